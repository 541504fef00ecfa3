/*
 * Drives a checkout screen: it shows the books scanned for the current library card, gates barcode
 * scanning on camera permission and on any outstanding deactivation notification, and borrows the
 * card's books one at a time through the API. refreshBooksFromDb loads the current card into the
 * libraryCard field and posts the card's not-checked-out books, so it must have completed before
 * the scan or checkout handlers run, since both read libraryCard. A checkout run shares
 * booksToBorrow, borrowIndex and batchId across asynchronous callbacks. It then tallies PENDING
 * and ERROR statuses from the database and either navigates onward through checkSecuritySettings
 * or offers a proceed prompt.
 */
package com.gallevex.cloudlibrary.ui.checkout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.gallevex.cloudlibrary.api.Environment;
import com.gallevex.cloudlibrary.api.model.BorrowRequest;
import com.gallevex.cloudlibrary.db.model.FeaturesItem;
import com.gallevex.cloudlibrary.db.model.HomeNotification;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.db.model.LibraryConfiguration;
import com.gallevex.cloudlibrary.db.model.ScannedBook;
import com.gallevex.cloudlibrary.repository.books.BooksApiRepository;
import com.gallevex.cloudlibrary.repository.books.BooksRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardRepository;
import com.gallevex.cloudlibrary.repository.notifications.HomeNotificationsDbRepository;
import com.gallevex.cloudlibrary.repository.notifications.HomeNotificationsRepository;
import com.gallevex.cloudlibrary.utils.BookStatus;
import com.gallevex.cloudlibrary.utils.ErrorParser;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Named;

import org.joda.time.DateTime;

public class CheckoutViewModel extends ViewModel {

    /**
     * Key passed to stringsProvider for the text of the deactivation notification created after a
     * checkout when security is on.
     */
    private static final String DEACTIVATE_ITEMS_NOTIFICATION_ID = "deactivate_items_before_leaving";
    private final MutableLiveData<Boolean> navigateToScanBarcodeScreen = new MutableLiveData<>();
    private final BooksRepository booksDbRepository;
    private final BooksApiRepository booksApiRepository;
    private final MutableLiveData<Boolean> cameraInfoDialogVisibility = new MutableLiveData<>();
    private final MutableLiveData<Boolean> cameraPermissionDialogVisibility = new MutableLiveData<>();
    /**
     * Carries the number of successfully borrowed books when navigating to the security screen.
     */
    private final MutableLiveData<Integer> navigateToCheckoutSecurityScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> navigateToAllSetScreen = new MutableLiveData<>();
    /**
     * Set instead of opening the scanner while the card still has a TO_DEACTIVATE notification.
     */
    private final MutableLiveData<Boolean> pendingTransactionDialogVisibility = new MutableLiveData<>();
    private final MutableLiveData<List<ScannedBook>> scannedBooks = new MutableLiveData<>();
    /**
     * Derived from scannedBooks in the constructor; true when the posted list is null or empty.
     */
    private final LiveData<Boolean> noBooksLabelVisibility;
    private LibraryCardDbRepository libraryCardRepository;
    /**
     * Set only by refreshBooksFromDb; null until the first card load succeeds.
     */
    private LibraryCard libraryCard;
    private HomeNotificationsDbRepository notificationsDbRepository;
    /**
     * Blocks a second checkout run while one is in progress; cleared when a run finishes, stops on
     * an error, or cannot load its books.
     */
    private boolean isCheckingOut;
    private MutableLiveData<Boolean> shouldShowVail = new MutableLiveData<>();
    /**
     * Books of the current run, excluding those already PENDING; borrow steps through it by
     * borrowIndex.
     */
    private List<ScannedBook> booksToBorrow;
    private int borrowIndex;
    /**
     * Tallies from the last counting pass at the end of a run, read by the getters below.
     */
    private int successfullyScannedBooks;
    private int failedScanBooks;
    private MutableLiveData<String> errors = new MutableLiveData<>();
    private MutableLiveData<Boolean> shouldShowProceed = new MutableLiveData<>();
    private StringsProvider stringsProvider;
    /**
     * Fresh for each checkout run; sent with every borrow request of the run and stored on the
     * deactivation notification.
     */
    private String batchId;
    private final ErrorParser errorParser;

