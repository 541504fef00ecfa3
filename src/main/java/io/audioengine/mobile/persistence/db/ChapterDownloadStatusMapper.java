package io.audioengine.mobile.persistence.db;

import android.database.Cursor;

import io.audioengine.mobile.DownloadStatus;

import rx.functions.Func1;
import io.audioengine.mobile.Db;

public class ChapterDownloadStatusMapper implements Func1<Cursor, DownloadStatus> {

  /**
   * This function is responsible for evaluating a group of chapters and returning a single download status for the entire group.
   * @param cursor contains the data
   * @return the combined download status of the chapters
   */
  @Override public DownloadStatus call(Cursor cursor) {
    // The four flags only record which statuses appear among the rows. Order and count don't
    // matter, and any status not tested below is ignored.
    boolean isPaused = false;
    boolean isDownloading = false;
    boolean isDownloaded = false;
    boolean isNotDownloaded = false;

    // This starts from the cursor's current row and never moves to the first one, so the caller
    // must position it. A cursor left before the first row would read an invalid row.
    while (!cursor.isAfterLast()) {
      if (Db.getString(cursor, DatabaseHelper.DOWNLOAD_STATUS_COLUMN).equals(DownloadStatus.DOWNLOADING.toString())) {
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

    // DOWNLOADING wins over everything else. A mix of DOWNLOADED and NOT_DOWNLOADED reads as
    // PAUSED, so a half-fetched book shows as paused.
    if (isDownloading) {
      return DownloadStatus.DOWNLOADING;
    } else if (isPaused || (isDownloaded && isNotDownloaded)) {
      return DownloadStatus.PAUSED;
    } else if (isNotDownloaded) {
      return DownloadStatus.NOT_DOWNLOADED;
    } else if (isDownloaded) {
      return DownloadStatus.DOWNLOADED;
    } else {
      // This is reached for an empty cursor, or when every row held a status none of the branches
      // test.
      return DownloadStatus.NOT_DOWNLOADED;
    }
  }
}
