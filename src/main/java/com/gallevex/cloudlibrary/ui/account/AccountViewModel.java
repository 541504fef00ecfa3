/*
 * Backs the account screen: it turns button taps into LiveData events that the view observes, and
 * runs the data work behind logout and the About link. The current library card comes from
 * LibraryCardDbRepository once, in the constructor, and the card nickname is mapped from it.
 * onScreenReady loads that card's library configuration to set the digital-content and kids-mode
 * flags. Logout takes two calls: onLogOutClick only asks for confirmation, and
 * onLogOutConfirmClicked then chains repository callbacks. Those callbacks load the cards, then
 * the notifications, then remove the cards, and only after that is shouldLogout raised.
 */
package com.gallevex.cloudlibrary.ui.account;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.gallevex.cloudlibrary.api.Environment;
import com.gallevex.cloudlibrary.db.model.FeaturesItem;
import com.gallevex.cloudlibrary.db.model.HomeNotification;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.db.model.LibraryConfiguration;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardRepository;
import com.gallevex.cloudlibrary.repository.notifications.HomeNotificationsDbRepository;
import com.gallevex.cloudlibrary.repository.notifications.HomeNotificationsRepository;
import com.gallevex.cloudlibrary.utils.strings.LocaleManager;
import com.quaranix.android.cloudlibrary.util.AudioUtil;
import com.quaranix.android.cloudlibrary.util.LibraryUserHelper;

import java.util.List;

import javax.inject.Inject;

public class AccountViewModel extends ViewModel {
    /**
     * Holds the stored home notifications read during logout, so the observer can clear their
     * system counterparts; set only when that read succeeds.
     */
    private final MutableLiveData<List<HomeNotification>> clearSystemNotifications = new MutableLiveData<>();
    /**
     * Stays unset until a configuration containing a "DigitalContent" feature is loaded, so
     * observers must handle no value at all.
     */
    private final MutableLiveData<Boolean> isDigitalContentAvailable = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isKidsModeLibraryEnabled = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldClearTheWholeDatabase = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToViewLibraryCardsScreen = new MutableLiveData<>();
    private final MutableLiveData<LibraryCard> shouldNavigateToEditCardScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowLogoutConfirmation = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldLogout = new MutableLiveData<>();
    /**
     * Receives every stored card during logout, before the cards are removed, so the observer
     * still has them to work from.
     */
    private final MutableLiveData<List<LibraryCard>> shouldRemoveAllGeofences = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldRemoveAllPushNotifications = new MutableLiveData<>();
    /**
     * Carries the EULA URL from the library configuration, not a plain true flag like the other
     * navigation events.
     */
    private final MutableLiveData<String> shouldNavigateToAboutScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToNotificationSettingsScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToLibraryDetailsScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToPasscodeScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowSearch = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToCellularDataUsageScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToHelpAndSupportScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToReaderEBookSettingsScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToAnonymousUsageStatsScreen = new MutableLiveData<>();
    private MutableLiveData<Boolean> shouldDeleteAllLocalAvatars = new MutableLiveData<>();
    private HomeNotificationsDbRepository notificationsDbRepository;
    private LocaleManager localeManager;
    /**
     * Taken once from the repository; getValue() on it returns null until the repository has
     * emitted a card.
     */
    private LiveData<LibraryCard> currentLibraryCard;
    private LiveData<String> cardNickname;
    private LibraryCardDbRepository libraryCardDbRepository;

    @Inject
    public AccountViewModel(LibraryCardDbRepository libraryCardDbRepository,
                            HomeNotificationsDbRepository notificationsDbRepository,
                            LocaleManager localeManager) {
        this.libraryCardDbRepository = libraryCardDbRepository;
        this.currentLibraryCard = libraryCardDbRepository.getCurrentLibraryCard();
        this.notificationsDbRepository = notificationsDbRepository;
        this.localeManager = localeManager;

        // Null cards and null nicknames both map to "", so observers of cardNickname never receive
        // null; the map runs only while cardNickname has an active observer.
        cardNickname = Transformations.map(currentLibraryCard, this::getNickname);
    }

    /**
     * The view calls this once it is ready; it refreshes isDigitalContentAvailable and
     * isKidsModeLibraryEnabled and has no other effect.
     */
    public void onScreenReady() {
        loadConfiguration();
    }

    private void loadConfiguration() {
        // Uses the one-shot callback lookup, so the card is read once per call rather than being
        // observed.
        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard libraryCard) {
                // A null card leaves the digital-content flag as it was.
                if (libraryCard != null) {
                    checkConfiguration(libraryCard);
                }
            }

