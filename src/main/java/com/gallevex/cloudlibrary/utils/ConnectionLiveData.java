/*
 * Publishes the device's network state as a ConnectionModel (network type, connected) while it
 * has active observers: the current state when it becomes active, then every change reported by
 * the connectivity broadcast.
 */
package com.gallevex.cloudlibrary.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.lifecycle.LiveData;

import com.gallevex.cloudlibrary.model.ConnectionModel;

public class ConnectionLiveData extends LiveData<ConnectionModel> {

    private final Context context;

    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            postCurrentState();
        }
    };

    /** The context may be an activity not yet attached (a field initialiser); it is only used once observed. */
    public ConnectionLiveData(Context context) {
        this.context = context;
    }

    @Override
    protected void onActive() {
        super.onActive();
        postCurrentState();
        context.registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        context.unregisterReceiver(networkReceiver);
    }

    private void postCurrentState() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        if (activeNetwork != null && activeNetwork.isConnected()) {
            setValue(new ConnectionModel(activeNetwork.getType(), true));
        } else {
            setValue(new ConnectionModel(0, false));
        }
    }
}
