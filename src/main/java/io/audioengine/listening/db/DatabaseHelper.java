/*
 * Owns the on-device SQLite file for listened events. It opens the file at
 * BuildConfig.DATABASE_VERSION and creates the listenedEventsv4 table when the database is first
 * created. It adds the same table when upgrading from version 1 to 2. The public column and sort
 * constants give the names used in the table definition, and getInstance keeps one shared helper.
 */
package io.audioengine.listening.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import io.audioengine.listening.BuildConfig;

@Instrumented
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String TAG = "DatabaseHelper";

    public static final String DATABASE_NAME = "audio-engine-listening.db";

    public static final String CHECKOUT_ID_COLUMN = "checkoutId";
    public static final String PART_NUMBER_COLUMN = "partNumber";
    public static final String CHAPTER_NUMBER_COLUMN = "chapterNumber";
    public static final String START_POSITION_COLUMN = "startPosition";
    public static final String END_POSITION_COLUMN = "endPosition";
    public static final String TIMESTAMP_COLUMN = "timestamp";
    public static final String ID_COLUMN = "id";
    public static final String PLAYLIST_TOKEN_COLUMN = "playlistToken";
    public static final String PATH_TO_EAR = "pathToEar";
    public static final String SCREEN_STATE = "screenState";
    public static final String ACCOUNT_ID_COLUMN = "accountId";
    public static final String CONTENT_ID_COLUMN = "contentId";
    public static final String SPEED_CONTROL_COLUMN = "speedControl";
    /**
     * These are SQL sort keywords, for ORDER BY clauses built from the column constants.
     */
    public static final String ASCENDING = "ASC";
    public static final String DESCENDING = "DESC";

    /**
     * id is an INTEGER PRIMARY KEY, so SQLite assigns it when an insert leaves it out. Positions
     * are stored as BIGINT and the speed value as REAL.
     */
    private static final String CREATE_V4_TABLE = "CREATE TABLE listenedEventsv4 ("
            + ID_COLUMN + " INTEGER NOT NULL PRIMARY KEY, "
            + PLAYLIST_TOKEN_COLUMN + " VARCHAR(50), "
            + PART_NUMBER_COLUMN + " INT, "
            + CHAPTER_NUMBER_COLUMN + " INT, "
            + START_POSITION_COLUMN + " BIGINT, "
            + END_POSITION_COLUMN + " BIGINT, "
            + TIMESTAMP_COLUMN + " VARCHAR(50), "
            + PATH_TO_EAR + " VARCHAR(50), "
            + SCREEN_STATE + " VARCHAR(50), "
            + SPEED_CONTROL_COLUMN + " REAL"
            + ")";

    private static DatabaseHelper instance;
    
    private Context mContext;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, BuildConfig.DATABASE_VERSION);
        mContext = context;
    }

    /**
     * The first caller's context is kept; later calls return the same helper and ignore their
     * argument.
     */
    public static DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseHelper(context);
        }

        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // For any non-null db the instanceof test is true, so the statement goes through
        // SQLiteInstrumentation.execSQL.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(CREATE_V4_TABLE);
        } else {
            SQLiteInstrumentation.execSQL(db, CREATE_V4_TABLE);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only the exact step from version 1 to 2 creates the table. For example, oldVersion 1
        // with newVersion 3, or 2 to 3, leaves the schema untouched.
        if (oldVersion == 1 && newVersion == 2) {
            if (!(db instanceof SQLiteDatabase)) {
                db.execSQL(CREATE_V4_TABLE);
            } else {
                SQLiteInstrumentation.execSQL(db, CREATE_V4_TABLE);
            }

        }
    }

}
