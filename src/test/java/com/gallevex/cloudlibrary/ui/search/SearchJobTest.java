/*
 * Covers basic search with its suggestions and history, the results screen, its Library
 * Suggestions filter, and advanced search. Each test signs in first, then drives
 * BasicSearchActivity under Robolectric. Robolectric only records the intents the app starts, so
 * every test pops them with getNextStartedActivity and builds the next screen from them by hand. A
 * result a child screen returns is fed back with receiveResult. BrowseJobTest.shown finds a view
 * showing a given text, and BookDetailJobTest.results reads the list a results screen holds.
 */
package com.gallevex.cloudlibrary.ui.search;

import com.gallevex.cloudlibrary.AppTestSupport;

import static com.gallevex.cloudlibrary.AppTestSupport.factoryOf;
import static com.gallevex.cloudlibrary.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.model.AdvancedSearch;
import com.gallevex.cloudlibrary.ui.search.advanced.AdvancedSearchActivity;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.model.BookResult;
import com.gallevex.cloudlibrary.ui.browse.BrowseJobTest;
import com.gallevex.cloudlibrary.ui.browse.bookResults.BookResultsActivity;
import com.gallevex.cloudlibrary.ui.browse.bookResults.filters.FilterBookResultsActivity;
import com.gallevex.cloudlibrary.ui.search.basic.BasicSearchActivity;
import com.gallevex.cloudlibrary.ui.search.basic.BasicSearchViewModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import com.gallevex.cloudlibrary.ui.bookDetail.BookDetailJobTest;

