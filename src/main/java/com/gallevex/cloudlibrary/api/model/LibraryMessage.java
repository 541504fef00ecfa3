/*
 * Read-only message filled by Gson; the three times go through the LongTimeDate adapter, so each
 * accepts an object with time or a bare number, and is null when missing or when it has no numeric
 * time.
 */
package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * A message of the library to its patrons.
 */
public class LibraryMessage {

    @SerializedName("creationTime")
    private LongTimeDate creationTime;

    @SerializedName("validFromTime")
    private LongTimeDate validFromTime;

    @SerializedName("validUntilTime")
    private LongTimeDate validUntilTime;

    /**
     * False when the key is absent.
     */
    @SerializedName("read")
    private boolean read;

    @SerializedName("text")
    private String text;

    public LongTimeDate getCreationTime() {
        return creationTime;
    }

    public LongTimeDate getValidFromTime() {
        return validFromTime;
    }

    public LongTimeDate getValidUntilTime() {
        return validUntilTime;
    }

    public boolean isRead() {
        return read;
    }

    public String getText() {
        return text;
    }
}
