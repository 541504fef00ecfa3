/*
 * Removes a document from the current user's wish list, then fetches the document again and
 * returns it, so the caller gets its updated state. The refetch happens only when the removal
 * response has no error, and only after the presentation cache is cleared. An error response is
 * shown in a dialog. A null response, an error, or any exception yields null, and an IOException
 * also triggers dealWithNetworkTimeoutOrDisconnect.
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

public class RemoveWishAsyncTask extends WebResponseAsyncTask<GetDocumentResponse> {

	private String documentId;

	public RemoveWishAsyncTask(Context context, String documentId) {
		super(context);
		this.documentId = documentId;
	}

	@Override
	protected GetDocumentResponse doInBackground() {
		try {
			GenericResponse r = JsonRpcClient.removeDocumentFromWish(Globals.getInstance().getToken(), documentId);
			if (r != null) {
				if (r.getError() == null) {
					CacheManager.clearCacheBlocking("PRESENTATION_CACHE");
					return JsonRpcClient.getDocument(Globals.getInstance().getToken(), documentId);
				} else {
					MMMAlertDialog.displayErrorMessage(_context, "Error", r.getError().getMsg(), 3);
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
		return "RemoveWishAsyncTask";
	}
}
