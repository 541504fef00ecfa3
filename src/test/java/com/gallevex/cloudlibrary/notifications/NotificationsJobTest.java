package com.gallevex.cloudlibrary.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.AppTestSupport;

import com.gallevex.cloudlibrary.CloudLibraryApp;
import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.db.model.HomeNotification;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.model.NotificationTypes;
import com.gallevex.cloudlibrary.ui.account.AccountTestSteps;
import com.gallevex.cloudlibrary.ui.account.notifications.NotificationsActivity;
import com.gallevex.cloudlibrary.ui.home.HomeFragment;
import com.gallevex.cloudlibrary.ui.home.HomeViewModel;
import com.gallevex.cloudlibrary.ui.main.MainActivity;
import com.gallevex.cloudlibrary.ui.account.ActionsAdapter;
import com.gallevex.cloudlibrary.utils.NotificationAlarmReceiver;
import com.gallevex.cloudlibrary.ui.splash.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import org.joda.time.DateTime;

/**
 * Job 21: a push notification opened by the user starts the splash screen, which routes to the screen it names; a snoozed
 * home card comes back as a local reminder; the notification settings reach the card and the server.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsJobTest {

    @Rule
    public final TestRule serverAndDatabase = AppTestSupport.serverAndFreshDatabase();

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

    private static HomeNotification homeCard(HomeViewModel home, HomeNotification.NotificationType type) {
        for (HomeNotification card : home.getHomeNotifications().getValue() == null ? java.util.Collections.<HomeNotification>emptyList() : home.getHomeNotifications().getValue()) {
            if (card.getNotificationType() == type.getTypeValue()) {
                return card;
            }
        }
        return null;
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners() || !(view instanceof ViewGroup)) {
            return view;
        }
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            if (found.hasOnClickListeners()) {
                return found;
            }
        }
        return view;
    }

    @Test
    public void snoozedHomeCardComesBackAsAReminderAtSeven() throws Exception {
        AppTestSupport.signIn("riverside", "21001000001", "1234");
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.waitFor("the home screen", () -> main.getSupportFragmentManager().findFragmentByTag("HomeFragment") != null);
        HomeFragment fragment = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        HomeViewModel home = new ViewModelProvider(fragment).get(HomeViewModel.class);
        AppTestSupport.waitFor("the Twitter card", () -> homeCard(home, HomeNotification.NotificationType.TWITTER_MESSAGES) != null);

        // What the card's Snooze menu item calls.
        fragment.onNotificationSnooze(homeCard(home, HomeNotification.NotificationType.TWITTER_MESSAGES));
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        AppTestSupport.waitFor("the reminder's alarm", () -> alarms.peekNextScheduledAlarm() != null);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(NotificationAlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        assertEquals(7, new DateTime(alarm.getTriggerAtMs()).getHourOfDay());

        alarms.fireAlarm(alarm);
        ShadowNotificationManager posted = shadowOf(app.getSystemService(NotificationManager.class));
        AppTestSupport.waitFor("the reminder", () -> posted.size() == 1);
        assertEquals(app.getString(R.string.app_name), posted.getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The email notifications of the settings: a malformed address is refused, a good one reaches the server and the card. */
    @Test
    public void emailNotificationAddressIsChangedInTheSettings() throws Exception {
        MainActivity main = AccountTestSteps.openAccountTab();
        RecyclerView actions = main.findViewById(R.id.recycler_view_account_actions);
        AppTestSupport.waitFor("the Notifications row", () -> {
            for (int i = 0; actions.getAdapter() != null && i < actions.getAdapter().getItemCount(); i++) {
                actions.scrollToPosition(i);
                View action = row(actions, i);
                if (action != null && action.getTag() instanceof ActionsAdapter.Action
                        && ((ActionsAdapter.Action) action.getTag()).textResId == R.string.Notifications) {
                    return clickable(action).performClick();
                }
            }
            return false;
        });
        NotificationsActivity settings = Robolectric.buildActivity(NotificationsActivity.class,
                AccountTestSteps.nextStarted(NotificationsActivity.class)).setup().get();
        RecyclerView list = settings.findViewById(R.id.recycler_view_notification_settings);
        // Row 7 is the address field, shown (with the switch of row 6 on) once the server's address has come.
        AppTestSupport.waitFor("the server's address", () -> row(list, 7) != null
                && "ada@riverside.library.test".equals(((EditText) row(list, 7).findViewById(R.id.edit_filter)).getText().toString()));
        EditText address = row(list, 7).findViewById(R.id.edit_filter);
        address.setText("ada.example.org");
        shadowOf(settings).clickMenuItem(R.id.action_apply);
        AppTestSupport.waitFor("the refusal", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(settings.isFinishing());
        ShadowDialog.getLatestDialog().dismiss();

        address.setText("ada@example.org");
        shadowOf(settings).clickMenuItem(R.id.action_apply);
        AppTestSupport.waitFor("the settings to be saved", settings::isFinishing);
        LibraryCard card = CloudLibraryApp.initDatabase((CloudLibraryApp) RuntimeEnvironment.getApplication()).libraryCardsDao().getCurrentLibraryCard();
        assertEquals("ada@example.org", card.getEmailAddress());
    }
}
