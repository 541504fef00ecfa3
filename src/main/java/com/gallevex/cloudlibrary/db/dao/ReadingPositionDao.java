/*
 * Declares Room access to the reading_position table, which holds at most one row per card and document.
 */
package com.gallevex.cloudlibrary.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.gallevex.cloudlibrary.db.model.ReadingPosition;

@Dao
public interface ReadingPositionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ReadingPosition readingPosition);

    @Query("SELECT * FROM reading_position WHERE card_id = (:cardId) AND document_id = (:documentId) LIMIT 1")
    ReadingPosition getReadingPosition(int cardId, String documentId);
}
