/*
 * Backs the receipts screen. It keeps the sort and filter choices, loads pages of patron items for
 * the current library card through a chain of repository callbacks, and publishes results and
 * one-shot UI signals through LiveData fields that the screen observes. Per-receipt actions call a
 * repository and then push the changed Receipt through updateReceipt, with failures sent to
 * receiptErrors. Sort and filter changes only store new values and raise refreshList; they take
 * effect on the next loadNextReceipts call, which reads the stored fields. Every LiveData write
 * uses setValue, so each repository callback here must arrive on the main thread.
 */
package com.gallevex.cloudlibrary.ui.myBooks.receipts;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;

import androidx.core.util.Pair;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.gallevex.cloudlibrary.api.Environment;
import com.gallevex.cloudlibrary.api.SortOptions;
import com.gallevex.cloudlibrary.api.model.DigitalBookStatus;
import com.gallevex.cloudlibrary.api.model.LoanedDocumentInfo;
import com.gallevex.cloudlibrary.api.model.PatronItemsItem;
import com.gallevex.cloudlibrary.api.model.PatronItemsResponse;
import com.gallevex.cloudlibrary.db.DateTypeConverter;
import com.gallevex.cloudlibrary.db.model.Book;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.db.model.LibraryConfiguration;
import com.gallevex.cloudlibrary.model.BookInformation;
import com.gallevex.cloudlibrary.model.OpenBookRequest;
import com.gallevex.cloudlibrary.model.Receipt;
import com.gallevex.cloudlibrary.repository.books.BooksApiRepository;
import com.gallevex.cloudlibrary.repository.books.BooksDbRepository;
import com.gallevex.cloudlibrary.repository.books.BooksRepository;
import com.gallevex.cloudlibrary.repository.catalog.CatalogRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardRepository;
import com.gallevex.cloudlibrary.repository.receipts.ReceiptsRepository;
import com.gallevex.cloudlibrary.utils.BookType;
import com.gallevex.cloudlibrary.utils.ErrorParser;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.joda.time.DateTime;

/**
 * Extends AndroidViewModel, so one instance is kept across configuration changes and its LiveData
 * values (including the last receipts page) are still there when the screen is rebuilt.
 */
public class ReceiptsViewModel extends AndroidViewModel {
    private final ReceiptsRepository receiptsRepository;
    private final LibraryCardDbRepository libraryCardDbRepository;
    private final BooksApiRepository booksApiRepository;
    private final BooksDbRepository booksDbRepository;
    private final ErrorParser errorParser;
    /**
     * Pairs the card with the latest page. The second element is null when a page came back with
     * no items, and an empty PatronItemsResponse when a first-page load failed for a reason other
     * than an IO error.
     */
    private final MutableLiveData<Pair<LibraryCard, PatronItemsResponse>> receipts;
    /**
     * Action handlers read this synchronously through getValue() and treat null as no card. It is
     * null until the repository's LiveData has delivered a value.
     */
    private final LiveData<LibraryCard> currentLibraryCard;
    /**
     * Stays null until the first load or sort request. loadNextReceipts then defaults it to
     * borrowed date descending.
     */
    private SortOptions[] sortOptions;
    /**
     * The four filter strings use sentinels that mean no filter: "Any" for format and favorite,
     * "not_set" for read, and "account" for returned. isFilterApplied compares against exactly
     * these sentinels.
     */
    private String filterFormats;
    private String filterFavorites;
    private String filterRead;
    private String filterReturned;
    /**
     * Set only when a configuration load inside loadNextReceipts succeeds. Borrow, read and listen
     * do nothing until it is non-null.
     */
    private LibraryConfiguration libraryConfiguration;
    /**
     * Carries one receipt for the list to redraw. It is also posted on failure, with the receipt
     * the repository handed back, so the row can return to its current state.
     */
    final MutableLiveData<Receipt> updateReceipt;
    private final MutableLiveData<Boolean> noReceiptsLabelVisibility;
    final MutableLiveData<String> receiptErrors;
    private final MutableLiveData<Boolean> navigateToViewCardsScreen;
    private final MutableLiveData<Boolean> navigateToFilterReceiptsScreen;
    private final MutableLiveData<Boolean> shouldShowSpinner;
    private final MutableLiveData<Boolean> shouldAskToEnableNotifications;
    private final MutableLiveData<Boolean> shouldResetHide;
    /**
     * An empty list asks for confirmation to hide every receipt. A one-element list asks about
     * that single receipt.
     */
    private final MutableLiveData<List<Receipt>> shouldShowHideConfirmation;
    private final SharedPreferences sharedPrefs;
    final MutableLiveData<OpenBookRequest> shouldOpenBook;
    private final MutableLiveData<Pair<Boolean, Receipt>> shouldShowBookDetail;
    final MutableLiveData<Boolean> refreshList;
    private final MutableLiveData<Boolean> scrollToTop;
    private final MutableLiveData<String> manageHoldUrl;
    private final MutableLiveData<Boolean> canRenew;
    private final MutableLiveData<Boolean> filterChanged;
    private final MutableLiveData<Integer> totalSegments;
    private final MutableLiveData<String> shouldSearchByAuthor;

