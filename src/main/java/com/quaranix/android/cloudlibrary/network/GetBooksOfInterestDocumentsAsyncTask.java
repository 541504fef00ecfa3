/*
 * Retrieves the books-of-interest documents for the token held in Globals and returns them when
 * checkResponse, called with true, accepts the response. A rejected response, an IOException
 * (which also runs the timeout handler with mode 112) or any other exception gives null.
 */
package com.quaranix.android.cloudlibrary.network;

import android.content.Context;

import com.quaranix.android.cloudlibrary.network.abstraction.WebResponseAsyncTask;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.GetBooksOfInterestDocumentsResponse;
import com.utility.android.base.logging.AndroidLog;

import java.io.IOException;

/**
 * Gets the BookOfInterests of the logged in user.
 */
public class GetBooksOfInterestDocumentsAsyncTask extends WebResponseAsyncTask<GetBooksOfInterestDocumentsResponse> {

    public GetBooksOfInterestDocumentsAsyncTask(final Context context) {
        super(context);
    }

    @Override
    protected GetBooksOfInterestDocumentsResponse doInBackground() {
        GetBooksOfInterestDocumentsResponse response = null;

        try {
            response = WebServiceClient.getBooksOfInterestDocuments(Globals.getInstance().getToken());

            // The true flag matches the search, document and hold list tasks, while the
            // presentation tasks pass false.
            if ( checkResponse( response, true ) ) {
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
        return "GetBooksOfInterestDocumentsAsyncTask";
    }

    @Override
    protected int getWebServiceMode() {
        return 112;
    }
}
