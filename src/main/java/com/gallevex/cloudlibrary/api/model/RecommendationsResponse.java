/*
 * Gson wrapper for the recommendations reply, holding the CatalogItemRecommendations list under
 * "matched"; the list is null when that key is absent.
 */
package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class RecommendationsResponse {

    @SerializedName("matched")
    private List<CatalogItemRecommendations> matched;

    public List<CatalogItemRecommendations> getMatched() {
        return matched;
    }
}
