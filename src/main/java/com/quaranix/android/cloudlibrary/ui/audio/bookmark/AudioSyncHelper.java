package com.quaranix.android.cloudlibrary.ui.audio.bookmark;

import android.content.Context;
import android.content.SharedPreferences;

import com.quaranix.android.cloudlibrary.network.sync.threads.AudioBookmarkTask;
import com.quaranix.android.cloudlibrary.network.sync.threads.SyncEngine;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.utility.android.base.UtilityApplication;
import com.utility.android.base.datacontract.shared.AudioBookmark;
import com.utility.android.base.datacontract.shared.AudioBookmarkHolder;
import com.utility.android.base.logging.AndroidLog;
import com.utility.android.base.network.PojoMapper;
import com.utility.android.base.util.BookmarkHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A static instance of an {@link AudioSyncHelper} correlating a chapter to a timestamp by audiobook
 * Uses json to store audiobookmarks in preferences
 * 
 */
public class AudioSyncHelper extends BookmarkHelper {

	private static final String TAG = "AudioSyncHelper";

	// The Current Position in Seconds lastPlayed bookmark is saved in a different constant in the shared preferences
	// file
    private static String LOCAL_BOOKMARKS = "localBookmarks";

	/**
	 * @param audiobookID
	 * @return the currentPosition for an audiobook converted into an {@link AudioBookmark}
	 */
	public static AudioBookmark getCurrentPositionAsAudioBookmark(String audiobookID) {

		// The current position is stored separately from the bookmark list, as a JSON
		// AudioBookmark through BookmarkHelper; null means none was saved yet.
		String position = BookmarkHelper.getCurrentPosition(audiobookID);
		if (position == null) {
			return null;
		}

		AudioBookmark bookmark = null;
		try {
			bookmark = (AudioBookmark) PojoMapper.fromJson(position, AudioBookmark.class);
		} catch (IOException e) {
			AndroidLog.printStackTrace(TAG, e);
		}

		return bookmark;

	}

	/**
	 * @param audiobookID
	 * @return the List of {@link AudioBookmark} or an empty {@link ArrayList}
	 */
	private static ArrayList<AudioBookmark> getBookmarksFromPrefs(String audiobookID) {
		ArrayList<AudioBookmark> list = new ArrayList<AudioBookmark>();
		// Each audiobook has its own preferences file, named "readBookPreferences" plus the id, so
		// bookmarks never mix between books.
		String book = UtilityApplication.getAppContext()
				.getSharedPreferences("readBookPreferences" + audiobookID, Context.MODE_PRIVATE)
				.getString(LOCAL_BOOKMARKS, null);
		if (book != null) {
			try {
				AudioBookmarkHolder bookmarkHolder = (AudioBookmarkHolder) PojoMapper.fromJson(book,
						AudioBookmarkHolder.class);
				// A holder with no result list counts as empty rather than null, so callers may
				// iterate without a null check.
				if ((bookmarkHolder != null) && (bookmarkHolder.getResult() != null)) {
					list = bookmarkHolder.getResult();
				}
			} catch (Exception e) {
				AndroidLog.printStackTrace(TAG, e);
				// Let this fall through and just send back an empty list
			}
		}
		return list;
	}

	/**
	 * Save the changed bookmarks to the locale prefs
	 * 
	 * @param audiobookID
	 * @param list of {@link AudioBookmark} to be saved
	 * @return boolean commit
	 */
	public static boolean saveBookmarks(String audiobookID, ArrayList<AudioBookmark> list) {
		boolean isCommited = false;
		// A null list writes nothing and returns false; an empty list is stored and clears the
		// bookmarks.
		if (list != null) {
			SharedPreferences prefs = UtilityApplication.getAppContext().getSharedPreferences(
					"readBookPreferences" + audiobookID, Context.MODE_PRIVATE);
			try {
				AudioBookmarkHolder bookmarkHolder = new AudioBookmarkHolder();
				bookmarkHolder.setResult(list);
				String audiobooks = PojoMapper.toJson(bookmarkHolder, false);
				// commit() writes synchronously and reports success, which is the value returned
				// here.
				isCommited = prefs.edit().putString(LOCAL_BOOKMARKS, audiobooks).commit();
			} catch (IOException e) {
				AndroidLog.printStackTrace(TAG, e);
			}
		}
		return isCommited;

	}

