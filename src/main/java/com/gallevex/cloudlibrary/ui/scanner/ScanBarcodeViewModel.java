/*
 * Holds the scanner screen's state as LiveData and turns each barcode into a saved book.
 * onNewBarcode sets the ignore flag and looks the code up through the API repository with the
 * cached library card. saveScannedBookInDb then reads the current card again, marks the book
 * NOT_CHECKED_OUT and stores it through the database repository. The activity observes these
 * fields and sets them back through onNotificationHide, onNotificationHidden and direct setValue
 * calls.
 */
package com.gallevex.cloudlibrary.ui.scanner;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.db.model.ScannedBook;
import com.gallevex.cloudlibrary.repository.books.BooksRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardRepository;
import com.gallevex.cloudlibrary.utils.BookStatus;

import javax.inject.Inject;
import javax.inject.Named;

public class ScanBarcodeViewModel extends ViewModel {
    /**
     * Holds the scanned count and the flash button visibility. The object is changed in place and
     * set again so that observers are notified.
     */
    private final MutableLiveData<ScanBarcodeViewState> viewState = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isFlashOn = new MutableLiveData<>();
    private final MutableLiveData<Boolean> navigateToCheckoutScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> notificationVisibility = new MutableLiveData<>();
    private final MutableLiveData<Boolean> scanFailedMessageVisibility = new MutableLiveData<>();
    /**
     * While true, the activity drops newly decoded barcodes. It is set at the start of a lookup
     * and cleared by onNotificationHide.
     */
    private MutableLiveData<Boolean> shouldIgnoreNewlyScannedBarcodes = new MutableLiveData<>();
    /**
     * Stays null until the repository calls back in onScreenReady. It is passed unchecked to
     * scanBook.
     */
    private LibraryCard libraryCard;
    private BooksRepository booksApiRepository;
    private BooksRepository booksDbRepository;

    private LibraryCardDbRepository libraryCardDbRepository;

    @Inject
    public ScanBarcodeViewModel(@Named("apiBooksRepo") BooksRepository booksApiRepository,
                                @Named("dbBooksRepo") BooksRepository booksDbRepository,
                                LibraryCardDbRepository libraryCardDbRepository) {
        this.booksApiRepository = booksApiRepository;
        this.booksDbRepository = booksDbRepository;
        this.libraryCardDbRepository = libraryCardDbRepository;
        initState();
    }

    private void initState() {
        // Starting at false lets onToggleFlashClicked pass its null check before onScreenReady
        // runs.
        isFlashOn.setValue(false);
        ScanBarcodeViewState state = new ScanBarcodeViewState();
        viewState.setValue(state);
    }

    public void onScreenReady(boolean isFlashFeatureAvailable, boolean isFlashOn) {
        // The card is assigned only when the repository reports it loaded. If it is not loaded,
        // libraryCard keeps its earlier value.
        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard mLibraryCard) {
                libraryCard = mLibraryCard;
            }

