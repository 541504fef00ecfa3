/*
 * Runs as a foreground service that mirrors one audiobook download's progress in a low-importance
 * notification. Each start replaces any earlier subscription to the download engine's events for
 * the given content id. The service stops itself once the download completes, pauses, is cancelled
 * or fails, or when no content id or engine is available.
 */
package com.gallevex.cloudlibrary.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.gallevex.cloudlibrary.CloudLibraryApp;
import com.gallevex.cloudlibrary.R;

import io.audioengine.mobile.DownloadEngine;
import io.audioengine.mobile.DownloadEvent;

import rx.Subscription;

/**
 * Started by AudioPlayerActivity with the content id of an audiobook being downloaded: shows the
 * download progress in a foreground notification until the download ends.
 */
public class AudioDownloadMonitoringService extends Service {

    private static final String DOWNLOAD_CHANNEL = "com.gallevex.cloudlibrary.notifications.download";
    private static final int NOTIFICATION_ID = 1002;

    private Subscription subscription;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null) {
            notificationManager.createNotificationChannel(new NotificationChannel(DOWNLOAD_CHANNEL, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        // The service enters the foreground at 0% before the intent is checked, so even the early
        // stopSelf path below has already shown a notification.
        startForeground(NOTIFICATION_ID, notification(0));

        String contentId = intent != null ? intent.getStringExtra("contentIdKey") : null;
        DownloadEngine downloadEngine = ((CloudLibraryApp) getApplication()).getDownloadEngine();
        if (contentId == null || downloadEngine == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // A new start replaces the old event stream, so only the latest content id is tracked and
        // earlier events cannot stop or update the service.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = downloadEngine.events(contentId).subscribe(event -> {
            Integer code = event.getCode();
            // A null code is treated like an end state; any other code that is not a progress
            // update is ignored.
            if (event.isError() || code == null || code == DownloadEvent.CONTENT_DOWNLOAD_COMPLETED
                    || code == DownloadEvent.DOWNLOAD_PAUSED || code == DownloadEvent.DOWNLOAD_CANCELLED) {
                stopSelf();
            } else if (code == DownloadEvent.DOWNLOAD_PROGRESS_UPDATE && notificationManager != null) {
                // Re-posting under the same id replaces the notification; with a maximum of 100, a
                // percentage of 42 shows the bar 42% full.
                notificationManager.notify(NOTIFICATION_ID, notification(event.getContentPercentage()));
            }
        }, throwable -> stopSelf());
        return START_NOT_STICKY;
    }

    private android.app.Notification notification(int percentage) {
        return new NotificationCompat.Builder(this, DOWNLOAD_CHANNEL)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setProgress(100, percentage, false)
                .setOnlyAlertOnce(true)
                .build();
    }

    @Override
    public void onDestroy() {
        // Releasing the subscription here stops later events from calling notify or stopSelf on a
        // destroyed service.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
