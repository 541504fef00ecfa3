/*
 * Contract for fetching the current patron's library messages and tweets asynchronously, with a
 * list or a failure string delivered through one callback interface per message type.
 */
package com.gallevex.cloudlibrary.repository.messages;

import com.gallevex.cloudlibrary.api.model.LibraryMessage;
import com.gallevex.cloudlibrary.api.model.TwitterMessage;

import java.util.List;

public interface MessagesRepository {
    void getCurrentLibraryMessages(GetLibraryMessagesCallback callback);
    void getCurrentTwitterMessages(GetTwitterMessagesCallback callback);

    interface GetLibraryMessagesCallback {
        void onSuccess(List<LibraryMessage> messages);
        void onFailure(String error);
    }

    interface GetTwitterMessagesCallback {
        void onSuccess(List<TwitterMessage> tweets);
        void onFailure(String error);
    }
}
