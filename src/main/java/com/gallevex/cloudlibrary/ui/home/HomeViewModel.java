/*
 * Backs a library reading app's home screen. It turns the current library card, that card's
 * library configuration and several book, card, notification and message repositories into
 * LiveData that the screen observes, and it turns clicks into values posted on other LiveData
 * fields. Most loads follow one chain: read the current card from the database, load its library
 * configuration from the configuration base URL of the card's environment, then use feature flags
 * in that configuration to decide what to fetch, show or remove. Home notifications are stored per
 * card and upserted by type, and the notifications query switches to the new card whenever the
 * current card LiveData changes. Calls need an order: the public application field must be set
 * before loadTrendingBooks or loadWidgets run, and reading or listening only works once
 * loadCurrentlyReadingBooksFromApi has cached a configuration.
 */
package com.gallevex.cloudlibrary.ui.home;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.api.Environment;
import com.gallevex.cloudlibrary.api.SortOptions;
import com.gallevex.cloudlibrary.api.model.BalanceResponse;
import com.gallevex.cloudlibrary.api.model.FeatureProperties;
import com.gallevex.cloudlibrary.api.model.LibraryMessage;
import com.gallevex.cloudlibrary.api.model.LongTimeDate;
import com.gallevex.cloudlibrary.api.model.PatronSummaryResponse;
import com.gallevex.cloudlibrary.api.model.RecommendationItem;
import com.gallevex.cloudlibrary.api.model.TrendingBook;
import com.gallevex.cloudlibrary.api.model.TrendingBooksResponse;
import com.gallevex.cloudlibrary.api.model.UserProperties;
import com.gallevex.cloudlibrary.db.model.Book;
import com.gallevex.cloudlibrary.db.model.FeaturesItem;
import com.gallevex.cloudlibrary.db.model.HomeNotification;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.db.model.LibraryConfiguration;
import com.gallevex.cloudlibrary.db.model.Recommendation;
import com.gallevex.cloudlibrary.model.BookInformation;
import com.gallevex.cloudlibrary.model.Bookmark;
import com.gallevex.cloudlibrary.model.OpenBookRequest;
import com.gallevex.cloudlibrary.repository.books.BooksApiRepository;
import com.gallevex.cloudlibrary.repository.books.BooksDbRepository;
import com.gallevex.cloudlibrary.repository.books.BooksRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardApiRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardRepository;
import com.gallevex.cloudlibrary.repository.messages.MessagesApiRepository;
import com.gallevex.cloudlibrary.repository.messages.MessagesRepository;
import com.gallevex.cloudlibrary.repository.notifications.HomeNotificationsApiRepository;
import com.gallevex.cloudlibrary.repository.notifications.HomeNotificationsDbRepository;
import com.gallevex.cloudlibrary.repository.notifications.HomeNotificationsRepository;
import com.gallevex.cloudlibrary.repository.trendingBooks.TrendingBooksApiRepository;
import com.gallevex.cloudlibrary.ui.views.WidgetItem;
import com.gallevex.cloudlibrary.utils.BookType;
import com.gallevex.cloudlibrary.utils.Prefs;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.ObjectUtils;
import org.joda.time.DateTime;

/**
 * All state is held per instance, except lastGetLibraryMessagesPatronId, which is static and
 * shared by every instance.
 */
public class HomeViewModel extends ViewModel {

    /**
     * Throttle window in milliseconds for onUserNavigatesToHome. A call runs only when more than
     * 5000 ms have passed since the last call that ran.
     */
    private static final long MIN_TIME_BETWEEN_CALLS = 5000L;
    /**
     * A null value means the next updateMessagesNotification call with DigitalContent on will
     * fetch library messages.
     */
    private static String lastGetLibraryMessagesPatronId;

    /**
     * Set only by onSnoozeClicked, with the notification it just snoozed. The screen reads it
     * through scheduleSystemNotification.
     */
    private final MutableLiveData<HomeNotification> systemNotification = new MutableLiveData<>();
    /**
     * Carries the clicked notification's extra info string, not a boolean like the other
     * navigation fields.
     */
    private final MutableLiveData<String> navigateToPendingDeactivationScreen = new MutableLiveData<>();
    private final MutableLiveData<List<Book>> currentlyReadingBooks = new MutableLiveData<>();
    private final MutableLiveData<Boolean> navigateToViewCardsScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> navigateToCurrentList = new MutableLiveData<>();
    private final MutableLiveData<Boolean> navigateToHoldsScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> navigateToRecommendationsScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> navigateToBookBagScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> offlineNotificationsMessageVisibility = new MutableLiveData<>();
    /**
     * Wherever it is set here, the first element is true. The second element is either the book
     * that was passed in or one built from fetched book information.
     */
    private final MutableLiveData<Pair<Boolean, Book>> shouldShowBookDetail = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldHidePopupMenus = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldFlipCard = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowBarcode = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowSearch = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowLegacyView = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isVirtualBarcodeAvailable = new MutableLiveData<>();
    /**
     * Each request bundles the cached libraryConfiguration, the current card and the chosen book.
     */
    private final MutableLiveData<OpenBookRequest> shouldOpenBook = new MutableLiveData<>();
    private final MutableLiveData<String> error = new MutableLiveData<>();
    private final MutableLiveData<Boolean> navigateToLibraryEvents = new MutableLiveData<>();
    private final MutableLiveData<Boolean> navigateToLibraryMessages = new MutableLiveData<>();
    private final MutableLiveData<Boolean> navigateToTwitterMessages = new MutableLiveData<>();
    /**
     * Built in the constructor by switchMap over currentLibraryCard, so it always queries the
     * current card's notifications.
     */
    private final LiveData<List<HomeNotification>> homeNotifications;
    private final LiveData<LibraryCard> currentLibraryCard;
    private final HomeNotificationsApiRepository notificationsApiRepository;
    private final MessagesApiRepository messagesApiRepository;
    private final HomeNotificationsDbRepository notificationsDbRepository;
    private final StringsProvider stringsProvider;
    /**
     * Derived from homeNotifications. It is true for both a null list and an empty list.
     */
    private final LiveData<Boolean> noNotificationsLabelVisibility;
    private final BooksApiRepository booksApiRepository;
    private final BooksDbRepository booksDbRepository;
    private final LibraryCardDbRepository libraryCardDbRepository;
    private final LibraryCardApiRepository libraryCardApiRepository;
    /**
     * Rebuilt per card the same way as homeNotifications, with -1 as the card id when there is no
     * card.
     */
    private final LiveData<List<Recommendation>> recommendedBooks;
    /**
     * Busy flags hold true while a request runs and null once it ends or is skipped. false is set
     * only by the kids-mode branch of loadTrendingBooks, and only on the ebook flag.
     */
    private final MutableLiveData<Boolean> shouldShowTrendingEbooksBusy = new MutableLiveData<>();
    private final MutableLiveData<List<WidgetItem>> widgetList = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowTrendingAudiobooksBusy = new MutableLiveData<>();
    /**
     * The trending lists hold null when a shelf is hidden or its request fails. After any non-null
     * response they hold a list, which may be empty.
     */
    private final MutableLiveData<List<TrendingBook>> shouldShowTrendingEbooks = new MutableLiveData<>();
    private final MutableLiveData<List<TrendingBook>> shouldShowTrendingAudiobooks = new MutableLiveData<>();
    /**
     * Grown only through addBookmark, which keeps at most one bookmark per title.
     */
    private final MutableLiveData<List<Bookmark>> bookmarks = new MutableLiveData<>();
    private final TrendingBooksApiRepository trendingBooksApiRepository;
    /**
     * Cached only by loadCurrentlyReadingBooksFromApi, and it may be cached as null. onReadClicked
     * and onListenClicked do nothing while it is null.
     */
    private LibraryConfiguration libraryConfiguration;
    /**
     * Public and not set by the constructor. loadTrendingBooks and loadWidgets read default shared
     * preferences through it, so it must be assigned before either runs.
     */
    public Application application;
    /**
     * Wall-clock millis of the last onUserNavigatesToHome call that ran. It starts at 0, so the
     * first call always passes the throttle.
     */
    private long lastCallTime;

