/*
 * Holds no data; RequestManager.onNext matches its type to resume the player.
 */
package io.audioengine.mobile.play;

public class ResumeRequest {

  public ResumeRequest() {
  }

}
