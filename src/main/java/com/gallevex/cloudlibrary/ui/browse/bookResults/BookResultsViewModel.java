package com.gallevex.cloudlibrary.ui.browse.bookResults;

import android.content.SharedPreferences;
import android.os.Handler;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.gallevex.cloudlibrary.api.Environment;
import com.gallevex.cloudlibrary.api.SortOptions;
import com.gallevex.cloudlibrary.api.model.DigitalBookStatus;
import com.gallevex.cloudlibrary.api.model.LoanedDocumentInfo;
import com.gallevex.cloudlibrary.api.model.catalog.CatalogItemSearch;
import com.gallevex.cloudlibrary.api.model.catalog.SearchResultResponse;
import com.gallevex.cloudlibrary.api.model.shelf.ShelfItem;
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
import com.gallevex.cloudlibrary.repository.catalog.CatalogApiRepository;
import com.gallevex.cloudlibrary.repository.catalog.CatalogRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardRepository;
import com.gallevex.cloudlibrary.repository.shelves.ShelvesApiRepository;
import com.gallevex.cloudlibrary.repository.shelves.ShelvesRepository;
import com.gallevex.cloudlibrary.ui.BaseReadBookViewModel;
import com.gallevex.cloudlibrary.utils.BookType;
import com.gallevex.cloudlibrary.utils.ErrorParser;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * libraryCardDbRepository and booksApiRepository are used throughout but not declared here; they
 * come from BaseReadBookViewModel through the super call in the constructor.
 */
public class BookResultsViewModel extends BaseReadBookViewModel {
    public static final String BROWSE_SORT_OPTION = "BrowseSortOption" ;
    /**
     * Sort field values that sortOptionsForLegacyShelf passes to the legacy shelf request as they
     * stand; the title, author and publication date values are upper case, while the date-added
     * and rating values are mixed case.
     */
    public static final String SORT_BY_TITLE = "TITLE";
    public static final String SORT_BY_AUTHOR = "AUTHOR";
    public static final String SORT_BY_PUBLICATIONDATE = "PUBLICATION_DATE";
    public static final String SORT_BY_NEWEST = "creationDate";
    public static final String SORT_BY_RATING = "rating";
    private final CatalogApiRepository catalogApiRepository;
    private final BooksDbRepository booksDbRepository;
    private final ShelvesApiRepository shelvesApiRepository;
    private final ErrorParser errorParser;
    private final SharedPreferences sharedPrefs;
    private final StringsProvider stringsProvider;
    /**
     * Obtained once in the constructor; onHoldClicked and isFilterApplied read it with getValue,
     * which returns whatever the LiveData holds at that moment, so both check for null.
     */
    private final LiveData<LibraryCard> currentLibraryCard;

    /**
     * First element is the total item count reported by the source, second is the page of results;
     * the second can be null when a search page has no items and an empty list when the first page
     * fails with an I/O error.
     */
    private final MutableLiveData<Pair<Long, List<BookResult>>> bookResults = new MutableLiveData<>();
    /**
     * Receives a single BookResult whenever an action changes or re-checks one row; it is also set
     * three seconds after a book is opened.
     */
    final MutableLiveData<BookResult> updateBookResult = new MutableLiveData<>();
    private final MutableLiveData<Boolean> noResultsLabelVisibility = new MutableLiveData<>();
    /**
     * Carries either a message from a repository callback, a string looked up by key, or the
     * output of errorParser for a missing library card.
     */
    final MutableLiveData<String> bookResultErrors = new MutableLiveData<>();
    private final MutableLiveData<Boolean> navigateToFilterBookResultsScreen = new MutableLiveData<>();
    /**
     * Every load path sets this true first and every terminal callback in the load and status
     * paths sets it false.
     */
    private final MutableLiveData<Boolean> shouldShowSpinner = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldAskToEnableNotifications = new MutableLiveData<>();
    private final MutableLiveData<Pair<AdvancedSearch, String>> navigateToAdvancedSearchTitle = new MutableLiveData<>();
    /**
     * Every setter in this class uses true as the first element, together with the row that was
     * tapped.
     */
    private final MutableLiveData<Pair<Boolean, BookResult>> shouldShowBookDetail = new MutableLiveData<>();
    private final MutableLiveData<Boolean> refreshList = new MutableLiveData<>();
    private final MutableLiveData<String> manageHoldUrl = new MutableLiveData<>();
    private final MutableLiveData<Boolean> canRenew = new MutableLiveData<>();
    final MutableLiveData<OpenBookRequest> shouldOpenBook = new MutableLiveData<>();
    /**
     * Grows with every read-along match from every page; nothing in this class clears it, so its
     * size counts all matches since this view model was created and is used to decide whether the
     * read-along search has found nothing at all.
     */
    private List<BookResult> readAlongBooks = new ArrayList<>();

    private String keyword;
    private AdvancedSearch advancedSearch;
    /**
     * Result of applyDefaultAvailabilityFilter on the card's stored browse filters, recomputed on
     * every load; applyFilter tests it for substrings and getAppliedFilters returns it as is, so
     * it stays null until the first load reaches that point.
     */
    private String filterFormats;
    /**
     * Set only by init; applyFilter reads fixed positions up to index 36, so whenever a language
     * token is present the array needs at least 37 entries or an ArrayIndexOutOfBoundsException is
     * thrown.
     */
    private String[] languageCodes;
    /**
     * Package-private and assigned by each load chain when the card arrives; borrow, read and
     * listen do nothing until it and libraryConfiguration are set.
     */
    LibraryCard libraryCard;
    private LibraryConfiguration libraryConfiguration;
    private boolean isFeaturedShelves;
    private boolean isLegacyShelves;
    /**
     * Turned on when the configuration supports DigitalContent and allows zero or fewer held
     * documents; no code here sets it back to false, so once true it stays true for the life of
     * this view model.
     */
    private boolean isExpressCollection;
    /**
     * Always a one-element array after onScreenShown, onScreenShownKidsMode or changeSort;
     * featured shelves read only its first entry, legacy shelves scan it, and catalog searches
     * pass the whole array.
     */
    private SortOptions[] sortOptions;

    /**
     * Constructor injection; three of the repositories go to the base class and the rest are kept
     * here, with booksApiRepository reached only through the base.
     */
    @Inject
    public BookResultsViewModel(CatalogApiRepository catalogApiRepository,
                                BooksApiRepository booksApiRepository,
                                BooksDbRepository booksDbRepository,
                                ErrorParser errorParser,
                                LibraryCardDbRepository libraryCardDbRepository,
                                ShelvesApiRepository shelvesApiRepository,
                                SharedPreferences sharedPrefs,
                                StringsProvider stringsProvider) {
        super(libraryCardDbRepository, booksApiRepository, booksDbRepository);
        this.catalogApiRepository = catalogApiRepository;
        this.booksDbRepository = booksDbRepository;
        this.errorParser = errorParser;
        this.shelvesApiRepository = shelvesApiRepository;
        this.sharedPrefs = sharedPrefs;
        this.stringsProvider = stringsProvider;
        // Fetched a single time, so the LiveData observed by the screen and read by onHoldClicked
        // is the same object for the whole life of this view model.
        currentLibraryCard = libraryCardDbRepository.getCurrentLibraryCard();
    }

