/*
 * Collects app usage analytics. Activity and audio time is added to a running total in a private
 * preferences file, short two-part events go to New Relic, and read-book failures go to both New
 * Relic and Firebase with loan, library, version and environment details. All stored state,
 * including the user's opt-in flag, lives in one lazily opened SharedPreferences instance shared
 * by every method. Timing needs a start call to write a timestamp before the matching stop call
 * adds the elapsed time.
 */
package com.utility.android.base.logging;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.adobe.rmsdk.android.RMSDKJavaBridge;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.newrelic.agent.android.NewRelic;
import com.utility.android.base.R;
import com.utility.android.base.UtilityApplication;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.GetLoanedDocumentsResponse;
import com.utility.android.base.datacontract.shared.Attributes;
import com.utility.android.base.datacontract.shared.Document;
import com.utility.android.base.datacontract.shared.LoanedDocument;
import com.utility.android.base.shared.BasePrefs;

import java.util.HashMap;
import java.util.Map;

/**
 * Encapsulates all analytics.
 */
public class AnalyticsUtil {

    /**
     * Also names the SharedPreferences file that holds the start times, the running total and the
     * opt-in flag.
     */
    private static final String TAG = "AnalyticsUtil";

    /**
     * Used bare, it keys the running total in milliseconds; with an activity simple name or
     * "audio" appended, it keys that item's last start time.
     */
    private static final String UPTIME = "uptime";
    private static final String USER_ANALYTICS_ENABLED = "userAnalyticsEnabled";
    private static SharedPreferences sharedPrefs;

    public static void activityStart(Activity act) {
        // Don't begin activity uptime tracking.  Simply mark time.
        SharedPreferences prefs = getSharedPrefs();
        // Keyed by simple class name, so activities with the same simple name in different
        // packages share one start mark.
        prefs.edit().putLong(UPTIME + act.getClass().getSimpleName(), System.currentTimeMillis()).apply();

        isGoogleAnalyticsEnabled();
    }


    public static void activityStop(Activity act) {
        // Stop and aggregate uptime for this activity.
        incrementUptime(act.getClass().getSimpleName());

        isGoogleAnalyticsEnabled();
    }

    public static long getTotalUptime() {
        SharedPreferences prefs = getSharedPrefs();
        return prefs.getLong(UPTIME, 0);
    }

    public static void audioPlaybackStarted() {
        SharedPreferences prefs = getSharedPrefs();
        prefs.edit().putLong(UPTIME + "audio", System.currentTimeMillis()).apply();
    }

    public static void audioPlaybackStopped() {
        incrementUptime("audio");
    }

    /**
     * Adds now minus the stored start time to the total; e.g. a start of 1000, a clock of 4000 and
     * a total of 5000 store 8000. With no start mark the default is the current time, so about
     * zero is added.
     */
    private static void incrementUptime(String key) {
        SharedPreferences prefs = getSharedPrefs();

        long lastStarted = prefs.getLong(UPTIME + key, System.currentTimeMillis());
        long elapsed = System.currentTimeMillis() - lastStarted;
        long totalUptime = getTotalUptime();
        long newUptime = totalUptime + elapsed;

        AndroidLog.v(TAG, "Adding " + elapsed + "ms to the last application uptime of " + totalUptime + "ms for a total of " + newUptime + "ms");
        prefs.edit().putLong(UPTIME, newUptime).apply();
    }

    /**
     * Fills an array with the map's values in iteration order; with fewer than two entries
     * sendToNewRelic records nothing.
     */
    public static void send(Context context, Map<String, String> params) {
        if (params == null) {
            return;
        }

        String[] keyEventValuePairs = new String[params.size()];
        int i = 0;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Keys are dropped, so which value lands in the category slot and which in the message
            // slot depends on the map's iteration order.
            keyEventValuePairs[i++] = entry.getValue();
        }

