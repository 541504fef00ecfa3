package com.gallevex.cloudlibrary.ui.events;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.gallevex.cloudlibrary.AppTestSupport;
import com.gallevex.cloudlibrary.db.model.HomeNotification;
import com.gallevex.cloudlibrary.ui.comics.HomeTiles;
import com.utility.android.base.datacontract.shared.LibraryEvancedEntry;

import java.time.Instant;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;

import stubserver.LibraryServer;

/**
 * Home -> events. Signing in sets up the legacy account (CardInformationViewModel), from which
 * the older generation's EventsFragment takes the library and its shared-services settings, and lists
 * the library's events from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class EventsJobTest {

    @Rule
    public final TestRule serverAndDatabase = AppTestSupport.serverAndFreshDatabase();

    /** Home: the library events card of the signed-in card's home opens the events screen. */
    private static ListView openEventsFromHome() {
        Intent started = HomeTiles.openCard(HomeNotification.NotificationType.LIBRARY_EVENT);
        assertEquals(LibraryEventsActivity.class.getName(), started.getComponent().getClassName());
        LibraryEventsActivity activity = Robolectric.buildActivity(LibraryEventsActivity.class, started).setup().get();
        return activity.findViewById(com.brilatec.android.mmm.R.id.eventsListView);
    }

    @Test
    public void eventsListTheLibrarysEvents() throws Exception {
        AppTestSupport.signIn("riverside", "21001000001", "1234");
        ListView list = openEventsFromHome();

        AppTestSupport.waitFor("the library's events", () -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Saturday Story Time", ((LibraryEvancedEntry) list.getAdapter().getItem(0)).getTitle());
        // its start (2030-01-04T10:00:00Z) in the device's date and time formats and zone
        Date start = Date.from(Instant.parse("2030-01-04T10:00:00Z"));
        Context context = list.getContext();
        assertEquals(DateFormat.getDateFormat(context).format(start) + " " + DateFormat.getTimeFormat(context).format(start) + " - Riverside Main",
                ((TextView) list.getAdapter().getView(0, null, list).findViewById(android.R.id.text2)).getText().toString());
        assertEquals(View.GONE, list.getRootView().findViewById(com.brilatec.android.mmm.R.id.empty_results_textview).getVisibility());
    }

    /** When the shared services can't be reached, the list shows the empty message instead of the spinner. */
    @Test
    public void unreachableServicesShowTheEmptyMessage() throws Exception {
        AppTestSupport.signIn("riverside", "21001000001", "1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LibraryEventsActivity.class);
        LibraryServer.stop();
        ListView list = Robolectric.buildActivity(LibraryEventsActivity.class, intent).setup().get()
                .findViewById(com.brilatec.android.mmm.R.id.eventsListView);

        AppTestSupport.waitFor("the empty message", () -> list.getEmptyView() != null);
        assertEquals(View.VISIBLE, list.getEmptyView().getVisibility());
        assertEquals(RuntimeEnvironment.getApplication().getString(com.brilatec.android.mmm.R.string.NoResultsFound),
                ((TextView) list.getEmptyView()).getText().toString());
    }

    /** Opening the events screen again and again and leaving it each time leaves no request threads of the screen behind. */
    @Test
    public void leavingTheEventsScreenEndsItsRequestThreads() throws Exception {
        AppTestSupport.signIn("riverside", "21001000001", "1234");
        Intent started = HomeTiles.openCard(HomeNotification.NotificationType.LIBRARY_EVENT);
        openAndLeaveEvents(started);
        int before = requestThreads();

        for (int i = 0; i < 3; i++) {
            openAndLeaveEvents(started);
        }

        AppTestSupport.waitFor("the screens' request threads to end", () -> requestThreads() <= before);
    }

    private static void openAndLeaveEvents(Intent started) {
        ActivityController<LibraryEventsActivity> screen = Robolectric.buildActivity(LibraryEventsActivity.class, started).setup();
        ListView list = screen.get().findViewById(com.brilatec.android.mmm.R.id.eventsListView);
        AppTestSupport.waitFor("the library's events", () -> list.getAdapter() != null);
        screen.pause().stop().destroy();
    }

    /** The live threads that Volley's request queues run on. */
    private static int requestThreads() {
        int count = 0;
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof NetworkDispatcher || thread instanceof CacheDispatcher) {
                count++;
            }
        }
        return count;
    }
}
