/*
 * Holds two LiveData flags that the About screen's click handlers set to true and that
 * AboutActivity observes to decide when to navigate; it keeps no other state.
 */
package com.gallevex.cloudlibrary.ui.account.about;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

public class AboutViewModel extends ViewModel {

    /**
     * The getters hand out the mutable objects, so the activity can reset a flag to null after
     * handling it.
     */
    private MutableLiveData<Boolean> shouldNavigateToTermsPrivacyEula = new MutableLiveData<>();
    private MutableLiveData<Boolean> shouldNavigateToAdobeReaderMobile = new MutableLiveData<>();

    @Inject
    public AboutViewModel() {
    }

    public void onAdobeReaderClicked() {
        shouldNavigateToAdobeReaderMobile.setValue(true);
    }

    public void onTermsPrivacyEulaClicked() {
        shouldNavigateToTermsPrivacyEula.setValue(true);
    }

    public MutableLiveData<Boolean> shouldNavigateToTermsPrivacyEula() {
        return shouldNavigateToTermsPrivacyEula;
    }

    public MutableLiveData<Boolean> shouldNavigateToAdobeReaderMobile() {
        return shouldNavigateToAdobeReaderMobile;
    }
}
