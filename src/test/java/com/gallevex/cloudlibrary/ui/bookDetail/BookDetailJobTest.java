package com.gallevex.cloudlibrary.ui.bookDetail;

import com.gallevex.cloudlibrary.AppTestSupport;

import static com.gallevex.cloudlibrary.AppTestSupport.factoryOf;
import static com.gallevex.cloudlibrary.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.gallevex.cloudlibrary.api.SortOptions;
import com.gallevex.cloudlibrary.api.model.catalog.CatalogItemResponse;
import com.gallevex.cloudlibrary.db.model.Book;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.repository.books.BooksApiRepository;
import com.gallevex.cloudlibrary.repository.books.BooksRepository;
import com.gallevex.cloudlibrary.repository.catalog.CatalogApiRepository;
import com.gallevex.cloudlibrary.repository.catalog.CatalogRepository;
import com.gallevex.cloudlibrary.model.BookResult;
import com.gallevex.cloudlibrary.ui.browse.bookResults.BookResultsActivity;
import com.gallevex.cloudlibrary.ui.browse.bookResults.BookResultsViewModel;
import com.gallevex.cloudlibrary.ui.search.basic.BasicSearchActivity;
import com.gallevex.cloudlibrary.ui.search.basic.BasicSearchViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.LibraryServer;

/** Job 6 (book detail: borrow) and issue 10's check: the loan shows in the account items and the copy count drops. */
@RunWith(RobolectricTestRunner.class)
public class BookDetailJobTest {

    @After
    public void forgetDatabase() throws Exception {
        AppTestSupport.forgetDatabase();
    }
    private static final String HARBOR_LIGHTS = "c0000001-0000-4000-8000-000000000002"; // one copy

    @Before
    public void setUp() throws Exception {
        startHost();
    }

    @After
    public void tearDown() throws Exception {
        stopHost();
    }

    /**
     * Starts the stand-in server. Also makes the old-generation AudioUtil on the main thread
     * (switching to a new card first calls it on a network thread, where its Handler has no
     * looper) and Picasso's instance.
     */
    public static void startHost() throws Exception {
        // The port is fixed by the app's settings; wait while another run holds it.
        for (int tries = 0; ; tries++) {
            try {
                LibraryServer.start();
                break;
            } catch (java.net.BindException busy) {
                if (tries > 300) {
                    throw busy;
                }
                Thread.sleep(1000);
            }
        }
        com.quaranix.android.cloudlibrary.util.AudioUtil.getInstance();
        // What Picasso's own content provider does on a device (library manifests are not merged here).
        try {
            com.squareup.picasso.Picasso.setSingletonInstance(new com.squareup.picasso.Picasso.Builder(
                    org.robolectric.RuntimeEnvironment.getApplication()).build());
        } catch (IllegalStateException alreadySet) {
            // kept from an earlier test in this sandbox
        }
    }

    /**
     * AppTestSupport.signIn, waiting for the card to be saved (the view model's navigate-home
     * signal) rather than for canNavigateToHomeScreen, which only tracks the fields being filled.
     */
    public static void signIn(String libraryId, String barcode, String pin) throws Exception {
        com.gallevex.cloudlibrary.ui.libraryCards.add.AddLibraryCardActivity activity =
                Robolectric.buildActivity(com.gallevex.cloudlibrary.ui.libraryCards.add.AddLibraryCardActivity.class).setup().get();
        com.gallevex.cloudlibrary.ui.libraryCards.add.cardInfo.CardInformationViewModel viewModel = new ViewModelProvider(activity, factoryOf(activity))
                .get(com.gallevex.cloudlibrary.ui.libraryCards.add.cardInfo.CardInformationViewModel.class);
        viewModel.onScreenReady(com.gallevex.cloudlibrary.api.Environment.Environments.PROD, libraryId, null, "en");
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        viewModel.onLoginClicked(barcode, pin, libraryId);
        waitFor("the card to be added", () -> viewModel.getShouldNavigateToHomeScreenAndUpdateTheme().getValue() != null);
    }

    /** Stops the server and drops the app's static database, so the next test's app starts without the cards of this one. */
    public static void stopHost() throws Exception {
        LibraryServer.stop();
        Field db = com.gallevex.cloudlibrary.CloudLibraryApp.class.getDeclaredField("cloudLibraryDb");
        db.setAccessible(true);
        if (db.get(null) != null) {
            ((androidx.room.RoomDatabase) db.get(null)).close();
            db.set(null, null);
        }
    }

