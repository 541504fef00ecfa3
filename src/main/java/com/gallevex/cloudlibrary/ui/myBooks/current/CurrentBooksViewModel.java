/*
 * Backs the screen of the user's current loans. It finds the current library card and loads that
 * library's configuration. It then shows the loans cached in the local database, synchronizes them
 * with the API and reads the database again. Lists, flags and one-shot navigation or open requests
 * reach the UI through the LiveData fields that the getters expose. The card and configuration
 * from the last successful load are kept in fields, and the borrow, read and listen handlers do
 * nothing until a load has set them. Sort order and format filter are also held here, and each
 * change to them reruns the whole load chain.
 */
package com.gallevex.cloudlibrary.ui.myBooks.current;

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
import com.gallevex.cloudlibrary.db.model.FeaturesItem;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.db.model.LibraryConfiguration;
import com.gallevex.cloudlibrary.model.BookInformation;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.joda.time.DateTime;

public class CurrentBooksViewModel extends AndroidViewModel {

    /**
     * The full list shown by the screen: a library header item, then an optional count separator,
     * then the filtered loans. It is replaced as a whole on every successful database read.
     */
    private final MutableLiveData<List<BookListItem>> currentBooks = new MutableLiveData<>();
    /**
     * Navigation flags are only ever set to true here; nothing in this class resets them.
     */
    private final MutableLiveData<Boolean> navigateToViewCardsScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> navigateToFilterCurrentBooksScreen = new MutableLiveData<>();
    /**
     * True only when no loans survive the filtering in onBooksLoaded; false otherwise.
     */
    private final MutableLiveData<Boolean> noCurrentBooksLabelVisibility = new MutableLiveData<>();
    /**
     * Receives either messages passed straight from the repositories or text produced by
     * errorParser.
     */
    private final MutableLiveData<String> errors = new MutableLiveData<>();
    /**
     * Set to true once the configuration arrives, and back to false after the first list is
     * published or when any step of the load fails.
     */
    private final MutableLiveData<Boolean> shouldShowSpinner = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowBookBagButton = new MutableLiveData<>();
    /**
     * A single book whose row should be redrawn. It is emitted both after a successful update and
     * after a failed one, so that the row drops any pending state.
     */
    private final MutableLiveData<Book> updateCurrentBook = new MutableLiveData<>();
    /**
     * In the shown code, the first element of the pair is always true.
     */
    private final MutableLiveData<Pair<Boolean, Book>> shouldShowBookDetail = new MutableLiveData<>();
    /**
     * Refreshed on each API pass. A failed lookup leaves the previous value in place.
     */
    private final MutableLiveData<String> manageHoldUrl = new MutableLiveData<>();
    private final MutableLiveData<Boolean> canRenew = new MutableLiveData<>();
    /**
     * Set only after a successful renewal, just before the list reloads.
     */
    private final MutableLiveData<Boolean> scrollToTop = new MutableLiveData<>();
    private final MutableLiveData<OpenBookRequest> shouldOpenBook = new MutableLiveData<>();
    /**
     * Set to true when the default filter is first applied and whenever onNewFilter runs.
     */
    private final MutableLiveData<Boolean> filterChanged = new MutableLiveData<>();
    private final MutableLiveData<String> shouldSearchByAuthor = new MutableLiveData<>();

    private final ErrorParser errorParser;
    /**
     * Injected under the name "apiBooksRepo". Used for synchronization, loan actions and status
     * lookups.
     */
    private final BooksRepository booksApiRepository;
    /**
     * Reads the cached loans using the current sort and filter, and finds a stored copy of a book
     * for opening.
     */
    private final BooksDbRepository booksDbRepository;
    private final LibraryCardDbRepository libraryCardDbRepository;

    /**
     * Written only when a load finds a non-null card. Later failed loads do not clear it.
     */
    private LibraryCard currentLibraryCard;
    private LibraryConfiguration libraryConfiguration;

    /**
     * Null until the first configuration load, which sets due date ascending. After that it always
     * holds exactly one option.
     */
    private SortOptions[] sortOptions;
    /**
     * "Any" in any letter case means no format filter. The field is null before the first load, or
     * after onNewFilter receives a map without a "format" key.
     */
    private String filterFormats;

