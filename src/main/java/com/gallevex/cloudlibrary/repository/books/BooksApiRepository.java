package com.gallevex.cloudlibrary.repository.books;

import androidx.lifecycle.LiveData;
import android.app.Application;
import android.content.Context;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.api.AdobeContentServerService;
import com.gallevex.cloudlibrary.api.BookFeedbackService;
import com.gallevex.cloudlibrary.api.CirculationService;
import com.gallevex.cloudlibrary.api.FindawayAudioFulfillmentService;
import com.gallevex.cloudlibrary.api.ILSGatewayService;
import com.gallevex.cloudlibrary.api.LegacyService;
import com.gallevex.cloudlibrary.api.PatronAccountService;
import com.gallevex.cloudlibrary.api.SortOptions;
import com.gallevex.cloudlibrary.api.model.ActionOperationModel;
import com.gallevex.cloudlibrary.api.model.ActionOperationResponse;
import com.gallevex.cloudlibrary.api.model.AddSavedBooksModel;
import com.gallevex.cloudlibrary.api.model.AudioBookFulfillment;
import com.gallevex.cloudlibrary.api.model.BookInformationResponse;
import com.gallevex.cloudlibrary.api.model.BookResult;
import com.gallevex.cloudlibrary.api.model.BooksResultResponse;
import com.gallevex.cloudlibrary.api.model.BookFeedbackRequest;
import com.gallevex.cloudlibrary.api.model.BorrowRequest;
import com.gallevex.cloudlibrary.api.model.DigitalBookStatusResponse;
import com.gallevex.cloudlibrary.api.model.FeatureProperties;
import com.gallevex.cloudlibrary.api.model.GetBookInformationModel;
import com.gallevex.cloudlibrary.api.model.GetBookStatusModel;
import com.gallevex.cloudlibrary.api.model.GetBooksInformationResponse;
import com.gallevex.cloudlibrary.api.model.GetDocumentsModel;
import com.gallevex.cloudlibrary.api.model.GetLoanedDocumentsModel;
import com.gallevex.cloudlibrary.api.model.GetSavedBooksModel;
import com.gallevex.cloudlibrary.api.model.HoldBookModel;
import com.gallevex.cloudlibrary.api.model.LegacyServiceError;
import com.gallevex.cloudlibrary.api.model.LoanDocumentResponse;
import com.gallevex.cloudlibrary.api.model.LoanedDocumentInfo;
import com.gallevex.cloudlibrary.api.model.LoanedDocumentsResponse;
import com.gallevex.cloudlibrary.api.model.PatronItemRequest;
import com.gallevex.cloudlibrary.api.model.PatronItemsItem;
import com.gallevex.cloudlibrary.api.model.PatronItemsResponse;
import com.gallevex.cloudlibrary.api.model.PatronSummaryResponse;
import com.gallevex.cloudlibrary.api.model.PendingDeactivationItem;
import com.gallevex.cloudlibrary.api.model.PendingDeactivationResponse;
import com.gallevex.cloudlibrary.api.model.RecommendationItem;
import com.gallevex.cloudlibrary.api.model.RecommendationsResponse;
import com.gallevex.cloudlibrary.api.model.RemoveSavedBooksModel;
import com.gallevex.cloudlibrary.api.model.RenewBookRequest;
import com.gallevex.cloudlibrary.api.model.RenewBookResponse;
import com.gallevex.cloudlibrary.api.model.ScannedBookResponse;
import com.gallevex.cloudlibrary.api.model.TokenResponse;
import com.gallevex.cloudlibrary.db.DateTypeConverter;
import com.gallevex.cloudlibrary.db.dao.CurrentBooksDao;
import com.gallevex.cloudlibrary.db.dao.FeatureDao;
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao;
import com.gallevex.cloudlibrary.db.dao.LibraryConfigurationDao;
import com.gallevex.cloudlibrary.db.dao.RecommendationDao;
import com.gallevex.cloudlibrary.db.dao.ServiceEndPointDao;
import com.gallevex.cloudlibrary.db.model.Book;
import com.gallevex.cloudlibrary.db.model.FeaturesItem;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.db.model.LibraryConfiguration;
import com.gallevex.cloudlibrary.db.model.Recommendation;
import com.gallevex.cloudlibrary.db.model.ScannedBook;
import com.gallevex.cloudlibrary.model.BookBase;
import com.gallevex.cloudlibrary.model.BookInformation;
import com.gallevex.cloudlibrary.repository.BaseApiRepository;
import com.gallevex.cloudlibrary.ui.checkout.nfc.CheckoutNfcViewModel;
import com.gallevex.cloudlibrary.utils.BookStatus;
import com.gallevex.cloudlibrary.utils.ErrorParser;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;
import com.quaranix.android.cloudlibrary.network.LoanedDocumentsAsyncTask;
import com.quaranix.android.cloudlibrary.util.AudioUtil;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.utility.android.base.datacontract.response.GetLoanedDocumentsResponse;
import com.utility.android.base.datacontract.shared.LoanedDocument;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.joda.time.DateTime;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Injected as a singleton, though the static sync timestamp below is shared by every instance
 * anyway.
 */
@Singleton
public class BooksApiRepository extends BaseApiRepository implements BooksRepository {
    private final AppExecutors appExecutors;
    private final ErrorParser errorParser;
    /**
     * Patron account service: used for account items (borrowed, holds, bag), synchronization, bag,
     * favourite and read flags, and the account summary.
     */
    private final PatronAccountService service;
    /**
     * Holds the locally stored current books; loadCurrentBooks reconciles it with the server and
     * borrowDigital reads an existing row from it.
     */
    private final CurrentBooksDao currentBooksDao;
    /**
     * Used only by scanBook for barcode lookups.
     */
    private final ILSGatewayService ilsGatewayService;
    /**
     * Circulation service: renewals, physical borrows, sensitized items and clearing them.
     */
    private final CirculationService circulationService;
    /**
     * Source of the current library card for the methods that take no card, and the target of card
     * updates when ISBNs are added.
     */
    private final LibraryCardDao libraryCardDao;
    /**
     * Legacy service reached through the Reaktor service URL; it takes the card's Reaktor token
     * inside each request model.
     */
    private final LegacyService legacyService;
    /**
     * Read per library id to get the Reaktor URL and Reaktor id; a missing configuration stops
     * most legacy calls before they are sent.
     */
    private final LibraryConfigurationDao libraryConfigurationDao;
    /**
     * Rows for a card are replaced wholesale by getRecommendedBooks.
     */
    private final RecommendationDao recommendationDao;
    /**
     * Read only by getRecommendationFeatureProperties.
     */
    private final FeatureDao featureDao;
    /**
     * Wall-clock millis of the last account synchronization that returned without an IOException.
     * It starts at 0, so the first call always passes the 30-second throttle.
     */
    private static long lastSynchronizeAccountItems;

    /**
     * Used by borrowDigital to save the new loan as a book and by the legacy loaned-document
     * lookup to find a stored loan id.
     */
    private final BooksDbRepository booksDbRepository;

    private final StringsProvider stringsProvider;

    private final BookFeedbackService bookFeedbackService;

    private final AdobeContentServerService adobeContentServerService;

    private final FindawayAudioFulfillmentService findawayAudioFulfillmentService;

    /**
     * Downloaded ACSM files are kept in its cache directory.
     */
    private final Application application;

    /**
     * All collaborators come from dependency injection; building the repository does no I/O.
     */
    @Inject
    public BooksApiRepository(AppExecutors appExecutors, ErrorParser errorParser, PatronAccountService service,
                              CurrentBooksDao currentBooksDao, ILSGatewayService ilsGatewayService, CirculationService circulationService,
                              LibraryCardDao libraryCardDao, LegacyService legacyService, LibraryConfigurationDao libraryConfigurationDao,
                              ServiceEndPointDao serviceEndPointDao, RecommendationDao recommendationDao, FeatureDao featureDao,
                              BooksDbRepository booksDbRepository, StringsProvider stringsProvider, BookFeedbackService bookFeedbackService,
                              AdobeContentServerService adobeContentServerService, FindawayAudioFulfillmentService findawayAudioFulfillmentService,
                              Application application) {
        // The endpoint DAO is handed to the superclass and not kept here; the inherited base-URL
        // helpers used by the request methods are built on it.
        super(serviceEndPointDao);

        this.appExecutors = appExecutors;
        this.errorParser = errorParser;
        this.service = service;
        this.currentBooksDao = currentBooksDao;
        this.ilsGatewayService = ilsGatewayService;
        this.circulationService = circulationService;
        this.libraryCardDao = libraryCardDao;
        this.legacyService = legacyService;
        this.libraryConfigurationDao = libraryConfigurationDao;
        this.recommendationDao = recommendationDao;
        this.featureDao = featureDao;

        this.booksDbRepository = booksDbRepository;
        this.stringsProvider = stringsProvider;
        this.bookFeedbackService = bookFeedbackService;
        this.adobeContentServerService = adobeContentServerService;
        this.findawayAudioFulfillmentService = findawayAudioFulfillmentService;
        this.application = application;
    }

