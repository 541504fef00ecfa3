/*
 * Fronts audio playback by turning each caller command into a request object posted on the
 * RequestBus, which the constructor subscribes the RequestManager to. Reads such as events, state,
 * position, speed, content and chapter go straight to the RequestManager. The constructor also
 * marks audio-focus handling as enabled in SharedPreferences. It also listens to the manager's
 * event stream, so each chapter-completed event sends a play-next request and playback advances
 * through chapters on its own.
 */
package io.audioengine.mobile.play;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import io.audioengine.mobile.AudioEngineException;
import io.audioengine.mobile.Chapter;
import io.audioengine.mobile.Content;
import io.audioengine.mobile.PlaybackEvent;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Action1;

import timber.log.Timber;

/**
 * Audio playback engine.
 */
@Singleton
public class PlaybackEngine {
    /**
     * Prefix shared by the SharedPreferences keys this class writes.
     */
    private static final String PREFIX = "com.findaway.audioengine.playback.";

    /**
     * Key for the audio-focus flag; set to true at construction and changed afterwards only by
     * manageAudioFocus.
     */
    public static final String MANAGE_AUDIO_FOCUS = PREFIX + "MANAGE_AUDIO_FOCUS";

    private SharedPreferences sharedPreferences;
    private final RequestManager requestManager;
    private final RequestBus requestBus;
    /**
     * License id from the latest play call, read back when the PlayRequest is built.
     */
    private String mLicenseId;

    @Inject
    public PlaybackEngine(SharedPreferences sharedPreferences,
                          RequestManager requestManager,
                          RequestBus requestBus) {
        this.sharedPreferences = sharedPreferences;
        this.requestManager = requestManager;
        this.requestBus = requestBus;

        // Every construction resets the flag to true, replacing any value an earlier
        // manageAudioFocus call stored; apply writes in the background.
        this.sharedPreferences.edit().putBoolean(MANAGE_AUDIO_FOCUS, true).apply();

        // Wire up the requestbus to the manager.
        requestBus.toObserverable().subscribe(requestManager);

        // Auto-advance: each CHAPTER_PLAYBACK_COMPLETED event sends a PlayNextRequest, the same
        // request nextChapter sends. The returned Subscription is not kept.
        events().subscribe(new Action1<PlaybackEvent>() {
            @Override
            public void call(PlaybackEvent event) {
                if (event.code.equals(PlaybackEvent.CHAPTER_PLAYBACK_COMPLETED)) {
                    nextChapter();
                }
            }
        });
    }

    /**
     * Indicates desire to play a given content at a given position. */
    public Observable<PlaybackEvent> play(@NonNull String licenseId,
                                          @NonNull String contentId,
                                          @NonNull final Integer partNumber,
                                          @NonNull final Integer chapterNumber,
                                          @NonNull final Integer position) {
        // Part and chapter identify the target chapter; the position travels separately in the
        // request.
        Chapter newChapter = Chapter.builder()
                .part(partNumber)
                .chapter(chapterNumber)
                .build();

        // Stored before the request is built, because the builder below reads the field rather
        // than the parameter.
        this.mLicenseId = licenseId;
        Timber.d("Got request to play " + contentId + ", part " + partNumber + ", chapter " + chapterNumber
                + ", position " + position + ", license " + licenseId);

        // part and chapter mandatory.
        if (partNumber == null) {
            // The @NonNull annotations do not stop nulls at runtime, so these checks do.
            throw new IllegalArgumentException("Part number cannot be null.");
        }

        if (chapterNumber == null) {
            throw new IllegalArgumentException("Chapter number cannot be null.");
        }

        Timber.d("Getting just content " + contentId + "...");
        // The request goes through the bus instead of a direct call, so RequestManager receives it
        // in sequence with pause, seek and the other commands.
        requestBus.send(PlayRequest.builder()
                .license(mLicenseId)
                .content(Content.builder().id(contentId).build())
                .chapter(newChapter)
                .position(position)
                .build());

        // Callers learn the outcome from events on this stream, which is the same stream events()
        // returns, not from a return value.
        return requestManager.events();
    }

