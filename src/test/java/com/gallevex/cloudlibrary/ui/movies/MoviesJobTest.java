package com.gallevex.cloudlibrary.ui.movies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gallevex.cloudlibrary.AppTestSupport;
import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.ui.comics.HomeTiles;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import org.json.JSONObject;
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
 * The Movies tile opens the movies screen; a title opens its detail, whose play button starts the player with
 * that title's stream; the player shows its controls, and a tap on pause pauses it.
 */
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
        Activity watch = Robolectric.buildActivity(MoviePlayerActivity.class, player).setup().get();
        assertFalse(watch.isFinishing());
        AppTestSupport.waitFor("the player's controls", () -> shown(watch, R.id.exo_pause) && shown(watch, R.id.exo_progress) && shown(watch, R.id.exo_duration));
        Player playback = ((PlayerView) ((ViewGroup) watch.findViewById(android.R.id.content)).getChildAt(0)).getPlayer();
        assertTrue(playback.getPlayWhenReady());
        watch.findViewById(R.id.exo_pause).performClick();
        AppTestSupport.waitFor("the play button in place of pause", () -> shown(watch, R.id.exo_play));
        assertFalse(playback.getPlayWhenReady());
    }

    /** When the movie service can't be reached, the movies screen stays open, and a pull to refresh ends once the retry fails too. */
    @Test
    public void unreachableMovieServiceLeavesTheScreenOpen() throws Exception {
        AppTestSupport.signIn("riverside", "21001000001", "1234");
        Intent intent = HomeTiles.select("3");
        LibraryServer.stop();
        Activity movies = Robolectric.buildActivity(MoviesActivity.class, intent).setup().get();
        SwipeRefreshLayout refresh = movies.findViewById(R.id.swiperefresh);
        pullToRefresh(refresh);
        AppTestSupport.waitFor("the refresh to end", () -> !refresh.isRefreshing());
        assertFalse(movies.isFinishing());
    }

    /**
     * What a pull past the spinner's trigger does: the spinner shows and the screen's refresh listener runs (the layout
     * calls it when its spinner's animation ends, which Robolectric does not report to the view).
     */
    private static void pullToRefresh(SwipeRefreshLayout refresh) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id) != null && activity.findViewById(id).isShown();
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
