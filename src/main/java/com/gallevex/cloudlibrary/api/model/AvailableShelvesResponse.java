package com.gallevex.cloudlibrary.api.model;

import com.gallevex.cloudlibrary.model.ShelfDataModel;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The shelves a library features.
 */
public class AvailableShelvesResponse {

    @SerializedName("shelves")
    private List<ShelfDataModel> shelves;

    public List<ShelfDataModel> getShelves() {
        return shelves;
    }
}
