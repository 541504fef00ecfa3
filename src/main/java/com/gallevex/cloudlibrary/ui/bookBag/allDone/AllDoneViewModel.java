/*
 * Backs the closing screen of the book bag: the done button raises shouldClose.
 */
package com.gallevex.cloudlibrary.ui.bookBag.allDone;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

public class AllDoneViewModel extends ViewModel {
    private final MutableLiveData<Boolean> shouldClose = new MutableLiveData<>();

    @Inject
    public AllDoneViewModel() {
    }

    public void onDoneClicked() {
        shouldClose.setValue(true);
    }

    public MutableLiveData<Boolean> getShouldClose() {
        return shouldClose;
    }
}
