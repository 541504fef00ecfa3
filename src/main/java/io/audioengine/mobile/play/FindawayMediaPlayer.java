/*
 * Wraps one ExoPlayer to play a single audiobook chapter at a time, and turns its state changes
 * into PlaybackEvent and PlayerState messages on two buses. load picks the chapter URL, using the
 * stored file for downloaded chapters, and asks an ExtractorRendererBuilder to build renderers;
 * onRenderers then prepares the player, and start requests audio focus and sets play-when-ready.
 * While playing, a task on a second thread reschedules itself every second to post progress and
 * feed the ListeningTracker. This class is also the tracker's ListeningSource, supplying device,
 * session and speed details. The playback, error and progress paths all read the current content
 * and chapter.
 */
package io.audioengine.mobile.play;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaCodec;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.PowerManager;
import android.preference.PreferenceManager;

import com.google.android.exoplayer.DummyTrackRenderer;
import com.google.android.exoplayer.ExoPlaybackException;
import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.MediaCodecTrackRenderer;
import com.google.android.exoplayer.TrackRenderer;
import com.google.android.exoplayer.audio.AudioTrack;

import io.audioengine.listening.AudioEngineInfo;
import io.audioengine.listening.ListeningSource;
import io.audioengine.listening.ListeningTracker;
import io.audioengine.listening.SystemInfo;
import io.audioengine.mobile.Chapter;
import io.audioengine.mobile.Content;
import io.audioengine.mobile.DownloadStatus;
import io.audioengine.mobile.PlaybackEvent;
import io.audioengine.mobile.SessionProvider;
import io.audioengine.mobile.persistence.util.StorageUtils;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Observer;

import timber.log.Timber;

/**
 * It creates the ExoPlayer, both handler threads and the listening tracker in its constructor and
 * keeps them for its whole life.
 */