    /**
     * Only raises the event; the value stays true in the LiveData after it has been observed.
     */
    public void onFilterClicked() {
        navigateToFilterBookResultsScreen.setValue(true);
    }
    /**
     * Runs an asynchronous chain whose callbacks run in sequence: card, configuration, then two
     * independent lookups (renew flag and manage-hold URL), and only after the URL arrives a
     * second configuration load that fixes the format filter and dispatches to a loader. start is
     * a page index here; featured shelves and searches receive it unchanged, while legacy shelves
     * receive it converted to an item offset. Every failure branch except the renew lookup
     * publishes an error and hides the spinner, so the spinner turned on here is turned off on
     * those paths.
     */
    private void loadResults(int start, int size) {
        shouldShowSpinner.setValue(true);
        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard libraryCard) {
                if (libraryCard != null) {
                    // Stored so that the status calls in the loaders and the row actions can use
                    // the card after this callback returns.
                    BookResultsViewModel.this.libraryCard = libraryCard;
                    // The card's environment name selects the environment whose configuration base
                    // URL is used for both configuration loads.
                    Environment.Environments environment = Environment.getEnvironment(libraryCard.getEnvironmentName());
                    libraryCardDbRepository.loadLibraryConfiguration(environment.getConfigurationBaseUrl(),
                            libraryCard.getLibraryId(),
                            "",
                            true,
                            new LibraryCardRepository.LibraryConfigurationCallback() {
                                @Override
                                public void onConfigurationLoaded(LibraryConfiguration libraryConfiguration) {
                                    // Stored even when null; borrow, read and listen check this
                                    // field before acting.
                                    BookResultsViewModel.this.libraryConfiguration = libraryConfiguration;
                                    // Example: a configuration that supports DigitalContent with a
                                    // maximum of 0 held documents sets the flag, while one
                                    // allowing 5 does not; every later BookResult built or updated
                                    // here receives the flag.
                                    if (libraryConfiguration != null && libraryConfiguration.isFeatureSupported("DigitalContent") && libraryConfiguration.getMaxHeldDocuments() <= 0) {
                                        isExpressCollection = true;
                                    }
                                    // Runs alongside the manage-hold lookup and is not waited for;
                                    // a failure leaves canRenew with its previous value because
                                    // the failure callback has no body.
                                    libraryCardDbRepository.getIsRenewFromConfiguration(libraryCard.getLibraryId(),
                                            new CatalogRepository.Callback<Boolean>() {
                                                @Override
                                                public void onSuccess(Boolean isAllowed) {
                                                    canRenew.setValue(isAllowed);
                                                }

                                                @Override
                                                public void onFailure(String message) {

                                                }
                                            });
                                    // The results load is nested in this callback, so no page
                                    // loads until the manage-hold URL lookup succeeds; its failure
                                    // ends the chain with an error.
                                    libraryCardDbRepository.getManageHoldUrl(libraryCard.getLibraryId(),
                                            new LibraryCardRepository.LoadManageHoldUrlCallback() {
                                                @Override
                                                public void onLoaded(String url) {
                                                    Environment.Environments environment = Environment.getEnvironment(libraryCard.getEnvironmentName());
                                                    // A second configuration load; only this one decides
                                                    // the format filter and whether the page loads,
                                                    // while the first one decided the stored
                                                    // configuration and the express flag.
                                                    libraryCardDbRepository.loadLibraryConfiguration(environment.getConfigurationBaseUrl(),
                                                            libraryCard.getLibraryId(),
                                                            "",
                                                            true,
                                                            new LibraryCardRepository.LibraryConfigurationCallback() {
                                                                @Override
                                                                public void onConfigurationLoaded(LibraryConfiguration libraryConfiguration) {
                                                                    if (libraryConfiguration != null) {
                                                                        // Recomputed on every load from the filters saved on
                                                                        // the card, so a filter change saved to the card
                                                                        // takes effect on the next load or refresh.
                                                                        filterFormats = libraryConfiguration.applyDefaultAvailabilityFilter(libraryCard.getBrowseFilters());
                                                                        manageHoldUrl.setValue(url);
                                                                        // A shelf id on the stored advanced search selects
                                                                        // shelf loading; without one the keyword search
                                                                        // runs. With a shelf id, featured takes priority
                                                                        // over legacy, and if neither flag is set this
                                                                        // branch starts no request.
                                                                        if (BookResultsViewModel.this.advancedSearch != null
                                                                                && BookResultsViewModel.this.advancedSearch.getShelfId() != null) {
                                                                            if (BookResultsViewModel.this.isFeaturedShelves) {
                                                                                loadBooksForFeaturedShelves(BookResultsViewModel.this.advancedSearch, start, size);
                                                                            } else if (BookResultsViewModel.this.isLegacyShelves) {
                                                                                // Converts the page index into an item offset for
                                                                                // the legacy endpoint; for example start 2 with size
                                                                                // 20 gives an offset of 40, while featured shelves
                                                                                // receive 2 as is.
                                                                                int startIndex = start * size;
                                                                                loadBooksForLegacyShelf(BookResultsViewModel.this.advancedSearch, startIndex, size);
                                                                            }

                                                                        } else {
                                                                            loadBookFromSearch(start, size);
                                                                        }
                                                                    } else {
                                                                        // A null configuration is reported with the
                                                                        // localized string looked up by this key rather than
                                                                        // a repository message.
                                                                        bookResultErrors.setValue(stringsProvider.getString("no_library_configuration"));
                                                                        shouldShowSpinner.setValue(false);
                                                                    }
                                                                }

                                                                @Override
                                                                public void onConfigurationNotLoaded(String message) {
                                                                    bookResultErrors.setValue(message);
                                                                    shouldShowSpinner.setValue(false);
                                                                }
                                                            });
                                                }

                                                @Override
                                                public void onNotLoaded(String message) {
                                                    bookResultErrors.setValue(message);
                                                    shouldShowSpinner.setValue(false);
                                                }
                                            });
                                }

                                @Override
                                public void onConfigurationNotLoaded(String message) {
                                    bookResultErrors.setValue(message);
                                    shouldShowSpinner.setValue(false);
                                }
                            });
                } else {
                    // A null card is reported the same way as a card that failed to load.
                    bookResultErrors.setValue(errorParser.parse("library card not found"));
                    shouldShowSpinner.setValue(false);
                }
            }

