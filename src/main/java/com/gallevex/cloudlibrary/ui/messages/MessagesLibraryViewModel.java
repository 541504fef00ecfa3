/*
 * Backs the library messages tab: loads the current card's library messages and publishes them, an
 * empty-list flag, an error message and the refresh spinner state.
 */
package com.gallevex.cloudlibrary.ui.messages;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gallevex.cloudlibrary.api.model.LibraryMessage;
import com.gallevex.cloudlibrary.repository.messages.MessagesApiRepository;
import com.gallevex.cloudlibrary.repository.messages.MessagesRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * Holds the message list and three view-state values, each as LiveData that only loadMessages and
 * its callback change.
 */
public class MessagesLibraryViewModel extends ViewModel {

    private final MessagesApiRepository messagesApiRepository;

    private final MutableLiveData<List<LibraryMessage>>     messages            = new MutableLiveData<>();
    private final MutableLiveData<Boolean>                  shouldShowSpinner   = new MutableLiveData<>();
    private final MutableLiveData<Boolean>                  shouldShowNoMessages = new MutableLiveData<>();
    private final MutableLiveData<String>                   messagesError       = new MutableLiveData<>();

    @Inject
    public MessagesLibraryViewModel(MessagesApiRepository messagesApiRepository) {
        this.messagesApiRepository = messagesApiRepository;
    }

    public void loadMessages() {
        // The spinner turns on before the request, and every outcome of the callback turns it off
        // again.
        shouldShowSpinner.setValue(true);
        // The callback updates its values with setValue, so the repository must call it back on
        // the main thread.
        messagesApiRepository.getCurrentLibraryMessages(new MessagesRepository.GetLibraryMessagesCallback() {
            @Override
            public void onSuccess(List<LibraryMessage> libraryMessages) {
                // A null or empty list only raises the no-messages flag and leaves messages as it
                // was, so a list from an earlier load stays in that value.
                if (libraryMessages != null && !libraryMessages.isEmpty()) {
                    messages.setValue(libraryMessages);
                    shouldShowNoMessages.setValue(false);
                } else {
                    shouldShowNoMessages.setValue(true);
                }
                shouldShowSpinner.setValue(false);
            }

            @Override
            public void onFailure(String reason) {
                // A failure leaves messages unchanged and clears the no-messages flag, so the
                // empty view does not show along with the error text.
                messagesError.setValue(reason);
                shouldShowNoMessages.setValue(false);
                shouldShowSpinner.setValue(false);
            }
        });
    }

    /**
     * The getters hand out the mutable objects themselves, so a caller could also set their
     * values.
     */
    public MutableLiveData<List<LibraryMessage>> getMessages() {
        return messages;
    }

    public MutableLiveData<Boolean> getShouldShowSpinner() {
        return shouldShowSpinner;
    }

    public MutableLiveData<Boolean> getShouldShowNoMessages() {
        return shouldShowNoMessages;
    }

    public MutableLiveData<String> getMessagesError() {
        return messagesError;
    }
}
