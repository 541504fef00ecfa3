/*
 * Retrieves documents related to one document, a page at a time, for the current user. The
 * document id, start index and page size are fixed at construction and forwarded to
 * getDocumentsRelated when the task runs. Only a response that checkResponse accepts is returned.
 * Otherwise, or after a logged exception, the result is null, and an IOException is also routed to
 * dealWithNetworkTimeoutOrDisconnect.
 */
package com.quaranix.android.cloudlibrary.network;

import android.content.Context;

import com.quaranix.android.cloudlibrary.network.abstraction.WebResponseAsyncTask;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.GetDocumentsRelatedResponse;
import com.utility.android.base.logging.AndroidLog;

import java.io.IOException;

/**
 * a Related Document Task Class to aid in the call for making the asynchronous
 * for the related documents
 * 
 */
public class RelatedDocumentAsyncTask extends WebResponseAsyncTask<GetDocumentsRelatedResponse> {

	private String documentId;
	private int index;
	private int pageSize;
	/**
	 * Log tag returned by getTag and used by both exception handlers.
	 */
	private final static String TAG = "ContentPresentationDocumentAsyncTask";

	public RelatedDocumentAsyncTask(Context context, String documentId, int index, int pageSize) {
		super(context);

		this.documentId = documentId;
		this.index = index;
		this.pageSize = pageSize;
	}

	@Override
	protected GetDocumentsRelatedResponse doInBackground() {
		try {
			GetDocumentsRelatedResponse response = JsonRpcClient.getDocumentsRelated(Globals.getInstance().getToken(), documentId, index, pageSize);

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
		return TAG;
	}
}
