/*
 * Wraps the messages array of a legacy result; null when the key is absent.
 */
package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class LibraryMessageResult {

    @SerializedName("messages")
    private List<LibraryMessage> messages;

    public List<LibraryMessage> getMessages() {
        return messages;
    }
}