    /**
     * Every LiveData starts with no value, so observers receive nothing until a handler sets one.
     * The card LiveData is fetched once here and shared by all action handlers.
     */
    @Inject
    public ReceiptsViewModel(Application application, @Named(value = "apiReceiptsRepository") ReceiptsRepository receiptsRepository, LibraryCardDbRepository libraryCardDbRepository, BooksDbRepository booksDbRepository, BooksApiRepository booksApiRepository, ErrorParser errorParser, SharedPreferences sharedPrefs) {
        super(application);
        receipts = new MutableLiveData<>();
        updateReceipt = new MutableLiveData<>();
        noReceiptsLabelVisibility = new MutableLiveData<>();
        receiptErrors = new MutableLiveData<>();
        navigateToViewCardsScreen = new MutableLiveData<>();
        navigateToFilterReceiptsScreen = new MutableLiveData<>();
        shouldShowSpinner = new MutableLiveData<>();
        shouldAskToEnableNotifications = new MutableLiveData<>();
        shouldResetHide = new MutableLiveData<>();
        shouldShowHideConfirmation = new MutableLiveData<>();
        shouldOpenBook = new MutableLiveData<>();
        shouldShowBookDetail = new MutableLiveData<>();
        refreshList = new MutableLiveData<>();
        scrollToTop = new MutableLiveData<>();
        manageHoldUrl = new MutableLiveData<>();
        canRenew = new MutableLiveData<>();
        filterChanged = new MutableLiveData<>();
        totalSegments = new MutableLiveData<>();
        shouldSearchByAuthor = new MutableLiveData<>();
        this.receiptsRepository = receiptsRepository;
        this.libraryCardDbRepository = libraryCardDbRepository;
        this.booksDbRepository = booksDbRepository;
        this.booksApiRepository = booksApiRepository;
        this.errorParser = errorParser;
        this.currentLibraryCard = libraryCardDbRepository.getCurrentLibraryCard();
        this.sharedPrefs = sharedPrefs;
    }

    public void onViewCardButtonClicked() {
        navigateToViewCardsScreen.setValue(true);
    }

    public void onFilterClicked() {
        navigateToFilterReceiptsScreen.setValue(true);
    }

