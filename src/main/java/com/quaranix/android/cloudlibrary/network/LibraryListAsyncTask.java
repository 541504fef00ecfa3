/*
 * Retrieves the libraries for a location with an anonymous token. A response accepted by
 * checkResponse is returned; a rejected one instead shows a generic network error dialog through
 * MMMAlertDialog, and the task returns null. A null token skips both the call and the dialog.
 * Exceptions are logged and give null, and an IOException also goes to the timeout handler under
 * mode 113.
 */
package com.quaranix.android.cloudlibrary.network;

import android.content.Context;

import com.quaranix.android.cloudlibrary.network.abstraction.WebResponseAsyncTask;
import com.quaranix.android.cloudlibrary.ui.views.MMMAlertDialog;
import com.utility.android.base.datacontract.response.GetLibraryByBranchStateResponse;
import com.utility.android.base.logging.AndroidLog;

import java.io.IOException;

/**
 * Async task for performing the library list call by location.
 */
public class LibraryListAsyncTask extends WebResponseAsyncTask<GetLibraryByBranchStateResponse> {

    private final String anonymousToken;
    private final String location;

    public LibraryListAsyncTask(final Context context, final String anonymousToken, final String location) {
        super(context);

        this.anonymousToken = anonymousToken;
        this.location = location;
    }

    @Override
    protected GetLibraryByBranchStateResponse doInBackground() {
        GetLibraryByBranchStateResponse brState = null;

        try {
            if (this.anonymousToken != null) {
                brState = WebServiceClient.getLibraryByBranchState(this.anonymousToken, this.location);
                if (checkResponse(brState, true)) {
                    return brState;
                }

                // Shown only for a rejected response, not after exceptions; the final 3 is passed
                // to MMMAlertDialog as given.
                MMMAlertDialog.displayErrorMessage(_context, "Network Error",
                        "The application has experienced a web service error.",
                        3);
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
        return "LibraryListAsyncTask";
    }

    @Override
    protected int getWebServiceMode() {
        return 113;
    }
}