    @Inject
    public CheckoutViewModel(HomeNotificationsDbRepository notificationsDbRepository,
                             @Named("dbBooksRepo") BooksRepository booksDbRepository,
                             LibraryCardDbRepository libraryCardRepository,
                             BooksApiRepository booksApiRepository,
                             ErrorParser errorParser,
                             StringsProvider stringsProvider) {
        this.booksDbRepository = booksDbRepository;
        this.libraryCardRepository = libraryCardRepository;
        this.stringsProvider = stringsProvider;
        // Mapped once here, so noBooksLabelVisibility emits a new value each time scannedBooks is
        // set.
        this.noBooksLabelVisibility = Transformations.map(scannedBooks, this::isScannedBooksEmpty);
        this.notificationsDbRepository = notificationsDbRepository;
        this.booksApiRepository = booksApiRepository;
        this.errorParser = errorParser;
    }

    public void onScreenReady() {
        refreshBooksFromDb();
    }

    public void onUserNavigateToCheckoutScreen() {
        onScreenReady();
    }

    /**
     * A permanently denied permission opens the info dialog and any other denial opens the
     * permission dialog; with permission granted, scanning is held back only while the card has a
     * TO_DEACTIVATE notification.
     */
    public void onBtnScanClicked(boolean isCameraPermissionGranted, boolean isPermissionDeniedPermanently) {
        if (!isCameraPermissionGranted) {
            if (isPermissionDeniedPermanently) {
                this.cameraInfoDialogVisibility.setValue(true);
            } else {
                this.cameraPermissionDialogVisibility.setValue(true);
            }
        } else {
            // Reads libraryCard, so refreshBooksFromDb must have loaded it first.
            notificationsDbRepository.getAllNotificationsByCardId(libraryCard.getId(), new HomeNotificationsRepository.GetAllNotificationsCallback() {
                @Override
                public void onNotificationsLoaded(List<HomeNotification> notifications) {
                    // Stays true unless a TO_DEACTIVATE notification is found; the loop stops at
                    // the first one.
                    boolean isEmpty = true;
                    for (HomeNotification notification : notifications) {
                        if (notification.getNotificationType() == HomeNotification.NotificationType.TO_DEACTIVATE.getTypeValue()) {
                            isEmpty = false;
                            pendingTransactionDialogVisibility.setValue(true);
                            break;
                        }
                    }
                    if (isEmpty) {
                        navigateToScanBarcodeScreen.setValue(true);
                    }
                }

                @Override
                public void onNotificationsNotLoaded() {
                    // A failed notification lookup does not block scanning.
                    navigateToScanBarcodeScreen.setValue(true);
                }
            });
        }
    }

    /**
     * Starts a checkout run: sets shouldShowVail, loads the card's not-checked-out books, drops
     * those already PENDING, resets the counters and batch id, and hands off to borrow.
     */
    public void onBtnCheckoutClicked() {
        if (isCheckingOut) {
            return;
        }
        isCheckingOut = true;
        shouldShowVail.setValue(true);
        booksDbRepository.getAllNotCheckedOutBooks(libraryCard.getId(), new BooksRepository.BooksResultCallback() {
            @Override
            public void onBooksLoaded(List<ScannedBook> books) {
                booksToBorrow = books;
                // If the load yields null, booksToBorrow stays null and borrow takes neither of
                // its branches.
                if (books != null) {
                    booksToBorrow = new ArrayList<>();
                    for (ScannedBook book : books) {
                        // PENDING books were already borrowed, so only books in other statuses,
                        // ERROR included, are sent. For example, statuses PENDING, ERROR and one
                        // other give two books to borrow.
                        if (!BookStatus.PENDING.getStatusValue().equals(book.getStatus())) {
                            booksToBorrow.add(book);
                        }
                    }
                }
                borrowIndex = 0;
                successfullyScannedBooks = 0;
                failedScanBooks = 0;
                batchId = generateBatchId();
                borrow(booksToBorrow, borrowIndex);
            }

            @Override
            public void onBooksNotLoaded() {
                shouldShowVail.setValue(false);
                isCheckingOut = false;
            }
        });
    }

