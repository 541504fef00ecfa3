/*
 * Stand-in for ExoPlayer 1 (com.google.android.exoplayer, not served; ExoPlayer 2 lives in
 * com.google.android.exoplayer2): the audio encodings the device can play.
 */
package com.google.android.exoplayer.audio;

import android.content.Context;

public final class AudioCapabilities {
    private AudioCapabilities() {
    }

    /** PCM output, which every device plays. */
    public static AudioCapabilities getCapabilities(Context context) {
        return new AudioCapabilities();
    }
}
