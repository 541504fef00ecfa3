/*
 * Creates PlaybackModule instances; the helper itself cannot be instantiated.
 */
package io.audioengine.mobile;

public final class PlaybackModule_Proxy {
  private PlaybackModule_Proxy() {}

  public static PlaybackModule newInstance() {
    return new PlaybackModule();
  }
}
