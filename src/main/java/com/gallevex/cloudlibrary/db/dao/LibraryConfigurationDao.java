/*
 * Declares Room access to stored library configurations: a replacing insert, deletion of a given
 * entity, single-row lookups by libraryId or reaktorId, and a bulk lookup over a list of library
 * ids.
 */
package com.gallevex.cloudlibrary.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.gallevex.cloudlibrary.db.model.LibraryConfiguration;

import java.util.List;

@Dao
public interface LibraryConfigurationDao
{
    @Insert( onConflict = OnConflictStrategy.REPLACE )
    void insert( LibraryConfiguration libraryConfiguration );

    @Delete
    void deleteLibraryConfiguration( LibraryConfiguration libraryConfigurationConfiguration );

    /**
     * LIMIT 1 returns at most one row; when nothing matches, Room returns null.
     */
    @Query( "SELECT * FROM library_configurations WHERE libraryId = (:libraryId) LIMIT 1" )
    LibraryConfiguration getLibraryConfiguration( String libraryId );

    @Query( "SELECT * FROM library_configurations WHERE reaktorId = (:reaktorId) LIMIT 1" )
    LibraryConfiguration getLibraryConfigurationByReaktorId( String reaktorId );

    /**
     * Room expands the list into one placeholder per element, so an empty list matches no rows.
     */
    @Query( "SELECT * FROM library_configurations WHERE libraryId IN (:filters) " )
    List<LibraryConfiguration> getLibraryConfigurations( List<String> filters );
}
