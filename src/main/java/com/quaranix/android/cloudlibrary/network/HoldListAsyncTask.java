/*
 * Fetches the documents in the hold queue and, once checkResponse accepts the response, saves it
 * through Prefs.setHeldDocuments before returning it. A rejected response is neither saved nor
 * returned, so the stored hold list stays as it was. Exceptions give null, and an IOException also
 * runs the timeout handler.
 */
package com.quaranix.android.cloudlibrary.network;

import android.content.Context;

import com.quaranix.android.cloudlibrary.network.abstraction.WebResponseAsyncTask;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.GetDocumentsInHoldQueueResponse;
import com.utility.android.base.logging.AndroidLog;

import java.io.IOException;

public class HoldListAsyncTask extends WebResponseAsyncTask<GetDocumentsInHoldQueueResponse> {

    public HoldListAsyncTask(Context context) {
        super(context);
    }

    @Override
    protected GetDocumentsInHoldQueueResponse doInBackground() {
        GetDocumentsInHoldQueueResponse response = null;

        try {
            response = WebServiceClient.getDocumentsInHoldQueue(Globals.getInstance().getToken());
            if (checkResponse(response, true)) {
                // Saved before returning, so the stored hold list matches what the caller
                // receives.
                Prefs.setHeldDocuments(response);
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
        return "HoldListAsyncTask";
    }

    @Override
    protected int getWebServiceMode() {
        return 112;
    }
}
