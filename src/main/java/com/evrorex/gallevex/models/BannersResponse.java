/*
 * Wraps the banners array of a response for Gson. The list starts as null, so getBanners returns
 * null when the key is absent rather than an empty list.
 */
package com.evrorex.gallevex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BannersResponse {
    @SerializedName("banners")
    @Expose
    private ArrayList<BannersNew> banners = null;

    public ArrayList<BannersNew> getBanners() {
        return banners;
    }

    public void setBanners(ArrayList<BannersNew> banners) {
        this.banners = banners;
    }
}
