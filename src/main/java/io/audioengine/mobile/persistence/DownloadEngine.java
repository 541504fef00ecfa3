package io.audioengine.mobile.persistence;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.support.annotation.NonNull;

import io.audioengine.mobile.AudioEngineService;
import io.audioengine.mobile.Chapter;
import io.audioengine.mobile.Content;
import io.audioengine.mobile.DownloadEvent;
import io.audioengine.mobile.DownloadStatus;
import io.audioengine.mobile.persistence.util.StorageUtils;

import java.io.File;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Singleton that turns public download calls into messages on the shared request bus and hands
 * back filtered views of the download event bus; all work runs in the DownloadManager subscribed
 * in the constructor.
 */
@Singleton public class DownloadEngine {

  private final Context context;

  SharedPreferences prefs;

  AudioEngineService audioEngineService;

  PersistenceEngine persistenceEngine;

  StorageUtils storageUtils;

  private DownloadManager mDownloadManager;

  RequestBus mRequestBus;

  @Inject public DownloadEngine(Context context, AudioEngineService audioEngineService, PersistenceEngine persistenceEngine,
      StorageUtils storageUtils) {
    Timber.d("Getting NEW DOWNLOAD Engine.");

    this.context = context;
    this.audioEngineService = audioEngineService;
    this.persistenceEngine = persistenceEngine;
    this.storageUtils = storageUtils;

    mDownloadManager = new DownloadManager(context, this.persistenceEngine, this.storageUtils, this.audioEngineService);

    // Setup download request bus used by UI to issue download tasks.
    mRequestBus = RequestBus.getInstance();
    // Requests reach the manager on an io thread, so download(), pause() and the rest return
    // before any work starts and report results only through events.
    mRequestBus.toObserverable()
        .subscribeOn(Schedulers.io())
        .filter(new Func1<Object, Boolean>() {
          @Override public Boolean call(Object o) {

            // Filter out already running DownloadRequests.
            if (o instanceof DownloadRequest) {
              DownloadRequest request = (DownloadRequest) o;
              // A request already queued with a running Download is dropped here, so sending the
              // same request twice starts one download; other message types always pass.
              if (mDownloadManager.haveRequest(request)) {
                return false;
              }
            }

            return true;
          }
        })

        // Subscribe our DownloadManager to the bus. This calls onNext() on the manager.
        .observeOn(Schedulers.io())
        .subscribe(mDownloadManager);
  }

  /**
   * Download a unit of content.
   * @param request The DownloadRequest.
   * @return The Observable that emits DownloadEvents pertaining to this DownloadRequest.
   */
  public Observable<DownloadEvent> download(@NonNull DownloadRequest request) {

    // Publish our DownloadRequest on the bus.
    Timber.d("Adding request %s to bus...", request);
    // The request is sent before events() subscribes and the event bus is a publish relay, so an
    // event emitted before that subscription is not seen by the caller.
    mRequestBus.send(request);

    // Listen for events for this specific request on our event bus.
    return events(request.id());
  }

  /**
   * Retrieve all download requests.
   * @return A list of all download requests.
   */
  public List<DownloadRequest> downloadRequests() {
    return mDownloadManager.downloadRequests();
  }

  /**
   * Retrieve a download request with specific ID.
   * @param id The download request ID.
   * @return The download request. Null if it does not exist.
   */
  public DownloadRequest downloadRequest(String id) {
    return mDownloadManager.downloadRequest(id);
  }

  /**
   * Pause a download request.
   * @param request The download request.
   */
  public void pause(DownloadRequest request) {
    mRequestBus.send(PauseRequest.builder().downloadRequest(request).build());
  }

  /**
   * Pause all downloads.
   */
  public void pauseAll() {
    // Iterates over a copy of the queued requests, so removals during the loop cannot disturb it;
    // an empty queue sends nothing.
    for (DownloadRequest request : mDownloadManager.downloadRequests()) {
      pause(request);
    }
  }

  /**
   * Cancel a download request.
   * @param request The download request.
   */
  public void cancel(DownloadRequest request) {
    mRequestBus.send(CancelRequest.builder().downloadRequest(request).build());
  }

  /**
   * Cancel all download requests.
   */
  public void cancelAll() {
    for (DownloadRequest request : mDownloadManager.downloadRequests()) {
      cancel(request);
    }
  }

  /**
   * Delete a unit of downloaded content.
   *
   * DownloadRequest can be null to preemptively stop a download in progress and also
   * cleanup any residual database state for a Content object.
   * @param request The download request.
   */
  public void delete(DeleteRequest request) {
    // A null downloadRequest inside the DeleteRequest still deletes files and chapter rows by
    // contentId and reports DELETE_COMPLETE under the content id.
    mRequestBus.send(request);
  }

