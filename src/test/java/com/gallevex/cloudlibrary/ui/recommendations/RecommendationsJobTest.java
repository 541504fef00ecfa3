package com.gallevex.cloudlibrary.ui.recommendations;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.AppTestSupport;
import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.ui.account.AccountTestSteps;
import com.gallevex.cloudlibrary.ui.bookDetail.BookDetailJobTest;
import com.gallevex.cloudlibrary.ui.bookDetail.BookDetailViewModel;
import com.gallevex.cloudlibrary.ui.home.HomeFragment;
import com.gallevex.cloudlibrary.ui.home.HomeViewModel;
import com.gallevex.cloudlibrary.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 20: with a loan to seed them, the home screen fetches the server's recommendations and shows them, and so does their own screen. */
@RunWith(RobolectricTestRunner.class)
public class RecommendationsJobTest {

    @Rule
    public final TestRule serverAndDatabase = AppTestSupport.serverAndFreshDatabase();

    @Test
    public void loanSeedsTheHomeRecommendations() throws Exception {
        AppTestSupport.signIn("riverside", "21001000001", "1234");
        BookDetailViewModel borrowed = BookDetailJobTest.openDetail("harbor", "Harbor Lights");
        borrowed.onBorrowClicked();
        AppTestSupport.waitFor("the loan, which seeds the recommendations", () -> borrowed.getBookInformation().getValue().isLoaned());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.waitFor("the home screen", () -> main.getSupportFragmentManager().findFragmentByTag("HomeFragment") != null);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        HomeViewModel homeViewModel = new ViewModelProvider(home).get(HomeViewModel.class);
        AppTestSupport.waitFor("the home screen's recommendations", () -> homeViewModel.getRecommendedBooks().getValue() != null
                && !homeViewModel.getRecommendedBooks().getValue().isEmpty());
        RecyclerView shelf = home.requireView().findViewById(R.id.recycler_view_reading_recommendations);
        AppTestSupport.waitFor("the recommendations shelf", () -> shelf.getAdapter() != null && shelf.getAdapter().getItemCount() > 0);
        home.requireView().findViewById(R.id.btn_see_all_reading_recommendations).performClick();
        RecommendationsActivity screen = Robolectric.buildActivity(RecommendationsActivity.class,
                AccountTestSteps.nextStarted(RecommendationsActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view_book_results);
        AppTestSupport.waitFor("the recommendations screen's books", () -> list.getAdapter().getItemCount() > 1
                && list.getAdapter().getItemViewType(1) == 1);
    }
}
