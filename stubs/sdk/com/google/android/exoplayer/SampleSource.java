/*
 * Stand-in for ExoPlayer 1 (com.google.android.exoplayer, not served; ExoPlayer 2 lives in
 * com.google.android.exoplayer2): a source of media samples.
 */
package com.google.android.exoplayer;

public interface SampleSource {
}
