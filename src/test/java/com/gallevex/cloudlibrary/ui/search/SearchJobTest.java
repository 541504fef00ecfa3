package com.gallevex.cloudlibrary.ui.search;

import com.gallevex.cloudlibrary.AppTestSupport;

import static com.gallevex.cloudlibrary.AppTestSupport.factoryOf;
import static com.gallevex.cloudlibrary.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.gallevex.cloudlibrary.model.BookResult;
import com.gallevex.cloudlibrary.ui.browse.bookResults.BookResultsActivity;
import com.gallevex.cloudlibrary.ui.search.basic.BasicSearchActivity;
import com.gallevex.cloudlibrary.ui.search.basic.BasicSearchViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import com.gallevex.cloudlibrary.ui.bookDetail.BookDetailJobTest;

/** Job 5: basic search with suggestions, the search kept in the history, and its results. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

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
    public void suggestionsThenResultsAndSavedSearch() throws Exception {
        BasicSearchActivity activity = Robolectric.buildActivity(BasicSearchActivity.class).setup().get();
        BasicSearchViewModel viewModel = new ViewModelProvider(activity, factoryOf(activity)).get(BasicSearchViewModel.class);

        viewModel.onKeywordChanged("harbor");
        waitFor("suggestions", () -> viewModel.getSearchSuggestions().getValue() != null && !viewModel.getSearchSuggestions().getValue().isEmpty());

        viewModel.onItemClicked("harbor");
        Intent results = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookResultsActivity.class.getName(), results.getComponent().getClassName());

        BookResultsActivity resultsActivity = Robolectric.buildActivity(BookResultsActivity.class, results).setup().get();
        List<BookResult> found = BookDetailJobTest.results(resultsActivity);
        assertTrue(found.stream().anyMatch(b -> "Harbor Lights".equals(b.getTitle())));

        viewModel.onKeywordChanged("");
        waitFor("the saved search", () -> viewModel.getLastSearches().getValue() != null
                && viewModel.getLastSearches().getValue().stream().anyMatch(s -> "harbor".equals(s.getKeyword())));
    }

    @Test
    public void emptySearchIsIgnored() throws Exception {
        BasicSearchActivity activity = Robolectric.buildActivity(BasicSearchActivity.class).setup().get();
        BasicSearchViewModel viewModel = new ViewModelProvider(activity, factoryOf(activity)).get(BasicSearchViewModel.class);
        viewModel.onItemClicked("");
        assertNull(viewModel.getShouldNavigateToBasicSearchResult().getValue());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
