/*
 * Keeps one shared instance that stores the last open-book request as Gson JSON in a private
 * SharedPreferences store and reads a boolean display flag from the same store.
 */
package com.gallevex.cloudlibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.gallevex.cloudlibrary.model.OpenBookRequest;
import com.google.gson.Gson;

/**
 * The app's preferences: the older generation's static preferences (inherited) plus the values of
 * this generation, kept in the "cloudlibrary" preferences file. init must run before use.
 */
public class Prefs extends com.quaranix.android.cloudlibrary.util.Prefs {

    private static final String PREFS_NAME = "cloudlibrary";
    private static final String LAST_OPEN_BOOK_REQUEST = "lastOpenBookRequest";
    private static final String SHOW_LAST_READING_POSITION_UPDATES = "showLastReadingPositionUpdates";

    /**
     * Created eagerly; with the constructor private, getInstance is the only way to reach it.
     */
    private static final Prefs INSTANCE = new Prefs();

    /**
     * Stays null until init runs, so any getter or setter called earlier throws
     * NullPointerException.
     */
    private SharedPreferences preferences;

    private final Gson gson = new Gson();

    private Prefs() {
    }

    public static Prefs getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public OpenBookRequest getLastOpenBookRequest() {
        String json = preferences.getString(LAST_OPEN_BOOK_REQUEST, null);
        // A missing key gives null rather than a default request.
        return json != null ? gson.fromJson(json, OpenBookRequest.class) : null;
    }

    public void setLastOpenBookRequest(OpenBookRequest openBookRequest) {
        // A null request stores a null string, which SharedPreferences treats as removing the key,
        // so the next read returns null; apply writes asynchronously.
        preferences.edit().putString(LAST_OPEN_BOOK_REQUEST, openBookRequest != null ? gson.toJson(openBookRequest) : null).apply();
    }

    public boolean isShowLastReadingPositionUpdates() {
        // Reads false until the key has been written.
        return preferences.getBoolean(SHOW_LAST_READING_POSITION_UPDATES, false);
    }
}
