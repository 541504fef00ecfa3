/*
 * Loads the current user's messages from the web service in the background and returns them when
 * checkResponse accepts the response. Unlike most sibling tasks, every exception, not only
 * IOException, is logged and then handed to dealWithNetworkTimeoutOrDisconnect.
 */
package com.quaranix.android.cloudlibrary.network;

import android.content.Context;

import com.quaranix.android.cloudlibrary.network.abstraction.WebResponseAsyncTask;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.GetMessagesResponse;
import com.utility.android.base.logging.AndroidLog;

public class MessageAsyncTask extends  WebResponseAsyncTask<GetMessagesResponse>{

	public static final String TAG = "MessageAsyncTask";
	/**
	 * Selects what getWebServiceMode reports. True gives 113, the same value the login and
	 * location tasks use. False, the default from the one-argument constructor, gives 112.
	 */
	private boolean showServiceError = false;
	
	public MessageAsyncTask(Context context) {
		super(context);
	}

	public MessageAsyncTask(Context context, boolean showServiceError) {
		super(context);
		this.showServiceError = showServiceError;
	}

	@Override
	protected int getWebServiceMode() {
		if (showServiceError == true) {
			return 113;
		} else {
			return 112;
		}
	}

	@Override
	protected GetMessagesResponse doInBackground() {
		try {
			// Passes two true flags and the paging arguments 0 and 20 unchanged to
			// getMessageResult.
			GetMessagesResponse response = JsonRpcClient.getMessageResult(
					Globals.getInstance().getToken(),
					true, true,
					0, 20);
			
			if (checkResponse(response, true)) {
				return response;
			}
			
		} catch (Exception e) {
			AndroidLog.printStackTrace(getTag(), e);
			dealWithNetworkTimeoutOrDisconnect(getWebServiceMode());
		}

		return null;
	}

	@Override
	protected String getTag() {
		return TAG;
	}

}
