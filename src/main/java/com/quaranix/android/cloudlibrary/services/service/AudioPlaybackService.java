/*
 * Keeps a media-style playback notification in step with the shared playback engine.
 * onStartCommand builds a first notification from the intent extras, promotes the service to the
 * foreground on Android 8 and newer, and subscribes to the engine's event stream. Each event goes
 * through a dispatcher to handlers that re-post the notification, detach it from the foreground,
 * or delete the channel. Titles and cover art come from per-content holders that are filled
 * asynchronously, so a notification built right after a holder is created can lack them until a
 * later rebuild picks them up.
 */
package com.quaranix.android.cloudlibrary.services.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;
import android.view.View;

import com.quaranix.android.cloudlibrary.network.DocumentAsyncTask;
import com.quaranix.android.cloudlibrary.services.containers.CLAudioHolderPlay;
import com.quaranix.android.cloudlibrary.services.events.CLAudioEventPlayback;
import com.quaranix.android.cloudlibrary.util.AudioUtil;
import com.quaranix.android.cloudlibrary.util.ImageHelper;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.brilatec.android.mmm.R;
import com.brilatec.android.mmm.ui.audio.MMListenToBookActivity;
import com.brilatec.android.mmm.ui.audio.MMMListenToBookActivity;
import com.utility.android.base.UtilityApplication;
import com.utility.android.base.datacontract.response.GetDocumentResponse;
import com.utility.android.base.datacontract.shared.Document;

import io.audioengine.mobile.PlaybackEvent;
import io.audioengine.mobile.play.PlaybackEngine;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;
import rx.Subscription;
import rx.functions.Action1;

