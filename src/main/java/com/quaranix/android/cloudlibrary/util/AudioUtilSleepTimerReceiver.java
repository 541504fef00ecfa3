/*
 * Calls pause on the object that AudioUtil.getInstance returns for each broadcast, regardless of
 * the intent's action or extras.
 */
package com.quaranix.android.cloudlibrary.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AudioUtilSleepTimerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        AudioUtil.getInstance().pause();
    }
}
