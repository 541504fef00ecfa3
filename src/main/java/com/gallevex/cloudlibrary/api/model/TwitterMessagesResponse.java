/*
 * Outer Gson wrapper: posts are reached as getResult().getMessages(), and either level may be
 * null.
 */
package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;

public class TwitterMessagesResponse {

    @SerializedName("result")
    private TwitterMessageResult result;

    public TwitterMessageResult getResult() {
        return result;
    }
}
