/*
 * Shows a simple titled message dialog with one OK button. The title and message can be given as
 * string resource IDs or as plain strings. The resource overloads resolve the text first, and all
 * of them end in the string overload, which builds and shows the dialog on the UI thread.
 */
package com.adobe.reader.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import com.adobe.reader.ReaderApp;

public class DialogHelper {

    public static void showDialog(Context context, int title, int message) {
        Context c = context;
        if (c == null)
            c = ReaderApp.getAppContext();
        // Resources are read from the application context when no context is given. The original,
        // possibly null, context is still passed on, so the final overload picks the dialog's
        // window itself.
        final String t = c.getString(title);
        final String m = c.getString(message);
        showDialog(context, t, m);
    }

    public static void showDialog(Context context, int title, final String message) {
        Context c = context;
        if (c == null)
            c = ReaderApp.getAppContext();
        final String t = c.getString(title);
        final String m = message;
        showDialog(context, t, m);
    }

    public static void showDialog(final Context context, final String title, final String message) {
        ReaderApp.runOnUiThread(new Runnable() {
            public void run() {
                try {
                    // With no context, the top-most activity hosts the dialog. Any failure while
                    // building or showing it is logged and swallowed, so callers never see an
                    // exception.
                    new AlertDialog.Builder(null == context ? ReaderApp.getTopMostActivity() : context)
                            .setTitle(title)
                            .setMessage(message)
                            .setPositiveButton(android.R.string.ok, null)
                            .show();
                } catch (Exception e) {
                    Log.e("cloudLibrary", "Exception in DialogHelper.showDialog()");
                    e.printStackTrace();
                }
            }
        });
    }
}
