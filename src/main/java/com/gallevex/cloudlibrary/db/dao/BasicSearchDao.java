/*
 * Keeps a search history for each library card in the basic_search table: entries are replaced on
 * conflict, read newest first, and cleared or trimmed per card.
 */
package com.gallevex.cloudlibrary.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.gallevex.cloudlibrary.db.model.BasicSearch;

import java.util.List;

@Dao
public interface BasicSearchDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BasicSearch basicSearch);

    @Query("SELECT * FROM basic_search where libraryCardId = :libraryCardId order by dateCreated desc")
    List<BasicSearch> getSearches(int libraryCardId);

    @Query("DELETE FROM basic_search where libraryCardId = :libraryCardId")
    void removeAllSearches(int libraryCardId);

    /**
     * Keeps the 20 newest dateCreated values for the card and deletes the rest; rows that share
     * one of those kept timestamps all survive, so more than 20 may remain.
     */
    @Query("DELETE FROM basic_search where libraryCardId = :libraryCardId and dateCreated not in (SELECT dateCreated from basic_search where libraryCardId = :libraryCardId order by dateCreated desc limit 20)")
    void deleteOldSearches(int libraryCardId);
}
