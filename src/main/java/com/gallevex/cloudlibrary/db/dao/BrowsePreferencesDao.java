/*
 * Declares reads and writes of per-card browse preferences, keyed by root category and a selected
 * flag.
 */
package com.gallevex.cloudlibrary.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.gallevex.cloudlibrary.db.model.BrowsePreferences;

import java.util.List;

@Dao
public interface BrowsePreferencesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(BrowsePreferences browsePreferences);

    /**
     * LIKE ignores ASCII case and treats % and _ in the name as wildcards; the result is null when
     * nothing matches.
     */
    @Query("SELECT * FROM browse_preferences where libraryCardId = :libraryCardId AND rootCategory LIKE :rootCategoryName LIMIT 1")
    BrowsePreferences getBrowsePreferences(int libraryCardId, String rootCategoryName);

    /**
     * Replaces clashing rows, and the whole list shares one transaction.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<BrowsePreferences> browsePreferences);

    @Query("SELECT * FROM browse_preferences where libraryCardId = :libraryCardId AND isSelected = 1 LIMIT 1")
    BrowsePreferences getLastSelectedBrowsePreference(int libraryCardId);
}
