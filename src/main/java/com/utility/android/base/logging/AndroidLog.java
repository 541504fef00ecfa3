/*
 * Static-only class with a private constructor. Each method passes the tag, the message and, where
 * given, a throwable straight to the matching android.util.Log level.
 */
package com.utility.android.base.logging;

import android.util.Log;

/**
 * Logging facade of the base library: each call goes to android.util.Log under the caller's tag.
 */
public final class AndroidLog {

    private AndroidLog() {
    }

    public static void v(String tag, String msg) {
        // String.valueOf turns a null msg into the text "null", so a call with no message still
        // writes a line.
        Log.v(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg, Throwable tr) {
        Log.w(tag, String.valueOf(msg), tr);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }

    public static void printStackTrace(String tag, Throwable tr) {
        // Logs at error level using the throwable's message, or the text "null" when tr or its
        // message is null, and passes tr along for its stack trace.
        Log.e(tag, String.valueOf(tr != null ? tr.getMessage() : null), tr);
    }
}
