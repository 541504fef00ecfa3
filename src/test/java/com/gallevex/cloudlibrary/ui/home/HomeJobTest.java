package com.gallevex.cloudlibrary.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.AppTestSupport;
import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 3: the home dashboard. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    @Rule
    public final TestRule serverAndDatabase = AppTestSupport.serverAndFreshDatabase();

    /** The signed-in card's home: its card, the trending e-books shelf from the server, tiles by configuration. */
    @Test
    public void homeShowsCardTrendingAndTiles() throws Exception {
        AppTestSupport.signIn("riverside", "21001000001", "1234");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.waitFor("the home screen", () -> main.getSupportFragmentManager().findFragmentByTag("HomeFragment") != null);
        HomeFragment fragment = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        HomeViewModel home = new ViewModelProvider(fragment).get(HomeViewModel.class);
        assertEquals("21001000001", AppTestSupport.valueOf("current card", home.getCurrentLibraryCard()).getBarcodeNumber());
        RecyclerView trending = fragment.requireView().findViewById(R.id.recycler_view_trending_ebooks);
        AppTestSupport.waitFor("trending e-books", () -> trending.getAdapter() != null && trending.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, fragment.requireView().findViewById(R.id.grp_trending_ebooks).getVisibility());
        assertFalse(AppTestSupport.valueOf("tiles", home.getWidgetList()).isEmpty());
    }
}
