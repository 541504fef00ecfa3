package com.gallevex.cloudlibrary.ui.movies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.gallevex.cloudlibrary.AppTestSupport;
import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.ui.comics.HomeTiles;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 12: the Movies tile opens the movies screen; a title opens its detail, whose play button starts the player with that title's stream. */
@RunWith(RobolectricTestRunner.class)
public class MoviesJobTest {

    @Rule
    public final TestRule serverAndDatabase = AppTestSupport.serverAndFreshDatabase();

    @Test
    public void moviesTileLeadsFromATitleToThePlayer() throws Exception {
        AppTestSupport.signIn("riverside", "21001000001", "1234");
        Intent intent = HomeTiles.select("3");
        assertEquals(MoviesActivity.class.getName(), intent.getComponent().getClassName());
        Activity movies = Robolectric.buildActivity(MoviesActivity.class, intent).setup().get();
        Intent detail = click(movies, R.id.cardView, "a movie in a shelf");
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(DetailActivity.class, detail).setup().get();
        Intent player = click(screen, R.id.movie, "the stream link");
        assertEquals(MoviePlayerActivity.class.getName(), player.getComponent().getClassName());
        // The stream the movie service hands out for the title tapped (its media file), which the player keeps playing.
        JSONObject movie = new JSONObject(detail.getStringExtra(DetailActivity.MOVIE));
        assertEquals("https://localhost:8443/audio/files/" + movie.getString("slug") + "/" + movie.getInt("id") + ".wav", player.getStringExtra("URL"));
        assertFalse(Robolectric.buildActivity(MoviePlayerActivity.class, player).setup().get().isFinishing());
    }

    /** Waits for the view, taps it and returns the activity the tap started. */
    private static Intent click(Activity activity, int id, String what) {
        Application app = RuntimeEnvironment.getApplication();
        AppTestSupport.waitFor(what, () -> activity.findViewById(id) != null && activity.findViewById(id).isShown());
        activity.findViewById(id).performClick();
        Intent[] started = new Intent[1];
        AppTestSupport.waitFor(what + " to open", () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }
}
