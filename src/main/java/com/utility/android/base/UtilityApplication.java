/*
 * Application base that sets up process-wide state when the process starts. It publishes itself as
 * a static context and loads the configuration supplied by the subclass's getConfig into Globals.
 * It then configures the image loader so disk-cache names leave out tokens. onCreate reads the
 * configuration right after storing it, so getConfig must return a usable value.
 */
package com.utility.android.base;

import android.content.Context;
import android.os.Environment;
import android.os.StrictMode;

import androidx.multidex.MultiDexApplication;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.cache.TokenURLFileNameGenerator;
import com.utility.android.base.config.BaseAppConfig;
import com.utility.android.base.logging.AndroidLog;

import java.io.File;

public abstract class UtilityApplication extends MultiDexApplication {
	/**
	 * Set in onCreate; getAppContext returns null until the application has been created.
	 */
	private static Context context;
	private static final String TAG = "UtilityApplication";
	private static final boolean STRICTED = false;

	public static final String READ_BOOK_ID = "READ_BOOK_ID";
	public static final String READ_BOOK_READIUM_FLAG = "READ_BOOK_READIUM_FLAG";
	public static final String READ_BOOK_DISABLE_DEVICE_LOCK = "READ_BOOK_DISABLE_DEVICE_LOCK";
	public static final String READ_BOOK_IS_LEGACY = "READ_BOOK_IS_LEGACY";
	public static final String READ_BOOK_READER_TYPE_INT = "READ_BOOK_READER_TYPE_INT";
	public static final String READ_FILE_URI = "READ_FILE_URI";
	public static final String SHARED_PREFERENCES_NAME = "readBookPreferences";

	public static Context getAppContext() {
		return context;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Stored first, since Globals and CacheManager reach preferences through getAppContext.
		UtilityApplication.context = this;
		// Must come before the lines below, which read the download directory and the test-build
		// flags from this configuration.
		Globals.getInstance().setAppConfig(getConfig());

		DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder().build();

		// With a download directory of Books this becomes the external storage path followed by
		// /Books/Images/.
		String imageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Globals.getInstance().getAppConfig().getDownloadDirectory() + "/Images/";
		// The parent of the Images path is the download directory itself, so mkdirs creates that
		// folder and any missing ancestors; it returns false when the folder already exists or
		// cannot be made.
		boolean result = new File(imageDirectory).getParentFile().mkdirs();
		AndroidLog.v(TAG, "Images directory dirs created: " + result);

		// Cached image file names drop the token part of the URL.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext()).threadPriority(Thread.MIN_PRIORITY).threadPoolSize(2)
				.discCacheFileNameGenerator(new TokenURLFileNameGenerator()).defaultDisplayImageOptions(defaultOptions).build();

		// Image loading uses two minimum-priority threads, and the loader must be initialised
		// before any image request or cache clearing uses it.
		ImageLoader.getInstance().init(config);

		AndroidLog.w(TAG, "Configuring Debug Build");

		// Runs after init, since clearing the disk cache goes through the configured loader.
		clearImageCacheCheck();
	}

	private void setStats() {
		if (Globals.getInstance().getAppConfig().isTestBuild()) {
			AndroidLog.w(TAG, "Is TestBuild enabling strict mode");
			StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build());
			StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build());
		}
	}

	private void clearImageCacheCheck() {
		// The disk cache is wiped only for test builds whose configuration has caching turned off;
		// other builds keep it.
		if (Globals.getInstance().getAppConfig().isTestBuild()) {
			if (!Globals.getInstance().getAppConfig().isCacheEnabled()) {
				AndroidLog.w(TAG, "Is TestBuild & Cachedisabled, clearing image cache");
				ImageLoader.getInstance().clearDiscCache();
			}
		}
	}

	protected abstract BaseAppConfig getConfig();

}
