/*
 * Receives the geofence transitions MainActivity registers around the library branches of each
 * card. Entering a branch's area posts a notification that opens the card (HomeFlipped screen) for
 * the card's patron; leaving it removes that notification. The notification id is 21454354 and its
 * tag the geofence request id (GeoFencingCardInfo: "cardId:libraryId:patronId"), the same pair
 * MainActivity and AccountFragment cancel.
 */
package com.gallevex.cloudlibrary.geo;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.model.NotificationTypes;
import com.gallevex.cloudlibrary.ui.splash.SplashActivity;
import com.gallevex.cloudlibrary.utils.NotificationUtil;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import timber.log.Timber;

/**
 * onReceive runs on the main thread for each broadcast. Each triggering geofence is handled on its
 * own, so one event can post or remove several notifications.
 */
public class GeofenceBroadcastReceiver extends BroadcastReceiver {

    private static final int GEOFENCE_NOTIFICATION_ID = 21454354;
    private static final String GEOFENCE_CHANNEL_ID = "geofence";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null event has nothing to handle, so the receiver stops here.
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        if (geofencingEvent == null) {
            return;
        }
        if (geofencingEvent.hasError()) {
            Timber.w(GeofenceErrorMessages.getErrorString(context, geofencingEvent.getErrorCode()));
            return;
        }
        int transition = geofencingEvent.getGeofenceTransition();
        if (geofencingEvent.getTriggeringGeofences() == null) {
            return;
        }
        for (Geofence geofence : geofencingEvent.getTriggeringGeofences()) {
            String cardInfo = geofence.getRequestId();
            // Only enter and exit are acted on; any other transition type, such as dwell, leaves
            // notifications as they are.
            if (transition == Geofence.GEOFENCE_TRANSITION_ENTER) {
                showNotification(context, cardInfo);
            } else if (transition == Geofence.GEOFENCE_TRANSITION_EXIT) {
                // Cancelling by the same id and request-id tag removes only this card's
                // notification and leaves those of other cards in place.
                NotificationUtil.cancelNotification(context, GEOFENCE_NOTIFICATION_ID, cardInfo);
            }
        }
    }

    private void showNotification(Context context, String cardInfo) {
        // For request id "c1:l1:p1" the parts are c1, l1 and p1, so the patron id is p1; with
        // fewer than three parts an empty patron id is passed.
        String[] parts = cardInfo.split(":");
        String patronId = parts.length > 2 ? parts[2] : "";

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }
        // Channels exist only from Android O on; creating one that already exists with the same
        // values does nothing, so this runs before every notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(GEOFENCE_CHANNEL_ID,
                    context.getString(R.string.GeoLocation), NotificationManager.IMPORTANCE_HIGH));
        }

        Intent openIntent = new Intent(context, SplashActivity.class);
        // NEW_TASK is needed to start an activity from a receiver's context; CLEAR_TASK makes the
        // splash screen start in a fresh task.
        openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        openIntent.putExtra("show_screen", NotificationTypes.HOME_FLIPPED.getTypeId());
        openIntent.putExtra("patron_id", patronId);
        // The request code taken from the request id's hash separates the PendingIntents of
        // different cards; UPDATE_CURRENT replaces the extras of an existing one with the same
        // code.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, cardInfo.hashCode(), openIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, GEOFENCE_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_cloud_library_notification)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.geofence_notification_message))
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true);
        // Posting with the request id as tag replaces an earlier notification for the same card
        // instead of adding a second one.
        notificationManager.notify(cardInfo, GEOFENCE_NOTIFICATION_ID, builder.build());
    }
}
