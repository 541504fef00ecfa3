/*
 * Retries getting a token through DataFetcher.attemptToken on a worker thread and, back on the UI
 * thread, calls login.OnLogin only when that attempt returned true and a listener was given. An
 * exception is logged and leaves success false, so no callback follows.
 */
package com.quaranix.android.cloudlibrary.network;

import android.os.AsyncTask;

import com.utility.android.base.logging.AndroidLog;
import com.utility.android.base.network.interfaces.ILogin;

public class ReAuthAsyncTask extends AsyncTask<Void, Void, String> {
    private static final String TAG = "ReAuthAsyncTask";

    private ILogin login;
    private boolean success;

    public ReAuthAsyncTask(ILogin login) {
        this.login = login;
    }

    @Override
    protected String doInBackground(Void... params) {
        try {
            success = DataFetcher.attemptToken();
        } catch (Exception e) {
            AndroidLog.printStackTrace(TAG, e);
        }
        return null;
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    @Override
    protected void onPostExecute(String token) {
        super.onPostExecute(token);
        if (login != null && success) {
            login.OnLogin();
        }
    }
}
