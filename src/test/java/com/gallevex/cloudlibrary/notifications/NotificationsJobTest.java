/*
 * Drives the notification paths end to end under Robolectric shadows. The DeviceServices shadows
 * stand in for Play services, the messaging token and the job runner, and a rule sets up the test
 * server and a fresh database for each test. Most tests sign in through AppTestSupport.signIn,
 * start an activity with Robolectric.buildActivity, and then poll with AppTestSupport.waitFor,
 * because the app finishes its work in the background. Helpers find views: cardMenu searches Home
 * for a card's overflow button, row lays out a RecyclerView and returns an item view, and
 * openSettings reaches NotificationsActivity from the Account tab. The toggle, address and card
 * helpers read rows and the stored card.
 */
package com.gallevex.cloudlibrary.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.AppTestSupport;
import com.gallevex.cloudlibrary.CloudLibraryApp;
import com.gallevex.cloudlibrary.DeviceServices;
import com.gallevex.cloudlibrary.FlavorEnvironmentConstants;
import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.db.model.HomeNotification;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.model.NotificationTypes;
import com.gallevex.cloudlibrary.ui.account.AccountTestSteps;
import com.gallevex.cloudlibrary.ui.account.ActionsAdapter;
import com.gallevex.cloudlibrary.ui.account.notifications.NotificationsActivity;
import com.gallevex.cloudlibrary.ui.account.notifications.NotificationsViewModel;
import com.gallevex.cloudlibrary.ui.main.MainActivity;
import com.gallevex.cloudlibrary.ui.splash.SplashActivity;
import com.gallevex.cloudlibrary.ui.views.NotificationCardViewFlat;
import com.gallevex.cloudlibrary.utils.NotificationAlarmReceiver;
import com.google.firebase.messaging.RemoteMessage;

import org.joda.time.DateTime;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * On a phone with Play services (DeviceServices): signing in registers the patron with the notification hub;
 * a push notification opened by the user starts the splash screen, which routes to the screen it names; a snoozed
 * home card comes back as a local reminder; the notification settings reach the card and the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceServices.PlayServices.class, DeviceServices.MessagingToken.class, DeviceServices.JobRunner.class})
public class NotificationsJobTest {

    // A JUnit rule, so every test gets its own server and database.
    @Rule
    public final TestRule serverAndDatabase = AppTestSupport.serverAndFreshDatabase();

