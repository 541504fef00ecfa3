/*
 * Turns per-position playback reports into stored listening events and uploads them on a timer.
 * listenToSecond grows one in-memory event while positions stay contiguous. When the positions
 * break off or the event reaches MAX_EVENT_LENGTH, endCurrentEvent stamps the event and saves it
 * to SQLite. start schedules uploadDelayed on a single-thread executor; each run reads all stored
 * V4 rows and then all V3 rows, posts each set as one bundle, and deletes the rows it sent after a
 * 200 or 204 reply. stop relies on start having run first.
 */
package io.audioengine.listening;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import io.audioengine.listening.db.DaggerDatabaseComponent;
import io.audioengine.listening.db.DatabaseModule;
import io.audioengine.mobile.Chapter;
import io.audioengine.mobile.Content;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.functions.Func1;

import timber.log.Timber;

@Instrumented public class ListeningTracker {
  /**
   * Period of the fixed-rate schedule set in start; the first run has no delay.
   */
  private static final int UPLOAD_INTERVAL = 5; // 5 Minutes
  /**
   * Compared with end minus start position in listenToSecond; an event that has reached this span
   * is ended before the next position is applied.
   */
  private static final int MAX_EVENT_LENGTH = 60; // 1 minute
  private final ListeningService mListentingService;
  private final ListeningSource mListeningSource;
  Gson gson;
  /**
   * Assigned by the Dagger component at the top of the constructor, before any query can run.
   */
  @Inject BriteDatabase db;
  /**
   * The event being grown by listenToSecond; it is null between an end and the next reported
   * position, and both of its writers take this object's lock.
   */
  private ListenedEventV4 currentEvent;
  private ScheduledExecutorService mScheduledExecutorService;
  /**
   * Uploads V4 events first, then V3. uploadListened and uploadMigrated catch only IOException and
   * SQLException; any other exception escaping run stops the later runs of the fixed-rate
   * schedule, as ScheduledExecutorService specifies.
   */
  protected Runnable uploadDelayed = new Runnable() {
    @Override public void run() {
      Timber.i("Uploading Listened events!");
      uploadListened();
      uploadMigrated();
    }
  };
  private ScheduledFuture<?> mSchedule;
  private ArrayList<ListenedEventV4> mListenedEvents;

  public ListeningTracker(Context context, ListeningSource listeningSource) {
    // Injection happens first, so db is set before anything else uses it.
    DaggerDatabaseComponent.builder()
        .databaseModule(new DatabaseModule(context))
        .build()
        .inject(this);
    // The base URL is the root plus the API version plus File.separator, which is "/" on Android
    // and supplies the trailing slash Retrofit requires before relative paths such as analytics.
    Retrofit retrofit = new Retrofit.Builder().baseUrl(BuildConfig.DAILY_PLANET_ROOT + BuildConfig.DAILY_PLANET_VERSION + File.separator)
        .addConverterFactory(GsonConverterFactory.create())
        .build();
    // This first executor is never given a task; start shuts it down and replaces it.
    mScheduledExecutorService = Executors.newScheduledThreadPool(1);
    mListeningSource = listeningSource;
    mListenedEvents = new ArrayList<>();
    mListentingService = retrofit.create(ListeningService.class);
    gson = new Gson();
  }

  public void start() {
    // shutdown lets a running upload finish but drops the old executor's future periodic runs, so
    // calling start again does not stack two schedules.
    mScheduledExecutorService.shutdown();
    Timber.d("Starting upload service...");
    mScheduledExecutorService = Executors.newScheduledThreadPool(1);
    // An initial delay of 0 uploads at once, then every UPLOAD_INTERVAL minutes.
    mSchedule =
        mScheduledExecutorService.scheduleAtFixedRate(uploadDelayed, 0, UPLOAD_INTERVAL, TimeUnit.MINUTES);
  }

  public void stop() {
    Timber.d("Stopping upload service...");
    // mSchedule is assigned only in start, so start must have run first; cancel(true) and
    // shutdownNow both interrupt an upload in progress.
    mSchedule.cancel(true);
    mScheduledExecutorService.shutdownNow();
  }

  /**
   * Returns the row id from insert, or 0 without touching the database when the event is null;
   * CONFLICT_IGNORE makes a constraint clash skip the row instead of throwing.
   */
  long save(ListenedEventV4 listenedEvent) {
    if (listenedEvent != null) {
      ContentValues values = build(listenedEvent);
      return db.insert(ListenedEventV4.TABLE, values, SQLiteDatabase.CONFLICT_IGNORE);
    }
    return 0L;
  }

