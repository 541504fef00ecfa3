/*
 * Gson target for upload replies, holding an optional error string.
 */
package io.audioengine.listening;

public class ListeningUploadResponse {
  String error;

  String getError() {
    return error;
  }
}
