/*
 * Stores one top-level category of a library as a Room row in root_category, keyed jointly by
 * library id, category id and category name, with an optional last-updated time.
 */
package com.gallevex.cloudlibrary.db.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import com.gallevex.cloudlibrary.api.model.CategoriesSearchResult;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;

/**
 * Because the name is part of the key, one category id stored under two different names gives two
 * separate rows.
 */
@Entity(
        tableName = "root_category",
        primaryKeys = {"libraryId", "categoryId", "categoryName"}
)
public class RootCategory {
    @NotNull
    private String libraryId;
    @NotNull
    private String categoryId;
    @NotNull
    private String categoryName;
    private DateTime lastUpdated;

    // All-arguments constructor covering every column, including lastUpdated.
    public RootCategory(@NotNull String libraryId, @NotNull String categoryId, @NotNull String categoryName, DateTime lastUpdated) {
        this.libraryId = libraryId;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.lastUpdated = lastUpdated;
    }

    // Builds a row from a category search result for the given library. lastUpdated is not set
    // here and stays null until setLastUpdated is called.
    public RootCategory(CategoriesSearchResult categoriesSearchResult, @NonNull String libraryId) {
        this.libraryId = libraryId;
        this.categoryId = categoriesSearchResult.getId();
        this.categoryName = categoriesSearchResult.getName();
    }

    @NotNull
    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(@NotNull String categoryId) {
        this.categoryId = categoryId;
    }

    @NotNull
    public String getLibraryId() {
        return libraryId;
    }

    public void setLibraryId(@NotNull String libraryId) {
        this.libraryId = libraryId;
    }

    @NotNull
    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(@NotNull String categoryName) {
        this.categoryName = categoryName;
    }

    // Null for rows built from a search result unless a time was set afterwards.
    public DateTime getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(DateTime lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
}
