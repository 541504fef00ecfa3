/*
 * Drives the Browse flows through real screens under Robolectric, signed in as a riverside patron
 * before each test. The browse helper opens a Browse tab and returns the chosen page's view. The
 * opened helper taps a view and returns the intent of the screen it starts, which the test then
 * builds into that screen by hand; shadowOf(...).receiveResult delivers a child screen's RESULT_OK
 * back to its caller. Checks read either what is drawn, through shown and shelfTitles, or the
 * screens' view models and private fields, reached by reflection. Each wait goes through
 * AppTestSupport.waitFor.
 */
package com.gallevex.cloudlibrary.ui.browse;

import com.gallevex.cloudlibrary.AppTestSupport;

import static com.gallevex.cloudlibrary.AppTestSupport.factoryOf;
import static com.gallevex.cloudlibrary.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.model.BookResult;
import com.gallevex.cloudlibrary.model.ShelfDataModel;
import com.gallevex.cloudlibrary.api.model.shelf.ShelfItem;
import com.gallevex.cloudlibrary.ui.browse.all.BrowseAllFragment;
import com.gallevex.cloudlibrary.ui.browse.all.filter.FilterByCategoryActivity;
import com.gallevex.cloudlibrary.ui.browse.all.filter.FilterByCategoryViewModel;
import com.gallevex.cloudlibrary.ui.browse.bookResults.filters.FilterBookResultsActivity;
import com.gallevex.cloudlibrary.ui.browse.favorites.BrowseFavoritesViewModel;
import com.gallevex.cloudlibrary.ui.browse.favorites.preferences.BrowseFavoritePreferencesActivity;
import com.gallevex.cloudlibrary.ui.browse.favorites.preferences.BrowseFavoritePreferencesViewModel;
import com.gallevex.cloudlibrary.ui.bookDetail.BookDetailJobTest;
import com.gallevex.cloudlibrary.ui.comics.HomeTiles;
import com.gallevex.cloudlibrary.ui.browse.bookResults.BookResultsActivity;
import com.gallevex.cloudlibrary.ui.browse.featured.BrowseFeaturedFragment;
import com.gallevex.cloudlibrary.ui.main.MainActivity;
import com.gallevex.cloudlibrary.ui.search.basic.BasicSearchActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import stubserver.LibraryServer;

