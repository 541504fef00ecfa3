/*
 * Loads the library's active content presentations with the session token and stored library ID,
 * returning the response only when checkResponse accepts it. It extends
 * ExclusiveWebResponseAsyncTask rather than WebResponseAsyncTask. As in the other tasks, an
 * IOException goes to the timeout handler and any other exception is logged, and both give null.
 */
package com.quaranix.android.cloudlibrary.network;

import android.content.Context;

import com.quaranix.android.cloudlibrary.network.abstraction.ExclusiveWebResponseAsyncTask;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.GetActiveContentPresentationResponse;
import com.utility.android.base.logging.AndroidLog;

import java.io.IOException;

public class GetActiveContentPresentationsAsyncTask extends
        ExclusiveWebResponseAsyncTask<GetActiveContentPresentationResponse> {

    public GetActiveContentPresentationsAsyncTask(final Context context) {
        super(context);
    }

    @Override
    protected GetActiveContentPresentationResponse doInBackground() {
        GetActiveContentPresentationResponse response = null;

        try {
            // Passes false as the final flag, whereas DataFetcher's priming call to the same
            // method passes true.
            response =
                    WebServiceClient.getActiveContentPresentations(Globals.getInstance().getToken(),
                            Prefs.getLibraryId(), false);

            if (checkResponse(response, false)) {
                return response;
            }
        } catch (IOException e) {
            AndroidLog.printStackTrace(getTag(), e);
            dealWithNetworkTimeoutOrDisconnect(getWebServiceMode());
        } catch (Exception e) {
            AndroidLog.printStackTrace(getTag(), e);
        }
        return null;
    }

    @Override
    protected String getTag() {
        return "GetActiveContentPresentationsAsyncTask";
    }

    @Override
    protected int getWebServiceMode() {
        return 112;
    }
}
