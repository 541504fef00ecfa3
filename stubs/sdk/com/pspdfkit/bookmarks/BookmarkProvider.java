/*
 * Stand-in for the PSPDFKit PDF SDK (com.pspdfkit.bookmarks.BookmarkProvider): the bookmarks of an
 * open document; each change is told to the listeners with the whole new list.
 */
package com.pspdfkit.bookmarks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BookmarkProvider {
    /**
     * Bookmarks are kept only in memory here, whereas PSPDFKit also writes them into the PDF when
     * the document is saved.
     */
    private final List<Bookmark> bookmarks = new ArrayList<>();
    private final List<BookmarkListener> listeners = new CopyOnWriteArrayList<>();

    public interface BookmarkListener {
        void onBookmarksChanged(List<Bookmark> bookmarks);
    }

    public synchronized List<Bookmark> getBookmarks() {
        return new ArrayList<>(bookmarks);
    }

    public boolean addBookmark(Bookmark bookmark) {
        synchronized (this) {
            if (bookmarks.contains(bookmark)) {
                return false;
            }
            bookmarks.add(bookmark);
        }
        notifyListeners();
        return true;
    }

    public boolean removeBookmark(Bookmark bookmark) {
        synchronized (this) {
            if (!bookmarks.remove(bookmark)) {
                return false;
            }
        }
        notifyListeners();
        return true;
    }

    public void addBookmarkListener(BookmarkListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeBookmarkListener(BookmarkListener listener) {
        listeners.remove(listener);
    }

    private void notifyListeners() {
        List<Bookmark> current = getBookmarks();
        for (BookmarkListener listener : listeners) {
            listener.onBookmarksChanged(current);
        }
    }
}
