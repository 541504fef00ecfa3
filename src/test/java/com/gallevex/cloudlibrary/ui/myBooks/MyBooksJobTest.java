/*
 * Robolectric tests of the My Books screen and its pages, each run as the riverside patron signed
 * in by the @Before method. Each test sets up account state first, through detail-screen view
 * models from BookDetailJobTest and POSTs to the local server's circulation path. Only then does
 * it open My Books via the splash and main screens. Checks poll the pages' view-model LiveData,
 * read with value, or rows reached by reflection through BookDetailJobTest.field. The two filter
 * tests replay the start-for-result round trip by hand: capture the request, build the filter
 * activity, toggle and apply, then deliver its result.
 */
package com.gallevex.cloudlibrary.ui.myBooks;

import static com.gallevex.cloudlibrary.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.gallevex.cloudlibrary.AppTestSupport;
import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.FragmentMyBooksBinding;
import com.gallevex.cloudlibrary.db.model.Book;
import com.gallevex.cloudlibrary.model.BookBase;
import com.gallevex.cloudlibrary.model.BookListItem;
import com.gallevex.cloudlibrary.model.ListItemLibrary;
import com.gallevex.cloudlibrary.model.Receipt;
import com.gallevex.cloudlibrary.ui.account.AccountTestSteps;
import com.gallevex.cloudlibrary.ui.bookDetail.BookDetailActivity;
import com.gallevex.cloudlibrary.ui.bookDetail.BookDetailJobTest;
import com.gallevex.cloudlibrary.ui.bookDetail.BookDetailViewModel;
import com.gallevex.cloudlibrary.ui.main.MainActivity;
import com.gallevex.cloudlibrary.ui.myBooks.current.MyBooksCurrentFragment;
import com.gallevex.cloudlibrary.ui.myBooks.filters.FilterBooksActivity;
import com.gallevex.cloudlibrary.ui.myBooks.holds.MyBooksHoldsFragment;
import com.gallevex.cloudlibrary.ui.myBooks.receipts.MyBooksReceiptsFragment;
import com.gallevex.cloudlibrary.ui.myBooks.receipts.filter.FilterReceiptsActivity;
import com.gallevex.cloudlibrary.ui.myBooks.saved.MyBooksSavedFragment;
import com.gallevex.cloudlibrary.ui.myBooks.saved.SavedViewModel;
import com.gallevex.cloudlibrary.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.Supplier;
import java.util.stream.Collectors;

/** My Books (current, holds, saved, history and its filter, favourite/read marks, physical renew). */
@RunWith(RobolectricTestRunner.class)
public class MyBooksJobTest {

    @Rule
    public final TestRule serverAndDatabase = AppTestSupport.serverAndFreshDatabase();

    /**
     * Runs before each test, so every account action below belongs to card 21001000001.
     */
    @Before
    public void signIn() throws Exception {
        AppTestSupport.signIn("riverside", "21001000001", "1234");
    }

    /** Another reader of the library (Kit, P1002) borrows the item at the desk (taking its copy), or places a hold on it. */
    public static void anotherReader(String itemId, String action) throws Exception {
        // The same desk call used for the signed-in patron, but made for patron P1002.
        desk("P1002", itemId, action);
    }

    /** The library's desk (circulation) lends the item to the patron of riverside, or places a hold. */
    static void desk(String patronId, String itemId, String action) throws Exception {
        // Patron id, item id and action are joined into the path as given, unescaped, so they must
        // be path-safe strings.
        HttpURLConnection c = (HttpURLConnection) new URL("https://localhost:8443/api/riverside/patron/" + patronId + "/circulation/item/" + itemId + "/" + action).openConnection();
        c.setRequestMethod("POST");
        // Needed before getOutputStream; the empty JSON object is sent as the POST body.
        c.setDoOutput(true);
        c.getOutputStream().write("{}".getBytes());
        // Reading the response code completes the request; any status other than 200 fails the
        // calling test.
        assertEquals(200, c.getResponseCode());
    }

