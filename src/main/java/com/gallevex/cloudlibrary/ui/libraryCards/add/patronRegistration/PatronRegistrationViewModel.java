/*
 * Backs the library's patron registration page shown while adding a card: publishes the page
 * address, or an invalid-URL flag when none was given.
 */
package com.gallevex.cloudlibrary.ui.libraryCards.add.patronRegistration;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

public class PatronRegistrationViewModel extends ViewModel {
    private final MutableLiveData<String> newUrl = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowInvalidUrl = new MutableLiveData<>();

    @Inject
    public PatronRegistrationViewModel() {
    }

    public void onScreenReady(String registrationLink) {
        if (TextUtils.isEmpty(registrationLink)) {
            shouldShowInvalidUrl.setValue(true);
        } else {
            newUrl.setValue(registrationLink);
        }
    }

    public MutableLiveData<String> getNewUrl() {
        return newUrl;
    }

    public MutableLiveData<Boolean> getShouldShowInvalidUrl() {
        return shouldShowInvalidUrl;
    }
}
