/*
 * Backs the screen where a user adds a library card by entering a barcode and optional PIN,
 * exposing each UI state and event as LiveData. onScreenReady loads the library's configuration to
 * publish whether a PIN is needed and any patron registration link. onLoginClicked then starts a
 * chain of callbacks: check for a stored card, reload the configuration, log in, save and re-read
 * the card, fetch its profile, make it the current card, record the EULA version and search token,
 * set up the legacy account, and finally publish the card for navigation. Any failure along the
 * chain hides the veil and publishes an error.
 */
package com.gallevex.cloudlibrary.ui.libraryCards.add.cardInfo;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.gallevex.cloudlibrary.api.Environment;
import com.gallevex.cloudlibrary.api.SortOptions;
import com.gallevex.cloudlibrary.api.model.FeatureProperties;
import com.gallevex.cloudlibrary.api.model.LogInResponse;
import com.gallevex.cloudlibrary.db.model.FeaturesItem;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.db.model.LibraryConfiguration;
import com.gallevex.cloudlibrary.repository.eula.EulaApiRepository;
import com.gallevex.cloudlibrary.repository.eula.EulaRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardApiRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardRepository;
import com.gallevex.cloudlibrary.utils.ErrorParser;
import com.gallevex.cloudlibrary.utils.strings.LocaleManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CardInformationViewModel extends ViewModel {
    /**
     * Keys of the map published through shouldShowPatronRegistrationLink, one for the full
     * registration URL and one for its message text.
     */
    public static final String FEATURE_PATRON_REGISTRATION_URL = "featurePatronRegistrationUrl";
    public static final String FEATURE_PATRON_REGISTRATION_MESSAGE = "featurePatronRegistrationMessage";
    /**
     * Each LiveData is written with setValue, so every repository callback that touches them must
     * arrive on the main thread.
     */
    private final MutableLiveData<Boolean> shouldShowLibraryIdRequiredError = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowPinRequiredError = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToHomeScreen = new MutableLiveData<>();
    /**
     * Carries the finished card on success, the single success signal the login chain publishes.
     */
    private final MutableLiveData<LibraryCard> shouldNavigateToHomeScreenAndUpdateTheme = new MutableLiveData<>();
    /**
     * Enables the login action; recomputed by onFieldsChanged after each keystroke in either
     * field.
     */
    private final MutableLiveData<Boolean> canNavigateToHomeScreen = new MutableLiveData<>();
    /**
     * Published from the library configuration for the view; the validation in this class reads
     * the isPinRequired field instead, which changes only through setIsPinRequired.
     */
    private final MutableLiveData<Boolean> pinRequired = new MutableLiveData<>();
    /**
     * True while a network or database step is running; each failure branch resets it to false.
     */
    private final MutableLiveData<Boolean> shouldShowVail = new MutableLiveData<>();
    private final MutableLiveData<String> errors = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldHideKeyboard = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowKeyboard = new MutableLiveData<>();
    private final MutableLiveData<Map<String, String>> shouldShowPatronRegistrationLink = new MutableLiveData<>();
    private final Application application;
    private final LibraryCardDbRepository libraryCardDbRepository;
    private final LibraryCardApiRepository libraryCardApiRepository;
    private final EulaApiRepository eulaApiRepository;
    private final LocaleManager localeManager;
    private final SharedPreferences sharedPreferences;
    private final ErrorParser errorParser;
    /**
     * Latest text of the two input fields, fed by onLibraryCardIdChanged and onPinChanged and used
     * only to decide canNavigateToHomeScreen.
     */
    private CharSequence libraryCardId;
    private CharSequence pin;
    /**
     * Set by onScreenReady and dereferenced in login and updateEulaVersion, so onScreenReady must
     * run before any login attempt.
     */
    private Environment.Environments environment;
    private boolean isPinRequired;
    /**
     * Stays "en" until onScreenReady supplies the chosen locale, which is then stored on the new
     * card and persisted as the card language.
     */
    private String selectedLocale = "en";

    @Inject
    public CardInformationViewModel(Application application, LibraryCardDbRepository libraryCardDbRepository, LibraryCardApiRepository libraryCardApiRepository, EulaApiRepository eulaApiRepository, ErrorParser errorParser, LocaleManager localeManager, SharedPreferences sharedPreferences) {
        this.application = application;
        this.libraryCardDbRepository = libraryCardDbRepository;
        this.libraryCardApiRepository = libraryCardApiRepository;
        this.eulaApiRepository = eulaApiRepository;
        this.errorParser = errorParser;
        this.localeManager = localeManager;
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Records the environment and locale even when the library id is empty, so a later login can
     * still reach the configuration URL.
     */
    public void onScreenReady(Environment.Environments environment, String libraryId, String branchId, String selectedLocale){
        this.selectedLocale = selectedLocale;
        this.environment = environment;
        if(!isEmpty(libraryId)){
            shouldShowVail.setValue(true);
            // Loads the configuration without authentication, with the given branch id and a false
            // flag that differs from the true used in updateEulaVersion.
            libraryCardApiRepository.loadLibraryConfiguration(environment.getConfigurationBaseUrl(), libraryId, branchId, false,new LibraryCardRepository.LibraryConfigurationCallback() {
                @Override
                public void onConfigurationLoaded(LibraryConfiguration libraryConfiguration) {
                    if (libraryConfiguration != null) {
                        // Tells the view whether to show the PIN field; it does not change
                        // isPinRequired.
                        pinRequired.setValue(libraryConfiguration.getPinRequiredForAuth());
                        List<FeaturesItem> featuresItems = libraryConfiguration.getFeaturesItems();
                        if (featuresItems != null) {
                            // Only the first PatronRegistration feature is considered
                            for(FeaturesItem item: featuresItems){
                                if("PatronRegistration".equals(item.getFeatureName())){
                                    if(item.isIsAvailable()){
                                        FeatureProperties properties =  item.getFeatureProperties();
                                        if(properties != null && properties.getRegistrationUrl() != null){
                                            // Appends the configuration's reaktor id as a path
                                            // segment, so registration URL "R" with reaktor id
                                            // "42" becomes "R/42".
                                            String url = String.format("%s/%s",properties.getRegistrationUrl(),libraryConfiguration.getReaktorId());
                                            String message = properties.getRegistrationMessage();
                                            // A link is published only when the message is
                                            // non-empty; otherwise nothing is emitted and no error
                                            // is shown.
                                            if(url.length() > 0 && message != null && message.length() > 0){
                                                Map<String, String> featureData = new HashMap<>();
                                                featureData.put(FEATURE_PATRON_REGISTRATION_URL,url);
                                                featureData.put(FEATURE_PATRON_REGISTRATION_MESSAGE,message);
                                                shouldShowPatronRegistrationLink.setValue(featureData);
                                            }
                                        }
                                    }
                                    // Stops at the first PatronRegistration entry whether or not
                                    // it was available or complete, so later entries with the same
                                    // name are ignored.
                                    break;
                                }
                            }
                        }
                    } else {
                        // A successful call that returns no configuration is still reported as an
                        // error, using the no_library_configuration key.
                        errors.setValue(errorParser.parse("no_library_configuration"));
                    }
                    shouldShowVail.setValue(false);
                }

                @Override
                public void onConfigurationNotLoaded(String error) {
                    shouldShowVail.setValue(false);
                    errors.setValue(error);
                }
            });
        }else{
            // An empty or null library id skips the network call and leaves the veil hidden.
            errors.setValue(errorParser.parse("Wrong library id"));
        }
    }

    /**
     * Clears earlier field errors, then checks the barcode before the PIN, so at most one field
     * error is shown per click.
     */
    public void onLoginClicked(final String libraryCardId, final String pin, final String libraryId) {
        clearAllErrors();
        if (isEmpty(libraryCardId)) {
            shouldShowLibraryIdRequiredError.setValue(true);
        } else if (isEmpty(pin) && isPinRequired) {
            shouldShowPinRequiredError.setValue(true);
        } else {
            shouldShowVail.setValue(true);
            // Looks for a card already stored for this barcode and library so its row id can be
            // carried into the new card.
            libraryCardDbRepository.getLibraryCardByBarcodeValue(libraryCardId, libraryId, new LibraryCardRepository.GetLibraryCardCallback() {
                @Override
                public void onLibraryCardLoaded(LibraryCard libraryCard) {
                    // The found card counts only if its barcode equals the entered one exactly;
                    // otherwise login proceeds as for a new card.
                    if(libraryCard != null && libraryCard.getBarcodeNumber().equals(libraryCardId)){
                        login(libraryId, libraryCardId, libraryCard.getId(), pin);
                    }else{
                        login(libraryId, libraryCardId, null, pin);
                    }
                }

                @Override
                public void onLibraryCardNotLoaded() {
                    // A failed lookup is not an error; login continues with no known card id.
                    login(libraryId, libraryCardId, null, pin);
                }
            });

        }
    }

    /**
     * Reloads the configuration with an empty branch id because logInWithLibrary needs the
     * configuration object, not just the library id.
     */
    private void login(String libraryId, final String libraryCardId, final Integer cardId, final String pin) {
        shouldHideKeyboard.setValue(true);
        libraryCardApiRepository.loadLibraryConfiguration(environment.getConfigurationBaseUrl(), libraryId, "", false,new LibraryCardRepository.LibraryConfigurationCallback() {
            @Override
            public void onConfigurationLoaded(final LibraryConfiguration libraryConfiguration) {
                if (libraryConfiguration != null) {
                    // Passes the library id from the loaded configuration, not the caller's
                    // libraryId argument.
                    libraryCardApiRepository.logInWithLibrary(libraryConfiguration, libraryCardId, pin, libraryConfiguration.getLibraryId(), new LibraryCardRepository.LogInCallback() {
                        @Override
                        public void onLoggedIn(LogInResponse response) {
                            // Announces the successful authentication to local receivers before
                            // the card is saved, so they hear of it even if a later step fails.
                            LocalBroadcastManager.getInstance(application.getApplicationContext()).sendBroadcast(new Intent("PatronAuthenticateCompleted"));
                            LibraryCard card = new LibraryCard();
                            // Copies the stored card's id only when it is neither null nor 0;
                            // otherwise the id keeps the LibraryCard default.
                            if(cardId != null && cardId !=0){
                                card.setId(cardId);
                            }
                            card.setBarcodeNumber(libraryCardId);
                            card.setLibraryId(libraryConfiguration.getLibraryId());
                            card.setLibraryLogoUrl(libraryConfiguration.getLibraryImageUrl());
                            card.setLibraryName(libraryConfiguration.getName());
                            card.setLibraryAddress(libraryConfiguration.getAddress());
                            // The patron id and both tokens come from the login response; the
                            // library fields come from the configuration.
                            card.setPatronId(response.getPatronId());
                            card.setReaktorToken(response.getReaktorToken());
                            card.setToken(response.getToken());
                            card.setLocale(selectedLocale);
                            card.setEnvironmentName(environment.getEnvironmentName());
                            card.setPin(pin);
                            // Persists the chosen locale as the current card language before the
                            // card is saved.
                            localeManager.persistCurrentCardLanguage(selectedLocale);
                            // Resets the stored browse sort to date published descending on each
                            // successful login.
                            sharedPreferences.edit().putString("BrowseSortOption", SortOptions.BROWSE_SORT_DATE_PUBLISHED_DESCENDING.name()).apply();
                            // The PIN entered is stored on the card together with the tokens.
                            saveNewCardAndUpdateProfile(libraryConfiguration, card);
                        }

                        @Override
                        public void onNotLoggedIn(String error) {
                            shouldShowVail.setValue(false);
                            shouldShowKeyboard.setValue(true);
                            errors.setValue(error);
                        }
                    });
                } else {
                    // A missing configuration here hides the keyboard rather than showing it,
                    // unlike a rejected login, where the user is expected to retype.
                    shouldShowVail.setValue(false);
                    shouldShowKeyboard.setValue(false);
                    errors.setValue(errorParser.parse("no_library_configuration"));
                }
            }

            @Override
            public void onConfigurationNotLoaded(String error) {
                shouldShowVail.setValue(false);

                shouldShowKeyboard.setValue(false);
                errors.setValue(errorParser.parse("no_library_configuration"));
            }
        });
    }

    /**
     * After the save, the card is read back by barcode and library so later steps work with the
     * stored copy, including any id assigned during the save.
     */
    private void saveNewCardAndUpdateProfile(final LibraryConfiguration libraryConfiguration, final LibraryCard libraryCard) {
        libraryCardDbRepository.saveLibraryCard(libraryCard, new LibraryCardRepository.SaveLibraryCardsCallback() {
            @Override
            public void onLibraryCardsSaved() {
                // Inside the callback the parameter libraryCard shadows the outer one, so the
                // profile fetch uses the re-read card.
                libraryCardDbRepository.getLibraryCardByBarcodeValue(libraryCard.getBarcodeNumber(), libraryCard.getLibraryId(), new LibraryCardRepository.GetLibraryCardCallback() {
                    @Override
                    public void onLibraryCardLoaded(LibraryCard libraryCard) {
                        // Fetches profile data for the card; its onSuccess result is the card
                        // passed on to switchToCard.
                        libraryCardApiRepository.getAndUpdateCardProfileInformation(libraryCard, new LibraryCardRepository.ProfileFetchedAndUpdatedCallback() {
                            @Override
                            public void onSuccess(LibraryCard localCardUpdated) {
                                switchToCard(libraryConfiguration, localCardUpdated);
                            }

                            @Override
                            public void onFailure(String error) {
                                // A failed profile fetch reports the same "library card not saved"
                                // key as a failed save, although the card has already been saved.
                                shouldShowVail.setValue(false);
                                shouldShowKeyboard.setValue(false);
                                errors.setValue(errorParser.parse("library card not saved"));
                            }
                        });
                    }

                    @Override
                    public void onLibraryCardNotLoaded() {
                        shouldShowVail.setValue(false);
                        shouldShowKeyboard.setValue(false);
                        errors.setValue(errorParser.parse("library card not found"));
                    }
                });


            }

            @Override
            public void onLibraryCardsNotSaved() {
                shouldShowVail.setValue(false);
                shouldShowKeyboard.setValue(false);
                errors.setValue(errorParser.parse("library card not saved"));
            }
        });
    }

    /**
     * Makes the given card the current one, broadcasts the switch, then reloads the current card
     * so the EULA step uses the stored copy.
     */
    private void switchToCard(final LibraryConfiguration libraryConfiguration, final LibraryCard libraryCard) {
        libraryCardDbRepository.switchCurrentCard(libraryCard.getId(), new LibraryCardRepository.SwitchCardCallback() {
            @Override
            public void onCardSwitched() {
                // Sent before the current card is re-read, so receivers learn of the switch even
                // if that read fails.
                Intent card_switched = new Intent("LibraryCardSwitched");
                LocalBroadcastManager.getInstance(application.getApplicationContext()).sendBroadcast(card_switched);
                libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
                    @Override
                    public void onLibraryCardLoaded(LibraryCard cardLoaded) {
                        updateEulaVersion(libraryConfiguration, cardLoaded);
                    }

                    @Override
                    public void onLibraryCardNotLoaded() {
                        shouldShowVail.setValue(false);
                        shouldShowKeyboard.setValue(false);
                        errors.setValue(errorParser.parse("library card not saved"));
                    }
                });
            }

            @Override
            public void onCardNotSwitched() {
                shouldShowVail.setValue(false);
                shouldShowKeyboard.setValue(false);
                errors.setValue(errorParser.parse("library card not saved"));
            }
        });
    }

    /**
     * Requests the configuration again with the true flag and the card's auth token, reading the
     * EULA version from this response rather than the earlier unauthenticated one.
     */
    private void updateEulaVersion(final LibraryConfiguration libraryConfiguration, final LibraryCard libraryCard) {
        libraryCardApiRepository.loadLibraryConfiguration(environment.getConfigurationBaseUrl(), libraryConfiguration.getLibraryId(), "", true, libraryCard.getAuthToken(),new LibraryCardRepository.LibraryConfigurationCallback() {
            @Override
            public void onConfigurationLoaded(LibraryConfiguration libraryConfiguration) {
                // Stays 0 when the version cannot be parsed: "3" gives 3, while null, "" or "3.1"
                // throw NumberFormatException and leave 0.
                int version = 0;
                try {
                    // This callback's libraryConfiguration parameter shadows the outer one, so the
                    // reloaded configuration is used here and passed on.
                    version = Integer.parseInt(libraryConfiguration.getEulaVersion());
                } catch (NumberFormatException ignored) {
                }
                libraryCard.setLatestEulaVersion(version);
                // Failure of the EULA update does not stop the flow; both outcomes continue to
                // updateLocalLibraryCardAuthToken with the same arguments.
                eulaApiRepository.updateEulaVersion(libraryCard, new EulaRepository.UpdateEulaVersionCallback() {
                    @Override
                    public void onUpdateEulaVersionSuccess() {
                        updateLocalLibraryCardAuthToken(libraryConfiguration, libraryCard);
                    }

                    @Override
                    public void onUpdateEulaVersionFailure() {
                        updateLocalLibraryCardAuthToken(libraryConfiguration, libraryCard);
                    }
                });
            }

            @Override
            public void onConfigurationNotLoaded(String error) {
                shouldShowVail.setValue(false);
                shouldShowKeyboard.setValue(false);
                errors.setValue(error);
            }
        });
    }

    /**
     * Sets the card's search token from the configuration, then writes the card back before the
     * legacy account step.
     */
    private void updateLocalLibraryCardAuthToken(final LibraryConfiguration libraryConfiguration, final LibraryCard libraryCard) {
        List<FeaturesItem> featuresItems = libraryConfiguration.getFeaturesItems();
        // A missing feature list or feature name is skipped, as in onScreenReady. Only the first
        // SearchService entry counts, compared case-insensitively.
        if (featuresItems != null) {
        for (FeaturesItem item : featuresItems) {
            if ("SearchService".equalsIgnoreCase(item.getFeatureName())) {
                if (item.getFeatureProperties() != null && item.getFeatureProperties().getAuthKey() != null && item.getFeatureProperties().getAuthKey().length() > 0) {
                    // A null or empty auth key leaves any search token already on the card
                    // unchanged.
                    libraryCard.setSearchToken(item.getFeatureProperties().getAuthKey());
                }
                break;
            }
        }
        }
        // The card is updated even when no SearchService entry exists, so the EULA version set
        // earlier is still stored.
        libraryCardDbRepository.updateCard(libraryCard, new LibraryCardRepository.UpdateLibraryCardsCallback() {
            @Override
            public void onCardsUpdated() {
                setupLegacyAccountAndShowHome(libraryConfiguration, libraryCard);
            }

            @Override
            public void onCardsNotUpdated(String error) {
                shouldShowVail.setValue(false);
                shouldShowKeyboard.setValue(false);
                errors.setValue(errorParser.parse("library card not saved"));
            }
        });

    }

    /**
     * With a reaktor token the legacy account is set up first and home is shown once it is.
     */
    private void setupLegacyAccountAndShowHome(LibraryConfiguration libraryConfiguration, final LibraryCard libraryCard) {
        // A null or empty reaktor token skips the legacy account and navigates straight away.
        if(libraryCard.getReaktorToken() != null && !libraryCard.getReaktorToken().isEmpty()){
            libraryCardDbRepository.setupLegacyLoginAccount(application, libraryConfiguration, libraryCard, new LibraryCardDbRepository.SetupLegacyLoginAccountCallback() {
                @Override
                public void onSetupLegacyLoginAccountComplete() {
                    shouldNavigateToHomeScreenAndUpdateTheme.setValue(libraryCard);
                }

                @Override
                public void onSetupLegacyLoginAccountFailed(String errorMessage) {
                    shouldShowVail.setValue(false);
                    shouldShowKeyboard.setValue(false);
                    // The legacy setup's own message is shown as is, not passed through
                    // errorParser.
                    errors.setValue(errorMessage);
                }
            });
        }else{
            shouldNavigateToHomeScreenAndUpdateTheme.setValue(libraryCard);
        }

    }


    /**
     * Both field callbacks store the value first, because onFieldsChanged reads the fields, not
     * its argument.
     */
    public void onPinChanged(CharSequence pin) {
        this.pin = pin;
        onFieldsChanged();
    }

    public void onLibraryCardIdChanged(CharSequence libraryCardId) {
        this.libraryCardId = libraryCardId;
        onFieldsChanged();
    }

    /**
     * Example: barcode "123", empty PIN and isPinRequired true give false; the same with
     * isPinRequired false gives true.
     */
    private void onFieldsChanged() {
        if (isEmpty(libraryCardId)) {
            canNavigateToHomeScreen.setValue(false);
        } else if (isPinRequired && isEmpty(pin)) {
            canNavigateToHomeScreen.setValue(false);
        } else {
            canNavigateToHomeScreen.setValue(true);
        }
    }

    /**
     * Null and "" are both empty; whitespace is not, so a barcode of " " passes validation.
     */
    private boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * The CharSequence overload serves the stored field text; Java selects it by the argument's
     * static type.
     */
    private boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    /**
     * Resets only the two field errors; the errors LiveData keeps its last message.
     */
    private void clearAllErrors() {
        shouldShowLibraryIdRequiredError.setValue(false);
        shouldShowPinRequiredError.setValue(false);
    }

    public MutableLiveData<Boolean> getCanNavigateToHomeScreen() {
        return canNavigateToHomeScreen;
    }

    public MutableLiveData<String> getErrors() {
        return errors;
    }

    public MutableLiveData<Boolean> getPinRequired() {
        return pinRequired;
    }

    public MutableLiveData<Boolean> getShouldHideKeyboard() {
        return shouldHideKeyboard;
    }

    public MutableLiveData<Boolean> getShouldNavigateToHomeScreen() {
        return shouldNavigateToHomeScreen;
    }

    public MutableLiveData<LibraryCard> getShouldNavigateToHomeScreenAndUpdateTheme() {
        return shouldNavigateToHomeScreenAndUpdateTheme;
    }

    public MutableLiveData<Boolean> getShouldShowKeyboard() {
        return shouldShowKeyboard;
    }

    public MutableLiveData<Boolean> getShouldShowLibraryIdRequiredError() {
        return shouldShowLibraryIdRequiredError;
    }

    public MutableLiveData<Map<String, String>> getShouldShowPatronRegistrationLink() {
        return shouldShowPatronRegistrationLink;
    }

    public MutableLiveData<Boolean> getShouldShowPinRequiredError() {
        return shouldShowPinRequiredError;
    }

    public MutableLiveData<Boolean> getShouldShowVail() {
        return shouldShowVail;
    }

    public boolean isPinRequired() {
        return isPinRequired;
    }

    /**
     * The only setter of the flag used by onLoginClicked and onFieldsChanged; it does not
     * recompute canNavigateToHomeScreen, so the button state updates on the next field change.
     */
    public void setIsPinRequired(boolean isPinRequired) {
        this.isPinRequired = isPinRequired;
    }
}
