/*
 * Fetches the favorite categories for the Globals session token on BasicTask, which takes no
 * Context. Every exception, network ones included, is only logged under TAG and leaves the result
 * null, and the response is not passed through checkResponse.
 */
package com.quaranix.android.cloudlibrary.network;

import com.quaranix.android.cloudlibrary.network.abstraction.BasicTask;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.GetFavoriteCategoriesResponse;
import com.utility.android.base.logging.AndroidLog;

public class GetFavoriteCategoriesAsyncTask extends BasicTask<GetFavoriteCategoriesResponse> {

    public static final String TAG = "GetFavoriteCategoriesAsyncTask";

    @Override
    protected GetFavoriteCategoriesResponse doInBackground() {
        GetFavoriteCategoriesResponse response = null;

        try {
            response = WebServiceClient.getFavoriteCategories(Globals.getInstance().getToken());
        } catch (Exception e) {
            AndroidLog.printStackTrace(TAG, e);
        }
        return response;
    }
}
