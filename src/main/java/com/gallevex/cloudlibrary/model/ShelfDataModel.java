/*
 * One shelf of the browse screens: a catalogue category with its title, item count, the items
 * loaded so far and, for a top-level shelf, its sub-shelves once they are loaded. The loading,
 * expanded and favourite flags hold the shelf's state on screen.
 */
package com.gallevex.cloudlibrary.model;

import com.gallevex.cloudlibrary.api.model.CategoriesSearchResult;
import com.gallevex.cloudlibrary.api.model.shelf.ShelfItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixed catalogue data comes from the category given to the constructor. Items, sub-shelves, the
 * count and the flags change while the shelf is on screen.
 */
public class ShelfDataModel implements ShelfListItem {
    private final String id;
    private final String title;
    private final String i18nKey;
    private long itemsCount;
    private final List<String> parentIds;
    private final boolean hasSubCategories;
    private final boolean isSubShelf;
    private final RootCategory rootCategory;
    /**
     * Only grows: addItemsInTheShelf appends to it and nothing here clears it. The getter returns
     * this same list, so callers that change it change the shelf.
     */
    private final List<ShelfItem> allItemsInShelf = new ArrayList<>();
    /**
     * Starts empty and is replaced as a whole by setSubShelves rather than merged.
     */
    private List<ShelfDataModel> subShelves = new ArrayList<>();
    private boolean isFavorite;
    private boolean isFavoriteActionRunning;
    /**
     * This flag and the loading flag default to false and are only changed by their setters.
     * Nothing here keeps them consistent with each other.
     */
    private boolean isDataLoaded;
    private boolean isDataLoading;
    private boolean isExpanded;

    public ShelfDataModel(CategoriesSearchResult category, boolean isSubShelf) {
        this.id = category.getId();
        this.title = category.getName();
        this.i18nKey = category.getI18nKey();
        this.itemsCount = category.getItemsCount();
        // A null parent-id list becomes an empty one, so getParentId and containsParentId need no
        // null checks.
        this.parentIds = category.getParentIds() != null ? category.getParentIds() : new ArrayList<>();
        this.hasSubCategories = category.hasSubCategories();
        this.isSubShelf = isSubShelf;
        // Stays null when no constant matches. Unlike RootCategory.getCategoryType, this does not
        // fall back to ADULT_FICTION.
        RootCategory root = null;
        for (RootCategory value : RootCategory.values()) {
            // The match ignores case, and a null root name matches nothing. For example,
            // "teens.fiction" gives TEEN_FICTION, while an unknown name gives null.
            if (value.getRootCategoryName().equalsIgnoreCase(category.getRootCategory())) {
                root = value;
            }
        }
        this.rootCategory = root;
    }

    /**
     * A null category list gives an empty list, and every shelf built here gets the same sub-shelf
     * flag.
     */
    public static List<ShelfDataModel> getListOfShelves(List<CategoriesSearchResult> categories, boolean isSubShelves) {
        List<ShelfDataModel> shelves = new ArrayList<>();
        if (categories != null) {
            for (CategoriesSearchResult category : categories) {
                shelves.add(new ShelfDataModel(category, isSubShelves));
            }
        }
        return shelves;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getI18nKey() {
        return i18nKey;
    }

    public long getItemsCount() {
        return itemsCount;
    }

    public void setItemsCount(long itemsCount) {
        this.itemsCount = itemsCount;
    }

    public List<String> getParentIds() {
        return parentIds;
    }

    public String getParentId() {
        // Only the first parent counts here; it is null when the shelf has no parents.
        return parentIds.isEmpty() ? null : parentIds.get(0);
    }

    public boolean containsParentId(String parentId) {
        for (String id : parentIds) {
            // The comparison ignores case; a null argument finds no match and returns false.
            if (id.equalsIgnoreCase(parentId)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasSubCategories() {
        return hasSubCategories;
    }

    public boolean isSubShelf() {
        return isSubShelf;
    }

    public RootCategory getRootCategory() {
        return rootCategory;
    }

    public List<ShelfItem> getAllItemsInShelf() {
        return allItemsInShelf;
    }

    public void addItemsInTheShelf(List<ShelfItem> items) {
        // A null page is ignored. Items are appended without any check, so adding the same page
        // twice lists its items twice.
        if (items != null) {
            allItemsInShelf.addAll(items);
        }
    }

    public List<ShelfDataModel> getSubShelves() {
        return subShelves;
    }

    public void setSubShelves(List<ShelfDataModel> subShelves) {
        this.subShelves = subShelves;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public boolean isFavoriteActionRunning() {
        return isFavoriteActionRunning;
    }

    public void setFavoriteActionRunning(boolean favoriteActionRunning) {
        isFavoriteActionRunning = favoriteActionRunning;
    }

    public boolean isDataLoaded() {
        return isDataLoaded;
    }

    public void setDataLoaded(boolean dataLoaded) {
        isDataLoaded = dataLoaded;
    }

    public boolean isDataLoading() {
        return isDataLoading;
    }

    public void setDataLoading(boolean dataLoading) {
        isDataLoading = dataLoading;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }
}
