/*
 * Asks the web service to delete the loan history tied to the session token in Globals. The
 * response is returned without checkResponse, so an error response still reaches the caller; null
 * comes back only when an exception was caught.
 */
package com.quaranix.android.cloudlibrary.network;

import android.content.Context;

import com.quaranix.android.cloudlibrary.network.abstraction.WebResponseAsyncTask;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.GenericResponse;
import com.utility.android.base.logging.AndroidLog;

import java.io.IOException;

public class DeleteReadingHistoryAsyncTask extends WebResponseAsyncTask<GenericResponse> {

    public DeleteReadingHistoryAsyncTask(Context context) {
        super(context);
    }

    @Override
    protected GenericResponse doInBackground() {
        GenericResponse response = null;

        try {
            response = WebServiceClient.deleteLoanHistory(Globals.getInstance().getToken());
        } catch (IOException e) {
            AndroidLog.printStackTrace(getTag(), e);
            // Only IOException triggers the network timeout handling; other exceptions are logged
            // and leave response null.
            dealWithNetworkTimeoutOrDisconnect(getWebServiceMode());
        } catch (Exception e) {
            AndroidLog.printStackTrace(getTag(), e);
        }

        return response;
    }

    @Override
    protected String getTag() {
        return "DeleteReadingHistory";
    }

    @Override
    protected int getWebServiceMode() {
        return 112;
    }
}
