package com.gallevex.cloudlibrary.ui.recommendations;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.AppTestSupport;
import com.gallevex.cloudlibrary.CloudLibraryApp;
import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao;
import com.gallevex.cloudlibrary.db.model.Recommendation;
import com.gallevex.cloudlibrary.model.BookResult;
import com.gallevex.cloudlibrary.ui.account.AccountTestSteps;
import com.gallevex.cloudlibrary.ui.bookDetail.BookDetailActivity;
import com.gallevex.cloudlibrary.ui.bookDetail.BookDetailJobTest;
import com.gallevex.cloudlibrary.ui.bookDetail.BookDetailViewModel;
import com.gallevex.cloudlibrary.ui.home.HomeFragment;
import com.gallevex.cloudlibrary.ui.home.HomeViewModel;
import com.gallevex.cloudlibrary.ui.main.MainActivity;
import com.gallevex.cloudlibrary.ui.myBooks.filters.FilterBooksActivity;
import com.gallevex.cloudlibrary.utils.BookType;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** With a loan to seed them, the home screen fetches the server's recommendations and shows them, and so does their own screen. */
@RunWith(RobolectricTestRunner.class)
public class RecommendationsJobTest {

    @Rule
    public final TestRule serverAndDatabase = AppTestSupport.serverAndFreshDatabase();

    /** Home's first load finds no loan to seed from; the first borrow after it still seeds Home's next load. */
    @Test
    public void loanSeedsTheHomeRecommendations() throws Exception {
        HomeFragment home = homeAfterALoan();
        RecyclerView shelf = home.requireView().findViewById(R.id.recycler_view_reading_recommendations);
        AppTestSupport.waitFor("the recommendations shelf", () -> shelf.getAdapter() != null && shelf.getAdapter().getItemCount() > 0);
        home.requireView().findViewById(R.id.btn_see_all_reading_recommendations).performClick();
        RecommendationsActivity screen = Robolectric.buildActivity(RecommendationsActivity.class,
                AccountTestSteps.nextStarted(RecommendationsActivity.class)).setup().get();
        // each row takes its format from the book's catalogue information: e-books and audiobooks, none of them print
        waitForStoredRows(screen, home);
        assertEquals(View.GONE, screen.findViewById(R.id.txt_no_recommendations).getVisibility());
    }

    /** Filtered to e-books and print, the screen shows the recommended e-books (there is no print among them). */
    @Test
    public void filterOfTwoFormatsKeepsTheBooksOfEither() throws Exception {
        HomeFragment home = homeAfterALoan();
        RecommendationsActivity screen = Robolectric.buildActivity(RecommendationsActivity.class).setup().get();
        waitForStoredRows(screen, home);
        List<String> ebooks = rows(screen).stream().filter(row -> row.getBookType() == BookType.eBOOK)
                .map(BookResult::getTitle).sorted().collect(Collectors.toList());
        assertFalse(ebooks.isEmpty());

        // Print alone: nothing. Then e-books too, the filter screen keeping Print on.
        filter(screen, "print");
        AppTestSupport.waitFor("no print recommendations", () -> titles(screen).isEmpty());
        filter(screen, "ebook");
        AppTestSupport.waitFor("the recommended e-books", () -> titles(screen).equals(ebooks));
    }

    /** Signs in, lets Home look for a seed, borrows a book and opens Home again, which stores the recommendations the loan seeds. */
    private static HomeFragment homeAfterALoan() throws Exception {
        AppTestSupport.signIn("riverside", "21001000001", "1234");
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        LibraryCardDao cards = CloudLibraryApp.initDatabase((CloudLibraryApp) first.getApplication()).libraryCardsDao();
        AppTestSupport.waitFor("Home's first look for a seed", () -> cards.getCurrentLibraryCard().getIsbnSeed() != null);
        BookDetailActivity detail = BookDetailJobTest.openDetailScreen("harbor", "Harbor Lights");
        BookDetailJobTest.tap(detail, R.id.btn_borrow);
        BookDetailViewModel borrowed = BookDetailJobTest.viewModelOf(detail);
        AppTestSupport.waitFor("the loan, which seeds the recommendations", () -> borrowed.getBookInformation().getValue().isLoaned());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.waitFor("the home screen", () -> main.getSupportFragmentManager().findFragmentByTag("HomeFragment") != null);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        HomeViewModel homeViewModel = new ViewModelProvider(home).get(HomeViewModel.class);
        AppTestSupport.waitFor("the home screen's recommendations", () -> homeViewModel.getRecommendedBooks().getValue() != null
                && !homeViewModel.getRecommendedBooks().getValue().isEmpty());
        return home;
    }

    /**
     * Waits for Home's stored recommendations on the screen, each row with its catalogue format: the screen's first load
     * and its refresh overlap, and the rows have their formats once both have published.
     */
    private static void waitForStoredRows(RecommendationsActivity screen, HomeFragment home) {
        List<String> stored = new ViewModelProvider(home).get(HomeViewModel.class).getRecommendedBooks().getValue().stream()
                .map(Recommendation::getTitle).sorted().collect(Collectors.toList());
        AppTestSupport.waitFor("the stored recommendations on their screen, with their formats", () -> titles(screen).equals(stored)
                && rows(screen).stream().noneMatch(row -> row.getBookType() == BookType.PRINT));
    }

    /** Opens the filter screen from the recommendations, turns one more format on and applies the filter. */
    private static void filter(RecommendationsActivity screen, String format) {
        shadowOf(screen).clickMenuItem(R.id.action_filter);
        Intent toFilter = AccountTestSteps.nextStarted(FilterBooksActivity.class);
        FilterBooksActivity filter = Robolectric.buildActivity(FilterBooksActivity.class, toFilter).setup().get();
        RecyclerView switches = filter.findViewById(R.id.recycler_view_filters);
        AppTestSupport.waitFor("the filters", () -> switches.getAdapter() != null);
        filter.onSwitchToggle(format, true);
        shadowOf(filter).clickMenuItem(R.id.action_apply);
        shadowOf(screen).receiveResult(toFilter, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
    }

    /** With no loan nothing is stored to recommend: the screen says so. */
    @Test
    public void noRecommendationsSaySo() throws Exception {
        AppTestSupport.signIn("riverside", "21001000001", "1234");
        RecommendationsActivity screen = Robolectric.buildActivity(RecommendationsActivity.class).setup().get();
        TextView empty = screen.findViewById(R.id.txt_no_recommendations);
        AppTestSupport.waitFor("the empty list's message", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals(screen.getString(R.string.no_recommendations), empty.getText().toString());
    }

    private static List<String> titles(RecommendationsActivity screen) {
        return rows(screen).stream().map(BookResult::getTitle).sorted().collect(Collectors.toList());
    }

    private static List<BookResult> rows(RecommendationsActivity screen) {
        try {
            List<?> rows = BookDetailJobTest.field(BookDetailJobTest.field(screen, "recommendationsAdapter"), "bookResults");
            return rows.stream().filter(r -> r instanceof BookResult).map(r -> (BookResult) r).collect(Collectors.toList());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
