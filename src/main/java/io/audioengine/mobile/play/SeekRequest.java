/*
 * Carries a target position that RequestManager passes to the player's seekTo with true.
 */
package io.audioengine.mobile.play;

public class SeekRequest {

  public long position;

  public SeekRequest(long position) {
    this.position = position;
  }
}