  /**
   * Delete all downloads and reset all download status to NOT_DOWNLOADED.
   */
  public void deleteAll() {

    ContentValues updateValues = new ContentValues();
    updateValues.put("downloadStatus", DownloadStatus.NOT_DOWNLOADED.toString());

    // Clears every key in the PLAYBACK_ERRORS preferences file; commit() writes synchronously on
    // the calling thread.
    SharedPreferences.Editor playbackErrorEditor =
        this.context.getSharedPreferences("PLAYBACK_ERRORS", Context.MODE_PRIVATE).edit();
    playbackErrorEditor.clear();
    playbackErrorEditor.commit();

    // Persist new download status.
    this.persistenceEngine.updateAllChapters(updateValues);

    // Cleanup files
    this.storageUtils.deleteAllContent();

    // Empty id: subscribers filtering by a request or content id will not match this event unless
    // they pass a null id.
    mDownloadManager.send(new DownloadEvent("", DownloadEvent.DELETE_ALL_CONTENT_COMPLETE, false));
  }

  /**
   * Get the status for a unit of content.
   * @param id The Content id.
   * @return The Observable which emits the DownloadStatus for the content.
   */
  public Observable<DownloadStatus> getStatus(@NonNull String id) {
    return persistenceEngine.status(id);
  }

  /**
   * Get the status for a chapter.
   * @param id The Content id.
   * @param part The chapter part.
   * @param chapter The chapter number.
   * @return The Observable which emits the DownloadStatus for a chapter.
   */
  public Observable<DownloadStatus> getStatus(@NonNull String id, @NonNull Integer part, @NonNull Integer chapter) {
    return persistenceEngine.status(
        Content.builder().id(id).build(),
        Chapter.builder().part(part).chapter(chapter).build()
    );
  }

  /**
   * Get observable to monitor download progress for a piece of Content.
   * @param id The Content id.
   * @return The progress Observable.
   */
    public Observable<Integer> getProgress(@NonNull final String id) {
        // The content id is checked again because events(id) also lets through events whose
        // request id equals id.
        return mDownloadManager.events(id)
                .filter(new Func1<DownloadEvent, Boolean>() {
                    @Override
                    public Boolean call(DownloadEvent event) {
                        return event.code.equals(DownloadEvent.DOWNLOAD_PROGRESS_UPDATE) && event.content.id().equals(id);
                    }
                })
                .map(new Func1<DownloadEvent, Integer>() {
                    @Override
                    public Integer call(DownloadEvent event) {
                        return event.contentPercentage;
                    }
                });
    }

  /**
   * Get observable to monitor download progress for a Chapter.
   * @param id The Content id.
   * @param part The Chapter part.
   * @param chapter The Chapter number.
   * @return The progress Observable.
   */
  public Observable<Integer> getProgress(@NonNull final String id, @NonNull final Integer part, @NonNull final Integer chapter) {
    return mDownloadManager.events(id)
        .filter(new Func1<DownloadEvent, Boolean>() {
          @Override
          public Boolean call(DownloadEvent event) {
            // Only progress events for this exact part and chapter pass; the emitted value is the
            // chapter percentage, not the content percentage.
            return (
                event.code.equals(DownloadEvent.DOWNLOAD_PROGRESS_UPDATE) && event.content.id()
                    .equals(id)
                    && event.chapter.part().equals(part) && event.chapter.chapter().equals(chapter)
            );
          }
        })
        .map(new Func1<DownloadEvent, Integer>() {
          @Override
          public Integer call(DownloadEvent event) {
            return event.chapterPercentage;
          }
        });
  }

  /**
   * Subscribe to all download events that are relevent to this download request.
   * @return An Observable which emits all download events for this request.
   */
  public Observable<DownloadEvent> events(String id) {
    Timber.d("Subscribing to download id %s", id);
      return mDownloadManager.events(id);
  }

    /**
     * Moves every entry of the old audio directory into the current audio directory by rename;
     * returns false at the first rename that fails, leaving earlier entries already moved.
     */
    public boolean migrateExternalStorage() {
      StorageUtils storageUtils = new StorageUtils(context);
      String appPackageName = context.getPackageName();
      File oldExternalDirectory = null;
      // The old location is app external files/audio when the card is mounted, otherwise internal
      // files/audio.
      if (storageUtils.sdCardMounted(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC))) {
          oldExternalDirectory = new File(Environment.getExternalStorageDirectory()
                  .getAbsolutePath() + File.separator + "Android" + File.separator + "data" + File.separator + appPackageName
                  + File.separator + "files" + File.separator + "audio");
      } else {
          oldExternalDirectory = new File(context.getFilesDir().getAbsolutePath() + "/audio");
      }

        File newExternalDirectory = new File(storageUtils.getAudioDir());

        String [] oldFiles = oldExternalDirectory.list();

        // list() gives null when the old directory is missing or unreadable; that counts as
        // nothing to migrate and returns true.
        if (oldFiles != null) {
            for (String s : oldFiles) {
                Timber.i("Got file " + s);
                File newFile = new File(oldExternalDirectory, s);
                File outFile = new File(newExternalDirectory, s);

                Timber.d("Migrating " + newFile.getAbsolutePath() + " to " + outFile.getAbsolutePath());
                // renameTo does not copy, so it fails when source and target are on different
                // filesystems.
                if (!newFile.renameTo(outFile)) {
                    return false;
                }
            }
        }

        return true;
    }
}
