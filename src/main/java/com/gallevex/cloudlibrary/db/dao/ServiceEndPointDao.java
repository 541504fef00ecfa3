/*
 * Declares the Room queries for stored service endpoints, keyed by library id and service name.
 */
package com.gallevex.cloudlibrary.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.gallevex.cloudlibrary.api.model.ServiceEndPointsItem;

import java.util.List;

@Dao
public interface ServiceEndPointDao {

    /**
     * REPLACE overwrites any stored item whose key collides instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<ServiceEndPointsItem> keywordItemList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ServiceEndPointsItem keywordItem);

    /**
     * Removes every endpoint stored for one library.
     */
    @Query("DELETE FROM service_end_points WHERE libraryId = (:libraryId)")
    void removeAllByLibraryId(String libraryId);

    /**
     * LIMIT 1 returns a single row, or null when none match.
     */
    @Query("SELECT * FROM service_end_points WHERE libraryId = :libraryId and service = :service LIMIT 1")
    ServiceEndPointsItem getEndpointByLibraryIdAndName(String libraryId, String service);
}
