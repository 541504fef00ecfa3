/*
 * Sends a new email address to CloudLibraryApi.changeUserParameters with the current session token
 * and returns the response, or null when the request throws.
 */
package com.quaranix.android.cloudlibrary.network;

import android.content.Context;

import com.quaranix.android.cloudlibrary.network.abstraction.WebResponseAsyncTask;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.ChangeUserParametersResponse;
import com.utility.android.base.logging.AndroidLog;

import java.io.IOException;

/**
 * Async task to change user parameters
 */

public class ChangeUserParametersAsyncTask extends WebResponseAsyncTask<ChangeUserParametersResponse> {

	private String email;

	public ChangeUserParametersAsyncTask(Context context, String email) {
		super(context);
		this.email = email;
	}

	@Override
	protected ChangeUserParametersResponse doInBackground() {
		ChangeUserParametersResponse response = null;

		try {
			response = CloudLibraryApi.changeUserParameters(Globals.getInstance().getToken(), email);
		}
		catch (IOException e) {
			// An I/O failure is logged and also reported through
			// dealWithNetworkTimeoutOrDisconnect with mode 112, while other exceptions are only
			// logged; response stays null in both cases.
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
        return "ChangeUserParametersAsyncTask";
    }
}
