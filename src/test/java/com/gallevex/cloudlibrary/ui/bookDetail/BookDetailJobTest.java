/*
 * Drives the book detail screen against the test server under Robolectric and checks each action
 * twice: once on the screen's view model, and again from the server through private repositories
 * read by reflection. The public static helpers, reused by other job tests, rebuild the app's own
 * path. A search screen records the intent that opens a results screen, a result's id, title and
 * serialized book become the extras of a detail screen, and ViewModelProvider hands back that
 * screen's view model. Each test signs in first inside its body, and some set up another reader's
 * loan or hold beforehand.
 */
package com.gallevex.cloudlibrary.ui.bookDetail;

import com.gallevex.cloudlibrary.AppTestSupport;

import static com.gallevex.cloudlibrary.AppTestSupport.factoryOf;
import static com.gallevex.cloudlibrary.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.gallevex.cloudlibrary.ui.search.basic.BasicSearchActivity;
import com.gallevex.cloudlibrary.ui.search.basic.BasicSearchViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Book detail (borrow, hold and cancel, renew and return, suggest for purchase), and the check that the loan
 * shows in the account items and the copy count drops. Save is run by MyBooksJobTest (the title then shows as saved).
 */
@RunWith(RobolectricTestRunner.class)
public class BookDetailJobTest {

    @Rule
    public final TestRule serverAndDatabase = AppTestSupport.serverAndFreshDatabase();

    /**
     * Catalog item id handed to loadCatalogItems to read how many copies are currently available.
     */
    private static final String HARBOR_LIGHTS = "c0000001-0000-4000-8000-000000000002"; // one copy

    /** Searches from the search screen and opens the detail of the result with the title, as the results screen does. */
    public static BookDetailViewModel openDetail(String keyword, String title) throws Exception {
        // Builds the whole screen chain and keeps only the detail screen's view model.
        return viewModelOf(openDetailScreen(keyword, title));
    }

