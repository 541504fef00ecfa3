/*
 * Backs the saved-books screen by loading the current card's saved titles into one growing list of
 * rows and exposing every screen event through LiveData. A load walks a strict chain: current
 * library card, then its manage-hold URL, then the library configuration, then the saved books
 * page, and any failed step posts an error and hides the spinner. The card and configuration
 * captured by that chain are kept in fields and later read by the renew, hold, borrow, read and
 * listen actions. A generation counter lets a fresh load discard answers still arriving from an
 * older one.
 */
package com.gallevex.cloudlibrary.ui.myBooks.saved;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;

import androidx.core.util.Pair;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.gallevex.cloudlibrary.api.Environment;
import com.gallevex.cloudlibrary.api.SortOptions;
import com.gallevex.cloudlibrary.api.model.DigitalBookStatus;
import com.gallevex.cloudlibrary.api.model.LoanedDocumentInfo;
import com.gallevex.cloudlibrary.db.model.Book;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.db.model.LibraryConfiguration;
import com.gallevex.cloudlibrary.model.BookBase;
import com.gallevex.cloudlibrary.model.BookInformation;
import com.gallevex.cloudlibrary.model.BookListItem;
import com.gallevex.cloudlibrary.model.ListItemLibrary;
import com.gallevex.cloudlibrary.model.ListItemSeparator;
import com.gallevex.cloudlibrary.model.OpenBookRequest;
import com.gallevex.cloudlibrary.repository.books.BooksApiRepository;
import com.gallevex.cloudlibrary.repository.books.BooksDbRepository;
import com.gallevex.cloudlibrary.repository.books.BooksRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardRepository;
import com.gallevex.cloudlibrary.utils.BookType;
import com.gallevex.cloudlibrary.utils.ErrorParser;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SavedViewModel extends AndroidViewModel {

    private final BooksRepository booksApiRepository;
    private final BooksDbRepository booksDbRepository;
    protected final LibraryCardDbRepository libraryCardDbRepository;
    private final ErrorParser errorParser;
    private final StringsProvider stringsProvider;
    private final MutableLiveData<Boolean> shouldAskToEnableNotifications = new MutableLiveData<>();
    final MutableLiveData<OpenBookRequest> shouldOpenBook = new MutableLiveData<>();

    /**
     * Filled by the load chain and left null until a card is found; renew, hold, borrow, read,
     * listen and the loan-id lookup all check or read it instead of querying the card again.
     */
    LibraryCard currentLibraryCard;
    private LibraryConfiguration libraryConfiguration;
    /**
     * Set to true only when the configuration supports DigitalContent yet allows no held
     * documents; it is only ever set to true here, and it turns hold rights into save rights in
     * status and suggestion updates.
     */
    private boolean isExpressCollection;
    private final MutableLiveData<List<BookListItem>> saved = new MutableLiveData<>();
    private final MutableLiveData<Boolean> navigateToViewCardsScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> noSavedLabelVisibility = new MutableLiveData<>();
    private final MutableLiveData<Boolean> refreshList = new MutableLiveData<>();
    final MutableLiveData<String> errors = new MutableLiveData<>();
    private final MutableLiveData<Book> shouldRemoveSavedBook = new MutableLiveData<>();
    private final MutableLiveData<List<Book>> shouldShowRemoveConfirmation = new MutableLiveData<>();
    private final MutableLiveData<List<Book>> shouldShowRemoveAllConfirmation = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowSpinner = new MutableLiveData<>();
    private final MutableLiveData<Pair<Boolean, Book>> shouldShowBookDetail = new MutableLiveData<>();
    private final MutableLiveData<String> manageHoldUrl = new MutableLiveData<>();
    final MutableLiveData<Book> updateBook = new MutableLiveData<>();
    private final MutableLiveData<String> shouldSearchByAuthor = new MutableLiveData<>();
    private final SharedPreferences sharedPrefs;
    /**
     * Stays null until the first load, which falls back to sorting by title; the two sort handlers
     * replace it and reload.
     */
    private SortOptions[] sortOptions;
    public static final int PAGE_SIZE = 200;
    /**
     * Backing list of rows, shared by reference with saved: row 0 is the library header, row 1 the
     * count separator unless kids mode is on, and the books follow.
     */
    private final List<BookListItem> bookItems = new ArrayList<>();
    /**
     * Bumped by every fresh load so callbacks from an earlier load can tell they are stale.
     */
    private int loadGeneration;
    /**
     * Counts the library header and the separator, the two rows in front of the books when kids
     * mode is off.
     */
    public static final int NUMBER_OF_HEADER_ITEMS = 2;

    @Inject
    public SavedViewModel(
            Application application,
            BooksApiRepository booksApiRepository,
            BooksDbRepository booksDbRepository,
            LibraryCardDbRepository libraryCardDbRepository,
            ErrorParser errorParser,
            StringsProvider stringsProvider,
            SharedPreferences sharedPrefs) {
        // Only stores the injected collaborators; nothing is loaded until the screen calls
        // onScreenOpened or asks for a load.
        super(application);
        this.booksApiRepository = booksApiRepository;
        this.booksDbRepository = booksDbRepository;
        this.errorParser = errorParser;
        this.stringsProvider = stringsProvider;
        this.sharedPrefs = sharedPrefs;
        this.libraryCardDbRepository = libraryCardDbRepository;
    }

    public void onScreenOpened() {
        // A list of at most one row holds no more than the library header, so the load runs again;
        // a list that already has books is kept as it is when the screen reopens.
        if (saved.getValue() == null || saved.getValue().size() <= 1) {
            onLoadSavedRequested();
        }
    }

    public void onLoadSavedRequested() {
        // Clearing first makes onBooksLoaded rebuild the header and separator instead of appending
        // to the old rows.
        bookItems.clear();
        // Raising the generation before the first page is requested makes results still pending
        // from any earlier load get dropped when they arrive.
        loadGeneration++;
        onLoadSavedRequested(0, PAGE_SIZE);
    }

    public void onLoadSavedRequested(int pageNumber, int pageSize) {
        // The default sort is set lazily here, so a paged call made before any full load still has
        // a sort order.
        if (sortOptions == null) {
            sortOptions = new SortOptions[]{SortOptions.SAVED_SORT_TITLE};
        }
        // Captured now and compared in the book callbacks, so a load started after this one wins
        // even if this one answers last.
        final int generation = loadGeneration;
        shouldShowSpinner.setValue(true);
        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard libraryCard) {
                // A null card is handled like a missing card, so the error and spinner logic is
                // kept in one place.
                if (libraryCard != null) {
                    currentLibraryCard = libraryCard;
                    libraryCardDbRepository.getManageHoldUrl(libraryCard.getLibraryId(), new LibraryCardRepository.LoadManageHoldUrlCallback() {

                        @Override
                        public void onLoaded(String url) {
                            // The hold URL is published before the configuration is requested, so
                            // it appears even if a later step fails.
                            manageHoldUrl.setValue(url);
                            Environment.Environments environment = Environment.getEnvironment(libraryCard.getEnvironmentName());
                            libraryCardDbRepository.loadLibraryConfiguration(environment.getConfigurationBaseUrl(), libraryCard.getLibraryId(), "", false, new LibraryCardRepository.LibraryConfigurationCallback() {
                                        @Override
                                        public void onConfigurationLoaded(LibraryConfiguration libraryConfiguration) {
                                            // Stored even when null; borrow, read and listen then
                                            // refuse to run because they need a non-null
                                            // configuration.
                                            SavedViewModel.this.libraryConfiguration = libraryConfiguration;
                                            // Digital content without any hold allowance marks an express collection
                                            if (libraryConfiguration != null &&
                                                    libraryConfiguration.isFeatureSupported("DigitalContent")
                                                    && libraryConfiguration.getMaxHeldDocuments() <= 0) {
                                                isExpressCollection = true;
                                            }
                                            // Only at this depth are card, configuration and sort
                                            // order all known, which is why the books request sits
                                            // at the end of the chain.
                                            booksApiRepository.loadSavedBooks(libraryCard, libraryConfiguration, sortOptions, pageNumber, pageSize, new BooksRepository.GetBooksCallback() {
                                                @Override
                                                public void onBooksLoaded(List<Book> books) {
                                                    if (generation != loadGeneration) {
                                                        return;
                                                    }
                                                    // Every row on this screen is a saved title, so
                                                    // holding is switched off and saving is marked as
                                                    // already done.
                                                    for (Book book : books) {
                                                        book.setCanHold(false);
                                                        book.setCanSave(true);
                                                        book.setSaved(true);
                                                    }
                                                    SavedViewModel.this.onBooksLoaded(books, libraryCard);
                                                }

                                                @Override
                                                public void onBooksNotLoaded(String message, String rawError) {
                                                    if (generation != loadGeneration) {
                                                        return;
                                                    }
                                                    // An empty page is still passed on so the header row
                                                    // is built and the no-saved label can show before
                                                    // the error is posted.
                                                    SavedViewModel.this.onBooksLoaded(new ArrayList<>(), libraryCard);
                                                    errors.setValue(message);
                                                    shouldShowSpinner.setValue(false);
                                                }
                                            });
                                        }

                                        // A failed configuration load posts the error and turns
                                        // the spinner off.
                                        @Override
                                        public void onConfigurationNotLoaded(String message) {
                                            errors.setValue(message);
                                            shouldShowSpinner.setValue(false);
                                        }
                                    }
                            );
                        }

                        // A failed hold URL lookup also ends the chain, posting the error and
                        // turning the spinner off.
                        @Override
                        public void onNotLoaded(String message) {
                            errors.setValue(message);
                            shouldShowSpinner.setValue(false);
                        }
                    });

                } else {
                    onLibraryCardNotLoaded();
                }
            }

            @Override
            public void onLibraryCardNotLoaded() {
                errors.setValue(errorParser.parse("library card not found"));
                shouldShowSpinner.setValue(false);
            }
        });
    }

    /**
     * Builds the header on the first page and appends later pages; for example, with kids mode off
     * a first page of 3 books gives rows [library, separator(3), b1, b2, b3].
     */
    private void onBooksLoaded(List<Book> books, LibraryCard libraryCard) {
        boolean isBooksArrayNullOrEmpty = books == null || books.isEmpty();
        // The kids-mode flag is read from the application's default shared preferences, not from
        // the injected sharedPrefs.
        boolean kidsModeEnabled = PreferenceManager.getDefaultSharedPreferences(getApplication()).getBoolean("kidsModeEnabled", false);

        // An empty backing list means this is the first page of a fresh load, since
        // onLoadSavedRequested cleared it.
        if (bookItems.isEmpty()) {
            // The adapter shows the library header at slot 0.
            bookItems.add(new ListItemLibrary(libraryCard));
            if (!isBooksArrayNullOrEmpty) {
                ListItemSeparator separator = new ListItemSeparator(books.size());
                // With kids mode on no separator is added, so books start at row 1 instead of row
                // 2.
                if (!kidsModeEnabled) {
                    bookItems.add(1, separator);
                }
                bookItems.addAll(books);
                noSavedLabelVisibility.setValue(false);
            } else {
                // Only the header row is published in this case, and onScreenOpened will load
                // again on the next visit since the list size is 1.
                noSavedLabelVisibility.setValue(true);
            }
        } else if (!isBooksArrayNullOrEmpty) {
            // Trace: rows [library, separator(3), b1, b2, b3] has size 5, and a second page of 2
            // books gives 5 + 2 - 2 = 5, the count of all loaded books.
            ListItemSeparator separator = new ListItemSeparator(bookItems.size() + books.size() - NUMBER_OF_HEADER_ITEMS);
            // This overwrites the item at index 1 with a fresh separator only when that slot holds
            // a separator; with kids mode on the first page adds no separator, so this slot holds a
            // book and is kept.
            if (bookItems.get(NUMBER_OF_HEADER_ITEMS - 1) instanceof ListItemSeparator) {
                bookItems.set(NUMBER_OF_HEADER_ITEMS - 1, separator);
            }
            bookItems.addAll(books);
        }
        // The same list instance is posted every time, so saved.getValue() and bookItems stay the
        // same object and later removals change both.
        saved.setValue(bookItems);
        shouldShowSpinner.setValue(false);
    }

    public void onViewCardButtonClicked() {
        navigateToViewCardsScreen.setValue(true);
    }

    /**
     * Asks the screen for a one-book confirmation and reposts the book so its row redraws from its
     * current state.
     */
    public void onRemoveSavedRequested(Book book) {
        shouldShowRemoveConfirmation.setValue(Collections.singletonList(book));
        updateBook.setValue(book);
    }

    public void onClearAllSavedBooksClicked() {
        // Collects only Book rows, so the header and separator never count toward the books to
        // remove.
        List<Book> savedBooks = getSavedBooks();
        if (savedBooks.size() > 0) {
            shouldShowRemoveAllConfirmation.setValue(savedBooks);
        } else {
            errors.setValue(stringsProvider.getString(("no_saved_books_to_remove")));
        }
    }

    public void onRemoveSavedBookConfirmed(Book book) {
        shouldShowSpinner.setValue(true);
        // The screen's confirmation comes back here; only after the server accepts the removal is
        // the row dropped locally.
        booksApiRepository.removeSavedBooks(Collections.singletonList(book.getBookId()), new BooksRepository.OnSavedActionCallback() {
            @Override
            public void onActionDone(List<String> rejectedDocumentIds) {
                onRemoveSavedBook(book.getBookId());
                shouldShowSpinner.setValue(false);
            }

            @Override
            public void onActionNotDone(List<String> rejectedDocumentIds, String rawError) {
                errors.setValue(rawError);
                shouldShowSpinner.setValue(false);
            }
        });
    }

    public void onRemoveSavedBook(String bookId) {
        // Requires a loaded list and a non-empty id; otherwise the call does nothing and posts
        // nothing.
        if (saved.getValue() != null && bookId != null && !bookId.isEmpty()) {
            Book bookToRemove = null;
            // The scan runs over the whole list, so if an id appears twice the last matching row
            // is the one removed.
            for (BookListItem item : saved.getValue()) {
                if (item instanceof Book) {
                    Book book = (Book) item;
                    if (book.getBookId().equals(bookId)) {
                        bookToRemove = book;
                    }
                }
            }
            if (bookToRemove != null) {
                // This removes from bookItems as well, because saved holds that same list; the
                // separator count is left as it is.
                saved.getValue().remove(bookToRemove);
                shouldRemoveSavedBook.setValue(bookToRemove);
                // The label is only switched on here, never off; a later load sets it again.
                if (isSavedListEmpty()) {
                    noSavedLabelVisibility.setValue(true);
                }
            }
        }
    }

    /**
     * Counts Book rows only, so a list holding just the header and separator counts as empty.
     */
    private boolean isSavedListEmpty() {
        List<Book> savedBooks = getSavedBooks();
        return savedBooks == null || savedBooks.size() == 0;
    }

    private List<Book> getSavedBooks() {
        List<Book> savedBooks = new ArrayList<>();
        if (saved.getValue() != null) {
            for (BookListItem item : saved.getValue()) {
                if (item instanceof Book) {
                    savedBooks.add((Book) item);
                }
            }
        }
        return savedBooks;
    }

    public void onClearAllSavedBooksConfirmed(List<Book> savedBooks) {
        // A showing spinner means a request is already in flight, so a repeated confirmation is
        // ignored instead of sending a second removal.
        if (shouldShowSpinner.getValue() == null || !shouldShowSpinner.getValue()) {
            shouldShowSpinner.setValue(true);
            List<String> bookIds = new ArrayList<>();
            for (Book book : savedBooks) {
                bookIds.add(book.getBookId());
            }
            booksApiRepository.removeSavedBooks(bookIds, new BooksRepository.OnSavedActionCallback() {
                @Override
                public void onActionDone(List<String> rejectedDocumentIds) {
                    // On success the whole list is reloaded, and that reload turns the spinner off
                    // once the books arrive.
                    onRefreshRequested();
                }

                @Override
                public void onActionNotDone(List<String> rejectedDocumentIds, String rawError) {
                    errors.setValue(rawError);
                    shouldShowSpinner.setValue(false);
                }
            });
        }
    }

    public void onRefreshRequested() {
        onLoadSavedRequested();
    }

    public void onRenewClicked(Book book) {
        // Needs the card captured by the load chain; before a load has finished the book is
        // reposted with an error instead.
        if (currentLibraryCard != null) {
            // Print titles are renewed against the card, and every other type goes through the
            // digital renew call, which takes only the book id.
            if (book.getBookType() == BookType.PRINT) {
                booksApiRepository.renewBook(currentLibraryCard, book, new BooksRepository.UpdateCurrentBookCallback() {
                    @Override
                    public void onBookUpdated(Book book) {
                        onRefreshRequested();
                    }

                    @Override
                    public void onBookNotUpdated(Book book, String rawError) {
                        errors.setValue(rawError);
                    }
                });
            } else {
                booksApiRepository.renewDigital(book.getBookId(), new BooksRepository.ActionOperationCallback() {
                    @Override
                    public void onActionDone(String responseBookId, BookInformation bookInformation) {
                        onRefreshRequested();
                    }

                    @Override
                    public void onActionNotDone(String responseBookId, String rawError) {
                        errors.setValue(rawError);
                        // Reposting the book lets its row drop any in-progress state it showed
                        // while the renewal ran.
                        updateBook.setValue(book);
                    }
                });
            }
        } else {
            errors.setValue(errorParser.parse("library card not found"));
            updateBook.setValue(book);
        }
    }

    public void onHoldClicked(Book book) {
        if (currentLibraryCard != null) {
            booksApiRepository.holdBook(currentLibraryCard, book, new BooksRepository.UpdateCurrentBookCallback() {
                @Override
                public void onBookUpdated(Book book) {
                    updateBook.setValue(book);
                    // The prompt is only for a hold that took effect on a card without email
                    // notifications or without a usable address.
                    if (book.isHeld() && (!currentLibraryCard.isEmailNotifications() || currentLibraryCard.getEmailAddress() == null || currentLibraryCard.getEmailAddress().isEmpty())) {
                        // The preference flag makes the prompt appear at most once per install,
                        // because it is saved as soon as it is shown.
                        if (!sharedPrefs.getBoolean("is_asked_email_notifications", false)) {
                            shouldAskToEnableNotifications.setValue(true);
                            sharedPrefs.edit().putBoolean("is_asked_email_notifications", true).apply();
                        }
                    }
                }

                @Override
                public void onBookNotUpdated(Book book, String rawError) {
                    errors.setValue(rawError);
                    updateBook.setValue(book);
                }
            });
        } else {
            errors.setValue(errorParser.parse("library card not found"));
            updateBook.setValue(book);
        }
    }

    public void onFavoriteClicked(Book book) {
        // The card is read again from the database here rather than using currentLibraryCard, so
        // favourites work before a load has finished; a null card posts nothing.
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
                        public void onBookNotUpdated(Book book, String rawError) {
                            updateBook.setValue(book);
                            errors.setValue(rawError);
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

    public void onBorrowClicked(Book book) {
        // Only eBook and audio titles can be borrowed here, and only after the load chain has set
        // the card and configuration; in any other case nothing is requested or posted.
        if (libraryConfiguration != null && currentLibraryCard != null && book != null && (book.getBookType() == BookType.eBOOK || book.getBookType() == BookType.AUDIO)) {
            booksApiRepository.borrowDigital(currentLibraryCard.getId(), book.getBookId(), new BooksRepository.BorrowDigitalCallback() {
                @Override
                public void onActionDone(String responseDocumentId, LoanedDocumentInfo loanedDocumentInfo) {
                    // The open request is posted only for a digital loan on a card set to open
                    // borrowed books automatically.
                    if (loanedDocumentInfo.getBookInformation().isDigital() && currentLibraryCard.isAutomaticallyOpenBorrowedBooks()) {
                        shouldOpenBook.setValue(new OpenBookRequest(libraryConfiguration, currentLibraryCard, loanedDocumentInfo));
                        // The no-argument Handler binds to the calling thread's looper; the row is
                        // reposted 3000 ms later, after the open request has been handled.
                        new Handler().postDelayed(() -> updateBook.setValue(book), 3000);
                    }
                    // The status is requested with the document id from the response, which may
                    // differ from the book's own id.
                    updateBookStatus(book, responseDocumentId);
                }

                @Override
                public void onActionNotDone(String documentId, String rawError) {
                    errors.setValue(rawError);
                    // After a failure the status is still refreshed, using the book's own id, so
                    // the row matches the server again.
                    updateBookStatus(book, book.getBookId());

                }
            });
        }
    }

    void updateBookStatus(Book book, String documentId) {
        // Requests one status for one document and writes it into the same Book object, so the
        // list row changes in place.
        booksApiRepository.getBookStatuses(currentLibraryCard, Collections.singletonList(documentId), new BooksRepository.GetBooksStatusCallback() {
            @Override
            public void onBookStatusesLoaded(List<DigitalBookStatus> digitalBooksStatuses) {
                // Exactly one status is expected; any other count leaves the book as it was and
                // posts nothing.
                if (digitalBooksStatuses != null && digitalBooksStatuses.size() == 1) {
                    DigitalBookStatus digitalBookStatus = digitalBooksStatuses.get(0);
                    book.updateStatus(digitalBookStatus, isExpressCollection);
                    updateBook.setValue(book);
                }
            }

            @Override
            public void onBookStatusesNotLoaded(String errorMessage, String rawError) {
                updateBook.setValue(book);
            }
        });
    }


    public void onReadClicked(Book book) {
        // Only eBooks open here; the stored loan record, not the saved-list row, is what goes into
        // the open request.
        if (libraryConfiguration != null && currentLibraryCard != null && book != null && book.getBookType() == BookType.eBOOK) {
            if (currentLibraryCard != null) {
                booksDbRepository.getCurrentBooksByBookId(currentLibraryCard.getId(), book.getBookId(), book1 -> {
                    if (book1 != null) {
                        shouldOpenBook.setValue(new OpenBookRequest(libraryConfiguration, currentLibraryCard, book1));
                    }
                });
            }
        }
        // This delayed repost runs on every call, whether or not the checks above passed or a loan
        // record was found.
        new Handler().postDelayed(() -> updateBook.setValue(book), 3000);
    }

    public void onListenClicked(Book book) {
        if (libraryConfiguration != null && currentLibraryCard != null && book != null && book.getBookType() == BookType.AUDIO) {
            if (currentLibraryCard != null) {
                booksDbRepository.getCurrentBooksByBookId(currentLibraryCard.getId(), book.getBookId(), book1 -> {
                    if (book1 != null) {
                        shouldOpenBook.setValue(new OpenBookRequest(libraryConfiguration, currentLibraryCard, book1));
                    }
                });
            }
        }
        // As with reading, the audio title's row is reposted after 3000 ms whether or not an open
        // request was made.
        new Handler().postDelayed(() -> updateBook.setValue(book), 3000);
    }

    /**
     * Answers with the loan id of the current book stored for this document, or null when the
     * title is not on loan on the current card.
     */
    void retrieveLoanIdForDocumentId(String documentId, SavedAdapter.RetrieveLoanIdForDocumentIdCallback callback) {
        // Without a current card there is nothing to look up, so the callback gets null at once
        // and the database is not queried.
        if (currentLibraryCard == null) {
            callback.onComplete(null);
            return;
        }
        booksDbRepository.getCurrentBooksByBookId(currentLibraryCard.getId(), documentId, book -> callback.onComplete(book != null ? book.getLoanID() : null));
    }

    public void onBookCoverClicked(Book book) {
        shouldShowBookDetail.setValue(new Pair<>(true, book));
    }

    /**
     * Setting the sort and then refreshing starts a new generation, so pages already loaded with
     * the old order are cleared.
     */
    public void onSortByTitleRequested() {
        sortOptions = new SortOptions[]{SortOptions.SAVED_SORT_TITLE};
        onRefreshRequested();
    }

    public void onSortByAuthorRequested() {
        sortOptions = new SortOptions[]{SortOptions.SAVED_SORT_AUTHOR};
        onRefreshRequested();
    }

    public void onReturnClicked(Book book) {
        // No card is needed, since the return call takes only the book id; success reloads the
        // whole list rather than editing the row.
        booksApiRepository.returnDigital(book.getBookId(), new BooksRepository.ActionOperationCallback() {
            @Override
            public void onActionDone(String responseDocumentId, BookInformation bookInformation) {
                onRefreshRequested();
            }

            @Override
            public void onActionNotDone(String responseDocumentId, String rawError) {
                updateBook.setValue(book);
                errors.setValue(rawError);
            }
        });
    }

    public void onSuggestClicked(Book book) {
        if (book != null && (book.getBookType() == BookType.eBOOK || book.getBookType() == BookType.AUDIO)) {
            booksApiRepository.suggestDigital(book.getBookId(), new BooksRepository.ActionOperationCallback() {
                @Override
                public void onActionDone(String responseDocumentId, BookInformation bookInformation) {
                    // An empty or null response id is handled as no result: the book is neither
                    // changed nor reposted.
                    if (responseDocumentId != null && responseDocumentId.length() > 0) {
                        updateBookInfo(book, bookInformation, isExpressCollection);
                        updateBook.setValue(book);
                    }
                }

                @Override
                public void onActionNotDone(String responseDocumentId, String rawError) {
                    updateBook.setValue(book);
                    errors.setValue(rawError);
                }
            });
        }
    }

    public void onRemoveSuggestClicked(Book book) {
        if (book != null && (book.getBookType() == BookType.eBOOK || book.getBookType() == BookType.AUDIO)) {
            booksApiRepository.removeSuggestDigital(book.getBookId(), new BooksRepository.ActionOperationCallback() {
                @Override
                public void onActionDone(String responseDocumentId, BookInformation bookInformation) {
                    // The flags are changed locally without any returned information: the title
                    // can be suggested again and is no longer marked as suggested.
                    if (responseDocumentId != null && responseDocumentId.length() > 0) {
                        book.setCanSuggest(true);
                        book.setSuggested(false);
                        updateBook.setValue(book);
                    }
                }

                @Override
                public void onActionNotDone(String responseDocumentId, String rawError) {
                    updateBook.setValue(book);
                    errors.setValue(rawError);
                }
            });
        }
    }

    /**
     * Copies the server's rights from bookInformation onto the book; a null bookInformation leaves
     * every flag unchanged.
     */
    private void updateBookInfo(BookBase book, BookInformation bookInformation, boolean isExpressCollection) {
        if (bookInformation != null) {
            book.setCanHold(bookInformation.canHold());
            book.setCanReturn(bookInformation.isLoaned());
            book.setHeld(bookInformation.isHold());
            book.setSuggested(bookInformation.isWished());
            book.setCanBorrow(bookInformation.canLoan());
            book.setCanRenew(bookInformation.canRenew());
            // The digital and audio branches set the same saved flags, so a title flagged as both
            // ends with the same saved state either way.
            if (bookInformation.isDigital()) {
                book.setCanRead(bookInformation.isLoaned());
                book.setSaved(bookInformation.isSavedForLater());
                book.setCanSave(!book.isSaved());
            }
            if (bookInformation.isAudio()) {
                book.setCanListen(bookInformation.isLoaned());
                book.setSaved(bookInformation.isSavedForLater());
                book.setCanSave(!book.isSaved());
            }
            book.setCanSuggest(bookInformation.canWish());
            // Applied last so it overrides the hold flag set above: in an express collection a
            // holdable title is offered for saving instead.
            if (book.isCanHold() && isExpressCollection) {
                book.setCanHold(false);
                book.setCanSave(true);
            }
        }
    }

    public void onAuthorClicked(String authorName) {
        shouldSearchByAuthor.setValue(authorName);
    }

    public MutableLiveData<String> getErrors() {
        return errors;
    }

    public MutableLiveData<String> getManageHoldUrl() {
        return manageHoldUrl;
    }

    public MutableLiveData<Boolean> getNavigateToViewCardsScreen() {
        return navigateToViewCardsScreen;
    }

    public MutableLiveData<Boolean> getNoSavedLabelVisibility() {
        return noSavedLabelVisibility;
    }

    public MutableLiveData<Boolean> getRefreshList() {
        return refreshList;
    }

    public MutableLiveData<List<BookListItem>> getSaved() {
        return saved;
    }

    public MutableLiveData<Boolean> getShouldAskToEnableNotifications() {
        return shouldAskToEnableNotifications;
    }

    public MutableLiveData<OpenBookRequest> getShouldOpenBook() {
        return shouldOpenBook;
    }

    public MutableLiveData<Book> getShouldRemoveSavedBook() {
        return shouldRemoveSavedBook;
    }

    public MutableLiveData<String> getShouldSearchByAuthor() {
        return shouldSearchByAuthor;
    }

    public MutableLiveData<Pair<Boolean, Book>> getShouldShowBookDetail() {
        return shouldShowBookDetail;
    }

    public MutableLiveData<List<Book>> getShouldShowRemoveAllConfirmation() {
        return shouldShowRemoveAllConfirmation;
    }

    public MutableLiveData<List<Book>> getShouldShowRemoveConfirmation() {
        return shouldShowRemoveConfirmation;
    }

    public MutableLiveData<Boolean> getShouldShowSpinner() {
        return shouldShowSpinner;
    }

    public MutableLiveData<Book> getUpdateBook() {
        return updateBook;
    }

    interface RetrieveLoanedForDocumentIdCallback {
        void onComplete(String loanedDocumentId);
    }
}
