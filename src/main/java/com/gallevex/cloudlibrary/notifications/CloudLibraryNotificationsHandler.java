/*
 * Turns incoming push messages into system notifications that open SplashActivity when tapped.
 * onReceive reads the event type, message and patron id from the bundle, drops messages with no
 * text, and dispatches by type to a builder method. Each builder method makes a launch intent
 * carrying the patron id and, for most types, a screen id, picks a notification id and hands off
 * to showNotification. Ids come from counters kept in the "cloudlibrary" shared preferences: a
 * wrapping counter per type, a daily counter for borrowed titles, or the fixed id 1 for plain
 * messages. Because a repeated id replaces the notification already shown under it, these counters
 * decide what stacks and what is replaced.
 */
package com.gallevex.cloudlibrary.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.DrawableRes;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.model.NotificationTypes;
import com.gallevex.cloudlibrary.ui.splash.SplashActivity;
import com.microsoft.windowsazure.notifications.NotificationsHandler;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class CloudLibraryNotificationsHandler extends NotificationsHandler {

    /**
     * Must match the channel created in showNotification; on Android O and later a notification
     * posted to a channel that does not exist is not shown.
     */
    private static final String CHANNEL_ID = "cloud-library-channel";
    /**
     * Prefix for the per-type counter keys; the type id is appended, giving notification_type_
     * followed by T for a type id T.
     */
    private static final String KEY_NOTIFICATION_TYPE = "notification_type_";
    /**
     * Prefix for the last id handed out by the daily counter for each type, shared by all patrons.
     */
    private static final String KEY_LAST_USED_ID_PREFIX = "lastUsedId_";

    @Override
    public void onReceive(Context context, Bundle bundle) {
        // A missing EventType is read as an empty string, and PatronId likewise defaults to empty,
        // so neither value is null below.
        NotificationTypes notificationType = NotificationTypes.getNotificationType(bundle.getString("gcm.notification.EventType",""));
        String testMessage;
        String patronId;
        testMessage = bundle.getString("message");
        patronId = bundle.getString("gcm.notification.PatronId","");

        // Only the message is required: a null or empty message posts nothing, whatever the type.
        if (testMessage == null || testMessage.isEmpty()) {
            return;
        }

        // RETURNED and every type without its own case fall back to the plain notification, which
        // has no target screen.
        switch (notificationType) {
            case HOLD_AVAILABLE: {
                showHoldsAvailableNotification(context, testMessage, patronId);
                break;
            }
            case SECURITY_READY: {
                showCheckoutCompleteNotification(context, testMessage, patronId);
                break;
            }
            case BORROWED: {
                showTitlesBorrowedNotification(context, testMessage, patronId);
                break;
            }
            case RETURNED: {
                showRawNotification(context, testMessage, patronId);
                break;
            }
            case BOOK_DUE: {
                showTitlesDueForReturn(context, testMessage, patronId);
                break;
            }
            default: {
                showRawNotification(context, testMessage, patronId);
            }
        }
    }

    private void showRawNotification(Context context, String message, String patronId) {
        // This intent carries no show_screen extra, so tapping only opens the app; the fixed id 1
        // means each new plain message replaces the previous one.
        Intent intent = new Intent(context, SplashActivity.class);
        // NEW_TASK is needed to start an activity from a non-activity context, and CLEAR_TASK
        // drops any existing task so the splash screen starts fresh.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("patron_id", patronId);
        // Each notification uses its notification id as request code, so FLAG_UPDATE_CURRENT only
        // replaces the extras of the pending intent belonging to a notification with the same id.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
        showNotification(context, 1, R.drawable.ic_cloud_library_notification, context.getString(R.string.app_name), message, NotificationCompat.PRIORITY_HIGH, pendingIntent);
    }

    private void showTitlesDueForReturn(Context context, String message, String patronId) {
        Intent dueForReturnIntent = new Intent(context, SplashActivity.class);
        dueForReturnIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        dueForReturnIntent.putExtra("show_screen", NotificationTypes.BOOK_DUE.getTypeId());
        dueForReturnIntent.putExtra("patron_id", patronId);
        // Due, hold and security-ready notifications each take the next id from their own type's
        // wrapping counter, so several can be shown side by side.
        int notificationId = getUniqueNotificationId(context, NotificationTypes.BOOK_DUE);
        // FLAG_IMMUTABLE exists only from API 23, so older versions get FLAG_UPDATE_CURRENT alone.
        PendingIntent pendingBorrowedIntent = PendingIntent.getActivity(context, notificationId, dueForReturnIntent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
        showNotification(context, notificationId, R.drawable.ic_cloud_library_notification, context.getString(R.string.app_name), message, NotificationCompat.PRIORITY_HIGH, pendingBorrowedIntent);
    }

    private void showTitlesBorrowedNotification(Context context, String message, String patronId) {
        Intent borrowedIntent = new Intent(context, SplashActivity.class);
        borrowedIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        borrowedIntent.putExtra("patron_id", patronId);
        borrowedIntent.putExtra("show_screen", NotificationTypes.BORROWED.getTypeId());
        // Borrowed notifications instead use the daily counter, keyed by patron and UTC day.
        int notificationId = getDailyNotificationId(context, patronId, NotificationTypes.BORROWED);
        PendingIntent pendingBorrowedIntent = PendingIntent.getActivity(context, notificationId, borrowedIntent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
        showNotification(context, notificationId, R.drawable.ic_cloud_library_notification, context.getString(R.string.app_name), message, NotificationCompat.PRIORITY_HIGH, pendingBorrowedIntent);
    }

    private void showHoldsAvailableNotification(Context context, String message, String patronId) {
        Intent resultIntent = new Intent(context, SplashActivity.class);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        resultIntent.putExtra("show_screen", NotificationTypes.HOLD_AVAILABLE.getTypeId());
        resultIntent.putExtra("patron_id", patronId);
        int notificationId = getUniqueNotificationId(context, NotificationTypes.HOLD_AVAILABLE);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, resultIntent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
        showNotification(context, notificationId, R.drawable.ic_cloud_library_notification, context.getString(R.string.app_name), message, NotificationCompat.PRIORITY_HIGH, pendingIntent);
    }

    private void showCheckoutCompleteNotification(Context context, String message, String patronId) {
        Intent resultIntent = new Intent(context, SplashActivity.class);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        resultIntent.putExtra("show_screen", NotificationTypes.SECURITY_READY.getTypeId());
        resultIntent.putExtra("patron_id", patronId);
        int notificationId = getUniqueNotificationId(context, NotificationTypes.SECURITY_READY);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, resultIntent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
        showNotification(context, notificationId, R.drawable.ic_cloud_library_notification, context.getString(R.string.app_name), message, NotificationCompat.PRIORITY_HIGH, pendingIntent);
    }

    /**
     * Returns the next id for a type from a counter stored under notification_type_ plus the type
     * id, wrapping so ids stay within a fixed range above the type id.
     */
    private int getUniqueNotificationId(Context context, NotificationTypes notificationType) {
        SharedPreferences prefs = context.getSharedPreferences("cloudlibrary", Context.MODE_PRIVATE);
        int notificationIncrementId = notificationType.getTypeId();
        String keyNotificationType = KEY_NOTIFICATION_TYPE + notificationIncrementId;
        // With no stored value the counter starts at the type id, so the first call ever returns
        // the type id plus 1.
        notificationIncrementId = prefs.getInt(keyNotificationType, notificationIncrementId) + 1;
        // Example for type id T: a stored T+998 gives T+999, which exceeds the bound and resets to
        // T; the next call returns T+1 again, so ids cycle through 999 values and the oldest one
        // is reused.
        if (notificationIncrementId > notificationType.getTypeId() + 998) {
            notificationIncrementId = notificationType.getTypeId();
        }
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // an immediate next call sees the new value.
        prefs.edit().putInt(keyNotificationType, notificationIncrementId).apply();
        return notificationIncrementId;
    }

    /**
     * Gets the daily updating id for a notification. Checks if a notification has already been sent
     * today (UTC) using the start-of-day millis as key.
     */
    private int getDailyNotificationId(Context context, String patronId, NotificationTypes notificationType) {
        SharedPreferences preferences = context.getSharedPreferences("cloudlibrary", Context.MODE_PRIVATE);

        // Start of the current UTC day in epoch millis, found as now minus the milliseconds
        // elapsed since midnight; at 10:00 UTC that is now minus 36,000,000.
        long mls = DateTime.now(DateTimeZone.UTC).minus(DateTime.now(DateTimeZone.UTC).getMillisOfDay()).getMillis();
        int incrementId = notificationType.getTypeId();
        // Per-patron key for today's last id; with an empty patron id the key is just the millis.
        String keyNotificationTypeIncrementId = patronId + mls;
        //check to see if a notification has already been sent today

        if (!preferences.getBoolean(String.valueOf(mls), false)) {
            //first notification of the day uses the type id
            SharedPreferences.Editor editor = preferences.edit();

            // The day flag is keyed by the millis alone, so it is shared by all patrons and types:
            // only the first call of a UTC day to this method takes this branch.
            editor.putBoolean(String.valueOf(mls), true);

            //replace the current value with the type id
            editor.putInt(keyNotificationTypeIncrementId, incrementId);
            // Resetting the shared last-used id to T means the day's first notification gets id T,
            // and on a new day it replaces any notification still shown under T.
            editor.putInt(KEY_LAST_USED_ID_PREFIX + incrementId, incrementId);
            editor.apply();
        } else {
            //increment the id value

            int lastSentNotificationId = preferences.getInt(keyNotificationTypeIncrementId, incrementId);
            // Both reads default to the type id, so a patron not yet seen today still counts up
            // from the shared last-used id.
            int lastUsedId = preferences.getInt(KEY_LAST_USED_ID_PREFIX + incrementId, incrementId);

            // Example: the first call of the day returns T; the next returns max(T, T) + 1 = T +
            // 1; a different patron then gets max(T, T + 1) + 1 = T + 2, so ids stay distinct
            // across patrons within a day.
            int newNotificationId = Math.max(lastSentNotificationId, lastUsedId) + 1;

            if (newNotificationId == lastUsedId) {
                //skip past the last used id
                newNotificationId = lastUsedId + 1;
            }

            SharedPreferences.Editor editor = preferences.edit();

            editor.putBoolean(String.valueOf(mls), true);

            editor.putInt(keyNotificationTypeIncrementId, newNotificationId);
            // Advancing the shared last-used id makes the next caller, whatever its patron, count
            // past this one.
            editor.putInt(KEY_LAST_USED_ID_PREFIX + incrementId, newNotificationId);
            editor.apply();

            incrementId = newNotificationId;
        }

        return incrementId;
    }

    /**
     * Builds and posts one notification under the given id; on Android O and later the channel's
     * importance governs how it is presented, rather than the builder's priority, sound and
     * defaults.
     */
    @SuppressWarnings("SameParameterValue")
    private void showNotification(Context context, int id,
                                  @DrawableRes int icon,
                                  String title, String text,
                                  int priority,
                                  PendingIntent pendingIntent) {

        // setAutoCancel removes the notification when tapped; the sound, defaults and priority
        // take effect on versions before O, which read them from the notification itself.
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context, CHANNEL_ID)
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setSmallIcon(icon)
                        .setContentTitle(title)
                        .setContentText(text)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)
                        .setPriority(priority);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created on every post; creating a channel whose id already exists
            // keeps its importance and only refreshes the name and description.
            CharSequence name = context.getString(R.string.default_notification_channel_id);
            String description = context.getString(R.string.channel_description);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setDescription(description);

            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // Posting with an id that is already showing replaces that notification instead of adding
        // another.
        notificationManager.notify(id, builder.build());
    }
}