    /**
     * Observe player events.
     */
    public Observable<PlaybackEvent> events() {
        return requestManager.events();
    }

    /**
     * Pause the player.
     */
    public void pause() {
        requestBus.send(new PauseRequest());
    }

    /**
     * Stop the player. */
    public void stop() {
        requestBus.send(new StopRequest());
    }

    /**
     * Gets the player state.
     */
    public Observable<PlayerState> getState() {
        return requestManager.getState();
    }

    /**
     * Resume the player.
     */
    public void resume() {
        requestBus.send(new ResumeRequest());
    }


    /**
     * Current position.
     */
    public long getPosition() {
        return requestManager.getPosition();
    }

    /**
     * Seek to the given position.
     */
    public void seekTo(long milliseconds) {
        // The SeekRequest carries the target in milliseconds.
        requestBus.send(new SeekRequest(milliseconds));
    }

    /**
     * Move to the next chapter. */
    public void nextChapter() {
        // The constructor's subscription also sends this request whenever a chapter completes.
        requestBus.send(new PlayNextRequest());
    }

    /**
     * Move to the previous chapter. */
    public void previousChapter() {
        requestBus.send(new PlayPreviousRequest());
    }

    public boolean isPlaying() {
        // Blocks until the state stream emits. toBlocking().first() throws NoSuchElementException
        // if the stream completes without an item.
        PlayerState playerState = getState().toBlocking().first();
        // BUFFERING counts as playing, so a player that is waiting for data still reports true.
        return playerState == PlayerState.PLAYING || playerState == PlayerState.BUFFERING;
    }

    // TODO: Should we add an isBuffering?

    public boolean isPaused() {
        // Same blocking read as isPlaying; only PAUSED gives true, so STOPPED or IDLE does not.
        return getState().toBlocking().first() == PlayerState.PAUSED;
    }

    /*
     * Update playback speed. */
    public void setSpeed(float speed) {
        Timber.d("Got request to set speed to %s", speed);
        // Set directly on RequestManager rather than sent on the bus, so it is not ordered with
        // bus commands.
        requestManager.setSpeed(speed);
    }

    /*
     * Get the content.
     */
    public Content getContent() {
        return requestManager.getContent();
    }

    /*
     * Get the current content.
     */
    @Deprecated
    public String getCurrentContent() throws AudioEngineException {
        String contentId = requestManager.getCurrentContent();
        if (contentId != null) {
            return contentId;
        } else {
            // A null id from the manager becomes an exception, so this method never returns null.
            throw new AudioEngineException(PlaybackEvent.NO_CURRENT_CONTENT, "No current content.");
        }
    }

    /**
     * Get the current chapter
     */
    public Chapter getChapter() {
        return requestManager.getChapter();
    }

    /**
     * Current part number.
     */
    @Deprecated
    public Integer getCurrentPart() throws AudioEngineException {
        Integer part = requestManager.getCurrentPart();
        if (part != null) {
            return part;
        } else {
            // A missing part reports NO_CURRENT_CHAPTER, the same code getCurrentChapter uses.
            throw new AudioEngineException(PlaybackEvent.NO_CURRENT_CHAPTER, "No current chapter.");
        }
    }

    /**
     * Current chapter number.
     */
    @Deprecated
    public Integer getCurrentChapter() throws AudioEngineException {
        Integer chapter = requestManager.getCurrentChapter();
        if (chapter != null) {
            return chapter;
        } else {
            throw new AudioEngineException(PlaybackEvent.NO_CURRENT_CHAPTER, "No current chapter.");
        }
    }

    public void manageAudioFocus(boolean manageAudioFocus) {
        // commit writes synchronously, unlike the apply in the constructor, which sets the flag
        // back to true on each new engine.
        sharedPreferences.edit().putBoolean(MANAGE_AUDIO_FOCUS, manageAudioFocus).commit();
    }

    public Float getSpeed() {
        return requestManager.getSpeed();
    }
}
