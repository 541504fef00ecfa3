/*
 * Asks the web service to renew the current user's loan of one document and returns the response
 * without a checkResponse step. An IOException is logged and passed to
 * dealWithNetworkTimeoutOrDisconnect with mode 112. Any other exception is only logged, and both
 * cases return null.
 */
package com.quaranix.android.cloudlibrary.network;

import android.content.Context;

import com.quaranix.android.cloudlibrary.network.abstraction.WebResponseAsyncTask;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.LoanDocumentResponse;
import com.utility.android.base.logging.AndroidLog;

import java.io.IOException;

public class RenewAsyncTask extends WebResponseAsyncTask<LoanDocumentResponse> {

	private final String documentId;

	public RenewAsyncTask(Context context, String documentId) {
		super(context);
		
		this.documentId = documentId;
	}

	@Override
	protected LoanDocumentResponse doInBackground() {
		try {
			return JsonRpcClient.renewDocument(Globals.getInstance().getToken(), documentId);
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
		return "RenewAsyncTask";
	}

}
