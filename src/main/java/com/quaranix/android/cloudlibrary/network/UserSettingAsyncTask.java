/*
 * Fetches the signed-in user's settings in the background using the session token from Globals. It
 * returns the response as received, or null if the call throws.
 */
package com.quaranix.android.cloudlibrary.network;

import android.content.Context;

import com.quaranix.android.cloudlibrary.network.abstraction.WebResponseAsyncTask;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.GetUserSettingResponse;
import com.utility.android.base.logging.AndroidLog;

public class UserSettingAsyncTask extends WebResponseAsyncTask<GetUserSettingResponse> {

    public UserSettingAsyncTask(Context context) {
        super(context);
    }

    @Override
    protected GetUserSettingResponse doInBackground() {
        GetUserSettingResponse result = null;

        try {
            result = JsonRpcClient.getUserSettings(Globals.getInstance().getToken());
        } catch (Exception e) {
            AndroidLog.printStackTrace(getTag(), e);
            dealWithNetworkTimeoutOrDisconnect(getWebServiceMode());
        }
        return result;
    }

    @Override
    protected int getWebServiceMode() {
        return 112;
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    private static final String TAG = "UserSettingAsyncTask";

}
