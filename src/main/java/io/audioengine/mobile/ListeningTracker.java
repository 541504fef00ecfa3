/*
 * Records playback as events of bounded length and uploads them on a schedule. listenToSecond
 * extends or replaces an in-memory current event, endCurrentEvent stamps it with the source's ear
 * path, screen state and speed and inserts it into the listenedEventsv4 table, and after start a
 * single-thread scheduler runs uploadListened then uploadMigrated every five minutes. A successful
 * upload deletes exactly the sent rows by id; a failed one leaves them for the next run. Event
 * recording is synchronized on the tracker, while uploads run on the scheduler thread, the legacy
 * query being subscribed on RxJava's io scheduler.
 */
package io.audioengine.mobile;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Observer;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class ListeningTracker {

  /**
   * Period between scheduled uploads; start uses an initial delay of zero, so the first upload
   * runs immediately.
   */
  private static final int UPLOAD_INTERVAL = 5; // Minutes
  /**
   * When end minus start position reaches this value, listenToSecond closes the event first, e.g.
   * start 100 and end 160 give 60, so the next call opens a fresh event.
   */
  private static final int MAX_EVENT_LENGTH = 60; // Seconds

  /**
   * Set through Dagger inside the constructor; every save, query and purge depends on it.
   */
  @Inject BriteDatabase           db;

  private final ListeningService listeningService;
  private final ListeningSource listeningSource;

  /**
   * Task run by the scheduler: the V4 upload and then the V3 migration upload, whose results are
   * not checked, so a failed V4 upload does not prevent the V3 one.
   */
  protected Runnable uploadDelayed = () -> {
    uploadListened();
    uploadMigrated();
  };

  /**
   * Handle of the periodic task; assigned only in start, so stop requires start to have run first.
   */
  private ScheduledFuture<?> schedule;
  private ScheduledExecutorService scheduledExecutorService;
  /**
   * The open event being extended second by second, or null when none is in progress; read and
   * replaced under the tracker's monitor.
   */
  private ListenedEventV4 currentEvent;
  private ArrayList<ListenedEventV4> listenedEventV4s;

  /**
   * Used only to render saved events in the debug log.
   */
  Gson gson;

  /**
   * Injects db first, then builds a Retrofit client against AudioEngine.endpoint(context) with
   * Gson conversion; the application context is cast to Application, so it must be one.
   */
  public ListeningTracker(Context context, ListeningSource source) {
    DaggerListeningComponent.builder()
        .applicationModule(new ApplicationModule((Application) context.getApplicationContext()))
        .listeningModule(new ListeningModule(context))
        .build()
        .inject(this);

    OkHttpClient.Builder builder = new OkHttpClient.Builder();

    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(AudioEngine.endpoint(context))
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    scheduledExecutorService = Executors.newScheduledThreadPool(1);
    listeningSource = source;
    listenedEventV4s = new ArrayList<>();
    listeningService = retrofit.create(ListeningService.class);
    gson = new Gson();
  }

  /**
   * Shuts down the previous executor, whose periodic task stops repeating under the default
   * ScheduledThreadPoolExecutor policy, and schedules on a fresh one, so calling start again
   * restarts the cycle.
   */
  public void start() {
    scheduledExecutorService.shutdown();
    scheduledExecutorService = Executors.newScheduledThreadPool(1);
    schedule = scheduledExecutorService.scheduleAtFixedRate(uploadDelayed, 0, UPLOAD_INTERVAL, TimeUnit.MINUTES);
  }

  /**
   * cancel(true) interrupts an upload that is running, and shutdownNow stops the executor; start
   * creates a new executor, so the tracker can be restarted.
   */
  public void stop() {
    schedule.cancel(true);
    scheduledExecutorService.shutdownNow();
  }

  /**
   * CONFLICT_IGNORE leaves an existing row with the same id untouched instead of failing; a null
   * event writes nothing and yields 0.
   */
  long save(ListenedEventV4 listenedEvent) {
    if (listenedEvent != null) {
      return db.insert("listenedEventsv4", build(listenedEvent), SQLiteDatabase.CONFLICT_IGNORE);
    }
    return 0;
  }

  /**
   * Copies every persisted field, including the id, which purge later uses to delete the uploaded
   * row.
   */
  private ContentValues build(ListenedEventV4 listenedEvent) {
    return new ListenedEventV4.Builder()
        .id(listenedEvent.id)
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
   * Takes the query's first emission and blocks the caller until it arrives, giving a one-time
   * snapshot of all stored V4 events.
   */
  ArrayList<ListenedEventV4> get() {
    return (ArrayList<ListenedEventV4>) db.createQuery("listenedEventsv4", "SELECT * FROM listenedEventsv4")
            .mapToList(ListenedEventV4.MAPPER)
            .toBlocking()
            .first();
  }

  /**
   * Returns the live query rather than a snapshot; uploadMigrated limits it to one emission.
   */
  Observable<List<ListenedEventV3>> v3Events() {
    return db.createQuery("listenedEvents", "SELECT * FROM listenedEvents")
            .mapToList(ListenedEventV3.MAPPER);
  }

  /**
   * Blocks for the first count; a COUNT query yields one row, and the cursor is closed in finally
   * even when the assertion throws.
   */
  public boolean haveEvents() throws SQLException {
    return db.createQuery("listenedEventsv4", "SELECT COUNT(*) FROM listenedEventsv4")
            .map(new Func1<SqlBrite.Query, Integer>() {
              @Override public Integer call(SqlBrite.Query query) {
                Cursor cursor = query.run();
                try {
                  if (!cursor.moveToNext()) {
                    throw new AssertionError("No rows");
                  }
                  return cursor.getInt(0);
                } finally {
                  cursor.close();
                }
              }
            }).
                    toBlocking().first() > 0;
  }

  /**
   * Called for each played second: first closes an event that has reached MAX_EVENT_LENGTH, then
   * either moves the current end to position or, when there is no event or canExtendWith rejects
   * the token, part, chapter and position, saves the old event and starts a new one at position.
   */
  public synchronized void listenToSecond(String playlistToken, Content content, Chapter chapter, Long position) {

    if (currentEvent != null && (currentEvent.mEndPosition - currentEvent.mStartPosition) >= MAX_EVENT_LENGTH) {
      endCurrentEvent();
    }
    // End current, start a new one, or extend
    if (currentEvent == null || !currentEvent.canExtendWith(playlistToken, chapter.part(), chapter.chapter(), position)) {
      // endCurrentEvent does nothing when currentEvent is null, and the monitor is reentrant, so
      // calling it while holding the lock is allowed.
      endCurrentEvent();
      currentEvent = new ListenedEventV4(playlistToken, chapter.part(), chapter.chapter(), position);
    } else {
      currentEvent.mEndPosition = position;
    }
  }

  /**
   * Saves the open event, if any, so the last partial span is stored when playback stops.
   */
  public void listeningEnded() {
    endCurrentEvent();
  }

  /**
   * Stamps the event with the source's ear path, screen state and speed as they are when it ends,
   * saves it and clears currentEvent so the next second starts a new event.
   */
  synchronized void endCurrentEvent() {
    if (currentEvent != null) {
      currentEvent.end(listeningSource.getPathToEar(), listeningSource.getScreenState(), listeningSource.getSpeed());

      long result = save(currentEvent);
      Timber.d("Saved current event %s with result %s", gson.toJson(currentEvent), result);
      currentEvent = null;
    }
  }

  /**
   * Returns true when the table is empty or the server answers 200 or 204, after deleting the sent
   * rows; other codes and I/O or SQL errors are logged and return false, leaving the rows in
   * place.
   */
  boolean uploadListened() {
    final ArrayList<ListenedEventV4> listeningEntries = new ArrayList<>();

    try {
      if (haveEvents()) {
        // Events saved after this snapshot are not in the bundle and, because purge deletes only
        // the listed ids, stay for the next run.
        ArrayList<ListenedEventV4> listenedEvents = get();

        ListenedEventsV4Bundle bundle = new ListenedEventsV4Bundle(listeningSource.getUuid(), listeningSource.getAudioEngineInfo(), listeningSource.getSystemInfo(), listenedEvents);
        Response<ListeningUploadResponse> response = listeningService.uploadEvents(listeningSource.getSessionId(), bundle)
            .execute();
        if (response.code() == 200 || response.code() == 204) {
          // purge table
          purge(listenedEvents);
          return true;
        } else {
          Timber.e("Error uploading listened events: %s - %s", response.code(), response.message());
        }
      } else {
        return true;
      }
    } catch (IOException | SQLException e) {
      Timber.e("Error getting listening key: %s", e.getMessage());
    }
    return false;
  }

  /**
   * Reads the legacy listenedEvents table once and posts it to the migrated endpoint, deleting
   * those rows on 200 or 204; unlike uploadListened it sends without a count check, so an empty
   * list is posted too.
   */
  void uploadMigrated() {
    v3Events()
            .subscribeOn(Schedulers.io())
            .take(1)
            .subscribe(new Observer<List<ListenedEventV3>>() {

              @Override
              public void onCompleted() {
                // no-op
              }

              @Override
              public void onError(Throwable e) {
                // Errors whose message contains "no such table" are not logged, so a database
                // without the legacy table produces no error output.
                if (e.getMessage() == null || !e.getMessage().contains("no such table")) {
                  Timber.e("Exception checking v3 events: %s", e.getMessage());
                }
              }

              @Override
              public void onNext(List<ListenedEventV3> v3Events) {
                try {

                  ListenedEventsV3Bundle bundle = new ListenedEventsV3Bundle(listeningSource.getUuid(), listeningSource.getAudioEngineInfo(), listeningSource.getSystemInfo(), new ArrayList<>(v3Events));
                  Response<ListeningUploadResponse> response = listeningService.uploadMigratedEvents(listeningSource.getSessionId(), bundle)
                          .execute();
                  if (response.code() == 200 || response.code() == 204) {
                    // purge table
                    purgeV3(v3Events);
                  } else {
                    Timber.e("Error uploading listened events: %s - %s", response.code(), response.message());
                  }
                } catch (IOException e) {
                  Timber.e("Error getting listening key: %s", e.getMessage());
                }
              }
            });
  }

  /**
   * Deletes one row per uploaded event by id, so rows inserted during the upload remain.
   */
  void purge(List<ListenedEventV4> listenedEvents) {
    for (ListenedEventV4 listen : listenedEvents) {
      db.delete("listenedEventsv4", "ID = ?", listen.id.toString());
    }
  }

  /**
   * Same per-id deletion, applied to the legacy listenedEvents table.
   */
  void purgeV3(List<ListenedEventV3> listenedEvents) {
    for (ListenedEventV3 listen : listenedEvents) {
      db.delete("listenedEvents", "ID = ?", listen.id.toString());
    }
  }

}
