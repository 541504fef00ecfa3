/*
 * Defines the SQLite schema for two tables, content (one row per title, keyed by contentId) and
 * chapters (one row per part and chapter of a title), plus the SQL strings and mappers that read
 * them back. Callers share one helper from getInstance, and SQLiteOpenHelper runs onCreate on a
 * fresh database or onUpgrade when the stored version is below 5. CONTENT_MAPPER and
 * CHAPTER_MAPPER turn the cursor's current row into Content or Chapter objects. ContentBuilder and
 * ChapterBuilder go the other way, filling ContentValues whose keys are these same column
 * constants, so a renamed column must change in the schema, the builders and the mappers together.
 */
package io.audioengine.mobile.persistence.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import io.audioengine.mobile.Chapter;
import io.audioengine.mobile.Content;
import io.audioengine.mobile.DownloadStatus;
import io.audioengine.mobile.util.StringUtils;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import rx.functions.Func1;

import timber.log.Timber;
import io.audioengine.mobile.Db;

@Instrumented
public class DatabaseHelper extends SQLiteOpenHelper {

  /**
   * Shared helper, created on the first getInstance call and returned unchanged to every later
   * call.
   */
  private static DatabaseHelper INSTANCE;
  public static final String DATABASE_NAME = "audioengine.db";
  public static final String CHAPTER_TABLE = "chapters";
  public static final String CONTENT_TABLE = "content";

  public static final String ACCOUNT_ID_COLUMN = "accountId";
  public static final String CONSUMER_ID_COLUMN = "consumerId";

  //Media Content Table columns
  public static final String ID_COLUMN = "_id";
  /**
   * Key that links the two tables: unique in content, and repeated in chapters once per chapter
   * row of the same title.
   */
  public static final String CONTENT_ID_COLUMN = "contentId";
  public static final String TITLE_COLUMN = "title";
  public static final String SUBTITLE_COLUMN = "subtitle";
  public static final String DESCRIPTION_COLUMN = "description";
  public static final String COVER_URL_COLUMN = "coverUrl";

  public static final String GENRE_COLUMN = "genre";
  public static final String COPYRIGHT_COLUMN = "copyright";
  public static final String GRADE_LEVEL_COLUMN = "gradeLevel";
  public static final String CHAPTERIZED_COLUMN = "chapterized";
  public static final String COMMON_CORE_COLUMN = "commonCore";

  public static final String AUTHOR_COLUMN = "author";
  public static final String NARRATOR_COLUMN = "narrator";
  public static final String SERIES_COLUMN = "series";
  public static final String TITLE_AQUISITION_STATUS_COLUMN = "titleAcquisitionStatus";
  public static final String PUBLISHER_COLUMN = "publisher";
  public static final String SIZE_COLUMN = "size";
  public static final String RUNTIME_COLUMN = "runtime";
  public static final String AWARDS_COLUMN = "awards";
  public static final String LANGUAGE_COLUMN = "language";
  public static final String SAMPLE_URL_COLUMN = "sampleUrl";

  public static final String ABRIDGMENT_COLUMN = "abridgment";
  public static final String META_DATA_SIGNATURE_COLUMN = "metaDataSignature";
  /**
   * ContentBuilder writes these two dates as milliseconds since the epoch, even though the columns
   * are declared text.
   */
  public static final String STREET_DATE_COLUMN = "streetDate";
  public static final String TIMES_BESTSELLER_DATE_COLUMN = "timesBestSellerDate";
  public static final String GENRE_LIST_COLUMN = "genreList";
  public static final String BISAC1_COLUMN = "BISAC1";
  public static final String BISAC2_COLUMN = "BISAC2";
  public static final String BISAC3_COLUMN = "BISAC3";

