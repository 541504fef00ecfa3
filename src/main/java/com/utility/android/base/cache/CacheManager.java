/*
 * Keeps string values in named shared-preferences files, each file with its own time limit.
 * setCacheItem writes a value under its key, plus a companion key ending in _DATE that holds the
 * write time as text. getCacheItem compares that time with the limit getCacheExpiration picks for
 * the file name and drops values that are too old. clearCache empties the known files and then
 * tells every registered Clearable to drop its in-memory data.
 */
package com.utility.android.base.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.utility.android.base.UtilityApplication;
import com.utility.android.base.logging.AndroidLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Handles cached values kept in shared preferences.
 */
public class CacheManager
{

    private static final String TAG = "CacheManager";
    
	/**
	 * Ten hours is 36,000,000 ms; the other limits below are 24 hours, 15 minutes and 10 minutes,
	 * built the same way. Each product stays well inside int range before it is widened to long.
	 */
	private static final long DOCUMENT_CACHE_EXPIRATION = 1000 * 60 * 60 * 10;
	private static final String DATE_LOCATION_STRING = "_DATE";

	public static final String DOCUMENT_CACHE = "PRESENTATION_CACHE";
    public static final String ACTIVE_PRESENTATION_CACHE = "ACTIVE_PRESENTATION_CACHE";
    private static final long ACTIVE_PRESENTATION_CACHE_EXPIRATION = 1000 * 60 * 60 * 24; // 24 hours
	public static final String GENERAL_CACHE = "GENERAL_CACHE";
	private static final long GENERAL_CACHE_EXPIRATION = 1000 * 60 * 15;

	public static final String CATEGORIES_CACHE = "CATEGORIES_CACHE";
	private static final long CATEGORIES_CACHE_EXPIRATION = 1000 * 60 * 60 * 24;
	public static final String TWITTER_CACHE = "TWITTER_CACHE";
	private static final long TWITTER_CACHE_EXPIRATION = 1000 * 60 * 15;
	public static final String LIBRARY_MESSAGE_CACHE = "LIBRARY_MESSAGE_CACHE";
	private static final long LIBRARY_MESSAGE_CACHE_EXPIRATION = 1000 * 60 * 10;
	private static final int CACHE_MODE_PRIVATE = Context.MODE_PRIVATE;

	/**
	 * Registered objects are kept for the life of the process; nothing shown removes them.
	 */
	private static List<Clearable> inMemoryClearables = new ArrayList<Clearable>();

	/**
	 * Returns null when the key is missing or empty, has no date, or is older than its file's
	 * limit. For example, a GENERAL_CACHE item written 20 minutes ago is 1,200,000 ms old, above
	 * the 900,000 ms limit, so it is removed and null is returned.
	 */
	public static String getCacheItem(String location, String cacheName)
	{
		SharedPreferences settings = UtilityApplication.getAppContext().getSharedPreferences(cacheName, CACHE_MODE_PRIVATE);
		Editor e = null;
		Date now = new Date();

		String result = settings.getString(location, null);

		if(result != null && result.length() > 0)
		{
			String date = settings.getString(location + DATE_LOCATION_STRING, null);

			Date lastHit;

			e = settings.edit();
            
			if(date != null && date.length() > 0)
			{
				try{
					// Parses the text written by Date.toString in setCacheItem; text that cannot
					// be parsed throws IllegalArgumentException.
					lastHit = new Date(date);

					long timeDiff = now.getTime() - lastHit.getTime();

					if(timeDiff > getCacheExpiration(cacheName))
					{
						// Only the value is removed; its date key stays.
						e.remove(location);
					}
					else
					{
						return result;
					}
				}catch (IllegalArgumentException exception){
					// An unreadable date is treated as expired, and the value is removed.
					AndroidLog.printStackTrace(TAG, exception);
					
					e.remove(location);
				}finally{
					// Runs on every path through the try, so the removal above is saved before
					// null is returned.
					e.apply();
				}
			}
			else // No date, remove the item.
			{
				e.remove(location);
				e.apply();
			}
		}

		return null;
	}

	/**
	 * Library message names match ignoring case, the others exactly. Any unlisted name,
	 * GENERAL_CACHE included, gets the 15-minute limit, and a null name throws.
	 */
	private static long getCacheExpiration(String cacheName)
	{
		if(cacheName.equals(DOCUMENT_CACHE))
		{
			return DOCUMENT_CACHE_EXPIRATION;
		}
		else if(cacheName.equals(CATEGORIES_CACHE))
		{
			return CATEGORIES_CACHE_EXPIRATION;
		}
		else if(cacheName.equals(TWITTER_CACHE))
		{
			return TWITTER_CACHE_EXPIRATION;
		}
		else if(cacheName.equalsIgnoreCase(LIBRARY_MESSAGE_CACHE))
		{
			return LIBRARY_MESSAGE_CACHE_EXPIRATION;
		}
		else if(cacheName.equals(ACTIVE_PRESENTATION_CACHE))
		{
			return ACTIVE_PRESENTATION_CACHE_EXPIRATION;
		}

		return GENERAL_CACHE_EXPIRATION;

	}

	/**
	 * Asynchronous: the file empties in memory at once but is written to disk later.
	 */
	public static void clearCache(String cacheName)
	{
		SharedPreferences settings = UtilityApplication.getAppContext().getSharedPreferences(cacheName, CACHE_MODE_PRIVATE);
		Editor e = settings.edit().clear();

		e.apply();
	}
	
	/**
     * call this method if you need to make sure that the data is deleted.
     */
	public static void clearCacheBlocking(String cacheName)
	{
		SharedPreferences settings = UtilityApplication.getAppContext().getSharedPreferences(cacheName, CACHE_MODE_PRIVATE);
		Editor e = settings.edit().clear();
		
		e.commit();
	}

	/**
	 * The library message cache is not among the files cleared here. Garbage collection is
	 * requested before the in-memory Clearables run.
	 */
	public static void clearCache()
	{
		clearCache(GENERAL_CACHE);
		clearCache(DOCUMENT_CACHE);
		clearCache(CATEGORIES_CACHE);
		clearCache(TWITTER_CACHE);
        clearCache(ACTIVE_PRESENTATION_CACHE);
        Runtime.getRuntime().runFinalization();
		Runtime.getRuntime().gc();

		for(Clearable clearable : inMemoryClearables)
		{
			clearable.clearCache();
		}
	}

	/**
	 * Sets a temporary cache item. The default cache expiration.
	 */
	public static void setCacheItem(String location, String value)
	{
		setCacheItem(location, value, GENERAL_CACHE);
	}

	public static void setCacheItem(String location, String value, String cacheName)
	{
		setCacheItem(location, value, cacheName, false);
	}
	
	/**
	 * Value and date go in one edit, so they are saved together; commit blocks until the write is
	 * done, while apply returns at once.
	 */
	public static void setCacheItem(String location, String value, String cacheName, boolean asyncPost)
	{
		SharedPreferences settings = UtilityApplication.getAppContext().getSharedPreferences(cacheName, CACHE_MODE_PRIVATE);
		Date now = new Date();

		Editor e = settings.edit();
		e.putString(location, value);
		e.putString(location + DATE_LOCATION_STRING, now.toString());
		if(asyncPost)
		{
			e.apply();
		}
		else
		{
			e.commit();
		}
	}

	public static void registerClearable(Clearable clearable)
	{
		// Duplicates are judged by equals, so an object registered twice is still called only once
		// per clear.
		if(!inMemoryClearables.contains(clearable))
		{
			inMemoryClearables.add(clearable);
		}
	}

}
