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
import androidx.core.util.Pair;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.model.AdvancedSearch;
import com.gallevex.cloudlibrary.model.BookResult;
import com.gallevex.cloudlibrary.model.CategoryListItem;
import com.gallevex.cloudlibrary.model.ShelfDataModel;
import com.gallevex.cloudlibrary.api.model.shelf.ShelfItem;
import com.gallevex.cloudlibrary.ui.browse.all.BrowseAllViewModel;
import com.gallevex.cloudlibrary.ui.browse.all.filter.FilterByCategoryViewModel;
import com.gallevex.cloudlibrary.ui.browse.bookResults.BookResultsViewModel;
import com.gallevex.cloudlibrary.ui.browse.bookResults.filters.FilterBookResultsActivity;
import com.gallevex.cloudlibrary.ui.browse.favorites.BrowseFavoritesViewModel;
import com.gallevex.cloudlibrary.ui.browse.favorites.preferences.BrowseFavoritePreferencesActivity;
import com.gallevex.cloudlibrary.ui.browse.favorites.preferences.BrowseFavoritePreferencesViewModel;
import com.gallevex.cloudlibrary.ui.bookDetail.BookDetailJobTest;
import com.gallevex.cloudlibrary.ui.browse.bookResults.BookResultsActivity;
import com.gallevex.cloudlibrary.ui.browse.featured.BrowseFeaturedViewModel;
import com.gallevex.cloudlibrary.ui.main.MainActivity;
import com.gallevex.cloudlibrary.ui.search.basic.BasicSearchActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.Serializable;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Job 4: the featured shelves of the Browse tab and a shelf's "see all"; favourite categories chosen in
 * their preferences screen and shown in the Favorites tab; the All tab's categories chosen with the
 * filter-by-category screen; the results screen refiltered through its filter screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseJobTest {

    @Rule
    public final TestRule serverAndDatabase = AppTestSupport.serverAndFreshDatabase();

    @Before
    public void signIn() throws Exception {
        AppTestSupport.signIn("riverside", "21001000001", "1234");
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

    @Test
    public void favoriteCategoriesChosenInPreferencesShowInFavorites() throws Exception {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), BrowseFavoritePreferencesActivity.class)
                .putExtra(BrowseFavoritePreferencesActivity.SHOULD_SHOW_TUTORIAL, false);
        BrowseFavoritePreferencesActivity preferences = Robolectric.buildActivity(BrowseFavoritePreferencesActivity.class, intent).setup().get();
        BrowseFavoritePreferencesViewModel viewModel = new ViewModelProvider(preferences, factoryOf(preferences)).get(BrowseFavoritePreferencesViewModel.class);
        waitFor("step one", () -> viewModel.getShouldEnableNext().getValue() != null);

        preferences.findViewById(R.id.btn_adult).performClick();
        preferences.findViewById(R.id.btn_fiction).performClick();
        shadowOf(preferences).clickMenuItem(R.id.action_next);
        waitFor("the fiction categories", () -> viewModel.getCategories().getValue() != null && !viewModel.getCategories().getValue().isEmpty());
        CategoryListItem mystery = viewModel.getCategories().getValue().stream().filter(c -> "Mystery".equals(c.getTitle())).findFirst().get();
        preferences.onCategoryClicked(mystery);
        shadowOf(preferences).clickMenuItem(R.id.action_save);
        waitFor("the preferences saved", preferences::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(preferences).getResultCode());

        // The Favorites tab lists the chosen category as a shelf, with its books.
        BrowseFavoritesViewModel favorites = new ViewModelProvider(preferences, factoryOf(preferences)).get(BrowseFavoritesViewModel.class);
        favorites.onScreenOpened();
        waitFor("the favourite shelves", () -> favorites.getShelvesVisibility().getValue() != null);
        List<ShelfDataModel> shelves = favorites.getShelves().getValue().getShelfDataModel();
        assertEquals(1, shelves.size());
        assertEquals("Mystery", shelves.get(0).getTitle());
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
        assertFalse(viewModel.getShouldEnableNext().getValue());
        preferences.findViewById(R.id.btn_nonfiction).performClick();
        assertTrue(viewModel.getShouldEnableNext().getValue());
    }

    @Test
    public void allTabShowsTheCategoriesChosenByFilterAndTheirBooks() throws Exception {
        // The All tab first shows the library's default categories of adult fiction.
        BasicSearchActivity host = Robolectric.buildActivity(BasicSearchActivity.class).setup().get();
        BrowseAllViewModel all = new ViewModelProvider(host, factoryOf(host)).get(BrowseAllViewModel.class);
        all.onScreenOpened();
        waitFor("the default shelves", () -> all.getShelves().getValue() != null);
        assertEquals(List.of("Family Life", "Mystery"), titlesOf(all.getShelves().getValue().getShelfDataModel()));

        // The category list of FilterByCategoryActivity stops in BrowseCategoriesAdapter (its item
        // layout has no background to tint); its view model is driven as the screen drives it.
        FilterByCategoryViewModel filter = new ViewModelProvider(host, factoryOf(host)).get(FilterByCategoryViewModel.class);
        filter.onScreenReady();
        waitFor("the saved tabs", () -> Boolean.TRUE.equals(filter.getShouldSelectAdult().getValue())
                && Boolean.TRUE.equals(filter.getShouldSelectFiction().getValue()));
        filter.onCategorySelected(true, false, true);
        waitFor("the fiction categories", () -> filter.getCategories().getValue() != null);
        CategoryListItem mystery = filter.getCategories().getValue().stream().filter(c -> "Mystery".equals(c.getTitle())).findFirst().get();
        assertTrue(mystery.isSelected());
        filter.onSubCategoryClicked(mystery);
        filter.onSaveClicked();
        waitFor("the choice saved", () -> filter.getShouldNavigateToPreviousScreen().getValue() != null);

        // Back on the All tab (BrowseAllFragment.onActivityResult reloads it).
        all.onScreenOpened();
        waitFor("the chosen shelves", () -> all.getShelves().getValue().getShelfDataModel().size() == 1);
        List<ShelfDataModel> shelves = all.getShelves().getValue().getShelfDataModel();
        assertEquals(List.of("Family Life"), titlesOf(shelves));

        // "See all" of the shelf, as BrowseBaseFragment starts the results screen.
        all.onShelfSeeAllClicked(shelves.get(0));
        Pair<AdvancedSearch, String> shelf = all.getShouldShowBooksFromLegacyShelf().getValue();
        Intent intent = new Intent(host, BookResultsActivity.class).putExtra("book_result_search_object", (Serializable) shelf.first)
                .putExtra("page_title", shelf.second).putExtra("book_result_legacy", true);
        BookResultsActivity results = Robolectric.buildActivity(BookResultsActivity.class, intent).setup().get();
        assertEquals(List.of("Harbor Lights", "The Long Road North", "The River Keeper"),
                BookDetailJobTest.results(results).stream().map(BookResult::getTitle).sorted().collect(Collectors.toList()));
    }

    @Test
    public void resultsFilteredToAudiobooks() throws Exception {
        BasicSearchActivity search = Robolectric.buildActivity(BasicSearchActivity.class).setup().get();
        new ViewModelProvider(search, factoryOf(search)).get(com.gallevex.cloudlibrary.ui.search.basic.BasicSearchViewModel.class).onItemClicked("little fox");
        BookResultsActivity results = Robolectric.buildActivity(BookResultsActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        assertEquals(2, BookDetailJobTest.results(results).size());

        new ViewModelProvider(results, factoryOf(results)).get(BookResultsViewModel.class).onFilterClicked();
        Intent toFilter = shadowOf(results).getNextStartedActivity();
        assertEquals(FilterBookResultsActivity.class.getName(), toFilter.getComponent().getClassName());
        FilterBookResultsActivity filter = Robolectric.buildActivity(FilterBookResultsActivity.class, toFilter).setup().get();
        RecyclerView filters = filter.findViewById(R.id.recycler_view_filters);
        waitFor("the filter list", () -> filters.getAdapter() != null);
        filter.onSwitchToggle("audiobook", true);
        shadowOf(filter).clickMenuItem(R.id.action_apply);
        waitFor("the filter applied", filter::isFinishing);

        shadowOf(results).receiveResult(toFilter, Activity.RESULT_OK, null);
        waitFor("the refiltered results", () -> {
            try {
                List<?> rows = BookDetailJobTest.field(BookDetailJobTest.field(results, "bookResultsAdapter"), "bookResults");
                return rows.stream().filter(r -> r instanceof BookResult).count() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals("Little Fox and the Rain", BookDetailJobTest.results(results).get(0).getTitle());
    }

    /** Browse tapped on the main screen opens Featured: its shelves come with their books, and a shelf's See All lists them. */
    @Test
    public void browseTabShowsFeaturedShelvesWithTheirBooks() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_item_browse).performClick();
        View[] seeAll = new View[1];
        waitFor("a featured shelf with its books", () -> {
            View root = main.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            ViewPager pager = main.findViewById(R.id.view_pager_browse);
            View featured = pager == null ? null : ((BrowseViewPagerAdapter) pager.getAdapter()).getItem(0).getView();
            seeAll[0] = featured == null ? null : featured.findViewById(R.id.btn_see_all);
            return seeAll[0] != null && seeAll[0].getVisibility() == View.VISIBLE;
        });
        List<String> shelfBooks = titles(((ShelfDataModel) seeAll[0].getTag()).getAllItemsInShelf());
        assertFalse(shelfBooks.isEmpty());

        seeAll[0].performClick();
        BookResultsActivity results = Robolectric.buildActivity(BookResultsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(BookDetailJobTest.results(results).stream().map(BookResult::getTitle).collect(Collectors.toList()).containsAll(shelfBooks));
    }

    private static List<String> titlesOf(List<ShelfDataModel> shelves) {
        return shelves.stream().map(ShelfDataModel::getTitle).sorted().collect(Collectors.toList());
    }

    private static List<String> titles(List<ShelfItem> items) {
        return items.stream().map(ShelfItem::getTitle).collect(Collectors.toList());
    }
}
