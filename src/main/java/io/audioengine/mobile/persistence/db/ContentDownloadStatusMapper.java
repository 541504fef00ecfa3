package io.audioengine.mobile.persistence.db;

import android.database.Cursor;

import io.audioengine.mobile.DownloadStatus;

import rx.functions.Func1;
import io.audioengine.mobile.Db;

public class ContentDownloadStatusMapper implements Func1<Cursor, DownloadStatus> {

  /**
   * This function is responsible for evaluating a group of chapters and returning a single download status for the entire group.
   * Queued chapters count as downloading.
   * @param cursor contains the data
   * @return the combined download status of the chapters
   */
  @Override public DownloadStatus call(Cursor cursor) {
    // These flags mirror ChapterDownloadStatusMapper. The only difference is that QUEUED rows also
    // set isDownloading.
    boolean isPaused = false;
    boolean isDownloading = false;
    boolean isDownloaded = false;
    boolean isNotDownloaded = false;

    // Rows are read from the cursor's current position onward, so the caller has to move the
    // cursor to the first row beforehand.
    while (!cursor.isAfterLast()) {
      // Any QUEUED chapter makes the whole group report DOWNLOADING. For example, rows {QUEUED,
      // DOWNLOADED} give DOWNLOADING, not PAUSED.
      if (Db.getString(cursor, DatabaseHelper.DOWNLOAD_STATUS_COLUMN).equals(DownloadStatus.DOWNLOADING.toString())
          || Db.getString(cursor, DatabaseHelper.DOWNLOAD_STATUS_COLUMN).equals(DownloadStatus.QUEUED.toString())) {
        isDownloading = true;
      } else if (Db.getString(cursor, DatabaseHelper.DOWNLOAD_STATUS_COLUMN).equals(DownloadStatus.PAUSED.toString())) {
        isPaused = true;
      } else if (Db.getString(cursor, DatabaseHelper.DOWNLOAD_STATUS_COLUMN).equals(DownloadStatus.DOWNLOADED.toString())) {
        isDownloaded = true;
      } else if (Db.getString(cursor, DatabaseHelper.DOWNLOAD_STATUS_COLUMN).equals(DownloadStatus.NOT_DOWNLOADED.toString())) {
        isNotDownloaded = true;
      }
      cursor.moveToNext();
    }

    if (isDownloading) {
      return DownloadStatus.DOWNLOADING;
    } else if (isPaused || (isDownloaded && isNotDownloaded)) {
      return DownloadStatus.PAUSED;
    } else if (isNotDownloaded) {
      return DownloadStatus.NOT_DOWNLOADED;
    } else if (isDownloaded) {
      return DownloadStatus.DOWNLOADED;
    } else {
      // An empty group, or one whose statuses all fell outside the checks above, counts as not
      // downloaded.
      return DownloadStatus.NOT_DOWNLOADED;
    }
  }
}
