/*
 * Callbacks a caller implements to learn that a Bookmarks entry was added or removed.
 */
package app.bookmarks;

import com.evrorex.gallevex.models.Bookmarks;

public interface BookmarkActionListener {
    public void onBookmarkAdded(Bookmarks bookmarks);
    public void onBookmarkRemoved(Bookmarks bookmarks);
}
