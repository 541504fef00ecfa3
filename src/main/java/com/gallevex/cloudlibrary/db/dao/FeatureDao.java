/*
 * Declares access to library_feature rows for one library_id: a bulk insert that replaces
 * conflicting rows, and the same read both as observable LiveData and as a blocking list.
 */
package com.gallevex.cloudlibrary.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.gallevex.cloudlibrary.db.model.FeaturesItem;

import java.util.List;

@Dao
public interface FeatureDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<FeaturesItem> featureItems);

    @Query("SELECT * FROM library_feature where library_id = :libraryId ")
    LiveData<List<FeaturesItem>> getFeaturesLiveData(String libraryId);

    @Query("SELECT * FROM library_feature where library_id = :libraryId ")
    List<FeaturesItem> getFeatures(String libraryId);

}
