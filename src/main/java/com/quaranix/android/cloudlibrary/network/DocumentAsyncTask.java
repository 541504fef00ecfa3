/*
 * Fetches one document by ID, caches its result in Prefs under that ID and starts a SyncEngine on
 * it before returning the response. Caching and syncing happen only when checkResponse accepts the
 * response and a result is present; a response that passes the check without a result is still
 * returned. A rejected response or any exception gives null.
 */
package com.quaranix.android.cloudlibrary.network;

import android.content.Context;

import com.quaranix.android.cloudlibrary.network.abstraction.WebResponseAsyncTask;
import com.quaranix.android.cloudlibrary.network.sync.threads.SyncEngine;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.GetDocumentResponse;
import com.utility.android.base.logging.AndroidLog;

import java.io.IOException;

public class DocumentAsyncTask extends WebResponseAsyncTask<GetDocumentResponse> {
    private String documentId;

    public DocumentAsyncTask(final Context context, final String documentId) {
        super(context);

        this.documentId = documentId;
    }

    @Override
    protected GetDocumentResponse doInBackground() {
        GetDocumentResponse response = null;

        try {
            response = WebServiceClient.getDocument(Globals.getInstance().getToken(), this.documentId);
            if (checkResponse(response, true)) {

                if (response != null) {
                    if (response.getResult() != null) {
                        // Stored under the requested documentId, not under an ID read from the
                        // result.
                        Prefs.setDocument(this.documentId, response.getResult());
                        // A new SyncEngine is started on every successful fetch, including
                        // repeated fetches of the same document.
                        final SyncEngine syncEngine = new SyncEngine(response.getResult());
                        syncEngine.start();
                    }
                }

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
        return "DocumentAsyncTask";
    }

    @Override
    protected int getWebServiceMode() {
        return 112;
    }
}
