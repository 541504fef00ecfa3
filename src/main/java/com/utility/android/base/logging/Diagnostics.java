package com.utility.android.base.logging;

import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Timing and thread checks for the debug log.
 */
public class Diagnostics {

    private static final Map<String, Long> START_TIMES = new HashMap<String, Long>();

    /**
     * Notes the start time of the work named by tag and key.
     */
    public static void StartMethodTracingByKey(String tag, String key) {
        synchronized (START_TIMES) {
            START_TIMES.put(tag + "/" + key, System.currentTimeMillis());
        }
    }

    /**
     * Logs the time since the matching start, after the given message.
     */
    public static void StopMethodTracingByKey(String tag, String key, String message) {
        Long start;
        synchronized (START_TIMES) {
            start = START_TIMES.remove(tag + "/" + key);
        }
        if (start != null) {
            AndroidLog.d(tag, message + (System.currentTimeMillis() - start) + " ms");
        }
    }

    /**
     * Logs a warning when called on the main thread; returns whether it was.
     */
    public static boolean IsOnUIThread(String tag) {
        boolean onUiThread = Looper.myLooper() == Looper.getMainLooper();
        if (onUiThread) {
            AndroidLog.w(tag, "Running on the UI thread");
        }
        return onUiThread;
    }
}
