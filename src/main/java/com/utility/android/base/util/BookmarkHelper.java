package com.utility.android.base.util;

import android.content.Context;

import com.utility.android.base.UtilityApplication;
import com.utility.android.base.logging.AndroidLog;

/**
 * Used to keep track of the current and backup positions using the location string.
 */
public class BookmarkHelper {
    /**
     * Every value below is a key inside the per-book preferences file "readBookPreferences" +
     * bookId.
     */
    public static String CURRENT_POSITION = "currentReadingPos";
    public static String BACKUP_POSITION = "backupReadingPos";
    public static final String TAG = "BookmarkHelper";
    public static String LOCAL_BOOKMARKS = "localBookmarks";
    public static final String LOCAL_HIGHLIGHTS = "localHighlights";
    public static String CURRENT_READING_POSITION_TIMESTAMP = "currentReadingPosTS";

    /**
     * Stores the current reading location of a given book
     *
     * @param bookId
     * @param location
     */
    public static void setCurrentPosition(String bookId, String location) {
        // apply() writes in the background, so an immediate read from another process may still
        // see the old value.
        UtilityApplication.getAppContext().getSharedPreferences("readBookPreferences" + bookId, Context.MODE_PRIVATE)
                .edit()
                .putString(CURRENT_POSITION, location)
                .apply();
    }

    /**
     * Gets the current location of a given book
     *
     * @param bookId
     * @return the current location of a given book
     */
    public static String getCurrentPosition(String bookId) {
        // Returns null when no position has been stored for this book.
        return UtilityApplication.getAppContext().getSharedPreferences("readBookPreferences" + bookId, Context.MODE_PRIVATE)
                .getString(CURRENT_POSITION, null);
    }

    /**
     * Stores the backup position of a given book
     */
    public static void setBackupPosition(String bookId, String location) {
        UtilityApplication.getAppContext().getSharedPreferences("readBookPreferences" + bookId, Context.MODE_PRIVATE)
                .edit()
                .putString(BACKUP_POSITION, location)
                .apply();
    }

    /**
     * Gets the backup position of a given book
     */
    public static String getBackupPosition(String bookId) {
        return UtilityApplication.getAppContext().getSharedPreferences("readBookPreferences" + bookId, Context.MODE_PRIVATE)
                .getString(BACKUP_POSITION, null);
    }

    /**
     * Sets the current position and also updates time since epoch to generate a timestamp of when this was set
     *
     * @param bookId
     * @param location_in_seconds
     */
    public static void setCurrentPositionAndUpdateTimeSeconds(String bookId, String location_in_seconds) {
        // Despite its name this holds seconds: 1700000000123 ms becomes 1700000000.
        long currentTimeMillis = System.currentTimeMillis() / 1000L;
        AndroidLog.d(TAG, "Setting current position (seconds) for " + bookId + " at location " + location_in_seconds + " at time " + currentTimeMillis);
        setCurrentPosition(bookId, location_in_seconds);
        // The timestamp is stored in seconds here but in milliseconds by the method below, so
        // readers must know which one wrote it.
        setCurrentPositionTimestamp(bookId, currentTimeMillis);
    }

    /**
     * Sets the current position and also updates time since epoch to generate a timestamp of when this was set
     *
     * @param bookId
     * @param previousLocation
     */
    public static void setCurrentPositionAndUpdateTimeMilliseconds(String bookId, String previousLocation) {
        long currentTimeMillis = System.currentTimeMillis();
        AndroidLog.d(TAG, "Setting current position (milliseconds) for " + bookId + " at location " + previousLocation + " at time " + currentTimeMillis);
        setCurrentPosition(bookId, previousLocation);
        setCurrentPositionTimestamp(bookId, currentTimeMillis);
    }

    /**
     * Sets the current timestamp for the current position
     *
     * @param bookId
     * @param timestamp
     */
    public static void setCurrentPositionTimestamp(String bookId, long timestamp) {
        // Stored as a string, so it must stay parseable by Long.parseLong when read back.
        UtilityApplication.getAppContext().getSharedPreferences("readBookPreferences" + bookId, Context.MODE_PRIVATE)
                .edit()
                .putString(CURRENT_READING_POSITION_TIMESTAMP, String.valueOf(timestamp))
                .apply();
    }

    /**
     * Gets the current timestamp for a given book's position
     *
     * @param bookId
     * @return the current timestamp for the book's position
     */
    public static long getCurrentPositionTimestamp(String bookId) {
        // Returns 0 when no timestamp was stored; a non-numeric stored value throws
        // NumberFormatException.
        return Long.parseLong(UtilityApplication.getAppContext().getSharedPreferences("readBookPreferences" + bookId, Context.MODE_PRIVATE)
                .getString(CURRENT_READING_POSITION_TIMESTAMP, "0"));
    }

    /**
     * Compares two location strings.
     *
     * @param loc1 a location string
     * @param loc2 a location string
     * @return 0 if string 1 == string 2, integer less than 0 if string 1 < string 2, and greater than 0 otherwise.
     */
    protected static int compareLocations(String loc1, String loc2) {
        // Plain lexicographic comparison, so "10" sorts before "9"; locations must share a format
        // for the ordering to mean anything. Null loc1 throws.
        return loc1.compareTo(loc2);
    }


}
