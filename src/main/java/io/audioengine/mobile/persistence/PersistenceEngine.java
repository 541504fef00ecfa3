/*
 * Stores audiobook content and its chapters in two SQLite tables, content and chapters, through a
 * BriteDatabase, and reads them back either as observable queries or as one-off cursor reads. The
 * build methods turn model objects into ContentValues, and the put and update methods write those
 * values; putting a content row also inserts its chapters. Chapter rows are identified by content
 * id, part number and chapter number, and most chapter reads and writes match on all three. Many
 * writes go through SQLiteInstrumentation when the database object is an SQLiteDatabase, and
 * straight to BriteDatabase otherwise. Chapter file locations come from the injected StorageUtils.
 */
package io.audioengine.mobile.persistence;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.squareup.sqlbrite.BriteDatabase;

import io.audioengine.mobile.Chapter;
import io.audioengine.mobile.Content;
import io.audioengine.mobile.DownloadStatus;
import io.audioengine.mobile.persistence.db.ChapterDownloadStatusMapper;
import io.audioengine.mobile.persistence.db.ContentDownloadStatusMapper;
import io.audioengine.mobile.persistence.db.DatabaseHelper;
import io.audioengine.mobile.persistence.util.StorageUtils;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

@Instrumented
public class PersistenceEngine {

  /**
   * Shared by every method; queries built with createQuery emit again whenever the named table is
   * changed through this same database object.
   */
  BriteDatabase db;
  StorageUtils storageUtils;

  @Inject public PersistenceEngine(BriteDatabase db, StorageUtils storageUtils) {
    this.db = db;
    this.storageUtils = storageUtils;
  }

  public Observable<Content> getContent(@NonNull String contentId) {
    // A null id fails at once with IllegalArgumentException instead of reaching the query, since
    // @NonNull alone does not stop a null at runtime.
    if (contentId == null) {
      throw new IllegalArgumentException("Content id cannot be null.");
    }

    // Emits the mapped row, or null when no content row has this id, and emits again on each
    // change to the content table.
    return db.createQuery("content", "SELECT * FROM content WHERE contentId = ?", contentId)
      .mapToOneOrDefault(DatabaseHelper.CONTENT_MAPPER, null);
  }

  public Observable<Chapter> getChapter(String contentId, Integer part, Integer chapter) {
    // part and chapter are unboxed here, so a null Integer throws NullPointerException before any
    // query runs; part 1, chapter 3 become the arguments "1" and "3".
    String[] args = {contentId, Integer.toString(part), Integer.toString(chapter)};
    Timber.d("Querying for chapter %s", Chapter.builder().part(part).chapter(chapter).build());
    return db.createQuery("chapters", "SELECT * FROM chapters WHERE contentId = ? AND " +
      "partNumber = ? AND chapterNumber = ?", args).mapToOneOrDefault(DatabaseHelper.CHAPTER_MAPPER, null);
  }

  public Observable<List<Chapter>> getChapters(String contentId) {
    String[] args = {contentId};

    // Orders by part and then by chapter, so part 1 chapter 10 comes before part 2 chapter 1; an
    // unknown id gives an empty list.
    return db.createQuery("chapters", "SELECT * FROM chapters WHERE contentId = ? ORDER BY " +
      "partNumber ASC, chapterNumber ASC", args).mapToList(DatabaseHelper.CHAPTER_MAPPER);
  }

  /**
   * Copies the Content fields into a content-table row; chapters are not part of it and are
   * written separately through the chapter builder.
   */
  public ContentValues build(Content content) {
    return new DatabaseHelper.ContentBuilder()
                        .contentId(content.id())
                        .title(content.title())
                        .subTitle(content.subTitle())
                        .description(content.description())
                        .coverUrl(content.coverUrl())
                        .abridgement(content.abridgement())
                        .publisher(content.publisher())
                        .language(content.language())
                        .size(content.size())
                        .runtime(content.runtime())
                        .copyright(content.copyright())
                        .commonCore(content.commonCore())
                        .chapterized(content.chapterized())
                        .gradeLevel(content.gradeLevel())
                        .sampleUrl(content.sampleUrl())
                        .series(content.series())
                        .aquisitionStatus(content.titleAcquisitionStastus())
                        .streetDate(content.streetDate())
                        .timesBestSellerDate(content.timesBestSellerDate())
                        .metadataSignature(content.metadataSignature())
                        .build();
  }

