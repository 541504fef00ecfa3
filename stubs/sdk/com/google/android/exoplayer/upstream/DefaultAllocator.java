/*
 * Stand-in for ExoPlayer 1 (com.google.android.exoplayer, not served; ExoPlayer 2 lives in
 * com.google.android.exoplayer2): buffers of one size.
 */
package com.google.android.exoplayer.upstream;

public final class DefaultAllocator implements Allocator {
    public DefaultAllocator(int individualAllocationSize) {
    }
}