  /**
   * The _id column is only a local row number; contentId is the real identity, and its UNIQUE
   * constraint makes a second plain insert with the same contentId fail.
   */
  private static final String CREATE_CONTENT_TABLE =
      "CREATE TABLE " + CONTENT_TABLE + "( "
      + ID_COLUMN + " INTEGER PRIMARY KEY AUTOINCREMENT,"
      + CONTENT_ID_COLUMN + " text NOT NULL UNIQUE, "
      + TITLE_COLUMN + " text, "
      + SUBTITLE_COLUMN + " text, "
      + DESCRIPTION_COLUMN + " text, "
      + GENRE_COLUMN + " text, "
      + GENRE_LIST_COLUMN + " text, "
      + SERIES_COLUMN + " text, "
      + AUTHOR_COLUMN + " text, "
      + NARRATOR_COLUMN + " text, "
      + PUBLISHER_COLUMN + " text, "
      + ABRIDGMENT_COLUMN + " text, "
      + RUNTIME_COLUMN + " text, "
      + SAMPLE_URL_COLUMN + " text, "
      + LANGUAGE_COLUMN + " text, "
      + STREET_DATE_COLUMN + " text, "
      + GRADE_LEVEL_COLUMN + " text, "
      + COVER_URL_COLUMN + " text, "
      + SIZE_COLUMN + " integer, "
      + CHAPTERIZED_COLUMN + " text, "
      + COMMON_CORE_COLUMN + " text, "
      + COPYRIGHT_COLUMN + " text, "
      + BISAC1_COLUMN + " text, "
      + BISAC2_COLUMN + " text, "
      + BISAC3_COLUMN + " text, "
      + TIMES_BESTSELLER_DATE_COLUMN + " text, "
      + AWARDS_COLUMN + " text, "
      + META_DATA_SIGNATURE_COLUMN + " text, "
      + TITLE_AQUISITION_STATUS_COLUMN + " text);";

  //chapter columns
  public static final String CHAPTER_NUMBER_COLUMN = "chapterNumber";
  public static final String PART_NUMBER_COLUMN = "partNumber";
  public static final String DURATION_COLUMN = "duration";
  /**
   * The chapter URL is stored in a column named "path"; readers and writers must use this
   * constant, not the literal "url".
   */
  public static final String URL_COLUMN = "path";
  public static final String KEY_COLUMN = "key";
  public static final String DOWNLOAD_STATUS_COLUMN = "downloadStatus";
  public static final String PLAYLIST_TOKEN_COLUMN = "playlistToken";
  public static final String LOCAL_FILE_COLUMN = "localFile";

  /**
   * The UNIQUE triple means one row per chapter within a part of a title, and because partNumber
   * and chapterNumber are NOT NULL, an insert must set both along with contentId.
   */
  private static final String CREATE_CHAPTER_TABLE =
      "CREATE TABLE " + CHAPTER_TABLE + "( "
      + ID_COLUMN + " INTEGER PRIMARY KEY AUTOINCREMENT,"
      + CONTENT_ID_COLUMN + " text NOT NULL, "
      + PART_NUMBER_COLUMN + " INTEGER NOT NULL, "
      + CHAPTER_NUMBER_COLUMN + " INTEGER NOT NULL, "
      + DURATION_COLUMN + " integer, "
      + SIZE_COLUMN + " integer, "
      + KEY_COLUMN + " text, "
      + PLAYLIST_TOKEN_COLUMN + " text, "
      + DOWNLOAD_STATUS_COLUMN + " text, "
      + URL_COLUMN + " text, "
      + "UNIQUE (" + CONTENT_ID_COLUMN + "," + CHAPTER_NUMBER_COLUMN + "," + PART_NUMBER_COLUMN + "));";

  public static final String ASCENDING = "ASC";
  public static final String DESCENDING = "DESC";

