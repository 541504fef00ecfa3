/*
 * Tracks a bookmark migration for one library card and keeps it as a JSON string in that card's
 * private SharedPreferences. The constructor loads any stored JSON, the status checks and timeout
 * checks read the in-memory fields, and each update method changes the in-memory state first and
 * then writes a fresh JSON object with apply. Status holds one of the five string constants below,
 * and it is UNKNOWN only when no card was given.
 */
package com.gallevex.cloudlibrary.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.gallevex.cloudlibrary.db.model.LibraryCard;

import java.io.Serializable;
import java.util.Objects;

import org.joda.time.DateTime;
import org.json.JSONObject;

public class MigrateBookmarksStatus implements Serializable {
    private static final String PREF_MIGRATE_KEY = "MigrateBookmarksStatus";
    private static final String PREF_MIGRATE_STATUS_KEY = "status";
    private static final String PREF_MIGRATE_IN_PROGRESS_START_TIME_KEY = "inProgressStartTime";
    private static final String PREF_MIGRATE_IN_ERROR_START_TIME_KEY = "inErrorStartTime";

    private static final String STATUS_NOT_STARTED = "NOT_STARTED";
    private static final String STATUS_IN_PROGRESS = "IN_PROGRESS";
    private static final String STATUS_COMPLETE = "COMPLETE";
    private static final String STATUS_UNKNOWN = "UNKNOWN";
    private static final String STATUS_IN_ERROR = "IN_ERROR";

    private String status;
    private DateTime inProgressStartTime;
    private DateTime inErrorStartTime;

    /**
     * Not serialized, so a deserialized copy has a null prefs and its update calls change only the
     * in-memory fields.
     */
    private transient SharedPreferences prefs;


    public MigrateBookmarksStatus(Context context, LibraryCard libraryCard) {
        Objects.requireNonNull(context);
        status = STATUS_UNKNOWN;
        inProgressStartTime = null;
        inErrorStartTime = null;
        // Without a card nothing is read and prefs stays null; an update call then changes the
        // fields in memory, and the write that follows throws and is swallowed.
        if (libraryCard != null) {
            status = STATUS_NOT_STARTED;
            String prefsKey = libraryCard.getUserPreferencesKey();
            Objects.requireNonNull(prefsKey);
            prefs = context.getSharedPreferences(prefsKey, Context.MODE_PRIVATE);
            Objects.requireNonNull(prefs);
            String prefsString = prefs.getString(PREF_MIGRATE_KEY, "");
            if (prefsString != null && !prefsString.isEmpty()) {
                try {
                    JSONObject jsonObject = new JSONObject(prefsString);
                    // Status is read before the times, so a stored status survives a bad time
                    // string: IN_PROGRESS stored with an unparseable start time stays IN_PROGRESS
                    // with a null start. JSON with no status key throws here and leaves
                    // NOT_STARTED.
                    status = jsonObject.getString(PREF_MIGRATE_STATUS_KEY);
                    String startTime = jsonObject.optString(PREF_MIGRATE_IN_PROGRESS_START_TIME_KEY, "");
                    if (startTime.isEmpty()) {
                        inProgressStartTime = null;
                    } else {
                        inProgressStartTime = new DateTime(startTime);
                    }
                    startTime = jsonObject.optString(PREF_MIGRATE_IN_ERROR_START_TIME_KEY, "");
                    if (startTime.isEmpty()) {
                        inErrorStartTime = null;
                    } else {
                        inErrorStartTime = new DateTime(startTime);
                    }
                } catch (Exception ex) {
                }
            }
        }
    }

    public boolean isStatusNotStarted() {
        return status.equals(STATUS_NOT_STARTED);
    }

    public boolean isStatusInProgress() {
        return status.equals(STATUS_IN_PROGRESS);
    }

    public boolean isStatusInError() {
        return status.equals(STATUS_IN_ERROR);
    }

    public boolean isStatusComplete() {
        return status.equals(STATUS_COMPLETE);
    }

    /**
     * True only for IN_PROGRESS with a known start more than 3 minutes old; a start at 10:00
     * counts as timed out once the clock passes 10:03, and a null start never times out.
     */
    public boolean didInProgressTimeout() {
        boolean didTimeout = false;
        if (isStatusInProgress() && (inProgressStartTime != null) &&
                inProgressStartTime.plusMinutes(3).isBeforeNow()) {
            didTimeout = true;
        }
        return didTimeout;
    }

    public boolean didInErrorTimeout() {
        boolean didTimeout = false;
        if (isStatusInError() && (inErrorStartTime != null) &&
                inErrorStartTime.plusMinutes(3).isBeforeNow()) {
            didTimeout = true;
        }
        return didTimeout;
    }

    /**
     * Skips the call when already in progress, so repeated calls keep the first start time and the
     * 3-minute timeout is not reset. The stored JSON is replaced with only the status and this
     * start time, dropping any stored error time; the DateTime is written through its ISO-8601
     * toString, which the constructor parses back.
     */
    public void updateStatusInProgress() {
        if (!status.equals(STATUS_IN_PROGRESS)) {
            try {
                JSONObject jsonObject = new JSONObject();
                status = STATUS_IN_PROGRESS;
                inProgressStartTime = new DateTime(System.currentTimeMillis());
                jsonObject.put(PREF_MIGRATE_STATUS_KEY, status);
                jsonObject.put(PREF_MIGRATE_IN_PROGRESS_START_TIME_KEY, inProgressStartTime);
                prefs.edit()
                     .putString(PREF_MIGRATE_KEY, jsonObject.toString())
                     .apply();
            } catch (Exception ex) {
            }
        }
    }

    public void updateStatusInError() {
        if (!status.equals(STATUS_IN_ERROR)) {
            try {
                JSONObject jsonObject = new JSONObject();
                status = STATUS_IN_ERROR;
                inErrorStartTime = new DateTime(System.currentTimeMillis());
                jsonObject.put(PREF_MIGRATE_STATUS_KEY, status);
                jsonObject.put(PREF_MIGRATE_IN_ERROR_START_TIME_KEY, inErrorStartTime);
                prefs.edit()
                     .putString(PREF_MIGRATE_KEY, jsonObject.toString())
                     .apply();
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Stores only the status, so both start times are gone on the next load; in memory the
     * in-progress start is cleared but inErrorStartTime is kept.
     */
    public void updateStatusComplete() {
        if (!status.equals(STATUS_COMPLETE)) {
            try {
                JSONObject jsonObject = new JSONObject();
                status = STATUS_COMPLETE;
                inProgressStartTime = null;
                jsonObject.put(PREF_MIGRATE_STATUS_KEY, STATUS_COMPLETE);
                prefs.edit()
                     .putString(PREF_MIGRATE_KEY, jsonObject.toString())
                     .apply();
            } catch (Exception ex) {
            }
        }
    }

}
