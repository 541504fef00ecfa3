/*
 * Declares Room access to the document_highlights table, which holds at most one row per card and document.
 */
package com.gallevex.cloudlibrary.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.gallevex.cloudlibrary.db.model.DocumentHighlights;

@Dao
public interface DocumentHighlightsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DocumentHighlights documentHighlights);

    @Query("SELECT * FROM document_highlights WHERE card_id = (:cardId) AND document_id = (:documentId) LIMIT 1")
    DocumentHighlights getDocumentHighlights(int cardId, String documentId);
}
