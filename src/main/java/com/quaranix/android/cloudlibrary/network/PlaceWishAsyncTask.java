/*
 * Adds a document to the current user's wish list and returns the raw service response, without
 * passing it through checkResponse. The presentation cache is then cleared via clearCacheBlocking,
 * whatever the response contains. An IOException is logged and triggers
 * dealWithNetworkTimeoutOrDisconnect, other exceptions are only logged, and every failure yields
 * null.
 */
package com.quaranix.android.cloudlibrary.network;

import android.content.Context;

import com.quaranix.android.cloudlibrary.network.abstraction.WebResponseAsyncTask;
import com.utility.android.base.cache.CacheManager;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.WishDocumentResponse;
import com.utility.android.base.logging.AndroidLog;

import java.io.IOException;

public class PlaceWishAsyncTask extends WebResponseAsyncTask<WishDocumentResponse> {
	private String documentId;

	public PlaceWishAsyncTask(Context context, String documentId) {
		super(context);
		this.documentId = documentId;
	}

	@Override
	protected WishDocumentResponse doInBackground() {
		try {
			WishDocumentResponse response = JsonRpcClient.addDocumentToWishList(Globals.getInstance().getToken(), documentId);
			CacheManager.clearCacheBlocking("PRESENTATION_CACHE");
			return response;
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
		return "PlaceWishAsyncTask";
	}
}
