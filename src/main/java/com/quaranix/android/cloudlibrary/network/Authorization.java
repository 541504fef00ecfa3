/*
 * Gets an anonymous-user token from JsonRpcClient for the given location, either directly through
 * getToken or as a background task. doInBackground logs any exception and then returns null, so a
 * null result means failure. start runs the task on the thread pool only while ConnectionManager
 * reports online; otherwise the task never runs.
 */
package com.quaranix.android.cloudlibrary.network;

import android.os.AsyncTask;

import com.utility.android.base.logging.AndroidLog;
import com.utility.android.base.network.ConnectionManager;

public class Authorization extends AsyncTask<Void, Void, String> {

    private final String location;

    public Authorization(String location) {
        this.location = location;
    }

    public static String getToken(String location) throws Exception {
        return JsonRpcClient.authenticateAnonUser(location).getResult().getToken();
    }

    @Override
    protected String doInBackground(Void... params) {
        try {
            return Authorization.getToken(location);
        } catch (Exception e) {
            AndroidLog.printStackTrace("Authorization", e);
        }
        return null;
    }

    public void start() {
        if (ConnectionManager.isOnline()) {
            AndroidLog.d("Async Task", "Start with Serial Executor");
            executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
}