  /**
   * Only the id is taken from content and everything else comes from the chapter, so the row links
   * the chapter to its content by that id.
   */
  public ContentValues build(Content content, Chapter chapter) {

    return new DatabaseHelper.ChapterBuilder()
      .contentId(content.id())
      .partNumber(chapter.part())
      .chapterNumber(chapter.chapter())
      .downloadStatus(chapter.downloadStatus())
      .url(chapter.url())
      .duration(chapter.duration())
      .size(chapter.size())
      .key(chapter.key())
      .playlistToken(chapter.playlistToken())
      .build();
  }

  /**
   * The row count returned by the three-argument update is dropped.
   */
  public void update(Content content, Chapter chapter) {
    ContentValues values = build(content, chapter);
    update(content, chapter, values);
  }

  public int update(Content content, Chapter chapter, ContentValues values) {

    // The where clause matches the chapter's part and chapter numbers under this content id; the
    // result is the number of rows changed, 0 when the chapter has no row.
    String[] args = {content.id(), Integer.toString(chapter.part()), Integer.toString(chapter.chapter())};
    return !((Object) db instanceof SQLiteDatabase)
        ? db.update("chapters", values, "contentId = ? AND partNumber = ? AND chapterNumber = ?", args)
        : SQLiteInstrumentation.update((SQLiteDatabase) (Object) db, "chapters", values,
            "contentId = ? AND partNumber = ? AND chapterNumber = ?", args);
  }

  /**
   * Applies the same values to each listed chapter inside one transaction, so if any update
   * throws, markSuccessful is never reached and closing the transaction rolls back all of them.
   */
  public void update(Content content, List<Chapter> chapters, ContentValues values) {

    BriteDatabase.Transaction transaction = this.db.newTransaction();
    try {
      for (Chapter chapter : chapters) {

        String[] args = {content.id(), Integer.toString(chapter.part()), Integer.toString(chapter.chapter())};
        if (!((Object) db instanceof SQLiteDatabase)) {
          db.update("chapters", values, "contentId = ? AND partNumber = ? AND chapterNumber = ?", args);
          continue;
        }
        SQLiteInstrumentation.update((SQLiteDatabase) (Object) db, "chapters", values,
            "contentId = ? AND partNumber = ? AND chapterNumber = ?", args);
      }
      transaction.markSuccessful();
    } finally {
      transaction.close();
    }
  }

  public long put(@NonNull Content content) {
    ContentValues contentValues = build(content);
    // CONFLICT_FAIL makes an insert that would break a constraint fail instead of replacing the
    // existing content row.
    long contentId = db.insert("content", contentValues, SQLiteDatabase.CONFLICT_FAIL);
    // Chapters are inserted only when the returned row id is not -1 and the content carries at
    // least one chapter.
    if (contentId != -1 && content.chapters().size() > 0) {
      put(content, content.chapters());
    }

    return contentId;
  }

  public long put(Content content, Chapter chapter) throws SQLiteConstraintException {
    ContentValues chapterValues = build(content, chapter);
    // Returns the new row id; with CONFLICT_FAIL an existing row for the same chapter is not
    // overwritten.
    return db.insert("chapters", chapterValues, SQLiteDatabase.CONFLICT_FAIL);
  }

