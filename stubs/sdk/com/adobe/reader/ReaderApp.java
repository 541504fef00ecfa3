/*
 * Stand-in for the Adobe RMSDK reader's application class (com.adobe.reader.ReaderApp): the
 * process-wide helpers the reader code calls. There is no RMSDK engine in this build (see
 * RMSDK_API), so no book is ever open in it and getReader answers null.
 */
package com.adobe.reader;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;

import com.adobe.reader.reader.ReaderBase;

import java.io.File;

public class ReaderApp {
    private static Application application;
    private static Activity topMostActivity;

    /** The running application (and, from the first call on, the activity on top). */
    public static synchronized Context getAppContext() {
        if (application == null) {
            try {
                application = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No application", e);
            }
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    topMostActivity = activity;
                }
                @Override public void onActivityStarted(Activity activity) {
                }
                @Override public void onActivityResumed(Activity activity) {
                    topMostActivity = activity;
                }
                @Override public void onActivityPaused(Activity activity) {
                }
                @Override public void onActivityStopped(Activity activity) {
                }
                @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }
                @Override public void onActivityDestroyed(Activity activity) {
                    if (topMostActivity == activity) {
                        topMostActivity = null;
                    }
                }
            });
        }
        return application;
    }

    public static Activity getTopMostActivity() {
        getAppContext();
        return topMostActivity;
    }

    /** The reader of the open book; null, as no book can be open without the engine. */
    public static ReaderBase getReader() {
        return null;
    }

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    public static int convertToPixels(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getAppContext().getResources().getDisplayMetrics());
    }

    /** Deletes the downloaded book file of an expired or returned loan (a path or file: uri). */
    public static void deleteExpiredFile(String fileUri) {
        if (fileUri == null || fileUri.isEmpty()) {
            return;
        }
        String path = fileUri.startsWith("file:") ? Uri.parse(fileUri).getPath() : fileUri;
        if (path != null) {
            new File(path).delete();
        }
    }

    public static Typeface getReaderThemeTypefaceRegular() {
        return Typeface.create("sans-serif", Typeface.NORMAL);
    }

    public static Typeface getReaderThemeTypefaceBold() {
        return Typeface.create("sans-serif", Typeface.BOLD);
    }

    public static Typeface getReaderThemeTypefaceLight() {
        return Typeface.create("sans-serif-light", Typeface.NORMAL);
    }
}
