/*
 * Runs audiobook playback controls as an Android service: it mirrors a shared playback engine into
 * a media session and a media-style notification, and turns notification buttons, media keys and
 * headset events into calls on AudioUtil. Start intents carry a content id whose title, chapter
 * subtitle and cover bitmap are gathered into a per-id holder cache, filled from stored documents
 * or fetched asynchronously; each arrival refreshes the notification. Engine events then drive
 * three paths: started rebuilds an ongoing notification and enters the foreground on Android O and
 * later, paused posts a dismissible one, and ended or stopped tears down the session and stops the
 * service. The media session is created lazily on the main thread and then reused.
 */
package com.quaranix.android.cloudlibrary.services.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.media.MediaBrowserServiceCompat;
import androidx.media.app.NotificationCompat.MediaStyle;
import androidx.media.session.MediaButtonReceiver;

import com.quaranix.android.cloudlibrary.network.DocumentAsyncTask;
import com.quaranix.android.cloudlibrary.services.containers.CLAudioHolderPlay;
import com.quaranix.android.cloudlibrary.util.AudioUtil;
import com.quaranix.android.cloudlibrary.util.ImageHelper;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.brilatec.android.mmm.R;
import com.brilatec.android.mmm.ui.audio.MMListenToBookActivity;
import com.utility.android.base.UtilityApplication;
import com.utility.android.base.datacontract.response.GetDocumentResponse;
import com.utility.android.base.datacontract.shared.Document;

import io.audioengine.mobile.Chapter;
import io.audioengine.mobile.Content;
import io.audioengine.mobile.PlaybackEngine;
import io.audioengine.mobile.PlaybackEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import rx.Subscription;
import rx.functions.Action1;

public class AudioMediaBrowserService extends MediaBrowserServiceCompat {
    /**
     * One id for every notify, cancel and startForeground call, so each update replaces the same
     * notification instead of adding another.
     */
    private static final int PLAY_NOTIFICATION_ID = 623417680;

    /**
     * Channel id that deleteNotificationChannel removes when playback ends.
     */
    private static final String PLAYBACK_CHANNEL_ID = "com.brilatec.android.mmm.cloudlibrary.notifications.playback";
    /**
     * Channel created in createNotificationChannel and named by every notification builder made in
     * createNotificationBuilder.
     */
    private static final String MEDIA_CHANNEL = "com.gallevex.cloudlibrary.notifications.media";

    /**
     * Intent actions that notification buttons send back to this service through
     * PendingIntent.getService; onStartCommand dispatches on them. ACTION_START_NOTIFY is public
     * so other components can ask for the notification to be rebuilt.
     */
    private static final String ACTION_TOGGLE = "com.gallevex.cloudlibrary.player.toggle";
    private static final String ACTION_PREVIOUS = "com.gallevex.cloudlibrary.player.previous";
    public static final String ACTION_START_NOTIFY = "com.gallevex.cloudlibrary.player.notify";
    private static final String ACTION_FORWARD15 = "com.gallevex.cloudlibrary.player.forward15";
    private static final String ACTION_BACK15 = "com.gallevex.cloudlibrary.player.back15";
    private static final String ACTION_NEXT = "com.gallevex.cloudlibrary.player.next";
    private static final String ACTION_STOP = "com.gallevex.cloudlibrary.player.stop";

    /**
     * Names of the custom actions published in the playback state; onCustomAction in the session
     * callback matches these exact strings to skip forward or back.
     */
    private static final String ACTION_FORWARD_15 = "15+";
    private static final String ACTION_BACKWARD_15 = "15-";

    /**
     * Each PendingIntent gets its own request code; REQUEST_CODE_PLAYER belongs to the activity
     * intent, whose extras FLAG_UPDATE_CURRENT replaces each time the builder is recreated.
     */
    private static final int REQUEST_CODE_TOGGLE = 1;
    private static final int REQUEST_CODE_FF = 2;
    private static final int REQUEST_CODE_RW = 3;
    private static final int REQUEST_CODE_STOP = 4;
    private static final int REQUEST_CODE_PLAYER = 5;
    private static final int REQUEST_CODE_NEXT = 6;
    private static final int REQUEST_CODE_PREVIOUS = 7;

