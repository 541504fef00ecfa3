/*
 * Checks the home dashboard after signing in. It builds the main screen, finds its HomeFragment by
 * tag and uses the fragment's data binding to wait for the card number. The trending shelf must
 * fill from the server, and tapping See all must start the trending screen with one id per shelf
 * book. The tile labels collected from the widget view must then be exactly the four expected
 * ones.
 */
package com.gallevex.cloudlibrary.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.AppTestSupport;
import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.FragmentHomeBinding;
import com.gallevex.cloudlibrary.ui.main.MainActivity;
import com.gallevex.cloudlibrary.ui.trendingBooks.TrendingBooksActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;
import java.util.TreeSet;

/** The home dashboard. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    @Rule
    public final TestRule serverAndDatabase = AppTestSupport.serverAndFreshDatabase();

    /**
     * The signed-in card's home: its number, the trending e-books shelf from the server, whose "See all" opens the
     * trending screen with the shelf's books, and the tiles the configuration gives, each with its label.
     */
    @Test
    public void homeShowsCardTrendingAndTiles() throws Exception {
        AppTestSupport.signIn("riverside", "21001000001", "1234");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.waitFor("the home screen", () -> main.getSupportFragmentManager().findFragmentByTag("HomeFragment") != null);
        // requireView throws if the fragment has no view, so it is called only after the tag
        // lookup has succeeded.
        View home = main.getSupportFragmentManager().findFragmentByTag("HomeFragment").requireView();
        // findBinding returns the binding attached to the fragment's root view, giving typed
        // access to barcodeNumber and widgetView.
        FragmentHomeBinding binding = DataBindingUtil.findBinding(home);
        AppTestSupport.waitFor("the card's number", () -> "21001000001".equals(binding.barcodeNumber.getText().toString()));

        RecyclerView trending = home.findViewById(R.id.recycler_view_trending_ebooks);
        AppTestSupport.waitFor("trending e-books", () -> trending.getAdapter() != null && trending.getAdapter().getItemCount() > 0);
        // Drains what was started earlier, so the next started activity is the one See all opens.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the main screen started before the tap
        }
        home.findViewById(R.id.btn_see_all_ebooks).performClick();
        Intent seeAll = shadowOf(main).getNextStartedActivity();
        assertEquals(TrendingBooksActivity.class.getName(), seeAll.getComponent().getClassName());
        assertEquals(trending.getAdapter().getItemCount(), seeAll.getStringArrayListExtra("IntentTrendingBookIds").size());

        AppTestSupport.waitFor("the tiles", () -> !labels(binding.widgetView).isEmpty());
        // labels returns a TreeSet, so the comparison ignores order and a repeated label counts
        // once.
        assertEquals(Set.of("Comics", "Kids Mode", "Magazines", "Movies"), labels(binding.widgetView));
    }

    /** The texts the tiles show. */
    private static Set<String> labels(View view) {
        Set<String> labels = new TreeSet<>();
        // A visible TextView with text is one label, and its children aren't searched. A hidden
        // view hides its whole subtree, and empty texts are skipped.
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            labels.add(((TextView) view).getText().toString());
        } else if (view.getVisibility() == View.VISIBLE && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                labels.addAll(labels(((ViewGroup) view).getChildAt(i)));
            }
        }
        return labels;
    }
}
