/*
 * Keeps the id of the messages tab shown (library or Twitter) for MessagesActivity.
 */
package com.gallevex.cloudlibrary.ui.messages;

import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

public class MessagesViewModel extends ViewModel {
    private int currentTabId;

    @Inject
    public MessagesViewModel() {
    }

    public int getCurrentTabId() {
        return currentTabId;
    }

    public void setCurrentTabId(int currentTabId) {
        this.currentTabId = currentTabId;
    }
}