    /** Starts the app at its splash screen and opens the My Books tab of the main screen it goes to. */
    static MyBooksFragment openMyBooks() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Built from the intent nextStarted returns once the splash has run.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AccountTestSteps.nextStarted(MainActivity.class)).setup().get();
        main.findViewById(R.id.btn_item_my_books).performClick();
        // The fragment must both carry the "MyBooks" tag and have a view, because callers search
        // that view at once.
        waitFor("the My Books tab", () -> main.getSupportFragmentManager().findFragmentByTag("MyBooks") != null
                && main.getSupportFragmentManager().findFragmentByTag("MyBooks").getView() != null);
        return (MyBooksFragment) main.getSupportFragmentManager().findFragmentByTag("MyBooks");
    }

    /** Taps the tab of the My Books screen that shows the text. */
    static void tapTab(MyBooksFragment myBooks, String text) {
        TabLayout tabs = myBooks.requireView().findViewById(R.id.my_books_tab_layout);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // contentEquals compares the String with the tab's CharSequence text character by
            // character.
            if (text.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).view.performClick();
                ViewPager pager = myBooks.requireView().findViewById(R.id.view_pager_my_books);
                // Checks that the click moved the pager at once: the current page's title must be
                // the tapped tab's text.
                assertEquals(text, String.valueOf(pager.getAdapter().getPageTitle(pager.getCurrentItem())));
                return;
            }
        }
        // Reached only when no tab's text matches.
        throw new AssertionError("no tab " + text);
    }

    /** The page of the My Books pager of the class. */
    static <T> T page(MyBooksFragment myBooks, Class<T> type) {
        // Each page is asked for with getItem, and the first item that is an instance of type is
        // returned.
        MyBooksViewPagerAdapter pages = (MyBooksViewPagerAdapter) ((ViewPager) myBooks.getView().findViewById(R.id.view_pager_my_books)).getAdapter();
        for (int i = 0; i < pages.getCount(); i++) {
            if (type.isInstance(pages.getItem(i))) {
                return type.cast(pages.getItem(i));
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    static void waitForTitle(String what, Supplier<List<? extends BookListItem>> rows, String title) {
        // rows may give null before the LiveData holds a value; the title must match exactly, not
        // just contain the text.
        waitFor(title + " in " + what, () -> rows.get() != null && rows.get().stream().anyMatch(b -> title.equals(b.getTitle())));
    }

    /** The rows of the history list (its adapter's receipts). */
    static List<Receipt> historyRows(MyBooksReceiptsFragment history) {
        try {
            // Two reflective reads, first the fragment's receiptsAdapter and then that adapter's
            // receipts list; entries that are not Receipt are dropped from the copy returned.
            List<?> rows = BookDetailJobTest.field(BookDetailJobTest.field(history, "receiptsAdapter"), "receipts");
            return rows.stream().filter(r -> r instanceof Receipt).map(r -> (Receipt) r).collect(Collectors.toList());
        } catch (Exception e) {
            // Reflection failures become AssertionError, which is unchecked, so the method can be
            // used inside waitFor lambdas.
            throw new AssertionError(e);
        }
    }

    /** Borrows the title from its detail screen and returns it there, so it goes to the history. */
    static void borrowAndReturn(String keyword, String title) throws Exception {
        BookDetailViewModel detail = BookDetailJobTest.openDetail(keyword, title);
        detail.onBorrowClicked();
        // The return is tapped only once the detail shows the loan, so it acts on a confirmed
        // borrow.
        waitFor("the borrow of " + title, () -> detail.getBookInformation().getValue().isLoaned());
        detail.onReturnClicked();
        waitFor("the return of " + title, () -> !detail.getBookInformation().getValue().isLoaned());
    }

    static Book currentRow(MyBooksCurrentFragment current, String title) {
        waitForTitle("the current books", () -> value(current.currentBooksViewModel.getCurrentBooks()), title);
        // After the wait a matching row is present, so findFirst().get() has a value; the row is
        // cast to Book.
        return (Book) value(current.currentBooksViewModel.getCurrentBooks()).stream().filter(b -> title.equals(b.getTitle())).findFirst().get();
    }

    static <T> T value(LiveData<T> data) {
        // Returns the current value only, with no observer attached; it is null until something
        // sets it.
        return data.getValue();
    }

    @Test
    public void listsShowTheAccount() throws Exception {
        // Taking the only copy first leaves the title open to a hold when it is opened below.
        anotherReader("d0005", "borrow"); // The Long Road North, one copy
        BookDetailViewModel detail = BookDetailJobTest.openDetail("harbor", "Harbor Lights");
        detail.onBorrowClicked();
        waitFor("the borrow", () -> detail.getBookInformation().getValue().isLoaned());
        borrowAndReturn("cooking", "Cooking with Seasons");
        BookDetailActivity saved = BookDetailJobTest.openDetailScreen("salt", "Empires of Salt");
        BookDetailJobTest.viewModelOf(saved).onSaveForLaterClicked();
        waitFor("the save", () -> saved.findViewById(R.id.btn_remove_save).getVisibility() == View.VISIBLE);
        BookDetailViewModel held = BookDetailJobTest.openDetail("road", "The Long Road North");
        // The detail's private book field, read by reflection, is the object onHoldClicked takes
        // and whose isHeld is polled.
        BookBase heldBook = BookDetailJobTest.field(held, "book");
        held.onHoldClicked(heldBook);
        waitFor("the hold", heldBook::isHeld);

        MyBooksFragment myBooks = openMyBooks();
        MyBooksCurrentFragment current = page(myBooks, MyBooksCurrentFragment.class);
        waitForTitle("the current books", () -> value(current.currentBooksViewModel.getCurrentBooks()), "Harbor Lights");

        myBooks.showHoldsList();
        MyBooksHoldsFragment holds = page(myBooks, MyBooksHoldsFragment.class);
        waitForTitle("the holds", () -> value(holds.holdsViewModel.getHolds()), "The Long Road North");
        // The hold is cancelled from its row (as its remove button does).
        Book hold = (Book) value(holds.holdsViewModel.getHolds()).stream().filter(b -> "The Long Road North".equals(b.getTitle())).findFirst().get();
        // Called on the view model directly, with the list's own row object.
        holds.holdsViewModel.onHoldClicked(hold);
        waitFor("the hold's row to go", () -> value(holds.holdsViewModel.getHolds()).stream().noneMatch(b -> "The Long Road North".equals(b.getTitle())));
        // A freshly opened detail of the title must no longer report a hold.
        assertFalse(BookDetailJobTest.openDetail("road", "The Long Road North").getBookInformation().getValue().isHold());

        myBooks.showSaved();
        SavedViewModel savedList = BookDetailJobTest.field(page(myBooks, MyBooksSavedFragment.class), "savedViewModel");
        waitForTitle("the saved books", () -> value(savedList.getSaved()), "Empires of Salt");

        tapTab(myBooks, "History");
        MyBooksReceiptsFragment history = page(myBooks, MyBooksReceiptsFragment.class);
        waitFor("Cooking with Seasons in the history", () -> historyRows(history).stream().anyMatch(r -> "Cooking with Seasons".equals(r.getTitle())));
        // The list, drawn, asks for its next page, which is empty: the receipts stay, without the empty text.
        RecyclerView receipts = history.requireView().findViewById(R.id.recycler_view_receipts);
        // Each poll measures and lays out the list on a 1080×1920 area so its rows get bound;
        // without a layout the list never draws.
        waitFor("the next, empty page", () -> {
            receipts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            receipts.layout(0, 0, 1080, 1920);
            // The receipts LiveData holds a pair; a null second part is taken as the next page
            // having come back empty.
            return value(history.receiptsViewModel.getReceipts()) != null && value(history.receiptsViewModel.getReceipts()).second == null;
        });
        assertEquals(View.GONE, history.requireView().findViewById(R.id.txt_no_receipts_label).getVisibility());
    }

    /** On a phone east of UTC (Tokyo), the history's date header shows the day the title was borrowed, as the library gives it. */
    @Test
    public void historyDateIsTheDayBorrowedEastOfUtc() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        DateTimeZone jodaZone = DateTimeZone.getDefault();
        // Both the Java and the Joda default zones are switched, so whichever one the app formats
        // with sees Tokyo; the originals are restored in finally.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        DateTimeZone.setDefault(DateTimeZone.forID("Asia/Tokyo"));
        try {
            // The expected day is the UTC date. At 20:00 UTC, for example, it is already 05:00 the
            // next day in Tokyo, and the header must still show the UTC day.
            LocalDate borrowed = LocalDate.now(DateTimeZone.UTC);
            borrowAndReturn("cooking", "Cooking with Seasons");
            MyBooksFragment myBooks = openMyBooks();
            tapTab(myBooks, "History");
            MyBooksReceiptsFragment history = page(myBooks, MyBooksReceiptsFragment.class);
            waitFor("Cooking with Seasons in the history", () -> historyRows(history).stream().anyMatch(r -> "Cooking with Seasons".equals(r.getTitle())));
            RecyclerView receipts = history.requireView().findViewById(R.id.recycler_view_receipts);
            receipts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            // Laying out binds the first rows; without it, findViewHolderForAdapterPosition(0)
            // returns null.
            receipts.layout(0, 0, 1080, 1920);
            TextView header = receipts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_date);
            // The header is expected to match the medium date style in English.
            assertEquals(DateTimeFormat.mediumDate().withLocale(Locale.ENGLISH).print(borrowed), header.getText().toString());
        } finally {
            TimeZone.setDefault(zone);
            DateTimeZone.setDefault(jodaZone);
        }
    }

    @Test
    public void historyFilterKeepsTheFavourites() throws Exception {
        borrowAndReturn("cooking", "Cooking with Seasons");
        borrowAndReturn("quantum", "Quantum Ideas for Everyone");
        MyBooksFragment myBooks = openMyBooks();
        tapTab(myBooks, "History");
        MyBooksReceiptsFragment history = page(myBooks, MyBooksReceiptsFragment.class);
        waitFor("Cooking with Seasons in the history", () -> historyRows(history).stream().anyMatch(r -> "Cooking with Seasons".equals(r.getTitle())));
        Receipt cooking = historyRows(history).stream().filter(r -> "Cooking with Seasons".equals(r.getTitle())).findFirst().get();
        // Only Cooking with Seasons is marked; Quantum Ideas for Everyone stays unmarked, so the
        // filter should drop it.
        history.receiptsViewModel.onFavoriteClicked(cooking);

        // The filter screen, as the list's filter button opens it, with Favorites switched on and applied.
        history.receiptsViewModel.onFilterClicked();
        // The intent the view model's filter request started, captured together with its request
        // code instead of the filter screen being run.
        ShadowActivity.IntentForResult request = shadowOf(myBooks.getActivity()).getNextStartedActivityForResult();
        FilterReceiptsActivity filter = Robolectric.buildActivity(FilterReceiptsActivity.class, request.intent).setup().get();
        RecyclerView switches = filter.findViewById(R.id.recycler_view_filters);
        // The switches exist only once the adapter is set.
        waitFor("the filters", () -> switches.getAdapter() != null);
        filter.onSwitchToggle("favorites", true);
        shadowOf(filter).clickMenuItem(R.id.action_apply);
        assertTrue(filter.isFinishing());
        // Delivers the filter's result code and intent to the main activity, as if the filter had
        // returned to it.
        shadowOf(myBooks.getActivity()).receiveResult(request.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());

        // Exactly one row must be left, and it must be the favourite.
        waitFor("the favourites only", () -> historyRows(history).size() == 1 && "Cooking with Seasons".equals(historyRows(history).get(0).getTitle()));
    }

    @Test
    public void rowMarksAndPrintRenewReachTheServer() throws Exception {
        desk("P1001", "31001000016", "borrow"); // Bread Every Day, lent at the desk
        MyBooksCurrentFragment current = page(openMyBooks(), MyBooksCurrentFragment.class);
        Book bread = currentRow(current, "Bread Every Day");
        // Kept to compare against the due date after the renew.
        DateTime due = bread.getDueDate();

        current.currentBooksViewModel.onFavoriteClicked(bread);
        // The mark is polled on the row object itself.
        waitFor("the favourite mark", bread::isFavourite);
        current.currentBooksViewModel.onMarkReadClicked(bread);
        waitFor("the read mark", bread::isRead);
        current.currentBooksViewModel.onRenewClicked(bread);
        // The renew reloads the list from the server: the marks and the new due date come back from it.
        waitFor("the renewed loan", () -> currentRow(current, "Bread Every Day").getDueDate().isAfter(due));
        Book renewed = currentRow(current, "Bread Every Day");
        assertTrue(renewed.isFavourite() && renewed.isRead());
    }

    @Test
    public void currentListFilteredToPrint() throws Exception {
        desk("P1001", "31001000016", "borrow"); // Bread Every Day, lent at the desk
        BookDetailViewModel detail = BookDetailJobTest.openDetail("harbor", "Harbor Lights");
        detail.onBorrowClicked();
        waitFor("the borrow", () -> detail.getBookInformation().getValue().isLoaned());
        MyBooksFragment myBooks = openMyBooks();
        MyBooksCurrentFragment current = page(myBooks, MyBooksCurrentFragment.class);
        // Waits for the e-book loan borrowed through the detail before the filter is opened.
        currentRow(current, "Harbor Lights");

        // The filter screen (FilterBooksActivity), as the list's filter button opens it, with Print on.
        current.currentBooksViewModel.onFilterClicked();
        ShadowActivity.IntentForResult request = shadowOf(myBooks.getActivity()).getNextStartedActivityForResult();
        FilterBooksActivity filter = Robolectric.buildActivity(FilterBooksActivity.class, request.intent).setup().get();
        RecyclerView switches = filter.findViewById(R.id.recycler_view_filters);
        waitFor("the filters", () -> switches.getAdapter() != null);
        filter.onSwitchToggle("print", true);
        shadowOf(filter).clickMenuItem(R.id.action_apply);
        shadowOf(myBooks.getActivity()).receiveResult(request.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());

        // Only Book rows are compared, so other entries in the list do not count; the result must
        // be exactly the desk loan.
        waitFor("the print loans only", () -> value(current.currentBooksViewModel.getCurrentBooks()).stream()
                .filter(b -> b instanceof Book).map(BookListItem::getTitle).collect(Collectors.toList()).equals(List.of("Bread Every Day")));
    }

    @Test
    public void bookBagButtonGoesWithTheLastPrintLoan() throws Exception {
        desk("P1001", "31001000016", "borrow"); // Bread Every Day, lent at the desk
        BookDetailViewModel detail = BookDetailJobTest.openDetail("harbor", "Harbor Lights");
        detail.onBorrowClicked();
        waitFor("the borrow", () -> detail.getBookInformation().getValue().isLoaned());
        MyBooksFragment myBooks = openMyBooks();
        MyBooksCurrentFragment current = page(myBooks, MyBooksCurrentFragment.class);
        currentRow(current, "Bread Every Day");
        // The fragment's private view binding, reached by reflection, to read the book bag button.
        FragmentMyBooksBinding screen = BookDetailJobTest.field(myBooks, "binding");
        // The button is visible while the print loan is on the list.
        waitFor("the book bag button", () -> screen.fab.getVisibility() == View.VISIBLE);

        // The print book goes back at the desk; the list, pulled to refresh, keeps only the e-book.
        desk("P1001", "31001000016", "return");
        // Calls the pull's listener directly, without the gesture.
        current.onRefresh();
        waitFor("the print loan to go", () -> value(current.currentBooksViewModel.getCurrentBooks()).stream()
                .filter(b -> b instanceof Book).map(BookListItem::getTitle).collect(Collectors.toList()).equals(List.of("Harbor Lights")));
        // Any state other than VISIBLE passes, so both GONE and INVISIBLE count as gone.
        waitFor("the book bag button to go", () -> screen.fab.getVisibility() != View.VISIBLE);
    }

    @Test
    public void savedListRefreshedWhileLoadingShowsEachBookOnce() throws Exception {
        BookDetailActivity saved = BookDetailJobTest.openDetailScreen("salt", "Empires of Salt");
        BookDetailJobTest.viewModelOf(saved).onSaveForLaterClicked();
        waitFor("the save", () -> saved.findViewById(R.id.btn_remove_save).getVisibility() == View.VISIBLE);

        MyBooksFragment myBooks = openMyBooks();
        myBooks.showSaved();
        MyBooksSavedFragment savedPage = page(myBooks, MyBooksSavedFragment.class);
        waitFor("the saved page", () -> savedPage.getView() != null);
        SavedViewModel savedList = BookDetailJobTest.field(savedPage, "savedViewModel");
        // Pulled to refresh while the list the tab asked for is still loading.
        savedPage.onRefresh();
        waitForTitle("the saved books", () -> value(savedList.getSaved()), "Empires of Salt");
        // At least two seconds must pass before the wait can end, which gives the second load time
        // to answer as well.
        long settled = System.currentTimeMillis() + 2000;
        // Boolean.TRUE.equals treats a null spinner value as not spinning.
        waitFor("both loads to answer", () -> System.currentTimeMillis() > settled && !Boolean.TRUE.equals(value(savedList.getShouldShowSpinner())));
        assertEquals(List.of("Empires of Salt"), value(savedList.getSaved()).stream()
                .filter(b -> b instanceof Book).map(BookListItem::getTitle).collect(Collectors.toList()));
        // Exactly one ListItemLibrary entry must remain, so the overlapping loads did not add a
        // second one.
        assertEquals(1, value(savedList.getSaved()).stream().filter(b -> b instanceof ListItemLibrary).count());
    }
}