            @Override
            public void onLibraryCardNotLoaded() {
                bookResultErrors.setValue(errorParser.parse("library card not found"));
                shouldShowSpinner.setValue(false);
            }
        });
    }
    /**
     * Same chain as loadResults, including the shelf dispatch; only the search branch differs,
     * calling the kids-mode catalog request.
     */
    private void loadResultsKidsMode(int start, int size) {
        shouldShowSpinner.setValue(true);
        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard libraryCard) {
                if (libraryCard != null) {
                    BookResultsViewModel.this.libraryCard = libraryCard;
                    Environment.Environments environment = Environment.getEnvironment(libraryCard.getEnvironmentName());
                    libraryCardDbRepository.loadLibraryConfiguration(environment.getConfigurationBaseUrl(),
                            libraryCard.getLibraryId(),
                            "",
                            true,
                            new LibraryCardRepository.LibraryConfigurationCallback() {
                                @Override
                                public void onConfigurationLoaded(LibraryConfiguration libraryConfiguration) {
                                    BookResultsViewModel.this.libraryConfiguration = libraryConfiguration;
                                    // Same express-collection rule as in loadResults, applied to
                                    // this chain's first configuration.
                                    if (libraryConfiguration != null && libraryConfiguration.isFeatureSupported("DigitalContent") && libraryConfiguration.getMaxHeldDocuments() <= 0) {
                                        isExpressCollection = true;
                                    }
                                    libraryCardDbRepository.getIsRenewFromConfiguration(libraryCard.getLibraryId(),
                                            new CatalogRepository.Callback<Boolean>() {
                                                @Override
                                                public void onSuccess(Boolean isAllowed) {
                                                    canRenew.setValue(isAllowed);
                                                }

                                                @Override
                                                public void onFailure(String message) {

                                                }
                                            });
                                    libraryCardDbRepository.getManageHoldUrl(libraryCard.getLibraryId(),
                                            new LibraryCardRepository.LoadManageHoldUrlCallback() {
                                                @Override
                                                public void onLoaded(String url) {
                                                    Environment.Environments environment = Environment.getEnvironment(libraryCard.getEnvironmentName());
                                                    libraryCardDbRepository.loadLibraryConfiguration(environment.getConfigurationBaseUrl(),
                                                            libraryCard.getLibraryId(),
                                                            "",
                                                            true,
                                                            new LibraryCardRepository.LibraryConfigurationCallback() {
                                                                @Override
                                                                public void onConfigurationLoaded(LibraryConfiguration libraryConfiguration) {
                                                                    if (libraryConfiguration != null) {
                                                                        filterFormats = libraryConfiguration.applyDefaultAvailabilityFilter(libraryCard.getBrowseFilters());
                                                                        manageHoldUrl.setValue(url);
                                                                        if (BookResultsViewModel.this.advancedSearch != null
                                                                                && BookResultsViewModel.this.advancedSearch.getShelfId() != null) {
                                                                            if (BookResultsViewModel.this.isFeaturedShelves) {
                                                                                // Shelf loading is shared with the regular chain, so
                                                                                // kids mode changes only keyword searches.
                                                                                loadBooksForFeaturedShelves(BookResultsViewModel.this.advancedSearch, start, size);
                                                                            } else if (BookResultsViewModel.this.isLegacyShelves) {
                                                                                int startIndex = start * size;
                                                                                loadBooksForLegacyShelf(BookResultsViewModel.this.advancedSearch, startIndex, size);
                                                                            }

                                                                        } else {
                                                                            // The kids-mode search builds rows from book
                                                                            // information instead of status records.
                                                                            loadBookFromSearchKidsMode(start, size);
                                                                        }
                                                                    } else {
                                                                        bookResultErrors.setValue(stringsProvider.getString("no_library_configuration"));
                                                                        shouldShowSpinner.setValue(false);
                                                                    }
                                                                }

                                                                @Override
                                                                public void onConfigurationNotLoaded(String message) {
                                                                    bookResultErrors.setValue(message);
                                                                    shouldShowSpinner.setValue(false);
                                                                }
                                                            });
                                                }

                                                @Override
                                                public void onNotLoaded(String message) {
                                                    bookResultErrors.setValue(message);
                                                    shouldShowSpinner.setValue(false);
                                                }
                                            });
                                }

                                @Override
                                public void onConfigurationNotLoaded(String message) {
                                    bookResultErrors.setValue(message);
                                    shouldShowSpinner.setValue(false);
                                }
                            });
                } else {
                    bookResultErrors.setValue(errorParser.parse("library card not found"));
                    shouldShowSpinner.setValue(false);
                }
            }

            @Override
            public void onLibraryCardNotLoaded() {
                bookResultErrors.setValue(errorParser.parse("library card not found"));
                shouldShowSpinner.setValue(false);
            }
        });
    }
    /**
     * Same chain again, ending in the read-along search, which keeps only items whose subtitle
     * matches the read-along pattern.
     */
    private void loadResultsKidsModeReadAlong(int start, int size) {
        shouldShowSpinner.setValue(true);
        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard libraryCard) {
                if (libraryCard != null) {
                    BookResultsViewModel.this.libraryCard = libraryCard;
                    Environment.Environments environment = Environment.getEnvironment(libraryCard.getEnvironmentName());
                    libraryCardDbRepository.loadLibraryConfiguration(environment.getConfigurationBaseUrl(),
                            libraryCard.getLibraryId(),
                            "",
                            true,
                            new LibraryCardRepository.LibraryConfigurationCallback() {
                                @Override
                                public void onConfigurationLoaded(LibraryConfiguration libraryConfiguration) {
                                    BookResultsViewModel.this.libraryConfiguration = libraryConfiguration;
                                    // Same express-collection rule as in the other two chains.
                                    if (libraryConfiguration != null && libraryConfiguration.isFeatureSupported("DigitalContent") && libraryConfiguration.getMaxHeldDocuments() <= 0) {
                                        isExpressCollection = true;
                                    }
                                    libraryCardDbRepository.getIsRenewFromConfiguration(libraryCard.getLibraryId(),
                                            new CatalogRepository.Callback<Boolean>() {
                                                @Override
                                                public void onSuccess(Boolean isAllowed) {
                                                    canRenew.setValue(isAllowed);
                                                }

                                                @Override
                                                public void onFailure(String message) {

                                                }
                                            });
                                    libraryCardDbRepository.getManageHoldUrl(libraryCard.getLibraryId(),
                                            new LibraryCardRepository.LoadManageHoldUrlCallback() {
                                                @Override
                                                public void onLoaded(String url) {
                                                    Environment.Environments environment = Environment.getEnvironment(libraryCard.getEnvironmentName());
                                                    libraryCardDbRepository.loadLibraryConfiguration(environment.getConfigurationBaseUrl(),
                                                            libraryCard.getLibraryId(),
                                                            "",
                                                            true,
                                                            new LibraryCardRepository.LibraryConfigurationCallback() {
                                                                @Override
                                                                public void onConfigurationLoaded(LibraryConfiguration libraryConfiguration) {
                                                                    if (libraryConfiguration != null) {
                                                                        filterFormats = libraryConfiguration.applyDefaultAvailabilityFilter(libraryCard.getBrowseFilters());
                                                                        manageHoldUrl.setValue(url);
                                                                        if (BookResultsViewModel.this.advancedSearch != null
                                                                                && BookResultsViewModel.this.advancedSearch.getShelfId() != null) {
                                                                            if (BookResultsViewModel.this.isFeaturedShelves) {
                                                                                loadBooksForFeaturedShelves(BookResultsViewModel.this.advancedSearch, start, size);
                                                                            } else if (BookResultsViewModel.this.isLegacyShelves) {
                                                                                int startIndex = start * size;
                                                                                loadBooksForLegacyShelf(BookResultsViewModel.this.advancedSearch, startIndex, size);
                                                                            }

                                                                        } else {
                                                                            // The read-along loader sets the spinner on again,
                                                                            // which has no visible effect because it is already
                                                                            // on here.
                                                                            loadBookFromSearchKidsModeReadAlong(start, size);
                                                                        }
                                                                    } else {
                                                                        bookResultErrors.setValue(stringsProvider.getString("no_library_configuration"));
                                                                        shouldShowSpinner.setValue(false);
                                                                    }
                                                                }

                                                                @Override
                                                                public void onConfigurationNotLoaded(String message) {
                                                                    bookResultErrors.setValue(message);
                                                                    shouldShowSpinner.setValue(false);
                                                                }
                                                            });
                                                }

                                                @Override
                                                public void onNotLoaded(String message) {
                                                    bookResultErrors.setValue(message);
                                                    shouldShowSpinner.setValue(false);
                                                }
                                            });
                                }

                                @Override
                                public void onConfigurationNotLoaded(String message) {
                                    bookResultErrors.setValue(message);
                                    shouldShowSpinner.setValue(false);
                                }
                            });
                } else {
                    bookResultErrors.setValue(errorParser.parse("library card not found"));
                    shouldShowSpinner.setValue(false);
                }
            }

            @Override
            public void onLibraryCardNotLoaded() {
                bookResultErrors.setValue(errorParser.parse("library card not found"));
                shouldShowSpinner.setValue(false);
            }
        });
    }

    /**
     * Requests one page of a featured shelf using only the first sort option, then fetches
     * statuses for all returned document ids and builds one BookResult per shelf item in shelf
     * order. It needs sortOptions to be non-null and non-empty, which onScreenShown and changeSort
     * guarantee.
     */
    private void loadBooksForFeaturedShelves(AdvancedSearch advancedSearch, int start, int size) {
        shelvesApiRepository.getBooksFromFeaturedShelf(advancedSearch.getShelfId(), start, size, sortOptions[0], new ShelvesRepository.LoadItemsFromShelfCallback() {
            @Override
            public void onItemsLoaded(List<ShelfItem> shelfItems, Long total) {
                // A null or empty page shows the no-results label without emitting bookResults, so
                // the list keeps whatever it already held.
                if (shelfItems != null && shelfItems.size() > 0) {
                    booksApiRepository.getBookStatuses(libraryCard, getShelfDocumentIds(shelfItems), new BooksRepository.GetBooksStatusCallback() {
                        @Override
                        public void onBookStatusesLoaded(List<DigitalBookStatus> bookStatuses) {
                            // Indexed by document id, so each shelf item finds its status in
                            // constant time; when the server returns two statuses for one id, the
                            // later one wins.
                            HashMap<String, DigitalBookStatus> mapStatus = getBookStatusHashMap(bookStatuses);
                            List<BookResult> bookResultList = new ArrayList<>();
                            for (ShelfItem item : shelfItems) {
                                BookResult bookResult = new BookResult(item);
                                // When no status came back for an item, the map yields null and
                                // updateInfo receives null for that row.
                                bookResult.updateInfo(mapStatus.get(bookResult.getDocumentId()), isExpressCollection);
                                bookResultList.add(bookResult);
                            }
                            // The total comes from the shelf response, not from the size of this
                            // page.
                            bookResults.setValue(new Pair<>(total, bookResultList));
                            shouldShowSpinner.setValue(false);
                        }

                        @Override
                        public void onBookStatusesNotLoaded(String error, String errorType) {
                            // A status failure publishes the error and drops the shelf items of
                            // this page entirely.
                            bookResultErrors.setValue(error);
                            shouldShowSpinner.setValue(false);
                        }
                    });
                } else {
                    noResultsLabelVisibility.setValue(true);
                    shouldShowSpinner.setValue(false);
                }
            }

            @Override
            public void onItemsNotLoaded(String message) {
                bookResultErrors.setValue(message);
                shouldShowSpinner.setValue(false);
            }
        });
    }

    /**
     * Loads a legacy shelf by item offset, passing the shelf's stored total book count and a true
     * flag along with a sort field and direction chosen from the current sort array. Rows are
     * built and published the same way as for featured shelves.
     */
    private void loadBooksForLegacyShelf(AdvancedSearch advancedSearch, int start, int size) {
        Pair<String, Boolean> sortOption = sortOptionsForLegacyShelf();
        String sort = sortOption.first;
        // The flag from sortOptionsForLegacyShelf is a boxed primitive and so is non-null there;
        // the check only guards the unboxing, defaulting to false.
        boolean sortAsc = sortOption.second != null? sortOption.second : false;
        shelvesApiRepository.getBooksInCategory(advancedSearch.getShelfId(), start, size,
                advancedSearch.getTotalBookCount(), true, sort, sortAsc,
                new ShelvesRepository.LoadItemsFromShelfCallback() {
            @Override
            public void onItemsLoaded(List<ShelfItem> shelfItems, Long total) {
                // Created before the status request and filled only inside its callback, so each
                // load gets its own list.
                List<BookResult> bookResultList = new ArrayList<>();
                if (shelfItems != null && shelfItems.size() > 0) {
                    booksApiRepository.getBookStatuses(libraryCard, getShelfDocumentIds(shelfItems), new BooksRepository.GetBooksStatusCallback() {
                        @Override
                        public void onBookStatusesLoaded(List<DigitalBookStatus> bookStatuses) {
                            HashMap<String, DigitalBookStatus> mapStatus = getBookStatusHashMap(bookStatuses);
                            for (ShelfItem item : shelfItems) {
                                BookResult bookResult = new BookResult(item);
                                bookResult.updateInfo(mapStatus.get(bookResult.getDocumentId()), isExpressCollection);
                                bookResultList.add(bookResult);
                            }
                            bookResults.setValue(new Pair<>(total, bookResultList));

                            shouldShowSpinner.setValue(false);
                        }

                        @Override
                        public void onBookStatusesNotLoaded(String error, String errorType) {
                            bookResultErrors.setValue(error);
                            shouldShowSpinner.setValue(false);
                        }
                    });
                } else {
                    // An empty legacy page only hides the spinner; neither the results nor the
                    // no-results label change.
                    shouldShowSpinner.setValue(false);
                }
            }

            @Override
            public void onItemsNotLoaded(String message) {
                bookResultErrors.setValue(message);
                shouldShowSpinner.setValue(false);
            }
        });
    }

    // Title and author sorts use a false flag; date added, rating and the publication date fallback use true.
    private Pair<String, Boolean> sortOptionsForLegacyShelf() {
        // Scans the sort array in order and the first recognised option wins; with no match the
        // publication date field is used. Examples: the default array gives PUBLICATION_DATE with
        // true, an author sort gives AUTHOR with false, and the descending publication-date option
        // set by onSortByPublicationDateRequested is not recognised here, so it also falls back to
        // PUBLICATION_DATE with true.
        String sort = SORT_BY_PUBLICATIONDATE;
        boolean sortFlag = true;
        for (SortOptions sortOption : sortOptions) {
            if (sortOption.equals(SortOptions.BROWSE_SORT_TITLE)) {
                sort = SORT_BY_TITLE;
                sortFlag = false;
                break;
            }

            if (sortOption.equals(SortOptions.BROWSE_SORT_AUTHOR)) {
                sort = SORT_BY_AUTHOR;
                sortFlag = false;
                break;
            }

            if (sortOption.equals(SortOptions.BROWSE_SORT_DATE_ADDED)) {
                sort = SORT_BY_NEWEST;
                sortFlag = true;
                break;
            }

            if (sortOption.equals(SortOptions.BROWSE_SORT_RATING)) {
                sort = SORT_BY_RATING;
                sortFlag = true;
                break;
            }
        }

        return new Pair<>(sort, sortFlag);
    }

    /**
     * Runs the regular catalog search with the stored keyword, a filtered copy of the stored
     * advanced search and the full sort array, then fetches statuses for the returned ids and
     * builds rows in catalog order. It distinguishes a null response, an empty page, an I/O error
     * and other errors, and treats only the first page as able to show the no-results label in the
     * null and I/O cases.
     */
    private void loadBookFromSearch(int start, int size) {
        catalogApiRepository.loadNextPage(keyword,
                applyFilter(advancedSearch),
                start,
                size,
                sortOptions,
                new CatalogRepository.GetBookResultsCallback() {
                    @Override
                    public void onBookResultsLoaded(SearchResultResponse searchResultResponse) {
                        if (searchResultResponse != null) {
                            List<CatalogItemSearch> catalogItems = searchResultResponse.getCatalogItems();
                            // A null or empty item list is handled below as a page with no
                            // results, even when the response reports a non-zero total.
                            if (catalogItems != null && !catalogItems.isEmpty()) {
                                booksApiRepository.getBookStatuses(libraryCard, getCatalogDocumentIds(catalogItems), new BooksRepository.GetBooksStatusCallback() {
                                    @Override
                                    public void onBookStatusesLoaded(List<DigitalBookStatus> bookStatuses) {
                                        List<BookResult> bookResultList = new ArrayList<>();
                                        HashMap<String, DigitalBookStatus> bookStatusHashMap = getBookStatusHashMap(bookStatuses);
                                        for (CatalogItemSearch catalogItem : catalogItems) {
                                            BookResult bookResult = new BookResult(catalogItem);
                                            // Same status lookup as the shelf loaders; a missing
                                            // status yields null for that row's update.
                                            bookResult.updateInfo(bookStatusHashMap.get(bookResult.getDocumentId()), isExpressCollection);
                                            bookResultList.add(bookResult);
                                        }
                                        bookResults.setValue(new Pair<>(searchResultResponse.getTotalItems(), bookResultList));
                                        // Cleared on every successful page so a label shown by an
                                        // earlier empty search disappears.
                                        noResultsLabelVisibility.setValue(false);
                                        shouldShowSpinner.setValue(false);
                                    }

                                    @Override
                                    public void onBookStatusesNotLoaded(String error, String errorType) {
                                        // A status failure here only hides the spinner: no error
                                        // is published and no results are emitted, so the list
                                        // keeps its previous contents.
                                        shouldShowSpinner.setValue(false);
                                    }
                                });
                            } else {
                                // Publishes the reported total with a null list; observers of
                                // bookResults must handle a null second element.
                                bookResults.setValue(new Pair<>(searchResultResponse.getTotalItems(), null));
                                noResultsLabelVisibility.setValue(true);
                                shouldShowSpinner.setValue(false);
                            }
                        } else {
                            // With no response at all, only a start of 0 or 1 counts as an empty
                            // first page; for example start 3 just hides the spinner and leaves
                            // the list as it is.
                            if (start <= 1) {
                                bookResults.setValue(new Pair<>(0L, null));
                                noResultsLabelVisibility.setValue(true);
                                shouldShowSpinner.setValue(false);
                            } else {
                                shouldShowSpinner.setValue(false);
                            }
                        }
                    }

                    @Override
                    public void onBookResultsNotLoaded(String message, String errorType) {
                        // Only the I/O error type is handled quietly: on the first page it shows
                        // an empty list and the no-results label, on later pages it shows nothing,
                        // and every other error type publishes its message.
                        if ("io_exception".equals(errorType)) {
                            if (start == 0) {
                                noResultsLabelVisibility.setValue(true);
                                bookResults.setValue(new Pair<>(0L, new ArrayList<>()));
                            }
                        } else {
                            bookResultErrors.setValue(message);
                        }
                        shouldShowSpinner.setValue(false);
                    }
                });
    }
    /**
     * Kids-mode catalog search: the page is requested through the kids-mode endpoint, and rows are
     * built from full book information for the returned ids rather than from status records.
     * Empty, null-response and error cases are handled as in loadBookFromSearch, except that a
     * failure to load book information publishes its message.
     */
    private void loadBookFromSearchKidsMode(int start, int size) {
        catalogApiRepository.loadNextPageKidsMode(keyword,
                applyFilter(advancedSearch),
                start,
                size,
                sortOptions,
                new CatalogRepository.GetBookResultsCallback() {
                    @Override
                    public void onBookResultsLoaded(SearchResultResponse searchResultResponse) {
                        if (searchResultResponse != null) {
                            List<CatalogItemSearch> catalogItems = searchResultResponse.getCatalogItems();
                            // The id list is built before the emptiness check; when the item list
                            // is null it stays empty and is not used.
                            List<String> ids = new ArrayList<>();
                            if (catalogItems != null) {
                                for (CatalogItemSearch catalogItem : catalogItems) {
                                    ids.add(catalogItem.getDocumentId());
                                }
                            }
                            if (catalogItems != null && !catalogItems.isEmpty()) {
                                booksApiRepository.getBooksInformation(ids, new BooksRepository.GetBooksInformationCallback() {
                                    @Override
                                    public void onLoaded(List<BookInformation> informationList) {
                                        List<BookResult> bookResultList = new ArrayList<>();
                                        // Rows follow the order and count of the information list,
                                        // not of the catalog items, so ids without information
                                        // produce no row.
                                        for (BookInformation information : informationList) {
                                            bookResultList.add(new BookResult(information, isExpressCollection));
                                        }
                                        bookResults.setValue(new Pair<>(searchResultResponse.getTotalItems(), bookResultList));
                                        noResultsLabelVisibility.setValue(false);
                                        shouldShowSpinner.setValue(false);
                                    }

                                    @Override
                                    public void onNotLoaded(String message, String errorType) {
                                        bookResultErrors.setValue(message);
                                        shouldShowSpinner.setValue(false);
                                    }
                                });
                            } else {
                                bookResults.setValue(new Pair<>(searchResultResponse.getTotalItems(), null));
                                noResultsLabelVisibility.setValue(true);
                                shouldShowSpinner.setValue(false);
                            }
                        } else {
                            if (start <= 1) {
                                bookResults.setValue(new Pair<>(0L, null));
                                noResultsLabelVisibility.setValue(true);
                                shouldShowSpinner.setValue(false);
                            } else {
                                shouldShowSpinner.setValue(false);
                            }
                        }
                    }

                    @Override
                    public void onBookResultsNotLoaded(String message, String errorType) {
                        if ("io_exception".equals(errorType)) {
                            if (start == 0) {
                                noResultsLabelVisibility.setValue(true);
                                bookResults.setValue(new Pair<>(0L, new ArrayList<>()));
                            }
                        } else {
                            bookResultErrors.setValue(message);
                        }
                        shouldShowSpinner.setValue(false);
                    }
                });
    }
    /**
     * Kids-mode search that keeps only read-along titles. Each page is requested and converted
     * from book information like loadBookFromSearchKidsMode, then filtered by subtitle, so a page
     * can publish fewer rows than size, or an empty list, alongside the server's unfiltered total.
     */
    private void loadBookFromSearchKidsModeReadAlong(int start, int size) {
        shouldShowSpinner.setValue(true);
        catalogApiRepository.loadNextPageKidsMode(keyword,
                applyFilter(advancedSearch),
                start,
                size,
                sortOptions,
                new CatalogRepository.GetBookResultsCallback() {
                    @Override
                    public void onBookResultsLoaded(SearchResultResponse searchResultResponse) {
                        if (searchResultResponse != null) {
                            List<CatalogItemSearch> catalogItems = searchResultResponse.getCatalogItems();
                            List<String> ids = new ArrayList<>();
                            if (catalogItems != null) {
                                for (CatalogItemSearch catalogItem : catalogItems) {
                                    ids.add(catalogItem.getDocumentId());
                                }
                            }
                            if (catalogItems != null && !catalogItems.isEmpty()) {
                                booksApiRepository.getBooksInformation(ids, new BooksRepository.GetBooksInformationCallback() {
                                    @Override
                                    public void onLoaded(List<BookInformation> informationList) {
                                        List<BookResult> bookResultList = new ArrayList<>();
                                        for (BookInformation information : informationList) {
                                            // Case-insensitive match for READ followed by a hyphen
                                            // or a single whitespace character and then ALONG
                                            // anywhere in the text; for example "A Read-Along
                                            // Story" and "read along" match, while "Readalong"
                                            // does not. Without DOTALL, '.' stops at line breaks,
                                            // so a subtitle with a line break does not match.
                                            Pattern pattern = Pattern.compile("(?i).*READ[-\\s]ALONG.*");
                                            Matcher matcher = pattern.matcher("");
                                            BookResult bookResult = new BookResult(information, isExpressCollection);
                                            String subtitle = bookResult.getSubtitle();
                                            // Rows with a null subtitle or no match are dropped
                                            // from this page; matches go both into the page list
                                            // and into the running read-along list.
                                            if (subtitle != null && matcher.reset(subtitle).matches()) {
                                                bookResultList.add(bookResult);
                                                readAlongBooks.add(bookResult);
                                            }
                                        }
                                        // The unfiltered total from the server is published even
                                        // when the filter removed rows.
                                        bookResults.setValue(new Pair<>(searchResultResponse.getTotalItems(), bookResultList));
                                        // The no-results label is shown only when this response is
                                        // the last segment and no read-along title has been found
                                        // on any page so far; for example, an empty filtered page
                                        // on segment 2 of 5 keeps the label hidden.
                                        if (searchResultResponse.getCurrentSegment() == searchResultResponse.getTotalSegments() && readAlongBooks.size() == 0) {
                                            noResultsLabelVisibility.setValue(true);
                                        } else {
                                            noResultsLabelVisibility.setValue(false);
                                        }
                                        shouldShowSpinner.setValue(false);
                                    }

                                    @Override
                                    public void onNotLoaded(String message, String errorType) {
                                        bookResultErrors.setValue(message);
                                        shouldShowSpinner.setValue(false);
                                    }
                                });
                            } else {
                                // An empty or null item list shows the no-results label at once,
                                // whatever the segment.
                                bookResults.setValue(new Pair<>(searchResultResponse.getTotalItems(), null));
                                noResultsLabelVisibility.setValue(true);
                                shouldShowSpinner.setValue(false);
                            }
                        } else {
                            if (start <= 1) {
                                bookResults.setValue(new Pair<>(0L, null));
                                noResultsLabelVisibility.setValue(true);
                                shouldShowSpinner.setValue(false);
                            } else {
                                shouldShowSpinner.setValue(false);
                            }
                        }
                    }

                    @Override
                    public void onBookResultsNotLoaded(String message, String errorType) {
                        // Same error handling as the other catalog searches: only a quiet I/O
                        // failure on the first page shows an empty list.
                        if ("io_exception".equals(errorType)) {
                            if (start == 0) {
                                noResultsLabelVisibility.setValue(true);
                                bookResults.setValue(new Pair<>(0L, new ArrayList<>()));
                            }
                        } else {
                            bookResultErrors.setValue(message);
                        }
                        shouldShowSpinner.setValue(false);
                    }
                });
    }

    /**
     * Collects document ids in item order for a batch status request; the list can contain
     * duplicates or nulls if the items do.
     */
    private List<String> getCatalogDocumentIds(List<CatalogItemSearch> catalogItems) {
        List<String> ids = new ArrayList<>();
        for (CatalogItemSearch item : catalogItems) {
            ids.add(item.getDocumentId());
        }
        return ids;
    }

    /**
     * Shelf counterpart of getCatalogDocumentIds, used by both shelf loaders.
     */
    private List<String> getShelfDocumentIds(List<ShelfItem> shelfItems) {
        List<String> ids = new ArrayList<>();
        for (ShelfItem item : shelfItems) {
            ids.add(item.getDocumentId());
        }
        return ids;
    }

    /**
     * A null status list produces an empty map, so every lookup in the loaders then yields null
     * instead of failing.
     */
    private HashMap<String, DigitalBookStatus> getBookStatusHashMap(List<DigitalBookStatus> bookStatuses) {
        HashMap<String, DigitalBookStatus> map = new HashMap<>();
        if (bookStatuses != null) {
            for (DigitalBookStatus status : bookStatuses) {
                map.put(status.getDocumentId(), status);
            }
        }
        return map;
    }

    /**
     * Builds the search criteria actually sent to the catalog by applying the format, availability
     * and language parts of filterFormats to a new AdvancedSearch created from the stored one; the
     * stored field itself is never reassigned. All tests are plain substring checks, so the order
     * of tokens in the filter string does not matter. When filterFormats is null the new object is
     * returned without changes.
     */
    private AdvancedSearch applyFilter(AdvancedSearch advancedSearch) {
        AdvancedSearch advancedSearchAux = new AdvancedSearch(advancedSearch);
        if (filterFormats != null) {
            // Both formats present give ALL; for example a filter containing "audiobook" and
            // "available_stock" gives AUDIO_BOOK with AVAILABLE_NOW.
            if (filterFormats.contains("audiobook") && filterFormats.contains("ebook")) {
                advancedSearchAux.setBookType(AdvancedSearch.BookType.ALL);
            } else if (filterFormats.contains("audiobook")) {
                advancedSearchAux.setBookType(AdvancedSearch.BookType.AUDIO_BOOK);
            } else if (filterFormats.contains("ebook")) {
                advancedSearchAux.setBookType(AdvancedSearch.BookType.E_BOOK);
            } else {
                // With neither format token, the book type is left as it was.
                advancedSearchAux.setBookType(advancedSearchAux.getBookType());
            }

            // "all_library_stock" takes priority over the other availability tokens, and with no
            // availability token the result is also all library titles, so the availability is
            // always overwritten when a filter exists.
            if (filterFormats.contains("all_library_stock")) {
                advancedSearchAux.setAvailability(AdvancedSearch.Availability.ALL_LIBRARY_TITLES);
            } else if (filterFormats.contains("available_stock")) {
                advancedSearchAux.setAvailability(AdvancedSearch.Availability.AVAILABLE_NOW);
            } else if (filterFormats.contains("suggestions")) {
                advancedSearchAux.setAvailability(AdvancedSearch.Availability.SUGGESTIONS_FOR_LIBRARY);
            } else {
                advancedSearchAux.setAvailability(AdvancedSearch.Availability.ALL_LIBRARY_TITLES);
            }

            // Each language token found appends the code at its fixed index, separated by "|", in
            // the order of these checks rather than the order of the filter string; for example
            // tokens for Spanish and English produce languageCodes[3] then languageCodes[4],
            // joined as "code3|code4".
            StringBuilder languageBuilder = new StringBuilder();
            if (filterFormats.contains("language_eng")) {
                if (languageBuilder.length() > 0) {
                    languageBuilder.append("|");
                }
                languageBuilder.append(languageCodes[3]);
            }
            if (filterFormats.contains("language_spa")) {
                if (languageBuilder.length() > 0) {
                    languageBuilder.append("|");
                }
                languageBuilder.append(languageCodes[4]);
            }
            if (filterFormats.contains("language_deu")) {
                if (languageBuilder.length() > 0) {
                    languageBuilder.append("|");
                }
                languageBuilder.append(languageCodes[2]);
            }
            if (filterFormats.contains("language_fre")) {
                if (languageBuilder.length() > 0) {
                    languageBuilder.append("|");
                }
                languageBuilder.append(languageCodes[6]);
            }
            if (filterFormats.contains("language_ita")) {
                if (languageBuilder.length() > 0) {
                    languageBuilder.append("|");
                }
                languageBuilder.append(languageCodes[9]);
            }
            if (filterFormats.contains("language_jpn")) {
                if (languageBuilder.length() > 0) {
                    languageBuilder.append("|");
                }
                languageBuilder.append(languageCodes[10]);
            }
            if (filterFormats.contains("language_kor")) {
                if (languageBuilder.length() > 0) {
                    languageBuilder.append("|");
                }
                languageBuilder.append(languageCodes[11]);
            }
            if (filterFormats.contains("language_rus")) {
                if (languageBuilder.length() > 0) {
                    languageBuilder.append("|");
                }
                languageBuilder.append(languageCodes[17]);
            }
            if (filterFormats.contains("language_por")) {
                if (languageBuilder.length() > 0) {
                    languageBuilder.append("|");
                }
                languageBuilder.append(languageCodes[15]);
            }
            if (filterFormats.contains("language_chi")) {
                if (languageBuilder.length() > 0) {
                    languageBuilder.append("|");
                }
                languageBuilder.append(languageCodes[19]);
            }

            if (filterFormats.contains("language_cat")) {
                if (languageBuilder.length() > 0) {
                    languageBuilder.append("|");
                }
                languageBuilder.append(languageCodes[0]);
            }

            if (filterFormats.contains("language_dut")) {
                if (languageBuilder.length() > 0) {
                    languageBuilder.append("|");
                }
                languageBuilder.append(languageCodes[14]);
            }

            if (filterFormats.contains("language_ron")) {
                if (languageBuilder.length() > 0) {
                    languageBuilder.append("|");
                }
                languageBuilder.append(languageCodes[16]);
            }

            if (filterFormats.contains("language_hin")) {
                if (languageBuilder.length() > 0) {
                    languageBuilder.append("|");
                }
                languageBuilder.append(languageCodes[7]);
            }

            if (filterFormats.contains("language_tam")) {
                if (languageBuilder.length() > 0) {
                    languageBuilder.append("|");
                }
                languageBuilder.append(languageCodes[18]);
            }

            if (filterFormats.contains("language_pol")) {
                if (languageBuilder.length() > 0) {
                    languageBuilder.append("|");
                }
                languageBuilder.append(languageCodes[21]);
            }

            if (filterFormats.contains("language_ara")) {
                if (languageBuilder.length() > 0) {
                    languageBuilder.append("|");
                }
                languageBuilder.append(languageCodes[22]);
            }

            if (filterFormats.contains("language_tur")) {
                if (languageBuilder.length() > 0) {
                    languageBuilder.append("|");
                }
                languageBuilder.append(languageCodes[23]);
            }

            if (filterFormats.contains("language_hun")) {
                if (languageBuilder.length() > 0) {
                    languageBuilder.append("|");
                }
                languageBuilder.append(languageCodes[24]);
            }

            if (filterFormats.contains("language_afr")) {
                if (languageBuilder.length() > 0) {
                    languageBuilder.append("|");
                }
                languageBuilder.append(languageCodes[25]);
            }

            if (filterFormats.contains("language_gre")) {
                if (languageBuilder.length() > 0) {
                    languageBuilder.append("|");
                }
                languageBuilder.append(languageCodes[26]);
            }

            if (filterFormats.contains("language_swe")) {
                if (languageBuilder.length() > 0) {
                    languageBuilder.append("|");
                }
                languageBuilder.append(languageCodes[27]);
            }

            if (filterFormats.contains("language_cze")) {
                if (languageBuilder.length() > 0) {
                    languageBuilder.append("|");
                }
                languageBuilder.append(languageCodes[28]);
            }

            if (filterFormats.contains("language_mao")) {
                if (languageBuilder.length() > 0) {
                    languageBuilder.append("|");
                }
                languageBuilder.append(languageCodes[29]);
            }

            if (filterFormats.contains("language_per")) {
                if (languageBuilder.length() > 0) {
                    languageBuilder.append("|");
                }
                languageBuilder.append(languageCodes[30]);
            }

            if (filterFormats.contains("language_pan")) {
                if (languageBuilder.length() > 0) {
                    languageBuilder.append("|");
                }
                languageBuilder.append(languageCodes[31]);
            }

            if (filterFormats.contains("language_fin")) {
                if (languageBuilder.length() > 0) {
                    languageBuilder.append("|");
                }
                languageBuilder.append(languageCodes[32]);
            }

            if (filterFormats.contains("language_tgl")) {
                if (languageBuilder.length() > 0) {
                    languageBuilder.append("|");
                }
                languageBuilder.append(languageCodes[33]);
            }

            if (filterFormats.contains("language_tha")) {
                if (languageBuilder.length() > 0) {
                    languageBuilder.append("|");
                }
                languageBuilder.append(languageCodes[34]);
            }

            if (filterFormats.contains("language_ukr")) {
                if (languageBuilder.length() > 0) {
                    languageBuilder.append("|");
                }
                languageBuilder.append(languageCodes[35]);
            }

            if (filterFormats.contains("language_vie")) {
                if (languageBuilder.length() > 0) {
                    languageBuilder.append("|");
                }
                languageBuilder.append(languageCodes[36]);
            }

            // The language is set only when at least one token matched; otherwise the language of
            // the new object is left as it came.
            if (languageBuilder.length() > 0) {
                advancedSearchAux.setLanguage(languageBuilder.toString());
            }
        }
        return advancedSearchAux;
    }

    /**
     * Public paging entry; startIndex is a page index for the regular chain, with the legacy-shelf
     * conversion happening later.
     */
    public void loadNextBookResults(int startIndex, int maxResults) {
        loadResults(startIndex, maxResults);
    }

    /**
     * Paging entry for kids mode; unlike onScreenShownKidsMode it does not check for the
     * read-along keyword.
     */
    public void loadNextBookResultsKidsMode(int startIndex, int maxResults) {
        loadResultsKidsMode(startIndex, maxResults);
    }

    /**
     * Paging entry that keeps the read-along filter on subsequent pages.
     */
    public void loadNextBookResultsKidsModeReadAlong(int startIndex, int maxResults) {
        loadResultsKidsModeReadAlong(startIndex, maxResults);
    }

    /**
     * Stores the search parameters used by every later page and resets the sort to the default, so
     * a sort chosen before the screen is shown again is dropped, then loads the requested page.
     */
    public void onScreenShown(String keyword,
                              AdvancedSearch advancedSearch,
                              boolean isFeaturedShelves,
                              boolean isLegacyShelves,
                              int start,
                              int size) {
        this.keyword = keyword;
        this.advancedSearch = advancedSearch;
        this.isFeaturedShelves = isFeaturedShelves;
        this.isLegacyShelves = isLegacyShelves;
        sortOptions = new SortOptions[]{SortOptions.BROWSE_SORT_DEFAULT};
        loadNextBookResults(start, size);
    }
    public void onScreenShownKidsMode(String keyword,
                                      AdvancedSearch advancedSearch,
                                      boolean isFeaturedShelves,
                                      boolean isLegacyShelves,
                                      int start,
                                      int size) {
        // Same setup as onScreenShown, including the sort reset.
        this.keyword = keyword;
        this.advancedSearch = advancedSearch;
        this.isFeaturedShelves = isFeaturedShelves;
        this.isLegacyShelves = isLegacyShelves;
        sortOptions = new SortOptions[]{SortOptions.BROWSE_SORT_DEFAULT};
        // Only the exact, case-sensitive keyword "Read-Along" selects the read-along search; for
        // example "read-along" takes the ordinary kids-mode path.
        if (keyword != null && keyword.equals("Read-Along")) {
            loadNextBookResultsKidsModeReadAlong(start, size);
        }else{
            loadNextBookResultsKidsMode(start, size);
        }
    }

    /**
     * Signals the screen through refreshList and does not call any load method itself.
     */
    public void onRefreshRequest() {
        refreshList.setValue(true);
    }

    /**
     * Borrows an e-book or audiobook and then re-reads its status from the server in both the
     * success and failure cases. Nothing happens until a load has set both the configuration and
     * the card, or when the row is null or of another type.
     */
    public void onBorrowClicked(BookResult bookResult) {
        if (libraryConfiguration != null && libraryCard != null) {
            if (bookResult != null && (bookResult.getBookType() == BookType.eBOOK
                    || bookResult.getBookType() == BookType.AUDIO)) {
                booksApiRepository.borrowDigital(libraryCard.getId(), bookResult.getDocumentId(), new BooksRepository.BorrowDigitalCallback() {

                    @Override
                    public void onActionDone(String documentId, LoanedDocumentInfo loanedDocumentInfo) {
                        // Opens the book only when the loan is digital and the card asks for
                        // borrowed books to open automatically; the delayed update re-emits the
                        // row three seconds later, on the looper of the thread running this
                        // callback.
                        if (loanedDocumentInfo.getBookInformation().isDigital()
                                && libraryCard.isAutomaticallyOpenBorrowedBooks()) {
                            shouldOpenBook.setValue(new OpenBookRequest(libraryConfiguration, libraryCard, loanedDocumentInfo));
                            new Handler().postDelayed(() -> updateBookResult.setValue(bookResult), 3000);
                        }
                        // Runs whether or not the book was opened, so the row's status comes from
                        // the server after every successful borrow.
                        updateBookStatus(bookResult, documentId);
                    }

                    @Override
                    public void onActionNotDone(String itemId, String message) {
                        bookResultErrors.setValue(message);
                        // Even a failed borrow re-reads the status, using the row's own document
                        // id because the callback's item id is not used.
                        updateBookStatus(bookResult, bookResult.getDocumentId());
                    }
                });
            }
        }
    }

    /**
     * Re-reads one document's status and applies it to the given row; the row is updated and
     * emitted only when exactly one status comes back. It shows the spinner while waiting and uses
     * the card stored by the last load.
     */
    public void updateBookStatus(BookResult bookResult, String documentId) {
        shouldShowSpinner.setValue(true);
        booksApiRepository.getBookStatuses(libraryCard, Collections.singletonList(documentId), new BooksRepository.GetBooksStatusCallback() {
            @Override
            public void onBookStatusesLoaded(List<DigitalBookStatus> bookStatuses) {
                if (bookStatuses != null && bookStatuses.size() == 1) {
                    DigitalBookStatus bookStatus = bookStatuses.get(0);
                    bookResult.updateStatus(bookStatus, isExpressCollection);
                    updateBookResult.setValue(bookResult);
                }
                shouldShowSpinner.setValue(false);
            }

            @Override
            public void onBookStatusesNotLoaded(String error, String errorType) {
                // On failure the row is re-emitted unchanged so the list redraws it with its
                // current state.
                updateBookResult.setValue(bookResult);
                shouldShowSpinner.setValue(false);
            }
        });
    }

    public void onMarkReadClicked(BookResult bookResult) {
    }
    /**
     * Opens a book already stored locally for the current card; if no local copy matches the card
     * id and document id, nothing happens. Requires a completed load because it checks the stored
     * configuration and card.
     */
    public void onReadClicked(BookResult bookResult) {
        if (libraryConfiguration != null && libraryCard != null) {
            String documentId = bookResult.getDocumentId();
            booksDbRepository.getCurrentBooksByBookId(libraryCard.getId(), documentId, book -> {
                if (book != null) {
                    shouldOpenBook.setValue(new OpenBookRequest(libraryConfiguration, libraryCard, book));
                    // The row is re-emitted three seconds after the open request.
                    new Handler().postDelayed(() -> updateBookResult.setValue(bookResult), 3000);
                }
            });
        }
    }

    public void onRenewClicked(BookResult bookResult) {
    }
    /**
     * Opens a locally stored audiobook; rows of other types and missing local copies open nothing.
     */
    public void onListenClicked(BookResult bookResult) {
        if (libraryConfiguration != null && libraryCard != null) {
            if (bookResult != null && bookResult.getBookType() == BookType.AUDIO) {
                String documentId = bookResult.getDocumentId();
                booksDbRepository.getCurrentBooksByBookId(libraryCard.getId(), documentId, book -> {
                    if (book != null) {
                        shouldOpenBook.setValue(new OpenBookRequest(libraryConfiguration, libraryCard, book));
                        new Handler().postDelayed(() -> updateBookResult.setValue(bookResult), 3000);
                    }
                });
            }
        }
        // Runs whether or not the branch above ran, so every call re-emits the row after three
        // seconds, and an opened audiobook's row is re-emitted twice.
        new Handler().postDelayed(() -> updateBookResult.setValue(bookResult), 3000);
    }


    /**
     * Starts a new advanced search for the series with the name wrapped in double quotes and the
     * oldest publication date first; for example the series Dune becomes the criterion "\"Dune\"",
     * while the unquoted name is passed as the title.
     */
    public void onSeriesClick(BookResult bookResult, String series) {
        AdvancedSearch advanced = new AdvancedSearch();
        advanced.setSeries("\"" + series + "\"");
        advanced.setSortOptions(SortOptions.BROWSE_SORT_DATE_PUBLISHED_ASCENDING);
        navigateToAdvancedSearchTitle.setValue(Pair.create(advanced, series));
    }

    /**
     * Searches by author, narrator or editor with the newest publication date first, using the
     * author's name as the title.
     */
    public void onAuthorClick(BookResult bookResult, String author) {
        AdvancedSearch advanced = new AdvancedSearch();
        advanced.setAuthorNarratorEditor(author);
        advanced.setSortOptions(SortOptions.BROWSE_SORT_DATE_PUBLISHED_DESCENDING);
        navigateToAdvancedSearchTitle.setValue(Pair.create(advanced, author));
    }

    /**
     * Each sort handler replaces the sort array with one option and then signals a refresh; the
     * new sort applies only to requests made afterwards.
     */
    public void onSortByTitleRequested() {
        changeSort(SortOptions.BROWSE_SORT_TITLE);
        onRefreshRequest();
    }

    public void onSortByAuthorRequested() {
        changeSort(SortOptions.BROWSE_SORT_AUTHOR);
        onRefreshRequest();
    }

    public void onSortByRatingRequested() {
        changeSort(SortOptions.BROWSE_SORT_RATING);
        onRefreshRequest();
    }

    public void onSortByDateAddedRequested() {
        changeSort(SortOptions.BROWSE_SORT_DATE_ADDED);
        onRefreshRequest();
    }

    /**
     * Uses the descending publication-date option; legacy shelves do not recognise it and fall
     * back to their own publication-date sort.
     */
    public void onSortByPublicationDateRequested() {
        changeSort(SortOptions.BROWSE_SORT_DATE_PUBLISHED_DESCENDING);
        onRefreshRequest();
    }

    /**
     * Restores the same default that onScreenShown sets.
     */
    public void onSortByDefault() {
        changeSort(SortOptions.BROWSE_SORT_DEFAULT);
        onRefreshRequest();
    }

    /**
     * Only signals a refresh; the new filter is read from the card's stored browse filters on the
     * next load.
     */
    public void onNewFilter() {
        onRefreshRequest();
    }

    /**
     * Opens the detail view for the tapped row; onSaveUnsaveClicked emits the same event.
     */
    public void onBookCoverClicked(BookResult bookResult) {
        shouldShowBookDetail.setValue(new Pair<>(true, bookResult));
    }

    /**
     * Places or toggles a hold for the card held in the LiveData, then updates the row locally
     * instead of re-reading its status. After a successful hold, if the card has email
     * notifications off or no email address, it asks once to enable notifications; the email check
     * uses the libraryCard field set by the last load, not the LiveData value.
     */
    public void onHoldClicked(BookResult bookResult) {
        if (currentLibraryCard.getValue() != null) {
            booksApiRepository.holdBook(currentLibraryCard.getValue(), new Book(bookResult), new BooksRepository.UpdateCurrentBookCallback() {
                @Override
                public void onBookUpdated(Book book) {
                    // Flips the row's held flag rather than copying it from the returned book, and
                    // marks the row as holdable again.
                    bookResult.setHeld(!bookResult.isHeld());
                    bookResult.setCanHold(true);
                    updateBookResult.setValue(bookResult);
                    if (book.isHeld()
                            && (!libraryCard.isEmailNotifications()
                            || libraryCard.getEmailAddress() == null
                            || libraryCard.getEmailAddress().isEmpty())) {
                        // The flag is written with apply, which saves it asynchronously, and it
                        // persists in shared preferences, so the prompt is raised at most once
                        // across app restarts.
                        if (!sharedPrefs.getBoolean("is_asked_email_notifications", false)) {
                            shouldAskToEnableNotifications.setValue(true);
                            sharedPrefs.edit().putBoolean("is_asked_email_notifications", true).apply();
                        }
                    }
                }

                @Override
                public void onBookNotUpdated(Book item, String message) {
                    bookResultErrors.setValue(message);
                    updateBookResult.setValue(bookResult);
                }
            });
        } else {
            // Without a card in the LiveData, the error is reported and the row is re-emitted so
            // it redraws in its prior state.
            bookResultErrors.setValue(errorParser.parse("library card not found"));
            updateBookResult.setValue(bookResult);
        }
    }

    /**
     * Returns a digital loan and then refreshes the row from freshly loaded book information; the
     * information passed to the return callback is not used.
     */
    public void onReturnClicked(BookResult bookResult) {
        booksApiRepository.returnDigital(bookResult.getDocumentId(), new BooksRepository.ActionOperationCallback() {
            @Override
            public void onActionDone(String itemId, BookInformation information) {
                booksApiRepository.getBookInformation(bookResult.getDocumentId(), new BooksRepository.GetBookInformationCallback() {
                    @Override
                    public void onLoaded(BookInformation bookInformation) {
                        bookResult.updateInfo(bookInformation, isExpressCollection);
                        updateBookResult.setValue(bookResult);
                    }

                    @Override
                    public void onNotLoaded(String message, String errorType) {
                        // When the information cannot be loaded, the row is simply marked
                        // borrowable so it does not keep showing the returned loan.
                        bookResult.setCanBorrow(true);
                        updateBookResult.setValue(bookResult);
                    }
                });
            }

            @Override
            public void onActionNotDone(String itemId, String message) {
                // On failure the row is re-emitted before the error message is published.
                updateBookResult.setValue(bookResult);
                bookResultErrors.setValue(message);
            }
        });
    }

    /**
     * Suggests an e-book or audiobook to the library and updates the row from the book information
     * returned by the suggestion call.
     */
    public void onSuggestClicked(BookResult bookResult) {
        if (bookResult != null && (bookResult.getBookType().equals(BookType.eBOOK)
                || bookResult.getBookType().equals(BookType.AUDIO))) {
            booksApiRepository.suggestDigital(bookResult.getDocumentId(), new BooksRepository.ActionOperationCallback() {
                @Override
                public void onActionDone(String itemId, BookInformation information) {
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

    /**
     * Withdraws a suggestion, then re-reads the status so the row shows the server's state; the
     * row changes only when exactly one status comes back.
     */
    public void onRemoveSuggestClicked(BookResult bookResult) {
        if (bookResult != null && (bookResult.getBookType().equals(BookType.eBOOK)
                || bookResult.getBookType().equals(BookType.AUDIO))) {
            booksApiRepository.removeSuggestDigital(bookResult.getDocumentId(), new BooksRepository.ActionOperationCallback() {
                @Override
                public void onActionDone(String itemId, BookInformation information) {
                    booksApiRepository.getBookStatuses(libraryCard, Collections.singletonList(bookResult.getDocumentId()), new BooksRepository.GetBooksStatusCallback() {
                        @Override
                        public void onBookStatusesLoaded(List<DigitalBookStatus> bookStatuses) {
                            if (bookStatuses != null && bookStatuses.size() == 1) {
                                DigitalBookStatus status = bookStatuses.get(0);
                                bookResult.updateStatus(status, isExpressCollection);
                                updateBookResult.setValue(bookResult);
                            }
                        }

                        @Override
                        public void onBookStatusesNotLoaded(String error, String errorType) {
                            // If the status cannot be read, the row is marked as not suggested,
                            // matching the removal that already succeeded.
                            bookResult.setSuggested(false);
                            updateBookResult.setValue(bookResult);
                        }
                    });
                }

                @Override
                public void onActionNotDone(String itemId, String message) {
                    updateBookResult.setValue(bookResult);
                    bookResultErrors.setValue(message);
                }
            });
        }
    }

    /**
     * Does not save or unsave anything itself; it opens the detail view for the row.
     */
    public void onSaveUnsaveClicked(BookResult bookResult) {
        shouldShowBookDetail.setValue(new Pair<>(true, bookResult));
    }

    /**
     * Saves the row for later; on success it is marked saved and no longer saveable, on failure it
     * is re-emitted unchanged with an error.
     */
    public void onSaveForLaterClicked(BookResult bookResult) {
        booksApiRepository.saveBooksForLater(bookResult, new BooksRepository.OnSavedActionCallback() {
            @Override
            public void onActionDone(List<String> bookIds) {
                bookResult.setSaved(true);
                bookResult.setCanSave(false);
                updateBookResult.setValue(bookResult);
            }

            @Override
            public void onActionNotDone(List<String> bookIds, String message) {
                updateBookResult.setValue(bookResult);
                bookResultErrors.setValue(message);
            }
        });
    }

    /**
     * Inverse of onSaveForLaterClicked for a single document id.
     */
    public void onRemoveSavedClicked(BookResult bookResult) {
        booksApiRepository.removeSavedBooks(Collections.singletonList(bookResult.getDocumentId()), new BooksRepository.OnSavedActionCallback() {
            @Override
            public void onActionDone(List<String> bookIds) {
                bookResult.setSaved(false);
                bookResult.setCanSave(true);
                updateBookResult.setValue(bookResult);
            }

            @Override
            public void onActionNotDone(List<String> bookIds, String message) {
                updateBookResult.setValue(bookResult);
                bookResultErrors.setValue(message);
            }
        });
    }

    /**
     * Reports whether the card stored in the LiveData has browse filters other than the literal
     * "Any"; for example a null or empty string and "Any" both give false, while any other text,
     * including "any", gives true. Without a card it returns false.
     */
    public boolean isFilterApplied() {
        LibraryCard libraryCard = currentLibraryCard.getValue();
        if (libraryCard != null) {
            String filtersJson = libraryCard.getBrowseFilters();
            if (filtersJson == null || filtersJson.isEmpty()) {
                return false;
            } else {
                return !filtersJson.equals("Any");
            }
        }
        return false;
    }

    /**
     * Passes the text from the repository straight to the caller's callback on whatever thread the
     * repository uses.
     */
    public void getFilterAppliedText(GetFilterAppliedTextCallback callback) {
        libraryCardDbRepository.getFilterAppliedText(filterString -> {
            callback.onComplete(filterString);
        });
    }

    /**
     * Package-private, so only code in this package can implement it.
     */
    interface GetFilterAppliedTextCallback {
        void onComplete(String filterString);
    }

    /**
     * Returns a new map with a single "format" key whose value can be null before the first load
     * has computed filterFormats.
     */
    public HashMap<String, String> getAppliedFilters() {
        HashMap<String, String> filtersMap = new HashMap<>();
        filtersMap.put("format", filterFormats);
        return filtersMap;
    }

    /**
     * Replaces the whole sort array, so only one sort option is ever active at a time.
     */
    private void changeSort(SortOptions sortOptions) {
        this.sortOptions = new SortOptions[]{sortOptions};
    }

    public MutableLiveData<String> getBookResultErrors() {
        return bookResultErrors;
    }

    public MutableLiveData<Pair<Long, List<BookResult>>> getBookResults() {
        return bookResults;
    }

    public MutableLiveData<Boolean> getCanRenew() {
        return canRenew;
    }

    public LiveData<LibraryCard> getCurrentLibraryCard() {
        return currentLibraryCard;
    }

    /**
     * Returns the field's array itself, so changing an element changes the sort used by the next
     * load.
     */
    public SortOptions[] getCurrentSortOptions() {
        return sortOptions;
    }

    public MutableLiveData<String> getManageHoldUrl() {
        return manageHoldUrl;
    }

    public MutableLiveData<Pair<AdvancedSearch, String>> getNavigateToAdvancedSearchTitle() {
        return navigateToAdvancedSearchTitle;
    }

    public MutableLiveData<Boolean> getNavigateToFilterBookResultsScreen() {
        return navigateToFilterBookResultsScreen;
    }

    public MutableLiveData<Boolean> getNoResultsLabelVisibility() {
        return noResultsLabelVisibility;
    }

    public MutableLiveData<Boolean> getRefreshList() {
        return refreshList;
    }

    public MutableLiveData<Boolean> getShouldAskToEnableNotifications() {
        return shouldAskToEnableNotifications;
    }

    public MutableLiveData<OpenBookRequest> getShouldOpenBook() {
        return shouldOpenBook;
    }

    public MutableLiveData<Pair<Boolean, BookResult>> getShouldShowBookDetail() {
        return shouldShowBookDetail;
    }

    public MutableLiveData<Boolean> getShouldShowSpinner() {
        return shouldShowSpinner;
    }

    public MutableLiveData<BookResult> getUpdateBookResult() {
        return updateBookResult;
    }

    /**
     * Stores the array reference; applyFilter reads positions up to 36 from it whenever a language
     * token is present, so this has to be called first.
     */
    public void init(String[] codes) {
        this.languageCodes = codes;
    }
}
