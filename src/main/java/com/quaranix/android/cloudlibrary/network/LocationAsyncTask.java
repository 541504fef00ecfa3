/*
 * Fetches the list of states from the web service in the background, using an anonymous token. The
 * response is handed on only when checkResponse accepts it. A missing token shows an error dialog
 * instead of calling the service. An IOException is passed to dealWithNetworkTimeoutOrDisconnect
 * with the mode from getWebServiceMode, while other exceptions are only logged. Every failure path
 * ends in a null result.
 */
package com.quaranix.android.cloudlibrary.network;

import android.content.Context;

import com.quaranix.android.cloudlibrary.network.abstraction.WebResponseAsyncTask;
import com.quaranix.android.cloudlibrary.ui.views.MMMAlertDialog;
import com.utility.android.base.datacontract.response.GetLocationsResponse;
import com.utility.android.base.logging.AndroidLog;

import java.io.IOException;

public class LocationAsyncTask extends WebResponseAsyncTask<GetLocationsResponse> {

	/**
	 * Token supplied by the caller; when it is null, doInBackground never sends the request.
	 */
	private final String anonymousToken;
	
	public LocationAsyncTask(Context context, String token) {
		super(context);
		anonymousToken = token;
	}
	
	@Override
	protected GetLocationsResponse doInBackground() {
		try {
			if (anonymousToken != null) {
				GetLocationsResponse response = JsonRpcClient.getStates(anonymousToken);
				if (checkResponse(response, true)) {
					return response;
				}
			} else {
				MMMAlertDialog.displayErrorMessage(_context, "Network Error", "The application has experienced a web service error.",
						3);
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
		return 113;
	}

	@Override
	protected String getTag() {
		return "LocationAsyncTask";
	}
}