    /**
     * The fields are only wired here; nothing is loaded until onLoadCurrentBooksRequested is
     * called.
     */
    @Inject
    public CurrentBooksViewModel(Application application,
                                 @Named("apiBooksRepo") BooksRepository booksRepository,
                                 LibraryCardDbRepository libraryCardDbRepository,
                                 ErrorParser errorParser,
                                 BooksDbRepository booksDbRepository) {
        super(application);

        this.booksApiRepository = booksRepository;
        this.libraryCardDbRepository = libraryCardDbRepository;
        this.errorParser = errorParser;
        this.booksDbRepository = booksDbRepository;
    }

    /**
     * Every refresh, sort change and filter change comes through here. Each call repeats the card
     * lookup, the configuration load, the database read and the API synchronization.
     */
    public void onLoadCurrentBooksRequested() {
        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard libraryCard) {
                if (libraryCard != null) {
                    // Stored before the configuration request, so borrow and read stay disabled
                    // until the configuration field is also set.
                    currentLibraryCard = libraryCard;

                    //FIRST LETS LOAD THE CONFIGURATION
                    Environment.Environments environment = Environment.getEnvironment(libraryCard.getEnvironmentName());
                    // The list is only loaded after the configuration arrives. If it never loads,
                    // the error is reported, the spinner is turned off and no books are requested.
                    libraryCardDbRepository.loadLibraryConfiguration(environment.getConfigurationBaseUrl(), libraryCard.getLibraryId(), "", true, new LibraryCardRepository.LibraryConfigurationCallback() {
                        @Override
                        public void onConfigurationLoaded(LibraryConfiguration libraryConfiguration) {
                            // Kept for the OpenBookRequest objects built by the borrow, read and
                            // listen handlers.
                            CurrentBooksViewModel.this.libraryConfiguration = libraryConfiguration;

                            // The call takes no callback, so nothing here waits on its outcome
                            // before the database read starts.
                            booksApiRepository.synchronizeAccountItems();

                            //SET DEFAULT FILTERS
                            if (sortOptions == null) {
                                sortOptions = new SortOptions[]{SortOptions.DUE_DATE_ASCENDING};
                            }
                            // Fired only on the first load. Observers then learn the initial
                            // filter even though the user never chose one.
                            if (filterFormats == null) {
                                filterFormats = "Any";
                                filterChanged.setValue(true);
                            }

                            // onBooksLoaded turns the spinner off after the first database read,
                            // so it is already hidden while the API pass runs.
                            shouldShowSpinner.setValue(true);

                            // The cached list is shown first, then the API pass starts. The
                            // callback runs whether the database read succeeds or fails, so the
                            // API pass runs in both cases.
                            loadBooksFromDb(libraryCard, () -> loadBooksFromApi(libraryCard));
                        }

                        @Override
                        public void onConfigurationNotLoaded(String errorMessage) {
                            errors.setValue(errorMessage);
                            shouldShowSpinner.setValue(false);
                        }
                    });

                } else {
                    // A null card is handled exactly like a failed card lookup: an error is shown,
                    // and the spinner and bag button are turned off.
                    errors.setValue(errorParser.parse("library card not found"));
                    shouldShowSpinner.setValue(false);
                    shouldShowBookBagButton.setValue(false);
                }
            }

