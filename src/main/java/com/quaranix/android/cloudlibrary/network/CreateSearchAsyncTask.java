/*
 * Runs a blocking search for a text string against the web service and returns the response, or
 * null on any failure. The page size is fixed at PAGE_SIZE, the request body names the type
 * "Object", and the sort field and invert flag come from the constructor. Network failures go to
 * the timeout handler with this task's mode; other exceptions are only logged.
 */
package com.quaranix.android.cloudlibrary.network;

import android.content.Context;

import com.quaranix.android.cloudlibrary.network.abstraction.WebResponseAsyncTask;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.request.BlockingSearchRequest;
import com.utility.android.base.datacontract.response.BlockingSearchResponse;
import com.utility.android.base.logging.AndroidLog;

import java.io.IOException;

public class CreateSearchAsyncTask extends WebResponseAsyncTask<BlockingSearchResponse> {

    /**
     * Sent as the page size argument of every search this task starts.
     */
    public static final int PAGE_SIZE = 10;

    private String searchString;
    private String sort;
    private boolean invert;

    public CreateSearchAsyncTask(final Context context, final String searchString, final String sort, final boolean invert) {
        super(context);

        this.searchString = searchString;
        this.invert = invert;
        this.sort = sort;
    }

    @Override
    protected BlockingSearchResponse doInBackground() {
        BlockingSearchResponse response = null;

        try {
            // The fixed 10000 and the two null arguments are the same for every search, and
            // checkResponse is called with true here.
            response = WebServiceClient.createBlockingSearch(Globals.getInstance().getToken(), this.searchString,
                    PAGE_SIZE, 10000, this.sort, this.invert, null, null, new BlockingSearchRequest("Object"));

            if (checkResponse(response, true)) {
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
        return "CreateSearchAsyncTask";
    }

    @Override
    protected int getWebServiceMode() {
        return 113;
    }
}
