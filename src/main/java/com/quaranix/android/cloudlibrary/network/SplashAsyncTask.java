package com.quaranix.android.cloudlibrary.network;

import android.content.Context;

import com.quaranix.android.cloudlibrary.network.abstraction.WebResponseAsyncTask;
import com.quaranix.android.cloudlibrary.util.LibraryUserHelper;
import com.quaranix.android.cloudlibrary.util.UpgradeUtil;
import com.utility.android.base.logging.AndroidLog;

/**
 * Fetch data in the background after splash screen is shown
 */
public class SplashAsyncTask extends WebResponseAsyncTask<Void> {

    public SplashAsyncTask(Context context) {
        super(context);
    }

    @Override
    protected Void doInBackground() {
        // The upgrade step runs before the user check, so it happens even when no user is set up
        // yet.
        UpgradeUtil.doUpgradeIfNecessary();

        // download service data only for a user that is already set up
        if (LibraryUserHelper.isUserSetup()) {
            try {
                DataFetcher.populateServiceData();
            } catch (Exception e) {
                AndroidLog.printStackTrace(getTag(), e);
            }
        }
        return null;
    }

    @Override
    protected int getWebServiceMode() {
        return 112;
    }

    @Override
    protected String getTag() {
        return "SplashAsyncTask";
    }
}
