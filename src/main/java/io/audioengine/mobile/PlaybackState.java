/*
 * Coarse player states reported as PLAYING, PAUSED or NOT_PLAYING.
 */
package io.audioengine.mobile;

public enum PlaybackState {
  PLAYING,
  PAUSED,
  NOT_PLAYING
}
