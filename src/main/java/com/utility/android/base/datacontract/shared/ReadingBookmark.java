/*
 * Stores one reading mark as a string-to-string map, so each property is a map entry under a fixed
 * key rather than a field. The full constructor seeds type, location, page, note, content, the
 * synced and deleted flags and a modification time; typed getters and setters then read and write
 * those entries. The put override routes the modification-time key through setModifiedTimeSync,
 * which writes with super.put so that path never loops back into put.
 */
package com.utility.android.base.datacontract.shared;

import android.util.Log;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.codehaus.jackson.annotate.JsonIgnore;

public class ReadingBookmark extends HashMap<String, String> implements Serializable
{
    private static final long  serialVersionUID  = 554580L;
        
    public static final class BookmarkType
    {
        public static final String BOOKMARK = "bookmark";
        public static final String HIGHLIGHT = "highlight";
        public static final String POSITION = "position";
    }
        
    // bookmarks properties
    public static final String LABEL = "bookmark_";
    public static final String TYPE = LABEL + "type";
    public static final String NOTE = LABEL + "note";
    public static final String START_LOCATION = LABEL + "start";
    protected static final String END_LOCATION = LABEL + "end";
    public static final String PAGE = LABEL + "page";
    public static final String CONTENT = LABEL + "content";
    public static final String SYNCED = "synced";
    public static final String DELETED = "deleted";
    public static final String MODIFIED_TIME_SYNC = "modified_time_sync";
    
	/**
	 * Sets only the type and stores no modification time or flags, so getSyncModifiedTime returns
	 * 0 and isSynced and isDeleted return false.
	 */
	public ReadingBookmark()
	{
	    put(TYPE, BookmarkType.BOOKMARK);
	}
    
    public ReadingBookmark(String page, String location, String note, String content)
    {
        this(BookmarkType.BOOKMARK, page, location, note, content);
    }
    
    public ReadingBookmark(String type, String page, String location, String note, String content)
    {
        // The time is stored first, then the fields. HashMap accepts null values, so any argument
        // may be null and is kept as a null entry.
        setModifiedTimeSync();
        put(TYPE, type);
        put(START_LOCATION, location);
        put(PAGE, page);
        put(NOTE, note);
        put(CONTENT, content);
        put(SYNCED, String.valueOf(false));
        put(DELETED, String.valueOf(false));
    }

    /**
     * Start locations must match ignoring case, then end locations must both be blank or match
     * ignoring case; note, page and content are never compared. Two marks with no start location
     * count as equal whatever their ends.
     */
    public boolean equalsIgnoreNote(ReadingBookmark mark)
    {
        if (this.get(START_LOCATION) == null && mark.get(START_LOCATION) == null)
            return true;
        else if (this.get(START_LOCATION) != null && mark.get(START_LOCATION) != null
                && this.get(START_LOCATION).equalsIgnoreCase(mark.get(START_LOCATION)))
        {
            Log.e("BookMaintenance", "this: " + (String) this.get(START_LOCATION));
            Log.e("BookMaintenance", "mark: " + (String) mark.get(START_LOCATION));
        
            if ( (this.get(END_LOCATION) == null || this.get(END_LOCATION).isEmpty()) 
                    && (mark.get(END_LOCATION) == null || mark.get(END_LOCATION).isEmpty()) )
            {
                Log.e("BookMaintenance", "Evaluated to true");
                return true;
            }
            else
            {
                if (this.get(END_LOCATION) != null && mark.get(END_LOCATION) != null)
                {
                    if (this.get(END_LOCATION).equalsIgnoreCase(mark.get(END_LOCATION)))
                    {
                        Log.e("BookMaintenance", "Evaluated to true");
                        return true;
                    }
                    else
                    {
                        Log.e("BookMaintenance", "Evaluated to false");
                        return false;
                    }
                }
                else
                {
                    Log.e("BookMaintenance", "Evaluated to false");
                    return false;
                }
            }
        }
        else
            return false;
    }

    @Override
	public String put(String key, String value)
	{
        // Sends the modification-time key to setModifiedTimeSync, which writes via super.put; the
        // previous entry is returned, as for any other key.
        if (MODIFIED_TIME_SYNC.equals(key))
        {
            return setModifiedTimeSync(value);
        }
		return super.put(key, value);
	}

    @JsonIgnore
	public void setSync(boolean v)
	{
		put(SYNCED, String.valueOf(v));
	}

    @JsonIgnore
	public boolean isSynced()
	{
		final String b = get(SYNCED);
		// Only "true" in any letter case yields true; a missing or other value reads as false.
		return b != null && Boolean.parseBoolean(b);
	}


    @JsonIgnore
    public boolean isDeleted()
    {
        final String b = get(DELETED);
        return b != null && Boolean.parseBoolean(b);
    }


    @JsonIgnore
    public void setDeleted(boolean v)
    {
        put(DELETED, String.valueOf(v));
    }
    
    @JsonIgnore
    public String getKey()
    {
        if (get(START_LOCATION) != null && !get(START_LOCATION).isEmpty())
        {
            // Start and end are joined with no separator, e.g. start "a1" and end "b2" give
            // "a1b2"; a missing or empty start gives null even if an end exists.
            if (get(END_LOCATION) != null && !get(END_LOCATION).isEmpty())
                return get(START_LOCATION) + get(END_LOCATION);
            else
                return get(START_LOCATION);
        }
        else
            return null;
    }

    @JsonIgnore
    public String getEndLocation()
    {
        return get(START_LOCATION);
    }

    @JsonIgnore
    public String getNote()
    {
        return get(NOTE);
    }
    
    @JsonIgnore
    public long getSyncModifiedTime()
    {
        final String s = get(MODIFIED_TIME_SYNC);
        // The stored value is in seconds and this returns milliseconds; a non-numeric entry throws
        // NumberFormatException.
        return s == null ? 0 : Long.parseLong(s)*1000;
    }
    
    public void setModifiedTimeSync()
    {
        // Seconds, truncated: 12345 ms stores "12", which getSyncModifiedTime turns back into
        // 12000.
        super.put(MODIFIED_TIME_SYNC, String.valueOf(System.currentTimeMillis() / 1000));
    }
    
    public String setModifiedTimeSync(String value)
    {
        return super.put(MODIFIED_TIME_SYNC, value);
    }
	
	@Override
	public String toString()
	{
		String text = "";
		// Entries come out in HashMap order, one "Key: k, v" line each; an empty map gives an
		// empty string.
		Set<String> keys = this.keySet();
        Iterator<String> itr = keys.iterator();
        String key;
        String value;
        while (itr.hasNext()) 
        {
        	key = itr.next();
        	value = this.get(key);
        	text += "Key: "+key+", "+value + "\n";
        }
		return text;
	}
}
