/*
 * Checks that the old category, show-all and search layouts get inflated through the classes that
 * use them. Screen cases add a fragment and wait until the expected layout id appears in
 * InflatedLayouts. Row cases put one item into a paginated source and then ask for rows while
 * changing the source's state between calls. Every case goes into one ordered map that
 * OtherPackageLayoutsTest.inflateAll runs on fresh host activities.
 */
package com.gallevex.cloudlibrary.databinding;


import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brilatec.android.mmm.R;
import com.gallevex.cloudlibrary.AppTestSupport;
import com.quaranix.android.cloudlibrary.ui.categories.adapter.CategoriesDocuments;
import com.quaranix.android.cloudlibrary.ui.categories.categories_expandable.adapter.CategoryNameAdapter;
import com.quaranix.android.cloudlibrary.ui.categories.categories_expandable.adapter.ExpandableCategories;
import com.quaranix.android.cloudlibrary.ui.categories.categories_expandable.bo.ExpandableListViewTopLevel;
import com.quaranix.android.cloudlibrary.ui.categories.categories_expandable.fragment.CategoriesParentTabItemF;
import com.quaranix.android.cloudlibrary.ui.categories.categories_showall.adapter.CategoriesList;
import com.quaranix.android.cloudlibrary.ui.categories.categories_showall.fragment.CategoriesListParentF;
import com.quaranix.android.cloudlibrary.ui.categories.fragment.CategoriesF;
import com.quaranix.android.cloudlibrary.ui.documents.RelatedDocumentsAdapter;
import com.quaranix.android.cloudlibrary.ui.presentation.PresentationShowAllParentFragment;
import com.quaranix.android.cloudlibrary.ui.search.SearchParentFragment;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.quaranix.android.uipaginatedlistlibrary.IExpandable.IExpandablePaginatedAdapter;
import com.quaranix.android.uipaginatedlistlibrary.IPaginatedAdapter;
import com.quaranix.android.uipaginatedlistlibrary.IPaginatedBusinessObject;
import com.quaranix.android.uipaginatedlistlibrary.IPaginatedDataSource;
import com.utility.android.base.datacontract.shared.Document;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The old category, show-all and search layouts of com.brilatec.android.mmm, inflated through the
 * classes that use them (cases to fold into OtherPackageLayoutsTest): old screens are added to a
 * host activity inside the parent fragment the app puts them in, paginated adapters build a data
 * row, a loading row and a next-page row through the app's IPaginatedAdapter.
 */
@RunWith(RobolectricTestRunner.class)
public class OldCategoriesLayoutsTest {

    @After
    public void tearDown() throws Exception {
        // JUnit runs this after the test method, whether it passed or failed.
        AppTestSupport.forgetDatabase();
    }

    /** Adds the fragment and runs the main looper until the layout was inflated (the parent adds its child later). */
    private static OtherPackageLayoutsTest.Case fragment(Fragment fragment, int layout) {
        // commitNow adds the fragment synchronously, but a child the parent adds later is not
        // covered by that. waitFor therefore polls InflatedLayouts for the layout id, and the id
        // passed in must be one of the layouts the case's key names.
        return host -> {
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            AppTestSupport.waitFor("layout " + layout, () -> InflatedLayouts.INFLATED.contains(layout));
        };
    }

    /**
     * Builds the row at a position under a parent, so the same sequence of steps can drive a plain
     * adapter's getView or an expandable adapter's getGroupView.
     */
    interface Rows {
        void make(int position, ViewGroup parent);
    }

    /** Through the app's IPaginatedAdapter: a data row for the item, then the loading row and the next-page row. */
    private static void rows(FragmentActivity host, IPaginatedDataSource source, IPaginatedBusinessObject item) {
        // The adapter wraps the source, so the rows it builds follow the item and the paging state
        // that the other overload sets on that source.
        IPaginatedAdapter adapter = new IPaginatedAdapter(source);
        rows(host, source, item, (position, parent) -> adapter.getView(position, null, parent));
    }

