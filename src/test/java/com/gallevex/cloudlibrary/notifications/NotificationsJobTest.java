package com.gallevex.cloudlibrary.notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.gallevex.cloudlibrary.AppTestSupport;

import com.gallevex.cloudlibrary.CloudLibraryApp;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.model.NotificationTypes;
import com.gallevex.cloudlibrary.ui.main.MainActivity;
import com.gallevex.cloudlibrary.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.LibraryServer;

/** Job 21: a push notification opened by the user starts the splash screen, which routes to the screen it names. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsJobTest {

    @After
    public void forgetDatabase() throws Exception {
        AppTestSupport.forgetDatabase();
    }

    @Before
    public void setUp() throws Exception {
        LibraryServer.start();
    }

    @After
    public void tearDown() {
        LibraryServer.stop();
    }

    @Test
    public void holdAvailablePushOpensMainOnItsScreen() throws Exception {
        AppTestSupport.signIn("riverside", "21001000001", "1234");
        Application app = RuntimeEnvironment.getApplication();
        LibraryCard card = CloudLibraryApp.initDatabase((CloudLibraryApp) app).libraryCardsDao().getCurrentLibraryCard();
        Intent push = new Intent(app, SplashActivity.class)
                .putExtra(SplashActivity.EXTRA_SHOW_SCREEN, NotificationTypes.HOLD_AVAILABLE.getTypeId())
                .putExtra(SplashActivity.EXTRA_PATRON_ID, card.getPatronId());
        Robolectric.buildActivity(SplashActivity.class, push).setup();
        Intent[] started = new Intent[1];
        AppTestSupport.waitFor("the main screen", () -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && MainActivity.class.getName().equals(next.getComponent().getClassName())) {
                started[0] = next;
            }
            return started[0] != null;
        });
        assertEquals(NotificationTypes.HOLD_AVAILABLE.getTypeId(), started[0].getIntExtra(SplashActivity.EXTRA_SHOW_SCREEN, -1));
    }
}