	/**
	 * Add a bookmark
	 * 
	 * @param audiobookID
	 * @param bookmark
	 *
	 * @return {@link AudioBookmark}
	 */
	public static AudioBookmark addOrEditBookmark(String audiobookID, AudioBookmark bookmark) {

		ArrayList<AudioBookmark> bookmarks = getBookmarksFromPrefs(audiobookID);
		if (bookmarks == null) {
			bookmarks = new ArrayList<AudioBookmark>();
		}

		AudioBookmark originalBookmark = null;

		// Matching ignores the note, so saving again at the same spot edits the existing entry
		// instead of adding a duplicate.
		for (AudioBookmark existingBookmark : bookmarks) {
			if (existingBookmark.equalsIgnoreNote(bookmark)) {
				originalBookmark = existingBookmark;
				break;
			}
		}

		if (originalBookmark == null) {
			bookmarks.add(bookmark);

		} else {

			originalBookmark.setNote(bookmark.getNote());
			originalBookmark.setSyncModifiedTime(bookmark.getSyncModifiedTime());
			// Re-adding a bookmark that was soft-deleted brings it back and marks it unsynced so
			// the server gets the change.
			originalBookmark.setRemoved(false);
			originalBookmark.setSynced(false);
			bookmark = originalBookmark;
		}

		// The local save happens before the sync task starts, so the list keeps the change even if
		// the sync fails.
		saveBookmarks(audiobookID, bookmarks);

		new AudioBookmarkTask(audiobookID, bookmark).start();

		return bookmark;
	}

	/**
	 * Saves the current position of the audiobook as an {@link AudioBookmark} and starts a sync
	 * 
	 * @param audiobookID
	 */
	public static void saveLastPlayedData(String audiobookID, int chapter, int part, int position) {
		saveLastPlayedDataLocal(audiobookID, chapter, part, position);
		// Unlike saveLastPlayedDataLocal, this also starts a full sync for the book's document.
		new SyncEngine(Prefs.getDocument(audiobookID), true).start();
	}

	public static void saveLastPlayedDataLocal(String audiobookID, int chapter, int part, int position) {
		// The note is null because a playback position carries no note.
		AudioBookmark bookmark = new AudioBookmark(part, chapter, position, null);
		try {
			String positionJson = PojoMapper.toJson(bookmark, false);
			BookmarkHelper.setCurrentPositionAndUpdateTimeMilliseconds(audiobookID, positionJson);
		} catch (IOException e) {
			AndroidLog.printStackTrace(TAG, e);
		}
	}

	/**
	 * Remove the bookmark
	 * 
	 * @param audiobookID
	 * @param bookmark
	 * @return {@link AudioBookmark}
	 */
	public static AudioBookmark removeBookmark(String audiobookID, AudioBookmark bookmark) {
		ArrayList<AudioBookmark> bookmarks = getBookmarksFromPrefs(audiobookID);
		AudioBookmark original = null;
		if ((bookmarks != null) && (!bookmarks.isEmpty())) {
			for (AudioBookmark localBookmark : bookmarks) {
				if (bookmark.equalsIgnoreNote(localBookmark)) {
					original = localBookmark;
                    // Deletion is a soft delete: the entry stays flagged as removed so the server
                    // can be told, and readers use getBookmarkListSanitized to hide it.
                    original.setRemoved(true);
                    original.setNote(null);
                    original.setSyncModifiedTime(null);
                    original.setSynced(false);

					//update on server
					saveBookmarks(audiobookID, bookmarks);
					new AudioBookmarkTask(audiobookID, original).start();

					return original;
				}
			}
			// No stored bookmark matched; nothing is saved or synced.
			return null;
		} else {
			return null;
		}
	}

	/**
	 * @param audiobookID
	 * @return the {@link List} of {@link AudioBookmark} from the prefs file
	 */
	public static ArrayList<AudioBookmark> getBookmarkList(String audiobookID) {
		return getBookmarksFromPrefs(audiobookID);
	}

	/**
	 * @param audiobookID
	 * @return the {@link List} of {@link AudioBookmark} from the prefs file without the removed bookmarks
	 */
	public static ArrayList<AudioBookmark> getBookmarkListSanitized(String audiobookID) {
		ArrayList<AudioBookmark> bookmarkList = getBookmarksFromPrefs(audiobookID);
		// Removals are gathered first and removed after the loop, because removing during a
		// for-each would throw ConcurrentModificationException.
		List<AudioBookmark> removals = new ArrayList<AudioBookmark>();
		for (AudioBookmark bookmark : bookmarkList) {
			if (bookmark.isRemoved()) {
				removals.add(bookmark);
			}
		}
		for (AudioBookmark location : removals) {
			bookmarkList.remove(location);
		}
		return bookmarkList;

	}

}
