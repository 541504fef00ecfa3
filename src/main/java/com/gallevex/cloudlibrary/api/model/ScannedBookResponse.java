/*
 * Read-only Gson model of the item found for a scanned barcode; its five fields are strings that
 * stay null when their keys are absent.
 */
package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * An ILS item found by its barcode.
 */
public class ScannedBookResponse {

    @SerializedName("itemId")
    private String itemId;

    @SerializedName("title")
    private String title;

    /**
     * One string rather than a list, so splitting it into names is left to callers.
     */
    @SerializedName("authors")
    private String authors;

    @SerializedName("isbn")
    private String isbn;

    @SerializedName("mediaType")
    private String mediaType;

    public String getItemId() {
        return itemId;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthors() {
        return authors;
    }

    public String getIsbn() {
        return isbn;
    }

    public String getMediaType() {
        return mediaType;
    }
}
