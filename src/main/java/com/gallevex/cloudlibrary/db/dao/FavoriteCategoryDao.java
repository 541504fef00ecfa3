/*
 * Declares data access for favorite_categories rows, each tied to a card by cardId. Inserts
 * replace conflicting rows, and the deletes return how many rows they removed.
 */
package com.gallevex.cloudlibrary.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.gallevex.cloudlibrary.db.model.FavoriteCategory;

import java.util.List;

@Dao
public interface FavoriteCategoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(FavoriteCategory category);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<FavoriteCategory> categories);

    @Update
    void updateCategories(List<FavoriteCategory> categories);

    @Query("DELETE FROM favorite_categories WHERE cardId = (:cardId)")
    int deleteAllCategoriesByCardId(int cardId);

    /**
     * Compares categoryId for equality, so one call removes only the matching category of
     * the card.
     */
    @Query("DELETE FROM favorite_categories WHERE cardId = (:cardId) AND categoryId = (:categoryId)")
    int deleteCategoryByCardIdAndCategoryId(int cardId, String categoryId);

    @Query("DELETE FROM favorite_categories")
    int deleteAllFavoriteCategories();

    @Query("SELECT * FROM favorite_categories WHERE cardId = (:cardId)")
    List<FavoriteCategory> getFavoriteCategoriesByCardId(int cardId);

    /**
     * Runs the same query as getFavoriteCategoriesByCardId, but as observable data that is
     * re-queried when the table changes.
     */
    @Query("SELECT * FROM favorite_categories WHERE cardId = (:cardId)")
    LiveData<List<FavoriteCategory>> getFavoriteCategoriesByCardIdLiveData(int cardId);
}
