/*
 * Sends a list of category IDs to CloudLibraryApi.addFavoriteCategory with the session token from
 * Globals and returns the GenericResponse, or null when the call throws.
 */
package com.quaranix.android.cloudlibrary.network;

import com.quaranix.android.cloudlibrary.network.abstraction.BasicTask;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.GenericResponse;
import com.utility.android.base.logging.AndroidLog;

import java.util.List;

public class AddFavoriteCategoriesAsyncTask extends BasicTask<GenericResponse> {
    public static final String TAG = "AddFavoriteCategoriesAsyncTask";

    private final List<String> categoryIds;

    public AddFavoriteCategoriesAsyncTask(List<String> categoryIds) {
        this.categoryIds = categoryIds;
    }

    @Override
    protected GenericResponse doInBackground() {
        // Stays null if the call throws; every exception is only logged here, with no call to a
        // network-failure handler as in the other tasks.
        GenericResponse result = null;
        try {
            result = CloudLibraryApi.addFavoriteCategory(Globals.getInstance().getToken(), categoryIds);
        } catch (Exception e) {
            AndroidLog.printStackTrace(TAG, e);
        }
        return result;
    }
}