  //Queries
  public static final String UPDATE_CHAPTER_CLAUSE = CONTENT_ID_COLUMN + " = ? AND " + PART_NUMBER_COLUMN + " = ? AND " + CHAPTER_NUMBER_COLUMN + " = ?";
  /**
   * Returns at most one row because contentId is unique in the content table.
   */
  public static final String QUERY_CONTENT_BY_ID = "SELECT * FROM " + CONTENT_TABLE + " WHERE " + CONTENT_ID_COLUMN + " = ?";
  public static final String QUERY_CHAPTER_BY_ID_PART_CHAPTER =
      "SELECT * FROM " + CHAPTER_TABLE + " WHERE " + CONTENT_ID_COLUMN + " = ? AND " + PART_NUMBER_COLUMN + " = ? AND " + CHAPTER_NUMBER_COLUMN
      + " = ?";
  /**
   * Sorts by part first and then chapter, so part 1 chapter 9 comes before part 2 chapter 1.
   */
  public static final String QUERY_CHAPTER_BY_CONTENT_ID = "SELECT * FROM " + CHAPTER_TABLE + " WHERE " + CONTENT_ID_COLUMN + " = ? ORDER BY "
                                                           + PART_NUMBER_COLUMN + " " + ASCENDING + ", "
                                                           + CHAPTER_NUMBER_COLUMN + " " + ASCENDING;
  public static final String QUERY_CHAPTER_STATUS_BY_ID_PART_CHAPTER =
      "SELECT " + DOWNLOAD_STATUS_COLUMN + " FROM " + CHAPTER_TABLE + " WHERE " + CONTENT_ID_COLUMN + " = ? AND " + PART_NUMBER_COLUMN + " = ? AND "
      + CHAPTER_NUMBER_COLUMN + " = ?";
  /**
   * Returns one status row per chapter, repeats included; the status mappers in this package walk
   * such rows from the cursor's current position until it is past the last row.
   */
  public static final String QUERY_CHAPTER_STATUS_BY_CONTENT_ID =
      "SELECT " + DOWNLOAD_STATUS_COLUMN + " FROM " + CHAPTER_TABLE + " WHERE " + CONTENT_ID_COLUMN + " = ?";
  /**
   * DISTINCT returns each status once, so chapters DOWNLOADED, DOWNLOADED, NOT_DOWNLOADED give two
   * rows. The status mappers only set flags, so repeats never change their result, and here
   * DOWNLOADED together with NOT_DOWNLOADED combine to PAUSED.
   */
  public static final String QUERY_CONTENT_STATUS_BY_CHAPTER_STATUS =
      "SELECT DISTINCT " + DOWNLOAD_STATUS_COLUMN + " FROM " + CHAPTER_TABLE + " WHERE " + CONTENT_ID_COLUMN + " = ?";

  // Utility mapper for converting a Cursor to a Content
  public static final Func1<Cursor, Content> CONTENT_MAPPER = cursor -> {
    // Logs the whole cursor's row count on every row mapped, not the index of the row being read.
    Timber.d("Inside MAPPER. Cursor count is " + cursor.getCount());
    Content.Builder builder = Content.builder()
        .id(Db.getString(cursor, CONTENT_ID_COLUMN))
        .title(Db.getString(cursor, TITLE_COLUMN))
        .subTitle(Db.getString(cursor, SUBTITLE_COLUMN))
        .description(Db.getString(cursor, DESCRIPTION_COLUMN))
        .coverUrl(Db.getString(cursor, COVER_URL_COLUMN))
        .sampleUrl(Db.getString(cursor, SAMPLE_URL_COLUMN))
        .gradeLevel(Db.getString(cursor, GRADE_LEVEL_COLUMN))
        .commonCore(Db.getBoolean(cursor, COMMON_CORE_COLUMN))
        .chapterized(Db.getBoolean(cursor, CHAPTERIZED_COLUMN))
        .publisher(Db.getString(cursor, PUBLISHER_COLUMN));

        // The null check keeps split from being called on an empty column; in that case the
        // builder's author list is simply not set. The split cuts at each comma and drops
        // whitespace around it, so "A ,  B,C" gives [A, B, C], but leading space before the first
        // name stays.
        if (Db.getString(cursor, AUTHOR_COLUMN) != null) {
          builder.authors(Arrays.asList(Db.getString(cursor, AUTHOR_COLUMN).split("\\s*,\\s*")));
        }
        if (Db.getString(cursor, NARRATOR_COLUMN) != null) {
          builder.narrators(Arrays.asList(Db.getString(cursor, NARRATOR_COLUMN).split("\\s*,\\s*")));
        }

        // Size is read as a long, matching the integer column and the Long that
        // ContentBuilder.size stores.
        builder.size(Db.getLong(cursor, SIZE_COLUMN));
        if (Db.getString(cursor, SERIES_COLUMN) != null) {
          builder.series(Arrays.asList(Db.getString(cursor, SERIES_COLUMN).split("\\s*,\\s*")));
        }
        builder.runtime(Db.getString(cursor, RUNTIME_COLUMN))
        .language(Db.getString(cursor, LANGUAGE_COLUMN))
        .abridgement(Db.getString(cursor, ABRIDGMENT_COLUMN))
        .copyright(Db.getString(cursor, COPYRIGHT_COLUMN))
        .titleAcquisitionStastus(Db.getString(cursor, TITLE_AQUISITION_STATUS_COLUMN))
        .streetDate(Db.getDate(cursor, STREET_DATE_COLUMN))
        .timesBestSellerDate(Db.getDate(cursor, TIMES_BESTSELLER_DATE_COLUMN))
        .metadataSignature(Db.getString(cursor, META_DATA_SIGNATURE_COLUMN));

    return builder.build();
  };

