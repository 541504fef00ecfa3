/*
 * Three coarse player states: playing, paused, or not playing at all.
 */
package io.audioengine.mobile

enum class PlaybackState {
    PLAYING,
    PAUSED,
    NOT_PLAYING
}
