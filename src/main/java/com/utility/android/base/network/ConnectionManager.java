package com.utility.android.base.network;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.utility.android.base.UtilityApplication;

/**
 * Checks the network connectivity state.
 */
public class ConnectionManager {

    private static final String TAG = "ConnectionManager";

    private ConnectionManager() {
    }

    /**
     * Returns null when there is no active network; callers treat that as offline.
     */
    private static NetworkInfo _getNetworkInfo() {
        ConnectivityManager connMgr = (ConnectivityManager) UtilityApplication.getAppContext()
                                                                                  .getSystemService(UtilityApplication.getAppContext().CONNECTIVITY_SERVICE);

        //If there is no active network, information cannot be returned.
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        return networkInfo;
    }

    /**
     * Returns whether or not the device is connected to the network.
     */
    public static boolean isOnline() {
        NetworkInfo networkInfo = _getNetworkInfo();
        // A network that is still connecting counts as online.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * Returns whether or not the device is offline (not connected to a network)
     */
    public static boolean isOffline() {
        return !isOnline();
    }

    /**
     * Returns whether or not the device is connected online via WiFi or not.
     */
    public static boolean isOnWifi() {
        NetworkInfo networkInfo = _getNetworkInfo();
        // True only for an active Wi-Fi network, connected or connecting.
        return networkInfo != null
               && networkInfo.isConnectedOrConnecting()
               && ConnectivityManager.TYPE_WIFI == networkInfo.getType();
    }
}
