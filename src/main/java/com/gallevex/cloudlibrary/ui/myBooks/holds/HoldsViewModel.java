/*
 * Drives the holds screen by loading the current library card, then that card's renew setting and
 * manage-hold URL, and then one page of held books. The results become one list of a library
 * header, a separator and the books, which observers receive through LiveData. Actions such as
 * placing or removing a hold, setting a favorite, borrowing, reading and listening go through the
 * book repositories. Each action reports back by publishing the changed Book, an open request or
 * an error string. The sort options, format filter and last loaded card are kept between calls and
 * reused by later loads and actions.
 */
package com.gallevex.cloudlibrary.ui.myBooks.holds;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gallevex.cloudlibrary.api.SortOptions;
import com.gallevex.cloudlibrary.api.model.DigitalBookStatus;
import com.gallevex.cloudlibrary.api.model.LoanedDocumentInfo;
import com.gallevex.cloudlibrary.db.model.Book;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.model.BookListItem;
import com.gallevex.cloudlibrary.model.ListItemLibrary;
import com.gallevex.cloudlibrary.model.ListItemSeparator;
import com.gallevex.cloudlibrary.model.OpenBookRequest;
import com.gallevex.cloudlibrary.repository.books.BooksDbRepository;
import com.gallevex.cloudlibrary.repository.books.BooksRepository;
import com.gallevex.cloudlibrary.repository.catalog.CatalogRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardRepository;
import com.gallevex.cloudlibrary.utils.BookType;
import com.gallevex.cloudlibrary.utils.ErrorParser;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;
import com.quaranix.android.cloudlibrary.network.LoanedDocumentsAsyncTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

@SuppressWarnings("ConstantConditions")
public class HoldsViewModel extends ViewModel {

    @NonNull
    private final LibraryCardDbRepository libraryCardDbRepository;
    @NonNull
    private final BooksDbRepository booksDbRepository;
    @NonNull
    private final BooksRepository booksApiRepository;
    @NonNull
    private final ErrorParser errorParser;
    @NonNull
    private final StringsProvider stringsProvider;

    private final MutableLiveData<Boolean> shouldAskToEnableNotifications = new MutableLiveData<>();
    private final MutableLiveData<Book> shouldRemoveBook = new MutableLiveData<>();
    final MutableLiveData<OpenBookRequest> shouldOpenBook = new MutableLiveData<>();
    private final MutableLiveData<String> manageHoldUrl = new MutableLiveData<>();
    private final MutableLiveData<Boolean> canRenew = new MutableLiveData<>();
    private final MutableLiveData<List<BookListItem>> holds = new MutableLiveData<>();
    private final MutableLiveData<Boolean> navigateToViewCardsScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> noHoldsLabelVisibility = new MutableLiveData<>();
    final MutableLiveData<String> errors = new MutableLiveData<>();
    private final MutableLiveData<Boolean> navigateToFilterBooksScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowSpinner = new MutableLiveData<>();
    /**
     * Package-private, like shouldOpenBook, errors and shouldRefreshList, so code in this package
     * can publish to it directly.
     */
    final MutableLiveData<Book> updateBook = new MutableLiveData<>();
    private final MutableLiveData<Boolean> filterChanged = new MutableLiveData<>();
    private final MutableLiveData<Pair<Boolean, Book>> shouldShowBookDetail = new MutableLiveData<>();
    private final MutableLiveData<String> shouldSearchByAuthor = new MutableLiveData<>();
    /**
     * Accumulates pages across loads. After the first load, holds holds this same list object, so
     * appending here or removing through holds.getValue() changes both. Index 0 is the library
     * header, and index 1 is the separator once books have arrived.
     */
    private final List<BookListItem> bookItems = new ArrayList<>();
    private int loadGeneration;
    private final MutableLiveData<Integer> totalSegments = new MutableLiveData<>();
    /**
     * Null until the first load, which sets it to availability ascending; the sort methods replace
     * it before reloading.
     */
    private SortOptions[] sortOptions;
    /**
     * Format filter sent with each load. Null means not yet set, and the next load then sets it to
     * "Any" and signals filterChanged.
     */
    private String filterFormats;
    final MutableLiveData<Boolean> shouldRefreshList = new MutableLiveData<>();

