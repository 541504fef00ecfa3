/*
 * Read-only Gson model of one post: when it was created and its text.
 */
package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.Date;

/**
 * A post of the library's Twitter timeline.
 */
public class TwitterMessage {

    /**
     * A java.util.Date, so Gson's date handling must accept the reply's createdAt string.
     */
    @SerializedName("createdAt")
    private Date createdAt;

    @SerializedName("text")
    private String text;

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getText() {
        return text;
    }
}
