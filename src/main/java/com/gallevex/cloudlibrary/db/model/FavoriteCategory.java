/*
 * Room entity marking a category as a favourite for one library card. It is keyed on the card and
 * category pair, so each card holds a given category at most once. The lastUpdated field records a
 * timestamp for the row.
 */
package com.gallevex.cloudlibrary.db.model;

import androidx.room.Entity;

import com.gallevex.cloudlibrary.api.model.CategoriesSearchResult;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;

@Entity(tableName = "favorite_categories", primaryKeys = {"cardId", "categoryId"})
public class FavoriteCategory {

    @NotNull
    private String categoryId;
    private int cardId;
    private DateTime lastUpdated;

    public FavoriteCategory(int cardId, @NotNull String categoryId, DateTime lastUpdated) {
        this.cardId = cardId;
        this.categoryId = categoryId;
        this.lastUpdated = lastUpdated;
    }

    // Copies only the result's id from the search result and leaves lastUpdated null.
    public FavoriteCategory(CategoriesSearchResult category, int cardId) {
        this.cardId = cardId;
        this.categoryId = category.getId();
    }

    @NotNull
    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(@NotNull String categoryId) {
        this.categoryId = categoryId;
    }

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public DateTime getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(DateTime lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
}
