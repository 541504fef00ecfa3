/*
 * Holds the Twitter-messages screen state as four LiveData values and fills them from
 * MessagesApiRepository. loadMessages raises the spinner and requests the current timeline. On
 * success the callback sets the messages or the empty flag; on failure it sets the error text. The
 * spinner is lowered in both cases. The fragment observes the getters and writes some values back
 * to null.
 */
package com.gallevex.cloudlibrary.ui.messages;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gallevex.cloudlibrary.api.model.TwitterMessage;
import com.gallevex.cloudlibrary.repository.messages.MessagesApiRepository;
import com.gallevex.cloudlibrary.repository.messages.MessagesRepository;

import java.util.List;

import javax.inject.Inject;

public class MessagesTwitterViewModel extends ViewModel {

    private final MessagesApiRepository messagesApiRepository;

    private final MutableLiveData<List<TwitterMessage>>     messages            = new MutableLiveData<>();
    private final MutableLiveData<Boolean>                  shouldShowSpinner   = new MutableLiveData<>();
    private final MutableLiveData<Boolean>                  shouldShowNoMessages = new MutableLiveData<>();
    private final MutableLiveData<String>                   messagesError       = new MutableLiveData<>();

    @Inject
    public MessagesTwitterViewModel(MessagesApiRepository messagesApiRepository) {
        this.messagesApiRepository = messagesApiRepository;
    }

    public void loadMessages() {
        shouldShowSpinner.setValue(true);
        // The callbacks use setValue, which LiveData allows only on the main thread, so the
        // repository must call back there.
        messagesApiRepository.getCurrentTwitterMessages(new MessagesRepository.GetTwitterMessagesCallback() {
            @Override
            public void onSuccess(List<TwitterMessage> twitterMessages) {
                // A null or empty list counts as no messages: messages is left unchanged and only
                // the empty label is shown.
                if (twitterMessages != null && !twitterMessages.isEmpty()) {
                    messages.setValue(twitterMessages);
                    shouldShowNoMessages.setValue(false);
                } else {
                    shouldShowNoMessages.setValue(true);
                }
                shouldShowSpinner.setValue(false);
            }

            @Override
            public void onFailure(String reason) {
                messagesError.setValue(reason);
                // A failure hides the empty label, so only the error dialog reports the problem.
                shouldShowNoMessages.setValue(false);
                shouldShowSpinner.setValue(false);
            }
        });
    }

    public MutableLiveData<List<TwitterMessage>> getMessages() {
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