    /**
     * Static, so holders outlive one service instance within the process and cached artwork and
     * titles are reused after a restart. Keys are content ids; entries are added in
     * updateMetadata(String) and nothing here removes them.
     */
    private static final Map<String, CLAudioHolderPlay> playHolders = new HashMap<>();

    private PlaybackEngine playbackEngine;
    private NotificationManagerCompat notificationManager;
    private Subscription playbackSubscription;
    private NotificationCompat.Builder notificationBuilder;
    /**
     * Content id the notification describes: set from the start intent extra and overwritten by
     * every playback event that carries content, then used to find the holder when the
     * notification is built.
     */
    private String contentId;
    private final BluetoothBroadcastReceiver bluetoothBroadcastReceiver = new BluetoothBroadcastReceiver();
    /**
     * The single session instance, created on first use by getMediaSessionInternal; sessionCompat
     * below carries that instance back to a caller across the thread hop in getMediaSession.
     */
    private MediaSessionCompat mediaSessionCompat = null;
    private MediaSessionCompat sessionCompat = null;

    /**
     * Binding yields no interface, so clients drive the service through start intents and the
     * session token only.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * A null root denies browsing to every client, so onLoadChildren below never has items to
     * serve.
     */
    @Nullable
    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, @Nullable Bundle rootHints) {
        return null;
    }

    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {

    }

    /**
     * Order matters: the engine and notification manager must exist before getMediaSession and
     * playbackStartedUpdated use them. The final call posts the playing notification at once,
     * before any start intent has set contentId; with contentId null no holder is found, because
     * updateMetadata never stores one under null, so the title falls back to the app name.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // The engine is only observed and read here (events, position, speed); every command goes
        // through the AudioUtil singleton instead.
        playbackEngine = AudioUtil.getInstance().getPlaybackEngine();
        notificationManager = NotificationManagerCompat.from(this);
        // Registered here and unregistered in onDestroy; the two calls must stay paired or
        // unregisterReceiver throws.
        registerForBluetoothEvents();

        // The session token can be set only once per service; this first getMediaSession call
        // creates the session on the main thread.
        setSessionToken(getMediaSession().getSessionToken());

        createNotificationChannel();

        playbackStartedUpdated();
    }

    /**
     * Every start re-reads the content id, refreshes metadata and replaces the event subscription
     * before dispatching the action.
     */
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        if (intent != null) {
            // An intent without this extra sets contentId to null, so updateMetadata returns at
            // once and a later rebuild shows the app name unless an event supplies content.
            contentId = intent.getStringExtra("contentIdKey");
            updateMetadata(contentId);
            // Resubscribing on each start is safe because subscribeToPlaybackEvents first drops
            // any live subscription.
            subscribeToPlaybackEvents();
            final String action = intent.getAction();
            if (action != null) {
                // Rebuilds the notification synchronously, before the posted runnable runs.
                if (action.equals(ACTION_START_NOTIFY)) {
                    playbackStartedUpdated();
                }
                // The action runs on a later pass of the calling thread's looper, after metadata
                // and the event subscription are set up above. After a stop action the session
                // state is reset to STATE_NONE with position 0.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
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
                            // MediaButtonReceiver.handleIntent pulls the key event from the intent
                            // and hands it to the session callback's onMediaButtonEvent below.
                            case Intent.ACTION_MEDIA_BUTTON:
                                MediaButtonReceiver.handleIntent(getMediaSession(), intent);
                        }
                        if (ACTION_STOP.equals(action)) {
                            getMediaSession().setPlaybackState(new PlaybackStateCompat.Builder()
                                    .setState(PlaybackStateCompat.STATE_NONE, 0, 0)
                                    .setActions(PlaybackStateCompat.ACTION_PLAY |
                                            PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID |
                                            PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH |
                                            PlaybackStateCompat.ACTION_SKIP_TO_QUEUE_ITEM)
                                    .build());
                        }

                    }
                });
            }
        }
        // If the process is killed the service is not recreated until another start intent
        // arrives.
        return Service.START_NOT_STICKY;
    }

    /**
     * Teardown order: the session is marked stopped, foreground status and the notification are
     * removed, the receiver registered in onCreate is released, events stop, and the session is
     * released last because the earlier steps still use it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        endSession();
        deactivate(true);
        this.unregisterReceiver(bluetoothBroadcastReceiver);
        if (playbackSubscription != null) {
            playbackSubscription.unsubscribe();
        }
        if (mediaSessionCompat != null) {
            mediaSessionCompat.release();
        }
    }

    /**
     * Only one observer may update the session; without the unsubscribe, each start intent would
     * add another and every event would be handled once per subscription.
     */
    private void subscribeToPlaybackEvents() {
        if ((playbackSubscription != null) && (!playbackSubscription.isUnsubscribed())) {
            playbackSubscription.unsubscribe();
        }

        playbackSubscription = playbackEngine.events().subscribe(new Action1<PlaybackEvent>() {
            @Override
            public void call(PlaybackEvent playbackEvent) {
                if (playbackEvent != null) {
                    Integer code = playbackEvent.getCode();
                    if (code != null) {
                        // Event codes are matched against the playback engine's PlaybackEvent
                        // codes. Codes not listed here are ignored.
                        switch (code) {
                            // A started event stores the new title and subtitle first so the
                            // rebuilt notification shows them.
                            case PlaybackEvent.PLAYBACK_STARTED:
                                updateMetadata(playbackEvent);
                                playbackStartedUpdated();
                                break;
                            case PlaybackEvent.PLAYBACK_PREPARING:
                                updateMetadata(playbackEvent);
                                break;
                            // Ended and stopped share one path that ends the session and stops the
                            // service.
                            case PlaybackEvent.PLAYBACK_ENDED:
                            case PlaybackEvent.PLAYBACK_STOPPED:
                                updateMetadata(playbackEvent);
                                playbackStopped();
                                break;
                            case PlaybackEvent.PLAYBACK_PAUSED:
                                updateMetadata(playbackEvent);
                                playbackPaused();
                                break;
                            // Progress only moves the session position; the notification is not
                            // rebuilt.
                            case PlaybackEvent.PLAYBACK_PROGRESS_UPDATE:
                                progressUpdated(playbackEvent);
                                break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns null for ids never registered by updateMetadata(String), including a null id.
     */
    @Nullable
    private CLAudioHolderPlay getPlayHolder(String docId) {
        return playHolders.get(docId);
    }

    /**
     * Notification channels exist only from API 26, so older versions skip this.
     */
    private void deleteNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.deleteNotificationChannel(PLAYBACK_CHANNEL_ID);
        }
    }

    /**
     * Actions are added in the order previous, back 15, toggle, forward 15, next, so index 2 is
     * the toggle whose icon playbackStartedUpdated and playbackPaused swap by position, and
     * compact view indexes 1, 2, 3 show back 15, toggle and forward 15. Reordering the addAction
     * calls breaks both.
     */
    private NotificationCompat.Builder createNotificationBuilder() {
        Intent tooglePlayIntent = new Intent(this, AudioMediaBrowserService.class);
        tooglePlayIntent.setAction(ACTION_PREVIOUS);
        PendingIntent pendingTooglePlayIntent = PendingIntent.getService(this, REQUEST_CODE_PREVIOUS, tooglePlayIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Action actionTooglePlay = new NotificationCompat.Action(R.drawable.ic_action_skip_previous, "Previous Chapter", pendingTooglePlayIntent);

        tooglePlayIntent = new Intent(this, AudioMediaBrowserService.class);
        tooglePlayIntent.setAction(ACTION_BACK15);
        pendingTooglePlayIntent = PendingIntent.getService(this, REQUEST_CODE_RW, tooglePlayIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Action actionRw15 = new NotificationCompat.Action(R.drawable.ic_action_skip_backward, "Back15", pendingTooglePlayIntent);

        tooglePlayIntent = new Intent(this, AudioMediaBrowserService.class);
        tooglePlayIntent.setAction(ACTION_TOGGLE);
        pendingTooglePlayIntent = PendingIntent.getService(this, REQUEST_CODE_TOGGLE, tooglePlayIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Action actionTogglePlayPause = new NotificationCompat.Action(R.drawable.ic_action_pause_circle, "Play/Pause", pendingTooglePlayIntent);

        tooglePlayIntent = new Intent(this, AudioMediaBrowserService.class);
        tooglePlayIntent.setAction(ACTION_FORWARD15);
        pendingTooglePlayIntent = PendingIntent.getService(this, REQUEST_CODE_FF, tooglePlayIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Action actionFf15 = new NotificationCompat.Action(R.drawable.ic_action_skip_forward, "Next 15", pendingTooglePlayIntent);

        tooglePlayIntent = new Intent(this, AudioMediaBrowserService.class);
        tooglePlayIntent.setAction(ACTION_NEXT);
        pendingTooglePlayIntent = PendingIntent.getService(this, REQUEST_CODE_NEXT, tooglePlayIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Action actionNext = new NotificationCompat.Action(R.drawable.ic_action_skip_next, "Next Chapter", pendingTooglePlayIntent);

        // This stop intent serves as both the delete intent, sent when the notification is swiped
        // away, and the MediaStyle cancel button, so either gesture reaches onStartCommand as
        // ACTION_STOP.
        Intent playerActivityIntent = new Intent(this, AudioMediaBrowserService.class);
        playerActivityIntent.setAction(ACTION_STOP);
        PendingIntent playerPending = PendingIntent.getService(this, REQUEST_CODE_STOP, playerActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        final Context context = this.getApplicationContext();

        // Tapping the notification opens the player activity on top of its declared parent stack;
        // the document id is attached only when the content id maps to a non-empty one.
        Intent notificationIntent = new Intent(context, MMListenToBookActivity.class);
        String docId = Prefs.getAudioFulfillmentIdToDocId(contentId);
        if (docId != null && !docId.isEmpty()) {
            notificationIntent.putExtra("documentId", docId);
        }
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(notificationIntent);
        PendingIntent playerPend = stackBuilder.getPendingIntent(REQUEST_CODE_PLAYER, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, MEDIA_CHANNEL);
        // The MediaStyle ties the notification to the session token so system media controls
        // follow the session state.
        builder.setSmallIcon(R.drawable.ic_cloud_library_notification)
                .setContentIntent(playerPend)
                .addAction(actionTooglePlay)
                .addAction(actionRw15)
                .addAction(actionTogglePlayPause)
                .addAction(actionFf15)
                .addAction(actionNext)
                .setDeleteIntent(playerPending)
                .setOnlyAlertOnce(true)
                .setShowWhen(false)
                .setStyle(new MediaStyle()
                        .setMediaSession(getMediaSession().getSessionToken())
                        .setShowCancelButton(true)
                        .setShowActionsInCompactView(1, 2, 3)
                        .setCancelButtonIntent(playerPending));
        return builder;
    }

    /**
     * IMPORTANCE_DEFAULT with public lock-screen visibility shows the full controls on the lock
     * screen; creating a channel whose id already exists leaves it in place.
     */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(MEDIA_CHANNEL, "Playback", importance);
            channel.setDescription("Playback controls");
            channel.setShowBadge(false);
            channel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Engine events may arrive off the main thread, so creation is posted to the main looper and
     * the caller blocks on the latch until it finishes. On the main thread the call is direct,
     * since waiting there would keep the posted task from ever running. If the wait is
     * interrupted, the method returns whatever sessionCompat already held.
     */
    private MediaSessionCompat getMediaSession() {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            final CountDownLatch countDownLatch = new CountDownLatch(1);
            new Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    sessionCompat = getMediaSessionInternal();
                    countDownLatch.countDown();
                }
            });
            try {
                countDownLatch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else {
            sessionCompat = getMediaSessionInternal();
        }
        return sessionCompat;
    }

    /**
     * Creates the session once with state STATE_NONE at position 0 and routes every transport
     * control to AudioUtil; later calls return the same instance.
     */
    private MediaSessionCompat getMediaSessionInternal() {
        if (mediaSessionCompat == null) {
            mediaSessionCompat = new MediaSessionCompat(this, getString(R.string.app_name) + "Media Session");
            mediaSessionCompat.setPlaybackState(new PlaybackStateCompat.Builder()
                    .setState(PlaybackStateCompat.STATE_NONE, 0, 0)
                    .build());
            mediaSessionCompat.setCallback(new MediaSessionCompat.Callback() {
                @Override
                public boolean onMediaButtonEvent(Intent mediaButtonIntent) {
                    // Only key-down events act. A headset button press arrives as down then up:
                    // the down toggles playback and the up falls through to the final return true,
                    // so it is consumed without a second toggle.
                    if (Intent.ACTION_MEDIA_BUTTON.equals(mediaButtonIntent.getAction())) {
                        KeyEvent event = mediaButtonIntent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);

                        // A media button intent with no key event is reported as unhandled.
                        if (event == null) {
                            return false;
                        }

                        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                            switch (event.getKeyCode()) {
                                case KeyEvent.KEYCODE_HEADSETHOOK:
                                case KeyEvent.KEYCODE_MEDIA_PLAY:
                                case KeyEvent.KEYCODE_MEDIA_PAUSE:
                                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                                    // Play, pause and play/pause keys all toggle, whatever the
                                    // current state.
                                    AudioUtil.getInstance().togglePlay();
                                    return true;
                                case KeyEvent.KEYCODE_MEDIA_STEP_BACKWARD:
                                case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                                    AudioUtil.getInstance().previousChapter();
                                    return true;
                                case KeyEvent.KEYCODE_MEDIA_STEP_FORWARD:
                                case KeyEvent.KEYCODE_MEDIA_NEXT:
                                    AudioUtil.getInstance().nextChapter();
                                    return true;
                                case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                                case KeyEvent.KEYCODE_MEDIA_SKIP_FORWARD:
                                    AudioUtil.getInstance().skipForward();
                                    return true;
                                case KeyEvent.KEYCODE_MEDIA_REWIND:
                                case KeyEvent.KEYCODE_MEDIA_SKIP_BACKWARD:
                                    AudioUtil.getInstance().skipBackward();
                                    return true;
                                case KeyEvent.KEYCODE_MEDIA_STOP:
                                    AudioUtil.getInstance().stopAudio();
                                    return true;
                                default:
                                    // Unlisted key codes go to the base callback's default
                                    // handling.
                                    return super.onMediaButtonEvent(mediaButtonIntent);
                            }
                        }
                    }
                    return true;
                }

                // These transport callbacks serve controllers such as the lock screen or a
                // connected car or headset, and mirror the key mapping above.
                @Override
                public void onPause() {
                    AudioUtil.getInstance().pause();
                }

                @Override
                public void onPlay() {
                    AudioUtil.getInstance().resume();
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

                @Override
                public void onCustomAction(String action, Bundle extras) {
                    // Matches the names given to the CustomAction builders in
                    // playbackStartedUpdated and playbackPaused; any other name is ignored.
                    if (action.equals(ACTION_FORWARD_15)) {
                        AudioUtil.getInstance().skipForward();
                    } else if (action.equals(ACTION_BACKWARD_15)) {
                        AudioUtil.getInstance().skipBackward();
                    }

                }

                // The advertised play-from-id, play-from-search and queue actions defer to the
                // base callback.
                @Override
                public void onPlayFromMediaId(String mediaId, Bundle extras) {
                    super.onPlayFromMediaId(mediaId, extras);
                }

                @Override
                public void onPlayFromSearch(String query, Bundle extras) {
                    super.onPlayFromSearch(query, extras);
                }

                @Override
                public void onSkipToQueueItem(long id) {
                    super.onSkipToQueueItem(id);
                }
            });
        }
        return mediaSessionCompat;
    }

    /**
     * Gets or creates the holder before checking the document mapping, so a holder exists even for
     * an id without one and playback events can fill it later. Artwork is requested only while the
     * holder has no bitmap; until the first load completes, each call starts another load, and
     * each completion refreshes the notification.
     */
    private void updateMetadata(final String chapterId) {
        if (chapterId == null) {
            return;
        }
        CLAudioHolderPlay playHolderLocal = getPlayHolder(chapterId);
        if (playHolderLocal == null) {
            playHolderLocal = new CLAudioHolderPlay();
            playHolders.put(chapterId, playHolderLocal);
        }
        final CLAudioHolderPlay playHolder = playHolderLocal;
        String docId = Prefs.getAudioFulfillmentIdToDocId(chapterId);
        // Without a document id neither artwork nor a title can be looked up.
        if (docId == null) {
            return;
        }
        if (playHolder.getBitmap() == null) {
            final String documentId = docId;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    String url = ImageHelper.getDocumentSmallImageURL(documentId);
                    ImageLoader.getInstance().loadImage(url, new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {

                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            playHolder.setBitmap(loadedImage);
                            refreshNotification(chapterId);
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {

                        }
                    });
                }
            });
        }

        // A stored document gives the title at once; otherwise DocumentAsyncTask fetches it and
        // onPostExecute stores the title and refreshes the notification, only when the response
        // passes checkResponse and every level down to the book title is present.
        Document document = Prefs.getDocument(docId);
        if (document == null) {
            Context context = UtilityApplication.getAppContext();
            DocumentAsyncTask task = new DocumentAsyncTask(context, docId) {
                @Override
                public void onPostExecute(GetDocumentResponse documentResponse) {
                    super.onPostExecute(documentResponse);
                    if (checkResponse(documentResponse, false)) {
                        if (documentResponse.getResult() != null && documentResponse.getResult().getAttributes() != null && documentResponse.getResult().getAttributes().getBookTitle() != null) {
                            String documentTitle = documentResponse.getResult().getAttributes().getBookTitle();
                            playHolder.setTitle(documentTitle);
                            refreshNotification(chapterId);
                        }
                    }
                }
            };
            task.start();
        } else {
            // No refresh here; the title appears on the next rebuild, such as the
            // ACTION_START_NOTIFY path right after this call in onStartCommand.
            playHolder.setTitle(document.getAttributes().getBookTitle());
        }
    }

    /**
     * Switches contentId to the event's content and fills only an existing holder. For an event on
     * part 1, chapter 3 the subtitle is getTrackTitle(contentId, 1, 3) as text. With no holder
     * nothing is stored: a started rebuild then shows the app name, while a paused rebuild keeps
     * the builder's previous title.
     */
    private void updateMetadata(PlaybackEvent playbackEvent) {
        if (playbackEvent != null) {
            Chapter chapter = playbackEvent.getChapter();
            final Content content = playbackEvent.getContent();
            if (chapter != null && content != null) {
                String contentId = content.getId();
                int part = chapter.getPart();
                int chapterNum = chapter.getChapter();
                this.contentId = contentId;
                CLAudioHolderPlay playHolder = getPlayHolder(contentId);
                if (playHolder != null) {
                    String docId = Prefs.getAudioFulfillmentIdToDocId(contentId);
                    if (docId != null) {
                        Document document = Prefs.getDocument(docId);
                        if (document != null) {
                            playHolder.setTitle(document.getAttributes().getBookTitle());
                            playHolder.setSubtitle(AudioUtil.getInstance().getTrackTitle(contentId, part, chapterNum).toString());
                        }
                    }
                }
            }
        }
    }

    /**
     * Called when artwork or a title arrives; it rebuilds only if audio for that id is loaded,
     * picking the started or paused path to match the engine.
     */
    private void refreshNotification(String docId) {
        if (AudioUtil.getInstance().isAudioLoaded(docId)) {
            if (AudioUtil.getInstance().isAudioPlaying(docId)) {
                playbackStartedUpdated();
            } else {
                playbackPaused();
            }
        }
    }

    /**
     * Publishes PLAYING at the engine's current position with speed 1.0, then builds a fresh
     * notification; the new builder replaces notificationBuilder, which playbackPaused later
     * reuses.
     */
    private void playbackStartedUpdated() {
        getMediaSession().setActive(true);
        PlaybackStateCompat.CustomAction forwardAction = new PlaybackStateCompat.CustomAction.Builder(
                ACTION_FORWARD_15,
                "Forward 15",
                R.drawable.ic_action_skip_forward)
                .build();
        PlaybackStateCompat.CustomAction rewindAction = new PlaybackStateCompat.CustomAction.Builder(
                ACTION_BACKWARD_15,
                "Back 15",
                R.drawable.ic_action_skip_backward)
                .build();
        getMediaSession().setPlaybackState(new PlaybackStateCompat.Builder()
                .setState(PlaybackStateCompat.STATE_PLAYING, playbackEngine.getPosition(), 1.0f)
                .addCustomAction(rewindAction)
                .addCustomAction(forwardAction)
                .setActions(PlaybackStateCompat.ACTION_STOP |
                        PlaybackStateCompat.ACTION_PAUSE |
                        PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS |
                        PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
                        PlaybackStateCompat.ACTION_SEEK_TO |
                        PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID |
                        PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH |
                        PlaybackStateCompat.ACTION_SKIP_TO_QUEUE_ITEM)
                .build());
        notificationBuilder = createNotificationBuilder();
        // mActions is the builder's public action list; index 2 is the toggle, per the order in
        // createNotificationBuilder.
        notificationBuilder.mActions.get(2).icon = R.drawable.ic_action_pause_circle;
        CLAudioHolderPlay playHolder = getPlayHolder(contentId);
        if (playHolder != null) {
            notificationBuilder.setContentTitle(playHolder.getTitle())
                    .setContentText(playHolder.getSubtitle())
                    .setLargeIcon(playHolder.getBitmap());
        } else {
            notificationBuilder.setContentTitle(getString(R.string.app_name));
        }

        // setOngoing is called before build(), so the notification posted here carries it.
        notificationBuilder.setOngoing(true);
        Notification notification = notificationBuilder.build();
        // Only O and later enter the foreground; older versions get the notification through
        // notify alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(PLAY_NOTIFICATION_ID, notification);
        }
        notificationManager.notify(PLAY_NOTIFICATION_ID, notification);
    }

    /**
     * Publishes PAUSED at the engine position and reuses the builder from the last start, creating
     * one only if none exists, so actions and the content intent carry over.
     */
    private void playbackPaused() {
        PlaybackStateCompat.CustomAction forwardAction = new PlaybackStateCompat.CustomAction.Builder(
                ACTION_FORWARD_15,
                "Forward 15",
                R.drawable.ic_action_skip_forward)
                .build();
        PlaybackStateCompat.CustomAction rewindAction = new PlaybackStateCompat.CustomAction.Builder(
                ACTION_BACKWARD_15,
                "Back 15",
                R.drawable.ic_action_skip_backward)
                .build();
        getMediaSession().setPlaybackState(new PlaybackStateCompat.Builder()
                .setState(PlaybackStateCompat.STATE_PAUSED, playbackEngine.getPosition(), 1.0f)
                .addCustomAction(rewindAction)
                .addCustomAction(forwardAction)
                .setActions(PlaybackStateCompat.ACTION_STOP |
                        PlaybackStateCompat.ACTION_PAUSE |
                        PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS |
                        PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
                        PlaybackStateCompat.ACTION_SEEK_TO |
                        PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID |
                        PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH |
                        PlaybackStateCompat.ACTION_SKIP_TO_QUEUE_ITEM)
                .build());
        if (notificationBuilder == null) {
            notificationBuilder = createNotificationBuilder();
        }
        // Not ongoing, so the user can swipe it away, which sends ACTION_STOP through the delete
        // intent.
        notificationBuilder.setOngoing(false);
        notificationBuilder.mActions.get(2).icon = R.drawable.ic_action_play_circle;
        CLAudioHolderPlay playHolder = getPlayHolder(contentId);
        if (playHolder != null) {
            notificationBuilder.setContentTitle(playHolder.getTitle())
                    .setContentText(playHolder.getSubtitle())
                    .setLargeIcon(playHolder.getBitmap());
        }

        notificationManager.notify(PLAY_NOTIFICATION_ID, notificationBuilder.build());

        // Runs after notify and keeps the notification: the service leaves the foreground but the
        // paused controls stay visible.
        deactivate(false);
    }

    /**
     * Ends the session, removes the notification and channel, then stops the service; onDestroy
     * will run endSession and deactivate(true) again.
     */
    private void playbackStopped() {
        endSession();

        deactivate(true);
        deleteNotificationChannel();
        stopSelf();
    }

    /**
     * Marks the session inactive and STOPPED at the engine's current position so controllers stop
     * showing it as playing.
     */
    private void endSession() {
        getMediaSession().setActive(false);
        getMediaSession().setPlaybackState(new PlaybackStateCompat.Builder()
                .setState(PlaybackStateCompat.STATE_STOPPED, playbackEngine.getPosition(), 1.0f)
                .build());
    }

    /**
     * With remove true the notification is also cancelled; false keeps it posted. Below O only the
     * cancel applies, since startForeground was never called there.
     */
    private void deactivate(boolean remove) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(remove);
        }
        if (remove) {
            notificationManager.cancel(PLAY_NOTIFICATION_ID);
        }
    }

    /**
     * A null position is ignored. The state is built without custom actions or action flags, so
     * each update replaces the set published by playbackStartedUpdated until the next start or
     * pause rebuilds it.
     */
    private void progressUpdated(PlaybackEvent playbackEvent) {
        if (playbackEvent != null) {
            Long position = playbackEvent.getPosition();
            if (position != null) {
                getMediaSession().setPlaybackState(new PlaybackStateCompat.Builder()
                        .setState(PlaybackStateCompat.STATE_PLAYING, position, playbackEngine.getSpeed())
                        .build());
            }
        }
    }

    /**
     * Pauses when a wired headset is unplugged or a Bluetooth device disconnects; the other
     * registered actions reach no case and do nothing.
     */
    private class BluetoothBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action != null) {
                switch (action) {
                    case Intent.ACTION_HEADSET_PLUG:
                        // The standard headset extra is 0 for unplugged and 1 for plugged; -1
                        // stands in when the extra is missing, so only an explicit unplug pauses.
                        switch (intent.getIntExtra("state", -1)) {
                            case 0:
                                AudioUtil.getInstance().pause();
                                break;
                        }
                        break;
                    case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                        AudioUtil.getInstance().pause();
                        break;
                }
            }
        }
    }

    /**
     * ACTION_HEADSET_PLUG is a sticky broadcast, so registering delivers the current headset state
     * at once; with no headset plugged in, that first delivery carries state 0 and calls pause
     * during onCreate.
     */
    private void registerForBluetoothEvents() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        this.registerReceiver(bluetoothBroadcastReceiver, filter);
    }
}
