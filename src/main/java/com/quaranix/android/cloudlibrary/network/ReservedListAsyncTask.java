/*
 * Loads the current user's reserve list in the background. The response reaches the caller only
 * when checkResponse accepts it, and a rejected response yields null. An IOException is logged and
 * passed to dealWithNetworkTimeoutOrDisconnect with the mode from getWebServiceMode, while other
 * exceptions are only logged; both also return null.
 */
package com.quaranix.android.cloudlibrary.network;

import android.content.Context;

import com.quaranix.android.cloudlibrary.network.abstraction.WebResponseAsyncTask;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.GetReservedDocumentsResponse;
import com.utility.android.base.logging.AndroidLog;

import java.io.IOException;

public class ReservedListAsyncTask extends WebResponseAsyncTask<GetReservedDocumentsResponse> {

	public ReservedListAsyncTask(Context context) {
		super(context);
	}

	@Override
	protected GetReservedDocumentsResponse doInBackground() {
		try {
			GetReservedDocumentsResponse response = JsonRpcClient.getDocumentsInReserveList(Globals.getInstance().getToken());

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
		return "ReservedListAsyncTask";
	}
}
