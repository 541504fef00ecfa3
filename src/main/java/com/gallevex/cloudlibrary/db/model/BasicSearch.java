/*
 * Room entity for one saved search tied to a library card, holding a keyword, an embedded set of
 * advanced-search fields and a creation time. Room builds rows through the constructor and reads
 * and writes them through the getters and setters.
 */
package com.gallevex.cloudlibrary.db.model;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Entity;

import com.gallevex.cloudlibrary.model.AdvancedSearch;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;

/**
 * The composite key makes card id plus display title unique, so two searches saved under one card
 * with the same title map to the same row.
 */
@Entity(tableName = "basic_search", primaryKeys = {"libraryCardId", "displayTitle"})
public class BasicSearch {
    
    private int libraryCardId;
    @NotNull
    private String displayTitle;
    
    private String keyword;
    
    // Room flattens the fields of AdvancedSearch into columns of this table instead of using a
    // separate table.
    @Embedded
    private AdvancedSearch advancedSearch;
    
    // Room can persist a DateTime only through a registered type converter.
    private DateTime dateCreated;
    
    public BasicSearch(int libraryCardId, @NonNull String displayTitle, String keyword, AdvancedSearch advancedSearch,
            DateTime dateCreated) {
        this.libraryCardId = libraryCardId;
        this.displayTitle = displayTitle;
        this.keyword = keyword;
        this.advancedSearch = advancedSearch;
        this.dateCreated = dateCreated;
    }
    
    public int getLibraryCardId() {
        return libraryCardId;
    }
    
    public void setLibraryCardId(int libraryCardId) {
        this.libraryCardId = libraryCardId;
    }
    
    @NotNull
    public String getDisplayTitle() {
        return displayTitle;
    }
    
    public void setDisplayTitle(@NotNull String displayTitle) {
        this.displayTitle = displayTitle;
    }
    
    public String getKeyword() {
        return keyword;
    }
    
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
    
    public DateTime getDateCreated() {
        return dateCreated;
    }
    
    public void setDateCreated(DateTime dateCreated) {
        this.dateCreated = dateCreated;
    }
    
    public AdvancedSearch getAdvancedSearch() {
        return advancedSearch;
    }
    
    public void setAdvancedSearch(AdvancedSearch advancedSearch) {
        this.advancedSearch = advancedSearch;
    }
}
