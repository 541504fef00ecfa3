/*
 * Plays the chapters of one content item through an ExoPlayer playlist and turns the player's
 * callbacks into PlayerState values and PlaybackEvent messages on two buses. The player is built
 * on a dedicated HandlerThread, and nearly every call on it is posted to that thread's Handler, so
 * work runs in the order it was queued. loadAndPlay prepares a source holding only the requested
 * chapter; when the timeline then reports a playlist change, onTimelineChanged starts playback,
 * seeks to the requested position and adds the other chapters around it. While playing, a
 * self-rescheduling runnable broadcasts progress and feeds a ListeningTracker, which reads device
 * and session details back through the ListeningSource methods. A chapter that is not downloaded
 * is streamed only when the play request allows it or Wi-Fi is connected; otherwise a
 * RESTRICTED_TO_WIFI event is sent.
 */
package io.audioengine.mobile;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.PowerManager;

import androidx.preference.PreferenceManager;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.IllegalSeekPositionException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Timeline.Window;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

/**
 * Serves as the player's event listener, its audio renderer listener and the ListeningSource that
 * the tracker queries; one instance is injected.
 */
@Singleton class FindawayMediaPlayer implements Player.EventListener, AudioRendererEventListener,
    ListeningSource {

  private final SharedPreferences sharedPreferences;
  private final AudioManager audioManager;
  private final PowerManager powerManager;
  private final ListeningTracker listeningTracker;
  private AudioEngineConfig audioEngineConfig;
  private PersistenceEngine persistenceEngine;

  /**
   * Assigned by a task posted from the constructor, so it stays null until that task runs; work
   * posted to the same Handler queues behind it.
   */
  private SimpleExoPlayer simpleExoPlayer;
  /**
   * Replaced by a fresh instance on each loadAndPlay. Each child source carries its Chapter as a
   * tag, which getChapter and updatePlaylist read back.
   */
  private ConcatenatingMediaSource concatenatingMediaSource;
  /**
   * The last state seen by onPlayerStateChanged; it tells a buffering end or a stop after READY
   * apart from other transitions.
   */
  private int previousState;
  /**
   * chapters, playRequest and requestedChapter are set together under the preparing lock in
   * loadAndPlay and read by onTimelineChanged.
   */
  private List<Chapter> chapters;
  private PlayRequest playRequest;
  private Chapter requestedChapter;
  /**
   * Subscription that inserts the remaining chapters; a new load unsubscribes it so an older load
   * stops adding sources.
   */
  private Subscription loadingChapters;
  /**
   * Starts at 1 and changes only in broadcastProgress when the player's speed differs, which also
   * sends PLAYBACK_RATE_CHANGE; getSpeed returns it.
   */
  private float lastSpeed;
  private Content content;
  /**
   * Set when a seek starts; the next READY state sends SEEK_COMPLETE and clears it.
   */
  private boolean seeking;
  private boolean focusPause;
  /**
   * Kept as a single instance so that removeCallbacks can cancel every pending post of the
   * progress loop.
   */
  private Runnable progressUpdate;
  /**
   * Lock shared by loadAndPlay, onTimelineChanged and updatePlaylist so the source swap and the
   * chapter fields change together.
   */
  private final Object preparing;
  private final Handler findawayMediaPlayerHandler;
  private final HandlerThread findawayMediaPlayerThread;

  private PlayerEventBus eventBus;
  private PlayerStateBus stateBus;

  @Inject
  FindawayMediaPlayer(final AudioEngineConfig audioEngineConfig,
      final PersistenceEngine persistenceEngine, final SharedPreferences sharedPreferences,
      final AudioManager audioManager, final PowerManager powerManager,
      final PlayerEventBus eventBus, final PlayerStateBus stateBus) {
    // Placeholder content, so getContent and progress events have a value before the first load.
    this.content = Content.builder().id("").build();
    this.concatenatingMediaSource = new ConcatenatingMediaSource();
    this.progressUpdate = this::broadcastProgress;
    this.preparing = new Object();
    this.audioEngineConfig = audioEngineConfig;
    this.persistenceEngine = persistenceEngine;
    this.sharedPreferences = sharedPreferences;
    this.audioManager = audioManager;
    this.powerManager = powerManager;

    // The thread must be started before its Looper can back the Handler.
    findawayMediaPlayerThread = new HandlerThread("FindawayMediaPlayer");
    findawayMediaPlayerThread.start();
    findawayMediaPlayerHandler = new Handler(findawayMediaPlayerThread.getLooper());

    listeningTracker = new ListeningTracker(this.audioEngineConfig.context(), this);
    // Tracking runs unless restrictListening matches the host package.
    if (!restrictListening()) {
      listeningTracker.start();
    }

    // Posted rather than run inline, so the constructor does not wait on the player thread;
    // because the player is built on this thread, its listener callbacks arrive here as well.
    findawayMediaPlayerHandler.post(() -> {
      simpleExoPlayer = new SimpleExoPlayer.Builder(audioEngineConfig.context()).build();
      simpleExoPlayer.addListener(this);
    });
    this.eventBus = eventBus;
    this.stateBus = stateBus;
    // Subscribers see IDLE first, which matches previousState.
    sendState(PlayerState.IDLE);
    this.previousState = Player.STATE_IDLE;
    lastSpeed = 1f;
  }

  /**
   * True only for one specific application package name, and it turns off all listening tracking.
   */
  private boolean restrictListening() {
    return audioEngineConfig.context().getPackageName().equals("com.findaway.authorsdirect");
  }

  /**
   * Each setting is posted in turn, so setPlayWhenReady runs after the audio attributes and noisy
   * handling are applied. The speed is set first and is not recorded in lastSpeed.
   */
  void start(final float speed) {
    setSpeed(speed);
    Timber.d("Starting audio!");
    Timber.d("We are managing focus. Requesting now...");
    AudioAttributes af =
        new AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(C.CONTENT_TYPE_SPEECH)
            .build();
    // With the flag true, ExoPlayer requests and handles audio focus itself; the preference
    // defaults to true when absent.
    if (sharedPreferences.getBoolean("com.findaway.audioengine.playback.MANAGE_AUDIO_FOCUS", true)) {
      findawayMediaPlayerHandler.post(() -> simpleExoPlayer.setAudioAttributes(af, true));
    } else {
      Timber.d("We are not managing focus. Setting play when ready.");
      findawayMediaPlayerHandler.post(() -> simpleExoPlayer.setAudioAttributes(af, false));
    }

    // When enabled, ExoPlayer pauses if audio output becomes noisy, for example when headphones
    // are unplugged; the preference defaults to true.
    if (sharedPreferences.getBoolean("com.findaway.audioengine.playback.MANAGE_BECOMING_NOISY", true)) {
      findawayMediaPlayerHandler.post(() -> simpleExoPlayer.setHandleAudioBecomingNoisy(true));
    } else {
      findawayMediaPlayerHandler.post(() -> simpleExoPlayer.setHandleAudioBecomingNoisy(false));
    }

    findawayMediaPlayerHandler.post(() -> simpleExoPlayer.setPlayWhenReady(true));
  }

  /**
   * Returns at once; the stop happens later on the player thread.
   */
  void stop() throws IllegalStateException {
    findawayMediaPlayerHandler.post(() -> simpleExoPlayer.stop());
  }

  void pause() {
    findawayMediaPlayerHandler.post(() -> simpleExoPlayer.setPlayWhenReady(false));
  }

  /**
   * The check runs on the player thread because getChapter reads player state. When the current
   * chapter is not downloaded and streaming is not allowed, only the restriction event is sent and
   * playback is not started.
   */
  void resume() {
    Timber.d("Resuming...");
    findawayMediaPlayerHandler.post(() -> {
      Timber.d("Checking current chapter download status...");
      if (getChapter().getDownloadStatus() != DownloadStatus.DOWNLOADED
          && !streamingAllowed(playRequest)) {
        sendEvent(true, AudioEngineEvent.RESTRICTED_TO_WIFI, "Playback restricted to wifi.");
      } else {
        Timber.d("Chapter downloaded or streaming allowed.");
        start(getSpeed());
      }
    });
  }

  /**
   * Blocks the caller until the position, read on the player thread through a scheduler built from
   * its Looper, is returned.
   */
  long getPosition() {
    return Observable.fromCallable(() -> simpleExoPlayer.getCurrentPosition())
        .subscribeOn(AndroidSchedulers.from(getLooper())).toBlocking().first();
  }

  /**
   * Searches the timeline windows for the one tagged with chap and seeks to millis within it; with
   * no match nothing moves. Unlike the one-argument seek, it acts on the player directly instead
   * of posting, and any exception becomes AUDIO_SEEK_ERROR.
   */
  void seekTo(final Chapter chap, final long millis, final boolean seekWhenReady) {
    // Set before seeking, so the READY state that follows can report SEEK_COMPLETE when
    // seekWhenReady is true.
    seeking = seekWhenReady;
    try {
      Timeline timeline = simpleExoPlayer.getCurrentTimeline();
      Timber.d("Checking %d chapters for current one.", timeline.getWindowCount());
      for (int x = 0; x < timeline.getWindowCount(); x++) {
        // Passing true fills window.tag, which is the Chapter attached in createMediaSource.
        Window window = timeline.getWindow(x, new Window(), true);
        Timber.d("Checking %s", (((Chapter) window.tag).friendlyName()));
        if (chap.equals(window.tag)) {
          Timber.d("Yes! Seeking to %d, %d", x, millis);
          simpleExoPlayer.seekTo(x, millis);
          break;
        }
        Timber.d("Nope.");
      }
    } catch (Exception e) {
      Timber.e(e, "Exception while seeking: %s", e.getMessage());
      sendEvent(true, PlaybackEvent.AUDIO_SEEK_ERROR, e.getMessage());
    }
  }

  /**
   * Seeks within the current window; a position ExoPlayer rejects is turned into AUDIO_SEEK_ERROR
   * naming the position and the current chapter.
   */
  void seekTo(final long millis) {
    findawayMediaPlayerHandler.post(() -> {
      try {
        simpleExoPlayer.seekTo(millis);
      } catch (IllegalSeekPositionException e) {
        Timber.e(e, "Illegal seek position: %s", e.getMessage());
        sendEvent(true, PlaybackEvent.AUDIO_SEEK_ERROR,
            String.format("Illegal seek position '%s' in chapter '%s'",
                millis, getChapter().friendlyName()));
      }
    });
  }

  void setSpeed(final float speed) {
    // Pitch stays at 1, so only the tempo changes.
    PlaybackParameters playbackParameters = new PlaybackParameters(speed, 1f);
    findawayMediaPlayerHandler.post(() -> simpleExoPlayer.setPlaybackParameters(playbackParameters));
  }

  /**
   * Gives one identifier per install: the first call creates a random UUID and stores it in the
   * default preferences, and later calls read it back. apply writes asynchronously.
   */
  @Override public String getUuid() {
    String uuid =
        PreferenceManager.getDefaultSharedPreferences(audioEngineConfig.context()).getString(
            "AEListenUUID", null);
    if (uuid == null) {
      uuid = UUID.randomUUID().toString();
      PreferenceManager.getDefaultSharedPreferences(audioEngineConfig.context())
          .edit()
          .putString("AEListenUUID", uuid)
          .apply();
    }
    return uuid;
  }

  @Override public String getSessionId() {
    return audioEngineConfig.sessionId();
  }

  @Override public String getPathToEar() {
    String pathToEar;
    try {
      // A2DP is checked first, so Bluetooth wins when a wired headset is also reported; any
      // exception gives "Unknown".
      if (audioManager.isBluetoothA2dpOn()) {
        pathToEar = "Bluetooth";
      } else if (audioManager.isWiredHeadsetOn()) {
        pathToEar = "Wired";
      } else {
        pathToEar = "Speaker";
      }
    } catch (Exception e) {
      Timber.e(e, "Exception getting path to ear: " + e.getMessage());
      pathToEar = "Unknown";
    }
    return pathToEar;
  }

  @Override public String getScreenState() {
    return powerManager.isInteractive() ? "On" : "Off";
  }

  @Override public SystemInfo getSystemInfo() {
    return new SystemInfo(Build.MODEL, Build.VERSION.RELEASE);
  }

  @Override public AudioEngineInfo getAudioEngineInfo() {
    return new AudioEngineInfo(audioEngineConfig.version(), "v4");
  }

  /**
   * Returns the value last recorded by the progress loop, not the live player speed.
   */
  @Override public Float getSpeed() {
    return lastSpeed;
  }

  //region player
  Observable<PlayerState> getPlayerState() {
    // A slow subscriber receives only the newest state.
    return stateBus.toObserverable().onBackpressureLatest();
  }

  private boolean getPlayWhenReady() {
    return simpleExoPlayer.getPlayWhenReady();
  }

  Observable<PlaybackEvent> events() {
    // Events are buffered under backpressure so none are dropped.
    return eventBus.toObserverable().onBackpressureBuffer();
  }

  /**
   * Exposed so Rx work can be scheduled on the player thread.
   */
  Looper getLooper() {
    return findawayMediaPlayerHandler.getLooper();
  }
  //endregion

  @Override
  public void onTimelineChanged(final Timeline timeline, @Player.TimelineChangeReason final int reason) {
    // Only the PLAYLIST_CHANGED reason, which follows the prepare in loadAndPlay, starts playback
    // and fills the playlist; other reasons are only logged.
    Timber.d("Timeline changed!");
    if (reason == Player.TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED) {
      Timber.d("PREPARED!");
      // Holding the lock keeps loadAndPlay from replacing chapters or the source while this
      // start-up runs.
      synchronized (preparing) {
        start(playRequest.getSpeed());
        // Passes false, so this initial positioning is not flagged as a seek here.
        seekTo(requestedChapter, playRequest.getPosition(), false);

        // The requested chapter is already in the source; add the rest around it
        final int requestedIndex = chapters.indexOf(requestedChapter);
        loadingChapters = Observable.from(chapters)
            .subscribeOn(AndroidSchedulers.from(getLooper()))
            .filter(chapter -> !chapter.equals(requestedChapter))
            .subscribe(new Observer<Chapter>() {
              @Override public void onCompleted() {
              }

              // Errors are only logged, and chapters already inserted stay in place.
              @Override public void onError(final Throwable e) {
                Timber.e(e, "Exception loading player: %s", e.getMessage());
              }

              @Override public void onNext(final Chapter chapter) {
                Timber.d("Inserting %s at %d", chapter.friendlyName(), chapters.indexOf(chapter));
                if (chapters.indexOf(chapter) < requestedIndex) {
                  concatenatingMediaSource.addMediaSource(chapters.indexOf(chapter),
                      createMediaSource(chapter));
                } else {
                  concatenatingMediaSource.addMediaSource(createMediaSource(chapter));
                }
              }
            });
      }
    }
  }

  /**
   * Converts ExoPlayer state changes into bus states and events, using previousState to detect
   * particular transitions.
   */
  @Override
  public void onPlayerStateChanged(final boolean playWhenReady,
      @Player.State final int playbackState) {
    Timber.d("State now %d. Play when ready? %s. Previous state was %d", playbackState,
        playWhenReady, previousState);

    if (playbackState == Player.STATE_IDLE) {
      sendState(PlayerState.IDLE);
      // Stops the progress loop without calling listeningEnded, unlike stopProgressBroadcast.
      findawayMediaPlayerHandler.removeCallbacks(progressUpdate);
      if (sharedPreferences.getBoolean("com.findaway.audioengine.playback.MANAGE_BECOMING_NOISY", true)) {
        findawayMediaPlayerHandler.post(() -> simpleExoPlayer.setHandleAudioBecomingNoisy(true));
      }
      // PLAYBACK_STOPPED is sent only for a move from READY to IDLE while play was wanted.
      if (previousState == Player.STATE_READY && playWhenReady) {
        sendEvent(false, PlaybackEvent.PLAYBACK_STOPPED, "Playback has stopped.");
      }
    } else if (playbackState == Player.STATE_BUFFERING) {
      Timber.d("Sending event BUFFERING.");
      sendEvent(false, PlaybackEvent.PLAYBACK_BUFFERING_STARTED, "Playback buffering started.");
      sendState(PlayerState.BUFFERING);
    } else if (playbackState == Player.STATE_READY) {
      // Buffering ended and seek complete are reported before started or paused, so subscribers
      // receive them in that order.
      if (previousState == Player.STATE_BUFFERING) {
        sendEvent(false, PlaybackEvent.PLAYBACK_BUFFERING_ENDED, "Playback buffering ended.");
      }
      if (seeking) {
        Timber.d("Sending SEEK_COMPLETE...");
        sendEvent(false, PlaybackEvent.SEEK_COMPLETE, "Playback seek complete.");
        seeking = false;
      }
      if (playWhenReady) {
        Timber.d("Sending event STARTED (playerStateChanged).");
        sendEvent(false, PlaybackEvent.PLAYBACK_STARTED, "Playback started.");
        sendState(PlayerState.PLAYING);
        startProgressBroadcast();
      } else {
        Timber.d("Sending event PAUSED.");
        sendEvent(false, PlaybackEvent.PLAYBACK_PAUSED, "Playback paused.");
        sendState(PlayerState.PAUSED);
        stopProgressBroadcast();
      }
    } else if (playbackState == Player.STATE_ENDED) {
      Timber.d("State ended. Sending playback ended event.");
      // PLAYBACK_ENDED is sent only when no next window exists; STOPPED is sent in every case.
      if (lastChapter()) {
        sendEvent(false, PlaybackEvent.PLAYBACK_ENDED, "Playback has ended.");
      }
      sendState(PlayerState.STOPPED);
      stopProgressBroadcast();
    }
    // Updated last, so every check above sees the earlier state.
    previousState = playbackState;
  }

  /**
   * An empty timeline gives false; otherwise this is true when the player reports no next window.
   */
  private boolean lastChapter() {
    return !simpleExoPlayer.getCurrentTimeline().isEmpty() &&
        simpleExoPlayer.getNextWindowIndex() == C.INDEX_UNSET;
  }

  /**
   * Posted because building the event reads player state; sendState, by contrast, sends on the
   * caller's thread.
   */
  private void sendEvent(final boolean isError, final Integer code, final String description) {
    findawayMediaPlayerHandler.post(() -> eventBus.send(playbackEvent(isError, code, description)));
  }

  private void sendState(final PlayerState playerState) {
    stateBus.send(playerState);
  }

  /**
   * Chooses the chapter an event describes. Every code except CHAPTER_PLAYBACK_COMPLETED uses the
   * current chapter, and so does any code while the player is on its last window.
   */
  private PlaybackEvent playbackEvent(final boolean isError, final Integer code,
      final String description) {
    Timber.d("Building playback event. Getting correct chapter.");
    if (lastChapter() || !code.equals(PlaybackEvent.CHAPTER_PLAYBACK_COMPLETED)) {
      Timber.d("Getting chapter for code %d", code);
      return new PlaybackEvent(null, isError, code, description, null, content, getChapter(),
          simpleExoPlayer.getContentPosition() + (long) 0, +simpleExoPlayer.getDuration(),
          simpleExoPlayer.getBufferedPosition(), simpleExoPlayer.getBufferedPercentage(),
          simpleExoPlayer.getPlaybackParameters().speed);
    } else {
      // A completed chapter is reported against the chapter that just finished
      return new PlaybackEvent(null, isError, code, description, null, content,
          getPreviousChapter(), simpleExoPlayer.getContentPosition(), simpleExoPlayer.getDuration(),
          simpleExoPlayer.getBufferedPosition(), simpleExoPlayer.getBufferedPercentage(),
          simpleExoPlayer.getPlaybackParameters().speed);
    }
  }

  @Override public void onPositionDiscontinuity(@Player.DiscontinuityReason final int reason) {
    Timber.d("Discontinuity!!");
    // An automatic move to the next window counts as a finished chapter; the new chapter is then
    // checked, and playback stops with a restriction event if it cannot be streamed.
    if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
      Timber.d("Transition!!");
      sendEvent(false, PlaybackEvent.CHAPTER_PLAYBACK_COMPLETED, "Chapter playback complete.");
      if (getChapter().getDownloadStatus() != DownloadStatus.DOWNLOADED
          && !streamingAllowed(playRequest)) {
        sendEvent(true, AudioEngineEvent.RESTRICTED_TO_WIFI, "Playback restricted to wifi.");
        stop();
      } else {
        sendEvent(false, PlaybackEvent.PLAYBACK_STARTED, "Playback started.");
      }
    } else if (reason == Player.DISCONTINUITY_REASON_SEEK) {
      Timber.d("Seek!!");
      // Marks the seek so the next READY state sends SEEK_COMPLETE.
      seeking = true;
    } else if (reason == Player.DISCONTINUITY_REASON_SEEK_ADJUSTMENT) {
      Timber.d("Seek adjustment!!");
    } else if (reason == Player.DISCONTINUITY_REASON_INTERNAL) {
      Timber.d("Internal!!");
    }
  }

  @Override public void onPlayerError(final ExoPlaybackException error) {
    Timber.e("Playback Exception type %d: %s", error.type, error.getMessage());
    // Source, renderer, unexpected and remote failures all map to AUDIO_FORMAT_ERROR with a nested
    // exception's message. Other types map to UNKNOWN_PLAYBACK_ERROR, with fallback text when the
    // message is null.
    if (error.type == ExoPlaybackException.TYPE_SOURCE) {
      Timber.d("TYPE_SOURCE");
      sendEvent(true, PlaybackEvent.AUDIO_FORMAT_ERROR, error.getSourceException().getMessage());
    } else if (error.type == ExoPlaybackException.TYPE_RENDERER) {
      Timber.d("TYPE_RENDERER");
      sendEvent(true, PlaybackEvent.AUDIO_FORMAT_ERROR, error.getRendererException().getMessage());
    } else if (error.type == ExoPlaybackException.TYPE_UNEXPECTED) {
      Timber.d("TYPE_UNEXPECTED");
      sendEvent(true, PlaybackEvent.AUDIO_FORMAT_ERROR, error.getUnexpectedException().getMessage());
    } else if (error.type == ExoPlaybackException.TYPE_REMOTE) {
      Timber.d("TYPE_REMOTE");
      sendEvent(true, PlaybackEvent.AUDIO_FORMAT_ERROR, error.getUnexpectedException().getMessage());
    } else {
      sendEvent(true, PlaybackEvent.UNKNOWN_PLAYBACK_ERROR,
          (error.getMessage() != null) ? error.getMessage()
              : "Unknown ExoPlayer exception occurred.");
    }
  }

  void loadAndPlay(final Content content, final List<Chapter> chapters, final Chapter chapter,
      final PlayRequest playRequest) {
    Timber.d("Request to load and play...");
    // The check applies only to the requested chapter; the others are checked when playback moves
    // to them.
    if (chapter.getDownloadStatus() != DownloadStatus.DOWNLOADED && !streamingAllowed(playRequest)) {
      Timber.w("No wifi. Sending restricted error.");
      sendEvent(true, AudioEngineEvent.RESTRICTED_TO_WIFI, "Playback restricted to wifi.");
    } else {
      Timber.d("Downloaded or streaming allowed. Proceeding...");
      // Cancels a previous load that may still be inserting chapters into the old source.
      if (loadingChapters != null && !loadingChapters.isUnsubscribed()) {
        loadingChapters.unsubscribe();
      }
      // A source holding only the requested chapter makes prepare fast; the other chapters are
      // added in onTimelineChanged once the reason is PLAYLIST_CHANGED. It is a new one: clearing
      // the source the player holds and preparing it again races with the player's own update of
      // it, which can end playback at once.
      synchronized (preparing) {
        Timber.d("Preparing...");
        // The fields are set before the prepare is posted, so onTimelineChanged reads this
        // request's values.
        this.content = content;
        this.playRequest = playRequest;
        this.chapters = chapters;
        this.requestedChapter = chapter;
        concatenatingMediaSource = new ConcatenatingMediaSource();
        concatenatingMediaSource.addMediaSource(createMediaSource(chapter));
        findawayMediaPlayerHandler.post(() -> simpleExoPlayer.prepare(concatenatingMediaSource));
        Timber.d("Added requested chapter and prepared.");
      }
    }
  }

  /**
   * Rebuilds the source of the chapter matching by content id, part and chapter number, so its
   * data source follows its current download status. The chapter now playing is left alone.
   */
  public void updatePlaylist(final Chapter chapter) {
    Timber.d("Updating playlist...");
    if (getChapter() != null && !getChapter().equals(chapter)) {
      Timber.d("Updating chapter %s", chapter);
      synchronized (preparing) {
        Timber.d("Looping through %d media sources...", concatenatingMediaSource.getSize());
        for (int x = 0; x < concatenatingMediaSource.getSize(); x++) {
          Chapter temp = (Chapter) concatenatingMediaSource.getMediaSource(x).getTag();
          if (temp.getContentId().equals(chapter.getContentId())
              && temp.getPart() == chapter.getPart()
              && temp.getChapter() == chapter.getChapter()) {
            Timber.d("Yes! Updating with %s", chapter);
            // Removing and then adding at the same index keeps the playlist order.
            concatenatingMediaSource.removeMediaSource(x);
            concatenatingMediaSource.addMediaSource(x, createMediaSource(chapter));
          }
        }
      }
    }
  }

  /**
   * Chapters that are not downloaded stream over HTTP with a user agent naming the SDK version;
   * downloaded chapters read through AudioEngineDataSourceFactory and the persistence engine. The
   * Chapter tag lets timeline windows map back to chapters.
   */
  private MediaSource createMediaSource(final Chapter chapter) {
    DataSource.Factory dataSourceFactory;
    if (!(chapter.getDownloadStatus().equals(DownloadStatus.DOWNLOADED))) {
      dataSourceFactory = new DefaultHttpDataSourceFactory(
          Util.getUserAgent(audioEngineConfig.context(), "Android SDK " + audioEngineConfig.version()));
    } else {
      dataSourceFactory =
          new AudioEngineDataSourceFactory(audioEngineConfig.context(), persistenceEngine);
    }
    return new ProgressiveMediaSource.Factory(dataSourceFactory).setTag(chapter)
        .createMediaSource(Uri.parse(chapter.getUrl()));
  }

  private void startProgressBroadcast() {
    // Cancelling first keeps a single progress chain running when READY arrives more than once.
    findawayMediaPlayerHandler.removeCallbacks(progressUpdate);
    findawayMediaPlayerHandler.post(progressUpdate);
  }

  /**
   * Also tells the tracker that listening ended, unless tracking is restricted.
   */
  private void stopProgressBroadcast() {
    findawayMediaPlayerHandler.removeCallbacks(progressUpdate);
    if (!restrictListening()) {
      listeningTracker.listeningEnded();
    }
  }

  /**
   * Runs only while playing or buffering; in any other state it does not reschedule itself, so the
   * chain ends.
   */
  private void broadcastProgress() {
    if ((simpleExoPlayer.getPlaybackState() == Player.STATE_READY && getPlayWhenReady())
        || simpleExoPlayer.getPlaybackState() == Player.STATE_BUFFERING) {
      Chapter currentChapter = getChapter();
      long position = simpleExoPlayer.getCurrentPosition();
      long duration = simpleExoPlayer.getDuration();
      float speed = simpleExoPlayer.getPlaybackParameters().speed;

      if (content != null && currentChapter != null) {
        PlaybackEvent event =
            new PlaybackEvent(null, false, PlaybackEvent.PLAYBACK_PROGRESS_UPDATE,
                "Progress updated.", null, content, currentChapter,
                position, duration, simpleExoPlayer.getBufferedPosition(),
                simpleExoPlayer.getBufferedPercentage(), speed);
        eventBus.send(event);
      }

      // Integer division drops the fraction: 61500 ms gives 61 seconds.
      Long positionSeconds = position / 1000;
      // A rate change is detected here by comparing with lastSpeed, for example after setSpeed.
      if (speed != lastSpeed) {
        lastSpeed = speed;
        eventBus.send(
            new PlaybackEvent(null, false, PlaybackEvent.PLAYBACK_RATE_CHANGE,
                "Progress update", null, content, getChapter(), position, duration,
                simpleExoPlayer.getBufferedPosition(), simpleExoPlayer.getBufferedPercentage(),
                speed));
      }

      if (!restrictListening()) {
        listeningTracker.listenToSecond(currentChapter.getPlaylistToken(), content, currentChapter,
            positionSeconds);
      } else {
        Timber.d("Listening tracking has been restricted.");
      }

      // Updates come once per second of content, so faster playback means shorter delays
      Timber.d("Scheduling next update for %d milliseconds",
          (long) Math.round(1000 / speed));
      // Example: at speed 1.5, 1000 / 1.5 is 666.67, which rounds to a 667 ms delay; at speed 1 it
      // is 1000 ms.
      findawayMediaPlayerHandler.postDelayed(progressUpdate, (long) Math.round(1000 / speed));
    }
  }

  /**
   * Reads the current window's tag when the timeline has windows. Otherwise it falls back to the
   * source list at the current window index when that index is in range, and returns an empty
   * Chapter when neither applies.
   */
  Chapter getChapter() {
    Timber.d("Getting current chapter...");
    Chapter chapter = new Chapter();
    if (simpleExoPlayer.getCurrentTimeline().getWindowCount() > 0) {
      chapter = (Chapter) simpleExoPlayer.getCurrentTag();
    } else if (simpleExoPlayer.getCurrentWindowIndex() >= 0 &&
        concatenatingMediaSource.getSize() > 0 &&
        simpleExoPlayer.getCurrentWindowIndex() < concatenatingMediaSource.getSize()) {
      chapter = (Chapter) concatenatingMediaSource.getMediaSource(
          simpleExoPlayer.getCurrentWindowIndex()).getTag();
    }
    return chapter;
  }

  /**
   * Returns the window tags in timeline order; an empty timeline gives an empty list.
   */
  List<Chapter> getChapters() {
    List<Chapter> chapters = new ArrayList<>();
    Timeline timeline = simpleExoPlayer.getCurrentTimeline();
    for (int x = 0; x < timeline.getWindowCount(); x++) {
      Window window = timeline.getWindow(x, new Window(), true);
      chapters.add((Chapter) window.tag);
    }
    return chapters;
  }

  /**
   * Falls back to the current chapter when no next window exists, so the restriction check in next
   * then looks at the current chapter.
   */
  private Chapter getNextChapter() {
    int next = simpleExoPlayer.getNextWindowIndex();
    List<Chapter> chapters = getChapters();
    if (next != C.INDEX_UNSET && chapters.size() > next) {
      return chapters.get(next);
    } else {
      Chapter chapter = getChapter();
      if (chapter == null) {
        chapter = new Chapter();
      }
      return chapter;
    }
  }

  /**
   * Mirrors getNextChapter, using the previous window index.
   */
  private Chapter getPreviousChapter() {
    int previous = simpleExoPlayer.getPreviousWindowIndex();
    List<Chapter> chapters = getChapters();
    if (previous != C.INDEX_UNSET && chapters.size() > previous) {
      return chapters.get(previous);
    } else {
      Chapter chapter = getChapter();
      if (chapter == null) {
        chapter = new Chapter();
      }
      return chapter;
    }
  }

  /**
   * Reads from the PlayRequest of the most recent loadAndPlay.
   */
  public String getLicense() {
    return playRequest.getLicense();
  }

  public String getPlaylistToken() {
    return getChapter() == null ? null : getChapter().playlistToken();
  }

  /**
   * The callbacks from here to the sink underrun handler satisfy the listener interfaces and do
   * nothing; only the underrun is logged.
   */
  @Override
  public void onLoadingChanged(final boolean isLoading) {
  }

  @Override
  public void onPlaybackParametersChanged(final PlaybackParameters playbackParameters) {
  }

  @Override
  public void onTracksChanged(final TrackGroupArray trackGroups,
      final TrackSelectionArray trackSelections) {
  }

  @Override public void onRepeatModeChanged(@Player.RepeatMode final int repeatMode) {
  }

  @Override
  public void onShuffleModeEnabledChanged(final boolean shuffleModeEnabled) {
  }

  @Override
  public void onSeekProcessed() {

  }

  @Override
  public void onAudioEnabled(final DecoderCounters counters) {
  }

  public void onAudioSessionId(final int sessionId) {

  }

  @Override
  public void onAudioDecoderInitialized(final String decoderName,
      final long initializedTimestampMs, final long initializationDurationMs) {
  }

  @Override
  public void onAudioInputFormatChanged(final Format format) {

  }

  public void onAudioSinkUnderrun(final int bufferSize, final long bufferSizeMs,
      final long elapsedSinceLastFeedMs) {
    Timber.w("Sink underrun...");
  }

  @Override
  public void onAudioDisabled(final DecoderCounters counters) {
  }

  void next() {
    // getNextChapter reads player state, so the check runs on the player thread as the skip does.
    findawayMediaPlayerHandler.post(() -> {
    if (getNextChapter().getDownloadStatus() != DownloadStatus.DOWNLOADED
        && !streamingAllowed(playRequest)) {
      // The outcome is posted again, so it runs after any tasks already queued on the player
      // thread.
      findawayMediaPlayerHandler.post(() -> sendEvent(true,
          AudioEngineEvent.RESTRICTED_TO_WIFI,
          "Playback restricted to wifi."));
    } else {
      findawayMediaPlayerHandler.post(() -> {
      Timber.d("Calling next on Simple ExoPlayer");
        simpleExoPlayer.next();
      });
    }
    });
  }

  /**
   * Same flow as next, but it checks the previous chapter and calls previous on the player.
   */
  void previous() {
    findawayMediaPlayerHandler.post(() -> {
    if (getPreviousChapter().getDownloadStatus() != DownloadStatus.DOWNLOADED
        && !streamingAllowed(playRequest)) {
      findawayMediaPlayerHandler.post(() -> sendEvent(true,
          AudioEngineEvent.RESTRICTED_TO_WIFI,
          "Playback restricted to wifi."));
    } else {
      findawayMediaPlayerHandler.post(() -> simpleExoPlayer.previous());
    }
    });
  }

  private boolean wifiConnected() {
    ConnectivityManager connManager = (ConnectivityManager) audioEngineConfig.context()
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    // Reports the Wi-Fi network state from ConnectivityManager.
    return connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected();
  }

  /**
   * Streaming without Wi-Fi is allowed only for a non-null request that is not restricted to
   * Wi-Fi; a null request needs Wi-Fi.
   */
  private boolean streamingAllowed(final PlayRequest playRequest) {
    if (playRequest != null && !playRequest.getRestrictToWifi()) {
      return true;
    } else {
      Timber.d("Checking if wifi is connected? %s", wifiConnected());
      return wifiConnected();
    }
  }

  public Content getContent() {
    return content;
  }

  /**
   * Give other components the same buses this player sends to.
   */
  PlayerEventBus getEventBus() {
    return this.eventBus;
  }

  PlayerStateBus getStateBus() {
    return this.stateBus;
  }
}
