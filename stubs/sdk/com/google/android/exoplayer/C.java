/*
 * Stand-in for ExoPlayer 1 (com.google.android.exoplayer, not served; ExoPlayer 2 lives in
 * com.google.android.exoplayer2): constants.
 */
package com.google.android.exoplayer;

public final class C {
    /** A length that runs to the end of the data. */
    public static final long LENGTH_UNBOUNDED = -1;

    private C() {
    }
}
