/*
 * Gson fills these three read-only fields from each entry of a legacy result list; there are no
 * setters.
 */
package com.gallevex.cloudlibrary.api.model;

import com.gallevex.cloudlibrary.model.BookAttributes;
import com.gallevex.cloudlibrary.model.Format;
import com.google.gson.annotations.SerializedName;

/**
 * A document of a legacy search or list result (saved books, category documents).
 */
public class BookResult {

    /**
     * The JSON key is "documentID" with a capital ID. The annotation must keep that spelling, or
     * the id reads as null.
     */
    @SerializedName("documentID")
    private String documentId;

    @SerializedName("attributes")
    private BookAttributes attributes;

    @SerializedName("format")
    private Format format;

    public String getDocumentId() {
        return documentId;
    }

    public BookAttributes getAttributes() {
        return attributes;
    }

    public Format getFormat() {
        return format;
    }
}