    /**
     * Card from the last successful load. Borrow, read and listen check it for null before using
     * it, but updateBookStatus passes it on as it is.
     */
    LibraryCard currentLibraryCard;

    @Inject
    public HoldsViewModel(@Named("apiBooksRepo") BooksRepository booksApiRepository,
                          BooksDbRepository booksDbRepository,
                          LibraryCardDbRepository libraryCardDbRepository,
                          ErrorParser errorParser,
                          StringsProvider stringsProvider) {
        this.booksApiRepository = booksApiRepository;
        this.booksDbRepository = booksDbRepository;
        this.libraryCardDbRepository = libraryCardDbRepository;
        this.errorParser = errorParser;
        this.stringsProvider = stringsProvider;
    }

    /**
     * Loads one page of holds through a chain of callbacks: the current card, then the renew flag
     * and the manage-hold URL side by side, and the holds page only after the URL arrives. A skip
     * below 2 starts a new list; the screen-open, sort and filter paths all pass 1. Larger values
     * append to the pages already in bookItems.
     */
    public void onLoadHoldsRequested(int skip, int segmentSize) {
        if (skip < 2) {
            bookItems.clear();
            loadGeneration++;
        }
        final int generation = loadGeneration;

        if (sortOptions == null) {
            sortOptions = new SortOptions[]{SortOptions.HOLD_AVAILABILITY_ASCENDING};
        }

        if (filterFormats == null) {
            filterFormats = "Any";
            filterChanged.setValue(true);
        }

        // The spinner is turned off by onBooksLoaded, by the load-error branch, by the URL error
        // branch or by the card error branches.
        shouldShowSpinner.setValue(true);
        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard libraryCard) {
                if (libraryCard != null) {
                    currentLibraryCard = libraryCard;
                    // A failed renew lookup leaves canRenew at whatever value it last had.
                    libraryCardDbRepository.getIsRenewFromConfiguration(libraryCard.getLibraryId(), new CatalogRepository.Callback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean result) {
                            canRenew.setValue(result);
                        }

                        @Override
                        public void onFailure(String error) {
                        }
                    });
                    libraryCardDbRepository.getManageHoldUrl(libraryCard.getLibraryId(), new LibraryCardRepository.LoadManageHoldUrlCallback() {
                        @Override
                        public void onLoaded(@NonNull String url) {
                            manageHoldUrl.setValue(url);
                            // sortOptions and filterFormats are read from the fields when the URL
                            // arrives, so a sort or filter change made in the meantime is the one
                            // sent.
                            booksApiRepository.loadHolds(skip, segmentSize, libraryCard, sortOptions, filterFormats, new BooksRepository.GetBooksWithTotalCallback() {
                                @Override
                                public void onBooksLoaded(int totalSegmentCount, int availableBooksCount, List<Book> books) {
                                    if (generation != loadGeneration) {
                                        return;
                                    }
                                    HoldsViewModel.this.onBooksLoaded(totalSegmentCount, availableBooksCount, books, libraryCard);
                                }

                                @Override
                                public void onBooksNotLoaded(String error, String errorCode) {
                                    if (generation != loadGeneration) {
                                        return;
                                    }
                                    // A failed load still goes through onBooksLoaded with an empty
                                    // page, so the header and no-holds label are updated before
                                    // the error is published.
                                    HoldsViewModel.this.onBooksLoaded(0, 0, new ArrayList<>(), libraryCard);
                                    errors.setValue(error);
                                    shouldShowSpinner.setValue(false);
                                }
                            });
                        }

                        @Override
                        public void onNotLoaded(String error) {
                            errors.setValue(error);
                            shouldShowSpinner.setValue(false);
                        }
                    });
                } else {
                    // A null card is reported with the same parsed message as a card that could
                    // not be loaded.
                    errors.setValue(errorParser.parse("library card not found"));
                    shouldShowSpinner.setValue(false);
                }
            }

            @Override
            public void onLibraryCardNotLoaded() {
                errors.setValue(errorParser.parse("library card not found"));
                shouldShowSpinner.setValue(false);
            }
        });
    }

    public void onScreenOpened(int segmentSize) {
        onLoadHoldsRequested(1, segmentSize);
    }

    /**
     * Merges one page into bookItems. The header is added when the list is empty, and the
     * separator, carrying separatorCount, is inserted at index 1 only with the first non-empty
     * page. Example: an empty list and a page of 3 books gives header, separator and 3 books, size
     * 5, so the no-holds label is hidden. An empty first page leaves only the header, size 1, so
     * the label is shown.
     */
    private void onBooksLoaded(int totalSegmentCount, int separatorCount, List<Book> books, LibraryCard library) {
        if (bookItems.size() == 0) {
            bookItems.add(new ListItemLibrary(library));
        }

        if (!(books == null || books.isEmpty())) {
            if (bookItems.size() == 1) {
                bookItems.add(1, new ListItemSeparator(separatorCount));
            }

            bookItems.addAll(books);
        }

        // More than two items means at least one book sits after the header and separator.
        noHoldsLabelVisibility.setValue(bookItems.size() > 2 ? false : true);
        holds.setValue(bookItems);
        totalSegments.setValue(totalSegmentCount);
        shouldShowSpinner.setValue(false);
    }

    /**
     * Sends holdBook for the clicked book with the current card. On success, the returned book is
     * dropped from the list by its id; on failure, the book handed back is republished so its row
     * is redrawn.
     */
    public void onHoldClicked(Book book) {
        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard libraryCard) {
                booksApiRepository.holdBook(libraryCard, book, new BooksRepository.UpdateCurrentBookCallback() {
                    @Override
                    public void onBookUpdated(Book book) {
                        // The match is made by id, so the row is removed even if the returned
                        // object is not the one that was clicked.
                        onRemoveHoldsBook(book.getBookId());
                    }

                    @Override
                    public void onBookNotUpdated(Book book, String error) {
                        errors.setValue(error);
                        updateBook.setValue(book);
                    }
                });
            }

            @Override
            public void onLibraryCardNotLoaded() {
                errors.setValue(errorParser.parse("library card not found"));
                updateBook.setValue(book);
            }
        });
    }

    /**
     * Removes the matching Book from the list held by holds, which is also bookItems, and signals
     * shouldRemoveBook so the view can drop the row without a full reload. A null list, null id or
     * empty id does nothing; if several items match, the last one is removed.
     */
    private void onRemoveHoldsBook(String bookId) {
        if (holds.getValue() == null || bookId == null || bookId.isEmpty()) {
            return;
        }

        Book book = null;
        for (BookListItem item : holds.getValue()) {
            if (item instanceof Book) {
                Book currentBook = (Book) item;
                if (currentBook.getBookId().equals(bookId)) {
                    book = currentBook;
                }
            }
        }

        if (book != null) {
            holds.getValue().remove(book);
            shouldRemoveBook.setValue(book);
            // Only Book entries count here, so a list left with just the header and separator
            // shows the no-holds label.
            if (isHoldsListEmpty()) {
                noHoldsLabelVisibility.setValue(true);
            }
        }
    }

    private boolean isHoldsListEmpty() {
        List<Book> books = getHoldsBooks();
        return books == null || books.size() == 0;
    }

    /**
     * Filters the published list down to its Book entries. Returns an empty list, never null, when
     * nothing has been published.
     */
    private List<Book> getHoldsBooks() {
        List<Book> toReturn = new ArrayList<>();
        if (holds.getValue() != null) {
            for (BookListItem item : holds.getValue()) {
                if (item instanceof Book) {
                    toReturn.add((Book) item);
                }
            }
        }

        return toReturn;
    }

    public void onViewCardButtonClicked() {
        navigateToViewCardsScreen.setValue(true);
    }

    /**
     * Sends the favorite change through the API and republishes the book on both success and
     * failure, so the row always reflects the outcome.
     */
    public void onFavoriteClicked(Book book) {
        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard libraryCard) {
                if (libraryCard != null) {
                    booksApiRepository.setFavorite(libraryCard, book, new BooksRepository.UpdateCurrentBookCallback() {
                        @Override
                        public void onBookUpdated(Book book) {
                            updateBook.setValue(book);
                        }

                        @Override
                        public void onBookNotUpdated(Book book, String error) {
                            updateBook.setValue(book);
                            errors.setValue(error);
                        }
                    });
                }
            }

            @Override
            public void onLibraryCardNotLoaded() {
                updateBook.setValue(book);
                errors.setValue(errorParser.parse("library card not found"));
            }
        });
    }

    /**
     * Borrows only an eBook or audiobook, and only after a load has set currentLibraryCard; in any
     * other case it does nothing. On success, the book may be opened at once, its status is
     * refreshed using the returned action id, and shouldRefreshList asks the view to reload.
     */
    public void onBorrowClicked(final Book book) {
        if (book != null && (book.getBookType() == BookType.eBOOK || book.getBookType() == BookType.AUDIO) && currentLibraryCard != null) {
            booksApiRepository.borrowDigital(currentLibraryCard.getId(), book.getBookId(), new BooksRepository.BorrowDigitalCallback() {
                @Override
                public void onActionDone(String actionId, LoanedDocumentInfo loanedDocument) {
                    if (loanedDocument.getBookInformation().isDigital() && currentLibraryCard.isAutomaticallyOpenBorrowedBooks()) {
                        shouldOpenBook.setValue(new OpenBookRequest(loanedDocument, currentLibraryCard.isDisableDeviceLockWhenReading()));
                        // The row is republished 3000 ms later through a Handler on the calling
                        // thread's Looper, after the open request has gone out.
                        new Handler().postDelayed(() -> updateBook.setValue(book), 3000);
                    }
                    updateBookStatus(book, actionId);
                    shouldRefreshList.setValue(true);
                }

                @Override
                public void onActionNotDone(String actionId, String error) {
                    errors.setValue(error);
                    // On failure, the status is looked up by the book id rather than by an action
                    // id.
                    updateBookStatus(book, book.getBookId());
                }
            });
        }
    }

    /**
     * Fetches the status for a single id and applies it to the book only when exactly one status
     * comes back. An empty or larger result publishes nothing, while a failed call republishes the
     * book unchanged.
     */
    final void updateBookStatus(Book book, String actionId) {
        booksApiRepository.getBookStatuses(currentLibraryCard, Collections.singletonList(actionId), new BooksRepository.GetBooksStatusCallback() {
            @Override
            public void onBookStatusesLoaded(List<DigitalBookStatus> bookStatuses) {
                if (bookStatuses != null && bookStatuses.size() == 1) {
                    DigitalBookStatus bookStatus = bookStatuses.get(0);
                    book.updateStatus(bookStatus);
                    updateBook.setValue(book);
                }
            }

            @Override
            public void onBookStatusesNotLoaded(String error, String errorCode) {
                updateBook.setValue(book);
            }
        });
    }

    /**
     * Opens a borrowed book, trying the locally stored loaned document first and falling back to
     * the API lookup. Only the local path starts LoanedDocumentsAsyncTask. A missing card, a
     * missing book id, or no document from either source publishes the ProblemDownloadingBook
     * string.
     */
    public void onReadClicked(Context context, Book book) {
        if (book == null) {
            return;
        }

        String bookId = book.getBookId();
        if (currentLibraryCard == null || bookId == null) {
            String error = stringsProvider.getString("ProblemDownloadingBook");
            errors.setValue(error);
            return;
        }

        booksDbRepository.loadLegacyLoanedDocumentForDocumentId(currentLibraryCard.getId(), bookId, loanedDocument -> {
            if (loanedDocument != null) {
                shouldOpenBook.setValue(new OpenBookRequest(loanedDocument, currentLibraryCard.isDisableDeviceLockWhenReading()));
                new Handler().postDelayed(() -> updateBook.setValue(book), 3000);
                new LoanedDocumentsAsyncTask(context).start();
            } else {
                booksApiRepository.loadLegacyLoanedDocumentForDocumentId(context, currentLibraryCard.getId(), bookId, bookInfoResponse -> {
                    if (bookInfoResponse != null) {
                        shouldOpenBook.setValue(new OpenBookRequest(bookInfoResponse, currentLibraryCard.isDisableDeviceLockWhenReading()));
                        new Handler().postDelayed(() -> updateBook.setValue(book), 3000);
                    } else {
                        String error = stringsProvider.getString("ProblemDownloadingBook");
                        errors.setValue(error);
                        updateBook.setValue(book);
                    }
                });
            }
        });
    }

    /**
     * Opens an audiobook from the books stored for the current card. The 3000 ms republish of the
     * row runs whether or not the book passed the check.
     */
    public void onListenClicked(@NonNull Book book) {
        if (book != null && book.getBookType() == BookType.AUDIO && currentLibraryCard != null) {
            booksDbRepository.getCurrentBooksByBookId(currentLibraryCard.getId(), book.getBookId(), loanedDocument -> {
                shouldOpenBook.setValue(new OpenBookRequest(loanedDocument, book));
            });
        }

        new Handler().postDelayed(() -> updateBook.setValue(book), 3000);
    }

    public void onBookCoverClicked(Book book) {
        shouldShowBookDetail.setValue(new Pair<>(true, book));
    }

    /**
     * Each sort choice replaces sortOptions and reloads from skip 1, which clears the pages
     * already accumulated.
     */
    public void onSortByTitleRequested(int segmentSize) {
        sortOptions = new SortOptions[]{SortOptions.TITLE_ASCENDING};
        onLoadHoldsRequested(1, segmentSize);
    }

    public void onSortByAuthorRequested(int segmentSize) {
        sortOptions = new SortOptions[]{SortOptions.CONTRIBUTOR_ASCENDING};
        onLoadHoldsRequested(1, segmentSize);
    }

    public void onSortByAvailabilityRequested(int segmentSize) {
        sortOptions = new SortOptions[]{SortOptions.HOLD_AVAILABILITY_ASCENDING};
        onLoadHoldsRequested(1, segmentSize);
    }

    /**
     * A missing "format" key sets filterFormats to null, which the reload then resets to "Any"
     * while signalling filterChanged again.
     */
    public void onNewFilter(int segmentSize, HashMap<String, String> filterData) {
        filterFormats = filterData.get("format");
        filterChanged.setValue(true);
        onLoadHoldsRequested(1, segmentSize);
    }

    /**
     * Null and "Any" in any letter case both count as no filter.
     */
    public boolean isFilterApplied() {
        return !(filterFormats == null || "Any".equalsIgnoreCase(filterFormats));
    }

    public HashMap<String, String> getAppliedFilters() {
        HashMap<String, String> filters = new HashMap<>();
        filters.put("format", filterFormats);
        return filters;
    }

    public void onFilterClicked() {
        navigateToFilterBooksScreen.setValue(true);
    }

    public void onAuthorClicked(String authorsName) {
        shouldSearchByAuthor.setValue(authorsName);
    }

    public MutableLiveData<List<BookListItem>> getHolds() {
        return holds;
    }

    public MutableLiveData<Boolean> getNavigateToViewCardsScreen() {
        return navigateToViewCardsScreen;
    }

    public MutableLiveData<String> getErrors() {
        return errors;
    }

    public MutableLiveData<Boolean> getShouldShowSpinner() {
        return shouldShowSpinner;
    }

    public MutableLiveData<Book> getUpdateBook() {
        return updateBook;
    }

    public MutableLiveData<Boolean> getNoHoldsLabelVisibility() {
        return noHoldsLabelVisibility;
    }

    public MutableLiveData<Boolean> getNavigateToFilterBooksScreen() {
        return navigateToFilterBooksScreen;
    }

    public MutableLiveData<String> getManageHoldUrl() {
        return manageHoldUrl;
    }

    public MutableLiveData<Boolean> getCanRenew() {
        return canRenew;
    }

    public MutableLiveData<Boolean> getShouldAskToEnableNotifications() {
        return shouldAskToEnableNotifications;
    }

    public MutableLiveData<OpenBookRequest> getShouldOpenBook() {
        return shouldOpenBook;
    }

    public MutableLiveData<Book> getShouldRemoveBook() {
        return shouldRemoveBook;
    }

    public MutableLiveData<Boolean> getFilterChanged() {
        return filterChanged;
    }

    public MutableLiveData<Pair<Boolean, Book>> getShouldShowBookDetail() {
        return shouldShowBookDetail;
    }

    public MutableLiveData<Integer> getTotalSegments() {
        return totalSegments;
    }

    public MutableLiveData<String> getShouldSearchByAuthor() {
        return shouldSearchByAuthor;
    }

    public MutableLiveData<Boolean> getShouldRefreshList() {
        return shouldRefreshList;
    }
}
