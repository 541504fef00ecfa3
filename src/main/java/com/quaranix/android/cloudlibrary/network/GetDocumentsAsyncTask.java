/*
 * Fetches document records for a list of IDs in one call and returns the response unchecked, so
 * error responses reach the caller. A caught exception gives null, and an IOException also runs
 * the timeout handler.
 */
package com.quaranix.android.cloudlibrary.network;

import android.content.Context;

import com.quaranix.android.cloudlibrary.network.abstraction.WebResponseAsyncTask;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.GetDocumentsResponse;
import com.utility.android.base.logging.AndroidLog;

import java.io.IOException;
import java.util.List;

/**
 * Gets the documents for the given document IDs.
 */
public class GetDocumentsAsyncTask extends WebResponseAsyncTask<GetDocumentsResponse> {

    /**
     * Held by reference; an empty or null list is forwarded to WebServiceClient with no check
     * here.
     */
    private final List<String> documentIDs;

    public GetDocumentsAsyncTask(final Context context, final List<String> documentIDs) {
        super(context);
        this.documentIDs = documentIDs;
    }

    @Override
    protected GetDocumentsResponse doInBackground() {
        GetDocumentsResponse response = null;

        try {
            response = WebServiceClient.getDocuments(Globals.getInstance().getToken(), this.documentIDs);
            return response;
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
        return "GetDocumentsAsyncTask";
    }

    @Override
    protected int getWebServiceMode() {
        return 112;
    }
}
