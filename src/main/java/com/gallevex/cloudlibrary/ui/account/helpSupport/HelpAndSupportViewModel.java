/*
 * Loads the current library's configuration for the help screen and turns action taps into
 * one-shot navigation flags. onScreenShown reads the current library card and turns its
 * environment name into a configuration base URL. It then requests the configuration for the
 * card's library. On success it publishes the configuration; on failure it publishes the error
 * text. Each click method only sets its flag to true, and the activity carries out the action and
 * clears the flag back to null.
 */
package com.gallevex.cloudlibrary.ui.account.helpSupport;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gallevex.cloudlibrary.api.Environment;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.db.model.LibraryConfiguration;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardRepository;

import javax.inject.Inject;

public class HelpAndSupportViewModel extends ViewModel {

    /**
     * Set again by every successful onScreenShown, so each resume rebuilds the activity's action
     * list.
     */
    private final MutableLiveData<LibraryConfiguration> libraryConfigurationLiveData;
    private final MutableLiveData<String> errors;
    private final MutableLiveData<Boolean> shouldNavigateToLibraryCatalog;
    private final MutableLiveData<Boolean> shouldNavigateToLocalLibrary;
    private final MutableLiveData<Boolean> shouldNavigateToTutorialsFAQ;
    private final MutableLiveData<Boolean> shouldNavigateToContactLibrary;
    private final MutableLiveData<Boolean> shouldNavigateToApplicationTutorial;
    private final LibraryCardDbRepository libraryCardDbRepository;

    @Inject
    public HelpAndSupportViewModel(LibraryCardDbRepository libraryCardDbRepository) {
        this.libraryCardDbRepository = libraryCardDbRepository;
        errors = new MutableLiveData<>();
        shouldNavigateToLibraryCatalog = new MutableLiveData<>();
        shouldNavigateToLocalLibrary = new MutableLiveData<>();
        shouldNavigateToTutorialsFAQ = new MutableLiveData<>();
        shouldNavigateToContactLibrary = new MutableLiveData<>();
        shouldNavigateToApplicationTutorial = new MutableLiveData<>();
        libraryConfigurationLiveData = new MutableLiveData<>();
    }

    public void onLibraryCatalogClicked() {
        // LiveData notifies observers on every setValue, even when the value has not changed, so a
        // repeated tap triggers the action again.
        shouldNavigateToLibraryCatalog.setValue(true);
    }

    public void onLocalLibraryClicked() {
        shouldNavigateToLocalLibrary.setValue(true);
    }

    public void onContactLibraryClicked() {
        shouldNavigateToContactLibrary.setValue(true);
    }

    public void onTutorialsFAQClicked() {
        shouldNavigateToTutorialsFAQ.setValue(true);
    }

    public void onApplicationTutorialClicked() {
        shouldNavigateToApplicationTutorial.setValue(true);
    }

    public void onScreenShown() {
        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard libraryCard) {
                // The environment name stored on the card decides which configuration base URL the
                // request below uses.
                Environment.Environments environment = Environment.getEnvironment(libraryCard.getEnvironmentName());
                libraryCardDbRepository.loadLibraryConfiguration(environment.getConfigurationBaseUrl(), libraryCard.getLibraryId(), null, true,
                        new LibraryCardRepository.LibraryConfigurationCallback() {
                            @Override
                            public void onConfigurationLoaded(LibraryConfiguration configuration) {
                                // The activity keeps this configuration and rebuilds its list from
                                // it.
                                libraryConfigurationLiveData.setValue(configuration);
                            }

                            @Override
                            public void onConfigurationNotLoaded(String error) {
                                // The activity shows this text in an error dialog and then clears
                                // it.
                                errors.setValue(error);
                            }
                        });
            }

            @Override
            public void onLibraryCardNotLoaded() {

            }
        });
    }

    public MutableLiveData<String> getErrors() {
        return errors;
    }

    public MutableLiveData<Boolean> getShouldNavigateToLibraryCatalog() {
        return shouldNavigateToLibraryCatalog;
    }

    public MutableLiveData<Boolean> getShouldNavigateToLocalLibrary() {
        return shouldNavigateToLocalLibrary;
    }

    public MutableLiveData<Boolean> getShouldNavigateToTutorialsFAQ() {
        return shouldNavigateToTutorialsFAQ;
    }

    public MutableLiveData<Boolean> getShouldNavigateToContactLibrary() {
        return shouldNavigateToContactLibrary;
    }

    public MutableLiveData<LibraryConfiguration> getLibraryConfigurationLiveData() {
        return libraryConfigurationLiveData;
    }

    public MutableLiveData<Boolean> getShouldNavigateToApplicationTutorial() {
        return shouldNavigateToApplicationTutorial;
    }
}
