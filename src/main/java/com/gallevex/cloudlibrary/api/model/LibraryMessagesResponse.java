/*
 * Outer legacy response whose result holds the message list; null when there is no result key.
 */
package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;

public class LibraryMessagesResponse {

    @SerializedName("result")
    private LibraryMessageResult result;

    public LibraryMessageResult getResult() {
        return result;
    }
}
