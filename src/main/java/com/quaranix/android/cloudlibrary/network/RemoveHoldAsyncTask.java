/*
 * Cancels the current user's hold on a document, then reloads that document so the caller can see
 * whether a new hold may be placed. The document is fetched only when the removal response exists
 * and carries no error, and only after the presentation cache is cleared. A removal error is shown
 * in a dialog with the server's message, and the task returns null. A null removal response
 * returns null without any dialog.
 */
package com.quaranix.android.cloudlibrary.network;

import android.content.Context;

import com.quaranix.android.cloudlibrary.network.abstraction.WebResponseAsyncTask;
import com.quaranix.android.cloudlibrary.ui.views.MMMAlertDialog;
import com.utility.android.base.cache.CacheManager;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.GenericResponse;
import com.utility.android.base.datacontract.response.GetDocumentResponse;
import com.utility.android.base.logging.AndroidLog;

import java.io.IOException;

public class RemoveHoldAsyncTask extends WebResponseAsyncTask<GetDocumentResponse> {

	private final static String TAG = "RemoveHoldAsyncTask";
	private String documentId;

	public RemoveHoldAsyncTask(Context context, String documentId) {
		super(context);
		this.documentId = documentId;
	}

	@Override
	protected GetDocumentResponse doInBackground() {
		try {
			// Two service calls run in sequence here; the task's result is the later document
			// fetch, not this removal response.
			GenericResponse response = JsonRpcClient.removeDocumentFromHoldList(Globals.getInstance().getToken(), documentId);
			if ((response != null) && (response.getError() == null)) {
				CacheManager.clearCacheBlocking("PRESENTATION_CACHE");
				
				// Get the document to check if a hold can be placed.
				GetDocumentResponse docResponse = JsonRpcClient.getDocument(Globals.getInstance().getToken(), documentId);
				// Logs the canHold status of the reloaded document before returning it.
				AndroidLog.d(TAG, "Document returned with status: " + docResponse.getResult().canHold());
				return docResponse;
			} else {
				if (null != response) {
					MMMAlertDialog.displayErrorMessage(_context, "Error", response.getError().getMsg(), 3);
				}
			}
		} catch (IOException e1) {
			AndroidLog.printStackTrace(getTag(), e1);
			dealWithNetworkTimeoutOrDisconnect(getWebServiceMode());
		} catch (Exception e2) {
			AndroidLog.printStackTrace(getTag(), e2);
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