    /** The detail screen of the search result with the title, its book information loaded. */
    public static BookDetailActivity openDetailScreen(String keyword, String title) throws Exception {
        BasicSearchActivity search = Robolectric.buildActivity(BasicSearchActivity.class).setup().get();
        // Clicking the keyword on the search view model starts the results screen; Robolectric
        // keeps that intent, and the next line uses it to build the screen.
        new ViewModelProvider(search, factoryOf(search)).get(BasicSearchViewModel.class).onItemClicked(keyword);
        BookResultsActivity resultsActivity = Robolectric.buildActivity(BookResultsActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        // findFirst().get() throws NoSuchElementException when no result has exactly this title,
        // which fails the calling test.
        BookResult book = results(resultsActivity).stream().filter(b -> title.equals(b.getTitle())).findFirst().get();

        Intent intent = new Intent().putExtra(BookDetailActivity.EXTRA_BOOK_ID, book.getDocumentId())
                .putExtra(BookDetailActivity.EXTRA_BOOK_NAME, book.getTitle()).putExtra(BookDetailActivity.EXTRA_BOOK, book.objectToString());
        BookDetailActivity activity = Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();
        BookDetailViewModel viewModel = viewModelOf(activity);
        // Waiting here lets callers read getBookInformation().getValue() without a null check.
        waitFor("the book information", () -> viewModel.getBookInformation().getValue() != null);
        return activity;
    }

    public static BookDetailViewModel viewModelOf(BookDetailActivity activity) throws Exception {
        // With the activity as owner, the provider returns the instance already stored for that
        // activity and class when one exists, rather than a new one.
        return new ViewModelProvider(activity, factoryOf(activity)).get(BookDetailViewModel.class);
    }

    /** The patron's loans, from the account items of the server (as the current books list loads them). */
    public static List<Book> loans(BookDetailViewModel viewModel) throws Exception {
        BooksApiRepository books = field(viewModel, "booksApiRepository");
        LibraryCard card = field(viewModel, "libraryCard");
        AtomicReference<List<Book>> loans = new AtomicReference<>();
        // No sort options and the "Any" value are passed. A failure fails the test, and an empty
        // list also ends the wait, since only null keeps it going.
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
        return loans.get();
    }

    private static org.joda.time.DateTime dueDate(BookDetailViewModel viewModel, String title) throws Exception {
        // Takes the first loan with the title; a title not on loan throws NoSuchElementException.
        return loans(viewModel).stream().filter(b -> title.equals(b.getTitle())).findFirst().get().getDueDate();
    }

    /** Taps one of the detail screen's buttons (ProgressButton). */
    public static void tap(BookDetailActivity screen, int id) {
        ((com.gallevex.cloudlibrary.ui.views.ProgressButton) screen.findViewById(id)).onClick(null);
    }

    /** Confirms the dialog on screen (its positive button) and waits for it to go. */
    private static void confirm() {
        // The dialog appears only after the action's reply, so this polls for it; a dialog that is
        // not an androidx AlertDialog throws ClassCastException on the cast.
        waitFor("the dialog", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The message of the dialog on screen. */
    private static String dialogMessage() {
        waitFor("the dialog", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // Reads the dialog's standard message view, the one that holds the text set as its
        // message.
        return ((android.widget.TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** The books the results screen lists (its adapter's rows). */
    public static List<BookResult> results(BookResultsActivity activity) throws Exception {
        // Both fields are read once and the wait polls that same list object, so it relies on the
        // adapter adding rows to that list rather than swapping in a new one; rows of other types
        // are skipped.
        Object adapter = field(activity, "bookResultsAdapter");
        List<?> rows = field(adapter, "bookResults");
        waitFor("search results", () -> rows.stream().anyMatch(r -> r instanceof BookResult));
        return rows.stream().filter(r -> r instanceof BookResult).map(r -> (BookResult) r).collect(java.util.stream.Collectors.toList());
    }

    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) throws Exception {
        // Walks from the runtime class up to Object, so a private field of a superclass is found
        // too, and a subclass field with the same name wins. A wrong T only fails as
        // ClassCastException where the caller assigns the result.
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException inSuperclass) {
                // look further up
            }
        }
        // Reached only when no class in the chain declares the name.
        throw new NoSuchFieldException(name);
    }

    @Test
    public void borrowShowsInAccountItemsAndTakesTheCopy() throws Exception {
        AppTestSupport.signIn("riverside", "21001000001", "1234");
        BookDetailViewModel viewModel = openDetail("harbor", "Harbor Lights");
        // Precondition: before the borrow, the only copy can be loaned.
        assertTrue(viewModel.getBookInformation().getValue().canLoan());

        viewModel.onBorrowClicked();
        // The borrow result arrives asynchronously, so the test waits for the loaned flag rather
        // than checking right after the click.
        waitFor("the borrow", () -> viewModel.getBookInformation().getValue().isLoaned());

        assertTrue(loans(viewModel).stream().anyMatch(b -> "Harbor Lights".equals(b.getTitle())));

        // A search screen is built only for its view model's catalog repository, which reads the
        // copy count straight from the server.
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
        // Harbor Lights has one copy, so after this loan the currently available count is 0.
        assertEquals(0, items.get().getCatalogItems().get(0).getCurrentlyAvailable());
    }

    @Test
    public void borrowIsRefusedWhenNoCopyIsLeft() throws Exception {
        AppTestSupport.signIn("riverside", "21001000001", "1234");
        BookDetailViewModel viewModel = openDetail("midnight", "The Midnight Robot"); // no copies yet
        viewModel.onBorrowClicked();
        // Any dialog ending the wait is enough; the assertion then checks that the book did not
        // become loaned.
        waitFor("the error dialog", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        assertFalse(viewModel.getBookInformation().getValue().isLoaned());
    }

    @Test
    public void holdIsPlacedAndCancelled() throws Exception {
        AppTestSupport.signIn("riverside", "21001000001", "1234");
        // Another reader takes the one copy first, so the detail offers a hold instead of a loan.
        com.gallevex.cloudlibrary.ui.myBooks.MyBooksJobTest.anotherReader("d0002", "borrow"); // Harbor Lights' one copy
        BookDetailActivity screen = openDetailScreen("harbor", "Harbor Lights");
        BookDetailViewModel viewModel = viewModelOf(screen);
        assertTrue(viewModel.getBookInformation().getValue().canHold());

        tap(screen, com.gallevex.cloudlibrary.R.id.btn_hold);
        // The view model's private book object holds the held flag the test waits on.
        com.gallevex.cloudlibrary.model.BookBase book = field(viewModel, "book");
        waitFor("the hold", book::isHeld);
        // A second detail opened from a fresh search shows that the hold comes back from the
        // server, not just from the first screen's state.
        assertTrue(openDetail("harbor", "Harbor Lights").getBookInformation().getValue().isHold());

        tap(screen, com.gallevex.cloudlibrary.R.id.btn_remove_hold);
        // Cancelling asks for confirmation, so the hold stays until the dialog's positive button
        // is clicked.
        confirm();
        waitFor("the cancel", () -> !book.isHeld());
        assertFalse(openDetail("harbor", "Harbor Lights").getBookInformation().getValue().isHold());
    }

    @Test
    public void renewThenReturn() throws Exception {
        AppTestSupport.signIn("riverside", "21001000001", "1234");
        BookDetailActivity screen = openDetailScreen("cooking", "Cooking with Seasons");
        BookDetailViewModel viewModel = viewModelOf(screen);
        viewModel.onBorrowClicked();
        waitFor("the borrow", () -> viewModel.getBookInformation().getValue().isLoaned());
        // The due date is read from the server's loans, not from the screen, so the renew check
        // compares server values.
        org.joda.time.DateTime due = dueDate(viewModel, "Cooking with Seasons");

        com.gallevex.cloudlibrary.model.BookInformation beforeRenew = viewModel.getBookInformation().getValue();
        tap(screen, com.gallevex.cloudlibrary.R.id.btn_renew);
        // The wait ends when a different BookInformation object is posted; its content is not
        // compared.
        waitFor("the renew", () -> viewModel.getBookInformation().getValue() != beforeRenew);
        // Renewal must push the due date exactly 14 days on: a loan due at time T is expected at T
        // plus 14 days, compared in milliseconds.
        assertEquals(due.plusDays(14).getMillis(), dueDate(viewModel, "Cooking with Seasons").getMillis());

        tap(screen, com.gallevex.cloudlibrary.R.id.btn_return);
        confirm();
        waitFor("the return", () -> !viewModel.getBookInformation().getValue().isLoaned());
        // After the return, the title must be gone from the server's loans.
        assertFalse(loans(viewModel).stream().anyMatch(b -> "Cooking with Seasons".equals(b.getTitle())));
    }

    @Test
    public void renewRefusedForAHeldTitleShowsTheServersReason() throws Exception {
        AppTestSupport.signIn("riverside", "21001000001", "1234");
        BookDetailActivity screen = openDetailScreen("harbor", "Harbor Lights");
        BookDetailViewModel viewModel = viewModelOf(screen);
        viewModel.onBorrowClicked();
        waitFor("the borrow", () -> viewModel.getBookInformation().getValue().isLoaned());
        // Another reader's hold is placed after this loan, so the renew is the step the server
        // refuses.
        com.gallevex.cloudlibrary.ui.myBooks.MyBooksJobTest.anotherReader("d0002", "hold");

        tap(screen, com.gallevex.cloudlibrary.R.id.btn_renew);
        // The dialog shows the server's refusal text word for word.
        assertEquals("Item has holds and cannot be renewed", dialogMessage());
    }

    @Test
    public void titleTheLibraryLacksIsSuggestedForPurchase() throws Exception {
        AppTestSupport.signIn("riverside", "21001000001", "1234");
        // a title not in the collection is found with the results filter's Library Suggestions
        com.gallevex.cloudlibrary.ui.search.SearchJobTest.chooseLibrarySuggestions(new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.gallevex.cloudlibrary.ui.browse.bookResults.filters.FilterBookResultsActivity.class));
        BookDetailActivity screen = openDetailScreen("origami", "Origami for Beginners"); // no copies
        tap(screen, com.gallevex.cloudlibrary.R.id.btn_suggest);
        com.gallevex.cloudlibrary.model.BookBase book = field(viewModelOf(screen), "book");
        // Suggesting sets the book's suggested flag; a fresh detail then shows the title as
        // wished.
        waitFor("the suggestion", book::isSuggested);
        assertTrue(openDetail("origami", "Origami for Beginners").getBookInformation().getValue().isWished());
    }

    /** A loan's detail, opened as the My Books list opens it (with the loan's book): Mark as Read reaches the server, and back. */
    @Test
    public void loanIsMarkedReadAndBack() throws Exception {
        AppTestSupport.signIn("riverside", "21001000001", "1234");
        BookDetailViewModel borrowed = openDetail("harbor", "Harbor Lights");
        borrowed.onBorrowClicked();
        waitFor("the borrow", () -> borrowed.getBookInformation().getValue().isLoaned());
        Book loan = loans(borrowed).stream().filter(b -> "Harbor Lights".equals(b.getTitle())).findFirst().get();
        // Here the extras come from the server's loan record (getBookId and the Book's own
        // serialized form), not from a search result.
        BookDetailActivity screen = Robolectric.buildActivity(BookDetailActivity.class, new Intent().putExtra(BookDetailActivity.EXTRA_BOOK_ID, loan.getBookId())
                .putExtra(BookDetailActivity.EXTRA_BOOK_NAME, loan.getTitle()).putExtra(BookDetailActivity.EXTRA_BOOK, loan.objectToString())).setup().get();
        waitFor("Mark as Read", () -> shown(screen, com.gallevex.cloudlibrary.R.id.btn_mark_read));

        tap(screen, com.gallevex.cloudlibrary.R.id.btn_mark_read);
        waitFor("Marked as Read", () -> shown(screen, com.gallevex.cloudlibrary.R.id.btn_marked_read));
        // The read flag is checked on the server's loans, not on the screen.
        assertTrue(loans(borrowed).stream().anyMatch(b -> "Harbor Lights".equals(b.getTitle()) && b.isRead()));

        // Tapping the marked button clears the mark, so the loan goes back to unread.
        tap(screen, com.gallevex.cloudlibrary.R.id.btn_marked_read);
        waitFor("Mark as Read again", () -> shown(screen, com.gallevex.cloudlibrary.R.id.btn_mark_read));
        assertTrue(loans(borrowed).stream().anyMatch(b -> "Harbor Lights".equals(b.getTitle()) && !b.isRead()));
    }

    /** The button is on screen and shows its text (not its spinner). */
    private static boolean shown(BookDetailActivity screen, int id) {
        com.gallevex.cloudlibrary.ui.views.ProgressButton button = screen.findViewById(id);
        // Both checks are needed: while busy, the button can be visible with its text hidden
        // behind the spinner.
        return button.getVisibility() == android.view.View.VISIBLE && button.getTextView().getVisibility() == android.view.View.VISIBLE;
    }

    /** The series link lists the series' titles, oldest first (the series goes to the search as one quoted phrase). */
    @Test
    public void seriesLinkListsTheSeries() throws Exception {
        AppTestSupport.signIn("riverside", "21001000001", "1234");
        BookDetailActivity screen = openDetailScreen("harbor", "Harbor Lights");
        // Clicking the series text starts a results screen, and its recorded intent builds it
        // here.
        screen.findViewById(com.gallevex.cloudlibrary.R.id.txt_series).performClick();
        BookResultsActivity series = Robolectric.buildActivity(BookResultsActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        // The expected order is the series order, with The River Keeper before Harbor Lights.
        assertEquals(java.util.Arrays.asList("The River Keeper", "Harbor Lights"),
                results(series).stream().map(BookResult::getTitle).collect(java.util.stream.Collectors.toList()));
    }
}