  // Utility mapper for converting a Cursor to a Chapter
  public static final Func1<Cursor, Chapter> CHAPTER_MAPPER = cursor -> Chapter.builder()
      .part(Db.getInt(cursor, PART_NUMBER_COLUMN))
      .chapter(Db.getInt(cursor, CHAPTER_NUMBER_COLUMN))
      .downloadStatus(DownloadStatus.valueOf(Db.getString(cursor, DOWNLOAD_STATUS_COLUMN)))
      .duration(Long.valueOf(Db.getInt(cursor, DURATION_COLUMN)))
      .size(Db.getLong(cursor, SIZE_COLUMN))
      .key(Db.getString(cursor, KEY_COLUMN))
      .url(Db.getString(cursor, URL_COLUMN))
      .playlistToken(Db.getString(cursor, PLAYLIST_TOKEN_COLUMN))
      .build();

  /**
   * The context given on the first call is the one the helper keeps; contexts passed on later
   * calls are ignored.
   */
  public static DatabaseHelper getInstance(Context context) {
    if (INSTANCE == null) {
      INSTANCE = new DatabaseHelper(context);
    }
    return INSTANCE;
  }

  /**
   * Version 5 is the schema version stored in the database file; raising it makes SQLiteOpenHelper
   * call onUpgrade on existing installs. The null factory selects the default cursor.
   */
  private DatabaseHelper(Context context) {
    super(context, DATABASE_NAME, null, 5);
  }

  /**
   * Creates both tables before the three indexes, because an index can only be created on an
   * existing table.
   */
  @Override public void onCreate(final SQLiteDatabase database) {
    Timber.i("onCreate");
    // When this check holds, the statement goes through New Relic's SQLiteInstrumentation.execSQL
    // instead of a direct execSQL call; every statement in this class follows the same pattern.
    if (database instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(database, CREATE_CONTENT_TABLE);
    } else {
      database.execSQL(CREATE_CONTENT_TABLE);
    }
    if (database instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(database, CREATE_CHAPTER_TABLE);
    } else {
      database.execSQL(CREATE_CHAPTER_TABLE);
    }
    if (database instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(database, "CREATE INDEX contentId ON " + CONTENT_TABLE + "(" + CONTENT_ID_COLUMN + ")");
    } else {
      database.execSQL("CREATE INDEX contentId ON " + CONTENT_TABLE + "(" + CONTENT_ID_COLUMN + ")");
    }
    if (database instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(database,
          "CREATE INDEX chapterContentId ON " + CHAPTER_TABLE + "(" + CONTENT_ID_COLUMN + ")");
    } else {
      database.execSQL("CREATE INDEX chapterContentId ON " + CHAPTER_TABLE + "(" + CONTENT_ID_COLUMN + ")");
    }
    // Composite index in the same column order as UPDATE_CHAPTER_CLAUSE and the by-chapter
    // queries, so lookups by all three keys can use it.
    if (database instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(database,
          "CREATE INDEX chapterId ON " + CHAPTER_TABLE + "(" + CONTENT_ID_COLUMN + ", " + PART_NUMBER_COLUMN + ", " + CHAPTER_NUMBER_COLUMN + ")");
    } else {
      database.execSQL("CREATE INDEX chapterId ON " + CHAPTER_TABLE + "(" + CONTENT_ID_COLUMN + ", " + PART_NUMBER_COLUMN + ", " + CHAPTER_NUMBER_COLUMN + ")");
    }
  }

