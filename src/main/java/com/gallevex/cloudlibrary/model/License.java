/*
 * Carries a license key, the current user's role names and a free-form map of extra properties,
 * with Gson binding each field by its @SerializedName key.
 */
package com.gallevex.cloudlibrary.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class License  {
    @SerializedName("currentUserRoles")
    private List<String> currentUserRoles = new ArrayList<>();
    @SerializedName("key")
    private String key;
    @SerializedName("additionalProperties")
    private Map<String, Object> additionalProperties = new HashMap<>();

    /**
     * Adds or replaces one entry, so reusing a name overwrites the earlier value;
     * getAdditionalProperties returns this same live map.
     */
    public void setAdditionalProperties(String name, Object value) {
        this.additionalProperties.put(name, value);
    }


    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }


    @SerializedName("currentUserRoles")
    public List<String> getCurrentUserRoles() {
        return currentUserRoles;
    }

    /**
     * Get key
     * @return key
     **/
    public String getKey() {
        return key;
    }

    @SerializedName("currentUserRoles")
    public void setCurrentUserRoles(List<String> currentUserRoles) {
        this.currentUserRoles = currentUserRoles;
    }

    public void setKey(String key) {
        this.key = key;
    }

}
