/*
 * Fetches the signed-in user's record in the background with the session token from Globals and
 * returns the raw response without running checkResponse on it.
 */
package com.quaranix.android.cloudlibrary.network;

import android.content.Context;

import com.quaranix.android.cloudlibrary.network.abstraction.WebResponseAsyncTask;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.GetUserResponse;
import com.utility.android.base.logging.AndroidLog;

/**
 * Class extends {@link WebResponseAsyncTask} to fetch User
 */
public class UserAsyncTask extends WebResponseAsyncTask<GetUserResponse> {

    public UserAsyncTask(final Context context) {
        super(context);
    }

    @Override
    protected GetUserResponse doInBackground() {
        GetUserResponse user = null;

        try {
            user = JsonRpcClient.getUser(Globals.getInstance().getToken());
        } catch (Exception e) {
            AndroidLog.printStackTrace(getTag(), e);
            dealWithNetworkTimeoutOrDisconnect(getWebServiceMode());
        }
        return user;
    }

    @Override
    protected int getWebServiceMode() {
        return 112;
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    public static final String TAG = "UserAsyncTask";

}
