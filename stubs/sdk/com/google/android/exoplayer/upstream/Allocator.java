/*
 * Stand-in for ExoPlayer 1 (com.google.android.exoplayer, not served; ExoPlayer 2 lives in
 * com.google.android.exoplayer2): where buffers come from.
 */
package com.google.android.exoplayer.upstream;

public interface Allocator {
}
