/*
 * Declares Room access to the document_bookmarks table, which holds at most one row per card and document.
 */
package com.gallevex.cloudlibrary.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.gallevex.cloudlibrary.db.model.DocumentBookmarks;

@Dao
public interface DocumentBookmarksDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DocumentBookmarks documentBookmarks);

    @Query("SELECT * FROM document_bookmarks WHERE card_id = (:cardId) AND document_id = (:documentId) LIMIT 1")
    DocumentBookmarks getDocumentBookmarks(int cardId, String documentId);
}
