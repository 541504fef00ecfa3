/*
 * Mutable Gson request body for tag decoding: callers fill the four string fields through the
 * setters, and Gson writes each one under the key in its @SerializedName.
 */
package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * An NFC tag to decode: its id and AFI, DSFID and data in hex.
 */
public class NfcTagDecodeRequest {

    @SerializedName("tagId")
    private String tagId;

    @SerializedName("afi")
    private String afi;

    @SerializedName("dsfid")
    private String dsfid;

    /**
     * Held as a String, so any hex conversion is up to the caller; Gson sends the text as given.
     */
    @SerializedName("tagData")
    private String tagData;

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getAfi() {
        return afi;
    }

    public void setAfi(String afi) {
        this.afi = afi;
    }

    public String getDsfid() {
        return dsfid;
    }

    public void setDsfid(String dsfid) {
        this.dsfid = dsfid;
    }

    public String getTagData() {
        return tagData;
    }

    public void setTagData(String tagData) {
        this.tagData = tagData;
    }
}
