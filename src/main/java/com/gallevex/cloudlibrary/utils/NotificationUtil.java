/*
 * Schedules, posts and cancels local notifications for stored HomeNotification rows.
 * scheduleNotification packs the channel, text and id into a broadcast intent for
 * NotificationAlarmReceiver and sets an exact wake-up alarm. The receiver later calls
 * showNotification with those extras, which builds a high-priority notification that opens
 * SplashActivity on tap. The HomeNotification id serves both as the alarm's request code and as
 * the posted notification id, which ties each alarm to the notification it produces. The string
 * constants are the action and extra keys shared with the receiver.
 */
package com.gallevex.cloudlibrary.utils;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.AlarmManagerCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.db.model.HomeNotification;
import com.gallevex.cloudlibrary.model.NotificationTypes;
import com.gallevex.cloudlibrary.ui.splash.SplashActivity;

import java.util.List;

import org.joda.time.DateTime;

public class NotificationUtil {
    public static final String NOTIFICATION_ACTION = "scheduleNotification";
    public static final String NOTIFICATION_ID = "notificationId";
    public static final String NOTIFICATION_CHANNEL_ID = "channelId";
    public static final String NOTIFICATION_NAME = "channelName";
    public static final String NOTIFICATION_CONTENT = "content";

    public static void scheduleNotification(@NonNull Context context, @NonNull HomeNotification homeNotification) {
        // valueOf takes the stored int type. Its result is checked for null below, and a null
        // result leaves the channel id as just "channel_".
        HomeNotification.NotificationType notificationType = HomeNotification.NotificationType.valueOf(homeNotification.getNotificationType());
        // For example, HOLDS_AVAILABLE gives "channel_holds_available".
        String channelId = "channel_" + (notificationType != null ? notificationType.name().toLowerCase() : "");
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent(context, NotificationAlarmReceiver.class);
        alarmIntent.setAction(NotificationUtil.NOTIFICATION_ACTION);
        String channelName = channelId;
        // Only holds and due-for-return get a localized channel name; other types keep the channel
        // id as their name.
        if (notificationType != null) {
            switch (notificationType) {
                case HOLDS_AVAILABLE:
                    channelName = context.getString(R.string.HoldsAvailable);
                    break;
                case DUE_FOR_RETURN:
                    channelName = context.getString(R.string.titles_due_for_return);
                    break;
            }
        }
        // An unchanged name marks a type without its own wording, so the text falls back to the
        // row's title. Otherwise the localized channel name doubles as the text.
        if (channelName.equals(channelId)) {
            alarmIntent.putExtra(NotificationUtil.NOTIFICATION_CONTENT, homeNotification.getTitle());
        } else {
            alarmIntent.putExtra(NotificationUtil.NOTIFICATION_CONTENT, channelName);
        }
        alarmIntent.putExtra(NotificationUtil.NOTIFICATION_CHANNEL_ID, channelId);
        alarmIntent.putExtra(NotificationUtil.NOTIFICATION_NAME, channelName);
        alarmIntent.putExtra(NotificationUtil.NOTIFICATION_ID, homeNotification.getId());
        // The same receiver, action and request code yield the same PendingIntent. Scheduling a
        // row again therefore updates its extras and replaces its earlier alarm instead of adding
        // a second one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, homeNotification.getId(), alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        //Fire at 7:00 today, or at 7:00 tomorrow if snoozed past that time
        DateTime whenToFire = DateTime.now().withTimeAtStartOfDay().plusHours(7);
        // getSnoozedDate must be non-null here, and the receiver schedules only rows that pass
        // that check. A snooze until 9:00 today is after 7:00, so the alarm fires at 7:00
        // tomorrow; a snooze until 6:00 fires at 7:00 today. The result is never later than 7:00
        // tomorrow.
        if (homeNotification.getSnoozedDate().isAfter(whenToFire)) {
            whenToFire = whenToFire.plusDays(1);
        }
        if (alarmManager != null) {
            // Sets an exact RTC_WAKEUP alarm that also fires while the device is idle. On older
            // platforms the compat call falls back to a less strict setter.
            AlarmManagerCompat.setExactAndAllowWhileIdle(
                    alarmManager,
                    AlarmManager.RTC_WAKEUP,
                    whenToFire.getMillis(),
                    pendingIntent);
        }
    }

    public static void showNotification(@NonNull Context context, @NonNull NotificationTypes title,
                                        @NonNull String patronId, @NonNull String appName, @NonNull String message,
                                        int notificationId, @NonNull String channelId, @NonNull String channelName) {
        // 1. Create a NotificationManager
        String NOTIFICATION_CHANNEL_ID = channelId;
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);

        NotificationCompat.Builder notificationCompat;
        // Channels exist only from Android O. Creating a channel whose id already exists does not
        // change its importance, so IMPORTANCE_HIGH takes effect only when the channel is first
        // made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationCompat = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        } else {
            // Platforms before O ignore the channel id given to the builder.
            notificationCompat = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID);
        }

        Intent openNotificationIntent = new Intent(context, SplashActivity.class);
        openNotificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // SplashActivity gets the target screen and the patron as extras. CLEAR_TASK with NEW_TASK
        // starts it in a fresh task, replacing any existing one.
        openNotificationIntent.putExtra("show_screen", title.getTypeId());
        openNotificationIntent.putExtra("patron_id", patronId);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, openNotificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Auto-cancel removes the notification once it is tapped. On Android O and later, sound
        // and importance come from the channel rather than from these builder settings.
        notificationCompat.setSmallIcon(R.drawable.ic_cloud_library_notification)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentTitle(appName)
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true);

        Notification notification = notificationCompat.build();
        // Posting with an id that is already shown replaces that notification.
        notificationManagerCompat.notify(notificationId, notification);
    }

    /**
     * Builds one broadcast PendingIntent per row, keyed by the row id, and passes each to
     * AlarmManager.cancel. A null Context or a missing AlarmManager makes this a no-op. The list
     * itself must be non-null.
     */
    public static void clear(@Nullable Context context, List<HomeNotification> homeNotifications) {
        if (context != null) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (alarmManager != null) {
                Intent alarmIntent = new Intent(context, NotificationAlarmReceiver.class).setAction(NotificationUtil.NOTIFICATION_ACTION);
                for (HomeNotification homeNotification : homeNotifications) {
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, homeNotification.getId(),
                            alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    alarmManager.cancel(pendingIntent);
                }
            }
        }
    }

    public static void cancelNotification(@NonNull Context context, int notificationId, @Nullable String tag) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // showNotification posts without a tag, so a null tag matches the notifications it
            // posts.
            notificationManager.cancel(tag, notificationId);
        }
    }
}
