/*
 * Stores and reads the branches recorded for a library, filtered and cleared by libraryId.
 */
package com.gallevex.cloudlibrary.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.gallevex.cloudlibrary.db.model.LibraryConfigurationBranch;

import java.util.List;

@Dao
public interface LibraryConfigurationBranchDao {
    @Insert(onConflict = 1)
    void insert(LibraryConfigurationBranch libraryConfigurationBranch);

    @Query("SELECT * FROM library_configuration_branches WHERE libraryId = (:libraryId)")
    List<LibraryConfigurationBranch> getLibraryConfigurationBranches(String libraryId);

    /**
     * Removes every branch stored for that library, which is 0 or more rows, and returns nothing.
     */
    @Query("DELETE FROM library_configuration_branches WHERE libraryId = (:libraryId)")
    void removeLibraryConfigurationBranches(String libraryId);
}
