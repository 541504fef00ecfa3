/*
 * Keeps the LiveData streams that screens observe for checkout mode, digital-content availability,
 * navigation requests, location dialogs and geofence setup, and refreshes stale local data when a
 * screen resumes. Most public entry points first fetch the current library card from the card
 * database repository, then load that library's configuration through callbacks, and only then
 * post a value. onScreenResumed drives the refresh of avatars, card profile and configuration, and
 * the configuration result feeds checkFeatures. onScreenReady and locationPermissionsGranted
 * rebuild geofence data for every stored card. Two plain flags carry state between calls, and
 * recheckLocationPermission only takes effect when a later configuration load reaches
 * checkFeatures.
 */
package com.gallevex.cloudlibrary.ui;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.gallevex.cloudlibrary.api.Environment;
import com.gallevex.cloudlibrary.db.model.Avatar;
import com.gallevex.cloudlibrary.db.model.FeaturesItem;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.db.model.LibraryConfiguration;
import com.gallevex.cloudlibrary.db.model.LibraryConfigurationBranch;
import com.gallevex.cloudlibrary.model.NotificationTypes;
import com.gallevex.cloudlibrary.repository.avatars.AppVisualsApiRepository;
import com.gallevex.cloudlibrary.repository.avatars.AppVisualsDbRepository;
import com.gallevex.cloudlibrary.repository.avatars.AppVisualsRepository;
import com.gallevex.cloudlibrary.repository.books.BooksApiRepository;
import com.gallevex.cloudlibrary.repository.books.BooksDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardApiRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardRepository;
import com.gallevex.cloudlibrary.utils.Avatars;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;

/**
 * Abstract base adding data refresh and navigation state on top of BaseReadBookViewModel;
 * libraryCardDbRepository is not declared here but reached through the parent, which receives it
 * in the super call.
 */
public abstract class BaseUpdateDataViewModel extends BaseReadBookViewModel {

    /**
     * Avatars are fetched again when the first stored avatar is older than this many hours; e.g.
     * one last updated 13 hours ago is refetched, one updated 11 hours ago is kept.
     */
    private static final int CHECK_DATA_OLDER_THAN_HOURS = 12;

    /**
     * Checkout mode posted by checkFeatures: NFC when the library's NFC checkout is available and
     * the device has NFC, BARCODE when that NFC entry is absent or unavailable and the device has
     * a camera; null is posted when neither applies.
     */
    public enum CheckoutFeatureType {
        BARCODE,
        NFC
    }

    /**
     * Patron ids of all stored cards, recomputed from the card list each time the database emits
     * it; an empty array when there are no cards.
     */
    private final LiveData<String[]> registerHubs;
    private final Application application;
    private final MutableLiveData<CheckoutFeatureType> checkoutFeatureType = new MutableLiveData<>();
    private final MutableLiveData<Boolean> digitalContentFeatureAvailable = new MutableLiveData<>();
    private final LibraryCardApiRepository libraryCardApiRepository;
    private final AppVisualsDbRepository appVisualsDbRepository;
    private final AppVisualsApiRepository appVisualsApiRepository;
    private final MutableLiveData<Boolean> shouldNavigateToCurrentScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToHoldsScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToBookBag = new MutableLiveData<>();
    /**
     * When set from onNavigateToRequested the first element is true and the second tells its two
     * home-screen cases apart.
     */
    private final MutableLiveData<Pair<Boolean, Boolean>> shouldNavigateToHomeScreen = new MutableLiveData<>();
    /**
     * Carries the card whose notifications should be hidden; checkFeatures posts it when
     * VirtualBarcode is off, or is on but the card has geolocation disabled or the library is
     * digital-only.
     */
    private final MutableLiveData<LibraryCard> hideNotifications = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowAppWantsLocationDialog = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToLocationPermissionDialog = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldLocationDeniedDialog = new MutableLiveData<>();
    /**
     * Each pair links one card to the branch list loaded for its library; built and posted by
     * updateGeoFencing.
     */
    private final MutableLiveData<List<Pair<List<LibraryConfigurationBranch>, LibraryCard>>> listenForGeoFences = new MutableLiveData<>();

