/*
 * Keeps a media session and a media-style playback notification in step with the shared audiobook
 * engine. Each start command records the content id when one is given and resubscribes to engine
 * events on the main thread. It then either posts the notification or hands a button action to
 * AudioUtil on a later main-thread turn. Engine events refresh the subtitle and session state and
 * move the service in or out of the foreground. On stop or end they tear down the session and stop
 * the service. Browsing clients are refused, so the session serves only transport controls.
 */
package com.gallevex.cloudlibrary.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.media.MediaBrowserServiceCompat;
import androidx.media.app.NotificationCompat.MediaStyle;
import androidx.media.session.MediaButtonReceiver;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.repository.books.BooksApiRepository;
import com.gallevex.cloudlibrary.repository.books.BooksDbRepository;
import com.gallevex.cloudlibrary.repository.mads.MobileAppDocServiceApiRepository;
import com.gallevex.cloudlibrary.ui.audio.AudioPlayerActivity;
import com.quaranix.android.cloudlibrary.util.AudioUtil;
import com.utility.android.base.shared.BasePrefs;

import java.util.List;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import io.audioengine.mobile.Chapter;
import io.audioengine.mobile.Content;
import io.audioengine.mobile.PlaybackEngine;
import io.audioengine.mobile.PlaybackEvent;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Playback notification and media session of the audiobook player. AudioPlayerActivity starts it
 * with the notify action and the content id (extra contentIdKey); the notification buttons come
 * back here as actions, and the engine is driven through AudioUtil.
 */
public class AudioMediaBrowserService extends MediaBrowserServiceCompat {
    /**
     * Shared by startForeground, notify and cancel, so the playing, paused and stopped states all
     * act on one notification.
     */
    private static final int PLAY_NOTIFICATION_ID = 623417680;
    private static final String MEDIA_CHANNEL = "com.gallevex.cloudlibrary.notifications.media";

    /**
     * Every action except ACTION_START_NOTIFY comes back from a notification button as an intent
     * to this service and is dispatched in onStartCommand.
     */
    private static final String ACTION_TOGGLE = "com.gallevex.cloudlibrary.player.toggle";
    private static final String ACTION_PREVIOUS = "com.gallevex.cloudlibrary.player.previous";
    /**
     * The only public action; it posts the notification at once in the playing state, without
     * waiting for an engine event.
     */
    public static final String ACTION_START_NOTIFY = "com.gallevex.cloudlibrary.player.notify";
    private static final String ACTION_FORWARD15 = "com.gallevex.cloudlibrary.player.forward15";
    private static final String ACTION_BACK15 = "com.gallevex.cloudlibrary.player.back15";
    private static final String ACTION_NEXT = "com.gallevex.cloudlibrary.player.next";
    private static final String ACTION_STOP = "com.gallevex.cloudlibrary.player.stop";

    @Inject
    BooksApiRepository booksApiRepository;
    @Inject
    BooksDbRepository booksDbRepository;
    @Inject
    MobileAppDocServiceApiRepository mobileAppDocServiceApiRepository;

    private PlaybackEngine playbackEngine;
    private NotificationManagerCompat notificationManager;
    private MediaSessionCompat mediaSession;
    private Subscription playbackSubscription;
    /**
     * Set from the start intent's contentIdKey or from each playback event's content. It is kept
     * when a later intent, such as a button action, lacks the extra.
     */
    private String contentId;
    /**
     * Chapter title shown as the notification text; null until the first event that carries both a
     * chapter and content.
     */
    private String subtitle;

