/*
 * Stand-in for ExoPlayer 1 (com.google.android.exoplayer, not served; ExoPlayer 2 lives in
 * com.google.android.exoplayer2): the audio renderer: which source it plays and
 * on which audio stream. Message MSG_SET_PLAYBACK_PARAMS sets the playback speed.
 */
package com.google.android.exoplayer;

import android.os.Handler;

import com.google.android.exoplayer.audio.AudioCapabilities;
import com.google.android.exoplayer.audio.AudioTrack;

public class MediaCodecAudioTrackRenderer extends MediaCodecTrackRenderer {
    public static final int MSG_SET_PLAYBACK_PARAMS = 2;

    public interface EventListener extends MediaCodecTrackRenderer.EventListener {
        void onAudioTrackInitializationError(AudioTrack.InitializationException e);

        void onAudioTrackWriteError(AudioTrack.WriteException e);

        void onAudioTrackUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);
    }

    private final SampleSource source;
    private final int streamType;

    /** drmSessionManager: none is supported (null). */
    public MediaCodecAudioTrackRenderer(SampleSource source, MediaCodecSelector mediaCodecSelector, Object drmSessionManager,
                                        boolean playClearSamplesWithoutKeys, Handler eventHandler, EventListener eventListener,
                                        AudioCapabilities audioCapabilities, int streamType) {
        this.source = source;
        this.streamType = streamType;
    }

    SampleSource getSource() {
        return source;
    }

    int getStreamType() {
        return streamType;
    }
}
