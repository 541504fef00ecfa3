package com.utility.android.base.util;

import android.content.Context;

import com.utility.android.base.UtilityApplication;
import com.utility.android.base.datacontract.shared.ReadingBookmark;
import com.utility.android.base.logging.AndroidLog;
import com.utility.android.base.network.PojoMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Manages locally stored bookmarks per book
 */
public class ReadingSyncHelper extends BookmarkHelper {

    public static final String TAG = "ReadingSyncHelper";

    /**
     * Read all locally stored bookmarks for this book ID
     *
     * @return a list of bookmarks, empty if none are stored
     */
    private static ArrayList<ReadingBookmark> getBookmarksFromPrefs(String bookId) {
        // Parse failures are logged and yield an empty list, so callers never receive null from
        // here.
        ArrayList<ReadingBookmark> readingBookmarks = new ArrayList<>();
        String previousBookmarks = UtilityApplication.getAppContext().getSharedPreferences("readBookPreferences" + bookId, Context.MODE_PRIVATE)
                .getString(LOCAL_BOOKMARKS, null);
        if (previousBookmarks != null) {
            // Logs the stored JSON before it is parsed.
            AndroidLog.d(TAG, "Bookmarks: " + previousBookmarks);
            try {
                ArrayList<HashMap<String, String>> localBookmarks = PojoMapper.fromJson(previousBookmarks, ArrayList.class);
                if (localBookmarks != null) {
                    for (HashMap<String, String> map : localBookmarks) {
                        ReadingBookmark readingBookmark = new ReadingBookmark();
                        for (String key : map.keySet()) {
                            readingBookmark.put(key, map.get(key));
                        }
                        readingBookmarks.add(readingBookmark);
                    }
                }
            } catch (Exception e) {
                AndroidLog.printStackTrace(TAG, e);
            }
        }
        return readingBookmarks;
    }

    /**
     * Saves a list of bookmarks to the local cache
     *
     * @param bookId        the name of the book as a key
     * @param readingBookmarks their list of bookmarks to save
     */
    public static void saveBookmarks(String bookId, ArrayList<ReadingBookmark> readingBookmarks) {

        try {
            // commit() writes synchronously, so a following read of the same preferences sees the
            // new list.
            UtilityApplication.getAppContext().getSharedPreferences("readBookPreferences" + bookId, Context.MODE_PRIVATE).edit()
                    .putString(LOCAL_BOOKMARKS, PojoMapper.toJson(readingBookmarks, false)).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Add a bookmark to this book ID. Remove an old bookmark if it's present before adding a new one.
     *
     * @param bookId
     * @param readingBookmark
     */
    public static ReadingBookmark addBookmark(String bookId, ReadingBookmark readingBookmark) {
        // Removing a bookmark that starts inside this range first keeps one bookmark per spot; the
        // removal saves by itself.
        ReadingBookmark removed = removeLocalBookmark(bookId, readingBookmark);

        ArrayList<ReadingBookmark> bookmarks = getBookmarksFromPrefs(bookId);
        if (bookmarks != null) {
            // If a matching bookmark was removed, re-add it with the new note
            if (removed == null) {
                // Clears the deleted flag so a reused object that was marked deleted is stored as
                // live.
                readingBookmark.setDeleted(false);
                bookmarks.add(readingBookmark);
            } else {
                // The list is reread so it reflects the save done by the removal above.
                bookmarks = getBookmarksFromPrefs(bookId);
                // Only the note is taken from the new bookmark; the stored position and text of
                // the match are kept.
                removed.put("bookmark_note", readingBookmark.get("bookmark_note"));
                // A bookmark that was flagged deleted comes back as live, changed, and not yet
                // synced.
                removed.setDeleted(false);
                removed.setModifiedTimeSync();
                removed.setSync(false);
                bookmarks.add(removed);
                readingBookmark = removed;
            }

        } else {
            return null;
        }
        saveBookmarks(bookId, bookmarks);
        return readingBookmark;
    }

    /**
     * Remove a locally saved bookmark
     *
     * @param bookId                         the book it belongs to
     * @param readingBookmarkToBeDeleted The bookmark with the range to be removed
     * @return the removed bookmark or null if it was not found
     */
    public static ReadingBookmark removeLocalBookmark(String bookId, ReadingBookmark readingBookmarkToBeDeleted) {
        ArrayList<ReadingBookmark> readingBookmarks = getBookmarksFromPrefs(bookId);
        if (readingBookmarks == null) {
            return null;
        }
        Iterator<ReadingBookmark> iterator = readingBookmarks.iterator();
        while (iterator.hasNext()) {
            ReadingBookmark bookmark = iterator.next();
            // Unlike highlights, only the stored start is tested: it must fall between the given
            // start and end, inclusive.
            if (
                            (BookmarkHelper.compareLocations(bookmark.get("bookmark_start"), readingBookmarkToBeDeleted.get("bookmark_start")) >= 0
                            && BookmarkHelper.compareLocations(bookmark.get("bookmark_start"), readingBookmarkToBeDeleted.getEndLocation()) <= 0)) {
                iterator.remove();
                saveBookmarks(bookId, readingBookmarks);
                return bookmark;
            }
        }
        return null;
    }


    /**
     * Add a bookmark to this book ID.
     *
     * @param bookId
     * @param start
     * @param end
     * @param text
     * @param note
     */
    public static void addBookmark(String bookId, String start, String end, String text, String note) {
        // The book id is passed both as the storage key and into the bookmark itself.
        addBookmark(bookId, new ReadingBookmark(bookId, start, end, text, note));
    }


    /**
     * Remove from the local storage a bookmark. This will mark it as deleted.
     *
     * @param bookId
     * @param start
     * @param end
     * @return true if a bookmark was deleted
     */
    public static boolean removeBookmark(String bookId, String start, String end) {
        ArrayList<ReadingBookmark> readingBookmarks = getBookmarksFromPrefs(bookId);
        if (readingBookmarks == null) {
            return false;
        }
        Iterator<ReadingBookmark> iterator = readingBookmarks.iterator();
        while (iterator.hasNext()) {
            ReadingBookmark bookmark = iterator.next();
            // Only the first bookmark whose start lies within start..end inclusive is flagged, and
            // the method returns right after saving.
            if (
                            BookmarkHelper.compareLocations(bookmark.get("bookmark_start"), start) >= 0
                            && BookmarkHelper.compareLocations(bookmark.get("bookmark_start"), end) <= 0) {
                // The entry stays in storage flagged as deleted and unsynced so the deletion can
                // reach the server.
                bookmark.setDeleted(true);
                bookmark.setModifiedTimeSync();
                bookmark.setSync(false);
                saveBookmarks(bookId, readingBookmarks);
                return true;
            }
        }
        return false;
    }

    public static ArrayList<ReadingBookmark> getBookmarkList(String bookId) {
        return getBookmarksFromPrefs(bookId);
    }
}
