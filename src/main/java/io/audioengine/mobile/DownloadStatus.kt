/*
 * Download states that are stored per chapter and reported per content.
 */
package io.audioengine.mobile

enum class DownloadStatus {
    NOT_DOWNLOADED,
    QUEUED,
    DOWNLOADING,
    PAUSED,
    DOWNLOADED
}