/**
 * The featured shelves of the Browse tab and a shelf's "see all"; favourite categories chosen in
 * their preferences screen and shown in the Favorites tab; the All tab's categories chosen with the
 * filter-by-category screen; the results screen refiltered through its filter screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class BrowseJobTest {

    @Rule
    public final TestRule serverAndDatabase = AppTestSupport.serverAndFreshDatabase();

    /**
     * Runs before every test, so each screen below opens for this signed-in patron; the three
     * strings are passed as they stand.
     */
    @Before
    public void signIn() throws Exception {
        AppTestSupport.signIn("riverside", "21001000001", "1234");
    }

    /** The main screen's Browse tab, once Home is up, on the page whose tab was tapped; returns that page's view. */
    private static View browse(MainActivity main, int tab, Class<? extends Fragment> page) {
        // The Browse button is tapped only once the fragment tagged HomeFragment is attached.
        waitFor("the home screen", () -> main.getSupportFragmentManager().findFragmentByTag("HomeFragment") != null);
        main.findViewById(R.id.btn_item_browse).performClick();
        // Waiting for all three tabs keeps getTabAt(tab) from returning null; the tests use 0 for
        // Featured and 2 for All.
        waitFor("the Browse tabs", () -> main.findViewById(R.id.browse_tab_layout) != null
                && ((TabLayout) main.findViewById(R.id.browse_tab_layout)).getTabCount() == 3);
        ((TabLayout) main.findViewById(R.id.browse_tab_layout)).getTabAt(tab).view.performClick();
        // Takes the first attached fragment of the requested class; get() throws
        // NoSuchElementException if none is attached, and requireView throws if that fragment has
        // no view.
        return main.getSupportFragmentManager().getFragments().stream().filter(page::isInstance).findFirst().get().requireView();
    }

    @Test
    public void featuredShelfSeeAllListsItsBooks() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View featured = browse(main, 0, BrowseFeaturedFragment.class);
        // Back to the top of the list, as a user scrolls up to its first shelf: under load the list was seen scrolled
        // past that shelf's title, the shelf's books at its top.
        RecyclerView shelves = featured.findViewById(R.id.rv_shelves);
        // The scroll sits inside the condition, so it runs again on each poll and also covers
        // shelves that arrive after the first check.
        waitFor("the featured shelves", () -> {
            shelves.scrollToPosition(0);
            return shown(featured, "New Arrivals") != null;
        });

        // The title's parent row holds the shelf's see-all button, and the intent that tap starts
        // carries the shelf title as page_title.
        Intent intent = opened(main, ((View) shown(featured, "New Arrivals").getParent()).findViewById(R.id.btn_see_all));
        assertEquals("New Arrivals", intent.getStringExtra("page_title"));
        BookResultsActivity results = Robolectric.buildActivity(BookResultsActivity.class, intent).setup().get();
        assertFalse(BookDetailJobTest.results(results).isEmpty());
    }

    @Test
    public void favoriteCategoriesChosenInPreferencesShowInFavorites() throws Exception {
        // Starts with the SHOULD_SHOW_TUTORIAL extra set to false;
        // preferencesNeedAnAudienceAndAKind opens the same screen with no extras.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), BrowseFavoritePreferencesActivity.class)
                .putExtra(BrowseFavoritePreferencesActivity.SHOULD_SHOW_TUTORIAL, false);
        BrowseFavoritePreferencesActivity preferences = Robolectric.buildActivity(BrowseFavoritePreferencesActivity.class, intent).setup().get();
        // The provider returns the view model already stored for this activity and class when one
        // exists, so the test reads the same state the screen shows.
        BrowseFavoritePreferencesViewModel viewModel = new ViewModelProvider(preferences, factoryOf(preferences)).get(BrowseFavoritePreferencesViewModel.class);
        // The value stays null until step one has set it, so the buttons are clicked only after
        // that.
        waitFor("step one", () -> viewModel.getShouldEnableNext().getValue() != null);

        preferences.findViewById(R.id.btn_adult).performClick();
        preferences.findViewById(R.id.btn_fiction).performClick();
        // Next is pressed only after both an audience and a kind are chosen, which is the rule
        // preferencesNeedAnAudienceAndAKind checks.
        shadowOf(preferences).clickMenuItem(R.id.action_next);
        View categories = preferences.findViewById(R.id.recycler_view_favorite_preferences);
        // Mystery shows only once Next has loaded the second step's list of categories.
        waitFor("the fiction categories", () -> shown(categories, "Mystery") != null);
        ((View) shown(categories, "Mystery").getParent()).performClick();
        shadowOf(preferences).clickMenuItem(R.id.action_save);
        // Save ends the screen, and its result code must be RESULT_OK.
        waitFor("the preferences saved", preferences::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(preferences).getResultCode());

        // The Favorites tab lists the chosen category as a shelf, with its books.
        BrowseFavoritesViewModel favorites = new ViewModelProvider(preferences, factoryOf(preferences)).get(BrowseFavoritesViewModel.class);
        // This view model is taken from the preferences activity's store, so onScreenOpened is
        // called by hand to start its load.
        favorites.onScreenOpened();
        waitFor("the favourite shelves", () -> favorites.getShelvesVisibility().getValue() != null);
        List<ShelfDataModel> shelves = favorites.getShelves().getValue().getShelfDataModel();
        assertEquals(1, shelves.size());
        assertEquals("Mystery", shelves.get(0).getTitle());
        // Asks for the first shelf's books; the arguments 0, 10 and 0 are passed as they stand,
        // and the pair's second member holds the loaded items.
        favorites.onLoadMoreItemsForShelf(0, 10, 0, shelves.get(0));
        waitFor("the shelf's books", () -> favorites.getShelfWithNewItems().getValue() != null);
        assertEquals(List.of("The Quiet Detective"), titles(favorites.getShelfWithNewItems().getValue().second));
    }

    @Test
    public void preferencesNeedAnAudienceAndAKind() throws Exception {
        BrowseFavoritePreferencesActivity preferences = Robolectric.buildActivity(BrowseFavoritePreferencesActivity.class).setup().get();
        BrowseFavoritePreferencesViewModel viewModel = new ViewModelProvider(preferences, factoryOf(preferences)).get(BrowseFavoritePreferencesViewModel.class);
        waitFor("step one", () -> viewModel.getShouldEnableNext().getValue() != null);
        preferences.findViewById(R.id.btn_adult).performClick();
        // Adult alone leaves Next disabled; adding Nonfiction enables it.
        assertFalse(viewModel.getShouldEnableNext().getValue());
        preferences.findViewById(R.id.btn_nonfiction).performClick();
        assertTrue(viewModel.getShouldEnableNext().getValue());
    }

    @Test
    public void allTabShowsTheCategoriesChosenByFilterAndTheirBooks() throws Exception {
        // The All tab first shows the library's default categories of adult fiction.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View all = browse(main, 2, BrowseAllFragment.class);
        RecyclerView shelves = all.findViewById(R.id.rv_shelves);
        // Because shelfTitles sorts, the expected list is written in alphabetical order.
        waitFor("the default shelves", () -> shelfTitles(shelves).equals(List.of("Family Life", "Mystery")));

        // Its chosen-category row opens the filter-by-category screen, where Mystery is taken off.
        Intent toFilter = opened(main, (View) shown(all, main.getString(R.string.adult_fiction_separated)).getParent());
        assertEquals(FilterByCategoryActivity.class.getName(), toFilter.getComponent().getClassName());
        FilterByCategoryActivity filter = Robolectric.buildActivity(FilterByCategoryActivity.class, toFilter).setup().get();
        View categories = filter.findViewById(R.id.rv_categories);
        waitFor("the fiction categories", () -> shown(categories, "Mystery") != null);
        ((View) shown(categories, "Mystery").getParent()).performClick();
        shadowOf(filter).clickMenuItem(R.id.action_save);
        waitFor("the choice saved", filter::isFinishing);

        // Back on the All tab, which reloads, and the remaining shelf's "see all".
        shadowOf(main).receiveResult(toFilter, Activity.RESULT_OK, null);
        // Only Family Life must remain after the reload.
        waitFor("the chosen shelves", () -> shelfTitles(shelves).equals(List.of("Family Life")));
        Intent seeAll = opened(main, ((View) shown(all, "Family Life").getParent()).findViewById(R.id.btn_see_all));
        assertEquals("Family Life", seeAll.getStringExtra("page_title"));
        BookResultsActivity results = Robolectric.buildActivity(BookResultsActivity.class, seeAll).setup().get();
        // The titles are sorted before comparing, so the order the service returns them in does
        // not matter.
        assertEquals(List.of("Harbor Lights", "The Long Road North", "The River Keeper"),
                BookDetailJobTest.results(results).stream().map(BookResult::getTitle).sorted().collect(Collectors.toList()));
    }

    @Test
    public void resultsFilteredToAudiobooks() throws Exception {
        BasicSearchActivity search = Robolectric.buildActivity(BasicSearchActivity.class).setup().get();
        // Choosing the query in the search view model starts the results screen, and its intent is
        // taken with getNextStartedActivity.
        new ViewModelProvider(search, factoryOf(search)).get(com.gallevex.cloudlibrary.ui.search.basic.BasicSearchViewModel.class).onItemClicked("little fox");
        BookResultsActivity results = Robolectric.buildActivity(BookResultsActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        // The query gives two results before filtering.
        assertEquals(2, BookDetailJobTest.results(results).size());

        new ViewModelProvider(results, factoryOf(results)).get(com.gallevex.cloudlibrary.ui.browse.bookResults.BookResultsViewModel.class).onFilterClicked();
        Intent toFilter = shadowOf(results).getNextStartedActivity();
        assertEquals(FilterBookResultsActivity.class.getName(), toFilter.getComponent().getClassName());
        FilterBookResultsActivity filter = Robolectric.buildActivity(FilterBookResultsActivity.class, toFilter).setup().get();
        View filters = filter.findViewById(R.id.recycler_view_filters);
        waitFor("the filter list", () -> shown(filters, "Audiobook") != null);
        // Here the text view itself is tapped, unlike the category lists, where its parent row is.
        shown(filters, "Audiobook").performClick();
        shadowOf(filter).clickMenuItem(R.id.action_apply);
        waitFor("the filter applied", filter::isFinishing);

        shadowOf(results).receiveResult(toFilter, Activity.RESULT_OK, null);
        waitFor("the refiltered results", () -> {
            try {
                // Reads the adapter's private bookResults list by reflection. Only BookResult rows
                // are counted, since other row types may sit in the list, and any reflection
                // failure becomes an AssertionError.
                List<?> rows = BookDetailJobTest.field(BookDetailJobTest.field(results, "bookResultsAdapter"), "bookResults");
                return rows.stream().filter(r -> r instanceof BookResult).count() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The one result left after filtering is the audiobook.
        assertEquals("Little Fox and the Rain", BookDetailJobTest.results(results).get(0).getTitle());
    }

    /** A category list that the library's service failed to give once is asked for again when its screen opens again. */
    @Test
    public void categoriesThatFailedOnceLoadWhenAskedAgain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View all = browse(main, 2, BrowseAllFragment.class);
        // Waits for any shelf at all, so the chosen-category row below is already drawn.
        waitFor("the default shelves", () -> !shelfTitles(all.findViewById(R.id.rv_shelves)).isEmpty());
        View chosen = (View) shown(all, main.getString(R.string.adult_fiction_separated)).getParent();

        // The service fails the request once (an error of its own: its categories are missing), and the screen lists none.
        Field stateField = LibraryServer.class.getDeclaredField("state");
        stateField.setAccessible(true);
        Object state = stateField.get(null);
        Field dataField = state.getClass().getDeclaredField("data");
        dataField.setAccessible(true);
        JsonObject data = (JsonObject) dataField.get(state);
        JsonElement categories = data.remove("categories");
        FilterByCategoryActivity failed = Robolectric.buildActivity(FilterByCategoryActivity.class, opened(main, chosen)).setup().get();
        // AppTestSupport.valueOf yields the categories value of the failed screen's view model,
        // labelled "the failed list".
        List<?> none = AppTestSupport.valueOf("the failed list",
                new ViewModelProvider(failed, factoryOf(failed)).get(FilterByCategoryViewModel.class).getCategories());
        // The categories are put back right after the failed load and before the assertion, so the
        // next opening is served normally.
        data.add("categories", categories);
        assertTrue(none.isEmpty());

        // A new instance of the screen must request the categories again, rather than keep the
        // empty result.
        FilterByCategoryActivity again = Robolectric.buildActivity(FilterByCategoryActivity.class, opened(main, chosen)).setup().get();
        View list = again.findViewById(R.id.rv_categories);
        waitFor("the fiction categories", () -> shown(list, "Mystery") != null);
    }

    /** Taps the view and returns the screen that the activity starts for it. */
    private static Intent opened(Activity activity, View tapped) {
        // The empty loop drains starts queued before the tap, since each call removes one. The
        // returned intent is then the tap's own, or null if the tap starts nothing.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // what the activity started before the tap
        }
        tapped.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The first text view on screen under view that shows the text. */
    public static TextView shown(View view, String text) {
        // Uses contentEquals, so the comparison is by characters whatever CharSequence type the
        // view holds; the match found by HomeTiles.shown is cast, and the result is null when
        // nothing matches.
        return (TextView) HomeTiles.shown(view, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** The titles of the shelves the list shows, sorted. */
    private static List<String> shelfTitles(RecyclerView shelves) {
        List<String> titles = new ArrayList<>();
        // Only rows currently attached to the RecyclerView are read, so rows scrolled off screen
        // are missed, and rows without a shelf title view are skipped.
        for (int i = 0; i < shelves.getChildCount(); i++) {
            TextView title = shelves.getChildAt(i).findViewById(R.id.txt_shelf_title);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        // Sorting with null uses the strings' natural order, which lets callers compare against a
        // fixed list.
        titles.sort(null);
        return titles;
    }

    private static List<String> titles(List<ShelfItem> items) {
        // Maps shelf items to their titles in the given order, so the assertion on them also
        // checks their order.
        return items.stream().map(ShelfItem::getTitle).collect(Collectors.toList());
    }
}
