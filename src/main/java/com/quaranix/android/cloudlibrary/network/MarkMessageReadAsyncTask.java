/*
 * Marks a single message as read on the web service for the logged-in user, whose token is read
 * from Globals when the task runs. The one id given to the constructor is wrapped in a list
 * because markMessageRead takes a list. The response is returned only when checkResponse accepts
 * it. An IOException also goes to dealWithNetworkTimeoutOrDisconnect, and every failure yields
 * null.
 */
package com.quaranix.android.cloudlibrary.network;

import android.content.Context;

import com.quaranix.android.cloudlibrary.network.abstraction.WebResponseAsyncTask;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.GenericResponse;
import com.utility.android.base.logging.AndroidLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MarkMessageReadAsyncTask extends WebResponseAsyncTask<GenericResponse> {

	private static final String TAG = "DeleteMessageAsyncTask";
	private List<String> ids = new ArrayList<String>();

	public MarkMessageReadAsyncTask(Context context, String id) {
		super(context);
		ids.add(id);
	}

	@Override
	protected GenericResponse doInBackground() {
		try {
			GenericResponse response = JsonRpcClient.markMessageRead(Globals.getInstance().getToken(), ids);
			if (checkResponse(response, true)) {
				return response;
			}
		} catch (IOException e) {
			AndroidLog.printStackTrace(TAG, e);
			dealWithNetworkTimeoutOrDisconnect(getWebServiceMode());
		} catch (Exception e) {
			AndroidLog.printStackTrace(TAG, e);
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
