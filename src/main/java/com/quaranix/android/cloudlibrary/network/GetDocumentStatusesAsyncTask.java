/*
 * Looks up statuses for a list of document IDs with the session token and returns the service
 * response as is, without checkResponse. Null is returned only after a caught exception, and an
 * IOException also triggers the network timeout handling.
 */
package com.quaranix.android.cloudlibrary.network;

import android.content.Context;

import com.quaranix.android.cloudlibrary.network.abstraction.WebResponseAsyncTask;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.GetDocumentStatusesResponse;
import com.utility.android.base.logging.AndroidLog;

import java.io.IOException;
import java.util.List;

public class GetDocumentStatusesAsyncTask extends WebResponseAsyncTask<GetDocumentStatusesResponse> {

    /**
     * Kept by reference from the constructor, so the list sent is whatever it holds when
     * doInBackground runs.
     */
    private final List<String> documentIDs;

    public GetDocumentStatusesAsyncTask(final Context context, final List<String> documentIDs) {
        super(context);
        this.documentIDs = documentIDs;
    }

    @Override
    protected GetDocumentStatusesResponse doInBackground() {
        GetDocumentStatusesResponse response = null;

        try {
            response = WebServiceClient.getDocumentStatuses(Globals.getInstance().getToken(), this.documentIDs);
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
        return "GetDocumentStatusesAsyncTask";
    }

    @Override
    protected int getWebServiceMode() {
        return 112;
    }
}
