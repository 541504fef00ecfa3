/*
 * Drives the terms screen. onScreenReady turns the incoming URL into either a page to load or an
 * invalid-URL flag, and onAcceptClicked records that the user accepted. Acceptance chains four
 * asynchronous steps: load the current card, load its library configuration, update the EULA
 * version remotely, and save the card locally. Every branch of that chain, whether it succeeds or
 * fails, ends by setting shouldRestartApp to true, which the activity observes.
 */
package com.gallevex.cloudlibrary.ui.libraryCards.eula;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gallevex.cloudlibrary.api.Environment;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.db.model.LibraryConfiguration;
import com.gallevex.cloudlibrary.repository.eula.EulaApiRepository;
import com.gallevex.cloudlibrary.repository.eula.EulaRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardRepository;

import javax.inject.Inject;

public class PrivacyTermsAndConditionsViewModel extends ViewModel {

    private final MutableLiveData<String> newUrl = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowInvalidUrl = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldRestartApp = new MutableLiveData<>();

    private final LibraryCardDbRepository libraryCardDbRepository;
    private final EulaApiRepository eulaApiRepository;

    @Inject
    public PrivacyTermsAndConditionsViewModel(LibraryCardDbRepository libraryCardDbRepository, EulaApiRepository eulaApiRepository) {
        this.libraryCardDbRepository = libraryCardDbRepository;
        this.eulaApiRepository = eulaApiRepository;
    }

    public void onScreenReady(String privacyTermsUrl) {
        // TextUtils.isEmpty is true for both null and a zero-length string, so either case shows
        // the error dialog instead of loading a page.
        if (TextUtils.isEmpty(privacyTermsUrl)) {
            shouldShowInvalidUrl.setValue(true);
        } else {
            newUrl.setValue(privacyTermsUrl);
        }
    }

    public void onAcceptClicked() {
        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard card) {
                updateEulaVersion(card);
            }

            @Override
            public void onLibraryCardNotLoaded() {
                // Without a current card there is nothing to update, so the app restarts straight
                // away.
                shouldRestartApp.setValue(true);
            }
        });
    }

    public MutableLiveData<Boolean> getShouldShowInvalidUrl() {
        return shouldShowInvalidUrl;
    }

    public MutableLiveData<String> getNewUrl() {
        return newUrl;
    }

    public MutableLiveData<Boolean> getShouldRestartApp() {
        return shouldRestartApp;
    }

    private void updateEulaVersion(LibraryCard libraryCard) {
        // The configuration base URL is looked up from the environment named on the card, so the
        // library configuration is requested against that environment.
        Environment currentEnvironment = Environment.getEnvironment(libraryCard.getEnvironmentName());
        String configurationBaseUrl = currentEnvironment.getConfigurationBaseUrl();

        libraryCardDbRepository.loadLibraryConfiguration(configurationBaseUrl, libraryCard.getLibraryId(), "", true, new LibraryCardRepository.LibraryConfigurationCallback() {
            @Override
            public void onConfigurationLoaded(LibraryConfiguration configuration) {
                try {
                    // The configuration gives the version as a string. "3" is stored as 3, while a
                    // null or non-numeric value such as "v3" throws NumberFormatException and
                    // stores 0.
                    libraryCard.setLatestEulaVersion(Integer.parseInt(configuration.getEulaVersion()));
                } catch (NumberFormatException e) {
                    libraryCard.setLatestEulaVersion(0);
                }

                eulaApiRepository.updateEulaVersion(libraryCard, new EulaRepository.UpdateEulaVersionCallback() {
                    @Override
                    public void onUpdateEulaVersionSuccess() {
                        updateLibraryCardAndRestartApp(libraryCard);
                    }

                    @Override
                    public void onUpdateEulaVersionFailure() {
                        // A failed remote update still saves the card locally and restarts, so a
                        // failed update never keeps the user on this screen.
                        updateLibraryCardAndRestartApp(libraryCard);
                    }
                });
            }

            @Override
            public void onConfigurationNotLoaded(String error) {
                // If the configuration cannot be loaded, the card is left unchanged and the app
                // restarts.
                shouldRestartApp.setValue(true);
            }
        });
    }

    private void updateLibraryCardAndRestartApp(LibraryCard libraryCard) {
        libraryCardDbRepository.updateCard(libraryCard, new LibraryCardRepository.UpdateLibraryCardsCallback() {
            @Override
            public void onCardsUpdated() {
                shouldRestartApp.setValue(true);
            }

            @Override
            public void onCardsNotUpdated(String error) {
                // The app restarts whether or not the local save succeeded.
                shouldRestartApp.setValue(true);
            }
        });
    }
}
