/*
 * Fetches the signed-in user's wish list in the background with the session token from Globals. It
 * returns the response only when checkResponse accepts it.
 */
package com.quaranix.android.cloudlibrary.network;

import android.content.Context;

import com.quaranix.android.cloudlibrary.network.abstraction.WebResponseAsyncTask;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.GetWishListResponse;
import com.utility.android.base.logging.AndroidLog;

import java.io.IOException;

/**
 * Class extends {@link WebResponseAsyncTask} to fetch wish list items
 */
public class WishListAsyncTask extends WebResponseAsyncTask<GetWishListResponse> {

    public WishListAsyncTask(Context context) {
        super(context);
    }

    @Override
    protected GetWishListResponse doInBackground() {
        try {
            GetWishListResponse response = JsonRpcClient.getWishListResult(Globals.getInstance().getToken());
            // A rejected response, an I/O failure and any other exception all end at the final
            // return null.
            if (checkResponse(response, true)) {
                return response;
            }
        } catch (IOException e) {
            AndroidLog.printStackTrace(getTag(), e);
            // Only I/O failures trigger the timeout/disconnect handler; other exceptions are
            // logged and otherwise ignored.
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
        return "CreateWishListAsyncTask";
    }

}