    /**
     * Set by onFavoriteActionDone and cleared by onFavoriteScreenRefreshed, so the favorites
     * screen can ask shouldUpdateFavoritesScreen whether it needs reloading.
     */
    private boolean shouldUpdateFavoritesScreen = false;
    /**
     * One-shot request that checkFeatures resets to false when VirtualBarcode is available, the
     * card has geolocation enabled and the library is not digital-only.
     */
    private boolean recheckLocationPermission = false;

    public BaseUpdateDataViewModel(Application application,
                                   LibraryCardDbRepository libraryCardDbRepository,
                                   LibraryCardApiRepository libraryCardApiRepository,
                                   AppVisualsDbRepository appVisualsDbRepository,
                                   AppVisualsApiRepository appVisualsApiRepository,
                                   BooksApiRepository booksApiRepository,
                                   BooksDbRepository booksDbRepository) {
        // Card database and book repositories go to the parent, which provides the
        // libraryCardDbRepository used throughout this class.
        super(libraryCardDbRepository, booksApiRepository, booksDbRepository);

        this.application = application;
        this.libraryCardApiRepository = libraryCardApiRepository;
        this.appVisualsDbRepository = appVisualsDbRepository;
        this.appVisualsApiRepository = appVisualsApiRepository;

        // Transformations.map derives the array from the card list, so getPatronIds runs again on
        // every new list the database delivers while registerHubs is observed.
        this.registerHubs = Transformations.map(libraryCardDbRepository.getLibraryCards(), this::getPatronIds);
    }

