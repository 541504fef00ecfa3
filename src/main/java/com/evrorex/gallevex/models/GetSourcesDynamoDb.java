/*
 * Holds a user's saved source as uid, source, source_name and language strings, each null until
 * set.
 */
package com.evrorex.gallevex.models;

/**
 * POJO for saved news sources data.
 */

public class GetSourcesDynamoDb {
    private String uid;
    private String source;
    private String source_name;
    private String language;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * The accessor pair is named Source_id but reads and writes the field source.
     */
    public String getSource_id() {
        return source;
    }

    public void setSource_id(String source) {
        this.source = source;
    }

    public String getSource_name() {
        return source_name;
    }

    public void setSource_name(String source_name) {
        this.source_name = source_name;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