@Singleton
public class FindawayMediaPlayer implements
        ExoPlayer.Listener,
        MediaCodecAudioTrackRenderer.EventListener,
        AudioManager.OnAudioFocusChangeListener,
        Observer<List<Chapter>>,
        ListeningSource {

  /**
   * Index of the audio renderer in the array given to onRenderers; with RENDERER_COUNT of 1 it is
   * the only slot.
   */
  public static final int TYPE_AUDIO = 0;
  private static final int RENDERER_COUNT = 1;
  /**
   * Last ExoPlayer playback state seen by onPlayerStateChanged. It lets a READY that ends
   * buffering be told apart from other READY transitions. It starts at
   * RENDERER_BUILDING_STATE_IDLE.
   */
  private int previousState;
  private static final int RENDERER_BUILDING_STATE_IDLE = 1;
  private static final int RENDERER_BUILDING_STATE_BUILDING = 2;
  private static final int RENDERER_BUILDING_STATE_BUILT = 3;

  private ExoPlayer mExoPlayer;

  private final Context context;
  private final SharedPreferences sharedPreferences;
  private SessionProvider sessionProvider;
  private final AudioManager audioManager;
  private final PowerManager powerManager;

  private PlayerEventBus eventBus;
  private PlayerStateBus stateBus;

  /**
   * True from a user seekTo until the next READY with play-when-ready, when SEEK_COMPLETE is sent
   * and the flag is cleared.
   */
  private boolean seeking;

  /**
   * While this equals BUILDING, getState reports it in place of ExoPlayer's state; onRenderers
   * sets it to BUILT after prepare.
   */
  private int mRendererBuildingState;
  private TrackRenderer mAudioTrackRenderer;
  private ExtractorRendererBuilder extractorRendererBuilder;

  private Content content;
  private Chapter chapter;
  private List<Chapter> chapters;

  /**
   * The ExoPlayer is created on this thread, and getMainHandler exposes its handler.
   */
  private final HandlerThread findawayMediaPlayerThread;
  private final Handler findawayMediaPlayerHandler;

  /**
   * Runs the once-a-second progressUpdate loop apart from the player thread.
   */
  private final HandlerThread progressBroadcastThread;
  private final Handler progressBroadcastHandler;

  private final ListeningTracker listeningTracker;

  /**
   * Set only when a transient focus loss paused active playback, so that regaining focus resumes
   * only in that case.
   */
  private boolean focusPause;
  /**
   * Last speed applied by setSpeed and reported to the tracker through getSpeed. It stays at 1.0
   * below Android M, because setSpeed ignores the call there.
   */
  private float currentSpeed;

  /**
   * Construct object
   *
   * @param context {@link Context}
   */
  @Inject
  public FindawayMediaPlayer(Context context,
                             SharedPreferences sharedPreferences,
                             SessionProvider sessionProvider,
                             AudioManager audioManager,
                             PowerManager powerManager,
                             PlayerEventBus eventBus, PlayerStateBus stateBus) {
    this.context = context;
    this.sharedPreferences = sharedPreferences;
    this.sessionProvider = sessionProvider;
    this.audioManager = audioManager;
    this.powerManager = powerManager;

    Timber.d("Constructing player.");

    findawayMediaPlayerThread = new HandlerThread("FindawayMediaPlayer");
    findawayMediaPlayerThread.start();
    findawayMediaPlayerHandler = new Handler(findawayMediaPlayerThread.getLooper());

    progressBroadcastThread = new HandlerThread("FindawayMediaPlayer:ProgressBroadcast");
    progressBroadcastThread.start();
    progressBroadcastHandler = new Handler(progressBroadcastThread.getLooper());

    // The tracker receives this player as its ListeningSource and is started before the ExoPlayer
    // exists.
    listeningTracker = new ListeningTracker(this.context, this);
    Timber.d("Starting listening tracker...");
    listeningTracker.start();

    // The ExoPlayer is created on the player thread so that it binds to that thread's Looper. The
    // constructor blocks on the latch, for up to 30 seconds, until that task has run.
    CountDownLatch playerLatch = new CountDownLatch(1);
    findawayMediaPlayerHandler.post(new Runnable() {
      @Override
      public void run() {
        // The last two arguments are ExoPlayer's minimum buffer and rebuffer durations in
        // milliseconds.
        mExoPlayer = ExoPlayer.Factory.newInstance(RENDERER_COUNT, 200, 500);
        playerLatch.countDown();
      }
    });
    try {
      playerLatch.await(30, TimeUnit.SECONDS);
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
    mExoPlayer.addListener(this);

    this.eventBus = eventBus;
    this.stateBus = stateBus;

    // Announces IDLE before any media is loaded, so state subscribers start from a known value.
    stateBus.send(PlayerState.IDLE);
    mRendererBuildingState = RENDERER_BUILDING_STATE_IDLE;
    previousState = RENDERER_BUILDING_STATE_IDLE;

    currentSpeed = 1.0f;
  }

  /**
   * Start the player
   */
  public void start() {
    Timber.d("Start called.");
    // Focus handling is on unless the MANAGE_AUDIO_FOCUS preference is false. With it on,
    // play-when-ready is set only when focus is granted, so a refused request leaves the player
    // unchanged.
    if (sharedPreferences.getBoolean("com.findaway.audioengine.playback.MANAGE_AUDIO_FOCUS", true)) {
      int result = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
              AudioManager.AUDIOFOCUS_GAIN);
      if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
        mExoPlayer.setPlayWhenReady(true);
      }
    } else {
      mExoPlayer.setPlayWhenReady(true);
    }
  }

  public void stop() throws IllegalStateException {
    // ExoPlayer returns to idle, which onPlayerStateChanged reports as PLAYBACK_STOPPED and which
    // also cancels progress updates.
    mExoPlayer.stop();
  }

  /**
   * Pause the player
   */
  public void pause() {
    // Only clears play-when-ready and keeps audio focus; onPlayerStateChanged turns the resulting
    // READY into PAUSED.
    mExoPlayer.setPlayWhenReady(false);
  }

  /**
   * Play
   */
  public void resume() {
    // Goes through start, so focus is requested again before playing.
    start();
  }

  /**
   * Current position
   *
   * @return {@link Long} milliseconds
   */
  public long getPosition() {
    return mExoPlayer.getCurrentPosition();
  }

  public long getDuration() {
    return mExoPlayer.getDuration();
  }

  /**
   * Seek to a specific point
   *
   * @param position {@link Long} milliseconds
   */
  public void seekTo(long position, boolean user) {
    Timber.d("Seeking now...");
    // Only user seeks set the flag, so programmatic seeks never produce SEEK_COMPLETE. A user seek
    // while paused keeps the flag until playback next reaches READY with play-when-ready.
    seeking = user;
    mExoPlayer.seekTo(position);
  }

  public void setSpeed(float speed) {
    Timber.d("Got request to set speed to %s", speed);
    // PlaybackParams only exists from Android M, so on older releases the request is dropped. The
    // message targets the renderer stored by onRenderers.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      currentSpeed = speed;
      PlaybackParams playbackParams = new PlaybackParams();
      playbackParams.setSpeed(currentSpeed);
      // Message 2 sets the playback params on the audio renderer
      mExoPlayer.sendMessage(mAudioTrackRenderer, 2, playbackParams);
    }
  }

  @Override public String getUuid() {
    // Generated once and then kept under AEListenUUID in the default shared preferences, not the
    // injected ones, so later calls and later runs return the same value.
    String uuid = PreferenceManager.getDefaultSharedPreferences(context).getString("AEListenUUID", null);
    if (uuid == null) {
      uuid = UUID.randomUUID().toString();
      PreferenceManager.getDefaultSharedPreferences(context).edit().putString("AEListenUUID", uuid).apply();
    }
    return uuid;
  }

  @Override public String getSessionId() {
    return sessionProvider.getSessionId();
  }

  @Override public String getPathToEar() {
    String pathToEar;
    try {
      // Bluetooth A2DP is checked first, so a device with both Bluetooth and a wired headset
      // reports Bluetooth. Any exception from AudioManager yields Unknown.
      if (audioManager.isBluetoothA2dpOn()) {
        pathToEar = "Bluetooth";
      } else if (audioManager.isWiredHeadsetOn()) {
        pathToEar = "Wired";
      } else {
        pathToEar = "Speaker";
      }
    } catch (Exception e) {
      Timber.e("Exception getting path to ear: " + e.getMessage());
      pathToEar = "Unknown";
    }
    return pathToEar;
  }

  @Override public String getScreenState() {
    // isInteractive exists only from KITKAT_WATCH on; older releases use isScreenOn.
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH ?
            powerManager.isScreenOn() ? "On" : "Off" :
            powerManager.isInteractive() ? "On" : "Off";
  }

  @Override public SystemInfo getSystemInfo() {
    return new SystemInfo(Build.MODEL, Build.VERSION.RELEASE);
  }

  @Override public AudioEngineInfo getAudioEngineInfo() {
    return new AudioEngineInfo("1.1.12", "v4");
  }

  @Override public Float getSpeed() {
    return currentSpeed;
  }

  /**
   * Get state of the player
   *
   * @return the player's playback state, or the building state while renderers are being built
   */
  public int getState() {
    // ExoPlayer is not prepared until renderers are built, so during building the building
    // constant replaces its playback state.
    return mRendererBuildingState == RENDERER_BUILDING_STATE_BUILDING ? RENDERER_BUILDING_STATE_BUILDING :
            mExoPlayer.getPlaybackState();
  }

  public boolean getPlayWhenReady() {
    return mExoPlayer.getPlayWhenReady();
  }

  /** Invoked when the set of renderers has been built for a piece of media. */
  void onRenderers(TrackRenderer[] renderers) {
    // Normalize the results.
    mAudioTrackRenderer = renderers[TYPE_AUDIO];
    // mAudioTrackRenderer is read before this loop. A missing audio renderer therefore leaves it
    // null, while ExoPlayer receives a DummyTrackRenderer in that slot.
    for (int i = 0; i < RENDERER_COUNT; i++) {
      if (renderers[i] == null) {
        // Convert a null renderer to a dummy renderer.
        renderers[i] = new DummyTrackRenderer();
      }
    }

    // Complete preparation.
    mExoPlayer.prepare(renderers);
    // Carry the current speed over to the new audio renderer.
    if (mAudioTrackRenderer != null) {
      setSpeed(currentSpeed);
    }
    // Marked built only after prepare is called, so from here on getState returns ExoPlayer's own
    // state.
    mRendererBuildingState = RENDERER_BUILDING_STATE_BUILT;
  }

  Observable<PlaybackEvent> events() {
    return eventBus.toObserverable();
  }

  PlayerEventBus getEventBus() {
    return eventBus;
  }

  PlayerStateBus getStateBus() {
    return stateBus;
  }

  /**
   * Returns the player thread's handler, not one on Android's main thread.
   */
  Handler getMainHandler() {
    return findawayMediaPlayerHandler;
  }

  @Override
  public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    Timber.d("PLAYER STATE CHANGED! STATE IS NOW " + playbackState + " Play when ready? " + playWhenReady);

    // Each ExoPlayer state maps to one PlaybackEvent and one PlayerState. IDLE also cancels any
    // pending progress update.
    if (playbackState == ExoPlayer.STATE_IDLE) {
      eventBus.send(new PlaybackEvent(null, PlaybackEvent.PLAYBACK_STOPPED, false));
      stateBus.send(PlayerState.IDLE);
      progressBroadcastHandler.removeCallbacks(progressUpdate);
    } else if (playbackState == ExoPlayer.STATE_PREPARING) {
      eventBus.send(new PlaybackEvent(null, PlaybackEvent.PLAYBACK_PREPARING, false));
      stateBus.send(PlayerState.PREPARING);
    } else if (playbackState == ExoPlayer.STATE_BUFFERING) {
      eventBus.send(new PlaybackEvent(null, PlaybackEvent.PLAYBACK_BUFFERING_STARTED, false));
      stateBus.send(PlayerState.BUFFERING);
    } else if (playbackState == ExoPlayer.STATE_READY) {
      Timber.d("Player READY. PlayWhenReady? %s. Previous state %s", playWhenReady, previousState);

      // A READY that follows BUFFERING first emits BUFFERING_ENDED. For example, BUFFERING then
      // READY with play-when-ready sends BUFFERING_ENDED, then PLAYBACK_STARTED, then state
      // PLAYING.
      if (previousState == ExoPlayer.STATE_BUFFERING)
        eventBus.send(new PlaybackEvent(null, PlaybackEvent.PLAYBACK_BUFFERING_ENDED, false));

      if (playWhenReady) {
        // SEEK_COMPLETE is sent before PLAYBACK_STARTED.
        if (seeking) {
          eventBus.send(new PlaybackEvent(null, PlaybackEvent.SEEK_COMPLETE, false));
          seeking = false;
        }
        eventBus.send(new PlaybackEvent(null, PlaybackEvent.PLAYBACK_STARTED, false));
        stateBus.send(PlayerState.PLAYING);
        startProgressBroadcast();
      } else {
        eventBus.send(new PlaybackEvent(null, PlaybackEvent.PLAYBACK_PAUSED, false));
        stateBus.send(PlayerState.PAUSED);
        // Stopping progress also tells the tracker that listening ended; ENDED does the same.
        stopProgressBroadcast();
      }
    } else if (playbackState == ExoPlayer.STATE_ENDED) {
      // ENDED only reports chapter completion and STOPPED; nothing here loads the next chapter.
      eventBus.send(new PlaybackEvent(null, PlaybackEvent.CHAPTER_PLAYBACK_COMPLETED, false));
      stateBus.send(PlayerState.STOPPED);
      stopProgressBroadcast();
    }
    // Recorded after every callback, including states that none of the branches above match.
    previousState = playbackState;
  }

  @Override
  public void onAudioFocusChange(int focusChange) {
    Timber.d("Got FOCUS change: " + focusChange);
    if (sharedPreferences.getBoolean("com.findaway.audioengine.playback.MANAGE_AUDIO_FOCUS", true)) {
      switch (focusChange) {
        // A permanent loss gives focus back and pauses without setting focusPause, so a later gain
        // does not resume playback.
        case AudioManager.AUDIOFOCUS_LOSS:
          audioManager.abandonAudioFocus(this);
          pause();
          break;
        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
        // Ducking is handled like a transient loss. Only active playback is paused and marked, so
        // a player that was already paused stays paused when focus returns.
        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
          if (getState() == ExoPlayer.STATE_READY && getPlayWhenReady()) {
            focusPause = true;
            pause();
          }
          break;
        case AudioManager.AUDIOFOCUS_GAIN:
          if (focusPause) {
            focusPause = false;
            resume();
          }
          break;
      }
    }
  }

  @Override
  public void onPlayWhenReadyCommitted() {

  }

  @Override
  public void onPlayerError(ExoPlaybackException e) {
    Timber.e("Player ExoPlaybackException! %s", e.getMessage());
    // Each chapter gets one automatic retry. The first error sets a stored flag, then reloads and
    // restarts the same content and chapter; a later error for a flagged chapter becomes a fatal
    // UNKNOWN_PLAYBACK_ERROR. With a null chapter no flag is stored, so every error retries.
    if (previousError()) {
      eventBus.send(new PlaybackEvent(null, PlaybackEvent.UNKNOWN_PLAYBACK_ERROR, true, e.getMessage(), content, chapter));
    } else {
      setPreviousError(true);
      load(content, chapter);
      start();
    }
  }

  private boolean previousError() {
    // Flags live in the PLAYBACK_ERROR preferences under the chapter key plus -playback-error, so
    // they survive restarts. A null chapter reads as no error.
    if (chapter != null)
      return context.getSharedPreferences("PLAYBACK_ERROR", Context.MODE_PRIVATE).getBoolean(chapter.key() + "-playback-error", false);
    return false;
  }

  private void setPreviousError(boolean error) {
    // commit writes synchronously, so the flag is stored before the reload that follows in
    // onPlayerError.
    if (chapter != null)
      context.getSharedPreferences("PLAYBACK_ERROR", Context.MODE_PRIVATE).edit().putBoolean(chapter.key() + "-playback-error", error).commit();
  }

  @Override
  public void onAudioTrackInitializationError(AudioTrack.InitializationException e) {
    Timber.e("Player AudioTrack.InitializationException! %s", e.getMessage());
    // Audio track, decoder and crypto errors are reported as fatal at once, without the retry that
    // onPlayerError uses.
    eventBus.send(new PlaybackEvent(null, PlaybackEvent.UNKNOWN_PLAYBACK_ERROR, true, e.getMessage(), content, chapter));
  }

  @Override
  public void onAudioTrackWriteError(AudioTrack.WriteException e) {
    Timber.e("Player AudioTrack.WriteException! %s", e.getMessage());
    eventBus.send(new PlaybackEvent(null, PlaybackEvent.UNKNOWN_PLAYBACK_ERROR, true, e.getMessage(), content, chapter));
  }

  @Override
  public void onAudioTrackUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {

  }

  @Override
  public void onDecoderInitializationError(MediaCodecTrackRenderer.DecoderInitializationException e) {
    Timber.e("Player MediaCodecTrackRenderer.DecoderInitializationException! %s", e.getMessage());
    eventBus.send(new PlaybackEvent(null, PlaybackEvent.UNKNOWN_PLAYBACK_ERROR, true, e.getMessage(), content, chapter));
  }

  @Override
  public void onDecoderInitialized(String decoderName, long elapsedRealtimeMs, long initializationDurationMs) {

  }

  @Override
  public void onCryptoError(MediaCodec.CryptoException e) {
    Timber.e("Player MediaCodec.CryptoException! %s", e.getMessage());
    eventBus.send(new PlaybackEvent(null, PlaybackEvent.UNKNOWN_PLAYBACK_ERROR, true, e.getMessage(), content, chapter));
  }

  void load(Content content, Chapter chapter) {
    // Content is stored even when the chapter is rejected, and the error event carries the chapter
    // exactly as passed in.
    this.content = content;
    this.chapter = checkUrl(chapter);
    if (this.chapter != null) {
      Timber.d("Loading %s with key %s", this.chapter.url(), this.chapter.key());
      // Each load builds a new renderer builder for the resolved URL and chapter key, with this
      // player passed as the callback target.
      extractorRendererBuilder = new ExtractorRendererBuilder(context, "AudioEngine Android/1.1.12",
              Uri.parse(this.chapter.url()), this.chapter.key());
      extractorRendererBuilder.buildRenderers(this);
    } else {
      Timber.e("The chapter was unable to be played.");
      eventBus.send(new PlaybackEvent(null, PlaybackEvent.CHAPTER_NOT_FOUND, true, "The chapter was null or not found.", content, chapter));
    }
  }

  private Chapter checkUrl(Chapter chapter) {
    Chapter updated = chapter;
    // Only downloaded chapters are redirected: a null URL, or one starting with https, is replaced
    // by a file URI for the copy that StorageUtils locates. Other URLs and chapters not downloaded
    // pass through unchanged, and null stays null.
    if (chapter != null && chapter.downloadStatus().equals(DownloadStatus.DOWNLOADED)) {
      if (chapter.url() == null || chapter.url().startsWith("https")) {
        StorageUtils storageUtils = new StorageUtils(context);
        updated = chapter.toBuilder().url(Uri.fromFile(storageUtils.getChapterFile(content, chapter)).toString()).build();
      }
    }
    return updated;
  }

  private void startProgressBroadcast() {
    // Removing first keeps a single loop running even if READY with play-when-ready arrives twice.
    progressBroadcastHandler.removeCallbacks(progressUpdate);
    progressBroadcastHandler.post(progressUpdate);
  }

  private void stopProgressBroadcast() {
    // Cancels any pending update and tells the tracker that listening ended.
    progressBroadcastHandler.removeCallbacks(progressUpdate);
    listeningTracker.listeningEnded();
  }

  private Runnable progressUpdate = new Runnable() {
    @Override
    public void run() {
      broadcastProgress();
    }
  };

  private void broadcastProgress() {
    // The loop continues while playing or buffering and reschedules itself one second later; any
    // other state ends it without rescheduling.
    if ((getState() == ExoPlayer.STATE_READY && getPlayWhenReady()) ||
            getState() == ExoPlayer.STATE_BUFFERING) {
      eventBus.send(new PlaybackEvent(null, PlaybackEvent.PLAYBACK_PROGRESS_UPDATE, false,
              null,
              content,
              chapter,
              getDuration(),
              getPosition(),
              0));

      // Position is cut to whole seconds for the tracker; for example, 12,750 ms becomes 12.
      Long currentSeconds = getPosition() / 1000;
      listeningTracker.listenToSecond(chapter.playlistToken(), content, chapter, currentSeconds);
      progressBroadcastHandler.postDelayed(progressUpdate, TimeUnit.SECONDS.toMillis(1));
    }
  }

  @Override
  public void onCompleted() {

  }

  @Override
  public void onError(Throwable e) {

  }

  @Override
  public void onNext(List<Chapter> chapters) {
    // The playlist is only stored here; completion and error notifications are ignored.
    this.chapters = chapters;
  }

  public Chapter getChapter() {
    return chapter;
  }

  public List<Chapter> getPlaylist() {
    return chapters;
  }

  public Content getContent() {
    return content;
  }

  public String getPlaylistToken() {
    // Reads from the current chapter, so a chapter must have been loaded first.
    return chapter.playlistToken();
  }

}
