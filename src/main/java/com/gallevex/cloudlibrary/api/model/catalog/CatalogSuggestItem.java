/*
 * Gson model of one search suggestion: the matched text and a list of MatchedFacetsItem entries.
 */
package com.gallevex.cloudlibrary.api.model.catalog;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A search suggestion.
 */
public class CatalogSuggestItem {

    @SerializedName("matchedText")
    private String matchedText;

    /**
     * Null, not empty, when the reply has no matchedFacets.
     */
    @SerializedName("matchedFacets")
    private List<MatchedFacetsItem> matchedFacets;

    public String getMatchedText() {
        return matchedText;
    }

    public List<MatchedFacetsItem> getMatchedFacets() {
        return matchedFacets;
    }
}
