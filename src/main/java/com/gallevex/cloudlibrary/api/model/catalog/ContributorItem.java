/*
 * Gson model holding only a contributor name, which is null when the key is absent.
 */
package com.gallevex.cloudlibrary.api.model.catalog;

import com.google.gson.annotations.SerializedName;

public class ContributorItem {

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
