package com.utility.android.base.util;

import android.content.Context;

import com.utility.android.base.UtilityApplication;
import com.utility.android.base.datacontract.shared.ReadingHighlight;
import com.utility.android.base.logging.AndroidLog;
import com.utility.android.base.network.PojoMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Manages locally stored highlights per book
 */
public class HighlightSyncHelper extends BookmarkHelper {

    /**
     * Read all locally stored highlights for this book ID
     *
     * @return a list of highlights, empty if none are stored
     */
    private static ArrayList<ReadingHighlight> getHighlightsFromPrefs(String bookId) {
        // Parse failures are logged and yield an empty list, so callers never receive null from
        // here.
        ArrayList<ReadingHighlight> readingHighlights = new ArrayList<>();
        String previousBookmarks = UtilityApplication.getAppContext().getSharedPreferences("readBookPreferences" + bookId, Context.MODE_PRIVATE)
                .getString("localHighlights", null);
        if (previousBookmarks != null) {
            try {
                // Each stored entry is read back as a map of strings and copied key by key into a
                // new highlight.
                ArrayList<HashMap<String, String>> localBookmarks = PojoMapper.fromJson(previousBookmarks, ArrayList.class);
                if (localBookmarks != null) {
                    for (HashMap<String, String> map : localBookmarks) {
                        ReadingHighlight highlight = new ReadingHighlight();
                        for (String key : map.keySet()) {
                            highlight.put(key, map.get(key));
                        }
                        readingHighlights.add(highlight);
                    }
                }
            } catch (Exception e) {
                AndroidLog.printStackTrace(TAG, e);
            }
        }
        return readingHighlights;
    }

    public static void saveHighlights(String bookId, ArrayList<ReadingHighlight> readingHighlights) {
        try {
            // commit() writes synchronously, so a following read of the same preferences sees the
            // new list.
            UtilityApplication.getAppContext().getSharedPreferences("readBookPreferences" + bookId, Context.MODE_PRIVATE).edit()
                    .putString(LOCAL_HIGHLIGHTS, PojoMapper.toJson(readingHighlights, false)).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Add a highlight to this book ID.
     *
     * @param bookId
     * @param readingHighlight
     */
    public static ReadingHighlight addHighlight(String bookId, ReadingHighlight readingHighlight) {
        // Removing first, which saves on its own, prevents a matching highlight from being stored
        // twice.
        ReadingHighlight removed = removeLocalHighlight(bookId, readingHighlight);

        ArrayList<ReadingHighlight> highlights = getHighlightsFromPrefs(bookId);
        if (highlights != null) {
            // If a matching highlight was removed, re-add it with the new note
            if (removed == null) {
                highlights.add(readingHighlight);
            } else {
                // The list is reread so it reflects the save done by the removal above.
                highlights = getHighlightsFromPrefs(bookId);
                // Only the note is taken from the new highlight; the stored range, text and color
                // of the match are kept.
                removed.put("bookmark_note", readingHighlight.get("bookmark_note"));
                // Marks the entry as changed and not yet synced so the next sync sends it.
                removed.setModifiedTimeSync();
                removed.setSync(false);
                removed.setDeleted(false);
                highlights.add(removed);
                readingHighlight = removed;
            }

        } else {
            return null;
        }
        saveHighlights(bookId, highlights);
        return readingHighlight;
    }

    /**
     * Remove a locally saved highlight
     *
     * @param bookId                         the book it belongs to
     * @param readingHighlightToBeDeleted The highlight with the range to be removed
     * @return the removed highlight or null if it was not found
     */
    public static ReadingHighlight removeLocalHighlight(String bookId, ReadingHighlight readingHighlightToBeDeleted) {
        ArrayList<ReadingHighlight> readingHighlights = getHighlightsFromPrefs(bookId);
        if (readingHighlights == null) {
            return null;
        }
        Iterator<ReadingHighlight> iterator = readingHighlights.iterator();
        while (iterator.hasNext()) {
            ReadingHighlight highlight = iterator.next();
            // Matches the first stored highlight with a non-empty range that lies inside the given
            // range: start at or after its start and end at or before its end.
            if (
                    (BookmarkHelper.compareLocations(highlight.get("bookmark_start"), highlight.getEndLocation()) != 0
                            && BookmarkHelper.compareLocations(highlight.get("bookmark_start"), readingHighlightToBeDeleted.get("bookmark_start")) >= 0
                            && BookmarkHelper.compareLocations(highlight.getEndLocation(), readingHighlightToBeDeleted.getEndLocation()) <= 0)) {
                iterator.remove();
                // Saved as soon as the match is removed, so storage changes even if the caller
                // does nothing more.
                saveHighlights(bookId, readingHighlights);
                return highlight;
            }
        }
        return null;
    }


    /**
     * Add a highlight to this book ID.
     *
     * @param book
     * @param start
     * @param end
     * @param text
     * @param note
     * @param color
     */
    public static void addHighlight(String book, String start, String end, String text, String note, String color) {
        // The book id is passed both as the storage key and into the highlight itself.
        addHighlight(book, new ReadingHighlight(book, start, end, text, note, color));
    }


    /**
     * Remove from the local storage a highlight. This will mark it as deleted.
     *
     * @param bookId
     * @param start
     * @param end
     */
    public static void removeHighlight(String bookId, String start, String end) {
        ArrayList<ReadingHighlight> readingHighlights = getHighlightsFromPrefs(bookId);
        if (readingHighlights == null) {
            return;
        }
        Iterator<ReadingHighlight> iterator = readingHighlights.iterator();
        while (iterator.hasNext()) {
            ReadingHighlight highlight = iterator.next();
            // Uses the same containment test as removeLocalHighlight but keeps the entries and
            // flags them so the deletion can be synced.
            if (
                    (BookmarkHelper.compareLocations(highlight.get("bookmark_start"), highlight.getEndLocation()) != 0
                            && BookmarkHelper.compareLocations(highlight.get("bookmark_start"), start) >= 0
                            && BookmarkHelper.compareLocations(highlight.getEndLocation(), end) <= 0)) {
                highlight.setDeleted(true);
                highlight.setModifiedTimeSync();
                highlight.setSync(false);
                // Saving inside the loop rewrites storage once for every match, and all matches in
                // the range are flagged, not just the first.
                saveHighlights(bookId, readingHighlights);
            }
        }
    }

    public static ArrayList<ReadingHighlight> getHighlightList(String bookId) {
        return getHighlightsFromPrefs(bookId);
    }
}
