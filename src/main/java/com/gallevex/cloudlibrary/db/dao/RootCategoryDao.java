/*
 * Declares Room operations on the root_category table. Inserts replace conflicting rows. Lookups
 * and deletes select rows by libraryId, and bulk updates write lists of categories.
 */
package com.gallevex.cloudlibrary.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.gallevex.cloudlibrary.db.model.RootCategory;

import java.util.List;

@Dao
public interface RootCategoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<RootCategory> rootCategories);



    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RootCategory rootCategory);


    /**
     * LIKE in SQLite compares ASCII letters without regard to case and treats % and _ in the
     * argument as wildcards, so these filters can match more than one exact libraryId.
     */
    @Query("SELECT * FROM root_category WHERE libraryId LIKE (:libraryId)")
     List<RootCategory> getRootCategoriesByLibraryId(String libraryId);

    /**
     * LIMIT 1 keeps a single row when several match.
     */
    @Query("SELECT * FROM root_category WHERE libraryId LIKE (:libraryId) AND categoryName LIKE (:categoryName) LIMIT 1")
    RootCategory getRootCategoriesByLibraryIdAndName(String libraryId, String categoryName);

    /**
     * Clears categories for every library and returns the number of rows deleted.
     */
    @Query("DELETE FROM root_category")
    int deleteAllRootCategories();

    @Query("DELETE FROM root_category WHERE libraryId LIKE (:libraryId)")
    int deleteAllCategoriesByLibraryId(String libraryId);

    @Update
    public void updateCategories(List<RootCategory>categories);
}
