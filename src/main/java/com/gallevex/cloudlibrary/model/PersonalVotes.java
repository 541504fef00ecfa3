/*
 * Gson-mapped personal vote record: an integer favorite count plus a map of extra properties, with
 * isFavorite turning the count into a yes or no.
 */
package com.gallevex.cloudlibrary.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

class PersonalVotes {

    @SerializedName("favorite")
    private int favorite = 0;

    @SerializedName("additionalProperties")
    private Map<String, Object> additionalProperties = new HashMap<>();

    /**
     * Personal favorite vote.
     *
     * @return personalFavorite
     */

    @SerializedName("favorite")
    public int getFavorite() {
        return favorite;
    }

    @SerializedName("favorite")
    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    /**
     * Any value of 1 or more counts, so 0 and negatives are false and 2 is true.
     */
    public boolean isFavorite() {
        return this.favorite >= 1;
    }

    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    public void setAdditionalProperties(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