    /**
     * Looks up a scanned barcode at the ILS gateway item endpoint and reports either a ScannedBook
     * bound to the card's local id or a parsed failure. Blank barcodes and barcodes with the
     * "invalid" prefix fail with a null error and no request is sent.
     */
    @Override
    public void scanBook(LibraryCard libraryCard, String scannedBarcode, ScannedBookCallback callback) {
        appExecutors.networkIO().execute(() -> {
            // The URL is built before validation; with a null barcode it just contains "null", but
            // it is never requested because the checks below return first.
            String url = getILSGatewayBaseUrl(libraryCard.getLibraryId()) + "/api/" + libraryCard.getLibraryId() + "/Item/" + scannedBarcode;

            if (scannedBarcode == null || scannedBarcode.trim().length() == 0) {
                appExecutors.mainThread().execute(() -> callback.onScanFailed(null));
            } else if (scannedBarcode.toLowerCase().startsWith("invalid")) {
                // Reached when the barcode starts with "invalid" in any letter case, for example
                // "INVALID-123", which is lowercased before the test.
                appExecutors.mainThread().execute(() -> callback.onScanFailed(null));
            } else {
                String error = null;
                ScannedBookResponse bookResponse = null;

                try {
                    Response<ScannedBookResponse> response = ilsGatewayService.getInfo(url).execute();
                    // The error takes the raw error body when there is one, and otherwise the HTTP
                    // status as text, for example "404".
                    if (response.isSuccessful()) bookResponse = response.body();
                    else error = response.errorBody() != null ? response.errorBody().string() : String.valueOf(response.code());
                } catch (IOException e) {
                    // The shared sentinel for I/O failures in this class; like the other error
                    // strings, it is turned into a message by errorParser.parse later.
                    error = "io_exception";
                }

                // Success needs both no error and a non-null body; a 2xx with an empty body goes
                // to onScanFailed with parse(null).
                if (error != null || bookResponse == null) {
                    String errorFinal = error;
                    appExecutors.mainThread().execute(() -> callback.onScanFailed(errorParser.parse(errorFinal)));
                } else {
                    final ScannedBookResponse result = bookResponse;
                    // The ScannedBook is tied to the card's local id, not its library id.
                    appExecutors.mainThread().execute(() -> callback.onBookScanned(new ScannedBook(result, libraryCard.getId())));
                }
            }
        });
    }

    /**
     * Fetches the card's borrowed items of any format, reconciles the local current-books table
     * with them and returns the fresh list. The sort options are forwarded as query values in the
     * order the caller gives them.
     */
    @Override
    public void loadCurrentBooks(LibraryCard libraryCard, SortOptions[] sortOptions, String accept, GetBooksCallback callback) {
        appExecutors.networkIO().execute(() -> {
            String url = getPatronAccountBaseUrl(libraryCard.getLibraryId()) + "/api/" + libraryCard.getLibraryId() + "/patron/" + libraryCard.getPatronId() + "/account/items";
            // Starts as the I/O sentinel so that a thrown IOException, which only nulls the
            // response, still reports a failure; only a successful response clears it.
            String error = "io_exception";
            PatronItemsResponse response = null;

            // Maps each option to its wire value at the same position; an empty options array
            // produces an empty parameter array.
            String[] sortParams = new String[sortOptions.length];
            if (sortOptions.length > 0) {
                int index = 0;
                for (SortOptions value : sortOptions) {
                    sortParams[index++] = value.getValue();
                }
            }

            try {
                // The fixed values "borrowed" and "Any" go with the request, and the body from
                // createPatronItemRequest carries the barcode and a PIN that is nulled when empty.
                Response<PatronItemsResponse> callResponse = service.getCurrentBooks(url, accept, "borrowed", "Any", sortParams, createPatronItemRequest(libraryCard)).execute();
                if (callResponse.isSuccessful()) {
                    error = null;
                    response = callResponse.body();
                } else error = callResponse.errorBody() != null ? callResponse.errorBody().string() : null;
            } catch (IOException e) {
                response = null;
            }

            if (error == null) {
                // Local rows for this card are read synchronously on the network thread so they
                // can be compared with the server list.
                List<Book> currentBooks = currentBooksDao.getCurrentBooksSortedByTitle(libraryCard.getId());
                List<PatronItemsItem> itemsItems = response != null ? response.getPatronItems() : null;
                List<Book> itemsToAdd = new ArrayList<>();
                List<String> itemsToDelete = new ArrayList<>();

                // Example: local instances A, B and C with a server list of B, C and D queue A's
                // bookId for deletion and queue B, C and D for insertion, including the two
                // already stored.
                if (itemsItems != null && !itemsItems.isEmpty()) {
                    // Keyed by instance id; the Boolean values are never read, so the map works as
                    // a set, and local rows are matched by instance id but deleted by bookId.
                    HashMap<String, Boolean> itemsMap = new HashMap<>();
                    for (PatronItemsItem item : itemsItems) {
                        itemsMap.put(item.getInstanceId(), true);
                        itemsToAdd.add(new Book(item, libraryCard.getId()));
                    }

                    for (Book book : currentBooks) {
                        if (!itemsMap.containsKey(book.getInstanceId())) itemsToDelete.add(book.getBookId());
                    }
                } else {
                    // A missing or empty server list queues every local row for this card for
                    // deletion.
                    for (Book book : currentBooks) itemsToDelete.add(book.getBookId());
                }

                // The database writes go to the disk executor while the callback below goes to the
                // main thread, so onBooksLoaded may arrive before the rows are written.
                appExecutors.diskIO().execute(() -> {
                    for (String bookId : itemsToDelete) {
                        // Deletion is scoped by card id, so the same book stored under another
                        // card is kept.
                        currentBooksDao.deleteBookForSpecificCardByBookId(libraryCard.getId(), bookId);
                    }

                    // The insert and the card update are skipped when the server returned nothing,
                    // so the card row is only rewritten when ISBNs may have been added.
                    if (!itemsToAdd.isEmpty()) {
                        currentBooksDao.insert(itemsToAdd);

                        for (Book book : itemsToAdd) {
                            libraryCard.addIsbn(book.getIsbn());
                        }

                        libraryCardDao.update(libraryCard);
                    }
                });
                // The callback gets the list built from the response, not rows read back from the
                // database.
                appExecutors.mainThread().execute(() -> callback.onBooksLoaded(itemsToAdd));
            } else {
                String finalError = error;
                // Both the parsed message and the raw error string are passed on, so callers can
                // still inspect the original text.
                appExecutors.mainThread().execute(() -> callback.onBooksNotLoaded(errorParser.parse(finalError), finalError));
            }
        });
    }

    /**
     * Toggles the hold on a book through the legacy service, sending the book id and its current
     * held state. It reads the library configuration on the disk executor first, then posts the
     * request to the network executor.
     */
    @Override
    public void holdBook(LibraryCard libraryCard, Book currentBook, UpdateCurrentBookCallback callback) {
        appExecutors.diskIO().execute(() -> {
            LibraryConfiguration configuration = libraryConfigurationDao.getLibraryConfiguration(libraryCard.getLibraryId());

            appExecutors.networkIO().execute(() -> {
                String error = null;
                Response<ActionOperationResponse> response = null;

                // Without a stored configuration no request is sent and error stays null.
                if (configuration != null) {
                    String url = getReaktorServiceUrl(configuration);
                    String reaktorToken = libraryCard.getReaktorToken();

                    try {
                        response = legacyService.triggerHold(url, new HoldBookModel(reaktorToken, currentBook.getBookId(), currentBook.isHeld())).execute();
                        // The error body is parsed here and parsed again when the failure callback
                        // is posted.
                        if (!response.isSuccessful()) error = response.errorBody() != null ? errorParser.parse(response.errorBody().string()) : String.valueOf(response.code());
                    } catch (IOException e) {
                        // Unlike most methods here, an I/O failure carries the exception's
                        // toString rather than the "io_exception" sentinel.
                        error = e.toString();
                    }
                }

                if (error == null) {
                    // The flag flips only when a body came back, for example held true becomes
                    // false; the callback gets the same Book instance, changed on the network
                    // thread.
                    if (response != null && response.body() != null) currentBook.setHeld(!currentBook.isHeld());
                    appExecutors.mainThread().execute(() -> callback.onBookUpdated(currentBook));
                } else {
                    String finalError = error;
                    appExecutors.mainThread().execute(() -> callback.onBookNotUpdated(currentBook, errorParser.parse(finalError)));
                }
            });
        });
    }

