/*
 * Backs the trending e-books or audiobooks list: the book ids come from the home shelf, and each
 * page of ids is turned into BookResults through the book information service. Row actions
 * (borrow, hold, return, read, listen, suggest) go to the books repositories and answer through
 * updateBookResult, shouldOpenBook, shouldShowBookDetail and bookResultErrors.
 */
package com.gallevex.cloudlibrary.ui.trendingBooks;

import android.content.SharedPreferences;
import android.os.Handler;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.gallevex.cloudlibrary.api.Environment;
import com.gallevex.cloudlibrary.api.SortOptions;
import com.gallevex.cloudlibrary.api.model.LoanedDocumentInfo;
import com.gallevex.cloudlibrary.db.model.Book;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.db.model.LibraryConfiguration;
import com.gallevex.cloudlibrary.model.AdvancedSearch;
import com.gallevex.cloudlibrary.model.BookInformation;
import com.gallevex.cloudlibrary.model.BookResult;
import com.gallevex.cloudlibrary.model.OpenBookRequest;
import com.gallevex.cloudlibrary.repository.books.BooksApiRepository;
import com.gallevex.cloudlibrary.repository.books.BooksDbRepository;
import com.gallevex.cloudlibrary.repository.books.BooksRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardRepository;
import com.gallevex.cloudlibrary.ui.BaseReadBookViewModel;
import com.gallevex.cloudlibrary.utils.BookType;
import com.gallevex.cloudlibrary.utils.ErrorParser;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The activity supplies the ids through setTrendingBookIds and calls onScreenShown, then pages
 * with loadNextBookResults. The card and configuration cached by onScreenShown gate borrow, read
 * and listen, which return early while either is null.
 */
public class TrendingBooksViewModel extends BaseReadBookViewModel {

    /**
     * Each page is paired with the total id count so the list can tell when paging is done; a null
     * list means there are no more pages.
     */
    private final MutableLiveData<Pair<Long, List<BookResult>>> bookResults = new MutableLiveData<>();
    private final MutableLiveData<String> bookResultErrors = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowSpinner = new MutableLiveData<>();
    private final MutableLiveData<Pair<Boolean, BookResult>> shouldShowBookDetail = new MutableLiveData<>();
    private final MutableLiveData<OpenBookRequest> shouldOpenBook = new MutableLiveData<>();
    private final MutableLiveData<String> manageHoldUrl = new MutableLiveData<>();
    private final MutableLiveData<BookResult> updateBookResult = new MutableLiveData<>();
    /**
     * Raised once the configuration is known and by onRefreshRequest; page loading follows this
     * signal rather than onScreenShown directly.
     */
    private final MutableLiveData<Boolean> refreshList = new MutableLiveData<>();
    private final MutableLiveData<Pair<AdvancedSearch, String>> navigateToAdvancedSearchTitle = new MutableLiveData<>();

    private final SharedPreferences sharedPreferences;
    private final ErrorParser errorParser;
    /**
     * A one-element array. getCurrentSortOptions hands out this same array, so a write to its slot
     * changes it for every holder.
     */
    private final SortOptions[] currentSortOptions = new SortOptions[]{SortOptions.BROWSE_SORT_DEFAULT};
    private List<String> trendingBookIds = new ArrayList<>();
    private LibraryCard currentLibraryCard;
    private LibraryConfiguration libraryConfiguration;
    /**
     * Passed into every BookResult built or updated here.
     */
    private boolean isExpressCollection;

    @Inject
    public TrendingBooksViewModel(LibraryCardDbRepository libraryCardDbRepository, BooksApiRepository booksApiRepository,
                                  BooksDbRepository booksDbRepository, SharedPreferences sharedPreferences,
                                  ErrorParser errorParser) {
        super(libraryCardDbRepository, booksApiRepository, booksDbRepository);
        this.sharedPreferences = sharedPreferences;
        this.errorParser = errorParser;
    }

    public void setTrendingBookIds(List<String> trendingBookIds) {
        // Null becomes an empty list, so paging answers with no more pages instead of failing. The
        // given list is kept, not copied.
        this.trendingBookIds = trendingBookIds != null ? trendingBookIds : new ArrayList<>();
    }