    /**
     * Assignment order matters. currentLibraryCard must be set before the two switchMap calls read
     * it, and homeNotifications before noNotificationsLabelVisibility maps it. Otherwise a
     * still-null final field would reach Transformations.
     */
    @Inject
    public HomeViewModel(HomeNotificationsDbRepository notificationsDbRepository,
                         BooksDbRepository booksDbRepository,
                         BooksApiRepository booksApiRepository,
                         TrendingBooksApiRepository trendingBooksApiRepository,
                         LibraryCardDbRepository libraryCardDbRepository,
                         LibraryCardApiRepository libraryCardApiRepository,
                         HomeNotificationsApiRepository notificationsApiRepository,
                         MessagesApiRepository messagesApiRepository,
                         StringsProvider stringsProvider) {

        this.notificationsDbRepository = notificationsDbRepository;
        this.booksDbRepository = booksDbRepository;
        this.booksApiRepository = booksApiRepository;
        this.trendingBooksApiRepository = trendingBooksApiRepository;
        this.currentLibraryCard = libraryCardDbRepository.getCurrentLibraryCard();
        this.libraryCardDbRepository = libraryCardDbRepository;
        this.libraryCardApiRepository = libraryCardApiRepository;
        // Each new card value first runs loadPatronSummary as a side effect, then swaps the
        // notifications query to that card. switchMap only watches its source while the result is
        // observed, so this summary refresh only happens while the screen observes
        // homeNotifications or the label visibility derived from it.
        this.homeNotifications = Transformations.switchMap(currentLibraryCard, libraryCard -> {
            loadPatronSummary(libraryCard);

            // -1 is passed when the card LiveData emits null, so the query still gets a card id.
            return notificationsDbRepository.getAllNotificationsByCardId(libraryCard != null ? libraryCard.getId() : -1);

        });

        this.recommendedBooks = Transformations.switchMap(currentLibraryCard, libraryCard ->
                booksDbRepository.loadRecommendationsLiveData(libraryCard != null ? libraryCard.getId() : -1));

        this.stringsProvider = stringsProvider;
        // Maps every emitted notifications list through isHomeNotificationsListEmpty, so the
        // no-notifications label follows the current card's list.
        this.noNotificationsLabelVisibility = Transformations.map(homeNotifications, this::isHomeNotificationsListEmpty);
        this.notificationsApiRepository = notificationsApiRepository;
        this.messagesApiRepository = messagesApiRepository;
    }

    private boolean isHomeNotificationsListEmpty(List<HomeNotification> homeNotifications) {
        return homeNotifications == null || homeNotifications.isEmpty();
    }

    /**
     * The two loads start at once. Widgets follow after 200 ms and trending books after 300 ms.
     * new Handler() binds to the calling thread's Looper, so this must be called on a thread that
     * has one, such as the main thread, and the delayed loads then run on that thread too.
     */
    public void onScreenReady() {
        loadCurrentlyReadingBooks();
        loadBookmarks();
        new Handler().postDelayed(this::loadTrendingBooks, 300);
        new Handler().postDelayed(this::loadWidgets, 200);
    }

    /**
     * Two-step refresh. The database list is posted first, and only after that post does
     * loadCurrentlyReadingBooksFromApi contact the server. When no current card loads, nothing
     * happens and the posted list keeps its old value.
     */
    public void loadCurrentlyReadingBooks() {
        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard libraryCard) {
                loadCurrentlyReadingBooksFromDb(libraryCard, () -> loadCurrentlyReadingBooksFromApi(libraryCard));
            }

