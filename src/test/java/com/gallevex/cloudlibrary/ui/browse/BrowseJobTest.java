package com.gallevex.cloudlibrary.ui.browse;

import com.gallevex.cloudlibrary.AppTestSupport;

import static com.gallevex.cloudlibrary.AppTestSupport.factoryOf;
import static com.gallevex.cloudlibrary.AppTestSupport.waitFor;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import androidx.core.util.Pair;

import androidx.lifecycle.ViewModelProvider;

import com.gallevex.cloudlibrary.model.AdvancedSearch;
import com.gallevex.cloudlibrary.ui.bookDetail.BookDetailJobTest;
import com.gallevex.cloudlibrary.ui.browse.bookResults.BookResultsActivity;
import com.gallevex.cloudlibrary.ui.browse.featured.BrowseFeaturedViewModel;
import com.gallevex.cloudlibrary.ui.search.basic.BasicSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.Serializable;

/** Job 4: the featured shelves of the Browse tab, and a shelf's "see all" listing its books. */
@RunWith(RobolectricTestRunner.class)
public class BrowseJobTest {

    @After
    public void forgetDatabase() throws Exception {
        AppTestSupport.forgetDatabase();
    }
    @Before
    public void setUp() throws Exception {
        BookDetailJobTest.startHost();
        BookDetailJobTest.signIn("riverside", "21001000001", "1234");
    }

    @After
    public void tearDown() throws Exception {
        BookDetailJobTest.stopHost();
    }

    @Test
    public void featuredShelfSeeAllListsItsBooks() throws Exception {
        // MainActivity, which hosts the Browse tab, stops in BottomItemView.setSelectedIcon (null icon)
        // under Robolectric; the shelves are driven with the app's view model factory from the search screen.
        BasicSearchActivity main = Robolectric.buildActivity(BasicSearchActivity.class).setup().get();
        BrowseFeaturedViewModel featured = new ViewModelProvider(main, factoryOf(main)).get(BrowseFeaturedViewModel.class);
        featured.onScreenOpened();
        waitFor("the featured shelves", () -> featured.getShelves().getValue() != null);

        featured.onShelfSeeAllClicked(featured.getShelves().getValue().getShelfDataModel().get(0));
        waitFor("the shelf search", () -> featured.getShouldShowBooksFromFeaturedShelf().getValue() != null);
        Pair<AdvancedSearch, String> shelf = featured.getShouldShowBooksFromFeaturedShelf().getValue();

        // As BrowseFeaturedFragment starts the results screen.
        Intent intent = new Intent(main, BookResultsActivity.class).putExtra("book_result_search_object", (Serializable) shelf.first)
                .putExtra("page_title", shelf.second).putExtra("book_result_featured", true);
        BookResultsActivity results = Robolectric.buildActivity(BookResultsActivity.class, intent).setup().get();
        assertFalse(BookDetailJobTest.results(results).isEmpty());
    }
}