    /**
     * Loads the current card and its configuration, then the first page.
     */
    public void onScreenShown() {
        shouldShowSpinner.setValue(true);
        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard libraryCard) {
                currentLibraryCard = libraryCard;
                Environment.Environments environment = Environment.getEnvironment(libraryCard.getEnvironmentName());
                libraryCardDbRepository.loadLibraryConfiguration(environment.getConfigurationBaseUrl(), libraryCard.getLibraryId(), "", false,
                        new LibraryCardRepository.LibraryConfigurationCallback() {
                            @Override
                            public void onConfigurationLoaded(LibraryConfiguration configuration) {
                                libraryConfiguration = configuration;
                                // DigitalContent with maxHeldDocuments 0 gives true; any positive
                                // hold limit gives false.
                                isExpressCollection = configuration != null && configuration.isFeatureSupported("DigitalContent")
                                        && configuration.getMaxHeldDocuments() <= 0;
                                loadManageHoldUrl(libraryCard);
                                // The spinner stays on until the first page answers.
                                refreshList.setValue(true);
                            }

                            @Override
                            public void onConfigurationNotLoaded(String error) {
                                // Without a configuration no page is loaded; the error is shown
                                // and the spinner cleared.
                                bookResultErrors.setValue(error);
                                shouldShowSpinner.setValue(false);
                            }
                        });
            }

