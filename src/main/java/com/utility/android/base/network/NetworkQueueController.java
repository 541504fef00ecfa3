/*
 * Counts running network tasks in Globals.networkTaskCount and tells one registered pair of
 * listeners when work starts and when it all finishes. A single lazily created instance holds the
 * listeners. Each IncrementNQCount calls OnStart, and each DecrementNQCount that leaves the count
 * at zero calls OnCompletion. Registering while tasks are running fires OnStart at once.
 */
package com.utility.android.base.network;

import com.utility.android.base.cache.Globals;
import com.utility.android.base.logging.AndroidLog;
import com.utility.android.base.network.interfaces.IComplete;
import com.utility.android.base.network.interfaces.IStart;

public class NetworkQueueController {

    private final static String TAG = "NetworkQueueController";
    private IStart iStart;
    private IComplete iComplete;

    private static NetworkQueueController networkQueueController;

    private NetworkQueueController() {

    }

    public static NetworkQueueController getInstance() {
        if(networkQueueController == null) {
            networkQueueController = new NetworkQueueController();
        }
        return networkQueueController;
    }

    public void IncrementNQCount() {
        AndroidLog.d(TAG,"IncrementNQCount");
        Globals.getInstance().networkTaskCount++;
        if (iStart != null) {
            iStart.OnStart();
        }
    }

    public void DecrementNQCount() {
        AndroidLog.d(TAG,"DecrementNQCount");
        // The count never drops below zero. Even an extra decrement at zero still calls
        // OnCompletion.
        if (Globals.getInstance().networkTaskCount != 0) {
            Globals.getInstance().networkTaskCount--;
        }
        if (Globals.getInstance().networkTaskCount == 0 && iComplete != null) {
            iComplete.OnCompletion();
        }
    }

    public void RegisterAsyncHandlers(IStart iStart, IComplete iComplete) {
        this.iStart = iStart;
        this.iComplete = iComplete;
        if (Globals.getInstance().networkTaskCount > 0 && iStart != null) {
            iStart.OnStart();
        }
    }

}
