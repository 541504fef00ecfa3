package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The shelves a library features, as catalog categories.
 */
public class AvailableShelvesResponse {

    @SerializedName("shelves")
    private List<CategoriesSearchResult> shelves;

    public List<CategoriesSearchResult> getShelves() {
        return shelves;
    }
}
