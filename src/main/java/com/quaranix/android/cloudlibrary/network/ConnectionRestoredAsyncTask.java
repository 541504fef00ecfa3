/*
 * Refreshes service data after connectivity returns, but only for a user that is already set up.
 * The Boolean result is true only when that refresh threw an exception. It is false both when the
 * refresh succeeded and when no user is set up.
 */
package com.quaranix.android.cloudlibrary.network;

import android.content.Context;

import com.quaranix.android.cloudlibrary.network.abstraction.WebResponseAsyncTask;
import com.quaranix.android.cloudlibrary.util.LibraryUserHelper;
import com.utility.android.base.logging.AndroidLog;

import java.io.IOException;

public class ConnectionRestoredAsyncTask extends WebResponseAsyncTask<Boolean> {

    public ConnectionRestoredAsyncTask(Context context) {
        super(context);
    }

    @Override
    protected String getTag() {
        return "ConnectionRestoredAsyncTask";
    }

    @Override
    protected int getWebServiceMode() {
        return 112;
    }

    @Override
    protected Boolean doInBackground() {
        // Without a set-up user no network call is made, and the method reports false.
        if (LibraryUserHelper.isUserSetup()) {
            try {
                DataFetcher.populateServiceData();
                // False here means the data was populated without error.
                return false;
            } catch (IOException e) {
                AndroidLog.printStackTrace(getTag(), e);
                // Only IOException is passed to the network-failure handling; both exception paths
                // then reach the true return.
                dealWithNetworkTimeoutOrDisconnect(getWebServiceMode());
            } catch (Exception e) {
                AndroidLog.printStackTrace(getTag(), e);
            }
        } else {
            return false;
        }

        // Reachable only through a caught exception, so true signals a failed refresh.
        return true;
    }
}