    // Borrows the books one after another; once past the last one, counts the results.
    private void borrow(List<ScannedBook> booksToBorrow, int index) {
        // The index test is index < size. An empty list fails this test and falls to the counting
        // branch, since 0 >= 0.
        if (booksToBorrow != null && !booksToBorrow.isEmpty() && index <= booksToBorrow.size() - 1) {
            ScannedBook itemToBorrow = booksToBorrow.get(index);
            BorrowRequest request = new BorrowRequest();
            // An empty pin is sent as null rather than as an empty string.
            if (libraryCard.getPin() != null && !libraryCard.getPin().isEmpty()) {
                request.setPatronPin(libraryCard.getPin());
            } else request.setPatronPin(null);
            // A book left in ERROR by an earlier attempt is re-sent with feeAccepted true; every
            // other book sends false.
            request.setFeeAccepted(BookStatus.ERROR.getStatusValue().equals(itemToBorrow.getStatus()));
            request.setBatchId(batchId);
            request.setPatronBarcode(libraryCard.getBarcodeNumber());
            booksApiRepository.borrow(libraryCard, itemToBorrow.getItemId(), request, new BooksRepository.BorrowCallback() {
                @Override
                public void onBorrowSuccess(Object data) {
                    // Saved as PENDING before moving on, so the counting pass at the end finds it.
                    itemToBorrow.setStatus(BookStatus.PENDING.getStatusValue());
                    booksDbRepository.saveScannedBook(itemToBorrow, new BooksRepository.SaveBooksCallback() {
                        @Override
                        public void onBooksSaved() {
                            refreshBooksFromDb();
                            // Each completed save advances the shared borrowIndex by one and
                            // recurses on the field list, so the next request starts only after
                            // this one is stored.
                            borrow(CheckoutViewModel.this.booksToBorrow, ++borrowIndex);
                        }

                        @Override
                        public void onBooksNotSaved() {
                            // A failed save stops the run and leaves the remaining books untried.
                            // With false, checkSecuritySettings loads the configuration but
                            // neither of its callbacks acts on it.
                            isCheckingOut = false;
                            errors.setValue(errorParser.parse("book_not_saved"));
                            checkSecuritySettings(false);
                            shouldShowVail.setValue(false);
                        }
                    });
                }

                @Override
                public void onBorrowFail(String message, String errorCode) {
                    // An io_exception ends the whole run at once, leaves the book's status
                    // unchanged and shows the message; any other error marks the book ERROR and
                    // the run moves on to the next book.
                    if ("io_exception".equals(errorCode)) {
                        shouldShowVail.setValue(false);
                        errors.setValue(message);
                        isCheckingOut = false;
                    } else {
                        itemToBorrow.setStatus(BookStatus.ERROR.getStatusValue());
                        booksDbRepository.saveScannedBook(itemToBorrow, new BooksRepository.SaveBooksCallback() {
                            @Override
                            public void onBooksSaved() {
                                refreshBooksFromDb();
                                borrow(CheckoutViewModel.this.booksToBorrow, ++borrowIndex);
                            }

                            @Override
                            public void onBooksNotSaved() {
                                isCheckingOut = false;
                                errors.setValue(errorParser.parse("book_not_saved"));
                                checkSecuritySettings(false);
                                shouldShowVail.setValue(false);
                            }
                        });
                    }
                }
            });
        } else if (booksToBorrow != null && index >= booksToBorrow.size()) {
            isCheckingOut = false;
            // Counts from the database rather than from booksToBorrow, so books that were already
            // PENDING before this run are included.
            booksDbRepository.getAllNotCheckedOutBooks(libraryCard.getId(), new BooksRepository.BooksResultCallback() {
                @Override
                public void onBooksLoaded(List<ScannedBook> data) {
                    if (data != null && data.size() > 0) {
                        // These locals shadow the fields, which are assigned only after the loop.
                        int successfullyScannedBooks = 0;
                        int failedScanBooks = 0;
                        for (ScannedBook book : data) {
                            if (book.getStatus().equals(BookStatus.PENDING.getStatusValue())) {
                                successfullyScannedBooks++;
                            } else if (book.getStatus().equals(BookStatus.ERROR.getStatusValue())) {
                                failedScanBooks++;
                            }
                        }
                        CheckoutViewModel.this.successfullyScannedBooks = successfullyScannedBooks;
                        CheckoutViewModel.this.failedScanBooks = failedScanBooks;

                        // All borrowed: check security and navigate. Mixed results, for example 3
                        // PENDING and 1 ERROR: check security without navigating and show the
                        // proceed prompt, after which onProceedClicked navigates. All failed or
                        // nothing counted: no navigation; only shouldShowVail is cleared.
                        if (failedScanBooks == 0) {
                            if (successfullyScannedBooks > 0) {
                                checkSecuritySettings(true);
                            }
                        } else if (failedScanBooks > 0) {
                            if (successfullyScannedBooks > 0) {
                                checkSecuritySettings(false);
                                shouldShowProceed.setValue(true);
                            }
                        }
                    }
                    // The veil is hidden here even when the list comes back empty, and also when
                    // loading fails.
                    shouldShowVail.setValue(false);
                }

                @Override
                public void onBooksNotLoaded() {
                    shouldShowVail.setValue(false);
                }
            });
        }
    }

