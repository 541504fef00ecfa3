package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Internal ids of the bookmarks service for a patron, library and document.
 */
public class MobAppDocServiceIdentifiersModel {

    @SerializedName("patron")
    private String patron;

    @SerializedName("library")
    private String library;

    @SerializedName("document")
    private String document;

    public String getPatron() {
        return patron;
    }

    public String getLibrary() {
        return library;
    }

    public String getDocument() {
        return document;
    }
}
