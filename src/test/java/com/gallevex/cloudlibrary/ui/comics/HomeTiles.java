package com.gallevex.cloudlibrary.ui.comics;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.gallevex.cloudlibrary.AppTestSupport;
import com.gallevex.cloudlibrary.ui.home.HomeFragment;
import com.gallevex.cloudlibrary.ui.home.HomeViewModel;
import com.gallevex.cloudlibrary.ui.main.MainActivity;
import com.gallevex.cloudlibrary.ui.views.WidgetItem;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

/** Opens the main screen and selects one of the Home tiles (as WidgetGridView reports a tap on it). */
public final class HomeTiles {
    private HomeTiles() {
    }

    /** Selects the tile with the given id (3 movies, 2 comics, 1 magazines) and returns the intent the app starts. */
    public static Intent select(String tileId) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.waitFor("the home screen", () -> main.getSupportFragmentManager().findFragmentByTag("HomeFragment") != null);
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        Field field = HomeFragment.class.getDeclaredField("homeViewModel");
        field.setAccessible(true);
        HomeViewModel viewModel = (HomeViewModel) field.get(fragment);
        List<WidgetItem> tiles = AppTestSupport.valueOf("the home tiles", viewModel.getWidgetList());
        WidgetItem tile = tiles.stream().filter(t -> tileId.equals(t.getId())).findFirst().orElseThrow(AssertionError::new);
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the main screen started before the tap
        }
        ((HomeFragment) fragment).onWidgetSelected(tile);
        Intent[] started = new Intent[1];
        AppTestSupport.waitFor("the tile's screen", () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }
}
