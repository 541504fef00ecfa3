package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Categories found for the requested search sources; the adult nonfiction subcategories come along with the root categories.
 */
public class CategoriesBySearchSourceResponse {

    @SerializedName("result")
    private List<CategoriesSearchResult> results;

    @SerializedName("adultNonfictionCategories")
    private List<CategoriesSearchResult> adultNonfictionCategories;

    public List<CategoriesSearchResult> getResults() {
        return results;
    }

    public List<CategoriesSearchResult> getAdultNonfictionCategories() {
        return adultNonfictionCategories;
    }
}