  public void put(Content content, List<Chapter> chapters) throws SQLiteConstraintException {
    BriteDatabase.Transaction transaction = db.newTransaction();

    try {
      for (Chapter chapter : chapters) {
        ContentValues chapterValues = build(content, chapter);
        // CONFLICT_IGNORE skips any chapter whose insert would break a constraint, so putting the
        // same list again keeps the existing rows, including their download status.
        db.insert("chapters", chapterValues, SQLiteDatabase.CONFLICT_IGNORE);
      }
      transaction.markSuccessful();
    } finally {
      // Ending the transaction commits only when markSuccessful was reached and rolls back
      // otherwise.
      transaction.end();
    }
  }

  public void resetDownloadStatus(Content content) {

    ContentValues resetValues = new ContentValues();
    // Statuses are stored as enum names, so the comparisons below are on those strings.
    resetValues.put("downloadStatus", DownloadStatus.NOT_DOWNLOADED.name());

    // Every chapter of this content whose status is anything but DOWNLOADED goes back to
    // NOT_DOWNLOADED; chapters already downloaded keep their status.
    String[] args = {content.id(), DownloadStatus.DOWNLOADED.name()};
    if (!((Object) db instanceof SQLiteDatabase)) {
      db.update("chapters", resetValues, "contentId = ? AND downloadStatus != ?", args);
    } else {
      SQLiteInstrumentation.update((SQLiteDatabase) (Object) db, "chapters", resetValues,
          "contentId = ? AND downloadStatus != ?", args);
    }
  }

  public void resetAllDownloadStatus() {
    ContentValues resetValues = new ContentValues();
    resetValues.put("downloadStatus", DownloadStatus.NOT_DOWNLOADED.name());

    // The same reset as resetDownloadStatus, applied to the chapters of all content.
    String[] args = {DownloadStatus.DOWNLOADED.name()};
    if (!((Object) db instanceof SQLiteDatabase)) {
      db.update("chapters", resetValues, "downloadStatus != ?", args);
    } else {
      SQLiteInstrumentation.update((SQLiteDatabase) (Object) db, "chapters", resetValues, "downloadStatus != ?", args);
    }
  }

  public int deleteChapters(Content content) {
    String[] args = {content.id()};
    // Returns the number of chapter rows removed; the content row itself is left in place.
    return !((Object) db instanceof SQLiteDatabase) ? db.delete("chapters", "contentId = ?", args)
        : SQLiteInstrumentation.delete((SQLiteDatabase) (Object) db, "chapters", "contentId = ?", args);
  }

  Observable<DownloadStatus> status(String contentId) {
    String[] args = {contentId};

    // Reads the distinct statuses of the content's chapters and lets ContentDownloadStatusMapper
    // turn the result into one status; with no chapter rows it emits NOT_DOWNLOADED.
    return db
      .createQuery(
        "chapters", "SELECT DISTINCT downloadStatus FROM chapters WHERE contentId = ?",
        args)
      .mapToOneOrDefault(new ContentDownloadStatusMapper(), DownloadStatus.NOT_DOWNLOADED);
  }

  public void enableLogging(boolean enabled) {
    db.setLoggingEnabled(enabled);
  }

  Observable<DownloadStatus> status(Content content, Chapter chapter) {
    String[] args = {content.id(), Integer.toString(chapter.part()), Integer.toString(chapter.chapter())};
    // With no matching chapter row this emits NOT_DOWNLOADED, and it emits again on each change to
    // the chapters table.
    return db
      .createQuery(
        "chapters", "SELECT downloadStatus FROM chapters WHERE contentId = ? AND " +
          "partNumber = ? AND chapterNumber = ?", args)
      .mapToOneOrDefault(new ChapterDownloadStatusMapper(), DownloadStatus.NOT_DOWNLOADED);
  }

