/*
 * Receives Firebase Cloud Messaging pushes and turns each one into a system notification that
 * opens SplashActivity. onMessageReceived reads the event type, body and patron id from the
 * message extras and routes by type to one of five show methods. Each show method builds an Intent
 * with the patron id (and, outside the raw case, a "show_screen" type id), wraps it in a
 * PendingIntent whose request code is the notification id, and hands everything to
 * showNotification, which registers the channel and posts. Ids come from a fixed 1 for unmatched
 * types, a rolling per-type counter, or a per-day counter for borrowed titles; the two counters
 * live in the "cloudlibrary" SharedPreferences file.
 */
package com.gallevex.cloudlibrary.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.annotation.IntRange
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.gallevex.cloudlibrary.R
import com.gallevex.cloudlibrary.model.NotificationTypes
import com.gallevex.cloudlibrary.ui.splash.SplashActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class CloudLibraryFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // toIntent() exposes the message fields as Intent extras; the code below looks first under
        // the "gcm.notification."-prefixed key and falls back to the plain key for each field.
        val extras = remoteMessage.toIntent().extras

        if (extras != null) {
            // The prefixed EventType wins over the plain one, and when neither key is present the
            // lookup is given an empty string rather than null.
            val notificationType = NotificationTypes.getNotificationType(
                extras.getString("gcm.notification.EventType") ?: extras.getString("EventType", "")
            )
            val notificationPayload =
                extras.getString("gcm.notification.body") ?: extras.getString("message")
            val patronId =
                extras.getString("gcm.notification.PatronId") ?: extras.getString("PatronId")

            // Both the body and the patron id must be non-empty; a message missing either posts
            // nothing, whatever its type.
            if (notificationPayload != null && notificationPayload.isNotEmpty() && patronId != null && patronId.isNotEmpty()) {
                // Four types get their own handler, and any other result of the type lookup goes
                // to showRawNotification.
                when (notificationType) {
                    NotificationTypes.BORROWED -> {
                        showTitlesBorrowedNotification(
                            this,
                            notificationPayload,
                            patronId
                        )
                    }

                    NotificationTypes.BOOK_DUE -> {
                        showTitlesDueForReturn(this, notificationPayload, patronId)
                    }

                    NotificationTypes.HOLD_AVAILABLE -> {
                        showHoldsAvailableNotification(
                            this,
                            notificationPayload,
                            patronId
                        )
                    }

                    NotificationTypes.SECURITY_READY -> {
                        showCheckoutCompleteNotification(
                            this,
                            notificationPayload,
                            patronId
                        )
                    }

                    else -> {
                        showRawNotification(this, notificationPayload, patronId)
                    }
                }
            }
        }
    }

    /**
     * Posts the body for a type with no dedicated handler; unlike the other show methods, the
     * intent carries only the patron id and no "show_screen" extra.
     */
    private fun showRawNotification(context: Context, notificationPayload: String, patronId: String) {
        // Create an explicit intent for an Activity in your app
        val intent = Intent(context, SplashActivity::class.java).apply {
            // NEW_TASK is needed to start an activity from a service context, and CLEAR_TASK
            // discards any existing task, so the tap always starts from SplashActivity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("patron_id", patronId)
        }

        // FLAG_IMMUTABLE exists only from API 23, hence the version check; FLAG_UPDATE_CURRENT
        // makes a matching existing PendingIntent take this intent's extras, so it opens with the
        // latest patron id.
        val pendingIntentFlags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        val notificationTitle = context.getString(R.string.app_name)
        // The id is always 1, so a newer raw notification replaces an earlier one that is still
        // showing.
        val notificationId = 1
        // Each notification's id is used as its request code, so PendingIntents of different
        // notifications stay distinct and keep their own patron id and screen.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(context, notificationId, intent, pendingIntentFlags)

        showNotification(
            context,
            notificationId,
            R.drawable.ic_cloud_library_notification,
            notificationTitle,
            notificationPayload,
            NotificationCompat.PRIORITY_HIGH,
            pendingIntent
        )
    }

    /**
     * Due-for-return notices take a rolling per-type id from getUniqueNotificationId, so several
     * of them can be visible at once.
     */
    private fun showTitlesDueForReturn(context: Context, notificationPayload: String, patronId: String) {
        // Create an explicit intent for an Activity in your app
        val intent = Intent(context, SplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("show_screen", NotificationTypes.BOOK_DUE.typeId)
            putExtra("patron_id", patronId)
        }

        val pendingIntentFlags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        val notificationId = getUniqueNotificationId(
            context,
            NotificationTypes.BOOK_DUE
        )
        val pendingIntent: PendingIntent = PendingIntent.getActivity(context, notificationId, intent, pendingIntentFlags)
        val notificationTitle = context.getString(R.string.app_name)

        showNotification(
            context,
            notificationId,
            R.drawable.ic_cloud_library_notification,
            notificationTitle,
            notificationPayload,
            NotificationCompat.PRIORITY_HIGH,
            pendingIntent
        )
    }

    /**
     * The only show method that numbers its notices with getDailyNotificationId, which counts per
     * UTC day and per patron.
     */
    private fun showTitlesBorrowedNotification(context: Context, notificationPayload: String, patronId: String) {
        // Create an explicit intent for an Activity in your app
        val intent = Intent(context, SplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("patron_id", patronId)
            putExtra("show_screen", NotificationTypes.BORROWED.typeId)
        }

        val pendingIntentFlags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        val notificationId = getDailyNotificationId(
            context,
            patronId,
            NotificationTypes.BORROWED
        )
        val pendingIntent: PendingIntent = PendingIntent.getActivity(context, notificationId, intent, pendingIntentFlags)
        val notificationTitle = context.getString(R.string.app_name)

        showNotification(
            context,
            notificationId,
            R.drawable.ic_cloud_library_notification,
            notificationTitle,
            notificationPayload,
            NotificationCompat.PRIORITY_HIGH,
            pendingIntent
        )
    }

    /**
     * Shares the rolling counter scheme with the due and security notices, each type counting
     * under its own preference key.
     */
    private fun showHoldsAvailableNotification(
        context: Context,
        notificationPayload: String,
        patronId: String
    ) {
        // Create an explicit intent for an Activity in your app
        val intent = Intent(context, SplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("show_screen", NotificationTypes.HOLD_AVAILABLE.typeId)
            putExtra("patron_id", patronId)
        }

        val pendingIntentFlags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        val notificationId = getUniqueNotificationId(
            context,
            NotificationTypes.HOLD_AVAILABLE
        )
        val pendingIntent: PendingIntent = PendingIntent.getActivity(context, notificationId, intent, pendingIntentFlags)
        val notificationTitle = context.getString(R.string.app_name)

        showNotification(
            context,
            notificationId,
            R.drawable.ic_cloud_library_notification,
            notificationTitle,
            notificationPayload,
            NotificationCompat.PRIORITY_HIGH,
            pendingIntent
        )
    }


    /**
     * Runs for SECURITY_READY events and passes that type's typeId as the screen extra.
     */
    private fun showCheckoutCompleteNotification(
        context: Context,
        notificationPayload: String,
        patronId: String
    ) {
        // Create an explicit intent for an Activity in your app
        val intent = Intent(context, SplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("show_screen", NotificationTypes.SECURITY_READY.typeId)
            putExtra("patron_id", patronId)
        }

        val pendingIntentFlags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        val notificationId = getUniqueNotificationId(
            context,
            NotificationTypes.SECURITY_READY
        )
        val pendingIntent: PendingIntent = PendingIntent.getActivity(context, notificationId, intent, pendingIntentFlags)
        val notificationTitle = context.getString(R.string.app_name)

        showNotification(
            context,
            notificationId,
            R.drawable.ic_cloud_library_notification,
            notificationTitle,
            notificationPayload,
            NotificationCompat.PRIORITY_HIGH,
            pendingIntent
        )
    }

    /**
     * Returns the next id in a cycle of 999 values, typeId to typeId + 998, kept under
     * KEY_NOTIFICATION_TYPE + typeId. For a typeId of 100 with nothing stored, the default 100
     * gives 101, and later calls give 102 up to 1098. The call after that computes 1099, which
     * exceeds 1098, so it stores and returns 100, and the next call returns 101 again. After a
     * wrap, a reused id replaces any notification of that id still shown.
     */
    private fun getUniqueNotificationId(context: Context, notificationType: NotificationTypes): Int {
        val sharedPreferences = context.getSharedPreferences("cloudlibrary", Context.MODE_PRIVATE)
        val typeId = notificationType.typeId
        val lastUsedId = sharedPreferences.getInt(KEY_NOTIFICATION_TYPE + typeId, typeId) + 1
        val uniqueLastUsedId = if (lastUsedId > typeId + 998) typeId else lastUsedId
        // apply() updates the in-memory preferences at once and writes to disk later, so the next
        // call already reads the new value.
        sharedPreferences.edit().putInt(KEY_NOTIFICATION_TYPE + typeId, uniqueLastUsedId).apply()
        return uniqueLastUsedId
    }

    /**
     * Numbers borrowed notices within the current UTC day using three keys. A boolean flag is
     * named by the day-start millis and is shared by every patron and type. A per-patron, per-day
     * int holds that patron's last id. A per-type int holds the highest id handed out since the
     * flag was set.
     */
    private fun getDailyNotificationId(context: Context, patronId: String, notificationType: NotificationTypes): Int {
        val sharedPreferences = context.getSharedPreferences("cloudlibrary", Context.MODE_PRIVATE)
        val utcNow = DateTime.now(DateTimeZone.UTC)
        // Subtracting the milliseconds elapsed since midnight gives the epoch millis of 00:00 UTC
        // today; at 13:30 UTC, 48,600,000 ms are removed.
        val todayStartUtcMs = utcNow.minus(utcNow.millisOfDay.toLong()).millis
        val typeId = notificationType.typeId
        // Plain string concatenation: patron "42" and day start D give "42" followed by D's
        // digits, with no separator.
        var notificationKey = patronId + todayStartUtcMs
        var lastUsed = sharedPreferences.getBoolean(todayStartUtcMs.toString(), false)

        // First call of the UTC day: sets the flag, resets this type's shared counter to typeId
        // and returns typeId itself.
        if (!lastUsed) {
            sharedPreferences.edit()
                    .putBoolean(todayStartUtcMs.toString(), true)
                    .putInt(notificationKey, typeId)
                    .putInt(KEY_LAST_USED_ID_PREFIX + typeId, typeId).apply()
            return typeId
        } else {
            val lastNotificationId = sharedPreferences.getInt(notificationKey, typeId)
            val lastUsedId = sharedPreferences.getInt(KEY_LAST_USED_ID_PREFIX + typeId, typeId)
            // Example with typeId 100 after the day's first call stored 100 in both keys: the next
            // call gets max(100, 100) + 1 = 101 and stores it for the patron and the type. A
            // second patron then reads its own default 100 and the shared 101, and gets 102.
            val nextId = maxOf(lastNotificationId, lastUsedId) + 1
            // lastUsedId is shared by all patrons of this type and is the highest id given out
            // today, so the next id always follows it and never reuses an id shown today.
            if (nextId != lastUsedId) {
                sharedPreferences.edit()
                        .putBoolean(todayStartUtcMs.toString(), true)
                        .putInt(notificationKey, nextId)
                        .putInt(KEY_LAST_USED_ID_PREFIX + typeId, nextId).apply()
                return nextId
            } else {
                val nextIdPlusOne = lastUsedId + 1
                sharedPreferences.edit()
                        .putBoolean(todayStartUtcMs.toString(), true)
                        .putInt(notificationKey, nextIdPlusOne)
                        .putInt(KEY_LAST_USED_ID_PREFIX + typeId, nextIdPlusOne).apply()
                return nextIdPlusOne
            }
        }
    }

    companion object {
        /**
         * On Android O and later, the user's settings stay attached to the channel created under
         * this id.
         */
        private const val CHANNEL_ID = "cloud-library-channel"
        /**
         * The two prefixes name different counters in the same preferences file: this one the
         * rolling per-type ids, KEY_LAST_USED_ID_PREFIX the daily borrowed ids. Both are suffixed
         * with the type id.
         */
        private const val KEY_NOTIFICATION_TYPE = "notification_type_"
        private const val KEY_LAST_USED_ID_PREFIX = "lastUsedId_"
    }

    /**
     * Shows a notification.
     *
     * @param context           The context that will be used for the notification.
     * @param notificationId    int to identify the notification once it is created.
     * @param notificationTitle title of the message when it is created.
     * @param notificationContent  text that will be shown in the message once it is created.
     */
    private fun showNotification(
        context: Context,
        @IntRange(from = 0L) notificationId: Int,
        @DrawableRes notificationIcon: Int,
        notificationTitle: String,
        notificationContent: String,
        @IntRange(from = 1L) priority: Int,
        contentIntent: PendingIntent
    ) {
        // The builder's priority governs alerting before Android O; from O on, the channel's
        // IMPORTANCE_HIGH decides instead. setAutoCancel removes the notification once its content
        // intent is tapped.
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(notificationIcon)
                .setContentTitle(notificationTitle)
                .setContentText(notificationContent)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .setPriority(priority)
        // Create the Notification Channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists keeps the importance the user chose and
            // only refreshes name and description, so repeating this before every post does not
            // reset user settings.
            val channelName = context.getString(R.string.default_notification_channel_id)
            val description = context.getString(R.string.channel_description)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(CHANNEL_ID, channelName, importance)
            channel.description = description
            // Register the Notification Channel with the Notification Manager
            val notificationManager = context.getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(channel)
        }
        // Posting comes after channel registration because on Android O and later a notification
        // sent to a missing channel is not displayed; notify with an id already showing replaces
        // that notification.
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        notificationManagerCompat.notify(notificationId, builder.build())
    }
}
