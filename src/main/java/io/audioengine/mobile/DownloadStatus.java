/*
 * Download states, from NOT_DOWNLOADED through QUEUED, DOWNLOADING or PAUSED to DOWNLOADED.
 */
package io.audioengine.mobile;

public enum DownloadStatus {
  NOT_DOWNLOADED,
  QUEUED, // Pending download
  DOWNLOADING, // In progress download
  PAUSED,
  DOWNLOADED // The end status of a completed download
}
