/*
 * Holds a one-shot navigation flag. A fab click sets it to true only when the book bag button is
 * visible; MyBooksFragment observes it, launches the book bag screen and resets it to false.
 */
package com.gallevex.cloudlibrary.ui.myBooks;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

public class MyBooksViewModel extends ViewModel {

    private final MutableLiveData<Boolean> shouldNavigateToMyBookBagScreen = new MutableLiveData<>();

    @Inject
    public MyBooksViewModel() {
    }

    public void onFabClicked(boolean bookBagButtonVisible) {
        if (bookBagButtonVisible) {
            shouldNavigateToMyBookBagScreen.setValue(true);
        }
    }

    public MutableLiveData<Boolean> getShouldNavigateToMyBookBagScreen() {
        return shouldNavigateToMyBookBagScreen;
    }
}
