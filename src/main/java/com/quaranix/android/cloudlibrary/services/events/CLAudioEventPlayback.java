/*
 * Converts an audio-engine PlaybackEvent, or a Throwable, into a playback event that carries an
 * AudioUtil.CLPlaybackEventType, a position and a duration on top of the shared CLAudioEvent
 * fields. The PlaybackEvent constructor checks the error flag first, then matches the code against
 * the library's playback codes and falls back to UNKNOWN_PLAYBACK_ERROR for any other code. It
 * then copies the content id, part and chapter when present, plus the position, duration, message
 * and error flag. The Throwable constructor yields a PLAYBACK_FAILED event that sets only the
 * error fields.
 */
package com.quaranix.android.cloudlibrary.services.events;

import com.quaranix.android.cloudlibrary.util.AudioUtil;
import com.quaranix.android.cloudlibrary.util.AudioUtil.CLPlaybackEventType;

import io.audioengine.mobile.Chapter;
import io.audioengine.mobile.Content;
import io.audioengine.mobile.PlaybackEvent;

import static com.quaranix.android.cloudlibrary.util.AudioUtil.CLPlaybackEventType.PLAYBACK_ENDED;
import static com.quaranix.android.cloudlibrary.util.AudioUtil.CLPlaybackEventType.PLAYBACK_FAILED;
import static com.quaranix.android.cloudlibrary.util.AudioUtil.CLPlaybackEventType.PLAYBACK_PAUSED;
import static com.quaranix.android.cloudlibrary.util.AudioUtil.CLPlaybackEventType.PLAYBACK_STARTED;
import static com.quaranix.android.cloudlibrary.util.AudioUtil.CLPlaybackEventType.PLAYBACK_STOPPED;

public class CLAudioEventPlayback extends CLAudioEvent {
    /**
     * Null only when built from a null event, because every path through the non-null branch
     * assigns a type.
     */
    public AudioUtil.CLPlaybackEventType type;

    /**
     * Copied from the event's getPosition(), with duration taken from getDuration(), in whatever
     * units the engine reports.
     */
    public long offset;
    public long duration;

    public CLAudioEventPlayback(PlaybackEvent event) {
        if (event != null) {

            // Checked before the code, so an erroring event is always PLAYBACK_FAILED; an error
            // event coded SEEK_COMPLETE, for example, is not reported as SEEK_COMPLETE.
            if (event.isError()) {
                type = PLAYBACK_FAILED;

            } else if (event.getCode().equals(PlaybackEvent.PLAYBACK_STARTED)) {
                type = PLAYBACK_STARTED;
            } else if (event.getCode().equals(PlaybackEvent.CHAPTER_PLAYBACK_COMPLETED)) {
                type = CLPlaybackEventType.CHAPTER_PLAYBACK_COMPLETED;
            } else if (event.getCode().equals(PlaybackEvent.PLAYBACK_ENDED)) {
                type = PLAYBACK_ENDED;
            } else if (event.getCode().equals(PlaybackEvent.PLAYBACK_STOPPED)) {
                type = PLAYBACK_STOPPED;
            } else if (event.getCode().equals(PlaybackEvent.PLAYBACK_PAUSED)) {
                type = PLAYBACK_PAUSED;
            } else if (event.getCode().equals(PlaybackEvent.SEEK_COMPLETE)) {
                type = CLPlaybackEventType.SEEK_COMPLETE;
            } else if (event.getCode().equals(PlaybackEvent.PLAYBACK_PROGRESS_UPDATE)) {
                type = CLPlaybackEventType.PLAYBACK_PROGRESS_UPDATE;
            } else if (event.getCode().equals(PlaybackEvent.PLAYBACK_PREPARING)) {
                type = CLPlaybackEventType.PLAYBACK_PREPARING;
            } else if (event.getCode().equals(PlaybackEvent.PLAYBACK_BUFFERING_STARTED)) {
                type = CLPlaybackEventType.PLAYBACK_BUFFERING_STARTED;
            } else if (event.getCode().equals(PlaybackEvent.PLAYBACK_BUFFERING_ENDED)) {
                type = CLPlaybackEventType.PLAYBACK_BUFFERING_ENDED;
            } else if (event.getCode().equals(PlaybackEvent.UNABLE_TO_ACQUIRE_AUDIO_FOCUS)) {
                type = CLPlaybackEventType.UNABLE_TO_AQUIRE_AUDIO_FOCUS;
            } else if (event.getCode().equals(PlaybackEvent.ERROR_PREPARING_PLAYER)) {
                type = CLPlaybackEventType.ERROR_PREPARING_PLAYER;
            } else if (event.getCode().equals(PlaybackEvent.NO_CURRENT_CONTENT)) {
                type = CLPlaybackEventType.NO_CURRENT_CONTENT;
            } else if (event.getCode().equals(PlaybackEvent.NO_CURRENT_CHAPTER)) {
                type = CLPlaybackEventType.NO_CURRENT_CHAPTER;
            } else if (event.getCode().equals(PlaybackEvent.UNKNOWN_PLAYBACK_ERROR)) {
                type = CLPlaybackEventType.UNKNOWN_PLAYBACK_ERROR;
            } else {
                // Unrecognised codes share the type of the explicit unknown code, but isError
                // below stays false for them because error events were handled first.
                type = CLPlaybackEventType.UNKNOWN_PLAYBACK_ERROR;
            }

            // Content and chapter are optional; when absent, contentId stays null and part and
            // chapter stay 0.
            Content content = event.getContent();
            if (content != null) {
                contentId = content.id();
            }

            Chapter chapter = event.getChapter();
            if (chapter != null) {
                part = chapter.part();
                this.chapter = chapter.chapter();
            }

            // Position and duration are copied unconditionally, unlike the null-checked content
            // and chapter above.
            offset = event.getPosition();
            duration = event.getDuration();

            // The message and error flag are copied for every type, so a non-error event can still
            // carry a message.
            this.errorMessage = event.getMessage();
            this.isError = event.isError();
        }
    }

    /**
     * Builds a failure event from a stream error, keeping defaults for content, chapter, offset
     * and duration; a null throwable throws NullPointerException.
     */
    public CLAudioEventPlayback(Throwable throwable) {
        type = PLAYBACK_FAILED;
        isError = true;
        errorMessage = throwable.getLocalizedMessage();
    }
}
