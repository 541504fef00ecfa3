/*
 * Authenticates a patron against the web service in the background and yields the authentication
 * result taken from the response. The four credentials given at construction are passed straight
 * to authenticatePatron, in constructor order, followed by a fixed true flag. A network
 * IOException triggers dealWithNetworkTimeoutOrDisconnect. Any other exception, including one
 * raised by a null response or null result at getResult().getToken(), is logged, and the task
 * returns null.
 */
package com.quaranix.android.cloudlibrary.network;

import android.content.Context;

import com.quaranix.android.cloudlibrary.network.abstraction.WebResponseAsyncTask;
import com.utility.android.base.datacontract.response.AuthenticatePatronResponse;
import com.utility.android.base.datacontract.response.AuthenticatePatronResult;
import com.utility.android.base.logging.AndroidLog;

import java.io.IOException;

public class LoginAsyncTask extends WebResponseAsyncTask<AuthenticatePatronResult> {

	private final String userName;
	private final String userNature;
	private final String password;
	private final String thirdLevelId;

	public LoginAsyncTask(Context context, String thirdLevelId, String userName, String password, String userNature) {
		super(context);
		this.thirdLevelId = thirdLevelId;
		this.userName = userName;
		this.password = password;
		this.userNature = userNature;
	}

	@Override
	protected AuthenticatePatronResult doInBackground() {
		try {
			AuthenticatePatronResponse response = JsonRpcClient.authenticatePatron(thirdLevelId, userName, password, userNature, true);
			// The token itself is not logged
			response.getResult().getToken();
			AndroidLog.i(getTag(), "A token has been initialized");
			// The boolean from checkResponse does not gate the return; the result is handed back
			// whatever it reports.
			checkResponse(response, true);
			return response.getResult();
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
		return "LoginAsyncTask";
	}

}
