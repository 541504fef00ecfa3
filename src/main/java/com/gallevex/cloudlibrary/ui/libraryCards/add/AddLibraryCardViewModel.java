/*
 * Steps the add-library-card screen through its parts: choose language, select library, privacy
 * terms, card information and, on request, the library's patron registration page. Each step is
 * published once through screenToShow; the screen shows it and resets the value to null.
 */
package com.gallevex.cloudlibrary.ui.libraryCards.add;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

public class AddLibraryCardViewModel extends ViewModel {

    public enum Screen {
        CHOOSE_LANGUAGE, SELECT_LIBRARY, PRIVACY, CARD_INFORMATION, PATRON_REGISTRATION
    }

    private final MutableLiveData<Screen> screenToShow = new MutableLiveData<>();
    private String eulaUrl;
    private String registrationLink;

    @Inject
    public AddLibraryCardViewModel() {
    }

    public void onScreenReady() {
        screenToShow.setValue(Screen.CHOOSE_LANGUAGE);
    }

    public void onLanguageChosen() {
        screenToShow.setValue(Screen.SELECT_LIBRARY);
    }

    public void onLibrarySelected(String eulaUrl) {
        this.eulaUrl = eulaUrl;
        screenToShow.setValue(Screen.PRIVACY);
    }

    public void onPrivacyAccepted() {
        screenToShow.setValue(Screen.CARD_INFORMATION);
    }

    public void onGetLibraryCardClicked(String registrationLink) {
        this.registrationLink = registrationLink;
        screenToShow.setValue(Screen.PATRON_REGISTRATION);
    }

    public MutableLiveData<Screen> getScreenToShow() {
        return screenToShow;
    }

    public String getEulaUrl() {
        return eulaUrl;
    }

    public String getRegistrationLink() {
        return registrationLink;
    }
}
