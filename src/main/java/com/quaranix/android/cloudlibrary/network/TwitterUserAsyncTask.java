/*
 * Fetches the Twitter profile of the current library's feed account, getting a bearer token first
 * if none is stored. When the first call throws or yields no result, it refreshes the token and
 * tries once more. It returns the user, or null when no library information is stored or both
 * attempts fail.
 */
package com.quaranix.android.cloudlibrary.network;

import com.quaranix.android.cloudlibrary.network.abstraction.BaseTwitterAsyncTask;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.utility.android.base.datacontract.response.GetLibraryByResponseResult;
import com.utility.android.base.datacontract.response.GetTwitterUserResponse;
import com.utility.android.base.datacontract.shared.twitter.TwitterUser;
import com.utility.android.base.logging.AndroidLog;

public class TwitterUserAsyncTask extends BaseTwitterAsyncTask<TwitterUser> {

    public static final String TAG = "TwitterUserAsyncTask";

    @Override
    protected TwitterUser doInBackground(Void... params) {
        if (Prefs.getTwitterBearerToken() == null) {
            updateTwitterBearerToken();
        }
        GetTwitterUserResponse twitterUserResponse = null;
        GetLibraryByResponseResult library = Prefs.getLibraryInformation();
        if (library != null) {
            String screenName = library.getTwitterFeedID();
            try {
                twitterUserResponse = JsonRpcClient.getTwitterUser(screenName);
            } catch (Exception e) {
                AndroidLog.printStackTrace(TAG, e);
            }
            // This retry runs on any missing result, not only on an authorization error, and it
            // runs even when the token was just fetched above.
            if (twitterUserResponse == null || twitterUserResponse.getResult() == null) {
                // Update the bearer token and try again
                updateTwitterBearerToken();
                try {
                    twitterUserResponse = JsonRpcClient.getTwitterUser(screenName);
                } catch (Exception e) {
                    AndroidLog.printStackTrace(TAG, e);
                }
            }
            return twitterUserResponse != null ? twitterUserResponse.getResult() : null;
        }
        return null;
    }


}