/** Basic search with suggestions, the search kept in the history, and its results; advanced search by its fields. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    @Rule
    public final TestRule serverAndDatabase = AppTestSupport.serverAndFreshDatabase();

    @Before
    public void signIn() throws Exception {
        AppTestSupport.signIn("riverside", "21001000001", "1234");
    }

    @Test
    public void suggestionsThenResultsAndSavedSearch() throws Exception {
        BasicSearchActivity activity = Robolectric.buildActivity(BasicSearchActivity.class).setup().get();
        EditText keywords = activity.findViewById(R.id.edit_search_keywords);
        // The same list shows suggestions while keywords are typed and saved searches once the
        // field is empty.
        View list = activity.findViewById(R.id.recycler_view_search_history);

        keywords.setText("harbor");
        // Suggestions arrive asynchronously, so waitFor polls the list rather than checking it
        // once.
        waitFor("suggestions", () -> BrowseJobTest.shown(list, "Harbor Lights") != null);
        // the contributor suggestion names the author, not the title again
        waitFor("the author suggested", () -> BrowseJobTest.shown(list, "Jane Marsh") != null);

        // The search key starts the results screen, and the test pops and checks the intent it
        // recorded.
        keywords.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent results = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookResultsActivity.class.getName(), results.getComponent().getClassName());

        BookResultsActivity resultsActivity = Robolectric.buildActivity(BookResultsActivity.class, results).setup().get();
        List<BookResult> found = BookDetailJobTest.results(resultsActivity);
        assertTrue(found.stream().anyMatch(b -> "Harbor Lights".equals(b.getTitle())));

        // Emptying the field brings back the history, which must now hold the search just made.
        keywords.setText("");
        waitFor("the saved search", () -> BrowseJobTest.shown(list, "harbor") != null);
    }

    /** The results screen of a basic search for the keywords. */
    private static BookResultsActivity searchResults(String keywords) {
        BasicSearchActivity activity = Robolectric.buildActivity(BasicSearchActivity.class).setup().get();
        EditText field = activity.findViewById(R.id.edit_search_keywords);
        field.setText(keywords);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The recorded intent is built into the results screen by hand; nothing else starts it.
        return Robolectric.buildActivity(BookResultsActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    /** The row of the results list that shows the title, or null. */
    private static View row(RecyclerView list, String title) {
        View view = BrowseJobTest.shown(list, title);
        // Climbs from the matched text to the list's direct child, which is the whole row, so the
        // buttons beside the text can be found in it; a null match stays null.
        while (view != null && view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void resultRowBorrowsAnEbook() throws Exception {
        BookResultsActivity results = searchResults("little fox");
        RecyclerView list = results.findViewById(R.id.recycler_view_book_results);
        // Rows can appear before their loan status, so the wait also requires the Borrow button to
        // be visible.
        waitFor("the rows with their status", () -> row(list, "Little Fox Finds a Friend") != null
                && row(list, "Little Fox Finds a Friend").findViewById(R.id.btn_borrow).getVisibility() == View.VISIBLE);
        // An audiobook result is marked by the headset icon in its row.
        assertEquals(View.VISIBLE, row(list, "Little Fox and the Rain").findViewById(R.id.img_headset).getVisibility());

        // The click goes to the inner button of the Borrow control, not to its container.
        row(list, "Little Fox Finds a Friend").findViewById(R.id.btn_borrow).findViewById(R.id.btn).performClick();
        // get() fails the test if the title is not among the results.
        BookResult ebook = BookDetailJobTest.results(results).stream().filter(b -> "Little Fox Finds a Friend".equals(b.getTitle())).findFirst().get();
        // The same BookResult object is polled, so the borrow must update that object in the
        // results list for the wait to end.
        waitFor("the e-book borrowed", ebook::isCanRead);
    }

    @Test
    public void librarySuggestionsFilterListsTitlesNotOwned() throws Exception {
        BookResultsActivity results = searchResults("for");
        // Without the filter, a title the library does not own is not among the results.
        assertFalse(BookDetailJobTest.results(results).stream().anyMatch(b -> "Origami for Beginners".equals(b.getTitle())));

        shadowOf(results).clickMenuItem(R.id.action_filter);
        Intent toFilter = shadowOf(results).getNextStartedActivity();
        chooseLibrarySuggestions(toFilter);
        // The filter screen's result is handed back by hand, as RESULT_OK with no data; the choice
        // reaches the results screen through the card and not through the intent.
        shadowOf(results).receiveResult(toFilter, Activity.RESULT_OK, null);
        // results throws checked exceptions, so the lambda rethrows them as an AssertionError to
        // fail the wait.
        waitFor("the title not in the collection", () -> {
            try {
                return BookDetailJobTest.results(results).stream().anyMatch(b -> "Origami for Beginners".equals(b.getTitle()));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** On the filter screen the intent opens, turns Library Suggestions on and applies it (the card keeps it for later searches). */
    public static void chooseLibrarySuggestions(Intent toFilter) {
        FilterBookResultsActivity filter = Robolectric.buildActivity(FilterBookResultsActivity.class, toFilter).setup().get();
        View filters = filter.findViewById(R.id.recycler_view_filters);
        waitFor("the filter list", () -> BrowseJobTest.shown(filters, "Library Suggestions") != null);
        BrowseJobTest.shown(filters, "Library Suggestions").performClick();
        shadowOf(filter).clickMenuItem(R.id.action_apply);
        // Applying finishes the filter screen, so isFinishing shows that the choice was taken.
        waitFor("the filter applied", filter::isFinishing);
    }

    @Test
    public void emptySearchIsIgnored() throws Exception {
        BasicSearchActivity activity = Robolectric.buildActivity(BasicSearchActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_search_keywords)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Empty keywords start no results screen at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Opens the advanced search from the search screen, fills title and author, and returns the results screen the search starts. */
    private static Intent advancedSearch(BasicSearchActivity search, String title, String author) {
        search.findViewById(R.id.txt_advanced_search).performClick();
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(AdvancedSearchActivity.class.getName(), intent.getComponent().getClassName());
        AdvancedSearchActivity advanced = Robolectric.buildActivity(AdvancedSearchActivity.class, intent).setup().get();
        ((EditText) advanced.findViewById(R.id.edit_title)).setText(title);
        ((EditText) advanced.findViewById(R.id.edit_author)).setText(author);
        advanced.findViewById(R.id.btn_search).performClick();
        // Returns the recorded intent rather than a built screen, so callers can inspect its
        // extras first.
        return shadowOf(advanced).getNextStartedActivity();
    }

    @Test
    public void advancedSearchFindsByItsFields() throws Exception {
        BasicSearchActivity search = Robolectric.buildActivity(BasicSearchActivity.class).setup().get();
        Intent results = advancedSearch(search, "keeper", "marsh");
        // The fields travel to the results screen as one serialized search object.
        AdvancedSearch sent = (AdvancedSearch) results.getSerializableExtra(BookResultsActivity.SEARCH_OBJECT);
        assertEquals("keeper", sent.getTitle());
        assertEquals("marsh", sent.getAuthorNarratorEditor());

        // Only the digital copy of the one title by that author matches both fields.
        BookResultsActivity resultsActivity = Robolectric.buildActivity(BookResultsActivity.class, results).setup().get();
        List<BookResult> found = BookDetailJobTest.results(resultsActivity);
        // Exactly one result: both the title and the author field must match.
        assertEquals(1, found.size());
        assertEquals("The River Keeper", found.get(0).getTitle());
    }

    @Test
    public void emptyAdvancedSearchIsNotKeptInHistory() throws Exception {
        BasicSearchActivity search = Robolectric.buildActivity(BasicSearchActivity.class).setup().get();
        BasicSearchViewModel viewModel = new ViewModelProvider(search, factoryOf(search)).get(BasicSearchViewModel.class);
        // An empty advanced search still opens the results screen, so the history check below is
        // what shows it was not kept.
        assertEquals(BookResultsActivity.class.getName(), advancedSearch(search, "", "").getComponent().getClassName());
        advancedSearch(search, "harbor", "");

        // Searches are stored in turn: once the second is there, the first would be too.
        viewModel.onKeywordChanged("");
        // The wait ends as soon as any search is stored; the asserts below then require that it is
        // the only one.
        waitFor("the saved search", () -> viewModel.getLastSearches().getValue() != null && !viewModel.getLastSearches().getValue().isEmpty());
        assertEquals(1, viewModel.getLastSearches().getValue().size());
        assertEquals("harbor", viewModel.getLastSearches().getValue().get(0).getDisplayTitle());
    }
}