  /**
   * Runs the same rebuild for every version jump: rename both tables aside, create fresh ones
   * under the original names, copy rows across, then drop the renamed copies. Renaming must come
   * first because the new tables reuse the names, and dropping must come last so no rows are lost
   * before the copy.
   */
  @Override public void onUpgrade(final SQLiteDatabase database, final int oldVersion, final int newVersion) {
    Timber.i("onUpgrade");
    if (database instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(database, "ALTER TABLE " + CONTENT_TABLE + " RENAME TO " + CONTENT_TABLE + "_old;");
    } else {
      database.execSQL("ALTER TABLE " + CONTENT_TABLE + " RENAME TO " + CONTENT_TABLE + "_old;");
    }
    if (database instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(database, "ALTER TABLE " + CHAPTER_TABLE + " RENAME TO " + CHAPTER_TABLE + "_old;");
    } else {
      database.execSQL("ALTER TABLE " + CHAPTER_TABLE + " RENAME TO " + CHAPTER_TABLE + "_old;");
    }
    //Create new tables
    if (database instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(database, CREATE_CONTENT_TABLE);
    } else {
      database.execSQL(CREATE_CONTENT_TABLE);
    }
    if (database instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(database, CREATE_CHAPTER_TABLE);
    } else {
      database.execSQL(CREATE_CHAPTER_TABLE);
    }
    //Copy data to the new tables
    String insertContentSql = "INSERT INTO " + CONTENT_TABLE
                              + " (" + CONTENT_ID_COLUMN + ", " + TITLE_COLUMN + ", " + SUBTITLE_COLUMN + ", " + DESCRIPTION_COLUMN + ", "
                              + GENRE_COLUMN + ", " + AUTHOR_COLUMN + ", " + NARRATOR_COLUMN + ", " + PUBLISHER_COLUMN + ", "
                              + ABRIDGMENT_COLUMN + ", " + RUNTIME_COLUMN + ", " + SAMPLE_URL_COLUMN + ", " + LANGUAGE_COLUMN + ", "
                              + STREET_DATE_COLUMN + ", " + GRADE_LEVEL_COLUMN + ", " + COVER_URL_COLUMN + ", " + SIZE_COLUMN + ", "
                              + CHAPTERIZED_COLUMN + ", " + COMMON_CORE_COLUMN + ") " +
                              "SELECT " + CONTENT_ID_COLUMN + ", " + TITLE_COLUMN + ", " + SUBTITLE_COLUMN + ", " + DESCRIPTION_COLUMN + ", "
                              + GENRE_COLUMN + ", " + AUTHOR_COLUMN + ", " + NARRATOR_COLUMN + ", " + PUBLISHER_COLUMN + ", "
                              + ABRIDGMENT_COLUMN + ", " + RUNTIME_COLUMN + ", " + SAMPLE_URL_COLUMN + ", " + LANGUAGE_COLUMN + ", "
                              + STREET_DATE_COLUMN + ", " + GRADE_LEVEL_COLUMN + ", " + COVER_URL_COLUMN + ", " + SIZE_COLUMN + ", "
                              + CHAPTERIZED_COLUMN + ", " + COMMON_CORE_COLUMN + " FROM " + CONTENT_TABLE + "_old";
    if (database instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(database, insertContentSql);
    } else {
      database.execSQL(insertContentSql);
    }

    //Chapter tables up to version 3 have no playlist token column
    if (oldVersion <= 3) {
      // Selecting the playlist token from such an old table would fail with "no such column", so
      // it is left out and copied chapters get a NULL token. An upgrade from version 3 to 5 takes
      // this branch.
      String insertChapterSql = "INSERT INTO " + CHAPTER_TABLE + " (" + CONTENT_ID_COLUMN + ", " + PART_NUMBER_COLUMN + ", " + CHAPTER_NUMBER_COLUMN + ", "
                                + DURATION_COLUMN + ", " + SIZE_COLUMN + ", " + KEY_COLUMN + ", " + URL_COLUMN + ", " + DOWNLOAD_STATUS_COLUMN + ") " +
                                "SELECT " + CONTENT_ID_COLUMN + ", " + PART_NUMBER_COLUMN + ", " + CHAPTER_NUMBER_COLUMN + ", "
                                + DURATION_COLUMN + ", " + SIZE_COLUMN + ", " + KEY_COLUMN + ", " + URL_COLUMN + ", " + DOWNLOAD_STATUS_COLUMN
                                + " FROM " + CHAPTER_TABLE + "_old";
      if (database instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(database, insertChapterSql);
      } else {
        database.execSQL(insertChapterSql);
      }
    } else {
      // Old versions 4 and up already have the token column, so it is copied too; an upgrade from
      // 4 to 5 takes this branch.
      String insertChapterSql =
          "INSERT INTO " + CHAPTER_TABLE + " (" + CONTENT_ID_COLUMN + ", " + PART_NUMBER_COLUMN + ", " + CHAPTER_NUMBER_COLUMN + ", "
          + DURATION_COLUMN + ", " + SIZE_COLUMN + ", " + KEY_COLUMN + ", " + PLAYLIST_TOKEN_COLUMN + ", " + URL_COLUMN + ", "
          + DOWNLOAD_STATUS_COLUMN + ") " +
          "SELECT " + CONTENT_ID_COLUMN + ", " + PART_NUMBER_COLUMN + ", " + CHAPTER_NUMBER_COLUMN + ", "
          + DURATION_COLUMN + ", " + SIZE_COLUMN + ", " + KEY_COLUMN + ", " + PLAYLIST_TOKEN_COLUMN + ", " + URL_COLUMN + ", "
          + DOWNLOAD_STATUS_COLUMN + " FROM " + CHAPTER_TABLE + "_old";
      if (database instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(database, insertChapterSql);
      } else {
        database.execSQL(insertChapterSql);
      }
    }
    //Drop the old tables
    if (database instanceof SQLiteDatabase) {
      // IF EXISTS keeps the drop from failing if the renamed table is absent.
      SQLiteInstrumentation.execSQL(database, "DROP TABLE IF EXISTS " + CONTENT_TABLE + "_old");
    } else {
      database.execSQL("DROP TABLE IF EXISTS " + CONTENT_TABLE + "_old");
    }
    if (database instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(database, "DROP TABLE IF EXISTS " + CHAPTER_TABLE + "_old");
    } else {
      database.execSQL("DROP TABLE IF EXISTS " + CHAPTER_TABLE + "_old");
    }
  }