    @Test
    public void holdAvailablePushOpensMainOnItsScreen() throws Exception {
        // Signs in with library "riverside", a barcode and a PIN. The card it leaves current
        // supplies the patron id used below.
        AppTestSupport.signIn("riverside", "21001000001", "1234");
        Application app = RuntimeEnvironment.getApplication();
        LibraryCard card = CloudLibraryApp.initDatabase((CloudLibraryApp) app).libraryCardsDao().getCurrentLibraryCard();
        // Builds the intent a tapped push carries: the screen to show as a NotificationTypes id,
        // and the patron the push is for.
        Intent push = new Intent(app, SplashActivity.class)
                .putExtra(SplashActivity.EXTRA_SHOW_SCREEN, NotificationTypes.HOLD_AVAILABLE.getTypeId())
                .putExtra(SplashActivity.EXTRA_PATRON_ID, card.getPatronId());
        // setup() runs the splash screen through create, start and resume, where it reads the
        // extras.
        Robolectric.buildActivity(SplashActivity.class, push).setup();
        // One-element array so the lambda, which can only capture effectively final locals, can
        // hand back the intent it finds.
        Intent[] started = new Intent[1];
        AppTestSupport.waitFor("the main screen", () -> {
            // getNextStartedActivity consumes the intent it returns. Any non-main intent seen
            // while polling is dropped, and the found one stays in started[0].
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && MainActivity.class.getName().equals(next.getComponent().getClassName())) {
                started[0] = next;
            }
            return started[0] != null;
        });
        // The push's screen id must be passed on to the main screen unchanged.
        assertEquals(NotificationTypes.HOLD_AVAILABLE.getTypeId(), started[0].getIntExtra(SplashActivity.EXTRA_SHOW_SCREEN, -1));
    }

    /** Two pushes, a due reminder then a hold ready for another patron: each notification, tapped, opens its own screen for its own patron. */
    @Test
    public void eachPushNotificationOpensItsOwnScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // setupService creates the messaging service and runs its onCreate, so onMessageReceived
        // can be called directly.
        CloudLibraryFirebaseMessagingService service = Robolectric.setupService(CloudLibraryFirebaseMessagingService.class);
        // The data keys EventType, message and PatronId carry the push's type, text and patron.
        // The two messages differ in all three.
        service.onMessageReceived(new RemoteMessage.Builder("riverside@fcm.example").addData("EventType", "BookDue")
                .addData("message", "Harbor Lights is due soon").addData("PatronId", "P1001").build());
        service.onMessageReceived(new RemoteMessage.Builder("riverside@fcm.example").addData("EventType", "HoldAvailable")
                .addData("message", "Your hold is ready").addData("PatronId", "P1002").build());

        ShadowNotificationManager posted = shadowOf(app.getSystemService(NotificationManager.class));
        // Both messages must post their own notification; the second must not replace the first.
        assertEquals(2, posted.size());
        for (Notification notification : posted.getAllNotifications()) {
            Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
            // The notifications are told apart by their text, so the loop does not depend on the
            // order in which they were posted.
            boolean due = "Harbor Lights is due soon".equals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));
            // The due text must map to BOOK_DUE and the other to HOLD_AVAILABLE. Each content
            // intent must also carry its own patron id.
            assertEquals((due ? NotificationTypes.BOOK_DUE : NotificationTypes.HOLD_AVAILABLE).getTypeId(), tapped.getIntExtra(SplashActivity.EXTRA_SHOW_SCREEN, -1));
            assertEquals(due ? "P1001" : "P1002", tapped.getStringExtra(SplashActivity.EXTRA_PATRON_ID));
        }
    }

    /** A push for a patron of the library whose card is not on this phone: the splash screen goes on to the main screen. */
    @Test
    public void pushForAPatronWithNoCardHereStillOpensMain() throws Exception {
        AppTestSupport.signIn("riverside", "21001000001", "1234");
        Application app = RuntimeEnvironment.getApplication();
        Intent push = new Intent(app, SplashActivity.class)
                .putExtra(SplashActivity.EXTRA_SHOW_SCREEN, NotificationTypes.HOLD_AVAILABLE.getTypeId())
                .putExtra(SplashActivity.EXTRA_PATRON_ID, "P1002");
        Robolectric.buildActivity(SplashActivity.class, push).setup();
        AppTestSupport.waitFor("the main screen", () -> {
            Intent next;
            // Drains every started intent in each poll, because the splash screen may start others
            // first. A match returns true at once.
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                // Intents without a component, such as implicit ones, are skipped rather than
                // dereferenced.
                if (next.getComponent() != null && MainActivity.class.getName().equals(next.getComponent().getClassName())) {
                    return true;
                }
            }
            return false;
        });
    }

    /** After sign-in the main screen registers the device's messaging token with the notification hub, tagged with the patron. */
    @Test
    public void mainScreenRegistersThePatronWithTheHub() throws Exception {
        AppTestSupport.signIn("riverside", "21001000001", "1234");
        Application app = RuntimeEnvironment.getApplication();
        LibraryCard card = CloudLibraryApp.initDatabase((CloudLibraryApp) app).libraryCardsDao().getCurrentLibraryCard();
        // Starting the main screen after sign-in is what sets off the hub registration waited for
        // below.
        Robolectric.buildActivity(MainActivity.class).setup();
        SharedPreferences saved = app.getSharedPreferences(RegistrationIntentService.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        // key_reg_id appears only once registration has finished, so its presence is the signal to
        // read the hub's own storage.
        AppTestSupport.waitFor("the hub registration", () -> saved.getString("key_reg_id", null) != null);

        // The hub keeps its registration under "registration_" plus the token, and the tags under
        // that key plus "_tags". A token "abc" gives the keys "registration_abc" and
        // "registration_abc_tags".
        SharedPreferences hub = app.getSharedPreferences("NotificationHub_" + FlavorEnvironmentConstants.ENV.getHubName(), Context.MODE_PRIVATE);
        String registration = "registration_" + saved.getString("key_token", null);
        assertEquals(saved.getString("key_reg_id", null), hub.getString(registration, null));
        // The tag ties the device to the patron: "patron_" followed by the current card's patron
        // id.
        assertEquals("patron_" + card.getPatronId(), hub.getString(registration + "_tags", null));
    }

    /** The overflow button of the shown Home card of that type. */
    private static View cardMenu(View view, HomeNotification.NotificationType type) {
        // Hidden views and their whole subtrees are skipped, so a card that is laid out but not
        // shown never counts.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The search stops at a card view: its overflow button is returned only if the button's
        // tag is a HomeNotification of the wanted type.
        if (view instanceof NotificationCardViewFlat) {
            View overflow = view.findViewById(R.id.btn_overflow);
            // The tag's notification type is an int, compared with the enum's type value rather
            // than the enum itself.
            return overflow.getTag() instanceof HomeNotification
                    && ((HomeNotification) overflow.getTag()).getNotificationType() == type.getTypeValue() ? overflow : null;
        }
        // The instanceof check in the loop condition ends it at once for leaf views. The search is
        // depth-first and returns the first match.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = cardMenu(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Kit's card has a print loan due soon and a print hold ready for pickup: Home shows both cards; the hold's is snoozed. */
    @Test
    public void snoozedHomeCardComesBackAsAReminderAtSeven() throws Exception {
        // A second test card, whose loans give Home both a due-soon card and a holds card.
        AppTestSupport.signIn("riverside", "21001000002", "5678");
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View[] menu = new View[1];
        // Waits for the due-soon card first, so both cards have been shown before the holds card's
        // button is taken.
        AppTestSupport.waitFor("the due soon card", () -> cardMenu(main.getWindow().getDecorView(), HomeNotification.NotificationType.DUE_FOR_RETURN) != null);
        AppTestSupport.waitFor("the holds available card", () ->
                (menu[0] = cardMenu(main.getWindow().getDecorView(), HomeNotification.NotificationType.HOLDS_AVAILABLE)) != null);
        // The overflow click opens a PopupMenu. ShadowPopupMenu hands back the latest one, and the
        // snooze item's click is delivered straight to its listener.
        menu[0].performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.item_snooze));

        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // The reminder's alarm is set in the background, so the test waits until one is scheduled.
        AppTestSupport.waitFor("the reminder's alarm", () -> alarms.peekNextScheduledAlarm() != null);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // The alarm's PendingIntent must target NotificationAlarmReceiver.
        assertEquals(NotificationAlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // new DateTime(long) uses the default time zone, so the reminder must fall at 7 in local
        // time.
        assertEquals(7, new DateTime(alarm.getTriggerAtMs()).getHourOfDay());

        // fireAlarm sends the alarm's PendingIntent. The receiver is then expected to post exactly
        // one notification.
        alarms.fireAlarm(alarm);
        ShadowNotificationManager posted = shadowOf(app.getSystemService(NotificationManager.class));
        AppTestSupport.waitFor("the reminder", () -> posted.size() == 1);
        // The reminder's title is the app name, and its text is the HoldsAvailable string.
        assertEquals(app.getString(R.string.app_name), posted.getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.HoldsAvailable), String.valueOf(posted.getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_TEXT)));
    }

    // A RecyclerView binds view holders only during layout. Measuring and laying it out at
    // 1080x1920 makes positions within that area available. Positions not laid out, or beyond the
    // item count, give null.
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    // Returns the view itself if it has a click listener or is not a group. Otherwise it returns
    // the first listener-bearing view found by searching the children in order, falling back to
    // the view itself when none has one.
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

    /**
     * Taps Notifications on the Account tab and waits until the settings screen shows the server's push preferences
     * (the veil gone). Rows: 0 push, 1-5 its toggles, 6 email switch, 7 address, 8 resend.
     */
    private static NotificationsActivity openSettings(MainActivity main) throws Exception {
        RecyclerView actions = main.findViewById(R.id.recycler_view_account_actions);
        AppTestSupport.waitFor("the Notifications row", () -> {
            // Scrolls to each position before row() so that position is laid out even when it lies
            // below the visible area.
            for (int i = 0; actions.getAdapter() != null && i < actions.getAdapter().getItemCount(); i++) {
                actions.scrollToPosition(i);
                View action = row(actions, i);
                // Account rows carry their ActionsAdapter.Action as the tag, and the Notifications
                // row is recognised by its text resource.
                if (action != null && action.getTag() instanceof ActionsAdapter.Action
                        && ((ActionsAdapter.Action) action.getTag()).textResId == R.string.Notifications) {
                    // performClick returns true only when a click listener ran, which also ends
                    // the wait.
                    return clickable(action).performClick();
                }
            }
            return false;
        });
        // Robolectric records the started intent without launching anything, so the settings
        // screen is built from the intent the main screen sent.
        NotificationsActivity settings = Robolectric.buildActivity(NotificationsActivity.class,
                AccountTestSteps.nextStarted(NotificationsActivity.class)).setup().get();
        // ViewModelProvider on the activity's own store returns the instance the screen already
        // uses, so the test observes the screen's state.
        NotificationsViewModel model = new ViewModelProvider(settings, AppTestSupport.factoryOf(settings)).get(NotificationsViewModel.class);
        AppTestSupport.waitFor("the push preferences", () -> Boolean.FALSE.equals(model.getShouldShowVail().getValue()));
        return settings;
    }

    private static SwitchCompat toggle(NotificationsActivity settings, int position) {
        // The switch is taken to be the row's first child. A row that is not laid out gives null
        // here and throws.
        return (SwitchCompat) ((ViewGroup) row(settings.findViewById(R.id.recycler_view_notification_settings), position)).getChildAt(0);
    }

    private static String address(NotificationsActivity settings) {
        // Row 7 holds the address field. Null until that row has been laid out.
        View row = row(settings.findViewById(R.id.recycler_view_notification_settings), 7);
        return row == null ? null : ((EditText) row.findViewById(R.id.edit_filter)).getText().toString();
    }

    private static LibraryCard card() {
        // Read again on every call, so each check sees what the latest save stored.
        return CloudLibraryApp.initDatabase((CloudLibraryApp) RuntimeEnvironment.getApplication()).libraryCardsDao().getCurrentLibraryCard();
    }

    /**
     * Account -> Notifications shows the push toggles (rows 0-5); Due Soon Reminder and Email Notifications turned off
     * there are stored (card, server) and shown off again on reopening.
     */
    @Test
    public void notificationSettingsAreStoredAndShownAgain() throws Exception {
        MainActivity main = AccountTestSteps.openAccountTab();
        NotificationsActivity settings = openSettings(main);
        // The settings show the address the server holds for the patron.
        AppTestSupport.waitFor("the server's address", () -> "ada@riverside.library.test".equals(address(settings)));
        assertEquals(main.getString(R.string.Notifications), toggle(settings, 0).getText().toString());
        for (int row = 1; row <= 5; row++) {
            assertTrue(toggle(settings, row).isShown());
        }
        // Row 2 starts on, so the click below turns it off. Row 6, the email switch, is clicked as
        // well.
        assertTrue(toggle(settings, 2).isChecked());
        toggle(settings, 2).performClick();
        toggle(settings, 6).performClick();
        // Apply saves the settings. The activity finishes only after saving, which is what the
        // wait below relies on.
        shadowOf(settings).clickMenuItem(R.id.action_apply);
        AppTestSupport.waitFor("the settings to be saved", settings::isFinishing);
        assertFalse(card().isPushNotificationsItemsDueSoon());

        // Reopened from the same main screen, so the switches must come back from what was stored,
        // not from the old screen.
        NotificationsActivity again = openSettings(main);
        // The card's address, cleared on saving, comes back from the server: empty, as email notifications are off.
        AppTestSupport.waitFor("the server's address", () -> card().getEmailAddress() != null);
        assertEquals("", card().getEmailAddress());
        assertFalse(toggle(again, 2).isChecked());
        assertFalse(toggle(again, 6).isChecked());
    }

    /** Push turned off takes its five toggles out of the list: the email switch comes right below it, with no gap. */
    @Test
    public void pushTurnedOffLeavesNoGapForItsToggles() throws Exception {
        NotificationsActivity settings = openSettings(AccountTestSteps.openAccountTab());
        RecyclerView list = settings.findViewById(R.id.recycler_view_notification_settings);
        toggle(settings, 0).performClick();
        // Lets the list handle the change from the click before it is laid out again.
        ShadowLooper.idleMainLooper();
        assertFalse(toggle(settings, 0).isChecked());
        // Compares the edges at adapter positions 0 and 6. This holds only when nothing laid out
        // between them takes any height.
        assertEquals(row(list, 0).getBottom(), row(list, 6).getTop());
    }

    /** The email notifications of the settings: a malformed address is refused, a good one reaches the server and the card. */
    @Test
    public void emailNotificationAddressIsChangedInTheSettings() throws Exception {
        NotificationsActivity settings = openSettings(AccountTestSteps.openAccountTab());
        AppTestSupport.waitFor("the server's address", () -> "ada@riverside.library.test".equals(address(settings)));
        EditText address = row(settings.findViewById(R.id.recycler_view_notification_settings), 7).findViewById(R.id.edit_filter);
        // No "@", so applying must show a refusal dialog and leave the screen open.
        address.setText("ada.example.org");
        shadowOf(settings).clickMenuItem(R.id.action_apply);
        AppTestSupport.waitFor("the refusal", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(settings.isFinishing());
        // Dismissed so the second apply proceeds without the old dialog.
        ShadowDialog.getLatestDialog().dismiss();

        address.setText("ada@example.org");
        shadowOf(settings).clickMenuItem(R.id.action_apply);
        AppTestSupport.waitFor("the settings to be saved", settings::isFinishing);
        // The accepted address ends up on the current card.
        assertEquals("ada@example.org", card().getEmailAddress());
    }
}
