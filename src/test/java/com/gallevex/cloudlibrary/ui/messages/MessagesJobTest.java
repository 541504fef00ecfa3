/*
 * Robolectric tests of the messages screen. Each signs in, takes the intent HomeTiles returns for
 * the library-messages card and builds MessagesActivity from it. Tabs are found by fragment tag
 * once they are added. Lists are polled until their adapters have rows, and only then is the exact
 * count checked.
 */
package com.gallevex.cloudlibrary.ui.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;

import com.gallevex.cloudlibrary.AppTestSupport;
import com.gallevex.cloudlibrary.db.model.HomeNotification;
import com.gallevex.cloudlibrary.ui.comics.HomeTiles;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The messages screen, opened from its Home card, lists the library's messages and, on its Twitter tab, the library's posts. */
@RunWith(RobolectricTestRunner.class)
public class MessagesJobTest {

    @Rule
    public final TestRule serverAndDatabase = AppTestSupport.serverAndFreshDatabase();

    private static MessagesActivity openMessagesFromHome() throws Exception {
        AppTestSupport.signIn("riverside", "21001000001", "1234");
        Intent started = HomeTiles.openCard(HomeNotification.NotificationType.LIBRARY_MESSAGES);
        // Fails here, before anything is built, if the card routes to any other screen.
        assertEquals(MessagesActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(MessagesActivity.class, started).setup().get();
    }

    @Test
    public void messagesShowLibraryMessages() throws Exception {
        MessagesActivity activity = openMessagesFromHome();

        Fragment library = activity.getSupportFragmentManager().findFragmentByTag(MessagesLibraryFragment.TAG);
        RecyclerView list = library.getView().findViewById(R.id.recycler_view_messages_library);
        AppTestSupport.waitFor("the library messages", () -> list.getAdapter().getItemCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());

    }

    @Test
    public void twitterTabShowsTheLibrarysPosts() throws Exception {
        MessagesActivity activity = openMessagesFromHome();

        activity.findViewById(R.id.btn_item_twitter_messages).performClick();
        // The tab's fragment is added after the click, so the tag lookup is polled rather than
        // done once.
        AppTestSupport.waitFor("the Twitter tab", () -> activity.getSupportFragmentManager().findFragmentByTag(MessagesTwitterFragment.TAG) != null);
        Fragment twitter = activity.getSupportFragmentManager().findFragmentByTag(MessagesTwitterFragment.TAG);
        RecyclerView list = twitter.getView().findViewById(R.id.recycler_view_messages_twitter);
        AppTestSupport.waitFor("the library's posts", () -> list.getAdapter().getItemCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** The Twitter tab, chosen on the screen, is still the one shown when the screen is recreated (the phone turned). */
    @Test
    public void twitterTabStaysChosenWhenTheScreenIsRecreated() throws Exception {
        AppTestSupport.signIn("riverside", "21001000001", "1234");
        Intent started = HomeTiles.openCard(HomeNotification.NotificationType.LIBRARY_MESSAGES);
        // The controller is kept, unlike in openMessagesFromHome, because recreate is called on
        // it.
        ActivityController<MessagesActivity> screen = Robolectric.buildActivity(MessagesActivity.class, started).setup();
        screen.get().findViewById(R.id.btn_item_twitter_messages).performClick();
        AppTestSupport.waitFor("the Twitter tab", () -> screen.get().getSupportFragmentManager().findFragmentByTag(MessagesTwitterFragment.TAG) != null);

        // Destroys the activity and builds a new one from its saved state; from here on
        // screen.get() returns that new instance.
        screen.recreate();
        MessagesActivity turned = screen.get();
        // Polled again, since the recreated activity's fragments may not yet be in place.
        AppTestSupport.waitFor("the tabs", () -> turned.getSupportFragmentManager().findFragmentByTag(MessagesTwitterFragment.TAG) != null);
        // The restored Twitter fragment must be the tab on show, not merely present, and the title
        // must follow it.
        assertTrue(turned.getSupportFragmentManager().findFragmentByTag(MessagesTwitterFragment.TAG).isVisible());
        assertEquals(turned.getString(R.string.Twitter), turned.getTitle().toString());
    }
}