            @Override
            public void onLibraryCardNotLoaded() {
                // do nothing
            }
        });
    }

    private void checkConfiguration(LibraryCard libraryCard) {
        // The card's environment name selects the base URL that the configuration is fetched from.
        Environment.Environments environment = Environment.getEnvironment(libraryCard.getEnvironmentName());
        // Passes "" and true here, while onAboutBtnClicked passes "" and false to the same method.
        libraryCardDbRepository.loadLibraryConfiguration(environment.getConfigurationBaseUrl(), libraryCard.getLibraryId(), "", true,
                new LibraryCardRepository.LibraryConfigurationCallback() {
                    @Override
                    public void onConfigurationLoaded(LibraryConfiguration libraryConfiguration) {
                        // A null configuration or a null or empty feature list leaves the flag
                        // unchanged.
                        if (libraryConfiguration != null &&
                                libraryConfiguration.getFeaturesItems() != null && libraryConfiguration.getFeaturesItems().size() > 0) {
                            // The first feature named "DigitalContent" decides the flag. Example:
                            // for [Other, DigitalContent(false), DigitalContent(true)] the flag
                            // becomes false and the loop stops.
                            for (FeaturesItem item : libraryConfiguration.getFeaturesItems()) {
                                if ("DigitalContent".equals(item.getFeatureName())) {
                                    isDigitalContentAvailable.setValue(item.isIsAvailable());
                                    // The kids-mode menus hold the digital-content entries, so
                                    // they apply only when that content is available.
                                    if (item.isIsAvailable()) {
                                        isKidsModeLibraryEnabled.setValue(libraryConfiguration.isKidsModeEnabled());
                                    }
                                    break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onConfigurationNotLoaded(String errorMessage) {
                        // do nothing
                    }
                });
    }

    /**
     * Returns "" for a null card or a null nickname; otherwise it returns the nickname unchanged.
     */
    private String getNickname(LibraryCard card) {
        String nickname = "";
        if (card != null) {
            nickname = card.getNickName() != null ? card.getNickName() : "";
        }
        return nickname;
    }

    /**
     * Each navigation handler sets true on its own LiveData; setValue dispatches even when the
     * value is already true, so repeated taps reach the observer again. setValue must run on the
     * main thread.
     */
    public void onHelpAndSupportBtnClicked() {
        shouldNavigateToHelpAndSupportScreen.setValue(true);
    }

    public void onReaderEBookSettingsClicked() {
        shouldNavigateToReaderEBookSettingsScreen.setValue(true);
    }

    public void onAnonymousUsageStatsClicked() {
        shouldNavigateToAnonymousUsageStatsScreen.setValue(true);
    }

    public void onCellularDataUsageBtnClicked() {
        shouldNavigateToCellularDataUsageScreen.setValue(true);
    }

    public void onVirtualCardsBtnClicked() {
        shouldNavigateToViewLibraryCardsScreen.setValue(true);
    }

    public void onLibraryDetailsBtnClicked() {
        shouldNavigateToLibraryDetailsScreen.setValue(true);
    }

    public void onNotificationsBtnClicked() {
        shouldNavigateToNotificationSettingsScreen.setValue(true);
    }

    public void onKidsModeToggleClicked() {
        shouldNavigateToPasscodeScreen.setValue(true);
    }

    public void onSearchClicked(View view) {
        shouldShowSearch.setValue(true);
    }

    public void onAboutBtnClicked() {
        // Uses the cached card, so a tap made before the repository has emitted one is ignored.
        LibraryCard libraryCard = currentLibraryCard.getValue();
        if (libraryCard != null) {
            Environment.Environments environment = Environment.getEnvironment(libraryCard.getEnvironmentName());
            String configurationUrl = environment.getConfigurationBaseUrl();
            // Navigation waits for the configuration load; on failure nothing is emitted.
            libraryCardDbRepository.loadLibraryConfiguration(configurationUrl, libraryCard.getLibraryId(), "", false, new LibraryCardRepository.LibraryConfigurationCallback() {
                @Override
                public void onConfigurationLoaded(LibraryConfiguration libraryConfiguration) {
                    shouldNavigateToAboutScreen.setValue(libraryConfiguration.getEulaUrl());
                }

                @Override
                public void onConfigurationNotLoaded(String errorMessage) {
                    // do nothing
                }
            });
        }
    }

    public void onEditBtnClicked() {
        // Reads the card fresh through the callback and passes it straight through to the
        // edit-screen event.
        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard libraryCard) {
                shouldNavigateToEditCardScreen.setValue(libraryCard);
            }

            @Override
            public void onLibraryCardNotLoaded() {
                // do nothing
            }
        });
    }

    /**
     * First step only; nothing is cleared until onLogOutConfirmClicked.
     */
    public void onLogOutClick() {
        shouldShowLogoutConfirmation.setValue(true);
    }

    public void onLogOutConfirmClicked() {
        // These two events are raised at once, before any card or notification data has loaded.
        shouldDeleteAllLocalAvatars.setValue(true);
        shouldRemoveAllPushNotifications.setValue(true);
        libraryCardDbRepository.getLibraryCards(new LibraryCardRepository.GetLibraryCardsCallback() {
            @Override
            public void onLibraryCardsLoaded(List<LibraryCard> libraryCards) {
                shouldRemoveAllGeofences.setValue(libraryCards);
                // Notifications are read only after the cards have loaded, so clearing the system
                // notifications follows the geofence removal event.
                notificationsDbRepository.getAllNotifications(new HomeNotificationsRepository.GetAllNotificationsCallback() {
                    @Override
                    public void onNotificationsLoaded(List<HomeNotification> notificationsList) {
                        clearSystemNotifications.setValue(notificationsList);
                        removeCards();
                    }

                    @Override
                    public void onNotificationsNotLoaded() {
                        // A failed notification read still goes on to card removal, so it does not
                        // block logout.
                        removeCards();
                    }
                });
            }

            @Override
            public void onLibraryCardsNotLoaded() {
                // do nothing
            }
        });
        // Set right after the card request is issued, whatever that request's outcome.
        shouldClearTheWholeDatabase.setValue(true);
    }

    /**
     * shouldLogout is raised last, after the user and audio state have been cleared and the
     * language has been reset, so the observer acts on state that is already cleaned up. If
     * removal fails, none of that happens.
     */
    private void removeCards() {
        libraryCardDbRepository.removeAllCards(new LibraryCardRepository.RemoveLibraryCardCallback() {
            @Override
            public void onCardRemoved() {
                removeLegacyCards();
                localeManager.resetDefaultLanguage();
                shouldLogout.setValue(true);
            }

            @Override
            public void onCardNotRemoved() {
                //do nothing
            }
        });
    }

    /**
     * Clears logout state held by the AudioUtil singleton and by LibraryUserHelper, outside the
     * card repository.
     */
    private void removeLegacyCards() {
        AudioUtil.getInstance().cleanUpForLogout();
        LibraryUserHelper.clearUserInformationForLogout();
    }

    public LiveData<String> getCardNickname() {
        return cardNickname;
    }

    /**
     * These getters expose the MutableLiveData itself, so any holder can also post values into
     * these events.
     */
    public MutableLiveData<List<HomeNotification>> getClearSystemNotifications() {
        return clearSystemNotifications;
    }

    public MutableLiveData<Boolean> shouldNavigateToPasscodeScreen() {
        return shouldNavigateToPasscodeScreen;
    }

    public MutableLiveData<Boolean> getShouldShowSearch() {
        return shouldShowSearch;
    }

    public MutableLiveData<Boolean> shouldNavigateToLibraryDetailsScreen() {
        return shouldNavigateToLibraryDetailsScreen;
    }

    public MutableLiveData<String> shouldNavigateToAboutScreen() {
        return shouldNavigateToAboutScreen;
    }

    /**
     * The same instance that cardNickname is mapped from; it is never replaced after construction.
     */
    public LiveData<LibraryCard> getCurrentLibraryCard() {
        return currentLibraryCard;
    }

    public MutableLiveData<Boolean> shouldNavigateToViewLibraryCardsScreen() {
        return shouldNavigateToViewLibraryCardsScreen;
    }

    public MutableLiveData<LibraryCard> shouldNavigateToEditCardScreen() {
        return shouldNavigateToEditCardScreen;
    }

    public MutableLiveData<Boolean> getShouldShowLogoutConfirmation() {
        return shouldShowLogoutConfirmation;
    }

    public MutableLiveData<Boolean> getShouldLogout() {
        return shouldLogout;
    }

    public MutableLiveData<Boolean> shouldNavigateToNotificationSettingsScreen() {
        return shouldNavigateToNotificationSettingsScreen;
    }

    public MutableLiveData<Boolean> shouldNavigateToCellularDataUsageScreen() {
        return shouldNavigateToCellularDataUsageScreen;
    }

    public MutableLiveData<Boolean> shouldNavigateToHelpAndSupportScreen() {
        return shouldNavigateToHelpAndSupportScreen;
    }

    public MutableLiveData<Boolean> shouldNavigateToReaderEBookSettingsScreen() {
        return shouldNavigateToReaderEBookSettingsScreen;
    }

    public MutableLiveData<Boolean> shouldNavigateToAnonymousUsageStatsScreen() {
        return shouldNavigateToAnonymousUsageStatsScreen;
    }

    public MutableLiveData<Boolean> getShouldDeleteAllLocalFiles() {
        return shouldDeleteAllLocalAvatars;
    }

    public MutableLiveData<List<LibraryCard>> getShouldRemoveAllGeofences() {
        return shouldRemoveAllGeofences;
    }

    public MutableLiveData<Boolean> getIsDigitalContentAvailable() {
        return isDigitalContentAvailable;
    }

    public MutableLiveData<Boolean> getIsKidsModeLibraryEnabled() {
        return isKidsModeLibraryEnabled;
    }

    public MutableLiveData<Boolean> getShouldRemoveAllPushNotifications() {
        return shouldRemoveAllPushNotifications;
    }

    public MutableLiveData<Boolean> getShouldClearTheWholeDatabase() {
        return shouldClearTheWholeDatabase;
    }
}