    /** Searches from the search screen and opens the detail of the result with the title, as the results screen does. */
    private static BookDetailViewModel openDetail(String keyword, String title) throws Exception {
        BasicSearchActivity search = Robolectric.buildActivity(BasicSearchActivity.class).setup().get();
        new ViewModelProvider(search, factoryOf(search)).get(BasicSearchViewModel.class).onItemClicked(keyword);
        BookResultsActivity resultsActivity = Robolectric.buildActivity(BookResultsActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        BookResult book = results(resultsActivity).stream().filter(b -> title.equals(b.getTitle())).findFirst().get();

        Intent intent = new Intent().putExtra(BookDetailActivity.EXTRA_BOOK_ID, book.getDocumentId())
                .putExtra(BookDetailActivity.EXTRA_BOOK_NAME, book.getTitle()).putExtra(BookDetailActivity.EXTRA_BOOK, book.objectToString());
        return openDetail(intent);
    }

    private static BookDetailViewModel openDetail(Intent intent) throws Exception {
        BookDetailActivity activity = Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();
        BookDetailViewModel viewModel = new ViewModelProvider(activity, factoryOf(activity)).get(BookDetailViewModel.class);
        waitFor("the book information", () -> viewModel.getBookInformation().getValue() != null);
        return viewModel;
    }

    /** The books the results screen lists (its adapter's rows). */
    public static List<BookResult> results(BookResultsActivity activity) throws Exception {
        Object adapter = field(activity, "bookResultsAdapter");
        List<?> rows = field(adapter, "bookResults");
        waitFor("search results", () -> rows.stream().anyMatch(r -> r instanceof BookResult));
        return rows.stream().filter(r -> r instanceof BookResult).map(r -> (BookResult) r).collect(java.util.stream.Collectors.toList());
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) throws Exception {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException inSuperclass) {
                // look further up
            }
        }
        throw new NoSuchFieldException(name);
    }

    @Test
    public void borrowShowsInAccountItemsAndTakesTheCopy() throws Exception {
        signIn("riverside", "21001000001", "1234");
        BookDetailViewModel viewModel = openDetail("harbor", "Harbor Lights");
        assertTrue(viewModel.getBookInformation().getValue().canLoan());

        viewModel.onBorrowClicked();
        waitFor("the borrow", () -> viewModel.getBookInformation().getValue().isLoaned());

        BooksApiRepository books = field(viewModel, "booksApiRepository");
        LibraryCard card = field(viewModel, "libraryCard");
        AtomicReference<List<Book>> loans = new AtomicReference<>();
        books.loadCurrentBooks(card, new SortOptions[0], "Any", new BooksRepository.GetBooksCallback() {
            @Override
            public void onBooksLoaded(List<Book> list) {
                loans.set(list);
            }

            @Override
            public void onBooksNotLoaded(String errorCode, String nativeError) {
                throw new AssertionError(nativeError);
            }
        });
        waitFor("the account items", () -> loans.get() != null);
        assertTrue(loans.get().stream().anyMatch(b -> "Harbor Lights".equals(b.getTitle())));

        BasicSearchActivity search = Robolectric.buildActivity(BasicSearchActivity.class).setup().get();
        CatalogApiRepository catalog = field(new ViewModelProvider(search, factoryOf(search)).get(BasicSearchViewModel.class), "catalogRepository");
        AtomicReference<CatalogItemResponse> items = new AtomicReference<>();
        catalog.loadCatalogItems(Collections.singletonList(HARBOR_LIGHTS), new CatalogRepository.Callback<CatalogItemResponse>() {
            @Override
            public void onSuccess(CatalogItemResponse result) {
                items.set(result);
            }

            @Override
            public void onFailure(String error) {
                throw new AssertionError(error);
            }
        });
        waitFor("the catalog item", () -> items.get() != null);
        assertEquals(0, items.get().getCatalogItems().get(0).getCurrentlyAvailable());
    }

    @Test
    public void borrowIsRefusedWhenNoCopyIsLeft() throws Exception {
        signIn("riverside", "21001000001", "1234");
        BookDetailViewModel viewModel = openDetail("midnight", "The Midnight Robot"); // no copies yet
        viewModel.onBorrowClicked();
        waitFor("the error dialog", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        assertFalse(viewModel.getBookInformation().getValue().isLoaned());
    }
}
