/*
 * Stand-in for ExoPlayer 1 (com.google.android.exoplayer, not served; ExoPlayer 2 lives in
 * com.google.android.exoplayer2): a renderer with nothing to render.
 */
package com.google.android.exoplayer;

public final class DummyTrackRenderer extends TrackRenderer {
}
