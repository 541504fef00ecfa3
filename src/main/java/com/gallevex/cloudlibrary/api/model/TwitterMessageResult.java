/*
 * Gson wrapper holding the posts under "messages"; the list is null if that key is absent.
 */
package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class TwitterMessageResult {

    @SerializedName("messages")
    private List<TwitterMessage> messages;

    public List<TwitterMessage> getMessages() {
        return messages;
    }
}
