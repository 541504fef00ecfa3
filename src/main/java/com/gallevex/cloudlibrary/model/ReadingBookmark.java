/*
 * Stores one reading mark (position, bookmark or highlight) as a string map whose keys are the
 * constants below. Besides location, page, note and content, it keeps a synced flag and a
 * modification time in Unix seconds, which can be read back in milliseconds. Marks are matched by
 * start and end location, ignoring case and the note. Their key is those two locations joined.
 */
package com.gallevex.cloudlibrary.model;

import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

class ReadingBookmark extends HashMap<String, String>{

    public static final class BookmarkType {
        public static final String POSITION = "position";
        public static final String BOOKMARK = "bookmark";
        public static final String HIGHLIGHT = "highlight";
    }

    public static final String LABEL = "bookmark_";

    public static final String SYNCED = "synced";

    // bookmark location
    protected static final String END_LOCATION = LABEL + "end";
    public static final String START_LOCATION = LABEL + "start";
    public static final String PAGE = LABEL + "page";
    public static final String TYPE = LABEL + "type";
    public static final String NOTE = LABEL + "note";
    public static final String CONTENT = LABEL + "content";
    public static final String MODIFIED_TIME_SYNC = "modified_time_sync";

    /**
     * Unlike the other constructors, this one sets only the type. It stores no modification time
     * and no synced flag, so isSynced reports false.
     */
    public ReadingBookmark() {
        put(ReadingBookmark.TYPE, BookmarkType.BOOKMARK);
    }

    public ReadingBookmark(String page, String start, String note, String content) {
        this(BookmarkType.BOOKMARK, page, start, note, content);
    }

    /**
     * Stamps the current time first; every mark built here starts as unsynced.
     */
    public ReadingBookmark(String type, String page, String start, String note, String content) {
        super();

        setModifiedTimeSync();
        put(ReadingBookmark.TYPE, type);
        put(START_LOCATION, start);
        put(PAGE, page);
        put(NOTE, note);
        put(CONTENT, content);
        put(SYNCED, String.valueOf(false));
    }

    /**
     * Drops the note and the selected content, leaving location, type and sync data.
     */
    public void clearDocumentProperties() {
        remove(CONTENT);
        remove(NOTE);
    }

    /**
     * Two marks match when both lack a start. They also match when their starts are equal ignoring
     * case and their ends are either both blank (null or empty) or equal ignoring case. For
     * example, start "A" with end "" matches start "a" with end null. The note is never compared.
     */
    public boolean equalsIgnoreNote(ReadingBookmark mark) {

        if (get(ReadingBookmark.START_LOCATION) == null && mark.get(ReadingBookmark.START_LOCATION) == null)
            return true;

        if (get(ReadingBookmark.START_LOCATION) != null && mark.get(ReadingBookmark.START_LOCATION) != null && get(START_LOCATION).equalsIgnoreCase(mark.get(START_LOCATION))) {
            Log.e("BookMaintenance", "this: " + get(START_LOCATION));
            Log.e("BookMaintenance", "mark: " + mark.get(START_LOCATION));
            if ((get(END_LOCATION) == null || get(END_LOCATION).isEmpty()) && (mark.get(END_LOCATION) == null || mark.get(END_LOCATION).isEmpty())) {
                Log.e("BookMaintenance", "Evaulated to true");
                return true;
            } else if (get(END_LOCATION) != null && mark.get(END_LOCATION) != null && get(END_LOCATION).equalsIgnoreCase(mark.get(END_LOCATION))) {
                Log.e("BookMaintenance", "Evaulated to true");
                return true;
            } else {
                Log.e("BookMaintenance", "Evaulated to false");
                return false;
            }
        }

        return false;
    }

    /**
     * Routes the modification-time key through setModifiedTimeSync, so every write of that key
     * goes through one setter.
     */
    @Override
    public String put(String key, String value) {
        String ret = null;

        if (MODIFIED_TIME_SYNC.equals(key)) {
            ret = setModifiedTimeSync(value);
        } else {
            ret = super.put(key, value);
        }

        return ret;
    }

    public void setSync(boolean sync) {
        put(ReadingBookmark.SYNCED, String.valueOf(sync));
    }

    /**
     * A missing flag counts as unsynced; any stored text other than "true", in any case, parses to
     * false.
     */
    public boolean isSynced() {
        boolean ret = false;
        // check if mark is unsynced ?
        String isSyncObject = get(ReadingBookmark.SYNCED);
        if (isSyncObject != null) {
            ret = Boolean.parseBoolean(isSyncObject);
        }

        return ret;
    }

    /**
     * Start "s1" with end "e1" gives "s1e1", and with a null or empty end it gives "s1". A null or
     * empty start gives null.
     */
    public String getKey() {
        String ret = null;

        if(get(ReadingBookmark.START_LOCATION) != null && !get(ReadingBookmark.START_LOCATION).isEmpty()) {
            if (get(END_LOCATION) != null && !get(END_LOCATION).isEmpty()) {
                ret = get(ReadingBookmark.START_LOCATION) + get(END_LOCATION);
            } else {
                ret = get(ReadingBookmark.START_LOCATION);
            }
        }
        return ret;
    }

    public String getEndLocation() {
        return get(START_LOCATION);
    }

    public String getNote() {
        return get(NOTE);
    }

    /**
     * @return sync modification time as Unix timestamp in milliseconds
     */
    public long getSyncModifiedTime() {
        long ret = 0;

        // The stored value is in seconds, so "12" becomes 12000 ms. A missing value yields 0, and
        // non-numeric text throws NumberFormatException.
        String retValue = get(MODIFIED_TIME_SYNC);
        if (retValue != null)
            ret = Long.parseLong(retValue) * 1000;

        return ret;
    }

    /**
     * @return the previous value associated with the key
     */
    public String setModifiedTimeSync() {
        // set last modified time (for sync) using Unix timestamp in seconds
        return super.put(MODIFIED_TIME_SYNC, String.valueOf(System.currentTimeMillis() / 1000));
    }

    /**
     * @return the previous value associated with the key
     */
    public String setModifiedTimeSync(String timestamp) {
        return super.put(MODIFIED_TIME_SYNC, timestamp);
    }

    /**
     * Same matching as the other equalsIgnoreNote, but against explicit start and end strings
     * instead of another mark.
     */
    public boolean equalsIgnoreNote(String startLocation, String endLocation) {

        if (get(ReadingBookmark.START_LOCATION) == null && startLocation == null)
            return true;

        if (get(ReadingBookmark.START_LOCATION) != null && startLocation != null && get(START_LOCATION).equalsIgnoreCase(startLocation))
            if((get(END_LOCATION) == null || get(END_LOCATION).isEmpty()) &&  (endLocation == null || endLocation.isEmpty()))
                return true;
            else
                return get(END_LOCATION) != null && endLocation != null && get(END_LOCATION).equalsIgnoreCase(endLocation);

        return false;
    }

    @Override
    public String toString() {
    	StringBuilder s = new StringBuilder();

    	// Each line lists one key and its value, in the map's iteration order, which HashMap does
    	// not fix.
    	Iterator<Map.Entry<String, String>> iterator = entrySet().iterator();
    	while (iterator.hasNext()) {

    		String k = iterator.next().getKey();
    		s.append("Key: ").append(k).append(", ").append(get(k)).append("\n");
    	}

    	return s.toString();
    }
}
