/*
 * Stores recommendations grouped by card id. Rows are read ordered by sequence, either once or as
 * LiveData that emits again when the table changes.
 */
package com.gallevex.cloudlibrary.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.gallevex.cloudlibrary.db.model.Recommendation;

import java.util.List;

@Dao
public interface RecommendationDao
{
    @Insert( onConflict = OnConflictStrategy.REPLACE )
    void insert( List<Recommendation> recommendations );

    @Query( "SELECT * FROM recommendations where card_id = :cardId ORDER BY sequence" )
    LiveData<List<Recommendation>> getRecommendationsLiveData( int cardId );

    @Query( "SELECT * FROM recommendations where card_id = :cardId ORDER BY sequence" )
    List<Recommendation> getRecommendations( int cardId );

    /**
     * Clears every row for the card, which removes entries a replacing insert would leave behind
     * when a newer list omits them.
     */
    @Query( "DELETE FROM recommendations  WHERE card_id = :cardId" )
    void removeAllRecommendations( int cardId );
}
