/*
 * Holds the error text, if any, from an upload reply's body.
 */
package io.audioengine.mobile;

class ListeningUploadResponse {

  String error;

  String getError() {
    return error;
  }

}
