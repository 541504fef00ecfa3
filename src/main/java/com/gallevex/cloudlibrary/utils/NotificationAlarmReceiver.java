/*
 * Handles scheduled notification alarms, clock changes and boot broadcasts, holding a partial wake
 * lock while it reads the local database. An alarm posts a notification only if all of these hold:
 * system notifications are on, the stored HomeNotification still exists, and the current library
 * card allows pushes both in general and for that type. Clock-change and boot broadcasts cancel
 * the alarms of every stored notification, then schedule again only the ones snoozed with a date.
 * The extras read here are the ones NotificationUtil.scheduleNotification puts on the alarm
 * intent.
 */
package com.gallevex.cloudlibrary.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import com.gallevex.cloudlibrary.CloudLibraryApp;
import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.db.CloudLibraryDb;
import com.gallevex.cloudlibrary.db.model.HomeNotification;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.model.NotificationTypes;

import java.util.List;

public class NotificationAlarmReceiver extends BroadcastReceiver {
    /**
     * Timeout passed to acquire, so the wake lock expires after 15 seconds at most.
     */
    private static final long LOCK_TIME = 15 * 1000; // 15 seconds.
    private static final String TAG = "NotificationAlarmReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Without a PowerManager the broadcast is ignored entirely, including boot and
        // clock-change handling.
        if (pm != null) {
            PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
            wl.acquire(LOCK_TIME);
            CloudLibraryApp app = ((CloudLibraryApp) context.getApplicationContext());
            CloudLibraryDb db = CloudLibraryApp.initDatabase(app);
            if (NotificationUtil.NOTIFICATION_ACTION.equals(intent.getAction())) {
                NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
                boolean notificationsEnabled = notificationManagerCompat.areNotificationsEnabled();
                if (notificationsEnabled) {
                    // A missing extra yields 0, which is then looked up like any other id.
                    int notificationId = intent.getIntExtra(NotificationUtil.NOTIFICATION_ID, 0);
                    HomeNotification homeNotification = db.homeNotificationDao().getHomeNotificationById(notificationId);
                    // Once the notification row is deleted, its alarm no longer posts anything.
                    if (homeNotification != null) {
                        LibraryCard card = db.libraryCardsDao().getCurrentLibraryCard();
                        if (card != null && card.isPushNotificationsEnabled()) {
                            // Each known type is gated by its own card toggle. Types other than
                            // these three post without a per-type check.
                            if (homeNotification.getNotificationType() == HomeNotification.NotificationType.HOLDS_AVAILABLE.getTypeValue()) {
                                if (card.isPushNotificationsItemsHoldPickup()) {
                                    postNotification(context, intent, NotificationTypes.HOLD_AVAILABLE, card.getPatronId());
                                }
                            } else if (homeNotification.getNotificationType() == HomeNotification.NotificationType.DUE_FOR_RETURN.getTypeValue()) {
                                if (card.isPushNotificationsItemsDueSoon()) {
                                    postNotification(context, intent, NotificationTypes.BOOK_DUE, card.getPatronId());
                                }
                            } else if (homeNotification.getNotificationType() == HomeNotification.NotificationType.BORROWED.getTypeValue()) {
                                if (card.isPushNotificationsItemsBorrowed()) {
                                    postNotification(context, intent, NotificationTypes.BORROWED, card.getPatronId());
                                }
                            } else {
                                //Unknown
                                postNotification(context, intent, NotificationTypes.UNKNOWN, card.getPatronId());
                            }
                        }
                    }
                }
            } else if (Intent.ACTION_TIME_CHANGED.equals(intent.getAction())) {
                // Alarms hold absolute trigger times computed from the clock, so after a clock
                // change they are computed again.
                cancelAndReschedule(context, db);
            } else if (Intent.ACTION_LOCKED_BOOT_COMPLETED.equals(intent.getAction())
                    || Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
                // AlarmManager alarms do not survive a reboot, so they are set again here.
                cancelAndReschedule(context, db);
            }
            wl.release();
        }
    }

    private void cancelAndReschedule(@NonNull Context context, @NonNull CloudLibraryDb db) {
        List<HomeNotification> homeNotifications = db.homeNotificationDao().getAllHomeNotifications();
        //First cancel all alarms
        NotificationUtil.clear(context, homeNotifications);
        //Then reschedule
        for (HomeNotification homeNotification : homeNotifications) {
            // Rows that are not snoozed, or have no snooze date, lose their alarm here and get no
            // new one.
            if (shouldSchedule(homeNotification)) {
                NotificationUtil.scheduleNotification(context, homeNotification);
            }
        }
    }

    //Only snoozed HomeNotifications with a snooze date get rescheduled
    private boolean shouldSchedule(HomeNotification homeNotification) {
        return homeNotification.isSnoozed() && homeNotification.getSnoozedDate() != null;
    }

    /**
     * The title is always the app name. The content, channel and id come from the alarm's extras.
     * Posting reuses the row id, so a later alarm for the same row replaces the notification
     * already shown.
     */
    private void postNotification(Context context, Intent intent, NotificationTypes type, String patronId) {
        NotificationUtil.showNotification(context, type,
                patronId,
                context.getString(R.string.app_name),
                intent.getStringExtra(NotificationUtil.NOTIFICATION_CONTENT),
                intent.getIntExtra(NotificationUtil.NOTIFICATION_ID, 0),
                intent.getStringExtra(NotificationUtil.NOTIFICATION_CHANNEL_ID),
                intent.getStringExtra(NotificationUtil.NOTIFICATION_NAME));
    }

}
