/*
 * Stops audio through onTaskRemoved when the user removes the app's task; START_STICKY asks the
 * system to restart the service if it is killed, and bound clients receive a binder exposing the
 * service instance.
 */
package com.quaranix.android.cloudlibrary.services.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.quaranix.android.cloudlibrary.util.AudioUtil;

public class KillNotificationsService extends Service {

    // binder given to clients
    private final IBinder mBinder;

    public KillNotificationsService() {
        mBinder = new KillBinder(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onTaskRemoved(Intent intent) {
        super.onTaskRemoved(intent);
        AudioUtil.getInstance().stopAudio();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    /**
     * Gives bound clients a reference to the service that created it.
     */
    public class KillBinder extends Binder {
        public final KillNotificationsService service;

        KillBinder(KillNotificationsService service) {
            this.service = service;
        }
    }
}
