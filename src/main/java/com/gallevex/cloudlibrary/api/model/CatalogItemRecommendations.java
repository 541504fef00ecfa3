/*
 * Gson fills the recommendations list from the JSON key of the same name, and it stays null when
 * that key is absent.
 */
package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The recommendations for one matched catalog item.
 */
public class CatalogItemRecommendations {

    @SerializedName("recommendations")
    private List<RecommendationItem> recommendations;

    public List<RecommendationItem> getRecommendations() {
        return recommendations;
    }
}