    @Nullable
    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, @Nullable Bundle rootHints) {
        // A null root refuses every browsing client, so this service serves only its media session
        // and notification.
        return null;
    }

    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        // No browsable items exist, so every children request is answered with null.
        result.sendResult(null);
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, as dagger-android expects for services, so the
        // injected fields are set before anything else runs.
        AndroidInjection.inject(this);
        super.onCreate();
        playbackEngine = AudioUtil.getInstance().getPlaybackEngine();
        notificationManager = NotificationManagerCompat.from(this);
        mediaSession = new MediaSessionCompat(this, getString(R.string.app_name) + "Media Session");
        // Transport controls from media buttons, the lock screen or other controllers reach these
        // callbacks and are forwarded to the shared AudioUtil player.
        mediaSession.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public void onPlay() {
                AudioUtil.getInstance().resume();
            }

            @Override
            public void onPause() {
                AudioUtil.getInstance().pause();
            }

            @Override
            public void onSkipToPrevious() {
                AudioUtil.getInstance().previousChapter();
            }

            @Override
            public void onSkipToNext() {
                AudioUtil.getInstance().nextChapter();
            }

            @Override
            public void onSeekTo(long pos) {
                AudioUtil.getInstance().seekTo(pos);
            }

            @Override
            public void onStop() {
                AudioUtil.getInstance().stopAudio();
            }
        });
        // The session token must be set for the media browser service to expose the session to
        // controllers.
        setSessionToken(mediaSession.getSessionToken());
        // Channels exist only from Android O; on older versions NotificationCompat ignores the
        // channel id passed to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(MEDIA_CHANNEL, "Playback", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setShowBadge(false);
            notificationManager.createNotificationChannel(channel);
        }
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // A null intent does nothing here; with START_NOT_STICKY the system does not restart the
        // service after killing it.
        if (intent != null) {
            if (intent.getStringExtra("contentIdKey") != null) {
                contentId = intent.getStringExtra("contentIdKey");
            }
            // Each start resubscribes and replaces any live subscription, so at most one
            // subscription exists at a time.
            subscribeToPlaybackEvents();
            final String action = intent.getAction();
            if (ACTION_START_NOTIFY.equals(action)) {
                showNotification(true);
            } else if (action != null) {
                // The Handler binds to the looper of the calling main thread, so the action runs
                // on a later main-thread turn after this method returns. Unknown actions fall
                // through the switch and do nothing.
                new Handler().post(() -> {
                    switch (action) {
                        case ACTION_TOGGLE:
                            AudioUtil.getInstance().togglePlay();
                            break;
                        case ACTION_PREVIOUS:
                            AudioUtil.getInstance().previousChapter();
                            break;
                        case ACTION_NEXT:
                            AudioUtil.getInstance().nextChapter();
                            break;
                        case ACTION_BACK15:
                            AudioUtil.getInstance().skipBackward();
                            break;
                        case ACTION_FORWARD15:
                            AudioUtil.getInstance().skipForward();
                            break;
                        case ACTION_STOP:
                            AudioUtil.getInstance().stopAudio();
                            break;
                        case Intent.ACTION_MEDIA_BUTTON:
                            // Lets MediaButtonReceiver turn the key event into calls on the
                            // session callback set in onCreate.
                            MediaButtonReceiver.handleIntent(mediaSession, intent);
                            break;
                    }
                });
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Unsubscribing first stops events from touching the session after it is released below.
        if (playbackSubscription != null) {
            playbackSubscription.unsubscribe();
        }
        mediaSession.setActive(false);
        mediaSession.release();
        notificationManager.cancel(PLAY_NOTIFICATION_ID);
        super.onDestroy();
    }

    private void subscribeToPlaybackEvents() {
        if (playbackSubscription != null && !playbackSubscription.isUnsubscribed()) {
            playbackSubscription.unsubscribe();
        }
        // Handled on the main thread: showNotification reads the position, which waits for the
        // player's own thread that sends these events.
        playbackSubscription = playbackEngine.events().observeOn(AndroidSchedulers.mainThread()).subscribe(playbackEvent -> {
            // Null events or null codes are skipped instead of failing the stream.
            Integer code = playbackEvent != null ? playbackEvent.getCode() : null;
            if (code == null) {
                return;
            }
            switch (code) {
                case PlaybackEvent.PLAYBACK_STARTED:
                    // Metadata is updated before the notification so that the new chapter title
                    // appears in it.
                    updateMetadata(playbackEvent);
                    showNotification(true);
                    break;
                case PlaybackEvent.PLAYBACK_PREPARING:
                    // While the engine is preparing, only the title is refreshed; no notification
                    // is posted yet.
                    updateMetadata(playbackEvent);
                    break;
                case PlaybackEvent.PLAYBACK_PAUSED:
                    updateMetadata(playbackEvent);
                    showNotification(false);
                    break;
                case PlaybackEvent.PLAYBACK_STOPPED:
                case PlaybackEvent.PLAYBACK_ENDED:
                    // Both stopped and ended tear down the session and notification and stop the
                    // service.
                    stopPlayback();
                    break;
                case PlaybackEvent.PLAYBACK_PROGRESS_UPDATE:
                    if (playbackEvent.getPosition() != null) {
                        // Progress only refreshes the session state, using the engine's speed,
                        // while showNotification always reports 1.0; the notification itself is
                        // not rebuilt.
                        mediaSession.setPlaybackState(new PlaybackStateCompat.Builder()
                                .setState(PlaybackStateCompat.STATE_PLAYING, playbackEvent.getPosition(), playbackEngine.getSpeed())
                                .setActions(PlaybackStateCompat.ACTION_STOP | PlaybackStateCompat.ACTION_PLAY_PAUSE
                                        | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                                        | PlaybackStateCompat.ACTION_SEEK_TO)
                                .build());
                    }
                    break;
            }
        });
    }

    private void updateMetadata(PlaybackEvent playbackEvent) {
        Chapter chapter = playbackEvent.getChapter();
        Content content = playbackEvent.getContent();
        // Both a chapter and content are needed; otherwise the previous contentId and subtitle are
        // kept.
        if (chapter != null && content != null) {
            contentId = content.getId();
            subtitle = AudioUtil.getInstance().getTrackTitle(contentId, chapter.getPart(), chapter.getChapter()).toString();
        }
    }

    private PendingIntent pendingAction(String action, int requestCode) {
        Intent intent = new Intent(this, AudioMediaBrowserService.class).setAction(action);
        // Each action's intent differs, so each button gets its own PendingIntent. FLAG_IMMUTABLE
        // gives the explicit mutability flag that Android 12 and later require.
        return PendingIntent.getService(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private NotificationCompat.Action action(String action, int requestCode, int icon, String title) {
        return new NotificationCompat.Action(icon, title, pendingAction(action, requestCode));
    }

    /**
     * Publishes the session state and posts the notification; while playing the service runs in
     * the foreground, when paused it leaves the foreground and keeps the notification.
     */
    private void showNotification(boolean playing) {
        long position = playbackEngine.getPosition();
        // Activating the session lets controllers and the lock screen see the state set next.
        mediaSession.setActive(true);
        mediaSession.setPlaybackState(new PlaybackStateCompat.Builder()
                .setState(playing ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED, position, 1.0f)
                .setActions(PlaybackStateCompat.ACTION_STOP | PlaybackStateCompat.ACTION_PLAY_PAUSE
                        | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                        | PlaybackStateCompat.ACTION_SEEK_TO)
                .build());

        Intent playerIntent = new Intent(this, AudioPlayerActivity.class);
        // The player opens with the document id mapped from the content id only when one is found
        // and non-empty; otherwise it opens without that extra.
        String documentId = contentId != null ? BasePrefs.getAudioFulfillmentIdToDocId(contentId) : null;
        if (documentId != null && !documentId.isEmpty()) {
            playerIntent.putExtra("documentId", documentId);
        }
        Notification notification = new NotificationCompat.Builder(this, MEDIA_CHANNEL)
                .setSmallIcon(R.drawable.ic_cloud_library_notification)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(subtitle)
                .setContentIntent(PendingIntent.getActivity(this, 5, playerIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .addAction(action(ACTION_PREVIOUS, 7, R.drawable.ic_action_skip_previous, "Previous Chapter"))
                .addAction(action(ACTION_BACK15, 3, R.drawable.ic_action_skip_backward, "Back15"))
                .addAction(action(ACTION_TOGGLE, 1, playing ? R.drawable.ic_action_pause_circle : R.drawable.ic_action_play_circle, "Play/Pause"))
                .addAction(action(ACTION_FORWARD15, 2, R.drawable.ic_action_skip_forward, "Next 15"))
                .addAction(action(ACTION_NEXT, 6, R.drawable.ic_action_skip_next, "Next Chapter"))
                .setDeleteIntent(pendingAction(ACTION_STOP, 4))
                .setOnlyAlertOnce(true)
                .setShowWhen(false)
                .setOngoing(playing)
                .setStyle(new MediaStyle()
                        .setMediaSession(mediaSession.getSessionToken())
                        .setShowActionsInCompactView(1, 2, 3))
                .build();
        // Playing keeps the service in the foreground. Pausing leaves the foreground but keeps the
        // notification, then re-posts it with the play icon so it can be dismissed.
        if (playing) {
            startForeground(PLAY_NOTIFICATION_ID, notification);
        } else {
            stopForeground(false);
            notificationManager.notify(PLAY_NOTIFICATION_ID, notification);
        }
    }

    /**
     * Stops the foreground state and cancels the notification separately, because after a pause
     * the notification was posted by notify rather than by startForeground. stopSelf then leads to
     * onDestroy.
     */
    private void stopPlayback() {
        mediaSession.setActive(false);
        mediaSession.setPlaybackState(new PlaybackStateCompat.Builder()
                .setState(PlaybackStateCompat.STATE_STOPPED, playbackEngine.getPosition(), 1.0f)
                .build());
        stopForeground(true);
        notificationManager.cancel(PLAY_NOTIFICATION_ID);
        stopSelf();
    }
}
