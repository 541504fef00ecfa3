package com.gallevex.cloudlibrary.ui.magazines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.gallevex.cloudlibrary.AppTestSupport;
import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.ui.comics.HomeTiles;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 11: the NewsStand tile opens the magazines screen, whose shelves come from the magazines service; a shelf opens its category. */
@RunWith(RobolectricTestRunner.class)
public class MagazinesJobTest {

    @Rule
    public final TestRule serverAndDatabase = AppTestSupport.serverAndFreshDatabase();

    @Test
    public void newsStandTileShowsShelvesAndOpensACategory() throws Exception {
        AppTestSupport.signIn("riverside", "21001000001", "1234");
        Intent intent = HomeTiles.select("1");
        assertEquals(MagazinesActivity.class.getName(), intent.getComponent().getClassName());
        MagazinesActivity magazines = Robolectric.buildActivity(MagazinesActivity.class, intent).setup().get();
        AppTestSupport.waitFor("a magazine shelf", () -> magazines.findViewById(R.id.header_all) != null);
        magazines.findViewById(R.id.header_all).performClick();
        Intent category = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MagazineCategoryActivity.class.getName(), category.getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(MagazineCategoryActivity.class, category).setup().get());
    }
}
