/*
 * Owns the SQLite schema for audiobook content, chapters and per-content download roots, and
 * converts rows to and from model objects. Column names and SQL strings are shared constants. The
 * Func1 mappers read the current cursor row into Content, Chapter, AudioRoot or a plain string,
 * and ContentBuilder and ChapterBuilder collect ContentValues for writes. SQLiteOpenHelper drives
 * the lifecycle: onCreate builds all three tables and their indexes on a new file, and onUpgrade
 * migrates older files to version 7, filling the audio table from chapter paths when that table
 * first appears. One shared helper is handed out through getInstance.
 */
package io.audioengine.mobile;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import rx.functions.Func1;

import timber.log.Timber;

/**
 * Simple database helper. Provides convenience methods for upgrading and querying
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    static final String DATABASE_NAME = "audioengine.db";
    static final String ABRIDGMENT_COLUMN = "abridgment";
    static final String ACCOUNT_ID_COLUMN = "accountId";
    static final String AUTHOR_COLUMN = "author";
    static final String AWARDS_COLUMN = "awards";
    static final String BISAC1_COLUMN = "BISAC1";
    static final String BISAC2_COLUMN = "BISAC2";
    static final String BISAC3_COLUMN = "BISAC3";
    static final String CHAPTER_NUMBER_COLUMN = "chapterNumber";
    static final String CHAPTERIZED_COLUMN = "chapterized";
    static final String COMMON_CORE_COLUMN = "commonCore";
    static final String CONSUMER_ID_COLUMN = "consumerId";
    static final String CONTENT_ID_COLUMN = "contentId";
    static final String COPYRIGHT_COLUMN = "copyright";
    static final String COVER_URL_COLUMN = "coverUrl";
    static final String DESCRIPTION_COLUMN = "description";
    static final String DOWNLOAD_STATUS_COLUMN = "downloadStatus";
    static final String DURATION_COLUMN = "duration";
    static final String GENRE_COLUMN = "genre";
    static final String GENRE_LIST_COLUMN = "genreList";
    static final String GRADE_LEVEL_COLUMN = "gradeLevel";
    static final String ID_COLUMN = "_id";
    static final String KEY_COLUMN = "key";
    static final String PLAYLIST_TOKEN_COLUMN = "playlistToken";
    static final String LANGUAGE_COLUMN = "language";
    static final String META_DATA_SIGNATURE_COLUMN = "metaDataSignature";
    static final String NARRATOR_COLUMN = "narrator";
    static final String PART_NUMBER_COLUMN = "partNumber";
    static final String PUBLISHER_COLUMN = "publisher";
    static final String RUNTIME_COLUMN = "runtime";
    static final String SAMPLE_URL_COLUMN = "sampleUrl";
    static final String SERIES_COLUMN = "series";
    static final String SIZE_COLUMN = "size";
    static final String STREET_DATE_COLUMN = "streetDate";
    static final String SUBTITLE_COLUMN = "subtitle";
    static final String TITLE_COLUMN = "title";
    static final String TITLE_AQUISITION_STATUS_COLUMN = "titleAcquisitionStatus";
    static final String TIMES_BESTSELLER_DATE_COLUMN = "timesBestSellerDate";
    /**
     * The column itself is named path. The queries below match it against an http prefix and also
     * split it as a slash-separated file path.
     */
    static final String URL_COLUMN = "path";
    static final String CURRENT_DOWNLOAD_ROOT_COLUMN = "downloadRoot";
    static final String NEW_DOWNLOAD_ROOT_COLUMN = "newDownloadRoot";
    static final String AUDIO_TABLE = "audio";
    static final String CHAPTER_TABLE = "chapters";
    static final String CONTENT_TABLE = "content";
    /**
     * Selection args must be given in the order contentId, part, chapter. This is the same triple
     * as the chapter table's unique constraint, so the clause matches at most one row.
     */
    static final String UPDATE_CHAPTER_CLAUSE = CONTENT_ID_COLUMN + " = ? AND " + PART_NUMBER_COLUMN + " = ? AND " + CHAPTER_NUMBER_COLUMN + " = ?";
    static final String ASCENDING = "ASC";
    static final String DESCENDING = "DESC";

    static final String QUERY_CONTENT_BY_ID = "SELECT * FROM " + CONTENT_TABLE + " WHERE " + CONTENT_ID_COLUMN + " = ?";
    /**
     * Sorting by part and then chapter returns rows as part 1 chapter 1, part 1 chapter 2, …, part
     * 2 chapter 1, whatever the insert order was.
     */
    static final String QUERY_CHAPTER_BY_CONTENT_ID = "SELECT * FROM " + CHAPTER_TABLE + " WHERE " + CONTENT_ID_COLUMN + " = ? ORDER BY " + PART_NUMBER_COLUMN + " ASC, " + CHAPTER_NUMBER_COLUMN + " ASC";
    static final String QUERY_CHAPTER_BY_DOWNLOAD_STATUS = "SELECT * FROM " + CHAPTER_TABLE + " WHERE " + DOWNLOAD_STATUS_COLUMN + " = ?";
    /**
     * DISTINCT collapses a title's chapters into its set of statuses. If every chapter is
     * DOWNLOADED, one row comes back; a mix gives one row per status. The single column suits
     * STRING_MAPPER.
     */
    static final String QUERY_CONTENT_STATUS_BY_CHAPTER_STATUS = "SELECT DISTINCT " + DOWNLOAD_STATUS_COLUMN + " FROM " + CHAPTER_TABLE + " WHERE " + CONTENT_ID_COLUMN + " = ?";
    static final String QUERY_CHAPTER_BY_ID_PART_CHAPTER = "SELECT * FROM " + CHAPTER_TABLE + " WHERE " + CONTENT_ID_COLUMN + " = ? AND " + PART_NUMBER_COLUMN + " = ? AND " + CHAPTER_NUMBER_COLUMN + " = ?";
    static final String QUERY_CHAPTER_STATUS_BY_ID_PART_CHAPTER = "SELECT " + DOWNLOAD_STATUS_COLUMN + " FROM " + CHAPTER_TABLE + " WHERE " + CONTENT_ID_COLUMN + " = ? AND " + PART_NUMBER_COLUMN + " = ? AND " + CHAPTER_NUMBER_COLUMN + " = ?";
    static final String QUERY_CHAPTER_STATUS_BY_CONTENT_ID = "SELECT " + DOWNLOAD_STATUS_COLUMN + " FROM " + CHAPTER_TABLE + " WHERE " + CONTENT_ID_COLUMN + " = ?";
    /**
     * Returns each content id that has at least one chapter in the given status, once.
     */
    static final String QUERY_CONTENT_ID_BY_CHAPTER_STATUS = "SELECT DISTINCT " + CONTENT_ID_COLUMN + " FROM " + CHAPTER_TABLE + " WHERE " + DOWNLOAD_STATUS_COLUMN + " = ?";
    /**
     * LIKE applies the caller's argument as a pattern, so the argument must carry its own
     * wildcards, for example a directory prefix followed by %.
     */
    static final String QUERY_CHAPTER_BY_DOWNLOAD_LOCATION = "SELECT * FROM " + CHAPTER_TABLE + " WHERE " + URL_COLUMN + " LIKE ?";
    static final String QUERY_AUDIO_ROOT_BY_ID = "SELECT * FROM " + AUDIO_TABLE + " WHERE " + CONTENT_ID_COLUMN + " = ?";
    static final String QUERY_ALL_CONTENT = "SELECT * FROM " + CONTENT_TABLE;
    /**
     * Picks chapters marked DOWNLOADED whose stored path still begins with http rather than a
     * local path.
     */
    static final String QUERY_V3_CHAPTERS = "SELECT * FROM " + CHAPTER_TABLE + " WHERE " + DOWNLOAD_STATUS_COLUMN + " = 'DOWNLOADED' AND " + URL_COLUMN + " LIKE 'http%'";
    static final String QUERY_ALL_AUDIO_ROOTS = "SELECT * FROM " + AUDIO_TABLE;
    /**
     * GROUP BY yields every content id that has any chapter row exactly once.
     */
    static final String QUERY_ALL_CHAPTER_CONTENT_IDS = "SELECT " + CONTENT_ID_COLUMN + " FROM " + CHAPTER_TABLE + " GROUP BY " + CONTENT_ID_COLUMN;

    /**
     * Reads only the cursor's current row and never moves the cursor, so the caller positions it
     * first. Author, narrator and series are stored as one text value each and come back as lists.
     */
    static final Func1<Cursor, Content> CONTENT_MAPPER = cursor -> {
        Content.Builder builder = new Content.Builder();
        builder.id(Db.getString(cursor, CONTENT_ID_COLUMN));
        builder.title(Db.getString(cursor, TITLE_COLUMN));
        builder.subTitle(Db.getString(cursor, SUBTITLE_COLUMN));
        builder.description(Db.getString(cursor, DESCRIPTION_COLUMN));
        builder.coverUrl(Db.getString(cursor, COVER_URL_COLUMN));
        builder.sampleUrl(Db.getString(cursor, SAMPLE_URL_COLUMN));
        builder.gradeLevel(Db.getString(cursor, GRADE_LEVEL_COLUMN));
        builder.commonCore(Db.getBoolean(cursor, COMMON_CORE_COLUMN));
        builder.chapterized(Db.getBoolean(cursor, CHAPTERIZED_COLUMN));
        builder.publisher(Db.getString(cursor, PUBLISHER_COLUMN));
        // The regex splits on commas and absorbs whitespace around them, so "A , B,C" becomes [A,
        // B, C]. A null column leaves the list unset on the builder.
        if (Db.getString(cursor, AUTHOR_COLUMN) != null)
            builder.authors(Arrays.asList(Db.getString(cursor, AUTHOR_COLUMN).split("\\s*,\\s*")));
        if (Db.getString(cursor, NARRATOR_COLUMN) != null)
            builder.narrators(Arrays.asList(Db.getString(cursor, NARRATOR_COLUMN).split("\\s*,\\s*")));
        builder.size(Db.getLong(cursor, SIZE_COLUMN));
        if (Db.getString(cursor, SERIES_COLUMN) != null)
            builder.series(Arrays.asList(Db.getString(cursor, SERIES_COLUMN).split("\\s*,\\s*")));
        builder.runtime(Db.getString(cursor, RUNTIME_COLUMN));
        builder.language(Db.getString(cursor, LANGUAGE_COLUMN));
        builder.abridgement(Db.getString(cursor, ABRIDGMENT_COLUMN));
        builder.copyright(Db.getString(cursor, COPYRIGHT_COLUMN));
        builder.titleAcquisitionStatus(Db.getString(cursor, TITLE_AQUISITION_STATUS_COLUMN));
        builder.streetDate(Db.getDate(cursor, STREET_DATE_COLUMN));
        builder.timesBestsellerDate(Db.getDate(cursor, TIMES_BESTSELLER_DATE_COLUMN));
        builder.metadataSig(Db.getString(cursor, META_DATA_SIGNATURE_COLUMN));
        return builder.build();
    };

    /**
     * Maps the current chapter row. Key and url are set only when non-null, so the builder keeps
     * its own defaults for missing values.
     */
    static final Func1<Cursor, Chapter> CHAPTER_MAPPER = cursor -> {
        Chapter.Builder builder = new Chapter.Builder();
        builder.contentId(Db.getString(cursor, CONTENT_ID_COLUMN));
        builder.part(Db.getInt(cursor, PART_NUMBER_COLUMN));
        builder.chapter(Db.getInt(cursor, CHAPTER_NUMBER_COLUMN));
        // A null status reads as NOT_DOWNLOADED. Any other text must be an exact enum constant
        // name, as written by ChapterBuilder.downloadStatus; anything else makes valueOf throw
        // IllegalArgumentException.
        if (Db.getString(cursor, DOWNLOAD_STATUS_COLUMN) != null) {
            builder.downloadStatus(DownloadStatus.valueOf(Db.getString(cursor, DOWNLOAD_STATUS_COLUMN)));
        } else {
            builder.downloadStatus(DownloadStatus.NOT_DOWNLOADED);
        }
        builder.duration(Db.getInt(cursor, DURATION_COLUMN));
        builder.size(Db.getLong(cursor, SIZE_COLUMN));
        if (Db.getString(cursor, KEY_COLUMN) != null)
            builder.key(Db.getString(cursor, KEY_COLUMN));
        if (Db.getString(cursor, URL_COLUMN) != null)
            builder.url(Db.getString(cursor, URL_COLUMN));
        builder.playlistToken(Db.getString(cursor, PLAYLIST_TOKEN_COLUMN));
        return builder.build();
    };

    /**
     * requireNonNull throws NullPointerException if the row lacks a content id or a current
     * download root. The new root may be null, which is the state initDownloadRoot leaves behind.
     * The log line reports the whole cursor's row count, not the row being read.
     */
    static final Func1<Cursor, AudioRoot> AUDIO_ROOT_MAPPER = cursor -> {
        Timber.d("Audio Root cursor size is %d", cursor.getCount());
        return new AudioRoot(
                Objects.requireNonNull(Db.getString(cursor, CONTENT_ID_COLUMN)),
                Objects.requireNonNull(Db.getString(cursor, CURRENT_DOWNLOAD_ROOT_COLUMN)),
                Db.getString(cursor, NEW_DOWNLOAD_ROOT_COLUMN)
        );
    };

    static final Func1<Cursor, String> CONTENT_ID_MAPPER = cursor ->
            Db.getString(cursor, CONTENT_ID_COLUMN);

    /**
     * Reads column index 0 whatever its name, so it fits single-column queries such as the status
     * and content-id queries above.
     */
    static final Func1<Cursor, String> STRING_MAPPER = cursor ->
            Db.getString(cursor, 0);

    private final Context context;

    /**
     * contentId is NOT NULL UNIQUE, so each title has one row, and _id serves only as the row key.
     * Dates, booleans and other metadata go into text columns.
     */
    private static final String CREATE_CONTENT_TABLE = "CREATE TABLE " + CONTENT_TABLE + "( "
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

    /**
     * The unique triple prevents the same part and chapter from being stored twice for one content
     * id. Note that its column order differs from the chapterId index.
     */
    private static final String CREATE_CHAPTER_TABLE = "CREATE TABLE " + CHAPTER_TABLE + "( "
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

    /**
     * contentId is the primary key, so each title has at most one current and one pending download
     * root. onUpgrade adds newDownloadRoot for files at version 6.
     */
    private static final String CREATE_AUDIO_TABLE = "CREATE TABLE " + AUDIO_TABLE + "(" + CONTENT_ID_COLUMN + " TEXT PRIMARY KEY, "
            + CURRENT_DOWNLOAD_ROOT_COLUMN + " TEXT, "
            + NEW_DOWNLOAD_ROOT_COLUMN + " TEXT);";

    private static DatabaseHelper INSTANCE;

    /**
     * The first caller's Context is kept for the life of the process. Contexts passed on later
     * calls are ignored once INSTANCE is set.
     */
    public static DatabaseHelper getInstance(Context context) {
        if (INSTANCE == null) INSTANCE = new DatabaseHelper(context);
        return INSTANCE;
    }

    private DatabaseHelper(Context context) {
        // SQLiteOpenHelper compares 7 with the version stored in the file. It calls onCreate when
        // the file has none and onUpgrade when the stored version is lower.
        super(context, DATABASE_NAME, null, 7);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // The tables are created before the indexes that refer to them.
        sqLiteDatabase.execSQL(CREATE_CONTENT_TABLE);
        sqLiteDatabase.execSQL(CREATE_CHAPTER_TABLE);
        sqLiteDatabase.execSQL(CREATE_AUDIO_TABLE);
        sqLiteDatabase.execSQL("CREATE INDEX contentId ON " + CONTENT_TABLE + "(" + CONTENT_ID_COLUMN + ")");
        sqLiteDatabase.execSQL("CREATE INDEX chapterContentId ON " + CHAPTER_TABLE + "(" + CONTENT_ID_COLUMN + ")");
        sqLiteDatabase.execSQL("CREATE INDEX chapterId ON " + CHAPTER_TABLE + "(" + CONTENT_ID_COLUMN + ", " + PART_NUMBER_COLUMN + ", " + CHAPTER_NUMBER_COLUMN + ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

        Timber.i("Old version %d. New version %d", oldVersion, newVersion);
        try {
            // Files at version 4 or older have their content and chapter tables rebuilt. The
            // tables are renamed aside, recreated with the current schema, refilled by copying,
            // and then the old copies are dropped.
            if (oldVersion <= 4) {
                sqLiteDatabase.execSQL("ALTER TABLE " + CONTENT_TABLE + " RENAME TO " + CONTENT_TABLE + "_old;");
                sqLiteDatabase.execSQL("ALTER TABLE " + CHAPTER_TABLE + " RENAME TO " + CHAPTER_TABLE + "_old;");
                sqLiteDatabase.execSQL(CREATE_CONTENT_TABLE);
                sqLiteDatabase.execSQL(CREATE_CHAPTER_TABLE);
                sqLiteDatabase.execSQL("INSERT INTO " + CONTENT_TABLE + " (" + CONTENT_ID_COLUMN + ", " + TITLE_COLUMN + ", " + SUBTITLE_COLUMN + ", " + DESCRIPTION_COLUMN + ", " + GENRE_COLUMN + ", " + AUTHOR_COLUMN + ", " + NARRATOR_COLUMN + ", " + PUBLISHER_COLUMN + ", " + ABRIDGMENT_COLUMN + ", " + RUNTIME_COLUMN + ", " + SAMPLE_URL_COLUMN + ", " + LANGUAGE_COLUMN + ", " + STREET_DATE_COLUMN + ", " + GRADE_LEVEL_COLUMN + ", " + COVER_URL_COLUMN + ", " + SIZE_COLUMN + ", " + CHAPTERIZED_COLUMN + ", " + COMMON_CORE_COLUMN + ") SELECT " + CONTENT_ID_COLUMN + ", " + TITLE_COLUMN + ", " + SUBTITLE_COLUMN + ", " + DESCRIPTION_COLUMN + ", " + GENRE_COLUMN + ", " + AUTHOR_COLUMN + ", " + NARRATOR_COLUMN + ", " + PUBLISHER_COLUMN + ", " + ABRIDGMENT_COLUMN + ", " + RUNTIME_COLUMN + ", " + SAMPLE_URL_COLUMN + ", " + LANGUAGE_COLUMN + ", " + STREET_DATE_COLUMN + ", " + GRADE_LEVEL_COLUMN + ", " + COVER_URL_COLUMN + ", " + SIZE_COLUMN + ", " + CHAPTERIZED_COLUMN + ", " + COMMON_CORE_COLUMN + " FROM " + CONTENT_TABLE + "_old");
                // The copy for version 3 and below omits playlistToken, leaving it null. The
                // version 4 copy carries it over.
                if (oldVersion <= 3)
                    sqLiteDatabase.execSQL("INSERT INTO " + CHAPTER_TABLE + " (" + CONTENT_ID_COLUMN + ", " + PART_NUMBER_COLUMN + ", " + CHAPTER_NUMBER_COLUMN + ", " + DURATION_COLUMN + ", " + SIZE_COLUMN + ", " + KEY_COLUMN + ", " + URL_COLUMN + ", " + DOWNLOAD_STATUS_COLUMN + ") SELECT " + CONTENT_ID_COLUMN + ", " + PART_NUMBER_COLUMN + ", " + CHAPTER_NUMBER_COLUMN + ", " + DURATION_COLUMN + ", " + SIZE_COLUMN + ", " + KEY_COLUMN + ", " + URL_COLUMN + ", " + DOWNLOAD_STATUS_COLUMN + " FROM " + CHAPTER_TABLE + "_old");
                else
                    sqLiteDatabase.execSQL("INSERT INTO " + CHAPTER_TABLE + " (" + CONTENT_ID_COLUMN + ", " + PART_NUMBER_COLUMN + ", " + CHAPTER_NUMBER_COLUMN + ", " + DURATION_COLUMN + ", " + SIZE_COLUMN + ", " + KEY_COLUMN + ", " + PLAYLIST_TOKEN_COLUMN + ", " + URL_COLUMN + ", " + DOWNLOAD_STATUS_COLUMN + ") SELECT " + CONTENT_ID_COLUMN + ", " + PART_NUMBER_COLUMN + ", " + CHAPTER_NUMBER_COLUMN + ", " + DURATION_COLUMN + ", " + SIZE_COLUMN + ", " + KEY_COLUMN + ", " + PLAYLIST_TOKEN_COLUMN + ", " + URL_COLUMN + ", " + DOWNLOAD_STATUS_COLUMN + " FROM " + CHAPTER_TABLE + "_old");

                // The old tables are dropped only after both copies succeed, so a failed INSERT
                // leaves the _old tables in place.
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + CONTENT_TABLE + "_old");
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + CHAPTER_TABLE + "_old");
            }
            // Traced by start version: 6 only adds the newDownloadRoot column; 5 skips the
            // rebuild, then creates and fills the audio table; 4 or lower rebuilds first, then
            // creates and fills it. A file already at 7 never reaches onUpgrade.
            if (oldVersion == 6) {
                sqLiteDatabase.execSQL("ALTER TABLE " + AUDIO_TABLE + " ADD COLUMN " + NEW_DOWNLOAD_ROOT_COLUMN + " TEXT;");
            } else {
                sqLiteDatabase.execSQL(CREATE_AUDIO_TABLE);
                initDownloadRoot(sqLiteDatabase);
            }

        } catch (SQLException sqle) {
            // Rethrowing lets SQLiteOpenHelper roll back its upgrade transaction, so the stored
            // version is not raised to 7.
            Timber.e("Exception upgrading database: %s", sqle.getMessage());
            throw sqle;
        }
    }

    /**
     * Writes one audio row per content id that has a downloaded chapter, taking the first path
     * that grouping returns. The cursor is closed before returning.
     */
    private void initDownloadRoot(SQLiteDatabase sqLiteDatabase) {
        // The distinct query, grouped by contentId, yields one row per content id. This keeps the
        // later inserts clear of the audio table's primary key.
        Cursor cursor = sqLiteDatabase.query(true, CHAPTER_TABLE, new String[]{CONTENT_ID_COLUMN, URL_COLUMN}, DOWNLOAD_STATUS_COLUMN + " = ?", new String[]{DownloadStatus.DOWNLOADED.toString()}, CONTENT_ID_COLUMN, null, null, null);
        try {
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    // Indexes 0 and 1 follow the projection order: contentId, then path.
                    String contentId = cursor.getString(0);
                    String uri = cursor.getString(1);

                    // The download root is two directory levels above the chapter file
                    String path = uri.substring(0, uri.lastIndexOf("/"));
                    // Example: "/sd/books/abc/1/ch1.mp3" loses "/ch1.mp3" and then "/1", giving
                    // "/sd/books/abc". A path with fewer than two slashes makes substring throw
                    // StringIndexOutOfBoundsException, and that fails the upgrade.
                    path = path.substring(0, path.lastIndexOf("/"));
                    // Only the current root is written, so newDownloadRoot stays null for these
                    // rows.
                    sqLiteDatabase.execSQL("INSERT INTO " + AUDIO_TABLE + " (" + CONTENT_ID_COLUMN + ", " + CURRENT_DOWNLOAD_ROOT_COLUMN + ") values(?, ?)", new Object[]{contentId, path});
                    cursor.moveToNext();
                }
            }
        } finally {
            // The cursor is closed even if an insert throws partway through the loop.
            cursor.close();
        }
    }

    /**
     * Every setter writes into the same ContentValues and returns this for chaining. build returns
     * that object itself, so setters called after build still change it.
     */
    public final static class ContentBuilder {
        private final ContentValues values = new ContentValues();

        public ContentBuilder contentId(String contentId) {
            values.put(CONTENT_ID_COLUMN, contentId);
            return this;
        }

        public ContentBuilder title(String title) {
            values.put(TITLE_COLUMN, title);
            return this;
        }

        public ContentBuilder subTitle(String subTitle) {
            values.put(SUBTITLE_COLUMN, subTitle);
            return this;
        }

        public ContentBuilder description(String description) {
            values.put(DESCRIPTION_COLUMN, description);
            return this;
        }

        public ContentBuilder coverUrl(String coverUrl) {
            values.put(COVER_URL_COLUMN, coverUrl);
            return this;
        }

        public ContentBuilder genre(String genre) {
            values.put(GENRE_COLUMN, genre);
            return this;
        }

        public ContentBuilder copyright(String copyright) {
            values.put(COPYRIGHT_COLUMN, copyright);
            return this;
        }

        public ContentBuilder gradeLevel(String gradeLevel) {
            values.put(GRADE_LEVEL_COLUMN, gradeLevel);
            return this;
        }

        public ContentBuilder chapterized(Boolean chapterized) {
            values.put(CHAPTERIZED_COLUMN, chapterized);
            return this;
        }

        public ContentBuilder commonCore(Boolean commonCore) {
            values.put(COMMON_CORE_COLUMN, commonCore);
            return this;
        }

        /**
         * StringUtils.concatAttributeList turns the list into the one text value that
         * CONTENT_MAPPER later splits on commas.
         */
        public ContentBuilder author(List<String> author) {
            values.put(AUTHOR_COLUMN, StringUtils.concatAttributeList(author));
            return this;
        }

        public ContentBuilder narrator(List<String> narrator) {
            values.put(NARRATOR_COLUMN, StringUtils.concatAttributeList(narrator));
            return this;
        }

        public ContentBuilder series(List<String> series) {
            values.put(SERIES_COLUMN, StringUtils.concatAttributeList(series));
            return this;
        }

        public ContentBuilder aquisitionStatus(String aqusitionStatus) {
            values.put(TITLE_AQUISITION_STATUS_COLUMN, aqusitionStatus);
            return this;
        }

        public ContentBuilder publisher(String publisher) {
            values.put(PUBLISHER_COLUMN, publisher);
            return this;
        }

        public ContentBuilder size(Long size) {
            values.put(SIZE_COLUMN, size);
            return this;
        }

        public ContentBuilder runtime(String runtime) {
            values.put(RUNTIME_COLUMN, runtime);
            return this;
        }

        public ContentBuilder language(String language) {
            values.put(LANGUAGE_COLUMN, language);
            return this;
        }

        public ContentBuilder sampleUrl(String sampleUrl) {
            values.put(SAMPLE_URL_COLUMN, sampleUrl);
            return this;
        }

        public ContentBuilder abridgement(String abridgment) {
            values.put(ABRIDGMENT_COLUMN, abridgment);
            return this;
        }

        public ContentBuilder metadataSignature(String metadataSignature) {
            values.put(META_DATA_SIGNATURE_COLUMN, metadataSignature);
            return this;
        }

        /**
         * A null date puts no key at all. An update therefore leaves the stored date unchanged,
         * and an insert leaves it null. A non-null date is stored as epoch milliseconds.
         */
        public ContentBuilder streetDate(Date date) {
            if (date != null) {
                values.put(STREET_DATE_COLUMN, date.getTime());
            }
            return this;
        }

        public ContentBuilder timesBestSellerDate(Date date) {
            if (date != null) {
                values.put(TIMES_BESTSELLER_DATE_COLUMN, date.getTime());
            }
            return this;
        }

        public ContentValues build() {
            return values;
        }
    }

    /**
     * Collects a chapter row's ContentValues in the same chained style. build returns the live
     * object.
     */
    public final static class ChapterBuilder {
        private final ContentValues values = new ContentValues();

        public ChapterBuilder contentId(String contentId) {
            values.put(CONTENT_ID_COLUMN, contentId);
            return this;
        }

        public ChapterBuilder partNumber(Integer partNumber) {
            values.put(PART_NUMBER_COLUMN, partNumber);
            return this;
        }

        public ChapterBuilder chapterNumber(Integer chapterNumber) {
            values.put(CHAPTER_NUMBER_COLUMN, chapterNumber);
            return this;
        }

        public ChapterBuilder downloadStatus(DownloadStatus downloadStatus) {
            // Storing name() keeps the value readable by valueOf in CHAPTER_MAPPER. A null status
            // throws NullPointerException here.
            values.put(DOWNLOAD_STATUS_COLUMN, downloadStatus.name());
            return this;
        }

        public ChapterBuilder duration(Long duration) {
            values.put(DURATION_COLUMN, duration);
            return this;
        }

        public ChapterBuilder size(Long size) {
            values.put(SIZE_COLUMN, size);
            return this;
        }

        public ChapterBuilder url(String url) {
            values.put(URL_COLUMN, url);
            return this;
        }

        public ChapterBuilder key(String key) {
            values.put(KEY_COLUMN, key);
            return this;
        }

        public ChapterBuilder playlistToken(String playlistToken) {
            values.put(PLAYLIST_TOKEN_COLUMN, playlistToken);
            return this;
        }

        public ContentValues build() {
            return values;
        }
    }
}
