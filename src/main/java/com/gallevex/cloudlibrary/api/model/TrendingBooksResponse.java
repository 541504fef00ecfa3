package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A trending-titles report: ids of the titles and the base of their cover image URLs.
 */
public class TrendingBooksResponse {

    @SerializedName("uribase")
    private String uribase;

    @SerializedName("list")
    private List<String> list;

    public String getUribase() {
        return uribase;
    }

    public List<String> getList() {
        return list;
    }
}
