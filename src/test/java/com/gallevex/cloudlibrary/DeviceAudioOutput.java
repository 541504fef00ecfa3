package com.gallevex.cloudlibrary;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.media.AudioTrack;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The device's audio output behind android.media.AudioTrack: it plays what it was given at the
 * track's sample rate, as the clock goes, and stands still while paused or when it has nothing
 * left. The host's track (Robolectric) reports everything written as played at once, so a player
 * would run through a book in moments. A shadow of every run and test (robolectric.properties).
 */
@Implements(AudioTrack.class)
public class DeviceAudioOutput extends ShadowAudioTrack {
    @RealObject
    private AudioTrack track;
    private long played; // frames played before playingSince
    private long playingSince = -1; // elapsedRealtime when the output last started, -1 while paused

    @Override
    @Implementation
    protected int getPlaybackHeadPosition() {
        int written = super.getPlaybackHeadPosition();
        long now = SystemClock.elapsedRealtime();
        long head = played + (playingSince < 0 ? 0 : (now - playingSince) * track.getSampleRate() / 1000);
        if (head >= written) { // all given is played: the output waits for more
            played = written;
            playingSince = playingSince < 0 ? -1 : now;
            return written;
        }
        return (int) head;
    }

    @Override
    @Implementation
    protected void play() {
        super.play();
        if (playingSince < 0) {
            playingSince = SystemClock.elapsedRealtime();
        }
    }

    @Implementation
    protected void pause() {
        played = getPlaybackHeadPosition();
        playingSince = -1;
        reflector(Original.class, track).pause();
    }

    @Override
    @Implementation
    protected void flush() {
        super.flush();
        played = 0;
        playingSince = playingSince < 0 ? -1 : SystemClock.elapsedRealtime();
    }

    @ForType(AudioTrack.class)
    interface Original {
        @Direct
        void pause();
    }
}
