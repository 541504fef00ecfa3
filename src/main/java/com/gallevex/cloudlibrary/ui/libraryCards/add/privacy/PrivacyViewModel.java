/*
 * Holds Boolean flags for one-shot UI events. Each on…Clicked method sets its flag to true, and
 * the UI observes the flags through the getters. The getters return the MutableLiveData itself so
 * that observers can reset a flag to false once it has been handled, as PrivacyFragment does for
 * the navigation flag.
 */
package com.gallevex.cloudlibrary.ui.libraryCards.add.privacy;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

public class PrivacyViewModel extends ViewModel {
    private MutableLiveData<Boolean> shouldNavigateToCardInformation = new MutableLiveData<>();
    private MutableLiveData<Boolean> shouldOpenEula = new MutableLiveData<>();
    private MutableLiveData<Boolean> shouldOpenPrivacyPolicy = new MutableLiveData<>();
    private MutableLiveData<Boolean> shouldOpenTermsOfuse = new MutableLiveData<>();

    @Inject
    public PrivacyViewModel() {

    }

    /**
     * Called from the accept button; PrivacyFragment reacts to the flag and then clears it.
     */
    public void onAcceptClicked() {
        shouldNavigateToCardInformation.setValue(true);
    }

    /**
     * The stream is returned as mutable so the observer can write false after navigating and avoid
     * receiving the same event again.
     */
    public MutableLiveData<Boolean> getShouldNavigateToCardInformation() {
        return shouldNavigateToCardInformation;
    }

    /**
     * Sets the EULA flag; as with the other flags, it stays true until an observer resets it.
     */
    public void onEulaClicked() {
        shouldOpenEula.setValue(true);
    }

    public void onPrivacyPolicyClicked() {
        shouldOpenPrivacyPolicy.setValue(true);
    }

    public void onTermsOfUseClicked() {
        shouldOpenTermsOfuse.setValue(true);
    }

    public MutableLiveData<Boolean> getShouldOpenEula() {
        return shouldOpenEula;
    }

    public MutableLiveData<Boolean> getShouldOpenPrivacyPolicy() {
        return shouldOpenPrivacyPolicy;
    }

    public MutableLiveData<Boolean> getShouldOpenTermsOfuse() {
        return shouldOpenTermsOfuse;
    }
}