public class AudioPlaybackService extends Service implements Observer<PlaybackEvent>
{
	/**
	 * The same channel id is used to create the channel on every build and to delete it on stop,
	 * so the next build after a deletion registers the channel again.
	 */
	private static final String PLAYBACK_CHANNEL_ID = "com.brilatec.android.mmm.cloudlibrary.notifications.playback";
	private static final String PLAYBACK_CHANNEL_NAME = "cloudLibrary Play";
	private static final String PLAYBACK_CHANNEL_DESCRIPTION = "cloudLibrary Playback Channel";
	/**
	 * Shared by startForeground and every notify call, so each post replaces the one notification
	 * instead of adding another.
	 */
	private static final int PLAY_NOTIFICATION_ID = 623417680;
	/**
	 * Wait in milliseconds before a delayed rebuild; the play state is read when the rebuild runs,
	 * not when it is scheduled.
	 */
	private static final int NOTIFICATION_UPDATE_DELAY_MS = 500;
	/**
	 * Cache of title and cover holders keyed by content id; entries are only added here, so a
	 * holder and its bitmap stay for the life of the service.
	 */
	private final Map<String, CLAudioHolderPlay> playHolders = new HashMap<>();
	/**
	 * Picks which listen activity the notification tap opens; it defaults to true when the extra
	 * is absent and is reused by every later build until the next start with a content id.
	 */
	private boolean isStartFromLegacyApp;
	/**
	 * Kept so that a repeated start or onDestroy can cancel the previous subscription.
	 */
	private Subscription playbackSubscription;

	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		// With the sticky default returned by super, the system may restart the service with a
		// null intent; then only the event subscription is refreshed.
		if (intent != null) {
			final String key_contentID = "contentIdKey";
			final String key_audioPart = "audioPartKey";
			final String key_audioChapter = "audioChapterKey";

			String contentId = intent.getStringExtra(key_contentID);
			// Without a content id no notification is posted and the service is not promoted to
			// the foreground.
			if (contentId != null) {
				// Part and chapter fall back to 0 when the extras are missing.
				int audioPart = intent.getIntExtra(key_audioPart, 0);
				int audioChapter = intent.getIntExtra(key_audioChapter, 0);

				isStartFromLegacyApp = intent.getBooleanExtra("isStartFromLegacy", true);

				Notification notification = createPlayNotification(contentId, audioPart, audioChapter);

				// startForeground runs before sendPlayNotification and uses the same id, so both
				// act on a single notification; below Android 8 it is only posted.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					startForeground(PLAY_NOTIFICATION_ID, notification);
				}

				sendPlayNotification(notification);
			}
		}

		// subscribe to the playback events to keep the notification in sync
		PlaybackEngine playbackEngine = AudioUtil.getInstance().getPlaybackEngine();
		if (playbackEngine != null) {
			// Each start command subscribes again; cancelling the old subscription first stops
			// every event from being handled once per earlier start.
			if (playbackSubscription != null) {
				playbackSubscription.unsubscribe();
			}
			playbackSubscription = playbackEngine.events().subscribe(new Action1<PlaybackEvent>()
			{
				@Override
				public void call(PlaybackEvent playbackEvent)
				{
					// Exceptions while building or posting a notification are logged and dropped here,
					// so one failed update does not stop later events from being handled.
					try {
						CLAudioEventPlayback audioEvent = new CLAudioEventPlayback(playbackEvent);
						handlePlaybackEvent(audioEvent);
					} catch (Exception e) {
						Log.e("AudioPlaybackService", "Handling playback event failed", e);
					}
				}
			}, new Action1<Throwable>()
			{
				@Override
				public void call(Throwable throwable)
				{
					try {
						// Stream errors are wrapped and sent through the same dispatcher, which
						// checks isError before the event type.
						CLAudioEventPlayback audioEvent = new CLAudioEventPlayback(throwable);
						handlePlaybackEvent(audioEvent);
					} catch (Exception e) {
						Log.e("AudioPlaybackService", "Handling playback error failed", e);
					}
				}
			});
		}

		// Returns the platform default start mode.
		return super.onStartCommand(intent, flags, startId);
	}

	@Nullable
	@Override
	public IBinder onBind(Intent intent)
	{
		// The service is used only by starting it; binding is not supported.
		return null;
	}

	@Override
	public void onDestroy()
	{
		// Cancelling here keeps engine events from reaching handlers after the service is
		// destroyed.
		if (playbackSubscription != null) {
			playbackSubscription.unsubscribe();
			playbackSubscription = null;
		}
		super.onDestroy();
	}

	/**
	 * An error wins over any type; a null type or a type not listed below is ignored.
	 */
	private void handlePlaybackEvent(CLAudioEventPlayback audioEvent)
	{
		if (audioEvent.isError) {
			playbackFailed();
		} else if (audioEvent.type != null) {
			switch (audioEvent.type) {
				case PLAYBACK_STARTED:
					playbackStarted();
					break;
				case PLAYBACK_PAUSED:
					playbackPaused();
					break;
				case CHAPTER_PLAYBACK_COMPLETED:
					playbackChapterComplete();
					break;
				case PLAYBACK_STOPPED:
					playbackStopped();
					break;
				case PLAYBACK_PROGRESS_UPDATE:
					playbackProgressUpdate(audioEvent.contentId, audioEvent.part, audioEvent.chapter);
					break;
			}
		}
	}

	@Override
	public void onCompleted()
	{
	}

	@Override
	public void onError(Throwable e)
	{
	}

	/**
	 * Uses the same mapping as handlePlaybackEvent but without the try/catch, so an exception
	 * thrown while building or posting reaches the caller; onCompleted and onError above ignore
	 * their signals.
	 */
	@Override
	public void onNext(PlaybackEvent playbackEvent)
	{
		CLAudioEventPlayback audioEvent = new CLAudioEventPlayback(playbackEvent);

		if (audioEvent.isError) {
			playbackFailed();
		} else if (audioEvent.type != null) {
			switch (audioEvent.type) {
				case PLAYBACK_STARTED:
					playbackStarted();
					break;
				case PLAYBACK_PAUSED:
					playbackPaused();
					break;
				case CHAPTER_PLAYBACK_COMPLETED:
					playbackChapterComplete();
					break;
				case PLAYBACK_STOPPED:
					playbackStopped();
					break;
				case PLAYBACK_PROGRESS_UPDATE:
					playbackProgressUpdate(audioEvent.contentId, audioEvent.part, audioEvent.chapter);
					break;
			}
		}
	}

	/**
	 * Re-posts the final state after the delay, then detaches the notification from the foreground
	 * so it is no longer tied to the service.
	 */
	private void playbackFailed()
	{
		sendPlayNotificationWithDelay(getCurrentContentId(), getCurrentPart(), getCurrentChapter());
		stopForegroundService();
	}

	/**
	 * Only refreshes the notification; promotion to the foreground happens solely in
	 * onStartCommand.
	 */
	private void playbackStarted()
	{
		sendPlayNotificationWithDelay(getCurrentContentId(), getCurrentPart(), getCurrentChapter());
	}

	private void playbackPaused()
	{
		sendPlayNotificationWithDelay(getCurrentContentId(), getCurrentPart(), getCurrentChapter());
		stopForegroundService();
	}

	/**
	 * Deleting the channel also removes the notification posted on it; the next build creates the
	 * channel again.
	 */
	private void playbackStopped()
	{
		stopForegroundService();
		deleteNotificationChannel();
	}

	/**
	 * Uses the ids carried by the event rather than the engine's current ones, and rebuilds at
	 * once with no delay.
	 */
	private void playbackProgressUpdate(String contentId, int part, int chapter)
	{
		sendPlayNotification(createPlayNotification(contentId, part, chapter));
	}

	/**
	 * Tears down only when the position is at the end of the whole content; otherwise nothing
	 * happens here and later events for the next chapter update the notification.
	 */
	private void playbackChapterComplete()
	{
		String contentId = AudioUtil.getInstance().getCurrentContentId();
		if (contentId != null) {
			boolean isCurrentPlayPositionAtEnd = AudioUtil.getInstance().isCurrentPlayPositionAtEnd(contentId);
			if (isCurrentPlayPositionAtEnd) {
				stopForegroundService();
				deleteNotificationChannel();
			}
		}
	}

	/**
	 * Content id, part and chapter are captured now, while play state, holder title and bitmap are
	 * read when the runnable fires 500 ms later; new Handler() binds to the calling thread's
	 * looper and throws if that thread has none, which the subscription's try/catch would log.
	 */
	private void sendPlayNotificationWithDelay(final String contentId, final int part, final int chapter)
	{
		Handler handler = new Handler();
		handler.postDelayed(new Runnable()
		{
			public void run()
			{
				Notification notification = createPlayNotification(contentId, part, chapter);
				sendPlayNotification(notification);
			}
		}, NOTIFICATION_UPDATE_DELAY_MS);
	}

	/**
	 * STOP_FOREGROUND_DETACH leaves the notification visible; below Android 8 the service never
	 * entered the foreground, so nothing is done.
	 */
	private void stopForegroundService()
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			stopForeground(STOP_FOREGROUND_DETACH);
		}
	}

	/**
	 * Reads the holder's title and bitmap synchronously, right after starting their async refresh,
	 * so values loaded by that refresh appear only on a later build; a null content id yields no
	 * title and no large icon.
	 */
	@NonNull
	private Notification createPlayNotification(String contentId, final int part, final int chapter)
	{
		Bitmap playLogo = null;
		String messageText;
		CLAudioHolderPlay finalPlayHolder;

		if (contentId != null) {
			finalPlayHolder = getPlayHolder(contentId);
			if (finalPlayHolder == null) {
				finalPlayHolder = new CLAudioHolderPlay();
				playHolders.put(contentId, finalPlayHolder);
			}

			updatePlayHolderAttributes(contentId, finalPlayHolder);

			messageText = finalPlayHolder.getTitle();
			playLogo = finalPlayHolder.getBitmap();
		} else {
			messageText = null;
		}

		Context context = UtilityApplication.getAppContext();

		// Setting up the notification channel is only required for Android 8 (26) and newer.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// Creating a channel with an existing id does not replace it, so repeating this on
			// every build is harmless.
			NotificationChannel notificationChannel = new NotificationChannel(
					PLAYBACK_CHANNEL_ID,
					PLAYBACK_CHANNEL_NAME,
					NotificationManager.IMPORTANCE_DEFAULT
			);
			notificationChannel.setDescription(PLAYBACK_CHANNEL_DESCRIPTION);
			notificationChannel.setShowBadge(false);
			notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

			// get a system service (here a notification manager) from our context
			NotificationManager notificationManager = (NotificationManager) context.getSystemService(
					Context.NOTIFICATION_SERVICE
			);
			// register the notification channel with the notification manager
			if (notificationManager != null) {
				// ... but only if the manager was retrieved
				notificationManager.createNotificationChannel(notificationChannel);
			}
		}

		// generate builder using the context and the id of the channel (= notification channel)
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context, PLAYBACK_CHANNEL_ID);

		builder.setOnlyAlertOnce(true) // Only alert (sound, vibrate) at first invocation.
		       // show the timestamp
		       .setShowWhen(true)
		       // whether it should be removed if the user interacts with it
		       .setAutoCancel(true)
		       // define the small icon
		       .setSmallIcon(R.drawable.ic_cloud_library_notification);

		// Play state is looked up for the engine's current content, not for the contentId
		// argument, and it sets both the ongoing flag and the toggle icon.
		boolean isAudioPlaying = AudioUtil.getInstance().isAudioPlaying(getCurrentContentId());
		builder.setOngoing(isAudioPlaying);

		// All five broadcasts share request code 0 but differ in action, so they resolve to
		// separate PendingIntents.
		PendingIntent prevPendingIntent = PendingIntent.getBroadcast(
				context,
				0,
				new Intent("com.quaranix.android.cloudlibrary.ACTION_AUDIO_PREVIOUS_CHAPTER"),
				0
		);

		PendingIntent backPendingIntent = PendingIntent.getBroadcast(
				context,
				0,
				new Intent("com.quaranix.android.cloudlibrary.NOTIFICATION_ACTION_AUDIO_BACK_15"),
				0
		);

		PendingIntent pausePendingIntent = PendingIntent.getBroadcast(
				context,
				0,
				new Intent("com.quaranix.android.cloudlibrary.ACTION_AUDIO_TOGGLE"),
				0
		);

		PendingIntent forwardPendingIntent = PendingIntent.getBroadcast(
				context,
				0,
				new Intent("com.quaranix.android.cloudlibrary.NOTIFICATION_ACTION_AUDIO_FORWARD_15"),
				0
		);

		PendingIntent nextPendingIntent = PendingIntent.getBroadcast(
				context,
				0,
				new Intent("com.quaranix.android.cloudlibrary.ACTION_AUDIO_NEXT_CHAPTER"),
				0
		);

		// Only the icon follows the play state; the action label stays the same.
		int playDrawableId = isAudioPlaying ? R.drawable.ic_action_pause_circle : R.drawable.ic_action_play_circle;
		CharSequence content = AudioUtil.getInstance().getTrackTitle(contentId, part, chapter);

		// Compact view indices 1, 2 and 3 show Back, the toggle and Forward; Previous and Next
		// appear only in the expanded view.
		builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
		       .addAction(R.drawable.ic_action_skip_previous, "Previous", prevPendingIntent)
		       .addAction(R.drawable.ic_action_skip_backward, "Back", backPendingIntent)
		       .addAction(playDrawableId, "Pause", pausePendingIntent)
		       .addAction(R.drawable.ic_action_skip_forward, "Forward", forwardPendingIntent)
		       .addAction(R.drawable.ic_action_skip_next, "Next", nextPendingIntent)
		       .setStyle(
				       new androidx.media.app.NotificationCompat.MediaStyle().setShowActionsInCompactView(
						       1,
						       2,
						       3
				       )
		       )
		       .setContentTitle(messageText)
		       .setContentText(content == null ? "" : content.toString())
		       .setLargeIcon(playLogo);

		// When no document id is mapped to the content id, no content intent is set and tapping
		// the notification opens nothing.
		String documentId = Prefs.getAudioFulfillmentIdToDocId(contentId);
		if (documentId != null) {
			Intent contentIntent;
			if (isStartFromLegacyApp) {
				contentIntent = new Intent(context, MMMListenToBookActivity.class);
			} else {
				contentIntent = new Intent(context, MMListenToBookActivity.class);
			}
			contentIntent.putExtra("documentId", documentId);

			// open the listen activity with its parent stack
			TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
			taskStackBuilder.addNextIntentWithParentStack(contentIntent);

			// Using the document id's hash as request code gives each document its own
			// PendingIntent, and FLAG_UPDATE_CURRENT refreshes its extras on rebuilds.
			PendingIntent resultIntent = taskStackBuilder.getPendingIntent(
					documentId.hashCode(),
					PendingIntent.FLAG_UPDATE_CURRENT
			);
			builder.setContentIntent(resultIntent);
		}

		return builder.build();
	}

	private void sendPlayNotification(Notification notification)
	{
		// Posting with the fixed id replaces any earlier playback notification.
		NotificationManagerCompat notificationManager = NotificationManagerCompat.from(UtilityApplication.getAppContext());
		notificationManager.notify(PLAY_NOTIFICATION_ID, notification);
	}

	private String getCurrentContentId()
	{
		return AudioUtil.getInstance().getCurrentContentId();
	}

	private int getCurrentPart()
	{
		return AudioUtil.getInstance().getCurrentPart();
	}

	private int getCurrentChapter()
	{
		return AudioUtil.getInstance().getCurrentChapter();
	}

	private CLAudioHolderPlay getPlayHolder(String contentId)
	{
		return playHolders.get(contentId);
	}

	/**
	 * Fills the holder in place; neither async path re-posts the notification, so its results show
	 * up only at the next build.
	 */
	private void updatePlayHolderAttributes(String contentId, final CLAudioHolderPlay finalPlayHolder)
	{
		if (contentId != null && finalPlayHolder != null) {
			final Context context = UtilityApplication.getAppContext();
			final String documentId = Prefs.getAudioFulfillmentIdToDocId(contentId);

			if (documentId != null) {

				// The cover is fetched only while the holder has no bitmap; a failed or cancelled
				// load leaves it null, so a later build tries again.
				if (finalPlayHolder.getBitmap() == null) {
					// The image loader call is posted to the main looper, so it does not run on
					// the thread that triggered the build.
					Handler mainHandler = new Handler(Looper.getMainLooper());
					mainHandler.post(new Runnable()
					{
						@Override
						public void run()
						{
							String imageURL = ImageHelper.getDocumentSmallImageURL(documentId);
							ImageLoader.getInstance().loadImage(imageURL, new ImageLoadingListener()
							{
								@Override
								public void onLoadingStarted(String imageUri, View view)
								{
								}

								@Override
								public void onLoadingFailed(String imageUri, View view, FailReason failReason)
								{
								}

								@Override
								public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
								{
									finalPlayHolder.setBitmap(loadedImage);
								}

								@Override
								public void onLoadingCancelled(String imageUri, View view)
								{
								}
							});
						}
					});
				}

				// A document stored in prefs gives the title synchronously; otherwise a network
				// task fetches it.
				Document document = Prefs.getDocument(documentId);
				if (document != null) {
					finalPlayHolder.setTitle(document.getAttributes().getBookTitle());
				} else {
					// only updates title
					new DocumentAsyncTask(context, documentId)
					{
						@Override
						public void onPostExecute(GetDocumentResponse response)
						{
							super.onPostExecute(response);
							// The title is set only when the response passes the check and the
							// result, its attributes and the book title are all non-null;
							// otherwise the holder keeps its previous title.
							if (checkResponse(response, false)) {
								if (response.getResult() != null) {
									if (response.getResult().getAttributes() != null) {
										if (response.getResult().getAttributes().getBookTitle() != null) {
											String title = response.getResult().getAttributes().getBookTitle();
											finalPlayHolder.setTitle(title);
										}
									}
								}
							}
						}
					}.start();

				}
			}
		}
	}

	/**
	 * Called on stop and at the end of content, so the next createPlayNotification must register
	 * the channel again before posting.
	 */
	private void deleteNotificationChannel()
	{
		// Notification channels only exist on Android 8 (26) and newer.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			Context context = UtilityApplication.getAppContext();

			// get a system service (here a notification manager) from our context
			NotificationManager notificationManager = (NotificationManager) context.getSystemService(
					Context.NOTIFICATION_SERVICE
			);
			// remove the notification channel from the notification manager
			if (notificationManager != null) {
				// ... but only if the manager was retrieved
				notificationManager.deleteNotificationChannel(PLAYBACK_CHANNEL_ID);
			}
		}
	}
}
