/*
 * Collapses the cursor's rows into a single DownloadStatus by scanning the downloadStatus column
 * and then choosing by priority. Active rows (DOWNLOADING or QUEUED) come first, then paused or
 * mixed rows, then not-downloaded rows, then downloaded rows.
 */
package io.audioengine.mobile

import android.database.Cursor
import rx.functions.Func1

/**
 * Mapper from [Cursor] to [DownloadStatus]
 */
internal class ContentDownloadStatusMapper : Func1<Cursor, DownloadStatus> {
    override fun call(cursor: Cursor): DownloadStatus {
        // An empty cursor fails moveToFirst and returns NOT_DOWNLOADED.
        if (cursor.moveToFirst()) {
            var downloaded = false
            var downloading = false
            var paused = false
            var notDownloaded = false
            while (!cursor.isAfterLast) {
                val downloadStatus = Db.getString(cursor, "downloadStatus")
                // A null value is treated as not downloaded; a status not listed here leaves every
                // flag unchanged.
                if (downloadStatus == null || downloadStatus == DownloadStatus.NOT_DOWNLOADED.toString()) {
                    notDownloaded = true
                } else if (downloadStatus == DownloadStatus.DOWNLOADING.toString() || downloadStatus == DownloadStatus.QUEUED.toString()) {
                    downloading = true
                } else if (downloadStatus == DownloadStatus.PAUSED.toString()) {
                    paused = true
                } else if (downloadStatus == DownloadStatus.DOWNLOADED.toString()) {
                    downloaded = true
                }
                cursor.moveToNext()
            }
            // Example: rows QUEUED and DOWNLOADED return DOWNLOADING, because the downloading
            // check runs first.
            return when {
                downloading -> DownloadStatus.DOWNLOADING
                // a mix of downloaded and not downloaded rows counts as paused
                paused || (downloaded && notDownloaded) -> DownloadStatus.PAUSED
                notDownloaded -> DownloadStatus.NOT_DOWNLOADED
                downloaded -> DownloadStatus.DOWNLOADED
                else -> DownloadStatus.NOT_DOWNLOADED
            }
        }
        return DownloadStatus.NOT_DOWNLOADED
    }
}