            @Override
            public void onLibraryCardNotLoaded() {
                errors.setValue(errorParser.parse("library card not found"));
                shouldShowSpinner.setValue(false);
                shouldShowBookBagButton.setValue(false);
            }
        });
    }

    /**
     * Reads with the current sortOptions and filterFormats fields. The API pass passes a null
     * callback, so that second read ends the chain instead of starting another API pass.
     */
    private void loadBooksFromDb(LibraryCard libraryCard, final LoadBooksFromDbCallback callback) {
        //LOAD BOOKS FROM DATABASE
        booksDbRepository.loadCurrentBooks(libraryCard,
                sortOptions,
                filterFormats,
                new BooksRepository.GetBooksCallback() {
                    @Override
                    public void onBooksLoaded(List<Book> books) {
                        // The list is rebuilt and published before the callback continues the
                        // chain.
                        CurrentBooksViewModel.this.onBooksLoaded(books, libraryCard);
                        if (callback != null) {
                            callback.onComplete();
                        }
                    }

                    @Override
                    public void onBooksNotLoaded(String errorMessage, String rawError) {
                        // On failure the published list is left as it was. Only the spinner and
                        // bag button change, and no error is shown.
                        shouldShowSpinner.setValue(false);
                        shouldShowBookBagButton.setValue(false);
                        if (callback != null) {
                            callback.onComplete();
                        }
                    }
                });
    }

    /**
     * Sends two configuration requests that do not depend on each other. Only a successful manage
     * hold URL lookup leads to the API synchronization. If that lookup fails, there is no
     * synchronization and no second database read.
     */
    private void loadBooksFromApi(LibraryCard libraryCard) {

        //THEN LETS LOAD MANAGE HOLD URL AND RENEW AVAILABILITY
        libraryCardDbRepository.getIsRenewFromConfiguration(libraryCard.getLibraryId(), new CatalogRepository.Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean response) {
                canRenew.setValue(response);
            }

            // A failed renew lookup leaves canRenew with its previous value.
            @Override
            public void onFailure(String message) {

            }
        });
        libraryCardDbRepository.getManageHoldUrl(libraryCard.getLibraryId(), new LibraryCardRepository.LoadManageHoldUrlCallback() {
            @Override
            public void onLoaded(String url) {
                manageHoldUrl.setValue(url);

                //SYNCHRONIZE DIGITAL BOOKS BEFORE LOADING THEM
                booksApiRepository.loadCurrentBooks(libraryCard,
                        new SortOptions[]{SortOptions.DUE_DATE_ASCENDING},
                        "Any",
                        new BooksRepository.GetBooksCallback() {
                            @Override
                            public void onBooksLoaded(List<Book> books) {
                                // Success and failure both reread the database with no callback,
                                // so the freshly synchronized loans replace the cached list.
                                loadBooksFromDb(libraryCard, null);
                            }

                            @Override
                            public void onBooksNotLoaded(String errorMessage, String rawError) {
                                loadBooksFromDb(libraryCard, null);
                            }
                        });
            }

            @Override
            public void onNotLoaded(String errorMessage) {
                //NOT MANAGE HOLD URL? DON'T CARE
            }
        });
    }

    /**
     * Drops digital loans that are past due, builds the item list with its header and separator,
     * and sets the empty label and bag button flags before publishing.
     */
    private void onBooksLoaded(List<Book> books, LibraryCard libraryCard) {

        List<Book> booksFiltered = new ArrayList<>();
        if (books != null) {
            for (Book book : books) {
                // Only eBOOK and AUDIO loans are checked against their due date; print loans and
                // digital loans without a due date are always kept. Example: an eBook due one hour
                // ago gives a negative diff and is dropped. One due exactly now gives a diff of 0
                // and is also dropped.
                if (book.getBookType().equals(BookType.eBOOK) || book.getBookType().equals(BookType.AUDIO)) {
                    DateTime dueDate = book.getDueDate();
                    if (dueDate != null) {
                        long now = System.currentTimeMillis();
                        // The due date's instant is compared directly with the UTC clock, so the
                        // zone the due date carries does not shift the comparison.
                        long dueDateMillis = dueDate.getMillis();
                        long diff = dueDateMillis - now;
                        if (diff > 0) {
                            booksFiltered.add(book);
                        }
                    } else {
                        booksFiltered.add(book);
                    }
                } else {
                    booksFiltered.add(book);
                }
            }
        }

        //PREPARE LIST OF BOOKS
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplication());
        // The preference defaults to false, so the count separator is shown unless kids mode was
        // switched on.
        boolean isKidsModeActive = prefs.getBoolean("kidsModeEnabled", false);
        List<BookListItem> bookListItems = new ArrayList<>();
        // The adapter shows the library header at position 0, as in the holds list.
        bookListItems.add(new ListItemLibrary(libraryCard));
        if (!booksFiltered.isEmpty()) {
            // The separator carries the number of kept loans, for example 3 when three loans
            // remain after filtering.
            ListItemSeparator separator = new ListItemSeparator(booksFiltered.size());

            //IF KIDS MODE IS ACTIVE, LETS NOT SHOW THE BOOKS COUNT LABEL
            if (!isKidsModeActive) {
                // Index 1 puts the separator right after the header item added just above.
                bookListItems.add(1, separator);
            }
            bookListItems.addAll(booksFiltered);

            noCurrentBooksLabelVisibility.setValue(false);

            //NOW, SHOULD WE SHOW THE BOOK BAG BUTTON OR NOT?
            boolean isThereABookPrint = false;
            // A single print loan is enough to start the feature check.
            for (Book book : booksFiltered) {
                if (book.getBookType() == BookType.PRINT) {
                    isThereABookPrint = true;
                    break;
                }
            }

            // The bag button is only turned on after an asynchronous configuration check. If there
            // are books but none of them are print, the button is hidden.
            if (isThereABookPrint) {
                shouldShowBookBagConfigurationCheck(libraryCard);
            } else {
                shouldShowBookBagButton.setValue(false);
            }

        } else {
            shouldShowBookBagButton.setValue(false);
            // The published list still holds the header item, so an empty result is a one-item
            // list rather than an empty one.
            noCurrentBooksLabelVisibility.setValue(true);
        }

        // Published after the label and button flags are set. The bag button may still change
        // later, when its configuration check returns.
        currentBooks.setValue(bookListItems);

        shouldShowSpinner.setValue(false);
    }

    /**
     * Reloads the configuration through the repository instead of reading the stored field. A
     * failed load sets nothing, so the button keeps whatever value it had.
     */
    private void shouldShowBookBagConfigurationCheck(LibraryCard libraryCard) {
        //SHOULD WE SHOW THE BOOK BAG BUTTON OR NOT?
        //IF THE CONFIGURATION HAS THE PHYSICAL CHECKOUT FEATURE OR THE ASSIST MODULE FEATURE
        Environment.Environments environment = Environment.getEnvironment(libraryCard.getEnvironmentName());
        libraryCardDbRepository.loadLibraryConfiguration(environment.getConfigurationBaseUrl(), libraryCard.getLibraryId(), "", true,
                new LibraryCardRepository.LibraryConfigurationCallback() {
                    @Override
                    public void onConfigurationLoaded(LibraryConfiguration libraryConfiguration) {
                        checkFeatures(libraryConfiguration);
                    }

                    @Override
                    public void onConfigurationNotLoaded(String reason) {
                        //DO NOTHING
                    }
                });
    }

    /**
     * Shows the bag button when either feature is listed and available, and stops at the first
     * match. With a null configuration, no features, or neither feature available, nothing is set,
     * and the value from before stays.
     */
    private void checkFeatures(LibraryConfiguration libraryConfiguration) {
        if (libraryConfiguration != null) {
            if (libraryConfiguration.getFeaturesItems() != null && libraryConfiguration.getFeaturesItems().size() > 0) {
                for (FeaturesItem featuresItem : libraryConfiguration.getFeaturesItems()) {
                    if ("PhysicalTitleCheckout".equals(featuresItem.getFeatureName()) && featuresItem.isIsAvailable()) {
                        shouldShowBookBagButton.setValue(true);
                        break;
                    } else if ("AssistModule".equals(featuresItem.getFeatureName()) && featuresItem.isIsAvailable()) {
                        shouldShowBookBagButton.setValue(true);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Looks up the card again instead of using the stored field. A null card produces no call and
     * no emission.
     */
    public void onFavoriteClicked(Book book) {
        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard libraryCard) {
                if (libraryCard != null) {
                    booksApiRepository.setFavorite(libraryCard, book, new BooksRepository.UpdateCurrentBookCallback() {
                        @Override
                        public void onBookUpdated(Book book) {
                            // The updated book from the repository replaces the row.
                            updateCurrentBook.setValue(book);
                        }

                        @Override
                        public void onBookNotUpdated(Book book, String message) {
                            updateCurrentBook.setValue(book);

                            // A null or empty message shows no error, but the book is still
                            // emitted so its row redraws.
                            if (message != null && !message.isEmpty()) {
                                errors.setValue(message);
                            }
                        }
                    });

                }
            }

            @Override
            public void onLibraryCardNotLoaded() {
                updateCurrentBook.setValue(book);
                errors.setValue(errorParser.parse("library card not found"));
            }
        });
    }

    /**
     * Works like onFavoriteClicked, except that a null card is reported as an error, the same as a
     * failed lookup.
     */
    public void onMarkReadClicked(Book book) {

        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard libraryCard) {
                if (libraryCard != null) {
                    booksApiRepository.setRead(libraryCard, book, new BooksRepository.UpdateCurrentBookCallback() {
                        @Override
                        public void onBookUpdated(Book book) {
                            updateCurrentBook.setValue(book);
                        }

                        @Override
                        public void onBookNotUpdated(Book book, String message) {
                            updateCurrentBook.setValue(book);
                            if (message != null && !message.isEmpty()) {
                                errors.setValue(message);
                            }
                        }
                    });
                } else {
                    updateCurrentBook.setValue(book);
                    errors.setValue(errorParser.parse("library card not found"));
                }
            }

            @Override
            public void onLibraryCardNotLoaded() {
                updateCurrentBook.setValue(book);
                errors.setValue(errorParser.parse("library card not found"));
            }
        });

    }

    /**
     * Needs only the book id, not a card. On success the whole list reloads rather than just the
     * row, because the returned loan should disappear from it.
     */
    public void onReturnClicked(Book book) {
        booksApiRepository.returnDigital(book.getBookId(), new BooksRepository.ActionOperationCallback() {
            @Override
            public void onActionDone(String documentId, BookInformation loanedDocumentInfo) {
                onRefreshRequested();
            }

            @Override
            public void onActionNotDone(String documentId, String message) {
                // On failure only the row is redrawn; the list is not reloaded.
                updateCurrentBook.setValue(book);
                if (message != null && !message.isEmpty()) {
                    errors.setValue(message);
                }
            }
        });
    }

    /**
     * Print loans are renewed through the card-based call. Every other type goes through the
     * digital call, which takes only the book id.
     */
    public void onRenewClicked(Book book) {
        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard libraryCard) {
                if (libraryCard != null) {
                    if (book.getBookType() == BookType.PRINT) {
                        booksApiRepository.renewBook(libraryCard, book, new BooksRepository.UpdateCurrentBookCallback() {
                            @Override
                            public void onBookUpdated(Book book) {
                                // The scroll request is sent before the reload, because the reload
                                // can reorder the renewed loan under a due-date sort.
                                scrollToTop.setValue(true);
                                onRefreshRequested();
                            }

                            @Override
                            public void onBookNotUpdated(Book book, String message) {
                                updateCurrentBook.setValue(book);
                                if (message != null && !message.isEmpty()) {
                                    errors.setValue(message);
                                }
                            }
                        });
                    } else {
                        // Success and failure are handled the same way as in the print branch
                        // above.
                        booksApiRepository.renewDigital(book.getBookId(), new BooksRepository.ActionOperationCallback() {
                            @Override
                            public void onActionDone(String documentId, BookInformation loanedDocumentInfo) {
                                scrollToTop.setValue(true);
                                onRefreshRequested();
                            }

                            @Override
                            public void onActionNotDone(String documentId, String message) {
                                updateCurrentBook.setValue(book);
                                if (message != null && !message.isEmpty()) {
                                    errors.setValue(message);
                                }
                            }
                        });
                    }
                } else {
                    updateCurrentBook.setValue(book);
                    errors.setValue(errorParser.parse("library card not found"));
                }
            }

            @Override
            public void onLibraryCardNotLoaded() {
                updateCurrentBook.setValue(book);
                errors.setValue(errorParser.parse("library card not found"));
            }
        });

    }

    /**
     * Does nothing unless a load has already set the card and configuration, the book is non-null
     * and it is an eBOOK or AUDIO loan. Any other case is ignored without a message.
     */
    public void onBorrowClicked(Book book) {
        if (libraryConfiguration != null && currentLibraryCard != null && book != null) {
            if (book.getBookType() == BookType.eBOOK || book.getBookType() == BookType.AUDIO) {
                booksApiRepository.borrowDigital(currentLibraryCard.getId(), book.getBookId(), new BooksRepository.BorrowDigitalCallback() {
                    @Override
                    public void onActionDone(String documentId, LoanedDocumentInfo loanedDocumentInfo) {
                        // The book opens at once only when the loan is digital and the card has
                        // automatic opening turned on.
                        if (loanedDocumentInfo.getBookInformation().isDigital() &&
                                currentLibraryCard.isAutomaticallyOpenBorrowedBooks()) {
                            shouldOpenBook.setValue(new OpenBookRequest(libraryConfiguration, currentLibraryCard, loanedDocumentInfo));

                            // The no-argument Handler posts to the looper of the calling thread.
                            // After 3000 ms the row is redrawn from the same book object.
                            Handler handler = new Handler();
                            handler.postDelayed(() -> updateCurrentBook.setValue(book), 3000);
                        }
                        // The status is refreshed whether or not the book was opened, and also
                        // after a failed borrow.
                        updateBookStatus(book, book.getBookId());
                    }

                    @Override
                    public void onActionNotDone(String documentId, String message) {
                        if (message != null && !message.isEmpty()) {
                            errors.setValue(message);
                        }
                        updateBookStatus(book, book.getBookId());
                    }
                });
            }
        }
    }

    /**
     * Asks for the status of one document. It is applied only when exactly one status comes back.
     * Any other count emits nothing and leaves the row unchanged.
     */
    private void updateBookStatus(Book book, String documentId) {
        booksApiRepository.getBookStatuses(currentLibraryCard, Collections.singletonList(documentId), new BooksRepository.GetBooksStatusCallback() {
            @Override
            public void onBookStatusesLoaded(List<DigitalBookStatus> digitalBookStatuses) {
                if (digitalBookStatuses != null && digitalBookStatuses.size() == 1) {
                    DigitalBookStatus digitalBookStatus = digitalBookStatuses.get(0);
                    // Updates the passed book in place, so the emitted object is the same instance
                    // the caller holds.
                    book.updateStatus(digitalBookStatus);
                    updateCurrentBook.setValue(book);
                }
            }

            @Override
            public void onBookStatusesNotLoaded(String errorMessage, String rawError) {
                // On failure the unchanged book is re-emitted so its row still redraws.
                updateCurrentBook.setValue(book);
            }
        });
    }

    /**
     * Opens the copy stored in the database for this card and book id, not the passed object.
     * Nothing opens when it is not found, the book is not an eBOOK, or no load has finished.
     */
    public void onReadClicked(Book book) {
        if (libraryConfiguration != null && currentLibraryCard != null && book != null) {
            if (book.getBookType() == BookType.eBOOK) {
                booksDbRepository.getCurrentBooksByBookId(currentLibraryCard.getId(), book.getBookId(),book1 -> {
                    if (book1 != null) {
                        shouldOpenBook.setValue(new OpenBookRequest(libraryConfiguration, currentLibraryCard, book1));
                    }
                });
            }
        }

        // Runs even when all the checks above fail, so the row is always redrawn after 3000 ms.
        Handler handler = new Handler();
        handler.postDelayed(() -> updateCurrentBook.setValue(book), 3000);
    }

    /**
     * The same flow as onReadClicked, but only for AUDIO books.
     */
    public void onListenClicked(Book book) {
        if (libraryConfiguration != null && currentLibraryCard != null && book != null) {
            if (book.getBookType() == BookType.AUDIO) {
                booksDbRepository.getCurrentBooksByBookId(currentLibraryCard.getId(), book.getBookId(),book1 -> {
                    if (book1 != null) {
                        shouldOpenBook.setValue(new OpenBookRequest(libraryConfiguration, currentLibraryCard, book1));
                    }
                });
            }
        }

        // As in onReadClicked, the delayed redraw does not depend on any of the checks above.
        Handler handler = new Handler();
        handler.postDelayed(() -> updateCurrentBook.setValue(book), 3000);
    }

    public void onViewCardButtonClicked() {
        navigateToViewCardsScreen.setValue(true);
    }

    public void onFilterClicked() {
        navigateToFilterCurrentBooksScreen.setValue(true);
    }

    //OBSERVABLES
    public MutableLiveData<List<BookListItem>> getCurrentBooks() {
        return currentBooks;
    }

    public MutableLiveData<Boolean> getNavigateToViewCardsScreen() {
        return navigateToViewCardsScreen;
    }

    public MutableLiveData<Boolean> getNavigateToFilterCurrentBooksScreen() {
        return navigateToFilterCurrentBooksScreen;
    }

    public MutableLiveData<Boolean> getNoCurrentBooksLabelVisibility() {
        return noCurrentBooksLabelVisibility;
    }

    public MutableLiveData<String> getErrors() {
        return errors;
    }

    public MutableLiveData<Boolean> getShouldShowSpinner() {
        return shouldShowSpinner;
    }

    public MutableLiveData<Boolean> getShouldShowBookBagButton() {
        return shouldShowBookBagButton;
    }

    public MutableLiveData<Book> getUpdateCurrentBook() {
        return updateCurrentBook;
    }

    public MutableLiveData<Pair<Boolean, Book>> getShouldShowBookDetail() {
        return shouldShowBookDetail;
    }

    public MutableLiveData<String> getManageHoldUrl() {
        return manageHoldUrl;
    }

    public MutableLiveData<Boolean> getCanRenew() {
        return canRenew;
    }

    /**
     * Only passes the author to observers; no search runs in this class.
     */
    public void onAuthorClicked(String author) {
        shouldSearchByAuthor.setValue(author);
    }

    /**
     * A refresh is a full rerun of the load chain, including the card lookup and the configuration
     * request.
     */
    public void onRefreshRequested() {
        onLoadCurrentBooksRequested();
    }

    /**
     * Shows the detail view for the clicked book.
     */
    public void onBookCoverClicked(Book book) {
        shouldShowBookDetail.setValue(new Pair<>(true, book));
    }

    /**
     * Each sort request replaces the array with a single option and reloads. The choice is kept
     * because the defaults apply only while the field is null.
     */
    public void onSortByTitleRequested() {
        sortOptions = new SortOptions[]{SortOptions.TITLE_ASCENDING};
        onRefreshRequested();
    }

    public void onSortByAuthorRequested() {
        sortOptions = new SortOptions[]{SortOptions.CONTRIBUTOR_ASCENDING};
        onRefreshRequested();
    }

    public void onSortByDueDateRequested() {
        sortOptions = new SortOptions[]{SortOptions.DUE_DATE_ASCENDING};
        onRefreshRequested();
    }

    /**
     * Only the "format" entry is read, and other keys are ignored. A missing key makes the field
     * null, so the next load sets it back to "Any" and fires filterChanged again.
     */
    public void onNewFilter(HashMap<String, String> selectedFilters) {
        filterFormats = selectedFilters.get("format");
        filterChanged.setValue(true);
        onRefreshRequested();
    }

    /**
     * Example: "ANY" or "any" counts as no filter, and so does null; a value such as "eBook"
     * counts as applied.
     */
    public boolean isFilterApplied() {
        return filterFormats != null && !"Any".equalsIgnoreCase(filterFormats);
    }

    /**
     * Returns a new map with the single "format" entry; its value is null when no filter has been
     * set yet.
     */
    public HashMap<String, String> getAppliedFilters() {
        HashMap<String, String> appliedFilters = new HashMap<>();
        appliedFilters.put("format", filterFormats);
        return appliedFilters;
    }

    public MutableLiveData<Boolean> getScrollToTop() {
        return scrollToTop;
    }

    public MutableLiveData<OpenBookRequest> getShouldOpenBook() {
        return shouldOpenBook;
    }

    public MutableLiveData<Boolean> getFilterChanged() {
        return filterChanged;
    }

    public MutableLiveData<String> getShouldSearchByAuthor() {
        return shouldSearchByAuthor;
    }

    /**
     * Called once after a database read, on success and on failure, so the caller can go on with
     * the next step.
     */
    interface LoadBooksFromDbCallback {
        void onComplete();
    }
}
