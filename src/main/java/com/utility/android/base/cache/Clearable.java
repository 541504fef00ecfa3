package com.utility.android.base.cache;

/**
 * Clears the cache of memory items.
 * 
 * 
 */
public interface Clearable
{
	/**
	 * Clears the cache. Triggered when {@link CacheManager#clearCache()} is called.
	 */
	public void clearCache();

}
