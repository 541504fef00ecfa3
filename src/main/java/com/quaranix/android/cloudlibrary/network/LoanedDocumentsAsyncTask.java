/*
 * Fetches the loaned documents shelf, stores it in Prefs and then asks BookMaintenance to clean
 * the document directory against the previous shelf. The response is returned only when
 * checkResponse accepts it and it has a result. All exceptions, IOException included, fall into
 * one handler that only logs, so this task never calls the network timeout handler.
 */
package com.quaranix.android.cloudlibrary.network;

import android.content.Context;

import com.quaranix.android.cloudlibrary.network.abstraction.WebResponseAsyncTask;
import com.quaranix.android.cloudlibrary.util.BookMaintenance;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.GetLoanedDocumentsResponse;
import com.utility.android.base.logging.AndroidLog;

public class LoanedDocumentsAsyncTask extends WebResponseAsyncTask<GetLoanedDocumentsResponse> {

    /**
     * Public, and also returned by getTag, so logging here and through getTag uses the same tag.
     */
    public final static String TAG = "LoanedDocumentsAsyncTask";

    public LoanedDocumentsAsyncTask(final Context context) {
        super(context);
    }

    @Override
    protected GetLoanedDocumentsResponse doInBackground() {
        GetLoanedDocumentsResponse response = null;

        try {
            response = WebServiceClient.getLoanedDocuments(Globals.getInstance().getToken());
            if (checkResponse(response, false)) {
                if ((response != null) && (response.getResult() != null)) {
                    // Grab a copy of the shelf we already had and trash any unneeded files.
                    final GetLoanedDocumentsResponse oldShelf = Prefs.getLoanedDocuments();

                    // Save the shelf we just got.
                    Prefs.setLoanedDocuments(response);
                    // The old shelf has to be read before setLoanedDocuments overwrites it;
                    // cleanup runs after the new shelf is saved and is given only the old one.
                    BookMaintenance.cleanUpDocumentDirectory(oldShelf);

                    return response;
                }
            }
        } catch (Exception e) {
            AndroidLog.printStackTrace(TAG, e);
        }

        return null;
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected int getWebServiceMode() {
        return 112;
    }
}