    private static void rows(FragmentActivity host, IPaginatedDataSource source, IPaginatedBusinessObject item, Rows rows) {
        ViewGroup parent = new FrameLayout(host);
        // The item goes in first, so position 0 is a data row.
        source.add(item);
        rows.make(0, parent);
        // Position 1 is asked for twice. With two pages and the temporary loading object added, it
        // is meant to come back as the loading row. After finishedParsing, the same position is
        // meant to give the next-page row, so these steps must stay in this order.
        source.setNumOfPages(2);
        source.addTemporaryLoadingObject();
        rows.make(1, parent);
        source.finishedParsing();
        rows.make(1, parent);
    }

    private static ExpandableListViewTopLevel category() {
        ExpandableListViewTopLevel category = new ExpandableListViewTopLevel();
        category.setGroupWSId("c1");
        category.setName("Fiction");
        // Children are set to an empty list rather than left unset, so the group has zero
        // children.
        category.setChildren(new ArrayList<>());
        return category;
    }

    private static Document document() {
        return new Document("d1", "Author", "EPUB", "isbn", "CAN_LOAN", "", "2020", "Publisher", "false", 4, "Title", 1, true);
    }

    @Test
    public void everyOldCategoriesLayoutInflatesThroughItsClass() {
        Map<String, OtherPackageLayoutsTest.Case> cases = new LinkedHashMap<>();
        cases.put("mmm:categories_coach_mark", host -> {
            // The intro preference is turned on before CategoriesF is added, and the case then
            // waits for the coach mark layout.
            Prefs.setCategoryIntroOn(true);
            fragment(new CategoriesF(), R.layout.categories_coach_mark).run(host);
        });
        cases.put("mmm:expandablelist mmm:empty_results_view",
                fragment(CategoriesParentTabItemF.getInstance("My Categories", "MY CATEGORY"), R.layout.empty_results_view));
        cases.put("mmm:presentation_show_all mmm:empty_listview",
                fragment(PresentationShowAllParentFragment.getInstance("p1", "Featured", 0), R.layout.empty_listview));
        // This key and the one above name the same two layouts in swapped order. Map keys must
        // differ or the later put would replace the earlier case, so both cases are kept this way.
        cases.put("mmm:empty_listview mmm:presentation_show_all",
                fragment(CategoriesListParentF.getInstance("c1", "Fiction"), R.layout.empty_listview));
        // Here the parent fragment's own list layout is the one waited for.
        cases.put("mmm:presentation_show_all", fragment(new SearchParentFragment(), R.layout.presentation_show_all));
        cases.put("mmm:category_name_row mmm:list_pagination_load mmm:list_pagination_select",
                host -> rows(host, new CategoryNameAdapter(host, "MY CATEGORY"), category()));
        cases.put("mmm:presentation_row mmm:list_pagination_load mmm:list_pagination_select", host -> {
            // An expandable source goes through IExpandablePaginatedAdapter, and its rows are
            // group views built with the group collapsed.
            ExpandableCategories source = new ExpandableCategories(host, "MY CATEGORY", null, null, null, null);
            IExpandablePaginatedAdapter adapter = new IExpandablePaginatedAdapter(source);
            rows(host, source, category(), (position, parent) -> adapter.getGroupView(position, false, null, parent));
        });
        cases.put("mmm:presentation_book_view mmm:list_pagination_load mmm:list_pagination_select",
                host -> rows(host, new CategoriesDocuments(host, "c1", null), document()));
        cases.put("mmm:list_pagination_load mmm:presentation_book_view",
                host -> rows(host, new RelatedDocumentsAdapter(host, "p1", null), document()));
        cases.put("mmm:presentation_show_all_row mmm:list_pagination_load mmm:list_pagination_select",
                host -> rows(host, new CategoriesList(host, "c1", null), document()));

        // Cases run in insertion order, each on its own host activity.
        OtherPackageLayoutsTest.inflateAll(cases);
    }
}
