/*
 * Room entity, also read and written by Gson under the serialized names, that keeps one row of
 * selected browse categories per library card and root category. The selected category ids are
 * stored as one comma-joined string. The List constructors and setter build that string, and
 * getSelectedCategoriesIds and getSelectedCategoriesHashMap split it back apart. The primary key
 * is the card id, an underscore and the root category, so card 12 with root "fiction" gives
 * "12_fiction".
 */
package com.gallevex.cloudlibrary.db.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@Entity(tableName = "browse_preferences")
public class BrowsePreferences {

    /**
     * Set only by the constructors or setId; setLibraryCardId and setRootCategory leave it
     * unchanged, so after those setters run the key keeps its old value.
     */
    @PrimaryKey
    @NotNull
    private String id;

    @SerializedName("card_id")
    private int libraryCardId;

    @SerializedName("root_category")
    private String rootCategory;

    /**
     * Comma-joined ids with no spaces, such as "a,b"; an empty list gives an empty string.
     */
    @SerializedName("selected_categories")
    private String selectedCategories;

    private boolean isSelected;

    public BrowsePreferences(int libraryCardId, String rootCategory, String selectedCategories, boolean isSelected) {
        this.libraryCardId = libraryCardId;
        this.rootCategory = rootCategory;
        this.selectedCategories = selectedCategories;
        this.id = libraryCardId+"_"+rootCategory;
        this.isSelected = isSelected;
    }

    /**
     * isSelected stays at its default false here.
     */
    public BrowsePreferences(int libraryCardId, String rootCategory, List<String> selectedCategories) {
        this.libraryCardId = libraryCardId;
        this.rootCategory = rootCategory;
        this.id = libraryCardId+"_"+rootCategory;
        setSelectedCategories(selectedCategories);
    }

    public BrowsePreferences(int libraryCardId, String rootCategory, List<String> selectedCategories, boolean isSelected) {
        this(libraryCardId, rootCategory, selectedCategories);
        this.isSelected = isSelected;
    }

    public String getRootCategory() {
        return rootCategory;
    }

    public void setRootCategory(String rootCategory) {
        this.rootCategory = rootCategory;
    }

    public int getLibraryCardId() {
        return libraryCardId;
    }

    public void setLibraryCardId(int libraryCardId) {
        this.libraryCardId = libraryCardId;
    }

    public String getSelectedCategories() {
        return selectedCategories;
    }

    /**
     * List.toString gives "[a, b]". Dropping the first and last characters leaves "a, b", and the
     * replace turns that into "a,b". A null list throws NullPointerException.
     */
    public void setSelectedCategories(List<String> selectedCategories) {
        this.selectedCategories = selectedCategories.toString();
        this.selectedCategories = this.selectedCategories.substring(1, this.selectedCategories.length()-1).replace(", ", ",");
    }

    public String[] getSelectedCategoriesIds() {
        if (selectedCategories.isEmpty()) {
            return new String[0];
        }
        return selectedCategories.split(",");
    }

    /**
     * Maps each id to itself so callers can test membership by key; repeated ids collapse into one
     * entry.
     */
    public HashMap<String, String> getSelectedCategoriesHashMap() {
        String[] splitCategories = getSelectedCategoriesIds();
        final HashMap<String, String> selectedCategoriesIdsHashMapFromBrowsePreferences = new HashMap<>();
        for (String category : splitCategories) {
            selectedCategoriesIdsHashMapFromBrowsePreferences.put(category, category);
        }

        return selectedCategoriesIdsHashMapFromBrowsePreferences;
    }

    public void setSelectedCategories(String selectedCategories) {
        this.selectedCategories = selectedCategories;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @NotNull
    public String getId() {
        return id;
    }

    public void setId(@NotNull String id) {
        this.id = id;
    }

}