    /**
     * Fetches the patron's saved list from the legacy service with the card's Reaktor token, turns
     * each result into a Book for this card and can sort it on the device. No callback fires when
     * the card or the configuration is null.
     */
    @Override
    public void loadSavedBooks(LibraryCard libraryCard, LibraryConfiguration configuration, SortOptions[] sortOptions, int idsOffset, int pageIdsSize, GetBooksCallback callback) {
        appExecutors.networkIO().execute(() -> {
            if (libraryCard != null && configuration != null) {
                String url = getReaktorServiceUrl(configuration);
                String reaktorToken = libraryCard.getReaktorToken();

                // The catch below is empty, so a thrown IOException leaves this sentinel as the
                // reported error.
                String error = "io_exception";
                BooksResultResponse response = null;

                try {
                    Response<BooksResultResponse> callResponse = legacyService.getSavedBooks(url, new GetSavedBooksModel(reaktorToken)).execute();
                    if (callResponse.isSuccessful()) {
                        error = null;
                        response = callResponse.body();
                    } else error = callResponse.errorBody() != null ? callResponse.errorBody().string() : null;
                } catch (IOException ignored) {
                }

                if (error == null) {
                    if (response != null) {
                        List<BookResult> results = response.getResult();
                        List<Book> books = new ArrayList<>();

                        if (results != null && !results.isEmpty()) {
                            for (BookResult result : results) {
                                // Each Book is built from the document id and its attributes; the
                                // list keeps server order until the sort below.
                                books.add(new Book(result.getDocumentId(), result.getAttributes(), libraryCard.getId()));
                            }
                        }

                        // Only the first sort option is used. Title or author order comes from
                        // String.compareTo, which is case-sensitive, so "Zebra" sorts before
                        // "apple" because uppercase letters come first.
                        if (books.size() > 0 && sortOptions.length > 0) {
                            if (sortOptions[0].equals(SortOptions.SAVED_SORT_TITLE)) Collections.sort(books, (o1, o2) -> o1.getTitle().compareTo(o2.getTitle()));
                            if (sortOptions[0].equals(SortOptions.SAVED_SORT_AUTHOR)) Collections.sort(books, (o1, o2) -> o1.getAuthor().compareTo(o2.getAuthor()));
                        }

                        List<Book> page = new ArrayList<>(books.subList(Math.min(idsOffset, books.size()), Math.min(idsOffset + pageIdsSize, books.size())));

                        // A 2xx with an empty result list still delivers an empty list; only a
                        // missing body delivers null.
                        appExecutors.mainThread().execute(() -> callback.onBooksLoaded(page));
                    }

                    else appExecutors.mainThread().execute(() -> callback.onBooksLoaded(null));
                } else {
                    String finalError = error;
                    appExecutors.mainThread().execute(() -> callback.onBooksNotLoaded(errorParser.parse(finalError), finalError));
                }
            }
        });
    }

