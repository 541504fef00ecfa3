package com.gallevex.cloudlibrary.ui.magazines;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.AppTestSupport;
import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.ui.comics.HomeTiles;
import com.gallevex.cloudlibrary.ui.magazines.utils.MagazinesServiceClient;
import com.gallevex.cloudlibrary.ui.magazines.utils.MagazinesServiceClientKt;

import kotlin.jvm.functions.Function0;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import stubserver.LibraryServer;

/**
 * The NewsStand tile opens the magazines screen, whose shelves come from the magazines service; a shelf opens its
 * category, and a magazine of it is made a favourite and no longer one, then read, which puts its newest issue on the
 * Continue Reading lane of the magazines screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MagazinesJobTest {

    @Rule
    public final TestRule serverAndDatabase = AppTestSupport.serverAndFreshDatabase();

    /**
     * The magazine screens' one client is kept in a static field, which outlives a test's application in the same
     * sandbox, as the database does (AppTestSupport.forgetDatabase); each test's application makes its own, as a new
     * process would.
     */
    @Before
    public void newProcessMakesItsOwnMagazinesClient() throws Exception {
        Object client = declared(MagazinesServiceClientKt.class, "magazinesClient$delegate").get(null);
        declared(client.getClass(), "initializer").set(client, (Function0<MagazinesServiceClient>) MagazinesServiceClient::new);
        declared(client.getClass(), "_value").set(client, declared(Class.forName("kotlin.UNINITIALIZED_VALUE"), "INSTANCE").get(null));
    }

    @Test
    public void magazineOfACategoryIsMadeAFavouriteAndRead() throws Exception {
        AppTestSupport.signIn("riverside", "21001000001", "1234");
        Intent intent = HomeTiles.select("1");
        assertEquals(MagazinesActivity.class.getName(), intent.getComponent().getClassName());
        MagazinesActivity magazines = Robolectric.buildActivity(MagazinesActivity.class, intent).setup().get();
        AppTestSupport.waitFor("a magazine shelf", () -> magazines.findViewById(R.id.header_all) != null);
        String shelf = ((TextView) magazines.findViewById(R.id.header_title)).getText().toString();
        magazines.findViewById(R.id.header_all).performClick();
        MagazineCategoryActivity category = Robolectric.buildActivity(MagazineCategoryActivity.class, nextStarted()).setup().get();
        assertEquals(shelf, category.getSupportActionBar().getTitle().toString());
        RecyclerView list = category.findViewById(R.id.recyclerView);
        AppTestSupport.waitFor("the category's magazine", () -> laidOut(list).getChildCount() == 1);

        list.getChildAt(0).findViewById(R.id.cardView).performClick();
        MagazineDetailActivity detail = Robolectric.buildActivity(MagazineDetailActivity.class, nextStarted()).setup().get();
        TextView favorite = detail.findViewById(R.id.fav);
        // The screen shows the button once it knows the patron's favourites.
        AppTestSupport.waitFor("Add to Favorites", () -> favorite.getVisibility() == View.VISIBLE && favorite.isEnabled()
                && favorite.getText().toString().equals("Add to Favorites"));
        favorite.performClick();
        AppTestSupport.waitFor("the favourite added", () -> favorite.isEnabled() && favorite.getText().toString().equals("Remove from Favorites"));
        favorite.performClick();
        AppTestSupport.waitFor("the favourite removed", () -> favorite.isEnabled() && favorite.getText().toString().equals("Add to Favorites"));

        detail.findViewById(R.id.magazine).performClick();
        AppTestSupport.waitFor("the issue on the shelf", () -> detail.findViewById(R.id.trailer).getVisibility() == View.VISIBLE);
        MagazinesActivity again = Robolectric.buildActivity(MagazinesActivity.class, intent).setup().get();
        AppTestSupport.waitFor("the Continue Reading lane", () -> again.findViewById(R.id.header_title) != null);
        assertEquals("Continue Reading", ((TextView) again.findViewById(R.id.header_title)).getText().toString());
        RecyclerView lane = (RecyclerView) ((ViewGroup) again.findViewById(R.id.header_title).getParent().getParent()).getChildAt(1);
        assertEquals(1, lane.getAdapter().getItemCount());
    }

    /**
     * The card already knows its patron id (the comics tile asked for it); when the magazines service then can't be
     * reached, the tile opens the magazines app's store page instead.
     */
    @Test
    public void unreachableMagazinesServiceOpensTheStorePage() throws Exception {
        AppTestSupport.signIn("riverside", "21001000001", "1234");
        HomeTiles.select("2");
        LibraryServer.stop();
        Intent store = HomeTiles.select("1");
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.evrorex.gallevex", store.getDataString());
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Field declared(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
