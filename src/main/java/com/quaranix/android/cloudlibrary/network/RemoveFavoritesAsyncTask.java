/*
 * Removes a list of documents from the current user's favourites through removeBooksOfInterest and
 * returns the service response as is, without a checkResponse step. An IOException is logged and
 * handed to dealWithNetworkTimeoutOrDisconnect, other exceptions are only logged, and both give a
 * null result.
 */
package com.quaranix.android.cloudlibrary.network;

import android.content.Context;

import com.quaranix.android.cloudlibrary.network.abstraction.WebResponseAsyncTask;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.GenericResponse;
import com.utility.android.base.logging.AndroidLog;

import java.io.IOException;
import java.util.List;

/** Removes an item from the website based favorites. */
public class RemoveFavoritesAsyncTask extends WebResponseAsyncTask<GenericResponse> {

	/**
	 * The caller's list reference is kept as given, so every id in it is sent in one request.
	 */
	private final List<String> documentIDs; 
	public RemoveFavoritesAsyncTask(Context context, List<String> ids) {
		super(context);
		documentIDs = ids;
	}

	@Override
	protected GenericResponse doInBackground() {
		try {
			return JsonRpcClient.removeBooksOfInterest(Globals.getInstance().getToken(), documentIDs);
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
		return "RemoveFavoritesAsyncTask";
	}
}