            @Override
            public void onLibraryCardNotLoaded() {
                shouldShowSpinner.setValue(false);
            }
        });
    }

    public void onRefreshRequest() {
        refreshList.setValue(true);
    }

    /**
     * Page p holds the ids from (p - 1) * size; pages 0 and 1 both start at the first id.
     */
    public void loadNextBookResults(int page, int size) {
        // Page 3 with size 20 starts at 40 and takes ids 40 to 59, or fewer at the end of the
        // list.
        int start = Math.max(0, page - 1) * size;
        if (start >= trendingBookIds.size()) {
            // Past the end, a null list with the total tells the list to stop paging.
            bookResults.setValue(new Pair<>((long) trendingBookIds.size(), null));
            shouldShowSpinner.setValue(false);
            return;
        }
        // The sublist is copied, so the request holds its own list rather than a view backed by
        // trendingBookIds.
        List<String> ids = new ArrayList<>(trendingBookIds.subList(start, Math.min(start + size, trendingBookIds.size())));
        shouldShowSpinner.setValue(true);
        booksApiRepository.getBooksInformation(ids, new BooksRepository.GetBooksInformationCallback() {
            @Override
            public void onLoaded(List<BookInformation> informationList) {
                List<BookResult> results = new ArrayList<>();
                // A null answer counts as an empty page, not as an error.
                if (informationList != null) {
                    for (BookInformation information : informationList) {
                        results.add(new BookResult(information, isExpressCollection));
                    }
                }
                // The total is read when the answer arrives.
                bookResults.setValue(new Pair<>((long) trendingBookIds.size(), results));
                shouldShowSpinner.setValue(false);
            }

            @Override
            public void onNotLoaded(String error, String rawError) {
                bookResultErrors.setValue(error);
                shouldShowSpinner.setValue(false);
            }
        });
    }

    private void loadManageHoldUrl(LibraryCard libraryCard) {
        libraryCardDbRepository.getManageHoldUrl(libraryCard.getLibraryId(), new LibraryCardRepository.LoadManageHoldUrlCallback() {
            @Override
            public void onLoaded(String url) {
                manageHoldUrl.setValue(url);
            }

            @Override
            public void onNotLoaded(String error) {
            }
        });
    }

    public void onBookCoverClicked(BookResult bookResult) {
        shouldShowBookDetail.setValue(new Pair<>(true, bookResult));
    }

    public void onSaveUnsaveClicked(BookResult bookResult) {
        // Saving goes through the detail screen, the same as a cover tap.
        shouldShowBookDetail.setValue(new Pair<>(true, bookResult));
    }

    public void onBorrowClicked(BookResult bookResult) {
        // Only e-books and audiobooks are borrowed here, and only once the card and configuration
        // are known; anything else returns silently.
        if (libraryConfiguration == null || currentLibraryCard == null || bookResult == null
                || (bookResult.getBookType() != BookType.eBOOK && bookResult.getBookType() != BookType.AUDIO)) {
            return;
        }
        booksApiRepository.borrowDigital(currentLibraryCard.getId(), bookResult.getDocumentId(), new BooksRepository.BorrowDigitalCallback() {
            @Override
            public void onActionDone(String documentId, LoanedDocumentInfo loanedDocumentInfo) {
                // Opens the book right after borrowing when the card asks for that, then refreshes
                // the row either way.
                if (loanedDocumentInfo.getBookInformation().isDigital() && currentLibraryCard.isAutomaticallyOpenBorrowedBooks()) {
                    shouldOpenBook.setValue(new OpenBookRequest(libraryConfiguration, currentLibraryCard, loanedDocumentInfo));
                }
                refreshBookResult(bookResult);
            }

            @Override
            public void onActionNotDone(String documentId, String error) {
                bookResultErrors.setValue(error);
                // The row is reloaded on failure too, so its state matches the server.
                refreshBookResult(bookResult);
            }
        });
    }

    public void onHoldClicked(BookResult bookResult) {
        if (currentLibraryCard == null) {
            // The message goes through the error parser like a server message would.
            bookResultErrors.setValue(errorParser.parse("library card not found"));
            // Re-emits the unchanged row so it is redrawn.
            updateBookResult.setValue(bookResult);
            return;
        }
        booksApiRepository.holdBook(currentLibraryCard, new Book(bookResult), new BooksRepository.UpdateCurrentBookCallback() {
            @Override
            public void onBookUpdated(Book book) {
                // Flips the held flag locally instead of reloading: held false becomes true after
                // a successful hold. canHold is set to true.
                bookResult.setHeld(!bookResult.isHeld());
                bookResult.setCanHold(true);
                updateBookResult.setValue(bookResult);
            }

            @Override
            public void onBookNotUpdated(Book book, String error) {
                bookResultErrors.setValue(error);
                updateBookResult.setValue(bookResult);
            }
        });
    }

    public void onReturnClicked(BookResult bookResult) {
        booksApiRepository.returnDigital(bookResult.getDocumentId(), new BooksRepository.ActionOperationCallback() {
            @Override
            public void onActionDone(String documentId, BookInformation information) {
                refreshBookResult(bookResult);
            }

            @Override
            public void onActionNotDone(String documentId, String error) {
                // On failure the row is redrawn as it was before the error is shown.
                updateBookResult.setValue(bookResult);
                bookResultErrors.setValue(error);
            }
        });
    }

    public void onReadClicked(BookResult bookResult) {
        openStoredBook(bookResult, BookType.eBOOK);
    }

    public void onListenClicked(BookResult bookResult) {
        openStoredBook(bookResult, BookType.AUDIO);
    }

    private void openStoredBook(BookResult bookResult, BookType bookType) {
        // A book is opened only if it is of the asked type and found among the stored current
        // books for this card.
        if (libraryConfiguration != null && currentLibraryCard != null && bookResult != null && bookResult.getBookType() == bookType) {
            booksDbRepository.getCurrentBooksByBookId(currentLibraryCard.getId(), bookResult.getDocumentId(), book -> {
                if (book != null) {
                    shouldOpenBook.setValue(new OpenBookRequest(libraryConfiguration, currentLibraryCard, book));
                }
            });
        }
        // The row is reloaded after 3 seconds whether or not a book was opened. new Handler()
        // binds to the calling thread's looper, so this must run on a looper thread.
        new Handler().postDelayed(() -> refreshBookResult(bookResult), 3 * 1000);
    }

    public void onSuggestClicked(BookResult bookResult) {
        // Suggestions apply only to e-books and audiobooks.
        if (bookResult != null && (bookResult.getBookType() == BookType.eBOOK || bookResult.getBookType() == BookType.AUDIO)) {
            booksApiRepository.suggestDigital(bookResult.getDocumentId(), new BooksRepository.ActionOperationCallback() {
                @Override
                public void onActionDone(String itemId, BookInformation information) {
                    // The answer's information updates the row directly, with no extra reload,
                    // unlike removing a suggestion.
                    bookResult.updateInfo(information, isExpressCollection);
                    updateBookResult.setValue(bookResult);
                }

                @Override
                public void onActionNotDone(String itemId, String message) {
                    updateBookResult.setValue(bookResult);
                    bookResultErrors.setValue(message);
                }
            });
        }
    }

    public void onRemoveSuggestClicked(BookResult bookResult) {
        if (bookResult != null && (bookResult.getBookType() == BookType.eBOOK || bookResult.getBookType() == BookType.AUDIO)) {
            booksApiRepository.removeSuggestDigital(bookResult.getDocumentId(), new BooksRepository.ActionOperationCallback() {
                @Override
                public void onActionDone(String itemId, BookInformation information) {
                    refreshBookResult(bookResult);
                }

                @Override
                public void onActionNotDone(String itemId, String message) {
                    updateBookResult.setValue(bookResult);
                    bookResultErrors.setValue(message);
                }
            });
        }
    }

    public void onRenewClicked(BookResult bookResult) {
    }

    public void onMarkReadClicked(BookResult bookResult) {
    }

    public void onAuthorClick(String author) {
        AdvancedSearch advancedSearch = new AdvancedSearch();
        advancedSearch.setAuthorNarratorEditor(author);
        // Author searches list the newest first.
        advancedSearch.setSortOptions(SortOptions.BROWSE_SORT_DATE_PUBLISHED_DESCENDING);
        navigateToAdvancedSearchTitle.setValue(Pair.create(advancedSearch, author));
    }

    public void onSeriesClick(String series) {
        AdvancedSearch advancedSearch = new AdvancedSearch();
        // The series is wrapped in double quotes, so Dune becomes "Dune".
        advancedSearch.setSeries("\"" + series + "\"");
        // Series searches list the oldest first.
        advancedSearch.setSortOptions(SortOptions.BROWSE_SORT_DATE_PUBLISHED_ASCENDING);
        navigateToAdvancedSearchTitle.setValue(Pair.create(advancedSearch, series));
    }

    /**
     * Reloads the book's information and redraws its row.
     */
    private void refreshBookResult(BookResult bookResult) {
        // A failure still re-emits the row, so it is redrawn with its old data.
        booksApiRepository.getBookInformation(bookResult.getDocumentId(), new BooksRepository.GetBookInformationCallback() {
            @Override
            public void onLoaded(BookInformation information) {
                bookResult.updateInfo(information, isExpressCollection);
                updateBookResult.setValue(bookResult);
            }

            @Override
            public void onNotLoaded(String error, String rawError) {
                updateBookResult.setValue(bookResult);
            }
        });
    }

    public MutableLiveData<Pair<Long, List<BookResult>>> getBookResults() {
        return bookResults;
    }

    public MutableLiveData<String> getBookResultErrors() {
        return bookResultErrors;
    }

    public MutableLiveData<Boolean> getShouldShowSpinner() {
        return shouldShowSpinner;
    }

    public MutableLiveData<Pair<Boolean, BookResult>> getShouldShowBookDetail() {
        return shouldShowBookDetail;
    }

    public MutableLiveData<OpenBookRequest> getShouldOpenBook() {
        return shouldOpenBook;
    }

    public MutableLiveData<String> getManageHoldUrl() {
        return manageHoldUrl;
    }

    public MutableLiveData<BookResult> getUpdateBookResult() {
        return updateBookResult;
    }

    public MutableLiveData<Boolean> getRefreshList() {
        return refreshList;
    }

    public MutableLiveData<Pair<AdvancedSearch, String>> getNavigateToAdvancedSearchTitle() {
        return navigateToAdvancedSearchTitle;
    }

    /**
     * Returns the live array, not a copy.
     */
    public SortOptions[] getCurrentSortOptions() {
        return currentSortOptions;
    }
}