            @Override
            public void onLibraryCardNotLoaded() {

            }
        });
        if (viewState.getValue() != null) {
            // Writes onto the current state object without calling setValue.
            viewState.getValue().setBntFlashVisibility(isFlashFeatureAvailable);
        }
        this.isFlashOn.setValue(isFlashOn);
    }

    public void onToggleFlashClicked() {
        // Flips the stored value, for example false becomes true, which the activity turns into
        // setTorchOn. It does nothing while the value is null.
        if (isFlashOn.getValue() != null) {
            isFlashOn.setValue(!isFlashOn.getValue());
        }

    }

    public void onBtnFinishClicked() {
        navigateToCheckoutScreen.setValue(true);
    }

    public void onNewBarcode(String barcodeValue) {
        // A barcode is accepted only when neither the success notification nor the failure message
        // is showing. For example, a barcode decoded during the 4000 ms failure delay is dropped.
        if (notificationVisibility.getValue()==null||!notificationVisibility.getValue())
            if (scanFailedMessageVisibility.getValue() == null || !scanFailedMessageVisibility.getValue()) {
                // A value that is only whitespace, such as "  ", trims to length 0 and counts as a
                // failed scan.
                if (barcodeValue == null || barcodeValue.trim().length() == 0) {
                    scanFailedMessageVisibility.setValue(true);
                } else {
                    // Set before the lookup starts, so repeated decodes of the same code are
                    // ignored while the request is in progress.
                    shouldIgnoreNewlyScannedBarcodes.setValue(true);
                    booksApiRepository.scanBook(libraryCard, barcodeValue, new BooksRepository.ScannedBookCallback() {
                        @Override
                        public void onBookScanned(ScannedBook scannedBook) {
                            saveScannedBookInDb(scannedBook, new BooksRepository.SaveBooksCallback() {
                                @Override
                                public void onBooksSaved() {
                                    ScanBarcodeViewState state = viewState.getValue();
                                    if (state != null) {
                                        // For example, a count of 2 becomes 3, then setValue
                                        // notifies the bound views.
                                        state.setScannedBooksCount(state.getScannedBooksCount() + 1);
                                        viewState.setValue(state);
                                    }
                                    notificationVisibility.setValue(true);
                                }

                                @Override
                                public void onBooksNotSaved() {
                                    ScanBarcodeViewState state = viewState.getValue();
                                    if (state != null) {
                                        // The count keeps its value, but the success notification
                                        // is still shown.
                                        state.setScannedBooksCount(state.getScannedBooksCount());
                                        viewState.setValue(state);
                                    }
                                    notificationVisibility.setValue(true);
                                }
                            });
                        }

                        @Override
                        public void onScanFailed(String error) {
                            // The ignore flag stays true here; it is cleared when the activity's
                            // hide step calls onNotificationHide.
                            scanFailedMessageVisibility.setValue(true);
                        }
                    });
                }
            }

    }

    /**
     * Reads the current card again rather than using the cached field, and copies its id into the
     * book. If the card does not load, saveBooksCallback reports the book as not saved.
     */
    private void saveScannedBookInDb(ScannedBook scannedBook, final BooksRepository.SaveBooksCallback saveBooksCallback) {
        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard mLibraryCard) {
                scannedBook.setStatus(BookStatus.NOT_CHECKED_OUT.getStatusValue());
                scannedBook.setLibraryCardId(mLibraryCard.getId());
                booksDbRepository.saveScannedUniqueBook(scannedBook, saveBooksCallback);
            }

            @Override
            public void onLibraryCardNotLoaded() {
                saveBooksCallback.onBooksNotSaved();
            }
        });
    }

    /**
     * Called when the hide animation ends, which lets onNewBarcode accept barcodes again.
     */
    public void onNotificationHidden() {
        notificationVisibility.setValue(false);
    }

    /**
     * Called when the hide animation starts.
     */
    public void onNotificationHide() {
        shouldIgnoreNewlyScannedBarcodes.setValue(false);
    }

    /**
     * These getters return the mutable LiveData, so the activity can both observe the values and
     * set them back.
     */
    public MutableLiveData<ScanBarcodeViewState> getViewState() {
        return viewState;
    }

    public MutableLiveData<Boolean> getIsFlashOn() {
        return isFlashOn;
    }

    public MutableLiveData<Boolean> getNavigateToCheckoutScreen() {
        return navigateToCheckoutScreen;
    }

    public MutableLiveData<Boolean> getNotificationVisibility() {
        return notificationVisibility;
    }

    public MutableLiveData<Boolean> getScanFailedMessageVisibility() {
        return scanFailedMessageVisibility;
    }

    public MutableLiveData<Boolean> getShouldIgnoreNewlyScannedBarcodes() {
        return shouldIgnoreNewlyScannedBarcodes;
    }
}