  /**
   * Copies every persisted field, id and speed included, into ContentValues keyed by column name.
   */
  private ContentValues build(ListenedEventV4 listenedEvent) {
    return new ListenedEventV4.Builder().id(listenedEvent.id)
        .playlistToken(listenedEvent.mPlaylistToken)
        .partNumber(listenedEvent.mPartNumber)
        .chapterNumber(listenedEvent.mChapterNumber)
        .startPosition(listenedEvent.mStartPosition)
        .endPosition(listenedEvent.mEndPosition)
        .timestamp(listenedEvent.mTimestamp)
        .pathToEar(listenedEvent.mPathToEar)
        .screenState(listenedEvent.mScreenState)
        .speedControl(listenedEvent.mSpeedControl)
        .build();
  }

  /**
   * toBlocking().first() waits for the query's first emission, which is a snapshot of all V4 rows
   * at the moment of the call.
   */
  ArrayList<ListenedEventV4> get() {
    return (ArrayList<ListenedEventV4>) db.createQuery(ListenedEventV4.TABLE,
        ListenedEventV4.EVENT_LIST_QUERY)
        .mapToList(ListenedEventV4.MAPPER)
        .toBlocking()
        .first();
  }

  /**
   * Same snapshot read as get, for the V3 table and mapped with the V3 mapper.
   */
  ArrayList<ListenedEventV3> getV3() {
    return (ArrayList<ListenedEventV3>) db.createQuery(ListenedEventV3.TABLE, ListenedEventV3.EVENT_LIST_QUERY)
        .mapToList(ListenedEventV3.MAPPER)
        .toBlocking()
        .first();
  }

  /**
   * Counts V4 rows; the AssertionError branch is reached only if COUNT(*) yields no row at all.
   */
  public boolean haveEvents() throws SQLException {

    Integer count = db.createQuery(ListenedEventV4.TABLE,
        "SELECT COUNT(*) FROM " + ListenedEventV4.TABLE)
        .map(new Func1<SqlBrite.Query, Integer>() {
          public Integer call(SqlBrite.Query query) {
            Cursor c = query.run();
            try {
              if (!c.moveToNext()) {
                throw new AssertionError("No rows");
              } else {
                return c.getInt(0);
              }
            } finally {
              c.close();
            }
          }
        })
        .toBlocking()
        .first();

    return count > 0;
  }

  /**
   * Unlike haveEvents, any exception while counting is logged and reported as false, so a failed
   * check just skips the migrated upload for that run.
   */
  public boolean haveV3Events() throws SQLException {
    try {
      Integer count = db.createQuery(ListenedEventV3.TABLE,
          "SELECT COUNT(*) FROM " + ListenedEventV3.TABLE)
          .map(new Func1<SqlBrite.Query, Integer>() {
            public Integer call(SqlBrite.Query query) {
              Cursor c = query.run();
              try {
                if (!c.moveToNext()) {
                  throw new AssertionError("No rows");
                } else {
                  return c.getInt(0);
                }
              } finally {
                c.close();
              }
            }
          })
          .toBlocking()
          .first();

      return count > 0;
    } catch (Exception e) {
      Timber.w("Exception checking for old listen events. %s", e.getMessage());
    }
    return false;
  }

  /**
   * Called once per reported position. Chapter and position must be non-null, because both are
   * read in every branch that creates or extends an event.
   */
  public synchronized void listenToSecond(String playlistToken, Content content,
      Chapter chapter, Long position) {
    boolean extended = false;
    if (currentEvent != null) {
      // The length check runs before the extension check. Example: start 100 and end 160 gives 60,
      // so the event is saved and cleared, and position 161 then opens a new event at 161.
      if ((currentEvent.mEndPosition - currentEvent.mStartPosition) >= MAX_EVENT_LENGTH) {
        Timber.d("Reached max length. Ending current event.");
        endCurrentEvent();
      }
    }
    // Example: an event ending at 40 extends to 41 on position 41, if token, part and chapter
    // match.
    if ((currentEvent != null)
        && currentEvent.canExtendWith(playlistToken, chapter.part(), chapter.chapter(),
        position)) {
      // Extend the event
      currentEvent.mEndPosition = position;
      extended = true;
    }
    // Example: position 45 after an end of 40, or a chapter change, saves the old event and opens
    // a new one whose start and end are both 45.
    if (!extended) {
      Timber.d("No current event or cannot be extended. Ending any current and creating new.");
      endCurrentEvent();
      currentEvent =
          new ListenedEventV4(playlistToken, chapter.part(), chapter.chapter(), position);
    }
  }