    /**
     * Replaces the card's TO_DEACTIVATE notifications with one new notification stamped with the
     * current time and this run's batchId. The new one is added only after the removal succeeds,
     * and failures of either step are ignored.
     */
    private void populateNotificationInDb() {
        notificationsDbRepository.removeAllNotificationsByCardIdAndStatus(libraryCard.getId(), HomeNotification.NotificationType.TO_DEACTIVATE.getTypeValue(), new HomeNotificationsRepository.RemoveAllNotificationsCallback() {
            @Override
            public void onNotificationsRemoved() {
                HomeNotification notification = new HomeNotification(stringsProvider.getString(DEACTIVATE_ITEMS_NOTIFICATION_ID),
                        DateTime.now(), HomeNotification.NotificationType.TO_DEACTIVATE.getTypeValue(), libraryCard.getId(), false, batchId);
                notificationsDbRepository.addNotification(notification, new HomeNotificationsRepository.AddNotificationsCallback() {
                    @Override
                    public void onNotificationsAdded() {

                    }

                    @Override
                    public void onNotificationNotAdded() {

                    }
                });
            }

            @Override
            public void onNotificationsNotRemoved() {

            }
        });
    }

    /**
     * Loads the library configuration for the card's environment and acts on it only when
     * isNavigationNeeded is true. It then clears the card's scanned books and either stores the
     * deactivation notification and navigates to the security screen with the success count, or
     * navigates to the all-set screen. A load failure is reported through errors only in that case
     * too.
     */
    private void checkSecuritySettings(boolean isNavigationNeeded) {
        Environment.Environments environment = Environment.getEnvironment(libraryCard.getEnvironmentName());
        libraryCardRepository.loadLibraryConfiguration(environment.getConfigurationBaseUrl(), libraryCard.getLibraryId(), "", true, libraryCard.getAuthToken(), new LibraryCardRepository.LibraryConfigurationCallback() {
            @Override
            public void onConfigurationLoaded(LibraryConfiguration libraryConfiguration) {
                if (libraryConfiguration != null) {
                    boolean securityOn = isSecurityOn(libraryConfiguration.getFeaturesItems());

                    if (isNavigationNeeded) {
                        // Cleared before either navigation, so the checkout list is empty when the
                        // user comes back to it.
                        clearAllScannedBooksFromDb();
                        if (securityOn) {
                            populateNotificationInDb();
                            navigateToCheckoutSecurityScreen.setValue(successfullyScannedBooks);
                        } else {
                            navigateToAllSetScreen.setValue(true);
                        }

                    }
                }
            }

            @Override
            public void onConfigurationNotLoaded(String message) {
                if (isNavigationNeeded) {
                    errors.setValue(message);
                }
            }
        });
    }

