/*
 * Loads the current library's Twitter timeline in the background. It reads the feed screen name
 * from saved library information, makes sure a bearer token exists, fetches the timeline, and
 * retries once after refreshing the token on a 401 error. It returns null when no library or
 * screen name is stored, an empty list when the timeline still can't be read, and the tweets
 * otherwise.
 */
package com.quaranix.android.cloudlibrary.network;

import com.quaranix.android.cloudlibrary.network.abstraction.BaseTwitterAsyncTask;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.utility.android.base.datacontract.response.GetLibraryByResponseResult;
import com.utility.android.base.datacontract.response.GetTwitterTimelineResponse;
import com.utility.android.base.datacontract.shared.twitter.Tweet;
import com.utility.android.base.logging.AndroidLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the latest timeline from twitter for the current library
 */
public class TwitterAsyncTask extends BaseTwitterAsyncTask<List<Tweet>> {

    public static final String TAG = "TwitterAsyncTask";

    @Override
    protected List<Tweet> doInBackground(Void... params) {
        // Set to 1 when the token was refreshed just before the first call, which blocks a second
        // refresh-and-retry.
        int observed = 0;
        GetLibraryByResponseResult library = Prefs.getLibraryInformation();
        if (library == null) {
            return null;
        }
        String screenName = library.getTwitterFeedID();
        if (screenName == null) {
            return null;
        }
        if (Prefs.getTwitterBearerToken() == null) {
            updateTwitterBearerToken();
            observed = 1;
        }
        GetTwitterTimelineResponse timeline = null;
        try {
            timeline = JsonRpcClient.getTwitterTimeline(screenName);
        }
        catch (Exception e) {
            AndroidLog.d(TAG, "Failed at the first attempt to get twitter timeline");
        }
        // retry once with a refreshed bearer token on 401, unless it was just refreshed
        if (timeline != null && timeline.getErrors() != null
                && !timeline.getErrors().isEmpty()
                && timeline.getErrors().get(0).getCode() == 401
                && observed == 0) {
            updateTwitterBearerToken();
            try {
                timeline = JsonRpcClient.getTwitterTimeline(screenName);
            }
            catch (Exception e) {
                AndroidLog.e(TAG, "Failed at the second attempt to get twitter timeline, after updating bearer token, with message: " + e.getMessage());
            }
        }
        // A thrown exception leaves timeline null, which skips the retry and ends here with an
        // empty list; a non-empty error list ends here too.
        if (timeline == null || (!(timeline.getErrors() == null || timeline.getErrors().isEmpty()))) {
            AndroidLog.d(TAG, "Could not get twitter timeline entries for: " + screenName);
            return new ArrayList<>();
        }
        return timeline.getResult();
    }
}