  /**
   * Builder for transforming a Content to ContentValues for inserting into a database
   */
  public static final class ContentBuilder {

    /**
     * Only columns that were set appear as keys; on an update, absent keys leave the stored values
     * unchanged.
     */
    private final ContentValues values = new ContentValues();

    public DatabaseHelper.ContentBuilder contentId(final String contentId) {
      values.put(CONTENT_ID_COLUMN, contentId);
      return this;
    }

    public DatabaseHelper.ContentBuilder title(final String title) {
      values.put(TITLE_COLUMN, title);
      return this;
    }

    public DatabaseHelper.ContentBuilder subTitle(final String subTitle) {
      values.put(SUBTITLE_COLUMN, subTitle);
      return this;
    }

    public DatabaseHelper.ContentBuilder description(final String description) {
      values.put(DESCRIPTION_COLUMN, description);
      return this;
    }

    public DatabaseHelper.ContentBuilder coverUrl(final String coverUrl) {
      values.put(COVER_URL_COLUMN, coverUrl);
      return this;
    }

    public DatabaseHelper.ContentBuilder genre(final String genre) {
      values.put(GENRE_COLUMN, genre);
      return this;
    }

    public DatabaseHelper.ContentBuilder copyright(final String copyright) {
      values.put(COPYRIGHT_COLUMN, copyright);
      return this;
    }

    public DatabaseHelper.ContentBuilder gradeLevel(final String gradeLevel) {
      values.put(GRADE_LEVEL_COLUMN, gradeLevel);
      return this;
    }

    public DatabaseHelper.ContentBuilder chapterized(final Boolean chapterized) {
      values.put(CHAPTERIZED_COLUMN, chapterized);
      return this;
    }

    public DatabaseHelper.ContentBuilder commonCore(final Boolean commonCore) {
      values.put(COMMON_CORE_COLUMN, commonCore);
      return this;
    }

    /**
     * CONTENT_MAPPER reads this column back by splitting on commas, so the round trip works only
     * if the joined text separates names with commas and no single name contains one.
     */
    public DatabaseHelper.ContentBuilder author(final List<String> authorNames) {
      values.put(AUTHOR_COLUMN, StringUtils.concatAttributeList(authorNames));
      return this;
    }

    public DatabaseHelper.ContentBuilder narrator(final List<String> narratorNames) {
      values.put(NARRATOR_COLUMN, StringUtils.concatAttributeList(narratorNames));
      return this;
    }

    public DatabaseHelper.ContentBuilder series(final List<String> series) {
      values.put(SERIES_COLUMN, StringUtils.concatAttributeList(series));
      return this;
    }

