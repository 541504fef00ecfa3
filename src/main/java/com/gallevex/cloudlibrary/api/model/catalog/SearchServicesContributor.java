/*
 * Contributor name model that implements Serializable, so Java serialization can write it along
 * with an object that holds it.
 */
package com.gallevex.cloudlibrary.api.model.catalog;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class SearchServicesContributor implements Serializable {

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
