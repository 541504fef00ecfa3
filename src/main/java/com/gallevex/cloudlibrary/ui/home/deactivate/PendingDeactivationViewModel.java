/*
 * Drives a screen that tracks a batch of items awaiting deactivation. onScreenReady(String) stores
 * the batch id, loads the current library card, fetches the batch's items and the library
 * configuration, then starts a refresh that repeats every three seconds. Each load pushes the item
 * list into pendingBooks, and allClearedScreenSettings is mapped from it, so observers learn
 * whether every item has reached CLEARED or ERROR. The libraryCard and batchId fields are written
 * by the card callback and read by the timer, the manual refresh and the clear action, which all
 * do nothing until the card has loaded. onCleared stops the timer.
 */
package com.gallevex.cloudlibrary.ui.home.deactivate;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.gallevex.cloudlibrary.api.Environment;
import com.gallevex.cloudlibrary.api.model.FeatureProperties;
import com.gallevex.cloudlibrary.api.model.PendingDeactivationItem;
import com.gallevex.cloudlibrary.db.model.FeaturesItem;
import com.gallevex.cloudlibrary.db.model.HomeNotification;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.db.model.LibraryConfiguration;
import com.gallevex.cloudlibrary.model.ClearedTitlesSettings;
import com.gallevex.cloudlibrary.repository.books.BooksApiRepository;
import com.gallevex.cloudlibrary.repository.books.BooksRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardRepository;
import com.gallevex.cloudlibrary.repository.notifications.HomeNotificationsDbRepository;
import com.gallevex.cloudlibrary.repository.notifications.HomeNotificationsRepository;
import com.gallevex.cloudlibrary.utils.BookStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class PendingDeactivationViewModel extends ViewModel {

    /**
     * Period between automatic reloads; the initial delay is zero, so the first timed load runs at
     * once and later ones follow every 3 seconds.
     */
    private static final int REFRESH_TIME_IN_SECONDS = 3;
    /**
     * Set only by onScreenReady(String); the timer task checks it for null before loading.
     */
    private String batchId;
    private ScheduledExecutorService executor;

    private final MutableLiveData<Boolean> navigateToHomeScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowAssistanceDialog = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowClearConfirmationDialog = new MutableLiveData<>();
    private final MutableLiveData<Boolean> pullToRefreshVisibility = new MutableLiveData<>();
    private final MutableLiveData<List<PendingDeactivationItem>> pendingBooks = new MutableLiveData<>();
    private final MutableLiveData<String> customLibraryMessage = new MutableLiveData<>();
    /**
     * Mapped from pendingBooks in the constructor, so any new list value yields a new settings
     * value while this is observed.
     */
    private LiveData<ClearedTitlesSettings> allClearedScreenSettings;
    private BooksApiRepository booksApiRepository;
    /**
     * Filled in by the card-loaded callback and null until then; refresh, the timer task and
     * clearing skip their work while it is null.
     */
    private LibraryCard libraryCard;
    /**
     * Becomes true only after a successful clear request; it is copied into every
     * ClearedTitlesSettings so observers can tell a clear made by the user from one reached by
     * polling.
     */
    private boolean isClearedByTheUser = false;
    private MutableLiveData<String> showError = new MutableLiveData<>();
    private LibraryCardDbRepository libraryCardDbRepository;
    private HomeNotificationsDbRepository notificationsDbRepository;

    @Inject
    public PendingDeactivationViewModel(BooksApiRepository booksApiRepository,
                                        LibraryCardDbRepository libraryCardDbRepository,
                                        HomeNotificationsDbRepository notificationsDbRepository) {
        this.booksApiRepository = booksApiRepository;
        this.libraryCardDbRepository = libraryCardDbRepository;
        this.notificationsDbRepository = notificationsDbRepository;
        allClearedScreenSettings = Transformations.map(pendingBooks, this::isAllBooksCleared);
    }

    /**
     * Returns not-all-cleared as soon as one item is in neither CLEARED nor ERROR, so an item in
     * ERROR counts as settled. States [CLEARED, ERROR, CLEARED] give true, and any other state in
     * the list gives false. An empty list gives true because the loop rejects nothing.
     */
    private ClearedTitlesSettings isAllBooksCleared(List<PendingDeactivationItem> pendingDeactivationItems) {
        for (PendingDeactivationItem pendingDeactivationItem : pendingDeactivationItems) {
            if (!pendingDeactivationItem.getState().equals(BookStatus.CLEARED.getStatusValue())
                    && !pendingDeactivationItem.getState().equals(BookStatus.ERROR.getStatusValue())) {
                return new ClearedTitlesSettings(false, isClearedByTheUser);
            }
        }
        return new ClearedTitlesSettings(true, isClearedByTheUser);
    }

    /**
     * Stores the batch id and shows the refresh indicator before the card lookup. The timer starts
     * once the lookup has been issued, without waiting for its result, so early ticks may find
     * libraryCard null and skip.
     */
    public void onScreenReady(String batchId) {
        this.batchId = batchId;
        pullToRefreshVisibility.setValue(true);

        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard libraryCard) {
                PendingDeactivationViewModel.this.libraryCard = libraryCard;
                // The first fetch runs as soon as the card is known, and the configuration request
                // follows it.
                loadAllPendingDeactivationBooks(libraryCard, batchId);
                Environment.Environments environment = Environment.getEnvironment(libraryCard.getEnvironmentName());
                // Only a loaded configuration updates the checkout message; the failure branch
                // leaves it as it was.
                libraryCardDbRepository.loadLibraryConfiguration(environment.getConfigurationBaseUrl(),
                        libraryCard.getLibraryId(), "", true, new LibraryCardRepository.LibraryConfigurationCallback() {
                            @Override
                            public void onConfigurationLoaded(LibraryConfiguration libraryConfiguration) {
                                initBasedOnCardConfiguration(libraryConfiguration);
                            }

                            @Override
                            public void onConfigurationNotLoaded(String message) {

                            }
                        });
            }

            // If no card is found, libraryCard stays null and the running timer never loads
            // anything.
            @Override
            public void onLibraryCardNotLoaded() {
            }
        });
        scheduleFrequentUpdates();
    }

    /**
     * Overload for a submitted report: posting an empty list makes allClearedScreenSettings report
     * all cleared, since the check has nothing to reject.
     */
    public void onScreenReady(boolean wasReportSubmitted) {
        if (wasReportSubmitted) {
            pendingBooks.setValue(new ArrayList<>());
        }
    }

    /**
     * Publishes the library checkout message of the PhysicalTitleCheckout feature. If several
     * features carry that name, the last one wins; a null or empty feature list leaves the message
     * untouched.
     */
    private void initBasedOnCardConfiguration(LibraryConfiguration body) {
        List<FeaturesItem> featuresItems = body.getFeaturesItems();
        if (featuresItems != null && featuresItems.size() > 0) {
            for (FeaturesItem item : featuresItems) {
                String featureName = item.getFeatureName();
                if ("PhysicalTitleCheckout".equals(featureName)) {
                    FeatureProperties featureProperties = item.getFeatureProperties();
                    customLibraryMessage.setValue(featureProperties.getLibraryCheckoutMessage());
                }
            }
        }
    }

    private void scheduleFrequentUpdates() {

        // Both shared fields are rechecked on every run, so ticks before the card loads do
        // nothing.
        final Runnable downloadSender = () -> {
            if (libraryCard != null && batchId != null) {
                loadAllPendingDeactivationBooks(libraryCard, batchId);
            }
        };

        executor = Executors.newScheduledThreadPool(0);
        // Runs on the executor's thread at a fixed rate until onCleared shuts the executor down.
        executor.scheduleAtFixedRate(downloadSender, 0, REFRESH_TIME_IN_SECONDS, TimeUnit.SECONDS);
    }

    /**
     * Manual refresh reuses the stored batchId and does nothing before the card is loaded.
     */
    public void onRefreshTriggered() {
        if (libraryCard != null) {
            loadAllPendingDeactivationBooks(libraryCard, batchId);
        }
    }

    /**
     * Shared by the first load, the timer, manual refresh and the refresh after a clear. On
     * success it removes the deactivation notification if everything is settled, then publishes
     * the list and hides the indicator. On failure it only hides the indicator, so the previous
     * list stays.
     */
    private void loadAllPendingDeactivationBooks(LibraryCard libraryCard, final String batchId) {
        booksApiRepository.getPendingDeactivationItems(libraryCard, batchId,
                new BooksRepository.BooksStatusCallback() {
                    @Override
                    public void onLoaded(List<PendingDeactivationItem> items) {
                        // The check is repeated on each successful load, so while the batch stays
                        // settled the notification removal is requested on every tick.
                        if (isAllBooksCleared(items).areAllBooksCleared()) {
                            removeHomeNotificationForDeactivation();
                        }
                        pendingBooks.setValue(items);
                        pullToRefreshVisibility.setValue(false);
                    }

                    @Override
                    public void onNotLoaded(String errorCode, String message) {
                        pullToRefreshVisibility.setValue(false);
                    }
                });
    }

    /**
     * Deletes all TO_DEACTIVATE notifications for the current card's id and ignores both outcomes;
     * loads start only after the card callback, so libraryCard is set here.
     */
    private void removeHomeNotificationForDeactivation() {
        notificationsDbRepository.removeAllNotificationsByCardIdAndStatus(libraryCard.getId(),
                HomeNotification.NotificationType.TO_DEACTIVATE.getTypeValue(), new HomeNotificationsRepository.RemoveAllNotificationsCallback() {
                    @Override
                    public void onNotificationsRemoved() {

                    }

                    @Override
                    public void onNotificationsNotRemoved() {

                    }
                });
    }

    public void onInfoClicked() {
        shouldShowAssistanceDialog.setValue(true);
    }

    public void onClearListBtnPressed() {
        shouldShowClearConfirmationDialog.setValue(true);
    }

    /**
     * Shows the indicator, then sends the current list to be cleared; if the list or the card is
     * null, no request is sent.
     */
    public void onClearListConfirmed() {
        pullToRefreshVisibility.setValue(true);
        if (pendingBooks.getValue() != null && libraryCard != null) {
            booksApiRepository.clearBooksFromTransaction(libraryCard, pendingBooks.getValue(), new BooksRepository.ClearTransactionCallback() {
                @Override
                public void onTransactionCleared() {
                    // The flag is set before the refetch so the settings computed from the new
                    // list carry true.
                    isClearedByTheUser = true;
                    onRefreshTriggered();
                }

                @Override
                public void onTransactionNotCleared(String errorCode, String message) {
                    // The error code, not the message, is published for the view.
                    showError.setValue(errorCode);
                    pullToRefreshVisibility.setValue(false);
                }
            });
        }
    }

    public void onAllClearedBtnOkayClicked() {
        navigateToHomeScreen.setValue(true);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The null check covers a ViewModel discarded before onScreenReady(String) ever ran.
        if (executor != null) {
            executor.shutdown();
        }
    }

    public MutableLiveData<List<PendingDeactivationItem>> getPendingBooks() {
        return pendingBooks;
    }

    public LiveData<ClearedTitlesSettings> getAllClearedScreenSettings() {
        return allClearedScreenSettings;
    }

    public MutableLiveData<Boolean> getPullToRefreshVisibility() {
        return pullToRefreshVisibility;
    }

    public MutableLiveData<Boolean> navigateToHomeScreen() {
        return navigateToHomeScreen;
    }

    public MutableLiveData<Boolean> getShouldShowAssistanceDialog() {
        return shouldShowAssistanceDialog;
    }

    public MutableLiveData<Boolean> getShouldShowClearConfirmationDialog() {
        return shouldShowClearConfirmationDialog;
    }

    public MutableLiveData<String> getCheckoutMessage() {
        return customLibraryMessage;
    }

    public MutableLiveData<String> getShowError() {
        return showError;
    }
}
