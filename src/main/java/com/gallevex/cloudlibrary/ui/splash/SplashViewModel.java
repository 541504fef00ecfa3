/*
 * Holds the splash screen's decision logic and exposes each outcome as a MutableLiveData that
 * SplashActivity observes and often resets. An ordinary start reads the current library card,
 * applies its theme and loads its library configuration. From that it may start bookmark
 * migration, then picks the terms screen, the main screen, the add-card screen or an error. A
 * start for a given patron finds that patron's card, asks for a four-digit access code if the card
 * is locked, and switches to it before sending a screen id. cardReadyToBeCurrent and
 * notificationType carry that lookup's result to a later onUnlockClicked.
 */
package com.gallevex.cloudlibrary.ui.splash;

import android.app.Application;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.gallevex.cloudlibrary.api.Environment;
import com.gallevex.cloudlibrary.db.model.FeaturesItem;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.db.model.LibraryConfiguration;
import com.gallevex.cloudlibrary.repository.avatars.AppVisualsApiRepository;
import com.gallevex.cloudlibrary.repository.avatars.AppVisualsDbRepository;
import com.gallevex.cloudlibrary.repository.books.BooksApiRepository;
import com.gallevex.cloudlibrary.repository.books.BooksDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardApiRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardRepository;
import com.gallevex.cloudlibrary.services.MigrateBookmarksService;
import com.gallevex.cloudlibrary.ui.BaseUpdateDataViewModel;
import com.gallevex.cloudlibrary.utils.strings.LocaleManager;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class SplashViewModel extends BaseUpdateDataViewModel {
    private final Application application;
    private final LocaleManager localeManager;
    /**
     * Set only by the patron-id path when a matching card is found. While it is null, a
     * well-formed code in onUnlockClicked triggers no check.
     */
    private LibraryCard cardReadyToBeCurrent;
    /**
     * Screen id saved alongside cardReadyToBeCurrent so that a successful unlock can still
     * navigate to it.
     */
    private int notificationType;

    private final MutableLiveData<Boolean> shouldShowLegacyUI = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldRestartApp = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToViewCardsScreen = new MutableLiveData<>();
    private final MutableLiveData<String> shouldShowErrorMessage = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowAddCard = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowMainScreen = new MutableLiveData<>();
    private final MutableLiveData<LibraryCard> shouldShowEnterAccessCode = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowProgressVail = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowWrongCodeError = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowAccessCodeLengthError = new MutableLiveData<>();
    /**
     * The first value is the go flag and the second the screen id; the activity acts only when the
     * flag is true.
     */
    private final MutableLiveData<Pair<Boolean, Integer>> shouldShowScreenInTheApp = new MutableLiveData<>();
    private final MutableLiveData<String> shouldShowTermsAndConditions = new MutableLiveData<>();
    private final MutableLiveData<String> shouldSetColorTheme = new MutableLiveData<>();

    @Inject
    public SplashViewModel(Application application,
                           LocaleManager localeManager,
                           LibraryCardDbRepository libraryCardDbRepository,
                           LibraryCardApiRepository libraryCardApiRepository,
                           AppVisualsDbRepository appVisualsDbRepository,
                           AppVisualsApiRepository appVisualsApiRepository,
                           BooksApiRepository booksApiRepository,
                           BooksDbRepository booksDbRepository) {
        super(application, libraryCardDbRepository,
                libraryCardApiRepository, appVisualsDbRepository, appVisualsApiRepository, booksApiRepository, booksDbRepository);
        this.application = application;
        this.localeManager = localeManager;
    }

    @Override
    public void onScreenReady() {
        shouldShowProgressVail.setValue(true);

        // The veil is raised before the asynchronous card lookup; every outcome below is delivered
        // through a LiveData.
        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard libraryCard) {
                if (libraryCard != null) {
                    // The theme is emitted before the configuration loads, so colors can apply
                    // while the request is still pending.
                    shouldSetColorTheme.setValue(libraryCard.getThemeId());
                    // The card's environment name selects the Environment whose configuration base
                    // URL is used for the request.
                    Environment environment = Environment.getEnvironment(libraryCard.getEnvironmentName());

                    libraryCardDbRepository.loadLibraryConfiguration(environment.getConfigurationBaseUrl(),
                            libraryCard.getLibraryId(),
                            "",
                            true, new LibraryCardRepository.LibraryConfigurationCallback() {
                                @Override
                                public void onConfigurationLoaded(LibraryConfiguration configuration) {
                                    // A null configuration throws NullPointerException here
                                    // instead of being treated as "no features".
                                    Objects.requireNonNull(configuration);

                                    List<FeaturesItem> featuresItems = configuration.getFeaturesItems();
                                    if (featuresItems != null && !featuresItems.isEmpty()) {
                                        for (FeaturesItem item : featuresItems) {
                                            // Only the first DigitalContent feature is examined,
                                            // then the loop breaks. Migration starts when that
                                            // feature is available and the current user's
                                            // migration status is not complete.
                                            if ("DigitalContent".equals(item.getFeatureName())) {
                                                if (item.isIsAvailable() && !MigrateBookmarksService.getInstance().getMigrateStatusByCurrentUser().isStatusComplete()) {
                                                    MigrateBookmarksService.getInstance().startService();
                                                }
                                                break;
                                            }
                                        }
                                    }

                                    // The version stays 0 when the text is not an integer;
                                    // parseInt also throws NumberFormatException for null.
                                    int eulaVersion = 0;
                                    try {
                                        eulaVersion = Integer.parseInt(configuration.getEulaVersion());
                                    } catch (NumberFormatException ignored) {
                                    }

                                    // Example: a configuration version of "3" and a card at
                                    // version 2 sends the EULA URL. A card at 3, or a
                                    // configuration of "0" or "abc", goes to the main screen.
                                    if (eulaVersion > 0) {
                                        if (libraryCard.getLatestEulaVersion() < eulaVersion) {
                                            shouldShowTermsAndConditions.setValue(configuration.getEulaUrl());
                                        } else {
                                            shouldShowMainScreen.setValue(true);
                                        }
                                    } else {
                                        shouldShowMainScreen.setValue(true);
                                    }
                                }

                                @Override
                                public void onConfigurationNotLoaded(String message) {
                                    shouldShowErrorMessage.setValue(message);
                                }
                            });
                } else {
                    // A successful lookup returning no card is treated the same as a failed
                    // lookup.
                    shouldShowAddCard.setValue(true);
                }
            }

            @Override
            public void onLibraryCardNotLoaded() {
                shouldShowAddCard.setValue(true);
            }
        });
    }

    /**
     * Entry point for a start aimed at a given screen. All cards are loaded even when no current
     * card is found, so the patron's card can be located among them.
     */
    public void onScreenReady(int notificationType, String patronId) {
        shouldShowProgressVail.setValue(true);
        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard libraryCard) {
                libraryCardDbRepository.getLibraryCards(new LibraryCardRepository.GetLibraryCardsCallback() {
                    @Override
                    public void onLibraryCardsLoaded(List<LibraryCard> libraryCards) {
                        if (libraryCards != null && !libraryCards.isEmpty()) {
                            // If the current card already belongs to the patron, its language is
                            // persisted and navigation happens without switching cards.
                            if (libraryCard != null && libraryCard.getPatronId().equals(patronId)) {
                                localeManager.persistCurrentCardLanguage(libraryCard.getLocale());
                                navigateTo(notificationType);
                                return;
                            }
                            // Otherwise the first card with this patron id is used. If none
                            // matches, the ordinary start runs instead.
                            for (LibraryCard card : libraryCards) {
                                if (card.getPatronId().equals(patronId)) {
                                    SplashViewModel.this.notificationType = notificationType;
                                    cardReadyToBeCurrent = card;
                                    // A locked card is stored and the access-code form shown with
                                    // the veil lowered. The switch then waits for onUnlockClicked
                                    // to accept a code.
                                    if (card.isLocked()) {
                                        shouldShowEnterAccessCode.setValue(cardReadyToBeCurrent);
                                        shouldShowProgressVail.setValue(false);
                                        return;
                                    }
                                    switchCurrentCardAndNavigateToSpecificScreen(card, notificationType);
                                    return;
                                }
                            }
                            SplashViewModel.this.onScreenReady();

                        } else {
                            shouldShowAddCard.setValue(true);
                        }
                    }

                    @Override
                    public void onLibraryCardsNotLoaded() {
                        shouldShowAddCard.setValue(true);
                    }
                });
            }

            @Override
            public void onLibraryCardNotLoaded() {
                onLibraryCardLoaded(null);
            }
        });
    }

    /**
     * Errors are cleared first so a previous message disappears before the new result.
     */
    public void onUnlockClicked(String accessCode) {
        clearAllErrors();
        validateAccessCode(cardReadyToBeCurrent, accessCode, new LibraryCardRepository.AccessCodeVerificationCallback() {
            @Override
            public void onValidAccessCode() {
                // Uses the card and screen id stored by the patron-id path, not values passed to
                // this method.
                switchCurrentCardAndNavigateToSpecificScreen(cardReadyToBeCurrent, notificationType);
            }

            @Override
            public void onInvalidAccessCode() {
                shouldShowWrongCodeError.setValue(true);
            }
        });
    }

    private void navigateTo(int notificationType) {
        shouldShowScreenInTheApp.setValue(new Pair<>(true, notificationType));
    }

    private void switchCurrentCardAndNavigateToSpecificScreen(LibraryCard card, int notificationType) {
        // The veil is raised again because the locked-card branch lowered it before the code was
        // entered.
        shouldShowProgressVail.setValue(true);
        libraryCardDbRepository.switchCurrentCard(card.getId(), new LibraryCardRepository.SwitchCardCallback() {
            @Override
            public void onCardSwitched() {
                // The card language is persisted only after the switch succeeds, just before
                // navigation.
                localeManager.persistCurrentCardLanguage(card.getLocale());
                navigateTo(notificationType);
            }

            @Override
            public void onCardNotSwitched() {
                SplashViewModel.this.onScreenReady();
            }
        });
    }

    private void validateAccessCode(LibraryCard card, String accessCode,
                                    LibraryCardRepository.AccessCodeVerificationCallback callback) {
        // Only exactly four characters pass. Example: "12" or "12345" gives the length error and
        // no callback, while "1234" goes on to the repository check.
        if (isEmpty(accessCode) || accessCode.length() != 4) {
            shouldShowAccessCodeLengthError.setValue(true);
            return;
        }
        // With no stored card, a well-formed code produces no callback and no error.
        if (card != null) {
            libraryCardDbRepository.isAccessCodeCorrect(card.getId(), accessCode, callback);
        }
    }

    private void clearAllErrors() {
        shouldShowAccessCodeLengthError.setValue(false);
        shouldShowWrongCodeError.setValue(false);
    }

    private boolean isEmpty(String string) {
        return string == null || string.length() == 0;
    }

    /**
     * Getters return the mutable LiveData itself, which lets SplashActivity write null or false to
     * reset one-shot events.
     */
    public MutableLiveData<Boolean> getShouldNavigateToViewCardsScreen() {
        return shouldNavigateToViewCardsScreen;
    }

    public MutableLiveData<Boolean> getShouldRestartApp() {
        return shouldRestartApp;
    }

    public MutableLiveData<String> getShouldSetColorTheme() {
        return shouldSetColorTheme;
    }

    public MutableLiveData<Boolean> getShouldShowAccessCodeLengthError() {
        return shouldShowAccessCodeLengthError;
    }

    public MutableLiveData<Boolean> getShouldShowAddCard() {
        return shouldShowAddCard;
    }

    public MutableLiveData<LibraryCard> getShouldShowEnterAccessCode() {
        return shouldShowEnterAccessCode;
    }

    public MutableLiveData<String> getShouldShowErrorMessage() {
        return shouldShowErrorMessage;
    }

    public MutableLiveData<Boolean> getShouldShowLegacyUI() {
        return shouldShowLegacyUI;
    }

    public MutableLiveData<Boolean> getShouldShowMainScreen() {
        return shouldShowMainScreen;
    }

    public MutableLiveData<Boolean> getShouldShowProgressVail() {
        return shouldShowProgressVail;
    }

    public MutableLiveData<Pair<Boolean, Integer>> getShouldShowScreenInTheApp() {
        return shouldShowScreenInTheApp;
    }

    public MutableLiveData<String> getShouldShowTermsAndConditions() {
        return shouldShowTermsAndConditions;
    }

    public MutableLiveData<Boolean> getShouldShowWrongCodeError() {
        return shouldShowWrongCodeError;
    }
}