    private void clearAllScannedBooksFromDb() {
        // Passes null as the callback, so completion is not observed.
        booksDbRepository.removeAllScannedBooksByCardId(libraryCard.getId(), null);
    }

    /**
     * Returns the isAvailable flag of the first SecurityDeactivation feature; when the list is
     * null, empty or lacks that feature, security is treated as on.
     */
    private boolean isSecurityOn(List<FeaturesItem> featuresItems) {
        if (featuresItems != null && featuresItems.size() > 0) {
            for (FeaturesItem feature : featuresItems) {
                if ("SecurityDeactivation".equals(feature.getFeatureName())) {
                    return feature.isIsAvailable();
                }
            }
        }
        return true;
    }

    public void onRemoveBookBtnClicked(ScannedBook bookToRemove) {
        // The list is refreshed only after the removal callback fires.
        booksDbRepository.removeScannedBookById(bookToRemove.getId(), () -> refreshBooksFromDb());
    }

    public void onBooksScanningFinished() {
        refreshBooksFromDb();
    }

    /**
     * Loads the current card into libraryCard, then posts a new list holding its not-checked-out
     * books; either failure leaves the previous values in place.
     */
    private void refreshBooksFromDb() {
        libraryCardRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard data) {
                libraryCard = data;
                booksDbRepository.getAllNotCheckedOutBooks(data.getId(), new BooksRepository.BooksResultCallback() {
                    @Override
                    public void onBooksLoaded(List<ScannedBook> data) {
                        // A new list instance is posted each time instead of the repository's own
                        // list.
                        ArrayList<ScannedBook> scanned = new ArrayList<>();
                        scanned.addAll(data);
                        scannedBooks.setValue(scanned);
                    }

                    @Override
                    public void onBooksNotLoaded() {

                    }
                });
            }

            @Override
            public void onLibraryCardNotLoaded() {

            }
        });

    }

    public void onBtnScanAdditionalItemsClicked() {
        navigateToScanBarcodeScreen.setValue(true);
    }

    /**
     * Reached from the proceed prompt after a mixed run; navigates with that run's success count.
     */
    public void onProceedClicked() {
        checkSecuritySettings(true);
    }

    /**
     * Random UUID string, generated once per checkout run.
     */
    private String generateBatchId() {
        return UUID.randomUUID().toString();
    }


    /**
     * The getters below return the LiveData fields themselves, typed as MutableLiveData.
     */
    public MutableLiveData<Boolean> navigateToScanBarcodeScreen() {
        return navigateToScanBarcodeScreen;
    }

    public MutableLiveData<Boolean> getCameraInfoDialogVisibility() {
        return cameraInfoDialogVisibility;
    }

    public MutableLiveData<Boolean> getCameraPermissionDialogVisibility() {
        return cameraPermissionDialogVisibility;
    }

    public MutableLiveData<Integer> navigateToCheckoutSecurityScreen() {
        return navigateToCheckoutSecurityScreen;
    }

    public MutableLiveData<List<ScannedBook>> getScannedBooks() {
        return scannedBooks;
    }

    public LiveData<Boolean> getNoBooksLabelVisibility() {
        return noBooksLabelVisibility;
    }

    private boolean isScannedBooksEmpty(List<ScannedBook> books) {
        return books == null || books.isEmpty();
    }

    public MutableLiveData<Boolean> getPendingTransactionDialogVisibility() {
        return pendingTransactionDialogVisibility;
    }

    public MutableLiveData<Boolean> getShouldShowVail() {
        return shouldShowVail;
    }

    public MutableLiveData<String> getErrors() {
        return errors;
    }

    public MutableLiveData<Boolean> getShouldShowProceed() {
        return shouldShowProceed;
    }

    public int getFailedScanBooks() {
        return failedScanBooks;
    }

    public int getSuccessfullyScannedBooks() {
        return successfullyScannedBooks;
    }

    /**
     * Counts only the PENDING and ERROR books from the last counting pass; books in any other
     * status are left out.
     */
    public int getTotalScannedBooksCount() {
        return failedScanBooks + successfullyScannedBooks;
    }

    public MutableLiveData<Boolean> getNavigateToAllSetScreen() {
        return navigateToAllSetScreen;
    }
}