            @Override
            public void onLibraryCardNotLoaded() {
            }
        });
    }

    /**
     * Only drives shouldShowLegacyView, through loadFeatureFlag for the current card. When no card
     * loads, nothing is posted.
     */
    public void loadCurrentConfiguration() {
        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard library) {
                loadFeatureFlag(library);
            }

            @Override
            public void onLibraryCardNotLoaded() {
            }
        });
    }

    /**
     * Filters the card's stored currently-reading books, sorts them and posts the result. The
     * callback runs only after a successful post, so a failed database read also skips whatever
     * the callback would start, such as the API step.
     */
    void loadCurrentlyReadingBooksFromDb(LibraryCard libraryCard, LoadCurrentlyReadingBooksFromDbCallback callback) {
        booksDbRepository.loadCurrentlyReadingBooks(libraryCard.getId(), new BooksRepository.GetBooksCallback() {
            @Override
            public void onBooksLoaded(List<Book> items) {
                List<Book> validBooks = new ArrayList<>();
                for (Book book : items) {
                    // Only eBOOK and AUDIO books are filtered by due date. A book of any other
                    // type is kept, and so is an eBOOK or AUDIO book with no due date.
                    if (book.getBookType().equals(BookType.eBOOK) || book.getBookType().equals(BookType.AUDIO)) {
                        DateTime dueDate = book.getDueDate();
                        if (dueDate != null) {
                            // The due date's instant is compared with the UTC clock, whatever its
                            // zone. For example, a due date of 12:00 UTC in a zone at +02:00 stays
                            // 12:00 UTC as millis, so it counts as due at its UTC instant.
                            long dueDateMillis = dueDate.getMillis();
                            long currentTimeMillis = System.currentTimeMillis();
                            // A strictly positive remainder keeps the book. Due one hour ahead
                            // gives 3,600,000 and the book stays. Due at this exact millisecond
                            // gives 0 and the book is dropped, as is any already overdue book.
                            if (dueDateMillis - currentTimeMillis > 0) {
                                validBooks.add(book);
                            }
                        } else {
                            validBooks.add(book);
                        }
                    } else {
                        validBooks.add(book);
                    }
                }

                // Newest last-read date comes first. Comparing item2 with item1 reverses the
                // natural order, and ObjectUtils.compare ranks null below any date, so unread
                // books go last. Books read at 12:00, at 10:00 and never sort as 12:00, 10:00,
                // then null.
                Collections.sort(validBooks, (item1, item2) -> ObjectUtils.compare(item2.getLastReadDate(), item1.getLastReadDate()));

                // LiveData.setValue must be called on the main thread, so the database repository
                // has to deliver this callback there.
                HomeViewModel.this.currentlyReadingBooks.setValue(validBooks);

                // Called after the post, so whatever the callback starts already sees the filtered
                // list on currentlyReadingBooks.
                callback.onComplete();
            }

            @Override
            public void onBooksNotLoaded(String statusCode, String error) {

            }
        });
    }

    /**
     * Loads the card's library configuration, caches it for the read and listen actions, and
     * applies two feature flags from it. These are VirtualBarcode for the barcode flag and
     * DigitalContent for whether current books are fetched from the server or removed from the
     * database.
     */
    void loadCurrentlyReadingBooksFromApi(LibraryCard libraryCard) {

        Environment.Environments environment =
                Environment.getEnvironment(libraryCard.getEnvironmentName());

        libraryCardDbRepository.loadLibraryConfiguration(environment.getConfigurationBaseUrl(),
                libraryCard.getLibraryId(), "", true, new LibraryCardRepository.LibraryConfigurationCallback() {
                    @Override
                    public void onConfigurationLoaded(LibraryConfiguration libraryConfiguration) {
                        // Cached even when null. A null configuration overwrites any earlier one
                        // and disables onReadClicked and onListenClicked until a later load stores
                        // a non-null one.
                        HomeViewModel.this.libraryConfiguration = libraryConfiguration;

                        if (libraryConfiguration != null && libraryConfiguration.getFeaturesItems() != null &&
                                libraryConfiguration.getFeaturesItems().size() > 0) {
                            // Names are matched case-sensitively here, and every matching item is
                            // applied in list order, so with a repeated VirtualBarcode item the
                            // last one decides the flag. isFeatureEnabled instead ignores case and
                            // stops at the first match.
                            for (FeaturesItem item : libraryConfiguration.getFeaturesItems()) {
                                if ("VirtualBarcode".equals(item.getFeatureName())) {
                                    HomeViewModel.this.isVirtualBarcodeAvailable.setValue(item.isIsAvailable());
                                }

                                if ("DigitalContent".equals(item.getFeatureName())) {
                                    if (item.isIsAvailable()) {
                                        // An empty SortOptions array and the string "Any" are
                                        // passed as they stand. The items returned on success are
                                        // not used directly; the list is read back from the
                                        // database instead.
                                        booksApiRepository.loadCurrentBooks(libraryCard, new SortOptions[0], "Any", new BooksRepository.GetBooksCallback() {
                                            @Override
                                            public void onBooksLoaded(List<Book> items) {
                                                // The empty completion callback ends the chain.
                                                // Passing the API step again here would start
                                                // another server fetch after every database read.
                                                loadCurrentlyReadingBooksFromDb(libraryCard, () -> {

                                                });
                                            }

                                            @Override
                                            public void onBooksNotLoaded(String statusCode, String error) {
                                            }
                                        });
                                    } else {
                                        // With DigitalContent unavailable, the card's stored
                                        // currently-reading books are removed, and no completion
                                        // callback is passed.
                                        booksDbRepository.removeCurrentlyReadingBooks(libraryCard, null);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onConfigurationNotLoaded(String url) {
                    }
                });
    }

    /**
     * The ebook and audiobook shelves are requested separately. Their busy flags and lists update
     * independently and can finish in either order.
     */
    public void loadTrendingBooks() {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(application.getApplicationContext());
        // The kids-mode preference defaults to false when it has never been written.
        boolean isKidsModeEnabled = sharedPrefs.getBoolean("kidsModeEnabled", false);

        if (!isKidsModeEnabled) {
            libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
                @Override
                public void onLibraryCardLoaded(LibraryCard libraryCard) {
                    String ageClassification = libraryCard.getAgeClassification();
                    // A null or empty age classification counts as adult, so the shelves load. Any
                    // other value besides "Adult" and "NotSpecified" hides both shelves without a
                    // configuration load.
                    if (ageClassification != null && !ageClassification.isEmpty() && !ageClassification.equals("Adult") && !ageClassification.equals("NotSpecified")) {
                        shouldShowTrendingEbooksBusy.setValue(null);
                        shouldShowTrendingAudiobooksBusy.setValue(null);
                        shouldShowTrendingEbooks.setValue(null);
                        shouldShowTrendingAudiobooks.setValue(null);
                    } else {
                        Environment.Environments environment = Environment.getEnvironment(libraryCard.getEnvironmentName());
                        libraryCardDbRepository.loadLibraryConfiguration(environment.getConfigurationBaseUrl(),
                                libraryCard.getLibraryId(), "", true, new LibraryCardRepository.LibraryConfigurationCallback() {
                                    @Override
                                    public void onConfigurationLoaded(LibraryConfiguration libraryConfiguration) {
                                        // Three conditions must all hold: a configuration,
                                        // DigitalContent available through isFeatureEnabled, and
                                        // the trending shelf flag. Each shelf then also checks its
                                        // own flag.
                                        if (libraryConfiguration != null && isFeatureEnabled(libraryConfiguration, "DigitalContent") &&
                                                libraryConfiguration.isTrendingShelfEnabled()) {
                                            if (libraryConfiguration.isEbookTrendingShelfEnabled()) {
                                                // Set to true before the request, and cleared to
                                                // null in both result callbacks.
                                                shouldShowTrendingEbooksBusy.setValue(true);
                                                TrendingBooksApiRepository.TrendingBooksFormat format = TrendingBooksApiRepository.TrendingBooksFormat.EPUB;
                                                trendingBooksApiRepository.getTrendingBooks(libraryCard.getLibraryId(), format,
                                                        new TrendingBooksApiRepository.GetTrendingBooksCallback() {
                                                            @Override
                                                            public void onSuccess(TrendingBooksResponse trendingBooksResponse) {
                                                                if (trendingBooksResponse != null) {
                                                                    String uribase = trendingBooksResponse.getUribase();
                                                                    List<TrendingBook> books = new ArrayList<>();
                                                                    List<String> tbrListItems = trendingBooksResponse.getList();
                                                                    if (tbrListItems != null) {
                                                                        for (String book : tbrListItems) {
                                                                            // The image URL is uribase followed directly by the
                                                                            // book id, with no separator added. For example,
                                                                            // uribase "u/" and id "42" give "u/42".
                                                                            String imageUrl = uribase + book;
                                                                            books.add(new TrendingBook(book, imageUrl, TrendingBook.TrendingBookFormat.EPUB));
                                                                        }
                                                                    }
                                                                    // A response with a null list still posts an empty
                                                                    // list here, while a null response posts null on the
                                                                    // line below.
                                                                    shouldShowTrendingEbooks.setValue(books);
                                                                } else {
                                                                    shouldShowTrendingEbooks.setValue(null);
                                                                }
                                                                // Cleared after the list is set, so observers see
                                                                // the new list before the busy state ends.
                                                                shouldShowTrendingEbooksBusy.setValue(null);
                                                            }

                                                            @Override
                                                            public void onNotSuccess() {
                                                                shouldShowTrendingEbooksBusy.setValue(null);
                                                                shouldShowTrendingEbooks.setValue(null);
                                                            }
                                                        });
                                            } else {
                                                shouldShowTrendingEbooksBusy.setValue(null);
                                                shouldShowTrendingEbooks.setValue(null);
                                            }

                                            // Mirrors the ebook shelf, using the AUDIOBOOK request
                                            // format and TrendingBookFormat.AUDIO for each entry.
                                            if (libraryConfiguration.isAudioBookTrendingShelfEnabled()) {
                                                shouldShowTrendingAudiobooksBusy.setValue(true);
                                                TrendingBooksApiRepository.TrendingBooksFormat format = TrendingBooksApiRepository.TrendingBooksFormat.AUDIOBOOK;
                                                trendingBooksApiRepository.getTrendingBooks(libraryCard.getLibraryId(), format,
                                                        new TrendingBooksApiRepository.GetTrendingBooksCallback() {
                                                            @Override
                                                            public void onSuccess(TrendingBooksResponse trendingBooksResponse) {
                                                                if (trendingBooksResponse != null) {
                                                                    String uribase = trendingBooksResponse.getUribase();
                                                                    List<TrendingBook> books = new ArrayList<>();
                                                                    List<String> tbrListItems = trendingBooksResponse.getList();
                                                                    if (tbrListItems != null) {
                                                                        for (String book : tbrListItems) {
                                                                            String imageUrl = uribase + book;
                                                                            books.add(new TrendingBook(book, imageUrl, TrendingBook.TrendingBookFormat.AUDIO));
                                                                        }
                                                                    }
                                                                    shouldShowTrendingAudiobooks.setValue(books);
                                                                } else {
                                                                    shouldShowTrendingAudiobooks.setValue(null);
                                                                }
                                                                shouldShowTrendingAudiobooksBusy.setValue(null);
                                                            }

                                                            @Override
                                                            public void onNotSuccess() {
                                                                shouldShowTrendingAudiobooksBusy.setValue(null);
                                                                shouldShowTrendingAudiobooks.setValue(null);
                                                            }
                                                        });
                                            } else {
                                                shouldShowTrendingAudiobooksBusy.setValue(null);
                                                shouldShowTrendingAudiobooks.setValue(null);
                                            }
                                        } else {
                                            // Reached when there is no configuration,
                                            // DigitalContent is off or the trending shelf is off.
                                            // Both shelves and both busy flags are cleared to
                                            // null.
                                            shouldShowTrendingEbooksBusy.setValue(null);
                                            shouldShowTrendingAudiobooksBusy.setValue(null);
                                            shouldShowTrendingEbooks.setValue(null);
                                            shouldShowTrendingAudiobooks.setValue(null);
                                        }
                                    }

                                    @Override
                                    public void onConfigurationNotLoaded(String url) {
                                        // A failed configuration load hides both shelves, just as
                                        // a missing card does below.
                                        shouldShowTrendingEbooksBusy.setValue(null);
                                        shouldShowTrendingAudiobooksBusy.setValue(null);
                                        shouldShowTrendingEbooks.setValue(null);
                                        shouldShowTrendingAudiobooks.setValue(null);
                                    }
                                });
                    }
                }

                @Override
                public void onLibraryCardNotLoaded() {
                    shouldShowTrendingEbooksBusy.setValue(null);
                    shouldShowTrendingAudiobooksBusy.setValue(null);
                    shouldShowTrendingEbooks.setValue(null);
                    shouldShowTrendingAudiobooks.setValue(null);
                }
            });
        } else {
            // In kids mode only the ebook busy flag changes, to false. Both lists and the
            // audiobook busy flag keep whatever values they had.
            shouldShowTrendingEbooksBusy.setValue(false);
        }
    }

    /**
     * Adds one bookmark only when the configuration has isProjectGutenbergEnabled and the card's
     * age classification is exactly "Adult". Unlike loadTrendingBooks, a null, empty or
     * "NotSpecified" classification gets no bookmark here.
     */
    public void loadBookmarks() {
        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard libraryCard) {
                Environment.Environments env =
                        Environment.getEnvironment(libraryCard.getEnvironmentName());
                libraryCardDbRepository.loadLibraryConfiguration(env.getConfigurationBaseUrl(),
                        libraryCard.getLibraryId(), "", true,
                        new LibraryCardRepository.LibraryConfigurationCallback() {
                            @Override
                            public void onConfigurationLoaded(LibraryConfiguration libraryConfiguration) {
                                if (libraryConfiguration != null && libraryConfiguration.isProjectGutenbergEnabled()
                                        && "Adult".equals(libraryCard.getAgeClassification())) {
                                    try {
                                        // The URL constructor declares MalformedURLException, so
                                        // the catch is needed even for a fixed literal. If it ever
                                        // fired, no bookmark would be added.
                                        URL newUrl = new URL("https://www.gutenberg.org");
                                        // The title string is what addBookmark compares, so
                                        // repeated loads add this bookmark once.
                                        Bookmark bookmark = new Bookmark("www.gutenberg.org", newUrl);
                                        addBookmark(bookmark);
                                    } catch (MalformedURLException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void onConfigurationNotLoaded(String url) {
                            }
                        });
            }

            @Override
            public void onLibraryCardNotLoaded() {
            }
        });
    }

    /**
     * Keeps at most one bookmark per title. A title already present is ignored and nothing is
     * posted. A new bookmark is appended to the list the LiveData already holds, changing it in
     * place, and the same list is posted again. When there is no list yet, a fresh one is started.
     */
    private void addBookmark(Bookmark newBookmark) {
        List<Bookmark> currentBookmarks = bookmarks.getValue();
        if (currentBookmarks == null) {
            currentBookmarks = new ArrayList<>();
        }

        boolean exists = false;
        for (Bookmark bookmark : currentBookmarks) {
            if (bookmark.getTitle().equals(newBookmark.getTitle())) {
                exists = true;
                break;
            }
        }

        if (!exists) {
            currentBookmarks.add(newBookmark);
            bookmarks.setValue(currentBookmarks);
        }
    }

    /**
     * Builds promotional tiles from configuration flags and posts them as a whole list, replacing
     * the previous one. The kids-mode preference is read when the configuration arrives, not when
     * this method is called.
     */
    public void loadWidgets() {
        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard libraryCard) {
                Environment.Environments env =
                        Environment.getEnvironment(libraryCard.getEnvironmentName());
                libraryCardDbRepository.loadLibraryConfiguration(env.getConfigurationBaseUrl(),
                        libraryCard.getLibraryId(), "", true,
                        new LibraryCardRepository.LibraryConfigurationCallback() {
                            @Override
                            public void onConfigurationLoaded(LibraryConfiguration libraryConfiguration) {
                                SharedPreferences sharedPrefs = PreferenceManager
                                        .getDefaultSharedPreferences(application.getApplicationContext());
                                boolean isKidsModeEnabled = sharedPrefs.getBoolean("kidsModeEnabled", false);
                                if (!isKidsModeEnabled) {
                                    // A null configuration posts nothing and leaves the previous
                                    // tiles in place. A failed configuration load or a missing
                                    // card posts null instead.
                                    if (libraryConfiguration != null) {
                                        List<WidgetItem> items = new ArrayList<>();
                                        // Each tile is added only when its own flag is set, so
                                        // with every flag on the list order is id "3", "2", "1",
                                        // then "4".
                                        if (libraryConfiguration.isBiblioPlus()) {
                                            WidgetItem item = new WidgetItem();
                                            item.setId("3");
                                            item.setDeepLink("https://play.google.com/store/apps/details?id=com.biblioplus");
                                            item.setBackground(R.drawable.widget3);
                                            item.setIcon(R.drawable.movies);
                                            item.setGradient(R.drawable.morpheus_den);
                                            items.add(item);
                                        }
                                        if (libraryConfiguration.isComicsPlus()) {
                                            WidgetItem item = new WidgetItem();
                                            item.setId("2");
                                            item.setDeepLink("https://librarypass.page.link/app");
                                            item.setBackground(R.drawable.widget2);
                                            item.setIcon(R.drawable.comics);
                                            item.setGradient(R.drawable.near_moon);
                                            items.add(item);
                                        }
                                        if (libraryConfiguration.isNewsStand()) {
                                            WidgetItem item = new WidgetItem();
                                            item.setId("1");
                                            item.setDeepLink("https://play.google.com/store/apps/details?id=com.evrorex.gallevex");
                                            item.setBackground(R.drawable.widget1);
                                            item.setIcon(R.drawable.news);
                                            item.setGradient(R.drawable.true_sunset);
                                            items.add(item);
                                        }
                                        // The tile with id "4" needs ContentModule through
                                        // isFeatureEnabled plus both kids-mode configuration
                                        // flags. It uses the deep link "account" and a centred
                                        // label instead of a background image, with a transparent
                                        // colour resource as its icon.
                                        if (isFeatureEnabled(libraryConfiguration, "ContentModule")) {
                                            if (libraryConfiguration.isKidsModeEnabled() && libraryConfiguration.isKidsModeTileEnabled()) {
                                                WidgetItem item = new WidgetItem();
                                                item.setId("4");
                                                item.setDeepLink("account");
                                                item.setLabelCenter("Kids Mode");
                                                item.setIcon(R.color.transparent);
                                                item.setGradient(R.drawable.kids_mode);
                                                items.add(item);
                                            }
                                        }
                                        // Posted even when empty, which clears any tiles shown
                                        // earlier.
                                        widgetList.setValue(items);
                                    }
                                } else {
                                    if (libraryConfiguration != null) {
                                        List<WidgetItem> items = new ArrayList<>();
                                        // In kids mode the only possible tile is id "2". It needs
                                        // isComicsPlus and a non-zero
                                        // getKidsModeComicsPlusLibraryId, so with a zero id an
                                        // empty list is posted.
                                        if (libraryConfiguration.isComicsPlus() && libraryConfiguration.getKidsModeComicsPlusLibraryId() != 0) {
                                            WidgetItem item = new WidgetItem();
                                            item.setId("2");
                                            item.setDeepLink("https://librarypass.page.link/app");
                                            item.setBackground(R.drawable.widget2);
                                            item.setIcon(R.drawable.comics);
                                            item.setGradient(R.drawable.near_moon);
                                            items.add(item);
                                        }
                                        widgetList.setValue(items);
                                    }
                                }
                            }

                            @Override
                            public void onConfigurationNotLoaded(String url) {
                                widgetList.setValue(null);
                            }
                        });
            }

            @Override
            public void onLibraryCardNotLoaded() {
                widgetList.setValue(null);
            }
        });
    }

    /**
     * Runs only when the card's seed date is missing or more than 60 minutes old. A last update at
     * 10:00 fetches when now is 11:01 and skips when now is 10:59. A non-empty seed list then
     * requests recommendations, but both result handlers are empty, so this method posts nothing
     * itself.
     */
    private void fetchLatestRecommendationsIfNecessary(LibraryCard libraryCard) {
        if (libraryCard != null) {
            DateTime lastUpdateDate = libraryCard.getIsbnSeedLastUpdate();
            if (lastUpdateDate == null || lastUpdateDate.plusMinutes(60).isBefore(DateTime.now())) {
                booksApiRepository.getAccountItemsSeedList(libraryCard,
                        new BooksRepository.GetAccountItemsSeedListCallback() {
                            @Override
                            public void onSuccess(String accountItemsSeedList) {
                                if (accountItemsSeedList != null && !accountItemsSeedList.isEmpty()) {
                                    booksApiRepository.getRecommendedBooks(accountItemsSeedList, new BooksRepository.RecommendationsCallback() {
                                        @Override
                                        public void onLoaded(List<RecommendationItem> items) {

                                        }

                                        @Override
                                        public void onNotLoaded(String statusCode, String error) {

                                        }
                                    });
                                }
                            }

                            @Override
                            public void onFail(String statusCode, String error) {

                            }
                        });
            }
        }
    }

    /**
     * Posts shouldShowLegacyView as the inverse of ContentModule. A null configuration counts as
     * ContentModule off, so the legacy view is shown. A null card or a failed load posts nothing.
     * Like loadPatronSummary, it passes false as the fourth configuration argument, where the
     * other loads here pass true.
     */
    void loadFeatureFlag(LibraryCard libraryCard) {

        if (libraryCard != null) {
            Environment.Environments env =
                    Environment.getEnvironment(libraryCard.getEnvironmentName());
            libraryCardDbRepository.loadLibraryConfiguration(env.getConfigurationBaseUrl(),
                    libraryCard.getLibraryId(), "", false, new LibraryCardRepository.LibraryConfigurationCallback() {
                        @Override
                        public void onConfigurationLoaded(LibraryConfiguration libraryConfiguration) {
                            boolean contentModuleEnabled = isFeatureEnabled(libraryConfiguration, "ContentModule");
                            HomeViewModel.this.shouldShowLegacyView.setValue(!contentModuleEnabled);
                        }

                        @Override
                        public void onConfigurationNotLoaded(String url) {
                        }
                    });
        }
    }

    /**
     * Entered on every card emission through switchMap and from onRefreshRequested. Summary
     * notifications are allowed when AssistModule or CheckoutModule is available. When the
     * configuration fails to load, the summary is still fetched, with isAvailable false, so the
     * flag only changes what the repository creates or removes.
     */
    private void loadPatronSummary(LibraryCard libraryCard) {
        if (libraryCard != null) {
            Environment.Environments env = Environment.getEnvironment(libraryCard.getEnvironmentName());

            libraryCardDbRepository.loadLibraryConfiguration(env.getConfigurationBaseUrl(),
                    libraryCard.getLibraryId(), "", false, new LibraryCardRepository.LibraryConfigurationCallback() {
                        @Override
                        public void onConfigurationLoaded(LibraryConfiguration libraryConfiguration) {
                            boolean isAvailable = isFeatureEnabled(libraryConfiguration, "AssistModule") || isFeatureEnabled(libraryConfiguration, "CheckoutModule");
                            loadPatronSummary(isAvailable, libraryCard);
                        }

                        @Override
                        public void onConfigurationNotLoaded(String url) {
                            loadPatronSummary(false, libraryCard);
                        }
                    });
        }
    }

    /**
     * The overload that makes the network call. On failure nothing is posted, so the offline
     * message keeps whatever state it had.
     */
    private void loadPatronSummary(boolean isAvailable, LibraryCard libraryCard) {

        if (libraryCard != null) {
            booksApiRepository.getBooksSummary(libraryCard,
                    new BooksRepository.SummaryCallback() {
                        @Override
                        public void onSummaryLoaded(PatronSummaryResponse summaryResponse) {
                            // update notifications in db
                            notificationsDbRepository.createOrRemoveNotifications(libraryCard.getId(), summaryResponse, isAvailable, null);
                            // A summary reply came back, so the offline notifications message is
                            // hidden. onNetworkConnectivityChange can show it again.
                            offlineNotificationsMessageVisibility.setValue(false);
                        }

                        @Override
                        public void onSummaryNotLoaded(String statusCode, String error) {

                        }
                    });
        }
    }

    /**
     * Passes the flip state through unchanged, including null.
     */
    public void onFlipTriggered(Boolean isCardFlipped) {
        shouldFlipCard.setValue(isCardFlipped);
    }

    /**
     * Changes the passed notification in place, stamps the snooze with the local current time, and
     * stores it through addNotification with its existing id. It then posts the same object for
     * the screen, read through scheduleSystemNotification.
     */
    public void onSnoozeClicked(HomeNotification notification) {
        notification.setSnoozed(true);
        notification.setSnoozedDate(DateTime.now());

        notificationsDbRepository.addNotification(notification, null);

        systemNotification.setValue(notification);
    }

    /**
     * Uses the card LiveData's last value. Before that LiveData has delivered one, getValue
     * returns null and nothing is requested. Only the patron summary is refreshed, not the groups
     * handled by updateNotifications.
     */
    public void onRefreshRequested() {
        loadPatronSummary(currentLibraryCard.getValue());
    }

    /**
     * Marks the notification seen and persists it, but only on its first click. It then routes by
     * numeric type value. A type outside this chain, such as ACCOUNT_BALANCE, is only marked seen,
     * and a null notification is ignored.
     */
    public void onNotificationCardClicked(HomeNotification notification) {
        if (notification != null) {

            if (!notification.isSeen()) {
                notification.setSeen(true);
                notificationsDbRepository.addNotification(notification, null);
            }

            if (notification.getNotificationType() == HomeNotification.NotificationType.TO_DEACTIVATE.getTypeValue()) {
                // The deactivation screen receives the notification's extra info string rather
                // than true.
                navigateToPendingDeactivationScreen.setValue(notification.getExtraInfo());
            } else if (notification.getNotificationType() == HomeNotification.NotificationType.BORROWED.getTypeValue()) {
                navigateToCurrentList.setValue(true);
            } else if (notification.getNotificationType() == HomeNotification.NotificationType.DUE_FOR_RETURN.getTypeValue()) {
                navigateToBookBagScreen.setValue(true);
            } else if (notification.getNotificationType() == HomeNotification.NotificationType.HOLDS_AVAILABLE.getTypeValue()) {
                navigateToHoldsScreen.setValue(true);
            } else if (notification.getNotificationType() == HomeNotification.NotificationType.WEEKLY_RECOMMENDATION.getTypeValue()) {
                navigateToRecommendationsScreen.setValue(true);
            } else if (notification.getNotificationType() == HomeNotification.NotificationType.LIBRARY_EVENT.getTypeValue()) {
                navigateToLibraryEvents.setValue(true);
            } else if (notification.getNotificationType() == HomeNotification.NotificationType.LIBRARY_MESSAGES.getTypeValue()) {
                navigateToLibraryMessages.setValue(true);
            } else if (notification.getNotificationType() == HomeNotification.NotificationType.TWITTER_MESSAGES.getTypeValue()) {
                navigateToTwitterMessages.setValue(true);
            }
        }
    }

    /**
     * Shows the offline message when disconnected and hides it when connected. A successful patron
     * summary also hides it.
     */
    public void onNetworkConnectivityChange(boolean isConnected) {
        offlineNotificationsMessageVisibility.setValue(!isConnected);
    }

    /**
     * Dismisses by id only; the passed object is not changed.
     */
    public void onNotificationDismissClicked(HomeNotification notification) {
        notificationsDbRepository.dismissNotificationById(notification.getId(), null);
    }

    public void onViewLibraryCardsClicked() {
        navigateToViewCardsScreen.setValue(true);
    }

    /**
     * Hides any open popup menus and rebuilds the tiles, so they reflect the kids-mode preference
     * as it stands now.
     */
    public void onConfigurationChanged() {
        shouldHidePopupMenus.setValue(true);
        loadWidgets();
    }

    public void onUserNavigatesToHome() {
        // Skipped calls do not move the window. With lastCallTime at 10,000, a call at 13,000 is
        // skipped because 13,000 is not greater than 15,000, while a call at 15,001 runs and sets
        // lastCallTime to 15,001.
        if (System.currentTimeMillis() > (lastCallTime + MIN_TIME_BETWEEN_CALLS)) {
            lastCallTime = System.currentTimeMillis();
            updateNotifications();
            loadCurrentlyReadingBooks();
        }
    }

    /**
     * Loads the card and configuration once, then refreshes four notification groups from that
     * same configuration in a fixed order. updateMessagesNotification calls this method again
     * after a successful messages fetch. When the card has a patron id, the static id then
     * matches, so the second pass does not fetch messages again.
     */
    public void updateNotifications() {
        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard libraryCard) {
                if (libraryCard != null) {
                    Environment.Environments env = Environment.getEnvironment(libraryCard.getEnvironmentName());
                    libraryCardDbRepository.loadLibraryConfiguration(env.getConfigurationBaseUrl(), libraryCard.getLibraryId(), "", true,
                            new LibraryCardRepository.LibraryConfigurationCallback() {
                                @Override
                                public void onConfigurationLoaded(LibraryConfiguration libraryConfiguration) {
                                    updateBalanceNotification(libraryConfiguration, libraryCard);
                                    updateRecommendationsNotification(libraryConfiguration, libraryCard);
                                    updateEventsNotification(libraryConfiguration, libraryCard);
                                    updateMessagesNotification(libraryConfiguration, libraryCard);
                                }

                                @Override
                                public void onConfigurationNotLoaded(String url) {
                                }
                            });
                }
            }

            @Override
            public void onLibraryCardNotLoaded() {
            }
        });
    }

    /**
     * With AccountBalance available, the balance is fetched and upserted. Otherwise every
     * ACCOUNT_BALANCE notification for the card is removed.
     */
    private void updateBalanceNotification(LibraryConfiguration libraryConfiguration, LibraryCard libraryCard) {
        if (isFeatureEnabled(libraryConfiguration, "AccountBalance")) {
            updateAccountBalanceNotification(libraryCard);
        } else {
            notificationsDbRepository.removeAllNotificationsByCardIdAndStatus(libraryCard.getId(),
                    HomeNotification.NotificationType.ACCOUNT_BALANCE.getTypeValue(), null);
        }
    }

    /**
     * The text comes from the "reading_recommendations" string and the date is now, so every
     * refresh moves the notification's date forward. The seed refresh starts first but runs
     * asynchronously, and the upsert does not wait for it.
     */
    private void updateRecommendationsNotification(LibraryConfiguration libraryConfiguration, LibraryCard libraryCard) {
        if (isFeatureEnabled(libraryConfiguration, "Recommendations")) {
            HomeNotification newNotification = new HomeNotification(stringsProvider.getString("reading_recommendations"),
                    DateTime.now(), HomeNotification.NotificationType.WEEKLY_RECOMMENDATION.getTypeValue(), libraryCard.getId(), false);

            fetchLatestRecommendationsIfNecessary(libraryCard);
            updateNotificationInDb(newNotification, libraryCard);
        } else {
            notificationsDbRepository.removeAllNotificationsByCardIdAndStatus(libraryCard.getId(),
                    HomeNotification.NotificationType.WEEKLY_RECOMMENDATION.getTypeValue(), null);
        }
    }

    /**
     * Keeps the LIBRARY_EVENT notification only when the LibraryEvents flag is on and the first
     * LibraryEvents item with non-null properties has a non-empty auth URL, auth key and library
     * auth id. Every other outcome removes the card's LIBRARY_EVENT notifications.
     */
    private void updateEventsNotification(LibraryConfiguration libraryConfiguration, LibraryCard libraryCard) {
        if (isFeatureEnabled(libraryConfiguration, "LibraryEvents")) {
            List<FeaturesItem> featuresItems = libraryConfiguration.getFeaturesItems();
            if (featuresItems != null) {
                boolean isEventConfigured = false;
                for (FeaturesItem featuresItem : featuresItems) {
                    // Matched by exact case here, although isFeatureEnabled let any case through.
                    // An item with null properties is skipped and the search goes on. The first
                    // item with properties ends the search whether or not they are complete.
                    if (featuresItem.getFeatureName().equals("LibraryEvents")) {
                        FeatureProperties featureProperties = featuresItem.getFeatureProperties();
                        if (featureProperties != null) {
                            String authUrl = featureProperties.getAuthUrl();
                            String authKey = featureProperties.getAuthKey();
                            String libraryAuthId = featureProperties.getLibraryAuthId();
                            if (authUrl != null && !authUrl.isEmpty() && authKey != null
                                    && !authKey.isEmpty() && libraryAuthId != null && !libraryAuthId.isEmpty()) {
                                isEventConfigured = true;
                            }
                            break;
                        }
                    }
                }
                if (isEventConfigured) {
                    HomeNotification newNotification = new HomeNotification(stringsProvider.getString("LibraryEvents"),
                            DateTime.now(), HomeNotification.NotificationType.LIBRARY_EVENT.getTypeValue(), libraryCard.getId(), false);
                    updateNotificationInDb(newNotification, libraryCard);
                } else {
                    notificationsDbRepository.removeAllNotificationsByCardIdAndStatus(libraryCard.getId(),
                            HomeNotification.NotificationType.LIBRARY_EVENT.getTypeValue(), null);
                }
            } else {
                notificationsDbRepository.removeAllNotificationsByCardIdAndStatus(libraryCard.getId(),
                        HomeNotification.NotificationType.LIBRARY_EVENT.getTypeValue(), null);
            }
        } else {
            notificationsDbRepository.removeAllNotificationsByCardIdAndStatus(libraryCard.getId(),
                    HomeNotification.NotificationType.LIBRARY_EVENT.getTypeValue(), null);
        }
    }

    /**
     * Both message notifications depend on DigitalContent and use the same "LibraryMessages" text.
     * The TWITTER_MESSAGES type also needs a feed id that is not empty after trimming. With
     * DigitalContent off, both types are removed for the card.
     */
    private void updateMessagesNotification(LibraryConfiguration libraryConfiguration, LibraryCard libraryCard) {
        if (libraryCard != null) {
            if (isFeatureEnabled(libraryConfiguration, "DigitalContent")) { // library messages
                HomeNotification newNotification = new HomeNotification(stringsProvider.getString("LibraryMessages"),
                        DateTime.now(), HomeNotification.NotificationType.LIBRARY_MESSAGES.getTypeValue(), libraryCard.getId(), false);
                updateNotificationInDb(newNotification, libraryCard);

                // isFeatureEnabled returned true just above, which it only does with a non-null
                // configuration, so this call has a configuration to read.
                String twitterFeedId = libraryConfiguration.getTwitterFeedId();
                if (twitterFeedId != null && !twitterFeedId.trim().isEmpty()) { // twitter messages
                    newNotification = new HomeNotification(stringsProvider.getString("LibraryMessages"),
                            DateTime.now(), HomeNotification.NotificationType.TWITTER_MESSAGES.getTypeValue(), libraryCard.getId(), false);
                    updateNotificationInDb(newNotification, libraryCard);
                } else {
                    notificationsDbRepository.removeAllNotificationsByCardIdAndStatus(libraryCard.getId(),
                            HomeNotification.NotificationType.TWITTER_MESSAGES.getTypeValue(), null);
                }
                // The patron id is kept in a static field, so it outlives this view model and is
                // shared by every instance; library messages are fetched once per patron id, again
                // after a failed fetch, and otherwise only when the current card belongs to a
                // different patron.
                if (lastGetLibraryMessagesPatronId == null || !lastGetLibraryMessagesPatronId.equals(libraryCard.getPatronId())) {
                    // Set before the request starts, so another call while it is in flight does
                    // not start a second fetch for the same patron. onFailure clears it so a later
                    // call retries.
                    lastGetLibraryMessagesPatronId = libraryCard.getPatronId();
                    // to get last message creation date
                    messagesApiRepository.getCurrentLibraryMessages(new MessagesRepository.GetLibraryMessagesCallback() {
                        @Override
                        public void onSuccess(List<LibraryMessage> libraryMessages) {
                            if (libraryMessages != null && !libraryMessages.isEmpty()) {
                                // Tracks the newest creation time and ignores messages without
                                // one. For creation times 100, 300 and 200, plus one missing,
                                // lastTime ends at 300. If no time is above 0, nothing is stored
                                // and no second pass runs.
                                long lastTime = 0;
                                for (LibraryMessage message : libraryMessages) {
                                    LongTimeDate creationTime = message.getCreationTime();
                                    if (creationTime != null) {
                                        long creationDateTime = creationTime.getTime();
                                        if (lastTime < creationDateTime) {
                                            lastTime = creationDateTime;
                                        }
                                    }
                                }
                                if (lastTime != 0) {
                                    // Stores the newest creation time in Prefs, then reruns
                                    // updateNotifications for whatever card is current at that
                                    // moment.
                                    Prefs.getInstance().setLastServerLibraryMessageCreationDateTime(lastTime);
                                    updateNotifications();
                                }
                            }
                        }

                        @Override
                        public void onFailure(String error) {
                            lastGetLibraryMessagesPatronId = null;
                        }
                    });
                }
            } else {
                notificationsDbRepository.removeAllNotificationsByCardIdAndStatus(libraryCard.getId(),
                        HomeNotification.NotificationType.LIBRARY_MESSAGES.getTypeValue(), null);
                notificationsDbRepository.removeAllNotificationsByCardIdAndStatus(libraryCard.getId(),
                        HomeNotification.NotificationType.TWITTER_MESSAGES.getTypeValue(), null);
            }
        }
    }

    /**
     * Matches names ignoring case, and the first matching item decides. Items ("contentmodule",
     * available) followed by ("ContentModule", unavailable) give true for "ContentModule". A null
     * configuration, a null or empty item list, or no match gives false.
     */
    private boolean isFeatureEnabled(LibraryConfiguration libraryConfiguration, String featureName) {
        if (libraryConfiguration != null) {
            List<FeaturesItem> featureItems = libraryConfiguration.getFeaturesItems();
            if (featureItems != null && !featureItems.isEmpty()) {
                for (FeaturesItem featureItem : featureItems) {
                    if (featureName.equalsIgnoreCase(featureItem.getFeatureName())) {
                        return featureItem.isIsAvailable();
                    }
                }
            }
        }
        return false;
    }

    /**
     * A null balance, a null or empty currency code, or a failed request leaves any stored balance
     * notification as it was.
     */
    private void updateAccountBalanceNotification(LibraryCard libraryCard) {

        notificationsApiRepository.getBalance(libraryCard, new HomeNotificationsRepository.GetBalanceNotificationCallback() {
            @Override
            public void onBalanceLoaded(BalanceResponse balance) {
                if (balance != null) {
                    String currencyCode = balance.getCurrency();
                    if (currencyCode != null && !currencyCode.isEmpty()) {
                        // Currency.getInstance expects an ISO 4217 code and throws
                        // IllegalArgumentException for one it does not know. getSymbol returns the
                        // symbol for the default locale, such as "$" for USD in a US locale, or
                        // the code itself when the locale has no symbol.
                        String currencySymbol = Currency.getInstance(currencyCode).getSymbol();
                        HomeNotification pendingNotification;
                        if (currencySymbol != null) {
                            pendingNotification = new HomeNotification(stringsProvider.getAccountBalanceNotificationText(currencySymbol,
                                    balance.getBalance()), DateTime.now(), HomeNotification.NotificationType.ACCOUNT_BALANCE.getTypeValue(),
                                    libraryCard.getId(), false);
                        } else {
                            pendingNotification = new HomeNotification(stringsProvider.getAccountBalanceNotificationText(currencyCode,
                                    balance.getBalance()), DateTime.now(), HomeNotification.NotificationType.ACCOUNT_BALANCE.getTypeValue(),
                                    libraryCard.getId(), false);
                        }
                        // Upserted by type, so the card keeps one balance notification, updated in
                        // place on each refresh.
                        updateNotificationInDb(pendingNotification, libraryCard);
                    }
                }
            }

            @Override
            public void onBalanceNotLoaded(String error) {
            }
        });
    }

    /**
     * Upserts by type. The first stored notification for the card with the same type value lends
     * its id, which is set on the new object before it is written over that row. For example, a
     * stored LIBRARY_EVENT with id 7 makes the new LIBRARY_EVENT take id 7 and be updated. Without
     * a match, the notification is added.
     */
    private void updateNotificationInDb(final HomeNotification notification, final LibraryCard libraryCard) {
        notificationsDbRepository.getAllNotificationsByCardId(libraryCard.getId(), new HomeNotificationsRepository.GetAllNotificationsCallback() {
            @Override
            public void onNotificationsLoaded(final List<HomeNotification> homeNotifications) {
                int notificationId = -1;
                for (HomeNotification homeNotification : homeNotifications) {
                    if (homeNotification.getNotificationType() == notification.getNotificationType()) {
                        notificationId = homeNotification.getId();
                        break;
                    }
                }
                // -1 marks that no stored notification of this type was found, so the notification
                // is added instead of updated.
                if (notificationId != -1) {
                    notification.setId(notificationId);
                    notificationsDbRepository.updateNotification(notification, null);
                } else {
                    notificationsDbRepository.addNotification(notification, null);
                }
            }

            @Override
            public void onNotificationsNotLoaded() {
            }
        });
    }

    /**
     * Posts true on every click; the view argument is not read.
     */
    public void onBarcodeClicked(View view) {
        shouldShowBarcode.setValue(true);
    }

    public void onSearchClicked(View view) {
        shouldShowSearch.setValue(true);
    }

    /**
     * Needs a current card, a cached configuration and a book. Without any of them the click is
     * ignored and nothing is posted.
     */
    public void onReadClicked(Book book) {
        LibraryCard card = currentLibraryCard.getValue();
        if (card != null && libraryConfiguration != null && book != null) {
            shouldOpenBook.setValue(new OpenBookRequest(libraryConfiguration, card, book));
        }
    }

    /**
     * Posts the same kind of request as onReadClicked, with no separate flag for listening.
     */
    public void onListenClicked(Book book) {
        LibraryCard card = currentLibraryCard.getValue();
        if (card != null && libraryConfiguration != null && book != null) {
            shouldOpenBook.setValue(new OpenBookRequest(libraryConfiguration, card, book));
        }
    }

    /**
     * Shows details for the book as passed in, with no lookup.
     */
    public void onBookCoverClicked(Book book) {
        shouldShowBookDetail.setValue(new Pair<>(true, book));
    }

    /**
     * Fetches full book information by the trending book's id and wraps it in a Book for the
     * current card. With no card, or when the lookup fails, nothing is shown.
     */
    public void onTrendingBookClicked(TrendingBook trendingBook) {
        final LibraryCard libraryCard = currentLibraryCard.getValue();
        if (libraryCard != null) {
            booksApiRepository.getBookInformation(trendingBook.getBookId(), new BooksRepository.GetBookInformationCallback() {
                @Override
                public void onLoaded(BookInformation bookInformation) {
                    shouldShowBookDetail.setValue(new Pair<>(true,
                            new Book(libraryCard.getId(), trendingBook.getBookId(), bookInformation)));
                }

                @Override
                public void onNotLoaded(String statusCode, String error) {
                }
            });
        }
    }

    /**
     * Returns the stored getReaktorPatronId when it is non-zero. Zero means none is stored yet, so
     * the user properties are fetched, the user id is saved on the card, and success is reported
     * only after the database update succeeds. For example, a stored 0 and a fetched id of 512
     * update the card to 512 and report 512, and the next call returns 512 without a request.
     */
    public void getUserProperties(LibraryCardRepository.GetReaktorPatronCallback callback) {
        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard libraryCard) {
                if (libraryCard.getReaktorPatronId() == 0) {
                    libraryCardApiRepository.getUserProperties(new LibraryCardRepository.GetUserPropertiesCallback() {
                        @Override
                        public void onSuccess(UserProperties userProperties) {
                            // A null user properties result is reported to the caller as an error.
                            if (userProperties != null) {
                                long userID = userProperties.getUserID();
                                libraryCard.setReaktorPatronId(userID);
                                libraryCardDbRepository.updateCard(libraryCard, new LibraryCardRepository.UpdateLibraryCardsCallback() {
                                    @Override
                                    public void onCardsUpdated() {
                                        callback.onSuccess(userID);
                                    }

                                    @Override
                                    public void onCardsNotUpdated(String error) {
                                        callback.onError(error);
                                    }
                                });
                            } else {
                                callback.onError("user properties not loaded");
                            }
                        }

                        @Override
                        public void onError(String error) {
                            callback.onError(error);
                        }
                    });
                } else {
                    callback.onSuccess(libraryCard.getReaktorPatronId());
                }
            }

            @Override
            public void onLibraryCardNotLoaded() {
                callback.onError("library card not loaded");
            }
        });
    }

    /**
     * The remaining getters return the fields directly. Several are typed as MutableLiveData, so
     * callers can also set those values.
     */
    public LiveData<List<Bookmark>> getBookmarks() {
        return bookmarks;
    }

    public LiveData<LibraryCard> getCurrentLibraryCard() {
        return currentLibraryCard;
    }

    public LiveData<List<Book>> getCurrentlyReadingBooks() {
        return currentlyReadingBooks;
    }

    public MutableLiveData<String> getError() {
        return error;
    }

    public LiveData<List<HomeNotification>> getHomeNotifications() {
        return homeNotifications;
    }

    public MutableLiveData<Boolean> getIsVirtualBarcodeAvailable() {
        return isVirtualBarcodeAvailable;
    }

    public MutableLiveData<Boolean> getNavigateToBookBagScreen() {
        return navigateToBookBagScreen;
    }

    public MutableLiveData<Boolean> getNavigateToCurrentList() {
        return navigateToCurrentList;
    }

    public MutableLiveData<Boolean> getNavigateToHoldsScreen() {
        return navigateToHoldsScreen;
    }

    public MutableLiveData<Boolean> getNavigateToLibraryEvents() {
        return navigateToLibraryEvents;
    }

    public MutableLiveData<Boolean> getNavigateToLibraryMessages() {
        return navigateToLibraryMessages;
    }

    public MutableLiveData<String> getNavigateToPendingDeactivationScreen() {
        return navigateToPendingDeactivationScreen;
    }

    public MutableLiveData<Boolean> getNavigateToRecommendationsScreen() {
        return navigateToRecommendationsScreen;
    }

    public MutableLiveData<Boolean> getNavigateToTwitterMessages() {
        return navigateToTwitterMessages;
    }

    public MutableLiveData<Boolean> getNavigateToViewCardsScreen() {
        return navigateToViewCardsScreen;
    }

    public LiveData<Boolean> getNoNotificationsLabelVisibility() {
        return noNotificationsLabelVisibility;
    }

    public MutableLiveData<Boolean> getOfflineNotificationsMessageVisibility() {
        return offlineNotificationsMessageVisibility;
    }

    public LiveData<List<Recommendation>> getRecommendedBooks() {
        return recommendedBooks;
    }

    public MutableLiveData<Boolean> getShouldFlipCard() {
        return shouldFlipCard;
    }

    public MutableLiveData<Boolean> getShouldHidePopupMenus() {
        return shouldHidePopupMenus;
    }

    public MutableLiveData<OpenBookRequest> getShouldOpenBook() {
        return shouldOpenBook;
    }

    public MutableLiveData<Boolean> getShouldShowBarcode() {
        return shouldShowBarcode;
    }

    public MutableLiveData<Pair<Boolean, Book>> getShouldShowBookDetail() {
        return shouldShowBookDetail;
    }

    public MutableLiveData<Boolean> getShouldShowLegacyView() {
        return shouldShowLegacyView;
    }

    public MutableLiveData<Boolean> getShouldShowSearch() {
        return shouldShowSearch;
    }

    public MutableLiveData<List<TrendingBook>> getShouldShowTrendingAudiobooks() {
        return shouldShowTrendingAudiobooks;
    }

    public MutableLiveData<Boolean> getShouldShowTrendingAudiobooksBusy() {
        return shouldShowTrendingAudiobooksBusy;
    }

    public MutableLiveData<List<TrendingBook>> getShouldShowTrendingEbooks() {
        return shouldShowTrendingEbooks;
    }

    public MutableLiveData<Boolean> getShouldShowTrendingEbooksBusy() {
        return shouldShowTrendingEbooksBusy;
    }

    public MutableLiveData<List<WidgetItem>> getWidgetList() {
        return widgetList;
    }

    /**
     * Schedules nothing itself; it returns the LiveData posted by onSnoozeClicked.
     */
    public MutableLiveData<HomeNotification> scheduleSystemNotification() {
        return systemNotification;
    }

    /**
     * Signals that loadCurrentlyReadingBooksFromDb has posted its filtered list. It is never
     * called after a failed database read.
     */
    interface LoadCurrentlyReadingBooksFromDbCallback {
        void onComplete();
    }
}
