package com.gallevex.cloudlibrary;

import android.util.Log;

import timber.log.Timber;

/**
 * Timber tree planted at start-up: verbose and debug messages are dropped, the rest (with any
 * stack trace Timber has already appended) go to the system log.
 */
public class ReleaseTree extends Timber.Tree {
    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        if (priority == Log.VERBOSE || priority == Log.DEBUG) {
            return;
        }
        Log.println(priority, tag, message);
    }
}
