/*
 * Fetches one page of the current user's loan history in the background, using the index and page
 * size given at construction. The response is returned only when checkResponse accepts it. An
 * IOException also triggers dealWithNetworkTimeoutOrDisconnect, and every failure path returns
 * null.
 */
package com.quaranix.android.cloudlibrary.network;

import android.content.Context;

import com.quaranix.android.cloudlibrary.network.abstraction.WebResponseAsyncTask;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.LoanHistoryResponse;
import com.utility.android.base.logging.AndroidLog;

import java.io.IOException;
import java.util.Date;

public class ReadingHistoryAsyncTask extends WebResponseAsyncTask<LoanHistoryResponse> {

	private int pageSize;
	private int index;
	
	public ReadingHistoryAsyncTask(Context context, int index, int pageSize) {
		super(context);
		
		this.pageSize = pageSize;
		this.index = index;
	}

	@Override
	protected LoanHistoryResponse doInBackground() {
		try {
			// The date passed here is taken when the task runs, not when it is built; null is
			// passed as the argument before it.
			LoanHistoryResponse response = JsonRpcClient.getLoanHistory(Globals.getInstance().getToken(), null, new Date(), index, pageSize);
			if (checkResponse(response, true)) {
				return response;
			}
		} catch (IOException e) {
			AndroidLog.printStackTrace(getTag(), e);
			dealWithNetworkTimeoutOrDisconnect(getWebServiceMode());
		} catch (Exception e) {
			AndroidLog.printStackTrace(getTag(), e);
		}

		return null;
	}

	@Override
	protected int getWebServiceMode() {
		return 112;
	}

	@Override
	protected String getTag() {
		return "CreateReadingHistoryAsyncTask";
	}
}
