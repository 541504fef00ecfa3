/*
 * Supplies the playback context and identity values that the tracker stamps on events and upload
 * bundles.
 */
package io.audioengine.mobile;

public interface ListeningSource {

  String  getPathToEar();
  String  getScreenState();
  Float   getSpeed();

  String  getSessionId();
  String  getUuid();

  AudioEngineInfo getAudioEngineInfo();
  SystemInfo getSystemInfo();
}
