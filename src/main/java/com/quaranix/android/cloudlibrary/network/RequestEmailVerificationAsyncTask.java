/*
 * Asks the web service to send an email verification for the current user, whose token is read
 * from Globals when the task runs. The response is returned directly, without checkResponse. An
 * IOException is logged and passed to dealWithNetworkTimeoutOrDisconnect, any other exception is
 * only logged, and both return null.
 */
package com.quaranix.android.cloudlibrary.network;

import android.content.Context;

import com.quaranix.android.cloudlibrary.network.abstraction.WebResponseAsyncTask;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.GenericResponse;
import com.utility.android.base.logging.AndroidLog;

import java.io.IOException;

public class RequestEmailVerificationAsyncTask extends WebResponseAsyncTask<GenericResponse> {

	public RequestEmailVerificationAsyncTask(Context context) {
		super(context);
	}

	@Override
	protected GenericResponse doInBackground() {
		try {
			return JsonRpcClient.requestEmailVerification(Globals.getInstance().getToken());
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
		return "RequestEmailVerificationAsyncTask";
	}

}
