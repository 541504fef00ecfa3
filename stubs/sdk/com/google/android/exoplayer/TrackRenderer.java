/*
 * Stand-in for ExoPlayer 1 (com.google.android.exoplayer, not served; ExoPlayer 2 lives in
 * com.google.android.exoplayer2): a renderer of one track.
 */
package com.google.android.exoplayer;

public abstract class TrackRenderer implements ExoPlayer.ExoPlayerComponent {
    @Override
    public void handleMessage(int messageType, Object message) throws ExoPlaybackException {
    }
}
