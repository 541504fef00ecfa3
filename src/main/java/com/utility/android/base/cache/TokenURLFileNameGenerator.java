/*
 * Builds image disk-cache file names from image addresses, cutting off everything from the first
 * "token" onward, so one image fetched with different tokens maps to one cache file.
 */
package com.utility.android.base.cache;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.utility.android.base.logging.AndroidLog;

/**
 * use this to ignore tokens when caching using UIL.
 *
 */
public class TokenURLFileNameGenerator implements FileNameGenerator {
	private static final String TAG = "TokenURLFileNameGenerator";
	public TokenURLFileNameGenerator() {
		AndroidLog.i(TAG, TAG);
	}

	@Override
	public String generate(String imageUri) {
		// For cover.jpg?token=abc the name is the hash code of cover.jpg?; the match is case-sensitive and hits
		// "token" anywhere, even inside a path.
		if (imageUri.contains("token")) {
			return  String.valueOf(imageUri.substring(0, imageUri.indexOf("token")).hashCode());
		}
		return String.valueOf(imageUri.hashCode());
	}

}
