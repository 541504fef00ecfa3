/*
 * Holds the library cards screen's state and turns user actions into LiveData values that the view
 * observes to show confirmations, access code screens or navigation. Card data comes from the
 * database repository through nested callbacks. loadLibraryCardsFromDb reads all cards, then the
 * current card, checks that card's library configuration for the virtual barcode feature, and
 * publishes the cards and current card as a pair. Locked cards send switch and edit through an
 * access code screen first, and onCardUnlocked then resumes the action by card id. Switching
 * rewrites the custom avatar link, marks the card current in the database, stores its locale,
 * broadcasts the change and refreshes the profile from the API.
 */
package com.gallevex.cloudlibrary.ui.libraryCards;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.gallevex.cloudlibrary.api.Environment;
import com.gallevex.cloudlibrary.api.SortOptions;
import com.gallevex.cloudlibrary.db.model.Avatar;
import com.gallevex.cloudlibrary.db.model.FeaturesItem;
import com.gallevex.cloudlibrary.db.model.HomeNotification;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.db.model.LibraryConfiguration;
import com.gallevex.cloudlibrary.repository.avatars.AppVisualsDbRepository;
import com.gallevex.cloudlibrary.repository.avatars.AppVisualsRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardApiRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardRepository;
import com.gallevex.cloudlibrary.repository.notifications.HomeNotificationsDbRepository;
import com.gallevex.cloudlibrary.repository.notifications.HomeNotificationsRepository;
import com.gallevex.cloudlibrary.ui.libraryCards.unlocking.UnlockType;
import com.gallevex.cloudlibrary.utils.Avatars;
import com.gallevex.cloudlibrary.utils.strings.LocaleManager;

import java.util.List;

import javax.inject.Inject;

/**
 * ViewModel class for library cards screen
 */
public class LibraryCardsViewModel extends ViewModel {

    private final SharedPreferences sharedPreferences;
    private final LibraryCardDbRepository libraryCardDbRepository;
    private final LibraryCardApiRepository libraryCardApiRepository;
    private final AppVisualsDbRepository appVisualsDbRepository;
    private final HomeNotificationsDbRepository notificationsDbRepository;
    private final LocaleManager localeManager;
    /**
     * Kept only to get an application context for the local broadcast in updateCurrentCardInDb.
     */
    private final Application application;
    /**
     * Carries the notifications of a card being removed, published before those rows are deleted.
     */
    private final MutableLiveData<List<HomeNotification>> clearSystemNotifications = new MutableLiveData<>();
    /**
     * First element is the full card list, second the current card; both are set in one call so an
     * observer never gets one without the other.
     */
    private final MutableLiveData<Pair<List<LibraryCard>, LibraryCard>> cards = new MutableLiveData<>();
    /**
     * This field and the ones below act as events: each holds the card or flag the view should act
     * on next, set by the matching handler.
     */
    private final MutableLiveData<LibraryCard> shouldShowSwitchConfirmation = new MutableLiveData<>();
    private final MutableLiveData<LibraryCard> shouldShowSwitchCardAccessCodeScreen = new MutableLiveData<>();
    private final MutableLiveData<LibraryCard> shouldNavigateToLockCardScreen = new MutableLiveData<>();
    private final MutableLiveData<LibraryCard> shouldNavigateToEditCardScreen = new MutableLiveData<>();
    private final MutableLiveData<LibraryCard> shouldNavigateToUnlockCardScreen = new MutableLiveData<>();
    private final MutableLiveData<LibraryCard> shouldShowEditCardAccessCodeScreen = new MutableLiveData<>();
    private final MutableLiveData<LibraryCard> shouldShowRemoveConfirmation = new MutableLiveData<>();
    /**
     * Package-private, unlike its neighbours; set once a switch started from onCardUnlocked
     * completes.
     */
    final MutableLiveData<LibraryCard> switchCard = new MutableLiveData<>();
    /**
     * Set only on the notifications-loaded path of onRemoveCardConfirmed.
     */
    private final MutableLiveData<LibraryCard> removeCardGeofencing = new MutableLiveData<>();
    /**
     * Remove card
     */
    private final MutableLiveData<LibraryCard> removeCard = new MutableLiveData<>();
    /**
     * Only ever set, to true, in switchTheCurrentCard, just before the profile fetch.
     */
    private final MutableLiveData<Boolean> progressBarVisibility = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToAddCard = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isVirtualBarcodeAvailable = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowActiveCardOptionsMenu = new MutableLiveData<>();
    /**
     * Package-private; set only in the SWITCH case of onCardUnlocked.
     */
    final MutableLiveData<Boolean> shouldRestartApp = new MutableLiveData<>();