  public Long getDownloadedSize(String contentId) {
    Long downloadedSize = 0L;
    // SUM always yields one row; when no chapter matches, its value is NULL, which getLong reads
    // as 0.
    String query = "SELECT SUM(size) from chapters WHERE contentId = ? AND downloadStatus = ?";
    final Cursor cursor = db.query(query,
      contentId, DownloadStatus.DOWNLOADED.toString());
    // The cursor is closed in finally so that a failure while reading does not leave it open.
    try {
      if (cursor.moveToFirst()) {
        downloadedSize = cursor.getLong(0);
      }
    } finally {
      cursor.close();
    }
    return downloadedSize;
  }

  public Long getSize(String contentId) {
    Long downloadedSize = 0L;
    // Totals all chapters of the content whatever their status, so chapters of sizes 10 and 15
    // give 25.
    String query = "SELECT SUM(size) from chapters WHERE contentId = ?";
    final Cursor cursor = db.query(query, contentId);
    try {
      if (cursor.moveToFirst()) {
        downloadedSize = cursor.getLong(0);
      }
    } finally {
      cursor.close();
    }
    return downloadedSize;
  }

  public Long getSize(String contentId, Integer partNumber, Integer chapterNumber) {
    // Reads one chapter's size; when no row matches, moveToFirst returns false and 0 is returned.
    StringBuilder queryBuilder = new StringBuilder();
    queryBuilder.append("SELECT size from ");
    queryBuilder.append("chapters");
    queryBuilder.append(" WHERE ");
    queryBuilder.append("contentId");
    queryBuilder.append(" = ? AND ");
    queryBuilder.append("partNumber");
    queryBuilder.append(" = ? AND ");
    queryBuilder.append("chapterNumber");
    queryBuilder.append(" = ?");
    Long downloadedSize = 0L;
    final Cursor cursor = db.query(queryBuilder.toString(), contentId, Integer.toString(partNumber),
                               Integer.toString(chapterNumber));
    try {
      if (cursor.moveToFirst()) {
        downloadedSize = cursor.getLong(0);
      }
    } finally {
      cursor.close();
    }
    return downloadedSize;
  }

  public int updateChapters(Content content, ContentValues values) {
    String[] args = {content.id()};
    // Applies the values to every chapter of this content and returns how many rows changed;
    // CONFLICT_FAIL makes an update that breaks a constraint fail instead of replacing rows.
    return db.update("chapters", values, SQLiteDatabase.CONFLICT_FAIL, "contentId = ?", args);
  }

  public void updateAllChapters(ContentValues values) {
    String[] args = {};
    if (!((Object) db instanceof SQLiteDatabase)) {
      // A null where clause with no arguments updates every row of the chapters table.
      db.update("chapters", values, null, args);
    } else {
      SQLiteInstrumentation.update((SQLiteDatabase) (Object) db, "chapters", values, null, args);
    }
  }

  public void clear() {
    String[] args = {};
    // Chapters are removed before content, leaving both tables empty.
    if (!((Object) db instanceof SQLiteDatabase)) {
      db.delete("chapters", null, args);
    } else {
      SQLiteInstrumentation.delete((SQLiteDatabase) (Object) db, "chapters", null, args);
    }
    if (!((Object) db instanceof SQLiteDatabase)) {
      db.delete("content", null, args);
    } else {
      SQLiteInstrumentation.delete((SQLiteDatabase) (Object) db, "content", null, args);
    }
  }

  public File getChapterFile(Content content, Chapter chapter) {
    // Only resolves the path; the database is not consulted and the file is not checked.
    return storageUtils.getChapterFile(content, chapter);
  }

  public boolean exists(Content content, Chapter chapter) {
    String[] args = {content.id(), Integer.toString(chapter.part()),
      Integer.toString(chapter.chapter())};
    boolean exists = false;
    final Cursor cursor = db.query("SELECT * FROM chapters WHERE contentId = ? AND partNumber = ? " +
      "AND chapterNumber = ?", args);
    try {
      // Only a count of exactly one counts as present: no row, or more than one row for the same
      // key, gives false.
      if (cursor.getCount() == 1) {
        exists = true;
      }
    } finally {
      cursor.close();
    }
    return exists;
  }
}