        send(context, keyEventValuePairs);
    }

    /**
     * Sends params as follows:
     * 0 - Category; will be sent as the New Relic event name
     * 1 - Action; will be sent as the New Relic MESSAGE attribute
     *
     * @param context - Any context, passed in.
     * @param params  - At least 2 entries are needed for anything to be sent.
     */

    public static void send(Context context, String... params) {
        sendToNewRelic(params);
    }


    private static void sendToNewRelic(String[] params) {
        if (params == null) {
            return;
        }

        // Entries after index 1 are ignored, and a single entry sends nothing because there is no
        // message to attach.
        if (params.length > 1) {
            Map<String, Object> newRelicParams = new HashMap<String, Object>();
            newRelicParams.put("MESSAGE", params[1]);
            NewRelic.recordEvent(params[0], newRelicParams);
        }
    }

    private static void sendToGoogleAnalytics(Context context, String[] params) {
        if (params == null ) {
            return;
        }

        // If Google Analytics is being managed from the server side for this build,
        // do not track anything.
        if (!isGoogleAnalyticsEnabled()) {
            return;
        }
    }

    /**
     * True only when the app config enables Crashlytics and the user has not opted out.
     */
    public static boolean isCrashlyticsEnabled() {
        boolean buildConfig = Globals.getInstance().getAppConfig().isCrashlyticsEnabled();
        boolean pref = isPrefAnalyticsEnabled();
        boolean result = buildConfig && pref;
        return result;
    }


    /**
     * Same two-part rule as isCrashlyticsEnabled, but with the Google Analytics build flag.
     */
    public static boolean isGoogleAnalyticsEnabled() {
        boolean buildConfig = Globals.getInstance().getAppConfig().isGoogleAnalyticsEnabled();
        boolean pref = isPrefAnalyticsEnabled();
        boolean result = buildConfig && pref;
        return result;
    }


    /**
     * Opened on first use from the application context, not a caller's context, then reused by
     * every method.
     */
    private static SharedPreferences getSharedPrefs() {
        if (sharedPrefs == null) {
            sharedPrefs = UtilityApplication.getAppContext().getSharedPreferences(TAG, Context.MODE_PRIVATE);
        }
        return sharedPrefs;
    }

    public static boolean isPrefAnalyticsEnabled() {
        // Defaults to true, so a user who never changed the setting counts as opted in.
        return getSharedPrefs().getBoolean(USER_ANALYTICS_ENABLED, true);
    }

    public static void setPrefAnalyticsEnabled(boolean isChecked) {
        getSharedPrefs().edit().putBoolean(USER_ANALYTICS_ENABLED, isChecked).apply();
    }


    /**
     * Stops silently if the activity or document id is null, the user opted out, no
     * loaned-documents list is cached, or the id is not among the loans. Otherwise it builds one
     * attribute map and records it as a LogReadBookError event in New Relic and in Firebase.
     */
    public static void logReadBookError(Activity activity, String catalogDocumentID, String errorMessage, HashMap<String, Object> params) {
        if (activity == null) return;


        if (catalogDocumentID == null) {
            return;
        }

        if (!isPrefAnalyticsEnabled()) {
            return;
        }

        // With no message, the calling thread's stack is used instead, one "at
        // class.method(file:line)" line per frame.
        if (errorMessage == null || errorMessage.isEmpty()) {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();

            StringBuilder exceptionMsg = new StringBuilder();


            // Index 0 is skipped and the loop stops after index 20, so at most 20 frames are
            // written, joined by newlines with none before the first.
            for (int i = 1; i < stackTrace.length; i++) {
                // skip the first, keep at most 20 frames
                if (i > 20) break;
                StackTraceElement ste = stackTrace[i];


                if (i != 1) exceptionMsg.append("\n");

                exceptionMsg.append("at ");
                exceptionMsg.append(ste.getClassName());
                exceptionMsg.append(".");
                exceptionMsg.append(ste.getMethodName());
                exceptionMsg.append("(");
                exceptionMsg.append(ste.getFileName());
                exceptionMsg.append(":");
                exceptionMsg.append(ste.getLineNumber());
                exceptionMsg.append(")");
            }

            errorMessage = exceptionMsg.toString();
        }

        GetLoanedDocumentsResponse loanedDocs = BasePrefs.getLoanedDocuments();
        if (loanedDocs == null) {
            // Nothing to report from.
            return;
        }

        LoanedDocument loanedDoc = loanedDocs.findByDocumentId(catalogDocumentID);
        if (loanedDoc == null) {
            return;
        }

        HashMap<String, Object> bookAttrs = new HashMap<String, Object>();

        // First, store the base error
        bookAttrs.put("errorMessage", errorMessage);

        //
        // Info from document
        //

        putAttribute(bookAttrs, "errorMessage", errorMessage);

        // putAttribute skips null values, so missing document fields leave their keys out instead
        // of storing null.
        putAttribute(bookAttrs, "catalogDocumentID", loanedDoc.getCatalogDocumentID());

        Document document = loanedDoc.getDocument();
        if (document != null) {
            putAttribute(bookAttrs, "documentID", document.getDocumentID());

            Attributes attrs = document.getAttributes();
            if (attrs != null) {
                putAttribute(bookAttrs, "isbn", attrs.getISBN());
                putAttribute(bookAttrs, "title", attrs.getBookTitle());
                putAttribute(bookAttrs, "mobileAppReaderType", attrs.getMobileAppReaderType());
            }

        }

        //
        // Now give the map the params passed in by caller to get whatever we may have missed.
        //

        putAllAttributes(bookAttrs, params);

        //
        // And lastly, give the map other "standard" metadata
        //

        putAllAttributes(bookAttrs, libraryInfoAttributes(activity));
        putAllAttributes(bookAttrs, appVersionAttributes(activity));
        putAllAttributes(bookAttrs, environmentAttributes());


        // The maps were merged with putAll, so a later source overwrites an earlier one on the
        // same key: caller params override document fields, and library, version and environment
        // data override both.
        NewRelic.recordEvent("LogReadBookError", bookAttrs);


        Bundle bundleAttrs = new Bundle();


        // Non-String values, such as numbers in caller params, still reach New Relic above but are
        // absent from this bundle.
        for (Map.Entry<String, Object> entry : bookAttrs.entrySet()) {

            // Only String values are passed on to Firebase
            if (entry.getValue() instanceof String) {
                bundleAttrs.putString(entry.getKey(), (String) entry.getValue());
            }
        }

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity.getApplicationContext());
        firebaseAnalytics.logEvent("LogReadBookError", bundleAttrs);

    }


    private static HashMap<String, Object> libraryInfoAttributes(Activity activity) {
        HashMap<String, Object> bookAttrs = new HashMap<String, Object>();


        bookAttrs.put("library", BasePrefs.getLibraryName());
        bookAttrs.put("userActivationUUID", BasePrefs.getUserActivationUUID());


        String libState = BasePrefs.getLibraryState() + " / " + BasePrefs.getLibraryCountryHumanReadable();


        // The state/country text is stored under a localized label key from string resources,
        // picked by whether the library country is "3m.ca". For example, state "ON" and readable
        // country "Canada" give "ON / Canada".
        if (BasePrefs.getLibraryCountry().equalsIgnoreCase("3m.ca")) {
            bookAttrs.put(activity.getString(R.string.ProvinceCountry), libState);
        } else {
            bookAttrs.put(activity.getString(R.string.StateCountry), libState);
        }

        bookAttrs.put("city", BasePrefs.getLibraryCity());

        return bookAttrs;
    }

    private static HashMap<String, Object> appVersionAttributes(Activity activity) {
        HashMap<String, Object> appVersionAttrs = new HashMap<String, Object>();

        String version = "(unknown)";
        // Looks up the version name of the package named by RMSDKJavaBridge.getPackageName();
        // other exceptions are not caught here.
        try {
            // Read the installed version name from the package manager
            version = activity.getPackageManager().getPackageInfo(RMSDKJavaBridge.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Keep the "(unknown)" version.
        }
        appVersionAttrs.put("appVersion", version);

        return appVersionAttrs;
    }

    private static HashMap<String, Object> environmentAttributes() {
        HashMap<String, Object> environmentAttrs = new HashMap<String, Object>();


        environmentAttrs.put("activeEnvironment", BasePrefs.getActiveEnvironment());

        return environmentAttrs;
    }


    /**
     * Drops the pair when the map, key or value is null, so callers can pass possibly missing
     * fields straight in.
     */
    private static void putAttribute(HashMap<String, Object> attrs, String key, Object value) {
        if (attrs == null || key == null || value == null) return;
        attrs.put(key, value);
    }

    /**
     * A null source, such as a caller passing no params, is ignored rather than failing.
     */
    private static void putAllAttributes(HashMap<String, Object> mainAttrs, HashMap<String, Object> otherAttrs) {
        if (mainAttrs == null || otherAttrs == null) return;
        mainAttrs.putAll(otherAttrs);
    }


}