  /**
   * Not synchronized itself; the lock is taken inside endCurrentEvent.
   */
  public void listeningEnded() {
    endCurrentEvent();
  }

  /**
   * Stamps the event with the source's ear path, screen state and speed as they are when it ends,
   * saves it, and clears it. With no current event it does nothing, so repeated calls are
   * harmless.
   */
  synchronized void endCurrentEvent() {
    if (currentEvent != null) {
      // End the last one
      currentEvent.end(mListeningSource.getPathToEar(), mListeningSource.getScreenState(), mListeningSource.getSpeed());
      long result = save(currentEvent);
      Timber.d("Saved current event %s with result %s", gson.toJson(currentEvent), result);
      currentEvent = null;
    }
  }

  /**
   * Returns true when nothing is stored or the server answers 200 or 204, and false otherwise. A
   * failed upload leaves its rows in place for the next scheduled run. execute() blocks the
   * executor thread until the response arrives.
   */
  boolean uploadListened() {
    Timber.d("Checking and uploading listen events...");
    ArrayList<ListenedEventV4> events = new ArrayList<>();
    try {
      Boolean haveEvents = haveEvents();
      if (!haveEvents) {
        Timber.i("Nothing to upload.");
        return true;
      }
      events = get();
      Timber.i("Uploading %s events.", events.size());
      for (ListenedEventV4 listenedEvent : events) {
        Timber.d("Got event %s from DB.", gson.toJson(listenedEvent));
      }
      ListenedEventsV4Bundle bundle =
          new ListenedEventsV4Bundle(mListeningSource.getUuid(), mListeningSource.getAudioEngineInfo(),
              mListeningSource.getSystemInfo(), events);
      Timber.d("New bundle for upload is %s", gson.toJson(bundle));
      Call<ListeningUploadResponse> req =
          mListentingService.uploadEvents(mListeningSource.getSessionId(), bundle);

      Response<ListeningUploadResponse> response = req.execute();
      Timber.d("Upload response is %s", response.code());
      // Deletes only the rows that get() returned, so events saved during the request stay for the
      // next run.
      if (response.code() == 200 || response.code() == 204) {
        Timber.i("Successfully Uploaded");
        purge(events);
        return true;
      } else {
        Timber.i("Error uploading listened events. "
            + response.code()
            + " - "
            + response.message());
      }
    } catch (IOException | SQLException e) {
      Timber.i("Error getting listening key: " + e.getMessage());
    }
    return false;
  }

  /**
   * Mirrors uploadListened for rows in the V3 table, posted to the migrated endpoint without
   * per-event logging.
   */
  boolean uploadMigrated() {
    try {
      Boolean haveEvents = haveV3Events();
      if (!haveEvents) {
        Timber.i("Nothing to upload.");
        return true;
      }
      ArrayList<ListenedEventV3> events = getV3();
      ListenedEventsV3Bundle bundle =
          new ListenedEventsV3Bundle(mListeningSource.getUuid(), mListeningSource.getAudioEngineInfo(),
              mListeningSource.getSystemInfo(), events);
      Call<ListeningUploadResponse> req =
          mListentingService.uploadMigratedEvents(mListeningSource.getSessionId(), bundle);

      Response<ListeningUploadResponse> response = req.execute();
      if (response.code() == 200 || response.code() == 204) {
        Timber.i("Successfully Uploaded");
        purgeV3(events);
        return true;
      } else {
        Timber.i("Error uploading listened events. "
            + response.code()
            + " - "
            + response.message());
      }
    } catch (IOException | SQLException e) {
      Timber.i("Error getting listening key: " + e.getMessage());
    }
    return false;
  }

  /**
   * Deletes one row at a time by each event's database id, so every id in the list must be
   * non-null.
   */
  void purge(ArrayList<ListenedEventV4> events) {
    for (ListenedEventV4 listenedEvent : events) {
      db.delete(ListenedEventV4.TABLE, "ID = ?", listenedEvent.id.toString());
    }
  }

  /**
   * Same row-by-row delete by id, on the V3 table.
   */
  void purgeV3(ArrayList<ListenedEventV3> events) {
    for (ListenedEventV3 listenedEvent : events) {
      db.delete(ListenedEventV3.TABLE, "ID = ?", listenedEvent.id.toString());
    }
  }
}