    /**
     * Loads one page of receipts for the current card. The chain is card, then renew flag and
     * configuration in parallel, then manage-hold URL, then the page itself. If the configuration
     * or the hold URL fails to load, no page request is made; the error is reported and the
     * spinner is turned off.
     */
    public void loadNextReceipts(int segment, int segmentSize) {
        // Fills any unset sort or filter field with its no-filter sentinel, so the first load and
        // loads after onNewFilter cleared a key both send complete parameters.
        if (sortOptions == null) {
            sortOptions = new SortOptions[]{SortOptions.BORROWED_DATE_DESCENDING};
        }
        // filterChanged is raised only when format falls back to "Any". That happens on the first
        // load, or when onNewFilter received no "format" key.
        if (filterFormats == null) {
            filterFormats = "Any";
            filterChanged.setValue(true);
        }
        if (filterFavorites == null) {
            filterFavorites = "Any";
        }
        if (filterRead == null) {
            filterRead = "not_set";
        }
        if (filterReturned == null) {
            filterReturned = "account";
        }
        // "not_set" means no read filter and is sent to the server as "Any"; any other value is
        // passed through. The copy into filterReadValue is needed because finalFilterRead is
        // reassigned and so cannot be captured by the anonymous callbacks.
        String finalFilterRead = "Any";
        if (!"not_set".equalsIgnoreCase(filterRead)) {
            finalFilterRead = filterRead;
        }
        String filterReadValue = finalFilterRead;
        // Every result or failure branch of the card, configuration, hold-URL and page callbacks
        // below sets the spinner back to false. The renew-flag request does not touch it.
        shouldShowSpinner.setValue(true);
        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            public void onLibraryCardLoaded(final LibraryCard libraryCard) {
                if (libraryCard != null) {
                    // Runs alongside the configuration request and does not gate it. A failure is
                    // ignored, and canRenew keeps whatever value it had before.
                    libraryCardDbRepository.getIsRenewFromConfiguration(libraryCard.getLibraryId(), new CatalogRepository.Callback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean response) {
                            canRenew.setValue(response);
                        }

                        @Override
                        public void onFailure(String errorMessage) {

                        }
                    });

                    // The environment named on the card chooses the base URL the configuration is
                    // fetched from.
                    Environment.Environments environment = Environment.getEnvironment(libraryCard.getEnvironmentName());
                    libraryCardDbRepository.loadLibraryConfiguration(environment.getConfigurationBaseUrl(), libraryCard.getLibraryId(), "", true, new LibraryCardRepository.LibraryConfigurationCallback() {
                        public void onConfigurationLoaded(LibraryConfiguration libraryConfiguration) {
                            // Stored before the hold URL is requested, so borrow, read and listen
                            // can use it even if the later steps fail.
                            ReceiptsViewModel.this.libraryConfiguration = libraryConfiguration;
                            libraryCardDbRepository.getManageHoldUrl(libraryCard.getLibraryId(), new LibraryCardRepository.LoadManageHoldUrlCallback() {
                                @Override
                                public void onLoaded(String manageHoldUrlString) {
                                    manageHoldUrl.setValue(manageHoldUrlString);
                                    // sortOptions and the filter fields are read from the view
                                    // model when this callback runs, not when loadNextReceipts was
                                    // called. A sort or filter change made while the chain is
                                    // still in flight is therefore already used for this page.
                                    // segment and segmentSize are the captured parameters.
                                    receiptsRepository.loadNextPage(segment, segmentSize, sortOptions, filterReturned, filterFormats, filterFavorites, filterReadValue, libraryCard, new ReceiptsRepository.GetReceiptsCallback() {
                                        @Override
                                        public void onReceiptsLoaded(PatronItemsResponse patronItemsResponse) {
                                            if (patronItemsResponse != null) {
                                                // Published before the item list is checked, so a
                                                // page with no items still updates the segment
                                                // count.
                                                totalSegments.setValue(patronItemsResponse.getTotalSegments());
                                                List<PatronItemsItem> patronItems = patronItemsResponse.getPatronItems();
                                                // A null or empty item list still publishes the card
                                                // with a null response, so observers can clear the
                                                // list; the empty label shows for the first page only.
                                                if (!(patronItems != null && !patronItems.isEmpty())) {
                                                    receipts.setValue(new Pair<>(libraryCard, null));
                                                    noReceiptsLabelVisibility.setValue(segment <= 1);
                                                } else {
                                                    // The loan IDs are merged asynchronously, so the
                                                    // receipts value is published after the spinner has
                                                    // already been turned off at the end of this
                                                    // callback.
                                                    loadReceiptsWithLoanId(libraryCard, patronItemsResponse);
                                                    noReceiptsLabelVisibility.setValue(false);
                                                }
                                            } else {
                                                // A null response clears the list only for the first
                                                // page. For example, segment 3 returning null
                                                // publishes nothing except turning the spinner off,
                                                // and the rows already shown stay.
                                                if (segment <= 1) {
                                                    totalSegments.setValue(0);
                                                    receipts.setValue(new Pair<>(libraryCard, null));
                                                    noReceiptsLabelVisibility.setValue(true);
                                                }
                                            }
                                            shouldShowSpinner.setValue(false);
                                        }

                                        public void onReceiptsNotLoaded(String error, String rawError) {
                                            // IO failures only report the error message and leave
                                            // the list as it is. Other failures on segment 0 show
                                            // the empty label with an empty response. Other
                                            // failures on later segments publish nothing.
                                            if (!"io_exception".equals(rawError)) {
                                                if (segment == 0) {
                                                    noReceiptsLabelVisibility.setValue(true);
                                                    receipts.setValue(new Pair<>(libraryCard, new PatronItemsResponse()));
                                                }
                                            } else {
                                                receiptErrors.setValue(error);
                                            }
                                            shouldShowSpinner.setValue(false);
                                        }
                                    });
                                }

                                @Override
                                public void onNotLoaded(String message) {
                                    receiptErrors.setValue(message);
                                    shouldShowSpinner.setValue(false);
                                }
                            });

                        }

                        public void onConfigurationNotLoaded(String error) {
                            receiptErrors.setValue(error);
                            shouldShowSpinner.setValue(false);
                        }
                    });
                } else {
                    receiptErrors.setValue(errorParser.parse("library card not found"));
                    shouldShowSpinner.setValue(false);
                }
            }

            public void onLibraryCardNotLoaded() {
                receiptErrors.setValue(errorParser.parse("library card not found"));
                shouldShowSpinner.setValue(false);
            }
        });
    }

    /**
     * Copies loan IDs from the locally stored currently-reading books onto page items with the
     * same item id, changing the response objects in place. For each book the inner loop stops at
     * its first matching item. For example, a book A with loan L1 and items [B, A] gives item A
     * loan L1. The response is published whether or not the database read succeeds; if it fails,
     * items simply have no loan ID set here.
     */
    private void loadReceiptsWithLoanId(LibraryCard libraryCard, PatronItemsResponse response) {
        booksDbRepository.loadCurrentlyReadingBooks(libraryCard.getId(), new BooksRepository.GetBooksCallback() {
            @Override
            public void onBooksLoaded(List<Book> books) {
                for (Book book : books) {
                    for (int i = 0; i < response.getPatronItems().size(); i++) {
                        if (book.getBookId().equals(response.getPatronItems().get(i).getItemId())) {
                            response.getPatronItems().get(i).setLoanId(book.getLoanID());
                            break;
                        }
                    }
                }
                receipts.setValue(new Pair<>(libraryCard, response));
            }

            @Override
            public void onBooksNotLoaded(String errorMessage, String rawError) {
                receipts.setValue(new Pair<>(libraryCard, response));
            }
        });
    }

    /**
     * Loads only when nothing is listed yet: no value, a null response, or no items. Returning to
     * the screen with a retained list therefore does not refetch it.
     */
    public void onScreenShown(int segment, int segmentSize) {
        if (((receipts.getValue() == null)
                || (receipts.getValue().second == null))
                || (receipts.getValue().second.getPatronItems() == null)
                || (receipts.getValue().second.getPatronItems().size() == 0)) {
            loadNextReceipts(segment, segmentSize);
        }
    }

    /**
     * Only raises the signal. Whatever observes refreshList has to trigger the actual reload.
     */
    public void onRefreshRequest() {
        refreshList.setValue(true);
    }

    /**
     * Uses the cached card LiveData rather than querying the database. Both outcomes and the
     * no-card case publish a receipt so the row is redrawn.
     */
    public void onMarkReadClicked(final Receipt receipt) {
        if (currentLibraryCard.getValue() != null) {
            LibraryCard targetCard = currentLibraryCard.getValue();
            receiptsRepository.setRead(targetCard, receipt, new ReceiptsRepository.UpdateReceiptCallback() {
                public void onReceiptUpdated(Receipt receipt) {
                    updateReceipt.setValue(receipt);
                }

                public void onReceiptNotUpdated(Receipt receipt, String error) {
                    receiptErrors.setValue(error);
                    updateReceipt.setValue(receipt);
                }
            });
        } else {
            receiptErrors.setValue(errorParser.parse("library card not found"));
            updateReceipt.setValue(receipt);
        }
    }

    /**
     * Print receipts are renewed through receiptsRepository and all other types through
     * renewDigital. After a successful renew, both paths fetch the fresh status of that one item.
     */
    public void onRenewClicked(final Receipt receipt) {
        if (currentLibraryCard.getValue() != null) {
            final LibraryCard libraryCard = currentLibraryCard.getValue();
            if (receipt.getBookType() == BookType.PRINT) {
                receiptsRepository.renewBook(libraryCard, receipt, new ReceiptsRepository.UpdateReceiptCallback() {
                    @Override
                    public void onReceiptUpdated(Receipt receipt) {
                        booksApiRepository.getBookStatuses(libraryCard, Collections.singletonList(receipt.getItemId()), new BooksRepository.GetBooksStatusCallback() {
                            @Override
                            public void onBookStatusesLoaded(List<DigitalBookStatus> statuses) {
                                // A status list that is not exactly one element publishes nothing,
                                // so the row keeps its pre-renew state until the next refresh.
                                if (statuses != null && statuses.size() == 1) {
                                    DigitalBookStatus status = statuses.get(0);
                                    receipt.updateStatus(status);
                                    updateReceipt.setValue(receipt);
                                }
                            }

                            @Override
                            public void onBookStatusesNotLoaded(String error, String rawError) {
                                updateReceipt.setValue(receipt);
                            }
                        });
                    }

                    public void onReceiptNotUpdated(Receipt receipt, String error) {
                        receiptErrors.setValue(error);
                        updateReceipt.setValue(receipt);
                    }
                });
            } else {
                booksApiRepository.renewDigital(receipt.getItemId(), new BooksRepository.ActionOperationCallback() {
                    @Override
                    public void onActionDone(String itemId, BookInformation bookInformation) {
                        booksApiRepository.getBookStatuses(libraryCard, Collections.singletonList(receipt.getItemId()), new BooksRepository.GetBooksStatusCallback() {
                            @Override
                            public void onBookStatusesLoaded(List<DigitalBookStatus> statuses) {
                                if (statuses != null && statuses.size() == 1) {
                                    DigitalBookStatus status = statuses.get(0);
                                    receipt.updateStatus(status);
                                    updateReceipt.setValue(receipt);
                                }
                            }
                            @Override
                            public void onBookStatusesNotLoaded(String error, String rawError) {
                                updateReceipt.setValue(receipt);
                            }
                        });
                    }

                    // A failed digital renew reloads the whole list instead of republishing the
                    // row, unlike a failed print renew.
                    public void onActionNotDone(String itemId, String error) {
                        receiptErrors.setValue(error);
                        refreshList.setValue(true);
                    }
                });
            }
        } else {
            receiptErrors.setValue(errorParser.parse("library card not found"));
            updateReceipt.setValue(receipt);
        }
    }

    /**
     * A successful hold may also prompt the user to turn on email notifications, at most once,
     * because the asked flag persists in SharedPreferences.
     */
    public void onHoldClicked(final Receipt receipt) {
        if (currentLibraryCard.getValue() != null) {
            final LibraryCard libraryCard = currentLibraryCard.getValue();
            receiptsRepository.holdBook(libraryCard, receipt, new ReceiptsRepository.UpdateReceiptCallback() {
                public void onReceiptUpdated(Receipt receipt) {
                    updateReceipt.setValue(receipt);
                    // The prompt needs three things: the receipt is now held, the card cannot
                    // receive email notices (notifications off, or no or empty address), and the
                    // flag is unset. For example, a held receipt on a card with notifications on
                    // but an empty address prompts once; a second hold does not.
                    if (receipt.isHeld() && (!libraryCard.isEmailNotifications() || libraryCard.getEmailAddress() == null || libraryCard.getEmailAddress().isEmpty()) && !sharedPrefs.getBoolean("is_asked_email_notifications", false)) {
                        shouldAskToEnableNotifications.setValue(true);
                        // Written straight after the prompt is requested, with apply(), so a quick
                        // second hold already sees the flag in memory.
                        sharedPrefs.edit().putBoolean("is_asked_email_notifications", true).apply();
                    }
                }

                public void onReceiptNotUpdated(Receipt receiptUpdated, String error) {
                    receiptErrors.setValue(error);
                    updateReceipt.setValue(receiptUpdated);
                }
            });
        } else {
            receiptErrors.setValue(errorParser.parse("library card not found"));
            updateReceipt.setValue(receipt);
        }
    }

    /**
     * Each sort request replaces the array with a single option and raises a refresh. The new
     * order is used when loadNextReceipts runs next.
     */
    public void onSortByBorrowedDateRequested() {
        sortOptions = new SortOptions[]{SortOptions.BORROWED_DATE_DESCENDING};
        onRefreshRequest();
    }

    public void onSortByTitleRequested() {
        sortOptions = new SortOptions[]{SortOptions.TITLE_ASCENDING};
        onRefreshRequest();
    }

    public void onSortByAuthorRequested() {
        sortOptions = new SortOptions[]{SortOptions.CONTRIBUTOR_ASCENDING};
        onRefreshRequest();
    }

    public void onSortByDueDateRequested() {
        sortOptions = new SortOptions[]{SortOptions.DUE_DATE_ASCENDING};
        onRefreshRequest();
    }

    /**
     * A missing format, favorite or read key stores null, which the next load resets to its
     * sentinel. A missing returned key keeps the previous value. filterChanged is raised even if
     * nothing changed.
     */
    public void onNewFilter(HashMap<String, String> filtered) {
        filterFormats = (String)filtered.get("format");
        filterChanged.setValue(true);
        filterFavorites = (String)filtered.get("favorite");
        filterRead = (String)filtered.get("read");
        String returned = (String)filtered.get("returned");
        if (returned != null) {
            // "Any" from the filter screen becomes the "account" sentinel. Any other value is
            // stored as given, so an "account" passed back from getAppliedFilters round-trips
            // unchanged.
            if (returned.equalsIgnoreCase("Any")) {
                filterReturned = "account";
            } else {
                filterReturned = (String) filtered.get("returned");
            }
        }

        onRefreshRequest();
    }

    /**
     * Reads the card from the database through a callback instead of the cached LiveData. Every
     * outcome raises shouldResetHide, so the hide UI is always reset.
     */
    public void onHideAllConfirmed() {
        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            public void onLibraryCardLoaded(LibraryCard libraryCard) {
                if (libraryCard != null) {
                    receiptsRepository.setAllHidden(libraryCard, true, new ReceiptsRepository.HideReceiptCallback() {
                        public void onHideFinished() {
                            shouldResetHide.setValue(true);
                        }

                        public void onReceiptUpdated(Receipt receipt) {
                            shouldResetHide.setValue(true);
                        }

                        public void onReceiptNotUpdated(Receipt receipt, String error) {
                            receiptErrors.setValue(error);
                            shouldResetHide.setValue(true);
                        }
                    });
                } else {
                    receiptErrors.setValue(errorParser.parse("library card not found"));
                    shouldResetHide.setValue(true);
                }
            }

            public void onLibraryCardNotLoaded() {
                receiptErrors.setValue(errorParser.parse("library card not found"));
                shouldResetHide.setValue(true);
            }
        });
    }

    /**
     * Also reads the card from the database. The row is republished on success, on failure and
     * when no card is found; onHideFinished publishes nothing.
     */
    public void onHideConfirmed(final Receipt receipt) {
        this.libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            public void onLibraryCardLoaded(LibraryCard libraryCard) {
                if (libraryCard != null) {
                    receiptsRepository.setHidden(libraryCard, receipt, true, new ReceiptsRepository.HideReceiptCallback() {

                        public void onHideFinished() {
                        }

                        public void onReceiptUpdated(Receipt receipt) {
                            updateReceipt.setValue(receipt);
                        }

                        public void onReceiptNotUpdated(Receipt receipt, String error) {
                            updateReceipt.setValue(receipt);
                            receiptErrors.setValue(error);
                        }
                    });
                } else {
                    receiptErrors.setValue(errorParser.parse("library card not found"));
                    updateReceipt.setValue(receipt);
                }

            }

            public void onLibraryCardNotLoaded() {
                receiptErrors.setValue(errorParser.parse("library card not found"));
                updateReceipt.setValue(receipt);
            }
        });
    }

    /**
     * Calls the return API before checking for a card. If the card LiveData is null when the
     * return succeeds, the receipt's dates are left unchanged and nothing is published.
     */
    public void onReturnClicked(final Receipt receipt) {
        booksApiRepository.returnDigital(receipt.getItemId(), new BooksRepository.ActionOperationCallback() {

            @Override
            public void onActionDone(String itemId, BookInformation bookInformation) {
                LibraryCard targetCard = currentLibraryCard.getValue();
                if (targetCard != null) {
                    // Clears the loan dates and stamps the return with the current time before the
                    // status fetch, so the published receipt shows the return even if the status
                    // request fails.
                    receipt.setDueDate(null);
                    receipt.setBorrowedDate(null);
                    receipt.setReturnedDate(new DateTime());
                    updateBookStatus(targetCard, receipt, receipt.getItemId());
                }
            }
            public void onActionNotDone(String itemId, String error) {
                receiptErrors.setValue(error);
                refreshList.setValue(true);
            }
        });
    }

    public void onHideAllClicked() {
        // An empty list is the signal for hiding all receipts; see shouldShowHideConfirmation.
        shouldShowHideConfirmation.setValue(Collections.emptyList());
    }

    public void onHideClicked(Receipt receipts) {
        shouldShowHideConfirmation.setValue(Collections.singletonList(receipts));
    }

    public void onFavoriteClicked(final Receipt receipt) {
        if (currentLibraryCard.getValue() != null) {
            LibraryCard targetCard = currentLibraryCard.getValue();
            receiptsRepository.setFavorite(targetCard, receipt, new ReceiptsRepository.UpdateReceiptCallback() {
                public void onReceiptUpdated(Receipt receipt) {
                    updateReceipt.setValue(receipt);
                }

                public void onReceiptNotUpdated(Receipt receipt, String error) {
                    updateReceipt.setValue(receipt);
                    receiptErrors.setValue(error);
                }
            });
        } else {
            receiptErrors.setValue(errorParser.parse("library card not found"));
            updateReceipt.setValue(receipt);
        }

    }

    public void onBookCoverClicked(Receipt receipt) {
        shouldShowBookDetail.setValue(new Pair<>(true, receipt));
    }

    /**
     * Only non-null eBOOK or AUDIO receipts are borrowed, and only when a card and a loaded
     * configuration exist. In every other case the call returns without publishing anything or
     * reporting an error.
     */
    public void onBorrowClicked(final Receipt receipt) {
        if (receipt != null && (receipt.getBookType() == BookType.eBOOK || receipt.getBookType() == BookType.AUDIO)) {
            final LibraryCard libraryCard = (LibraryCard)this.getCurrentLibraryCard().getValue();
            if (libraryCard != null) {
                if (this.libraryConfiguration != null) {
                    booksApiRepository.borrowDigital(libraryCard.getId(), receipt.getItemId(), new BooksRepository.BorrowDigitalCallback() {
                        @Override
                        public void onActionDone(String itemId, LoanedDocumentInfo loanedDocumentInfo) {
                            // Auto-open happens only for digital books on cards with automatic
                            // opening enabled. In that case the receipt is published twice: once
                            // 3000 ms later from the Handler, and once from the status refresh
                            // below.
                            if (loanedDocumentInfo.getBookInformation().isDigital() && libraryCard.isAutomaticallyOpenBorrowedBooks()) {
                                shouldOpenBook.setValue(new OpenBookRequest(libraryConfiguration, libraryCard, loanedDocumentInfo));
                                // The no-argument Handler binds to the calling thread's Looper,
                                // here the main thread the callback runs on.
                                new Handler().postDelayed(() -> {
                                    updateReceipt.setValue(receipt);
                                }, 3000);
                            }
                            // The loan's due and loan dates are taken as epoch milliseconds
                            // through getTime() and converted for the receipt. The returned date
                            // is cleared because the item is on loan again.
                            receipt.setDueDate(DateTypeConverter.toDate(loanedDocumentInfo.getDueDate().getTime()));
                            receipt.setBorrowedDate(DateTypeConverter.toDate(loanedDocumentInfo.getLoanDate().getTime()));
                            receipt.setReturnedDate(null);
                            updateBookStatus(libraryCard, receipt, itemId);

                        }

                        @Override
                        public void onActionNotDone(String itemId, String error) {
                            receiptErrors.setValue(error);
                            // refresh to be sure receipts list is updated
                            refreshList.setValue(true);
                        }
                    });
                }
            }
        }

    }

    /**
     * Shared by return and borrow. It publishes the receipt with fresh status only when exactly
     * one status comes back, publishes it unchanged when the request fails, and publishes nothing
     * for any other list size.
     */
    void updateBookStatus(LibraryCard libraryCard, Receipt receipt, String itemId) {
        booksApiRepository.getBookStatuses(libraryCard, Collections.singletonList(itemId), new BooksRepository.GetBooksStatusCallback() {
            @Override
            public void onBookStatusesLoaded(List<DigitalBookStatus> statuses) {
                if (statuses != null && statuses.size() == 1) {
                    DigitalBookStatus status = statuses.get(0);
                    receipt.updateStatus(status);
                    updateReceipt.setValue(receipt);
                }
            }

            @Override
            public void onBookStatusesNotLoaded(String errorMessage, String rawError) {
                updateReceipt.setValue(receipt);
            }
        });
    }

    public void onReadClicked(final Receipt receipt) {
        // Together the two tests require a non-null eBOOK receipt. The book is opened only if a
        // stored current book with that item id exists for the card and the configuration is
        // loaded.
        if ((receipt == null || receipt.getBookType() == BookType.eBOOK) && receipt != null) {
            LibraryCard target = (LibraryCard)this.getCurrentLibraryCard().getValue();
            if (target != null) {
                if (libraryConfiguration != null) {
                    booksDbRepository.getCurrentBooksByBookId(target.getId(), receipt.getItemId(), book -> {
                        if (book != null) {
                            shouldOpenBook.setValue(new OpenBookRequest(libraryConfiguration, target, book));
                        }
                    });
                }
            }
        }
        // Runs for every call, whether or not a book was opened, and republishes the receipt 3000
        // ms later.
        new Handler().postDelayed(() -> {
            updateReceipt.setValue(receipt);
        }, 3000);
    }

    public void onListenClicked(final Receipt receipt) {
        // Same flow as onReadClicked but for AUDIO receipts: the stored current book is opened
        // only when card, configuration and book all exist, and the delayed republish always runs.
        if ((receipt == null || receipt.getBookType() == BookType.AUDIO) && receipt != null) {
            LibraryCard target = (LibraryCard)this.getCurrentLibraryCard().getValue();
            if (target != null) {
                if (libraryConfiguration != null) {
                    booksDbRepository.getCurrentBooksByBookId(target.getId(), receipt.getItemId(), book -> {
                        if (book != null) {
                            shouldOpenBook.setValue(new OpenBookRequest(libraryConfiguration, target, book));
                        }
                    });
                }
            }
        }
        new Handler().postDelayed(() -> {
            updateReceipt.setValue(receipt);
        }, 3000);
    }

    /**
     * Returns true as soon as one filter differs from its sentinel; null counts as not applied.
     * For example, format "Any", favorite null, read "not_set" and returned "account" returns
     * false, and changing only returned to anything else returns true.
     */
    public boolean isFilterApplied() {
        if (filterFormats != null && !"Any".equalsIgnoreCase(filterFormats)) {
            return true;
        } else if (filterFavorites != null && !"Any".equalsIgnoreCase(filterFavorites)) {
            return true;
        } else if (filterRead != null && !"not_set".equalsIgnoreCase(filterRead)) {
            return true;
        } else {
            return filterReturned != null && !"account".equalsIgnoreCase(filterReturned);
        }
    }


    /**
     * Returns the stored values as they are, including the "not_set" and "account" sentinels and
     * any nulls, under the same keys onNewFilter reads.
     */
    public HashMap<String, String> getAppliedFilters() {
        HashMap<String, String> filtered = new HashMap<String, String>();
        filtered.put("format", filterFormats);
        filtered.put("read", filterRead);
        filtered.put("returned", filterReturned);
        filtered.put("favorite", filterFavorites);
        return filtered;
    }

    public void onAuthorClicked(String authorToSearch) {
        shouldSearchByAuthor.setValue(authorToSearch);
    }

    public MutableLiveData<Boolean> getCanRenew() {
        return canRenew;
    }

    public LiveData<LibraryCard> getCurrentLibraryCard() {
        return currentLibraryCard;
    }

    /**
     * Returns the field itself, not a copy, and it is null before the first load or sort request.
     */
    public SortOptions[] getCurrentSortOptions() {
        return sortOptions;
    }

    public MutableLiveData<Boolean> getFilterChanged() {
        return filterChanged;
    }

    public MutableLiveData<String> getManageHoldUrl() {
        return manageHoldUrl;
    }

    public MutableLiveData<Boolean> getNavigateToFilterReceiptsScreen() {
        return navigateToFilterReceiptsScreen;
    }

    public MutableLiveData<Boolean> getNavigateToViewCardsScreen() {
        return navigateToViewCardsScreen;
    }

    public MutableLiveData<Boolean> getNoReceiptsLabelVisibility() {
        return noReceiptsLabelVisibility;
    }

    public MutableLiveData<String> getReceiptErrors() {
        return receiptErrors;
    }

    /**
     * The pair's second element may be null; see the receipts field for when.
     */
    public MutableLiveData<Pair<LibraryCard, PatronItemsResponse>> getReceipts() {
        return receipts;
    }

    public MutableLiveData<Boolean> getRefreshList() {
        return refreshList;
    }

    public MutableLiveData<Boolean> getScrollToTop() {
        return scrollToTop;
    }

    public MutableLiveData<Boolean> getShouldAskToEnableNotifications() {
        return shouldAskToEnableNotifications;
    }

    public MutableLiveData<OpenBookRequest> getShouldOpenBook() {
        return shouldOpenBook;
    }

    public MutableLiveData<Boolean> getShouldResetHide() {
        return shouldResetHide;
    }

    public MutableLiveData<String> getShouldSearchByAuthor() {
        return shouldSearchByAuthor;
    }

    public MutableLiveData<Pair<Boolean, Receipt>> getShouldShowBookDetail() {
        return shouldShowBookDetail;
    }

    public MutableLiveData<List<Receipt>> getShouldShowHideConfirmation() {
        return shouldShowHideConfirmation;
    }

    public MutableLiveData<Boolean> getShouldShowSpinner() {
        return shouldShowSpinner;
    }

    public MutableLiveData<Integer> getTotalSegments() {
        return totalSegments;
    }

    public MutableLiveData<Receipt> getUpdateReceipt() {
        return updateReceipt;
    }
}