    @Inject
    public LibraryCardsViewModel(Application application, LibraryCardDbRepository libraryCardDbRepository, LibraryCardApiRepository libraryCardApiRepository, AppVisualsDbRepository appVisualsDbRepository,
                                 HomeNotificationsDbRepository notificationsDbRepository, SharedPreferences sharedPreferences, LocaleManager localeManager) {
        this.application = application;
        this.libraryCardDbRepository = libraryCardDbRepository;
        this.libraryCardApiRepository = libraryCardApiRepository;
        this.appVisualsDbRepository = appVisualsDbRepository;
        this.notificationsDbRepository = notificationsDbRepository;
        this.sharedPreferences = sharedPreferences;
        this.localeManager = localeManager;
    }

    /**
     * Written only through setCurrentLibraryCard; loadLibraryCardsFromDb does not update it.
     */
    private LibraryCard currentLibraryCard;

    /**
     * Default method called from the view when initialized
     */
    public void onScreenReady() {
        loadLibraryCardsFromDb();
    }

    /**
     * Get all library cards and current library card from db
     */
    void loadLibraryCardsFromDb() {

        // The current card is requested only after the list arrives, so both parts of the
        // published pair come from the same pass. A failure on either read is ignored and leaves
        // cards unchanged.
        libraryCardDbRepository.getLibraryCards(new LibraryCardRepository.GetLibraryCardsCallback() {
            @Override
            public void onLibraryCardsLoaded(List<LibraryCard> cards) {
                libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
                    @Override
                    public void onLibraryCardLoaded(LibraryCard libraryCard) {
                        // The configuration check starts before the pair is published, and its
                        // result arrives separately through isVirtualBarcodeAvailable.
                        checkConfiguration(libraryCard);

                        LibraryCardsViewModel.this.cards.setValue(Pair.create(cards, libraryCard));
                    }

                    @Override
                    public void onLibraryCardNotLoaded() {

                    }
                });
            }

            @Override
            public void onLibraryCardsNotLoaded() {

            }
        });
    }

    /**
     * Checks the library configuration for the availability of the virtual barcode feature
     *
     * @param libraryCard active library card
     */
    private void checkConfiguration(LibraryCard libraryCard) {
        // The environment comes from the name stored on the card and supplies the base URL for
        // that card's configuration request.
        Environment.Environments environment = Environment.getEnvironment(libraryCard.getEnvironmentName());
        libraryCardDbRepository.loadLibraryConfiguration(environment.getConfigurationBaseUrl(), libraryCard.getLibraryId(), "", true, new LibraryCardRepository.LibraryConfigurationCallback() {
            @Override
            public void onConfigurationLoaded(LibraryConfiguration libraryConfiguration) {
                // A null configuration, null features or an empty feature list leaves
                // isVirtualBarcodeAvailable at its previous value.
                if (libraryConfiguration != null && libraryConfiguration.getFeaturesItems() != null && libraryConfiguration.getFeaturesItems().size() > 0) {
                    for (FeaturesItem item : libraryConfiguration.getFeaturesItems()) {
                        // Each matching entry overwrites the value, so with two VirtualBarcode
                        // entries the later one wins.
                        if ("VirtualBarcode".equals(item.getFeatureName())) {
                            isVirtualBarcodeAvailable.setValue(item.isIsAvailable());
                        }
                    }
                }
            }

            // On failure the flag is left as it was.
            @Override
            public void onConfigurationNotLoaded(String errorMessage) {

            }
        });
    }

    /**
     * Called when a switch library card button is clicked
     *
     * @param card - the library card to be switched to
     */
    public void onSwitchCardBtnClicked(LibraryCard card) {
        // Only asks the view to confirm; the lock check happens later in onSwitchCardConfirmed.
        shouldShowSwitchConfirmation.setValue(card);
    }

    /**
     * Called when remove library card button is clicked
     *
     * @param card - the library card to be removed
     */
    public void onRemoveCardBtnClicked(LibraryCard card) {
        // Only asks for confirmation; removal itself happens in onRemoveCardConfirmed.
        shouldShowRemoveConfirmation.setValue(card);
    }

    public void onAddCardClicked() {
        shouldNavigateToAddCard.setValue(true);
    }

    /**
     * Called from view to navigate to access code screen for locking the card
     *
     * @param card - the library card to be locked
     */
    public void onLockCardClicked(LibraryCard card) {
        shouldNavigateToLockCardScreen.setValue(card);
    }

    /**
     * Called from view to navigate to access code screen for unlocking card
     *
     * @param card - the library card to be unlocked
     */
    public void onUnlockCardClicked(LibraryCard card) {
        shouldNavigateToUnlockCardScreen.setValue(card);
    }

    /**
     * Resumes an action that was waiting on an access code. The card is read again by id, so the
     * action works on its stored state; if the read fails, nothing happens.
     */
    public void onCardUnlocked(int cardId, UnlockType unlockType) {
        libraryCardDbRepository.getLibraryCardById(cardId,new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard libraryCard) {

                switch (unlockType) {
                    // Edit and unlock only reload the list so the view shows the card's new state.
                    case EDIT:
                    case UNLOCK:
                        loadLibraryCardsFromDb();
                        break;
                    case REMOVE:
                        removeCard(libraryCard);
                        break;
                    case SWITCH:
                        // Once the switch reports completion, switchCard carries the card to the
                        // view.
                        switchTheCurrentCard(libraryCard,() -> LibraryCardsViewModel.this.switchCard.setValue(libraryCard));
                        // Set right after switchTheCurrentCard returns, not inside its completion
                        // callback.
                        shouldRestartApp.setValue(true);
                        break;
                }
            }

            @Override
            public void onLibraryCardNotLoaded() {

            }
        });
    }

    /**
     * Triggered from view when user confirmed switching library card
     * - If card is locked navigates to access code screen
     * - If card is not locked switches the card
     *
     * @param card - the library card to be switched to
     */
    public void onSwitchCardConfirmed(LibraryCard card, OnSwitchCardConfirmedCallback onSwitchCardConfirmedCallback) {
        // A locked card only opens the access code screen, and the callback fires at once without
        // any switch taking place.
        if (card.isLocked()) {
            shouldShowSwitchCardAccessCodeScreen.setValue(card);
            onSwitchCardConfirmedCallback.onSwitchCardConfirmedComplete();
        } else {
            // An unlocked card is switched directly, and the callback fires only after the profile
            // fetch reports success or failure.
            switchTheCurrentCard(card, onSwitchCardConfirmedCallback::onSwitchCardConfirmedComplete);
        }
    }

    public interface OnSwitchCardConfirmedCallback {
        void onSwitchCardConfirmedComplete();
    }

    /**
     * Triggered from view when user confirmed removing library card.
     * - Removes notifications associated to the library card
     * - Removes library card
     *
     * @param card - the library card to be removed
     */
    public void onRemoveCardConfirmed(LibraryCard card) {
        notificationsDbRepository.getAllNotificationsByCardId(card.getId(), new HomeNotificationsRepository.GetAllNotificationsCallback() {
            @Override
            public void onNotificationsLoaded(List<HomeNotification> notifications) {
                // The view receives the notifications before their rows are deleted, so it still
                // has the list it needs to clear the matching system notifications.
                LibraryCardsViewModel.this.clearSystemNotifications.setValue(notifications);

                // Passes no callback; card removal starts right after this call.
                notificationsDbRepository.removeAllNotificationsByCardId(card.getId(), null);

                removeCard(card);

                removeCardGeofencing.setValue(card);
            }

            @Override
            public void onNotificationsNotLoaded() {
                // If the notifications cannot be read, the card is still removed, but
                // removeCardGeofencing is not set.
                removeCard(card);
            }
        });
    }

    public void onEditCardBtnClicked(LibraryCard card) {
        // Locked cards go to the access code screen before editing; unlocked cards go straight to
        // the edit screen.
        if (card.isLocked()) {
            shouldShowEditCardAccessCodeScreen.setValue(card);
        } else {
            shouldNavigateToEditCardScreen.setValue(card);
        }
    }

    /**
     * Switches the current active library card, updates its custom avatar and re-fetches its profile information
     *
     * @param card - the library card to be switched to
     */
    void switchTheCurrentCard(LibraryCard card, SwitchTheCurrentCardCallback switchTheCurrentCardCallback) {

        // The avatar update and the current-card switch below are started one after the other with
        // no link between them; neither waits for the other's callback.
        appVisualsDbRepository.getAvatarsByCardId(card.getId(), new AppVisualsRepository.GetAvatarsCallback() {
            @Override
            public void onAvatarsLoaded(List<Avatar> avatars) {
                for (Avatar avatar : avatars) {
                    if (avatar != null) {
                        // Only the custom avatar gets the card's avatar URL; null entries are
                        // skipped and other avatars are saved unchanged.
                        if (avatar.getAvatarId()
                                .equals(Avatars.CUSTOM_AVATAR.getAvatarId())) {
                            avatar.setAvatarLink(card.getAvatarUrl());
                        }
                    }
                }
                // Writes the whole list back with no completion callback.
                appVisualsDbRepository.saveAvatars(avatars, null);
            }

            @Override
            public void onAvatarsNotLoaded(String errorMessage) {
            }
        });

        // The progress bar is shown and the profile fetched only after the database switch reports
        // back, whether it succeeded or not.
        updateCurrentCardInDb(card, () -> {
            progressBarVisibility.setValue(true);
            libraryCardApiRepository.getAndUpdateCardProfileInformation(card, new LibraryCardRepository.ProfileFetchedAndUpdatedCallback() {
                @Override
                public void onSuccess(LibraryCard card) {
                    // Success and failure both finish the switch, so the caller's callback runs
                    // once the fetch ends either way.
                    switchTheCurrentCardCallback.switchTheCurrentCardComplete();
                }

                @Override
                public void onFailure(String message) {
                    switchTheCurrentCardCallback.switchTheCurrentCardComplete();
                }
            });
        });
    }

    public interface SwitchTheCurrentCardCallback {
        void switchTheCurrentCardComplete();
    }

    /**
     * Updates current card in db
     *
     * @param card - the library card to be switched to
     */
    private void updateCurrentCardInDb(LibraryCard card, UpdateCurrentCardInDbCallback updateCurrentCardInDbCallback) {
        // The browse sort preference is reset to newest publication date first on every switch,
        // before the database update starts.
        sharedPreferences.edit().putString("BrowseSortOption", SortOptions.BROWSE_SORT_DATE_PUBLISHED_DESCENDING.name()).apply();
        libraryCardDbRepository.switchCurrentCard(card.getId(), new LibraryCardRepository.SwitchCardCallback() {
            @Override
            public void onCardSwitched() {
                // The locale is stored before the completion callback and the broadcast run.
                localeManager.persistCurrentCardLanguage(card.getLocale());

                updateCurrentCardInDbCallback.updateCurrentCardInDbComplete();

                // The broadcast goes through LocalBroadcastManager, so it stays inside the app. It
                // carries only the action name, no extras, and is sent after the completion
                // callback has run.
                Intent broadcastSet = new Intent("LibraryCardSwitched");
                LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(application.getApplicationContext());
                localBroadcastManager.sendBroadcast(broadcastSet);
            }

            @Override
            public void onCardNotSwitched() {
                // On failure the callback still runs, so the profile fetch still happens, but no
                // locale is stored and no broadcast is sent.
                updateCurrentCardInDbCallback.updateCurrentCardInDbComplete();
            }
        });
    }

    public interface UpdateCurrentCardInDbCallback {
        void updateCurrentCardInDbComplete();
    }

    /**
     * A null card is ignored. The current card is read first so the repository can be told, by id
     * comparison, whether the removed card was the active one; a null current card counts as not
     * active.
     */
    void removeCard(LibraryCard card) {
        if (card != null) {
            libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
                @Override
                public void onLibraryCardLoaded(LibraryCard libraryCard) {
                    boolean isCardCurrentLibraryCard = libraryCard != null && card.getId() == libraryCard.getId();
                    libraryCardDbRepository.removeCard(card, isCardCurrentLibraryCard, new LibraryCardRepository.RemoveLibraryCardCallback() {
                        @Override
                        public void onCardRemoved() {
                            // The removal event is set only after the database removal succeeds; a
                            // failed removal sets nothing.
                            LibraryCardsViewModel.this.removeCard.setValue(card);
                        }

                        @Override
                        public void onCardNotRemoved() {

                        }
                    });
                }

                @Override
                public void onLibraryCardNotLoaded() {

                }
            });
        }
    }

    public void onCardChangesMade() {
        // Reloads the list and the current card so the view reflects the edits.
        loadLibraryCardsFromDb();
    }

    public void onCardLocked() {
        // Reloads so the view shows the card's new locked state.
        loadLibraryCardsFromDb();
    }

    public void onOptionsClicked() {
        shouldShowActiveCardOptionsMenu.setValue(true);
    }

    public MutableLiveData<Pair<List<LibraryCard>, LibraryCard>> getCards() {
        return cards;
    }

    public MutableLiveData<List<HomeNotification>> getClearSystemNotifications() {
        return clearSystemNotifications;
    }

    public LibraryCard getCurrentLibraryCard() {
        // Returns whatever setCurrentLibraryCard last stored, or null before the first call.
        return currentLibraryCard;
    }

    public MutableLiveData<Boolean> getIsVirtualBarcodeAvailable() {
        return isVirtualBarcodeAvailable;
    }

    public MutableLiveData<Boolean> getProgressBarVisibility() {
        return progressBarVisibility;
    }

    public MutableLiveData<LibraryCard> getRemoveCardGeofencing() {
        return removeCardGeofencing;
    }

    public MutableLiveData<Boolean> getShouldNavigateToAddCard() {
        return shouldNavigateToAddCard;
    }

    public MutableLiveData<LibraryCard> getShouldNavigateToEditCardScreen() {
        return shouldNavigateToEditCardScreen;
    }

    public MutableLiveData<LibraryCard> getShouldNavigateToLockCardScreen() {
        return shouldNavigateToLockCardScreen;
    }

    public MutableLiveData<LibraryCard> getShouldNavigateToUnlockCardScreen() {
        return shouldNavigateToUnlockCardScreen;
    }

    public MutableLiveData<Boolean> getShouldRestartApp() {
        return shouldRestartApp;
    }

    public MutableLiveData<Boolean> getShouldShowActiveCardOptionsMenu() {
        return shouldShowActiveCardOptionsMenu;
    }

    public MutableLiveData<LibraryCard> getShouldShowEditCardAccessCodeScreen() {
        return shouldShowEditCardAccessCodeScreen;
    }

    public MutableLiveData<LibraryCard> getShouldShowRemoveConfirmation() {
        return shouldShowRemoveConfirmation;
    }

    public MutableLiveData<LibraryCard> getShouldShowSwitchCardAccessCodeScreen() {
        return shouldShowSwitchCardAccessCodeScreen;
    }

    public MutableLiveData<LibraryCard> getShouldShowSwitchConfirmation() {
        return shouldShowSwitchConfirmation;
    }

    public MutableLiveData<LibraryCard> getSwitchCard() {
        return switchCard;
    }

    /**
     * Has the same name as removeCard(LibraryCard) but takes no argument: it returns the removal
     * event LiveData and removes nothing.
     */
    public MutableLiveData<LibraryCard> removeCard() {
        return removeCard;
    }

    public void setCurrentLibraryCard(LibraryCard currentLibraryCard) {
        this.currentLibraryCard = currentLibraryCard;
    }

}
