/*
 * Read-only category entry that Gson fills from catalog JSON; there are no setters, so every value
 * comes from parsing alone.
 */
package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A catalog category: its name, translation key, root category, parents and number of titles.
 */
public class CategoriesSearchResult {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("i18nKey")
    private String i18nKey;

    @SerializedName("rootCategory")
    private String rootCategory;

    /**
     * Null, not an empty list, when the JSON has no parentIds.
     */
    @SerializedName("parentIds")
    private List<String> parentIds;

    /**
     * A primitive long, so a missing itemsCount reads as 0, the same as an empty category.
     */
    @SerializedName("itemsCount")
    private long itemsCount;

    /**
     * A primitive, so an absent key reads as false.
     */
    @SerializedName("hasSubCategories")
    private boolean hasSubCategories;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getI18nKey() {
        return i18nKey;
    }

    public String getRootCategory() {
        return rootCategory;
    }

    public List<String> getParentIds() {
        return parentIds;
    }

    public long getItemsCount() {
        return itemsCount;
    }

    public boolean hasSubCategories() {
        return hasSubCategories;
    }
}