    /**
     * Asks the patron account service to resynchronize the current card's items, at most about
     * once per 30 seconds across the app. It gives no callback and ignores the response.
     */
    @Override
    public void synchronizeAccountItems() {
        // The throttle is checked on the caller's thread before the task is scheduled. Example:
        // with the last sync at 100000 ms, a call at 125000 is skipped and one at 131000 is sent;
        // the timestamp is written only after a request returns, so calls made while one is in
        // flight also pass.
        if (System.currentTimeMillis() - lastSynchronizeAccountItems > 30 * 1000) {
            appExecutors.networkIO().execute(() -> {
                LibraryCard libraryCard = libraryCardDao.getCurrentLibraryCard();
                if (libraryCard != null) {
                    String url = getPatronAccountBaseUrl(libraryCard.getLibraryId()) + "/api/" + libraryCard.getLibraryId() + "/patron/" + libraryCard.getPatronId() + "/account/synchronize";
                    try {
                        // An empty PIN is sent as null, a null PIN stays null and any other PIN is
                        // sent as is, the same rule as createPatronItemRequest.
                        service.synchronizeAccountItems(url, new PatronItemRequest(libraryCard.getBarcodeNumber(), libraryCard.getPin() != null && libraryCard.getPin().isEmpty() ? null : libraryCard.getPin())).execute();
                        // Set for any response that returns, including non-2xx ones, because only
                        // an IOException skips this line.
                        lastSynchronizeAccountItems = System.currentTimeMillis();
                    } catch (IOException e) {
                        // Failures are only logged; the timestamp is unchanged, so the next call
                        // is not throttled.
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Removes the given document ids from the saved list through the legacy service for the
     * current card. A null or empty list goes straight to onActionDone with that same list and no
     * request. Nothing is reported when no card or no configuration is stored.
     */
    @Override
    public void removeSavedBooks(List<String> savedBooks, OnSavedActionCallback callback) {
        appExecutors.networkIO().execute(() -> {
            // The current card is read from the database on the network thread.
            LibraryCard libraryCard = libraryCardDao.getCurrentLibraryCard();
            if (libraryCard != null) {
                if (savedBooks == null || savedBooks.size() == 0) appExecutors.mainThread().execute(() -> callback.onActionDone(savedBooks));
                else {
                    LibraryConfiguration libraryConfiguration = libraryConfigurationDao.getLibraryConfiguration(libraryCard.getLibraryId());

                    if (libraryConfiguration != null) {
                        String url = getReaktorServiceUrl(libraryConfiguration);
                        String reaktorToken = libraryCard.getReaktorToken();

                        try {
                            Response legacyResponse = legacyService.removeSavedBooks(url, new RemoveSavedBooksModel(reaktorToken, savedBooks)).execute();

                            // A failed response reports the HTTP status as unparsed text, while an
                            // I/O failure reports the parsed sentinel, so callers get errors in
                            // two forms.
                            if (legacyResponse != null && legacyResponse.isSuccessful()) {
                                appExecutors.mainThread().execute(() -> callback.onActionDone(savedBooks));
                            } else appExecutors.mainThread().execute(() -> callback.onActionNotDone(savedBooks, legacyResponse != null ? String.valueOf(legacyResponse.code()) : null));
                        } catch (IOException e) {
                            appExecutors.mainThread().execute(() -> callback.onActionNotDone(savedBooks, errorParser.parse("io_exception")));
                        }
                    }
                }
            }
        });
    }

    /**
     * Adds one book to the saved list for the current card. On success it also records the book's
     * ISBN on the card and saves the card on the network thread, then reports the one-element id
     * list.
     */
    @Override
    public void saveBooksForLater(BookBase book, OnSavedActionCallback callback) {
        appExecutors.networkIO().execute(() -> {
            LibraryCard libraryCard = libraryCardDao.getCurrentLibraryCard();
            if (libraryCard != null) {
                if (book == null) {
                    // A null book is reported as not done, with a null id list and a null error,
                    // and no request is sent.
                    appExecutors.mainThread().execute(() -> callback.onActionNotDone(null, null));
                } else {
                    LibraryConfiguration libraryConfiguration = libraryConfigurationDao.getLibraryConfiguration(libraryCard.getLibraryId());

                    if (libraryConfiguration != null) {
                        String url = getReaktorServiceUrl(libraryConfiguration);
                        String reaktorToken = libraryCard.getReaktorToken();

                        try {
                            // The single book id is wrapped in a one-element list because the
                            // request model takes a list.
                            Response legacyResponse = legacyService.addSavedBooks(url, new AddSavedBooksModel(reaktorToken, Collections.singletonList(book.getBookId()))).execute();

                            if (legacyResponse != null && legacyResponse.isSuccessful()) {
                                libraryCard.addIsbn(book.getIsbn());
                                libraryCardDao.update(libraryCard);
                                appExecutors.mainThread().execute(() -> callback.onActionDone(Collections.singletonList(book.getBookId())));
                            } else appExecutors.mainThread().execute(() -> callback.onActionNotDone(Collections.singletonList(book.getBookId()), legacyResponse != null ? String.valueOf(legacyResponse.code()) : null));
                        } catch (IOException e) {
                            appExecutors.mainThread().execute(() -> callback.onActionNotDone(Collections.singletonList(book.getBookId()), errorParser.parse("io_exception")));
                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches recommendations for one ISBN in two requests: a client-credentials token from the
     * feature's auth URL, then the recommendation endpoint. A match replaces the card's stored
     * recommendations. Nothing is reported when there is no current card, no configuration or no
     * Recommendations feature.
     */
    @Override
    public void getRecommendedBooks(String isbn, RecommendationsCallback callback) {
        appExecutors.networkIO().execute(() -> {
            LibraryCard libraryCard = libraryCardDao.getCurrentLibraryCard();
            if (libraryCard != null) {
                LibraryConfiguration libraryConfiguration = libraryConfigurationDao.getLibraryConfiguration(libraryCard.getLibraryId());
                if (libraryConfiguration != null) {
                    // The auth URL, key, library auth id and service URL come from the library's
                    // stored Recommendations feature, not from the card.
                    FeatureProperties properties = getRecommendationFeatureProperties(libraryConfiguration);
                    if (properties != null) {
                        String authUrl = properties.getAuthUrl();
                        String authKey = properties.getAuthKey();
                        String libraryAuthId = properties.getLibraryAuthId();

                        String error = "io_exception";
                        RecommendationsResponse response = null;

                        try {
                            // Sends the fixed values "client_credentials" and "read" with the
                            // feature's library auth id and auth key.
                            Response<TokenResponse> callResponse = legacyService.getSharedServicesToken(authUrl, "client_credentials", "read", libraryAuthId, authKey).execute();
                            if (callResponse != null && callResponse.isSuccessful() && callResponse.body() != null) {
                                String token = callResponse.body().getAccessToken();
                                // The authorization value is the token type, a space and the
                                // token; type "Bearer" with token "abc" gives "Bearer abc".
                                token = callResponse.body().getTokenType() + " " + token;
                                // The path puts the configuration's Reaktor id after "/cl-", so id
                                // 42 gives a path ending in "/cl-42/suggestions/recommendations".
                                // A fresh random UUID is sent with every request, along with
                                // "digital", true and the ISBN.
                                Response<RecommendationsResponse> recommendationsResponse = legacyService.getRecommendations(
                                        properties.getServiceUrl() + "/cl-" + libraryConfiguration.getReaktorId() + "/suggestions/recommendations",
                                        token, authKey, UUID.randomUUID().toString(), "digital", true, isbn).execute();

                                if (recommendationsResponse.isSuccessful()) {
                                    error = null;
                                    response = recommendationsResponse.body();
                                } else error = recommendationsResponse.errorBody() != null ? recommendationsResponse.errorBody().string() : null;
                            } else {
                                // A failed token response, including a 2xx without a body, is
                                // reported as the I/O sentinel rather than its HTTP code.
                                error = "io_exception";
                            }
                        } catch (IOException ignored) {
                            error = "io_exception";
                        }

                        if (error == null) {
                            // Only the first matched catalog item's recommendations are used; any
                            // later matches are ignored.
                            if (response != null && response.getMatched() != null && response.getMatched().size() > 0) {
                                List<RecommendationItem> recommendations = response.getMatched().get(0).getRecommendations();
                                // The remove and the insert run one after the other on the network
                                // thread, so a reader in between may briefly see no
                                // recommendations for the card.
                                recommendationDao.removeAllRecommendations(libraryCard.getId());
                                recommendationDao.insert(Recommendation.getListOfRecommendations(recommendations, libraryCard.getId()));

                                // A missing or empty match list reports an empty list and leaves
                                // the stored recommendations as they were.
                                appExecutors.mainThread().execute(() -> callback.onLoaded(recommendations));
                            } else appExecutors.mainThread().execute(() -> callback.onLoaded(new ArrayList<>()));
                        } else {
                            String finalError = error;
                            appExecutors.mainThread().execute(() -> callback.onNotLoaded(errorParser.parse(finalError), finalError));
                        }
                    }
                }
            }
        });
    }

    /**
     * Scans the library's stored features and returns the properties of the first one named
     * exactly "Recommendations", compared case-sensitively. It returns null when the feature list
     * is null or has no such entry.
     */
    private FeatureProperties getRecommendationFeatureProperties(LibraryConfiguration libraryConfiguration) {
        List<FeaturesItem> features = featureDao.getFeatures(libraryConfiguration.getLibraryId());
        if (features != null) {
            for (FeaturesItem item : features) {
                if (item.getFeatureName().equals("Recommendations")) return item.getFeatureProperties();
            }
        }

        return null;
    }

    /**
     * Uses the same account items URL as loadCurrentBooks but sends "Hold" and "Any"; in this
     * service call the sort parameters come before those values. The holds are not stored as
     * books; only their ISBNs are added to the card.
     */
    @Override
    public void loadHolds(int nextPage, int nextCount, LibraryCard libraryCard, SortOptions[] sortOptions, String accept, GetBooksWithTotalCallback callback) {
        appExecutors.networkIO().execute(() -> {
            String url = getPatronAccountBaseUrl(libraryCard.getLibraryId()) + "/api/" + libraryCard.getLibraryId() + "/patron/" + libraryCard.getPatronId() + "/account/items";
            String error = "io_exception";
            PatronItemsResponse response = null;

            // Sort options become wire values in the given order; an empty array sends no sort
            // values.
            String[] sortParams = new String[sortOptions.length];
            if (sortOptions.length > 0) {
                int index = 0;
                for (SortOptions value : sortOptions) {
                    sortParams[index++] = value.getValue();
                }
            }

            try {
                Response<PatronItemsResponse> callResponse = service.getHolds(url, accept, sortParams, "Hold", "Any", nextPage, nextCount, createPatronItemRequest(libraryCard)).execute();
                if (callResponse.isSuccessful()) {
                    error = null;
                    response = callResponse.body();
                } else error = callResponse.errorBody() != null ? callResponse.errorBody().string() : null;
            } catch (IOException ignored) {
            }

            if (error == null) {
                if (response != null) {
                    List<PatronItemsItem> itemsItems = response.getPatronItems();
                    List<Book> itemsToAdd = new ArrayList<>();

                    if (itemsItems != null && !itemsItems.isEmpty()) {
                        for (PatronItemsItem item : itemsItems) {
                            itemsToAdd.add(new Book(item, libraryCard.getId()));
                            // Each hold's ISBN is taken from the response item, and the card row
                            // is written once, synchronously on the network thread, after the
                            // loop.
                            libraryCard.addIsbn(item.getIsbn());
                        }

                        libraryCardDao.update(libraryCard);
                    }

                    // An empty hold list gives an empty list; a missing body gives null.
                    int totalSegments = response.getTotalSegments();
                    int totalItems = response.getTotalItems();
                    appExecutors.mainThread().execute(() -> callback.onBooksLoaded(totalSegments, totalItems, itemsToAdd));
                } else appExecutors.mainThread().execute(() -> callback.onBooksLoaded(0, 0, null));
            } else {
                String finalError = error;
                appExecutors.mainThread().execute(() -> callback.onBooksNotLoaded(errorParser.parse(finalError), finalError));
            }
        });
    }

    /**
     * Fetches the card's borrowed print items sorted by due date ascending for the book bag;
     * nothing is written locally.
     */
    @Override
    public void loadBookBag(LibraryCard libraryCard, GetBookBagCallback callback) {
        appExecutors.networkIO().execute(() -> {
            String url = getPatronAccountBaseUrl(libraryCard.getLibraryId()) + "/api/" + libraryCard.getLibraryId() + "/patron/" + libraryCard.getPatronId() + "/account/items";
            String error = "io_exception";
            PatronItemsResponse response = null;

            try {
                // "print", "borrowed" and the ascending due-date sort value are fixed; the caller
                // cannot change the order.
                Response<PatronItemsResponse> callResponse = service.getBookBag(url, "print", "borrowed", SortOptions.DUE_DATE_ASCENDING.getValue(), createPatronItemRequest(libraryCard)).execute();
                // When a failed response has no error body, the error becomes the empty string,
                // which is non-null, so it still takes the failure branch.
                if (callResponse.isSuccessful()) {
                    error = null;
                    response = callResponse.body();
                } else error = callResponse.errorBody() != null ? callResponse.errorBody().string() : "";
            } catch (IOException ignored) {
            }

            if (error == null) {
                if (response != null) {
                    List<PatronItemsItem> itemsItems = response.getPatronItems();
                    List<Book> itemsToAdd = new ArrayList<>();

                    if (itemsItems != null && !itemsItems.isEmpty()) {
                        for (PatronItemsItem item : itemsItems) {
                            // Books here are built without a library card id, unlike the
                            // current-books and holds lists.
                            itemsToAdd.add(new Book(item));
                        }
                    }

                    appExecutors.mainThread().execute(() -> callback.onBookBagLoaded(itemsToAdd));
                } else appExecutors.mainThread().execute(() -> callback.onBookBagLoaded(null));
            } else {
                String finalError = error;
                appExecutors.mainThread().execute(() -> callback.onBookBagNotLoaded(errorParser.parse(finalError), finalError));
            }
        });
    }

    /**
     * Marks a catalog item as bagged or unbagged on the patron account. Success gives a
     * no-argument callback; a failure carries the HTTP status text or the I/O sentinel.
     */
    @Override
    public void updateBookBaggedState(LibraryCard libraryCard, String catalogItemId, boolean bagged, UpdateBookBagBookCallback callback) {
        appExecutors.networkIO().execute(() -> {
            String url = getPatronAccountBaseUrl(libraryCard.getLibraryId()) + "/api/" + libraryCard.getLibraryId() + "/patron/" + libraryCard.getPatronId() + "/account/item/bag/" + catalogItemId;
            String error = "io_exception";

            try {
                Response callResponse = service.updateBookBaggedState(url, bagged).execute();
                if (callResponse.isSuccessful()) error = null;
                else error = String.valueOf(callResponse.code());
            } catch (IOException ignored) {
            }

            if (error == null) appExecutors.mainThread().execute(callback::onBookUpdated);
            else {
                String finalError = error;
                appExecutors.mainThread().execute(() -> callback.onBookNotUpdated(errorParser.parse(finalError), finalError));
            }
        });
    }

    /**
     * Sends the opposite of the book's current favourite flag and flips the local flag only on
     * success. Example: isFavourite false sends true and then sets it true; on failure the flag is
     * kept, so a retry sends the same value.
     */
    @Override
    public void setFavorite(LibraryCard libraryCard, Book book, UpdateCurrentBookCallback callback) {
        appExecutors.networkIO().execute(() -> {
            String url = getPatronAccountBaseUrl(libraryCard.getLibraryId()) + "/api/" + libraryCard.getLibraryId() + "/patron/" + libraryCard.getPatronId() + "/account/item/favorite/" + book.getCatalogItemId();
            String error = "io_exception";

            try {
                // The value sent is derived from the Book passed in, so two quick calls on the
                // same instance both send the same value.
                Response callResponse = service.setFavorite(url, !book.isFavourite()).execute();
                if (callResponse.isSuccessful()) error = null;
                else error = String.valueOf(callResponse.code());
            } catch (IOException ignored) {
            }

            if (error == null) {
                book.setFavourite(!book.isFavourite());
                appExecutors.mainThread().execute(() -> callback.onBookUpdated(book));
            } else {
                String finalError = error;
                appExecutors.mainThread().execute(() -> callback.onBookNotUpdated(book, errorParser.parse(finalError)));
            }
        });
    }

    /**
     * Works like setFavorite for the read flag: it sends the opposite of isRead and flips the
     * local flag only after a 2xx response.
     */
    @Override
    public void setRead(LibraryCard libraryCard, Book book, UpdateCurrentBookCallback callback) {
        appExecutors.networkIO().execute(() -> {
            String url = getPatronAccountBaseUrl(libraryCard.getLibraryId()) + "/api/" + libraryCard.getLibraryId() + "/patron/" + libraryCard.getPatronId() + "/account/item/read/" + book.getCatalogItemId();
            String error = "io_exception";

            try {
                Response callResponse = service.setRead(url, !book.isRead()).execute();
                if (callResponse.isSuccessful()) error = null;
                else error = String.valueOf(callResponse.code());
            } catch (IOException ignored) {
            }

            if (error == null) {
                book.setRead(!book.isRead());
                appExecutors.mainThread().execute(() -> callback.onBookUpdated(book));
            } else {
                String finalError = error;
                appExecutors.mainThread().execute(() -> callback.onBookNotUpdated(book, errorParser.parse(finalError)));
            }
        });
    }

    /**
     * Renews a physical item through the circulation service using the card's barcode and stored
     * PIN. Unlike createPatronItemRequest, an empty PIN is not turned into null here.
     */
    @Override
    public void renewBook(LibraryCard libraryCard, Book book, UpdateCurrentBookCallback callback) {
        appExecutors.networkIO().execute(() -> {
            String url = getCirculationBaseUrl(libraryCard.getLibraryId()) + "/api/" + libraryCard.getLibraryId() + "/patron/" + libraryCard.getPatronId() + "/circulation/item/" + book.getBookId() + "/renew";
            String error = null;
            RenewBookResponse response = null;

            RenewBookRequest renewBookRequest = new RenewBookRequest(libraryCard.getBarcodeNumber(), libraryCard.getPin());

            try {
                Response<RenewBookResponse> callResponse = circulationService.renewBook(url, renewBookRequest).execute();
                if (callResponse.isSuccessful()) response = callResponse.body();
                else error = callResponse.errorBody() != null ? errorParser.parse(callResponse.errorBody().string()) : String.valueOf(callResponse.code());
            } catch (IOException e) {
                // An I/O failure carries the exception's toString, not the sentinel.
                error = e.toString();
            }

            if (error == null) {
                // The due date changes only when a body arrived; a 2xx without a body keeps the
                // old date but is still treated as success.
                if (response != null) book.setDueDate(response.getDueDate());
                // canRenew is cleared on success, so this Book instance is not offered for
                // renewal again.
                book.setCanRenew(false);

                try {
                    // The success callback is delayed by 2000 ms, which blocks a network executor
                    // thread while it waits; an interrupt is only logged and the callback still
                    // follows.
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                appExecutors.mainThread().execute(() -> callback.onBookUpdated(book));
            } else {
                String finalError = error;
                appExecutors.mainThread().execute(() -> callback.onBookNotUpdated(book, errorParser.parse(finalError)));
            }
        });
    }

    /**
     * Fetches one book's details from the legacy service. The current card and configuration are
     * read on the disk executor, then the request runs on the network executor. A 2xx without a
     * body posts nothing; a body with a null result posts onLoaded(null).
     */
    @Override
    public void getBookInformation(String bookId, GetBookInformationCallback callback) {
        appExecutors.diskIO().execute(() -> {
            LibraryCard libraryCard = libraryCardDao.getCurrentLibraryCard();
            if (libraryCard != null) {
                LibraryConfiguration libraryConfiguration = libraryConfigurationDao.getLibraryConfiguration(libraryCard.getLibraryId());
                if (libraryConfiguration != null) {
                    String url = getReaktorServiceUrl(libraryConfiguration);
                    String reaktorToken = libraryCard.getReaktorToken();

                    appExecutors.networkIO().execute(() -> {
                        String error = null;
                        Response<BookInformationResponse> response = null;

                        try {
                            response = legacyService.getBookInformation(url, new GetBookInformationModel(reaktorToken, bookId)).execute();
                            // The error body is parsed here and parsed again when the failure is
                            // posted.
                            if (!response.isSuccessful()) error = response.errorBody() != null ? errorParser.parse(response.errorBody().string()) : String.valueOf(response.code());
                        } catch (IOException e) {
                            error = "io_exception";
                        }

                        if (error == null) {
                            // Posting happens only when a body exists, so the callback is skipped
                            // entirely on an empty 2xx.
                            if (response.body() != null) {
                                BookInformationResponse bookInformationResponse = response.body();
                                appExecutors.mainThread().execute(() ->  {
                                    if (bookInformationResponse.getResult() != null) callback.onLoaded(bookInformationResponse.getResult());
                                    else callback.onLoaded(null);
                                });
                            }
                        } else {
                            String finalError = error;
                            appExecutors.mainThread().execute(() -> callback.onNotLoaded(errorParser.parse(finalError), finalError));
                        }
                    });
                }
            }
        });
    }

    /**
     * Batch form of getBookInformation: all ids go in one GetDocumentsModel request, and the same
     * body and result null handling applies.
     */
    @Override
    public void getBooksInformation(List<String> bookIds, GetBooksInformationCallback callback) {
        appExecutors.diskIO().execute(() -> {
            LibraryCard libraryCard = libraryCardDao.getCurrentLibraryCard();
            if (libraryCard != null) {
                LibraryConfiguration libraryConfiguration = libraryConfigurationDao.getLibraryConfiguration(libraryCard.getLibraryId());
                if (libraryConfiguration != null) {
                    String url = getReaktorServiceUrl(libraryConfiguration);
                    String reaktorToken = libraryCard.getReaktorToken();

                    appExecutors.networkIO().execute(() -> {
                        String error = null;
                        Response<GetBooksInformationResponse> response = null;

                        try {
                            response = legacyService.getBooksInformation(url, new GetDocumentsModel(reaktorToken, bookIds)).execute();
                            if (!response.isSuccessful()) error = response.errorBody() != null ? errorParser.parse(response.errorBody().string()) : String.valueOf(response.code());
                        } catch (IOException e) {
                            error = "io_exception";
                        }

                        if (error == null) {
                            if (response.body() != null) {
                                GetBooksInformationResponse booksInformationResponse = response.body();
                                appExecutors.mainThread().execute(() ->  {
                                    if (booksInformationResponse.getResult() != null) callback.onLoaded(booksInformationResponse.getResult());
                                    else callback.onLoaded(null);
                                });
                            }
                        } else {
                            String finalError = error;
                            appExecutors.mainThread().execute(() -> callback.onNotLoaded(errorParser.parse(finalError), finalError));
                        }
                    });
                }
            }
        });
    }

    /**
     * Fetches the states of several digital books for the given card rather than the current one.
     * It posts the states list from the result, or null when the result is missing.
     */
    @Override
    public void getBookStatuses(LibraryCard libraryCard, List<String> bookIds, GetBooksStatusCallback callback) {
        appExecutors.diskIO().execute(() -> {
            if (libraryCard != null) {
                LibraryConfiguration libraryConfiguration = libraryConfigurationDao.getLibraryConfiguration(libraryCard.getLibraryId());
                if (libraryConfiguration != null) {
                    String url = getReaktorServiceUrl(libraryConfiguration);
                    String reaktorToken = libraryCard.getReaktorToken();

                    appExecutors.networkIO().execute(() -> {
                        String error = null;
                        Response<DigitalBookStatusResponse> response = null;

                        try {
                            response = legacyService.getBookStatuses(url, new GetBookStatusModel(reaktorToken, bookIds)).execute();
                            // A failed response's error body is parsed here and again before the
                            // failure callback; an I/O failure uses the sentinel.
                            if (!response.isSuccessful()) error = response.errorBody() != null ? errorParser.parse(response.errorBody().string()) : String.valueOf(response.code());
                        } catch (IOException e) {
                            error = "io_exception";
                        }

                        if (error == null) {
                            if (response.body() != null) {
                                DigitalBookStatusResponse bookStatusesResponse = response.body();
                                appExecutors.mainThread().execute(() ->  {
                                    if (bookStatusesResponse.getResult() != null) callback.onBookStatusesLoaded(bookStatusesResponse.getResult().getStates());
                                    else callback.onBookStatusesLoaded(null);
                                });
                            }
                        } else {
                            String finalError = error;
                            appExecutors.mainThread().execute(() -> callback.onBookStatusesNotLoaded(errorParser.parse(finalError), finalError));
                        }
                    });
                }
            }
        });
    }

    /**
     * Shared path for legacy document operations: the method string names the remote operation and
     * travels with the Reaktor token and the book id in one ActionOperationModel. A 2xx response
     * can still carry an error in its body, and that message becomes the failure. On success the
     * callback gets the result's book information, or null.
     */
    private void makeActionForDigitalBook(String method, String bookId, ActionOperationCallback callback) {
        appExecutors.diskIO().execute(() -> {
            LibraryCard libraryCard = libraryCardDao.getCurrentLibraryCard();
            if (libraryCard != null) {
                LibraryConfiguration libraryConfiguration = libraryConfigurationDao.getLibraryConfiguration(libraryCard.getLibraryId());
                // The configuration is used here without a null check, unlike the methods above
                // that stop when it is missing.
                String url = getReaktorServiceUrl(libraryConfiguration);
                String reaktorToken = libraryCard.getReaktorToken();

                appExecutors.networkIO().execute(() -> {
                    String error = null;
                    Response<ActionOperationResponse> response = null;

                    try {
                        response = legacyService.makeActionForDigitalBook(url, new ActionOperationModel(method, reaktorToken, bookId)).execute();
                        if (response.isSuccessful()) {
                            // A 2xx whose body reports an error is turned into a failure carrying
                            // that error's message.
                            if (response.body() != null && response.body().getError() != null) error = response.body().getError().getMessage();
                        } else error = response.errorBody() != null ? errorParser.parse(response.errorBody().string()) : String.valueOf(response.code());
                    } catch (IOException e) {
                        error = "io_exception";
                    }

                    if (error == null) {
                        // A success with no body posts no callback.
                        if (response.body() != null) {
                            BookInformation bookInformation = response.body().getResult() != null ? response.body().getResult().getBookInformation() : null;
                            appExecutors.mainThread().execute(() -> callback.onActionDone(bookId, bookInformation));
                        }
                    } else {
                        String finalError = error;
                        appExecutors.mainThread().execute(() -> callback.onActionNotDone(bookId, errorParser.parse(finalError)));
                    }
                });
            }
        });
    }

    @Override
    public void renewDigital(String documentId, ActionOperationCallback callback) {
        // Renews a digital loan through the shared action path using the
        // "WSDocLoaningMgmt.renewDocument" operation.
        makeActionForDigitalBook("WSDocLoaningMgmt.renewDocument", documentId, callback);
    }

    @Override
    public void suggestDigital(String documentId, ActionOperationCallback callback) {
        // Adds the document to the wish list through the shared action path.
        makeActionForDigitalBook("WSDocMgmt3m.addDocumentToWishList", documentId, callback);
    }

    @Override
    public void removeSuggestDigital(String documentId, ActionOperationCallback callback) {
        // Removes the document from the wish list through the shared action path.
        makeActionForDigitalBook("WSDocMgmt3m.removeDocumentFromWishList", documentId, callback);
    }

    /**
     * Returns a digital loan in two stages. It first lists the patron's loaned documents to turn
     * the catalog document id into the loan's document id, then runs the return operation with
     * that id. On success the audio and the stored loan record for that id are cleared before the
     * caller is told.
     */
    @Override
    public void returnDigital(String documentId, ActionOperationCallback callback) {
        appExecutors.diskIO().execute(() -> {
            LibraryCard libraryCard = libraryCardDao.getCurrentLibraryCard();
            if (libraryCard != null) {
                LibraryConfiguration libraryConfiguration = libraryConfigurationDao.getLibraryConfiguration(libraryCard.getLibraryId());
                String url = getReaktorServiceUrl(libraryConfiguration);
                String reaktorToken = libraryCard.getReaktorToken();

                appExecutors.networkIO().execute(() -> {
                    String error = "io_exception";

                    try {
                        Response<LoanedDocumentsResponse> loanedDocuments = legacyService.getLoanedDocuments(url, new GetLoanedDocumentsModel(reaktorToken)).execute();
                        if (loanedDocuments.isSuccessful()) {
                            if (loanedDocuments.body() != null) {
                                List<LoanedDocumentInfo> loanedDocumentInfos = loanedDocuments.body().getResult();

                                // Falls back to the given id when no loan matches, so the return
                                // is still attempted with the catalog id.
                                String realDocumentId = getLoanedDocumentId(loanedDocumentInfos, documentId);
                                if (realDocumentId != null && !realDocumentId.isEmpty()) {
                                    // The wrapper's methods are called from the main thread by
                                    // makeActionForDigitalBook, so the cleanup below runs there.
                                    makeActionForDigitalBook("WSDocLoaningMgmt.returnLoanedDocument", realDocumentId, new ActionOperationCallback() {
                                        @Override
                                        public void onActionDone(String documentId, BookInformation bookInformation) {
                                            // The id received here is the translated loan id that
                                            // makeActionForDigitalBook reports back, not the
                                            // catalog id the caller passed in.
                                            AudioUtil.getInstance().returnAudioByLoanId(documentId);
                                            Prefs.removeLoanedDocument(documentId);
                                            callback.onActionDone(documentId, bookInformation);
                                        }

                                        @Override
                                        public void onActionNotDone(String documentId, String error) {
                                            callback.onActionNotDone(documentId, error);
                                        }
                                    });
                                }
                            }

                            // A successful listing clears the error before the return has
                            // finished; the return's own outcome comes back through the wrapped
                            // callback.
                            error = null;
                        } else error = loanedDocuments.errorBody() != null ? errorParser.parse(loanedDocuments.errorBody().string()) : String.valueOf(loanedDocuments.code());
                    } catch (IOException ignored) {
                    }

                    // Only listing failures are reported here; return failures arrive through the
                    // wrapped callback.
                    if (error != null) {
                        String finalError = error;
                        appExecutors.mainThread().execute(() -> callback.onActionNotDone(documentId, errorParser.parse(finalError)));
                    }
                });
            }
        });
    }

    /**
     * Linear scan that returns the book information document id of the first loan whose catalog
     * document id equals the given id. Example: input "C1" matching a loan whose book information
     * id is "L9" returns "L9". A null or empty list, or no match, returns the input unchanged.
     */
    private String getLoanedDocumentId(List<LoanedDocumentInfo> loanedDocuments, String documentId) {
        String returnDocumentId = documentId;

        if (loanedDocuments != null && loanedDocuments.size() != 0) {
            for (LoanedDocumentInfo loanedDocument : loanedDocuments) {
                if (loanedDocument.getCatalogDocumentId().equals(documentId)) {
                    BookInformation bookInformation = loanedDocument.getBookInformation();
                    returnDocumentId = bookInformation.getDocumentID();
                    break;
                }
            }
        }

        return returnDocumentId;
    }

    /**
     * Borrows a physical item through the circulation service with a BorrowRequest built by the
     * caller; the response body is passed on untyped as an Object.
     */
    @Override
    public void borrow(LibraryCard libraryCard, String itemId, BorrowRequest borrowRequest, BorrowCallback callback) {
        appExecutors.networkIO().execute(() -> {
            String url = getCirculationBaseUrl(libraryCard.getLibraryId()) + "/api/" + libraryCard.getLibraryId() + "/patron/" + libraryCard.getPatronId() + "/circulation/item/" + itemId + "/borrow";
            Object object = null;
            String error = "io_exception";

            try {
                Response<Object> response = circulationService.borrow(url, borrowRequest).execute();
                if (response.isSuccessful()) {
                    error = null;
                    object = response.body();
                } else error = String.valueOf(response.code());
            } catch (IOException ignored) {
            }

            // Success needs a 2xx and a non-null body; an empty 2xx goes to onBorrowFail with a
            // null raw error.
            if (error == null && object != null) {
                Object finalObject = object;
                appExecutors.mainThread().execute(() -> callback.onBorrowSuccess(finalObject));
            } else {
                String finalError = error;
                appExecutors.mainThread().execute(() -> callback.onBorrowFail(errorParser.parse(finalError), finalError));
            }
        });
    }

    /**
     * Fetches the card's sensitized items that are pending deactivation, using the caller's accept
     * header.
     */
    @Override
    public void getPendingDeactivationItems(LibraryCard libraryCard, String accept, BooksStatusCallback callback) {
        appExecutors.networkIO().execute(() -> {
            String url = getCirculationBaseUrl(libraryCard.getLibraryId()) + "/api/" + libraryCard.getLibraryId() + "/patron/" + libraryCard.getPatronId() + "/circulation/items/sensitized";
            String error = null;
            Response<PendingDeactivationResponse> response = null;

            try {
                response = circulationService.getPendingDeactivationItems(url, accept).execute();
                if (!response.isSuccessful()) error = String.valueOf(response.code());
            } catch (IOException ignored) {
                error = "io_exception";
            }

            if (error == null) {
                Response<PendingDeactivationResponse> finalResponse = response;
                // The body is read on the main thread; a missing body becomes an empty list
                // instead of an error.
                appExecutors.mainThread().execute(() -> {
                    if (finalResponse.body() != null) {
                        PendingDeactivationResponse pendingDeactivationResponse = finalResponse.body();
                        callback.onLoaded(pendingDeactivationResponse.getPendingDeactivationItems());
                    } else callback.onLoaded(new ArrayList<>());
                });
            } else {
                String finalError = error;
                appExecutors.mainThread().execute(() -> callback.onNotLoaded(errorParser.parse(finalError), finalError));
            }
        });
    }

    /**
     * Clears, one request at a time, each sensitized item whose state is not CLEARED. A failure
     * does not stop the loop and error keeps the most recent failure; one callback follows at the
     * end. Example: three items where the second returns 500 and the third succeeds report
     * onTransactionNotCleared with "500". An empty list, or one with only cleared items, sends
     * nothing and reports success.
     */
    @Override
    public void clearBooksFromTransaction(LibraryCard libraryCard, List<PendingDeactivationItem> items, ClearTransactionCallback callback) {
        appExecutors.networkIO().execute(() -> {
            String error = null;
            Response<Void> response = null;

            for (PendingDeactivationItem item : items) {
                // The item's state is compared as a string with the CLEARED status value, so a
                // null state would throw here.
                if (!item.getState().equals(BookStatus.CLEARED.getStatusValue())) {
                    try {
                        String url = getCirculationBaseUrl(libraryCard.getLibraryId()) + "/api/" + libraryCard.getLibraryId() + "/patron/" + libraryCard.getPatronId() + "/circulation/items/sensitized/" + item.getId() + "/clear";
                        response = circulationService.clearBookFromTransaction(url).execute();
                        if (!response.isSuccessful()) {
                            error = String.valueOf(response.code());
                        }
                    } catch (IOException ignored) {
                        error = "io_exception";
                    }
                }
            }

            if (error == null) appExecutors.mainThread().execute(callback::onTransactionCleared);
            else {
                String finalError = error;
                appExecutors.mainThread().execute(() -> callback.onTransactionNotCleared(errorParser.parse(finalError), finalError));
            }
        });
    }

    /**
     * Fetches the patron account summary for the card. A null card is reported with the fixed text
     * "library card not found", both parsed and raw. A 2xx body is passed through even when it is
     * null.
     */
    @Override
    public void getBooksSummary(LibraryCard libraryCard, SummaryCallback callback) {
        appExecutors.networkIO().execute(() -> {
            if (libraryCard == null) appExecutors.mainThread().execute(() -> callback.onSummaryNotLoaded(errorParser.parse("library card not found"), "library card not found"));
            else {
                String url = getPatronAccountBaseUrl(libraryCard.getLibraryId()) + "/api/" + libraryCard.getLibraryId() + "/patron/" + libraryCard.getPatronId() + "/account/summary";
                String error = null;
                Response<PatronSummaryResponse> response = null;

                try {
                    response = service.getPatronSummary(url, createPatronItemRequest(libraryCard)).execute();
                    if (!response.isSuccessful()) error = String.valueOf(response.code());
                } catch (IOException e) {
                    error = "io_exception";
                }

                if (error == null) {
                    Response<PatronSummaryResponse> finalResponse = response;
                    appExecutors.mainThread().execute(() -> callback.onSummaryLoaded(finalResponse.body()));
                } else {
                    String finalError = error;
                    appExecutors.mainThread().execute(() -> callback.onSummaryNotLoaded(errorParser.parse(finalError), finalError));
                }
            }
        });
    }

    /**
     * Loans a digital document through the legacy loan operation using the current card's token;
     * libraryCardId is used only for the local book record. On success it appends the loan to the
     * loaned-documents list in Prefs, creates or updates the Book with its loan id and dates,
     * saves it through booksDbRepository on the disk executor, and only then reports onActionDone.
     */
    @Override
    public void borrowDigital(int libraryCardId, String documentId, BorrowDigitalCallback callback) {
        appExecutors.networkIO().execute(() -> {
            LibraryCard libraryCard = libraryCardDao.getCurrentLibraryCard();
            if (libraryCard != null) {
                LibraryConfiguration libraryConfiguration = libraryConfigurationDao.getLibraryConfiguration(libraryCard.getLibraryId());
                // The configuration is passed on without a null check.
                String url = getReaktorServiceUrl(libraryConfiguration);
                String reaktorToken = libraryCard.getReaktorToken();

                String error = null;
                Response<LoanDocumentResponse> response = null;

                try {
                    response = legacyService.makeLoanForDigitalBook(url, new ActionOperationModel("WSDocLoaningMgmt.loanDocument", reaktorToken, documentId)).execute();
                    if (!response.isSuccessful()) error = response.errorBody() != null ? errorParser.parse(response.errorBody().string()) : String.valueOf(response.code());
                } catch (IOException e) {
                    error = "io_exception";
                }

                if (error == null) {
                    LoanDocumentResponse loanDocumentResponse = response.body();
                    if (loanDocumentResponse != null) {
                        LoanedDocumentInfo loanedDocumentInfo = loanDocumentResponse.getResult();
                        // A 2xx body can carry either a loan result or a service error; the result
                        // is checked first.
                        LegacyServiceError legacyServiceError = loanDocumentResponse.getError();

                        if (loanedDocumentInfo != null) {
                            BookInformation bookInformation = loanedDocumentInfo.getBookInformation();

                            GetLoanedDocumentsResponse loanedDocumentsResponse = Prefs.getLoanedDocuments();
                            // When no list is stored yet, a new response object is used; the loan
                            // is appended without checking for an existing entry.
                            if (loanedDocumentsResponse == null) loanedDocumentsResponse = new GetLoanedDocumentsResponse();
                            loanedDocumentsResponse.getResult().add(loanedDocumentInfo.createLegacyLoanedDocument());

                            Prefs.setLoanedDocuments(loanedDocumentsResponse);

                            // An existing current-book row for this card and document is reused,
                            // so its other fields are kept.
                            Book book = currentBooksDao.getCurrentBooksByBookId(libraryCardId, documentId);
                            if (book == null) book = new Book(libraryCardId, documentId, bookInformation);
                            // The loan id comes from the document id in the returned book
                            // information.
                            book.setLoanID(bookInformation.getDocumentID());
                            // Both dates go through their epoch millis into
                            // DateTypeConverter.toDate before being set on the book.
                            book.setBorrowedDate(DateTypeConverter.toDate(loanedDocumentInfo.getLoanDate().getTime()));
                            book.setDueDate(DateTypeConverter.toDate(loanedDocumentInfo.getDueDate().getTime()));

                            Book finalBook = book;
                            // The success callback waits until the save reports success, so the
                            // caller only hears once the book is in the database.
                            appExecutors.diskIO().execute(() -> booksDbRepository.saveBook(finalBook, new SaveBooksCallback() {
                                @Override
                                public void onBooksSaved() {
                                    appExecutors.mainThread().execute(() -> callback.onActionDone(documentId, loanedDocumentInfo));
                                }

                                @Override
                                public void onBooksNotSaved() {
                                    throw new UnsupportedOperationException();
                                }
                            }));
                        } else if (legacyServiceError != null) {
                            // Reported only when the result is missing and an error is present; a
                            // body with neither posts nothing.
                            appExecutors.mainThread().execute(() -> callback.onActionNotDone(documentId, legacyServiceError.getMessage()));
                        }
                    }
                } else {
                    String finalError = error;
                    appExecutors.mainThread().execute(() -> callback.onActionNotDone(documentId, errorParser.parse(finalError)));
                }
            }
        });
    }

    /**
     * Looks up the loan id stored for this card and ISBN through booksDbRepository, then runs
     * LoanedDocumentsAsyncTask to fetch the legacy loaned documents and picks the one with that
     * loan id. It reports null when no loan id is stored or when checkResponse rejects the
     * response.
     */
    @Override
    public void loadLegacyLoanedDocumentForDocumentId(Context context, int libraryCardId, String isbn, LoadLegacyLoanedDocumentForDocumentIdCallback callback) {
        appExecutors.networkIO().execute(() -> booksDbRepository.getCurrentBooksByBookId(libraryCardId, isbn, new GetCurrentBooksByBookIdCallback() {
            @Override
            public void onComplete(Book book) {
                String loanId = book != null ? book.getLoanID() : null;
                if (loanId != null) {
                    new LoanedDocumentsAsyncTask(context) {
                        @Override
                        public void onPostExecute(GetLoanedDocumentsResponse getLoanedDocumentsResponse) {
                            super.onPostExecute(getLoanedDocumentsResponse);

                            if (checkResponse(getLoanedDocumentsResponse, false)) {
                                // The match is made on the stored loan id, not on the ISBN the
                                // caller supplied.
                                LoanedDocument loanedDocument = getLoanedDocumentsResponse.findByDocumentId(loanId);
                                appExecutors.mainThread().execute(() -> callback.onComplete(loanedDocument));
                            } else appExecutors.mainThread().execute(() -> callback.onComplete(null));
                        }
                    }.start();
                } else appExecutors.mainThread().execute(() -> callback.onComplete(null));
            }
        }));
    }

    @Override
    public void saveCurrentBooks(List<Book> currentBooks, SaveBooksCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void getAllPendingDeactivationBooks(int libraryCardId, BooksResultCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void getAllScannedBooksByLibraryCardIdAndStatus(int libraryCardId, String status, BooksResultCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void getRecommendedBooks(RecommendationsDbCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public LiveData<List<Recommendation>> loadRecommendationsLiveData(int libraryCardId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void getAllNotCheckedOutBooks(int libraryCardId, BooksResultCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeAllScannedBooksByCardIdAndStatus(int libraryCardId, String status, RemoveBookCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeAllScannedBooksByCardId(int libraryCardId, RemoveBookCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeScannedBookById(int scannedBookId, RemoveBookCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void saveBook(Book book, SaveBooksCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void saveScannedUniqueBook(ScannedBook scannedBook, SaveBooksCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void saveScannedBook(ScannedBook scannedBook, SaveBooksCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void saveScannedBooks(List<ScannedBook> scannedBooks, SaveBooksCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void loadCurrentlyReadingBooks(int libraryCardId, GetBooksCallback callback) {
        throw new UnsupportedOperationException();
    }

    public LiveData<List<Book>> loadCurrentlyReadingBooksLiveData(int libraryCardId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void loadBookBag(int libraryCardId, GetBookBagCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeCurrentlyReadingBooks(LibraryCard mCurrentLibraryCard, OnRemovedBooksCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void getCurrentBooksByBookId(int libraryCardId, String isbn, GetCurrentBooksByBookIdCallback getCurrentBooksByBookIdCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void loadLegacyLoanedDocumentForDocumentId(int libraryCardId, String isbn, LoadLegacyLoanedDocumentForDocumentIdCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void getCurrentBooksByLoanId(int libraryCardId, String loanId, GetCurrentBooksByLoanIdCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void saveAudioBookFulfillment(int libraryCardId, String loanId, AudioBookFulfillment audiobookFulfillment, SaveAudioBookFulfillmentCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void updateLocalFilePath(int libraryCardId, String loanId, String localFilePath, UpdateLocalFilePathCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void updateLocalPdfProperties(int libraryCardId, String loanId, String localFilePath, String pdfBookPassword, UpdateLocalPdfPropertiesCallback callback) {
        throw new UnsupportedOperationException();
    }

    /**
     * Fulfils the audiobook loan at the audio fulfilment service of the current card's library,
     * authorized by the given token.
     */
    @Override
    public void fulfillAudioBook(String bearerToken, String loanId, String assemblyId, FulfillAudioBookCallback callback) {
        appExecutors.networkIO().execute(() -> {
            LibraryCard libraryCard = libraryCardDao.getCurrentLibraryCard();
            String error = "io_exception";
            AudioBookFulfillment fulfillment = null;
            if (libraryCard != null) {
                String url = getServiceBaseUrl(libraryCard.getLibraryId(), SERVICE_FINDAWAY_AUDIO_FULFILLMENT) + "/" + loanId;
                try {
                    Response<AudioBookFulfillment> response = findawayAudioFulfillmentService.fulfillAudioBook(url, "Bearer " + bearerToken, assemblyId).execute();
                    if (response.isSuccessful() && response.body() != null) {
                        fulfillment = response.body();
                    } else error = response.errorBody() != null ? response.errorBody().string() : null;
                } catch (IOException ignored) {
                }
            }
            String finalError = error;
            AudioBookFulfillment finalFulfillment = fulfillment;
            appExecutors.mainThread().execute(() -> {
                if (finalFulfillment != null) callback.onSuccess(finalFulfillment);
                else callback.onFailure(errorParser.parse(finalError));
            });
        });
    }

    /**
     * Saves the loan's ACSM file from the library's content server into the cache directory and
     * hands back its path.
     */
    @Override
    public void downloadAcsmFile(LibraryCard libraryCard, String loanId, DownloadAcsmFileCallback callback) {
        appExecutors.networkIO().execute(() -> {
            String url = getServiceBaseUrl(libraryCard.getLibraryId(), SERVICE_ADOBE_CONTENT_SERVER) + "/" + loanId + ".acsm";
            File acsmFile = new File(application.getCacheDir(), loanId + ".acsm");
            String error = "io_exception";
            boolean saved = false;
            try {
                Response<ResponseBody> response = adobeContentServerService.downloadAcsmFile(url, libraryCard.getAuthToken()).execute();
                if (response.isSuccessful() && response.body() != null) {
                    try (FileOutputStream out = new FileOutputStream(acsmFile)) {
                        out.write(response.body().bytes());
                    }
                    saved = true;
                } else error = response.errorBody() != null ? response.errorBody().string() : null;
            } catch (IOException ignored) {
            }
            String finalError = error;
            boolean finalSaved = saved;
            appExecutors.mainThread().execute(() -> {
                if (finalSaved) callback.onSuccess(acsmFile.getPath());
                else callback.onFailure(errorParser.parse(finalError));
            });
        });
    }

    /**
     * The base address of the library's PDF download service, ending in a slash; null when the
     * library has none.
     */
    @Override
    public void getPdfDownloadServiceUrl(String libraryId, GetPdfDownloadServiceUrlCallback callback) {
        appExecutors.networkIO().execute(() -> {
            String baseUrl = getServiceBaseUrl(libraryId, SERVICE_PDF_DOWNLOAD);
            appExecutors.mainThread().execute(() -> callback.onComplete(baseUrl != null ? baseUrl + "/" : null));
        });
    }

    /**
     * The ISBNs of the patron's account items, comma separated, requested from the account service
     * and kept on the card (isbnSeed; isbnSeedLastUpdate only with a seed) where the recommendation loads read it.
     */
    @Override
    public void getAccountItemsSeedList(LibraryCard libraryCard, GetAccountItemsSeedListCallback callback) {
        appExecutors.networkIO().execute(() -> {
            String url = getPatronAccountBaseUrl(libraryCard.getLibraryId()) + "/api/" + libraryCard.getLibraryId() + "/patron/" + libraryCard.getPatronId() + "/account/items";
            try {
                Response<PatronItemsResponse> callResponse = service.getCurrentBooks(url, "Any", "borrowed", "Any", new String[0], createPatronItemRequest(libraryCard)).execute();
                if (!callResponse.isSuccessful()) {
                    String error = callResponse.errorBody() != null ? callResponse.errorBody().string() : null;
                    appExecutors.mainThread().execute(() -> callback.onFail(String.valueOf(callResponse.code()), error));
                    return;
                }
                List<String> isbns = new ArrayList<>();
                if (callResponse.body() != null && callResponse.body().getPatronItems() != null) {
                    for (PatronItemsItem item : callResponse.body().getPatronItems()) {
                        if (item.getIsbn() != null) {
                            isbns.add(item.getIsbn());
                        }
                    }
                }
                String seed = String.join(",", isbns);
                libraryCard.setIsbnSeed(seed);
                if (!seed.isEmpty()) {
                    libraryCard.setIsbnSeedLastUpdate(DateTime.now());
                }
                libraryCardDao.update(libraryCard);
                appExecutors.mainThread().execute(() -> callback.onSuccess(seed));
            } catch (IOException e) {
                appExecutors.mainThread().execute(() -> callback.onFail("io_exception", e.getMessage()));
            }
        });
    }

    /**
     * Posts the reasons and comment for the book to the feedback service of the current card's
     * library; the callback runs when the call ends, whatever its outcome.
     */
    @Override
    public void sendBookFeedback(BookInformation bookInformation, List<String> feedbackTags, String comment, SendBookFeedbackCallback callback) {
        appExecutors.networkIO().execute(() -> {
            LibraryCard libraryCard = libraryCardDao.getCurrentLibraryCard();
            if (libraryCard != null && bookInformation != null) {
                BookFeedbackRequest request = new BookFeedbackRequest();
                request.setDocumentId(bookInformation.getDocumentID());
                if (bookInformation.getAttributes() != null) {
                    request.setIsbn(bookInformation.getAttributes().getIsbn());
                    request.setTitle(bookInformation.getAttributes().getBookTitle());
                }
                request.setReasons(feedbackTags);
                request.setComment(comment);
                String url = getBookFeedbackBaseUrl(libraryCard.getLibraryId()) + "/api/" + libraryCard.getLibraryId() + "/patron/" + libraryCard.getPatronId() + "/feedback";
                try {
                    bookFeedbackService.sendBookFeedback(url, request).execute();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (callback != null) appExecutors.mainThread().execute(callback::onComplete);
        });
    }

    /**
     * Posts a failed NFC checkout to the feedback service of the current card's library: the step
     * that failed as the reason, the error as the comment, and the item as far as it was known.
     */
    public void sendNFCFeedback(CheckoutNfcViewModel.ScannedItem scannedItem, String nfcStep, String errorMessage) {
        appExecutors.networkIO().execute(() -> {
            LibraryCard libraryCard = libraryCardDao.getCurrentLibraryCard();
            if (libraryCard != null && scannedItem != null) {
                BookFeedbackRequest request = new BookFeedbackRequest();
                ScannedBook book = scannedItem.getScannedBook();
                if (book != null) {
                    request.setDocumentId(book.getItemId());
                    request.setIsbn(book.getIsbn());
                    request.setTitle(book.getTitle());
                } else if (scannedItem.getDecodedTag() != null) {
                    request.setDocumentId(scannedItem.getDecodedTag().getItemId());
                }
                request.setReasons(Collections.singletonList(nfcStep));
                request.setComment(errorMessage);
                String url = getBookFeedbackBaseUrl(libraryCard.getLibraryId()) + "/api/" + libraryCard.getLibraryId() + "/patron/" + libraryCard.getPatronId() + "/feedback";
                try {
                    bookFeedbackService.sendBookFeedback(url, request).execute();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds the account request body from the card's barcode and PIN. An empty or null PIN is
     * sent as null, so "" becomes null and "1234" stays "1234". A null card gives a request with
     * nothing set. It is static and uses no instance state.
     */
    public static PatronItemRequest createPatronItemRequest(LibraryCard libraryCard) {
        if (libraryCard != null) {
            PatronItemRequest request = new PatronItemRequest();
            request.setPatronBarcode(libraryCard.getBarcodeNumber());
            if (libraryCard.getPin() == null || libraryCard.getPin().isEmpty()) request.setPatronPin(null);
            else request.setPatronPin(libraryCard.getPin());
            return request;
        } else {
            return new PatronItemRequest();
        }
    }
}
