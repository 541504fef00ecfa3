/*
 * Read-only Gson model of the decode reply, with a nested Tag object and a free-form document map;
 * there are no setters, so instances come from deserialization.
 */
package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.Map;

/**
 * A decoded library NFC tag: the tag settings and the document (e.g. "itemId") it holds.
 */
public class NfcTagDecodeResponse {

    @SerializedName("tag")
    private Tag tag;

    /**
     * Untyped map, so Gson picks value types by JSON kind, with numbers arriving as Double;
     * callers must cast each entry they read.
     */
    @SerializedName("document")
    private Map<String, Object> document;

    public Tag getTag() {
        return tag;
    }

    public Map<String, Object> getDocument() {
        return document;
    }

    public static class Tag {

        @SerializedName("tagId")
        private String tagId;

        @SerializedName("afiCheckedOut")
        private String afiCheckedOut;

        /**
         * Boxed, so null when the key is missing.
         */
        @SerializedName("useEas")
        private Boolean useEas;

        public String getTagId() {
            return tagId;
        }

        public String getAfiCheckedOut() {
            return afiCheckedOut;
        }

        public Boolean getUseEas() {
            return useEas;
        }
    }
}
