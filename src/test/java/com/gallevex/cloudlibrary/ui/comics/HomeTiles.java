package com.gallevex.cloudlibrary.ui.comics;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.gallevex.cloudlibrary.AppTestSupport;
import com.gallevex.cloudlibrary.db.model.HomeNotification;
import com.gallevex.cloudlibrary.ui.main.MainActivity;
import com.gallevex.cloudlibrary.ui.views.WidgetItem;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Predicate;

/** Opens the main screen and taps what Home shows: one of its tiles, or one of its square cards. */
public final class HomeTiles {
    private HomeTiles() {
    }

    /** Taps the tile with the given id (3 movies, 2 comics, 1 magazines) and returns the intent the app starts. */
    public static Intent select(String tileId) {
        return tap("the tile", tag -> tag instanceof WidgetItem && tileId.equals(((WidgetItem) tag).getId()));
    }

    /** Taps the Home card of the given type (library events, library messages) and returns the intent the app starts. */
    public static Intent openCard(HomeNotification.NotificationType type) {
        return tap("the card", tag -> tag instanceof HomeNotification && ((HomeNotification) tag).getNotificationType() == type.getTypeValue());
    }

    private static Intent tap(String what, Predicate<Object> tagged) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.waitFor("the home screen", () -> main.getSupportFragmentManager().findFragmentByTag("HomeFragment") != null);
        View home = main.getSupportFragmentManager().findFragmentByTag("HomeFragment").requireView();
        View[] target = new View[1];
        AppTestSupport.waitFor(what + " on screen", () -> (target[0] = shown(home, view -> tagged.test(view.getTag()))) != null);
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the main screen started before the tap
        }
        target[0].performClick();
        Intent[] started = new Intent[1];
        AppTestSupport.waitFor("the screen it opens", () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The first view on screen under view (it and its parents visible) that the predicate accepts. */
    public static View shown(View view, Predicate<View> accepted) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (accepted.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), accepted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
