/*
 * Supplies session, device and engine details, plus per-event playback context, to the tracker.
 */
package io.audioengine.listening;

public interface ListeningSource {
  String getSessionId();

  String getUuid();

  AudioEngineInfo getAudioEngineInfo();

  SystemInfo getSystemInfo();

  String getScreenState();

  String getPathToEar();

  Float getSpeed();
}
