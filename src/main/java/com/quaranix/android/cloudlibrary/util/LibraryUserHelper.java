/*
 * Decides whether stored preferences describe a set-up user, and wipes stored user state on
 * logout. isUserSetup needs four values to be non-null: environment, library nature, library ID
 * and user ID. Logout clears preferences, the cache manager, the image loader's disc and memory
 * caches, the in-memory globals and the audio directory.
 */
package com.quaranix.android.cloudlibrary.util;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.utility.android.base.cache.CacheManager;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.logging.AndroidLog;

public class LibraryUserHelper {

	private static final String TAG = "LibraryUserHelper";
	
	public static boolean isUserSetup() {
		String activeEnvironment = Prefs.getActiveEnvironment();
		String libraryNature = Prefs.getLibraryNature();
		String libraryID = Prefs.getLibraryId();
		String userID = Prefs.getUserId();
		boolean isUserSetup = true;
		// Only null fails the check; an empty stored string still counts as set.
		if (activeEnvironment == null || libraryNature == null || libraryID == null || userID == null) {
			isUserSetup = false;
		}
		AndroidLog.d(TAG, "is user setup? "+ isUserSetup);
		return isUserSetup;
	}
	
	/**
	 * This method will clear application caches and memory
	 */
	public static void clearUserInformationForLogout() {
		AndroidLog.d(TAG, "Clearing user information for logout");
		
		Prefs.removeLastFragmentVisited();
		Prefs.clear();
		clearCacheLayer();
        clearMemory();
        BookMaintenance.deleteAllFromAudioDirectory();
	}

	private static void clearMemory() {
		AndroidLog.d(TAG, "Clearing memory");
		Globals.getInstance().clear();
	}

	private static void clearCacheLayer() {
		AndroidLog.d(TAG, "Clearing cache layer");
		CacheManager.clearCache();
		ImageLoader.getInstance().clearDiscCache();
		ImageLoader.getInstance().clearMemoryCache();
	}
}
