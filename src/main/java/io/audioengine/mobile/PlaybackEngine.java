package io.audioengine.mobile;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * An entry point for accessing Audio Engine playback functions.
 */
@Singleton
public class PlaybackEngine {

    /**
     * Preference keys share this prefix; changing it makes saved settings unreadable under the new
     * keys.
     */
    private static final String PREFIX = "com.findaway.audioengine.playback.";
    static final String MANAGE_AUDIO_FOCUS    = PREFIX + "MANAGE_AUDIO_FOCUS";
    static final String MANAGE_BECOMING_NOISY = PREFIX + "MANAGE_BECOMING_NOISY";

    private final PlaybackRequestManager requestManager;
    private final RequestBus requestBus;
    private Context context;
    private SharedPreferences sharedPreferences;

    @Inject
    public PlaybackEngine(Context context, SharedPreferences sharedPreferences, PlaybackRequestManager requestManager, RequestBus requestBus) {
        this.context = context;
        this.sharedPreferences = sharedPreferences;
        this.requestManager = requestManager;
        this.requestBus = requestBus;

        // Requests are handled off the caller's thread, one at a time, so send() returns before
        // the player acts; the subscription lives as long as this singleton.
        requestBus.toObserverable()
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .subscribe(requestManager);
    }

    /**
     * Play a chapter.
     *
     * @param request the {@link PlayRequest}
     *
     * @return an {@link Observable} which emits all player-related events.
     */
    public Observable<PlaybackEvent> play(PlayRequest request) {
        // The request is queued before the events stream is returned, so an early event such as
        // "playback preparing" can be missed unless the stream replays its latest value.
        requestBus.send(request);
        return requestManager.events();
    }

    /**
     * Observe playback events as they occur, such as a progress update or an error.
     *
     * @return an {@link Observable} which emits all player-related events.
     */
    public Observable<PlaybackEvent> events() {
        return requestManager.events();
    }

    /**
     * Pauses playback if playing.
     */
    public void pause() {
        PausePlaybackRequest playbackRequest = new PausePlaybackRequest();
        Timber.d("Sending pause request to manager.");
        requestBus.send(playbackRequest);
    }

    /**
     * Stops playback.
     */
    public void stop() {
        Timber.d("STOP REQUEST!");
        StopRequest stopRequest = new StopRequest();
        requestBus.send(stopRequest);
    }

    /**
     * Returns the state of the player.
     */
    public Observable<PlayerState> getState() {
        return requestManager.getState();
    }

    /**
     * Resumes playback if a chapter has been loaded.
     */
    public void resume() {
        ResumeRequest resumeRequest = new ResumeRequest();
        requestBus.send(resumeRequest);
    }

    /**
     * @return the current position within the playing chapter.
     */
    public long getPosition() {
        return requestManager.getPosition();
    }

    /**
     * Seek to a position within the playing chapter.
     *
     * @param position the position to seek to.
     */
    public void seekTo(long position) {
        SeekRequest seekRequest = new SeekRequest(position);
        requestBus.send(seekRequest);
    }

    /**
     * Start playing the next chapter in the playlist, skipping any remaining time.
     */
    public void nextChapter() {
        PlayNextRequest playNextRequest = new PlayNextRequest();
        requestBus.send(playNextRequest);
    }

    /**
     * Starts playing the previous chapter in the playlist.
     */
    public void previousChapter() {
        PlayPreviousRequest playPreviousRequest = new PlayPreviousRequest();
        requestBus.send(playPreviousRequest);
    }

    /**
     * @return true if the player is playing, false otherwise.
     */
    public boolean isPlaying() {
        // Blocks the calling thread until the state stream emits; the state bus starts at IDLE, so
        // a first value is always available.
        return requestManager.getState().toBlocking().first() == PlayerState.PLAYING;
    }

    /**
     * @return true if the player is buffering, false otherwise.
     */
    public boolean isBuffering() {
        // Same blocking read as isPlaying; only BUFFERING counts, not PREPARING.
        return requestManager.getState().toBlocking().first() == PlayerState.BUFFERING;
    }

    /**
     * @return true if the player is paused, false otherwise.
     */
    public boolean isPaused() {
        // Same blocking read as isPlaying; STOPPED is not reported as paused.
        return requestManager.getState().toBlocking().first() == PlayerState.PAUSED;
    }

    /**
     * Speed is applied straight to the manager, not queued on the request bus, so it can act ahead
     * of pending requests.
     */
    public void setSpeed(float speed) {
        requestManager.setSpeed(speed);
    }

    /**
     * @return the content currently playing.
     */
    public Content getContent() {
        return requestManager.getContent();
    }

    /**
     * @return the chapter currently playing.
     */
    public Chapter getChapter() {
        return requestManager.getChapter();
    }

    /**
     * Should the SDK manage the audio focus of the app?
     *
     * True to have the SDK request and abandon audio focus as needed when playing or pausing.
     *
     * False to disable managing audio focus, in case your app already handles that or doesn't want
     * it to happen.
     *
     * @param doManage should the SDK manage the audio focus?
     */
    public void manageAudioFocus(boolean doManage) {
        // apply() writes asynchronously; the key is shared with whatever reads MANAGE_AUDIO_FOCUS
        // in this package.
        sharedPreferences.edit()
                .putBoolean(MANAGE_AUDIO_FOCUS, doManage)
                .apply();
    }

    /**
     * Should the SDK manage the ACTION_AUDIO_BECOMING_NOISY broadcast?
     *
     * True to have the SDK pause playback when ACTION_AUDIO_BECOMING_NOISY is broadcast.
     *
     * False to ignore this event completely, in the case that your app already handles pause on
     * this event or doesn't want it to happen.
     *
     * @param doManage should the SDK pause on this event?
     */
    public void manageBecomingNoisy(boolean doManage) {
        sharedPreferences.edit()
                .putBoolean(MANAGE_BECOMING_NOISY, doManage)
                .apply();
    }

    /**
     * @return the current playback speed.
     */
    public Float getSpeed() {
        return requestManager.getSpeed();
    }
}
