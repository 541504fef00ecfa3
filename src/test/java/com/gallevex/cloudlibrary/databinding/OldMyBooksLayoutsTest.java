package com.gallevex.cloudlibrary.databinding;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.gallevex.cloudlibrary.AppTestSupport;
import com.quaranix.android.cloudlibrary.ui.mybooks.CurrentlyReadingGridAdapter;
import com.quaranix.android.cloudlibrary.ui.mybooks.MyBooksParentFragment;
import com.quaranix.android.cloudlibrary.ui.mybooks.ReturnListAdapter;
import com.quaranix.android.uipaginatedlistlibrary.IPaginatedDataSource;
import com.utility.android.base.datacontract.response.GetLibraryByResponseResult;
import com.utility.android.base.datacontract.shared.LibraryAttributes;
import com.utility.android.base.shared.BasePrefs;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The old My Books layouts (com.brilatec.android.mmm) inflated through the classes that use them:
 * My Books is added to a host activity and its pager moved to the later tabs, the paginated
 * adapters build their rows. Cases to fold into OtherPackageLayoutsTest.
 */
@RunWith(RobolectricTestRunner.class)
public class OldMyBooksLayoutsTest {

    @After
    public void tearDown() throws Exception {
        AppTestSupport.forgetDatabase();
    }

    /** My Books, laid out on its first tab. */
    private static void myBooks(FragmentActivity host) {
        OtherPackageLayoutsTest.add(host, new MyBooksParentFragment());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** My Books with its pager moved to the tab {@code fromEnd} places before the last. */
    private static OtherPackageLayoutsTest.Case myBooksTab(int fromEnd) {
        return host -> {
            myBooks(host);
            ViewPager pager = host.findViewById(com.brilatec.android.mmm.R.id.mybookstwo_currentlyreading_pager);
            pager.setCurrentItem(pager.getAdapter().getCount() - 1 - fromEnd, false);
            shadowOf(Looper.getMainLooper()).idle();
        };
    }

    /** A data row, the loading row and the next-page row of a paginated source. */
    private static void rows(IPaginatedDataSource source, ViewGroup parent) {
        source.initializeView(source.getView(parent));
        source.getLoading(parent);
        source.getSelect(parent);
    }

    @Test
    public void everyOldMyBooksLayoutInflatesThroughItsClass() {
        Map<String, OtherPackageLayoutsTest.Case> cases = new LinkedHashMap<>();
        // My Books: the tooltip dialog on resume, the reading tab; then the later tabs of its pager
        cases.put("mmm:document_details_base mmm:mybookstwo mmm:books_of_interest_tool_tip mmm:mybookstwo_currentlyreading_grid",
                OldMyBooksLayoutsTest::myBooks);
        cases.put("mmm:presentation_show_all_books_of_interest mmm:empty_listview_no_filter mmm:mybookstwo_returnlistview",
                myBooksTab(1));
        // the rows of the paginated adapters
        cases.put("mmm:mybookstwo_currentlyreading_listitem mmm:list_pagination_load mmm:list_pagination_select",
                host -> rows(new CurrentlyReadingGridAdapter(host, null, null, null, null, null), new FrameLayout(host)));
        cases.put("mmm:presentation_show_return_row mmm:list_pagination_load mmm:list_pagination_select",
                host -> rows(new ReturnListAdapter(host, "return", null), new FrameLayout(host)));
        // the reading tab's recommendations row, for a library with recommendations and one stored
        cases.put("mmm:digital_recommendation", host -> {
            GetLibraryByResponseResult library = new GetLibraryByResponseResult();
            library.setAttributes(new LibraryAttributes());
            library.getAttributes().setRecommendationsEnabled(true);
            BasePrefs.setLibraryInformation(library);
            BasePrefs.setDigitalRecommendationsList(new JSONArray().put("{\"itemIds\":[\"d1\"]}"));
            myBooks(host);
        });

        OtherPackageLayoutsTest.inflateAll(cases);
    }
}
