/*
 * Adds the given document IDs to the user's books of interest through
 * CloudLibraryApi.addBooksOfInterest, using the token held by Globals, and returns the server
 * response.
 */
package com.quaranix.android.cloudlibrary.network;

import android.content.Context;

import com.quaranix.android.cloudlibrary.network.abstraction.WebResponseAsyncTask;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.GenericResponse;
import com.utility.android.base.logging.AndroidLog;

import java.io.IOException;
import java.util.List;

/**
 * Async task to add favorites
 */

public class AddFavoritesAsyncTask extends WebResponseAsyncTask<GenericResponse> {
	private final List<String> documentIDs;

	public AddFavoritesAsyncTask(Context context, List<String> documentIDs) {
		super(context);
		this.documentIDs = documentIDs;
	}

	@Override
	protected GenericResponse doInBackground() {
		GenericResponse response = null;
		try {
			response = CloudLibraryApi.addBooksOfInterest(Globals.getInstance().getToken(), documentIDs);
		} catch (IOException e) {
			// Only I/O failures are also passed to dealWithNetworkTimeoutOrDisconnect with this
			// task's mode; any other exception is just logged, and both paths return null.
			AndroidLog.printStackTrace(getTag(), e);
			dealWithNetworkTimeoutOrDisconnect(getWebServiceMode());
		}
		catch (Exception e) {
			AndroidLog.printStackTrace(getTag(), e);
		}
		return response;
	}

	@Override
	protected int getWebServiceMode() {
		return 112;
	}

	@Override
    protected String getTag() {
        return "AddFavoritesAsyncTask";
    }
}