    /**
     * Asks the UI to show the app-wants-location dialog only when a current card exists and its
     * library configuration loads and is not digital-only; a missing card or a failed load posts
     * nothing.
     */
    public void triggerShowAppWantsLocation() {

        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(@Nullable LibraryCard libraryCard) {
                if (libraryCard != null) {
                    Environment.Environments environment = Environment.getEnvironment(libraryCard.getEnvironmentName());
                    // The environment named on the card selects the configuration base URL, so
                    // cards from different environments are looked up against different base URLs.
                    libraryCardDbRepository.loadLibraryConfiguration(environment.getConfigurationBaseUrl(), libraryCard.getLibraryId(),
                            "", true, new LibraryCardRepository.LibraryConfigurationCallback() {
                                @Override
                                public void onConfigurationLoaded(@NotNull LibraryConfiguration libraryConfiguration) {
                                    if (!libraryConfiguration.isDigitalOnly()) {
                                        getShouldShowAppWantsLocationDialog().setValue(true);
                                    }
                                }

                                @Override
                                public void onConfigurationNotLoaded(@NonNull String errorMessage) {

                                }
                            });
                }
            }

            @Override
            public void onLibraryCardNotLoaded() {

            }
        });

    }

    /**
     * Builds geofence data once the screen is ready; the same work runs again from
     * locationPermissionsGranted.
     */
    public void onScreenReady() {
        updateGeoFencing();
    }

    /**
     * On each resume, refreshes the current card's avatars and profile when they are stale and
     * reloads its configuration so checkFeatures can republish the feature LiveData; each helper
     * checks for a null card, so nothing happens without a current card.
     */
    public void onScreenResumed() {
        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(@Nullable LibraryCard libraryCard) {
                updateLibraryVisualsIfNecessary(libraryCard);
                updateLibraryCardProfileIfNecessary(libraryCard);

                updateLibraryConfigurationIfNecessary(libraryCard, new LibraryCardRepository.LibraryConfigurationCallback() {
                    @Override
                    public void onConfigurationLoaded(@NotNull LibraryConfiguration libraryConfiguration) {
                        application.getApplicationContext();
                    }

                    @Override
                    public void onConfigurationNotLoaded(@NonNull String errorMessage) {

                    }
                });
            }

            @Override
            public void onLibraryCardNotLoaded() {

            }
        });
    }

    /**
     * Loads configuration for the card's library and applies it to the feature LiveData through
     * checkFeatures before forwarding it to the caller's callback; errors go straight through, and
     * with a null card neither callback is called.
     */
    private void updateLibraryConfigurationIfNecessary(LibraryCard libraryCard, LibraryCardRepository.LibraryConfigurationCallback callback) {
        if (libraryCard != null) {
            Environment.Environments environment = Environment.getEnvironment(libraryCard.getEnvironmentName());
            libraryCardDbRepository.loadLibraryConfiguration(environment.getConfigurationBaseUrl(), libraryCard.getLibraryId(), "", true, new LibraryCardRepository.LibraryConfigurationCallback() {
                @Override
                public void onConfigurationLoaded(@NotNull LibraryConfiguration libraryConfiguration) {
                    checkFeatures(libraryConfiguration, libraryCard);
                    callback.onConfigurationLoaded(libraryConfiguration);
                }

                @Override
                public void onConfigurationNotLoaded(@NonNull String errorMessage) {
                    callback.onConfigurationNotLoaded(errorMessage);
                }
            });
        }
    }

    /**
     * Collects patron ids in card order; e.g. two cards with patron ids "A" and "B" give {"A",
     * "B"}, while null or empty input gives a zero-length array rather than null.
     */
    private String[] getPatronIds(List<LibraryCard> libraryCards) {
        String[] patronIds = new String[0];
        if (libraryCards != null) {
            if (!libraryCards.isEmpty()) {
                patronIds = new String[libraryCards.size()];
                for (int i = 0; i < libraryCards.size(); i++) {
                    patronIds[i] = libraryCards.get(i).getPatronId();
                }
            }
        }
        return patronIds;
    }

    /**
     * Same card and configuration gating as triggerShowAppWantsLocation, but posts a request to
     * open the location permission dialog; checkFeatures also calls this when a recheck was
     * requested.
     */
    public void onRequestLocationPermission() {
        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(@Nullable LibraryCard libraryCard) {
                if (libraryCard != null) {
                    Environment.Environments environment = Environment.getEnvironment(libraryCard.getEnvironmentName());
                    libraryCardDbRepository.loadLibraryConfiguration(environment.getConfigurationBaseUrl(), libraryCard.getLibraryId(),
                            "", true, new LibraryCardRepository.LibraryConfigurationCallback() {
                                @Override
                                public void onConfigurationLoaded(@NotNull LibraryConfiguration libraryConfiguration) {
                                    if (!libraryConfiguration.isDigitalOnly()) {
                                        shouldNavigateToLocationPermissionDialog.setValue(true);
                                    }
                                }

                                @Override
                                public void onConfigurationNotLoaded(@NonNull String errorMessage) {

                                }
                            });
                }
            }

            @Override
            public void onLibraryCardNotLoaded() {

            }
        });

    }

    public void locationPermissionsGranted() {
        updateGeoFencing();
    }

    /**
     * Loads every stored card, fetches each distinct library's configuration, keeps the ids of
     * libraries that are not digital-only, then loads their branches and posts one (branches,
     * card) pair per card whose library returned branches.
     */
    private void updateGeoFencing() {
        libraryCardDbRepository.getLibraryCards(new LibraryCardRepository.GetLibraryCardsCallback() {
            @Override
            public void onLibraryCardsLoaded(@Nullable List<LibraryCard> libraryCards) {
                // The latch wait below blocks its thread, so the whole job runs on the AsyncTask
                // executor instead of the thread that delivered the cards.
                AsyncTask.execute(() -> {
                    if (libraryCards != null) {

                        if (!libraryCards.isEmpty()) {
                            List<String> libraryIds = Collections.synchronizedList(new ArrayList<>());
                            // Records libraries already requested so a library shared by several
                            // cards is loaded once; only this worker loop touches it, so a plain
                            // list is used.
                            List<String> requestedLibraryIds = new ArrayList<>();
                            // The latch counts cards, not libraries, which is why a repeated
                            // library counts down at once in the else branch; e.g. three cards for
                            // two libraries give two loads plus one immediate count-down.
                            CountDownLatch countDownLatch = new CountDownLatch(libraryCards.size());

                            for (LibraryCard libraryCard : libraryCards) {
                                String libraryId = libraryCard.getLibraryId();
                                if (!requestedLibraryIds.contains(libraryId)) {
                                    requestedLibraryIds.add(libraryId);
                                    Environment.Environments environment = Environment.getEnvironment(libraryCard.getEnvironmentName());
                                    libraryCardDbRepository.loadLibraryConfiguration(environment.getConfigurationBaseUrl(), libraryId, "", true, new LibraryCardRepository.LibraryConfigurationCallback() {
                                        @Override
                                        public void onConfigurationLoaded(@NotNull LibraryConfiguration libraryConfiguration) {
                                            if (!libraryConfiguration.isDigitalOnly()) {
                                                // libraryIds is added to from configuration
                                                // callbacks, which may run on another thread, so
                                                // the list is synchronized.
                                                libraryIds.add(libraryId);
                                            }
                                            // Counted down whether or not the library was kept, so
                                            // the wait ends once every requested load has
                                            // reported.
                                            countDownLatch.countDown();
                                        }

                                        @Override
                                        public void onConfigurationNotLoaded(@NonNull String errorMessage) {
                                            // A failed load also counts down; its library just
                                            // stays out of libraryIds and gets no geofences.
                                            countDownLatch.countDown();
                                        }
                                    });
                                } else {
                                    countDownLatch.countDown();
                                }
                            }
                            try {
                                // Waiting for all cards to be accounted for makes libraryIds
                                // complete before branches are requested.
                                countDownLatch.await();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            // Branches come back keyed by library id and every card is matched
                            // against that map, so two cards of one library each get their own
                            // pair sharing the same branch list; a null or empty map posts
                            // nothing.
                            libraryCardDbRepository.loadLibraryConfigurationBranches(libraryIds, stringListMap -> {
                                if (stringListMap != null) {
                                    if (!stringListMap.isEmpty()) {
                                        List<Pair<List<LibraryConfigurationBranch>, LibraryCard>> libraryConfigurationBranches = new ArrayList<>();
                                        for (LibraryCard libraryCard : libraryCards) {
                                            String libraryId = libraryCard.getLibraryId();
                                            if (libraryId != null) {
                                                List<LibraryConfigurationBranch> libraryConfigurationBranchList = stringListMap.get(libraryId);
                                                if (libraryConfigurationBranchList != null) {
                                                    libraryConfigurationBranches.add(Pair.create(libraryConfigurationBranchList, libraryCard));
                                                }
                                            }
                                        }
                                        listenForGeoFences.setValue(libraryConfigurationBranches);
                                    }
                                }
                            });
                        }
                    }
                });
            }

            @Override
            public void onLibraryCardsNotLoaded() {

            }
        });
    }

    /**
     * Walks the configuration's feature list and updates checkout mode, digital-content
     * availability and location or notification state from the entries named CheckoutModule,
     * DigitalContent and VirtualBarcode; a feature absent from the list leaves its LiveData
     * unchanged.
     */
    private void checkFeatures(LibraryConfiguration libraryConfiguration, LibraryCard libraryCard) {
        if (libraryConfiguration != null) {
            List<FeaturesItem> featuresItems = libraryConfiguration.getFeaturesItems();
            if (featuresItems != null && featuresItems.size() > 0) {
                for (FeaturesItem featuresItem : featuresItems) {
                    if ("CheckoutModule".equals(featuresItem.getFeatureName())) {
                        if (featuresItem.isIsAvailable()) {
                            boolean hasCheckoutType = false;
                            // Second scan of the same list for the NFCCheckout entry, stopping at
                            // the first one whether or not it is available; e.g. with
                            // CheckoutModule available, an available NFCCheckout gives NFC on a
                            // device with NFC and null without NFC, with no barcode fallback.
                            for (FeaturesItem subFeaturesItem : featuresItems) {
                                if ("NFCCheckout".equals(subFeaturesItem.getFeatureName())) {
                                    if (subFeaturesItem.isIsAvailable()) {
                                        hasCheckoutType = true;
                                        if (application.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC)) {
                                            checkoutFeatureType.setValue(CheckoutFeatureType.NFC);
                                        } else {
                                            checkoutFeatureType.setValue(null);
                                        }
                                    }
                                    break;
                                }
                            }
                            // Without an available NFC checkout, fall back to barcode scanning
                            if (!hasCheckoutType) {
                                if (application.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                                    checkoutFeatureType.setValue(CheckoutFeatureType.BARCODE);
                                } else {
                                    checkoutFeatureType.setValue(null);
                                }
                            }
                        } else {
                            // CheckoutModule switched off means no checkout mode, whatever the NFC
                            // entry says.
                            checkoutFeatureType.setValue(null);
                        }
                    }

                    if ("DigitalContent".equals(featuresItem.getFeatureName())) {
                        // Mirrors the flag directly, so observers also receive false when the
                        // library switches the feature off.
                        digitalContentFeatureAvailable.setValue(featuresItem.isIsAvailable());
                    }

                    if ("VirtualBarcode".equals(featuresItem.getFeatureName())) {
                        if (featuresItem.isIsAvailable()) {
                            // Only this branch can turn a pending recheck into a new permission
                            // request; every other VirtualBarcode outcome hides the card's
                            // notifications.
                            if (libraryCard.isGeoLocationEnabled() && !libraryConfiguration.isDigitalOnly()) {
                                if (recheckLocationPermission) {
                                    // Cleared before the request so later configuration loads,
                                    // such as the next resume, don't ask again.
                                    recheckLocationPermission = false;
                                    onRequestLocationPermission();
                                }
                            } else {
                                hideNotifications.setValue(libraryCard);
                            }
                        } else {
                            hideNotifications.setValue(libraryCard);
                        }
                    }
                }
            }
        }
    }

    /**
     * Refetches avatars from the API when none are stored for the card, or when the first stored
     * one has no timestamp or is older than CHECK_DATA_OLDER_THAN_HOURS; a failed database read
     * does nothing.
     */
    private void updateLibraryVisualsIfNecessary(LibraryCard libraryCard) {
        if (libraryCard != null) {

            appVisualsDbRepository.getAvatarsByCardId(libraryCard.getId(), new AppVisualsRepository.GetAvatarsCallback() {
                @Override
                public void onAvatarsLoaded(List<Avatar> avatars) {
                    if (avatars == null || avatars.isEmpty()) {
                        fetchLatestAppVisuals(libraryCard);
                    } else {
                        if (avatars.get(0).getLastUpdated() == null || avatars.get(0).getLastUpdated().isBefore(DateTime.now().minusHours(CHECK_DATA_OLDER_THAN_HOURS))) {
                            fetchLatestAppVisuals(libraryCard);
                        }
                    }
                }

                @Override
                public void onAvatarsNotLoaded(String errorMessage) {

                }
            });
        }
    }

    private void updateLibraryCardProfileIfNecessary(LibraryCard libraryCard) {
        if (libraryCard != null) {
            // Profile is refreshed when it has no timestamp or was updated more than 10 minutes
            // ago; e.g. a card updated 11 minutes ago is fetched, one updated 9 minutes ago is
            // not.
            if (libraryCard.getLastUpdated() == null || libraryCard.getLastUpdated().isBefore(DateTime.now().minusMinutes(10))) {
                fetchLatestCardInformation(libraryCard);
            }
        }
    }

    private void fetchLatestCardInformation(LibraryCard libraryCard) {
        // No callback is passed, so this class does not react to the result here.
        libraryCardApiRepository.getAndUpdateCardProfileInformation(libraryCard, null);
    }

    private void fetchLatestAppVisuals(LibraryCard libraryCard) {
        Environment.Environments environment = Environment.getEnvironment(libraryCard.getEnvironmentName());
        // Avatars are fetched per library from the configuration base URL, then stored under this
        // card's id.
        appVisualsApiRepository.getAvatarsByLibraryId(environment.getConfigurationBaseUrl(), libraryCard.getLibraryId(), new AppVisualsRepository.GetAvatarsCallback() {
            @Override
            public void onAvatarsLoaded(List<Avatar> avatars) {
                // The card's stored avatars are removed first and the new list is saved only from
                // the removal callback, so old and new entries are not mixed for the card.
                appVisualsDbRepository.removeAllAvatarsByCardId(libraryCard.getId(), () -> {
                    Avatar customAvatar = null;
                    for (Avatar avatar : avatars) {
                        if (avatar.getAvatarId().equals(Avatars.CUSTOM_AVATAR.getAvatarId())) {
                            avatar.setCardId(libraryCard.getId());
                            customAvatar = avatar;
                            // The custom avatar takes the card's own avatar URL only when it is
                            // set and does not contain "http"; otherwise its link becomes an empty
                            // string.
                            avatar.setAvatarLink(libraryCard.getAvatarUrl() != null && !libraryCard.getAvatarUrl().contains("http") ? libraryCard.getAvatarUrl() : "");
                        } else {
                            avatar.setCardId(libraryCard.getId());
                        }
                    }
                    // The custom avatar goes first in the list
                    if (customAvatar != null) {
                        avatars.remove(customAvatar);
                        avatars.add(0, customAvatar);
                    }
                    appVisualsDbRepository.saveAvatars(avatars, null);
                });
            }

            @Override
            public void onAvatarsNotLoaded(String errorMessage) {

            }
        });
    }

    /**
     * Each handled ordinal sets one navigation LiveData, ordinals 1 and 8 share a target, and
     * unlisted ordinals are ignored; reordering or inserting constants in NotificationTypes
     * changes which screen each type opens.
     */
    public void onNavigateToRequested(NotificationTypes notificationType) {
        // Dispatches on the position of the notification type in its enum
        switch (notificationType.ordinal()) {
            case 1:
            case 8:
                getShouldNavigateToCurrentScreen().setValue(true);
                break;
            case 6:
                getShouldNavigateToHoldsScreen().setValue(true);
                break;

            case 7:
                getShouldNavigateToBookBag().setValue(true);
                break;

            case 9:
                getShouldNavigateToHomeScreen().setValue(Pair.create(true, false));
                break;

            case 10:
                getShouldNavigateToHomeScreen().setValue(Pair.create(true, true));
                break;
        }
    }

    /**
     * Returned as read-only LiveData, unlike the other getters, which hand out the mutable holder.
     */
    public LiveData<CheckoutFeatureType> getCheckoutFeatureType() {
        return checkoutFeatureType;
    }

    public MutableLiveData<Boolean> getDigitalContentFeatureAvailable() {
        return digitalContentFeatureAvailable;
    }

    public MutableLiveData<LibraryCard> getHideNotifications() {
        return hideNotifications;
    }

    public MutableLiveData<List<Pair<List<LibraryConfigurationBranch>, LibraryCard>>> getListenForGeoFences() {
        return listenForGeoFences;
    }

    public LiveData<String[]> getRegisterHubs() {
        return registerHubs;
    }

    public MutableLiveData<Boolean> getShouldLocationDeniedDialog() {
        return shouldLocationDeniedDialog;
    }

    public MutableLiveData<Boolean> getShouldNavigateToBookBag() {
        return shouldNavigateToBookBag;
    }

    public MutableLiveData<Boolean> getShouldNavigateToCurrentScreen() {
        return shouldNavigateToCurrentScreen;
    }

    public MutableLiveData<Boolean> getShouldNavigateToHoldsScreen() {
        return shouldNavigateToHoldsScreen;
    }

    public MutableLiveData<Pair<Boolean, Boolean>> getShouldNavigateToHomeScreen() {
        return shouldNavigateToHomeScreen;
    }

    public MutableLiveData<Boolean> getShouldNavigateToLocationPermissionDialog() {
        return shouldNavigateToLocationPermissionDialog;
    }

    public MutableLiveData<Boolean> getShouldShowAppWantsLocationDialog() {
        return shouldShowAppWantsLocationDialog;
    }

    public void onFavoriteActionDone() {
        shouldUpdateFavoritesScreen = true;
    }

    public void onFavoriteScreenRefreshed() {
        shouldUpdateFavoritesScreen = false;
    }

    /**
     * Arms the one-shot flag read in checkFeatures; it only acts once a later configuration load,
     * such as the one in onScreenResumed, reaches the VirtualBarcode check.
     */
    public void recheckLocationPermission() {
        recheckLocationPermission = true;
    }

    public boolean shouldUpdateFavoritesScreen() {
        return shouldUpdateFavoritesScreen;
    }

}