    public DatabaseHelper.ContentBuilder aquisitionStatus(final String titleAquisitionStatus) {
      values.put(TITLE_AQUISITION_STATUS_COLUMN, titleAquisitionStatus);
      return this;
    }

    public DatabaseHelper.ContentBuilder publisher(final String publisher) {
      values.put(PUBLISHER_COLUMN, publisher);
      return this;
    }

    public DatabaseHelper.ContentBuilder size(final Long size) {
      values.put(SIZE_COLUMN, size);
      return this;
    }

    public DatabaseHelper.ContentBuilder runtime(final String runtime) {
      values.put(RUNTIME_COLUMN, runtime);
      return this;
    }

    public DatabaseHelper.ContentBuilder language(final String language) {
      values.put(LANGUAGE_COLUMN, language);
      return this;
    }

    public DatabaseHelper.ContentBuilder sampleUrl(final String sampleUrl) {
      values.put(SAMPLE_URL_COLUMN, sampleUrl);
      return this;
    }

    public DatabaseHelper.ContentBuilder abridgement(final String abridgement) {
      values.put(ABRIDGMENT_COLUMN, abridgement);
      return this;
    }

    public DatabaseHelper.ContentBuilder metadataSignature(final String signature) {
      values.put(META_DATA_SIGNATURE_COLUMN, signature);
      return this;
    }

    /**
     * A null date leaves the key out instead of storing NULL, so an insert leaves the column NULL
     * and an update keeps the old value. Otherwise the value is milliseconds since the epoch, so
     * new Date(0) stores 0.
     */
    public DatabaseHelper.ContentBuilder streetDate(final Date streetDate) {
      if (streetDate != null) {
        values.put(STREET_DATE_COLUMN, streetDate.getTime());
      }
      return this;
    }

    public DatabaseHelper.ContentBuilder timesBestSellerDate(final Date timesBestSellerDate) {
      if (timesBestSellerDate != null) {
        values.put(TIMES_BESTSELLER_DATE_COLUMN, timesBestSellerDate.getTime());
      }
      return this;
    }

    /**
     * Returns the builder's own ContentValues rather than a copy, so setters called after build
     * also change the returned object.
     */
    public ContentValues build() {
      return values;
    }
  }

  /**
   * Builder for transforming a Chapter to ContentValues for inserting into a database
   */
  public static final class ChapterBuilder {
    private final ContentValues values = new ContentValues();

    public DatabaseHelper.ChapterBuilder contentId(final String contentId) {
      values.put(CONTENT_ID_COLUMN, contentId);
      return this;
    }

    public DatabaseHelper.ChapterBuilder partNumber(final Integer partNumber) {
      values.put(PART_NUMBER_COLUMN, partNumber);
      return this;
    }

    public DatabaseHelper.ChapterBuilder chapterNumber(final Integer chapterNumber) {
      values.put(CHAPTER_NUMBER_COLUMN, chapterNumber);
      return this;
    }

    public DatabaseHelper.ChapterBuilder downloadStatus(final DownloadStatus download) {
      // Stores the enum's name(), the exact form CHAPTER_MAPPER's valueOf expects; a null status
      // throws NullPointerException here.
      values.put(DOWNLOAD_STATUS_COLUMN, download.name());
      return this;
    }

    /**
     * Stored as an integer, but CHAPTER_MAPPER reads this column back with getInt.
     */
    public DatabaseHelper.ChapterBuilder duration(final Long duration) {
      values.put(DURATION_COLUMN, duration);
      return this;
    }

    public DatabaseHelper.ChapterBuilder size(final Long size) {
      values.put(SIZE_COLUMN, size);
      return this;
    }

    public DatabaseHelper.ChapterBuilder url(final String url) {
      values.put(URL_COLUMN, url);
      return this;
    }

    public DatabaseHelper.ChapterBuilder key(final String key) {
      values.put(KEY_COLUMN, key);
      return this;
    }

    public DatabaseHelper.ChapterBuilder playlistToken(final String playlistToken) {
      values.put(PLAYLIST_TOKEN_COLUMN, playlistToken);
      return this;
    }

    /**
     * Like ContentBuilder.build, hands back the live ContentValues, not a copy.
     */
    public ContentValues build() {
      return values;
    }
  }
}
