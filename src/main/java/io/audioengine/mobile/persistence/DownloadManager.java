package io.audioengine.mobile.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import io.audioengine.mobile.AudioEngineService;
import io.audioengine.mobile.Chapter;
import io.audioengine.mobile.Content;
import io.audioengine.mobile.DownloadEvent;
import io.audioengine.mobile.DownloadStatus;
import io.audioengine.mobile.persistence.db.DatabaseHelper;
import io.audioengine.mobile.persistence.util.StorageUtils;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Consumes request-bus messages and keeps running downloads in a table keyed by DownloadRequest;
 * request equality is by all fields, including the random id.
 */
public class DownloadManager implements Observer<Object> {

  PersistenceEngine mPersistenceEngine;

  private final Context mContext;
  private final StorageUtils mStorageUtils;
  private final AudioEngineService mAudioEngineService;

  private final DownloadEventBus mDownloadEventBus;
  private final Hashtable<DownloadRequest, Download> mDownloadQueue;

  DownloadManager(Context context, PersistenceEngine persistenceEngine, StorageUtils storageUtils, AudioEngineService audioEngineService) {
    this.mContext = context;
    this.mPersistenceEngine = persistenceEngine;
    this.mStorageUtils = storageUtils;
    this.mAudioEngineService = audioEngineService;

    mDownloadEventBus = DownloadEventBus.getInstance();
    mDownloadQueue = new Hashtable<>();
  }

    private Observable<DownloadEvent> download(DownloadRequest request) {

      Timber.d("Got request to queue download.");
      Download download = new Download(mAudioEngineService, mPersistenceEngine, this, request);
      // Putting an equal request replaces its earlier Download in the table without stopping it.
      mDownloadQueue.put(request, download);
      Timber.e("Download Queue now size %s", mDownloadQueue.size());
      return download.start();
    }

  /**
   * Retrieve the Download object tracking a request.
   * @param request The DownloadRequest
   * @return The Download object
   */
  Download getDownload(DownloadRequest request) {
    return mDownloadQueue.get(request);
  }

  /**
   * Check if a Chapter is currently downloading.
   * @param chapter The Chapter.
   * @return True if downloading, false otherwise.
   */
  boolean downloading(Chapter chapter) {

    Timber.d("Checking if %s is downloading...", chapter);
    Enumeration<Download> downloadEnumeration = mDownloadQueue.elements();
    while (downloadEnumeration.hasMoreElements()) {
      Download download = downloadEnumeration.nextElement();
      if (download.contains(chapter)) {
        if (download.isRunning()) {
          return true;
        }
      }
    }

    return false;
  }

  /**
   * Check if a DownloadRequest is currently in the queue.
   * @param request The DownloadRequest.
   * @return True if it exists in queue, false otherwise.
   */
  boolean downloading(DownloadRequest request) {

    Timber.d("Checking if %s is downloading...", request);
    Enumeration<DownloadRequest> downloadRequestEnumeration = mDownloadQueue.keys();
    while (downloadRequestEnumeration.hasMoreElements()) {
      DownloadRequest next = downloadRequestEnumeration.nextElement();
      if (next.equals(request)) {
        return true;
      }
    }

    return false;
  }

  /**
   * Pause a download request thats running if we found it in our download queue. Otherwise any
   * DOWNLOADING or QUEUED chapters of the request are set to PAUSED.
   * @param request The PauseRequest
   */
  void pause(PauseRequest request) {

    // A queued request whose Download has already stopped still takes this path.
    if (downloading(request.downloadRequest())) {
      Download download = getDownload(request.downloadRequest());
      download.pause();
    } else {

      Timber.tag("STATUS").d("Trying to pause a download and there are no downloads. Checking content download status integrity...");

      Content content = Content.builder().id(request.downloadRequest().contentId()).build();

      // With no live Download, status is fixed in storage instead: chapters left DOWNLOADING or
      // QUEUED become PAUSED so they are not shown as in progress.
      List<Chapter> chapters = getChapters(request.downloadRequest());
      for (Chapter chapter : chapters) {

        // PAUSED any chapters that were in the DOWNLOADING or QUEUED state
        if ((chapter.downloadStatus() == DownloadStatus.DOWNLOADING) || (chapter.downloadStatus() == DownloadStatus.QUEUED)) {
          Timber.tag("STATUS").d("Updating download status for %s to PAUSED", chapter);
          updateStatus(content, chapter, DownloadStatus.PAUSED);
        }
      }
    }
  }

    /**
     * Cancel a download request.
     * @param request The CancelRequest
     */
    void cancel(CancelRequest request) {
        if (downloading(request.downloadRequest())) {
            Download download = getDownload(request.downloadRequest());
            download.cancel();
      } else {
        Content content = Content.builder().id(request.downloadRequest().contentId()).build();
        // With no live Download, cancelling removes every chapter row of the content.
        mPersistenceEngine.deleteChapters(content);
      }
    }

  /**
   * Return the events Observable.
   * @return All download events.
   */
  Observable<DownloadEvent> events() {
    return mDownloadEventBus.toObserverable();
  }

  /**
   * Return a filtered downloadEvents Observable.
   * @param id The DownloadRequest id or Content id.
   * @return All download events where id matches the download request id or the content id.
   */
  Observable<DownloadEvent> events(final String id) {
    return mDownloadEventBus
        .toObserverable()
        .filter(new Func1<DownloadEvent, Boolean>() {
          @Override public Boolean call(DownloadEvent downloadEvent) {
            // A null id passes every event; otherwise matches the request id or the content id.
            return (id == null) || (downloadEvent.id.equals(id) || downloadEvent.content.id().equals(id));
          }
        });
  }

  /**
   * Convenience method to publish a DownloadEvent to the download event bus.
   * @param event The DownloadEvent.
   */
  public void send(DownloadEvent event) {
    mDownloadEventBus.send(event);
  }

  /**
   * Convenience method to update download status for a list of chapters.
   * @param content The Content.
   * @param downloadStatus The new DownloadStatus.
   * @return The number of updated rows.
   */
  public int updateStatus(Content content, DownloadStatus downloadStatus) {
    return mPersistenceEngine.updateChapters(content, new DatabaseHelper.ChapterBuilder()
        .downloadStatus(downloadStatus)
        .build()
    );
  }

  /**
   * Convenience method to update download status for a single Chapter.
   * @param content The Content.
   * @param chapter The Chapter.
   * @param downloadStatus The new DownloadStatus.
   * @return The number of updated rows.
   */
  public int updateStatus(Content content, Chapter chapter, DownloadStatus downloadStatus) {
    return mPersistenceEngine.update(content, chapter, new DatabaseHelper.ChapterBuilder().downloadStatus(downloadStatus).build());
  }

  /**
   * Remove a download from the download queue.
   * @param request The corresponding DownloadRequest.
   */
  public void remove(DownloadRequest request) {
    Timber.d("Removing download %s from download queue. Queue is size %s", request, mDownloadQueue.size());
      mDownloadQueue.remove(request);
      Timber.d("Removed. Queue size now %s", mDownloadQueue.size());
  }

  void downloadComplete(Download download, Content content, Chapter chapter) {

    // Update the download status for the chapter
    Timber.d("Updating %s status.", chapter);
    int updated = updateStatus(content, chapter, DownloadStatus.DOWNLOADED);
    Timber.d("Updated %s chapters", updated);

    DownloadEvent broadcastEvent = new DownloadEvent(download.request().id(), DownloadEvent.CHAPTER_DOWNLOAD_COMPLETED, false,
        null, content, chapter);
    send(broadcastEvent);

    // Blocks the calling thread until the stored content status emits; the request leaves the
    // queue only once the whole content reads DOWNLOADED.
    DownloadStatus contentStatus = mPersistenceEngine.status(content.id()).toBlocking().first();
    if (contentStatus == DownloadStatus.DOWNLOADED) {

      broadcastEvent = new DownloadEvent(download.request().id(), DownloadEvent.CONTENT_DOWNLOAD_COMPLETED, false, null,
          content, chapter);
      send(broadcastEvent);

      // Stop tracking Download and remove it from the Download hashtable.
      Timber.e("REMOVING DOWNLOAD TASK 1!");
      remove(download.request());

    }
  }



  /**
   * Set a Chapter download task to DOWNLOADING.
   * @param request     The originating download request.
   * @param chapter     The Chapter we are started downloading.
   */
  public void downloadStarted(DownloadRequest request, Chapter chapter) {
    Content content = Content.builder().id(request.contentId()).build();
    Timber.tag("STATUS").d("Setting status of %s to DOWNLOADING", chapter);
    updateStatus(content, chapter, DownloadStatus.DOWNLOADING);
    send(new DownloadEvent(request.id(), DownloadEvent.DOWNLOAD_STARTED, false, null, Content.builder().id(request.contentId()).build(), chapter));
  }

  /**
   * Callback from a download task that it has paused.
   * @param request     The originating DownloadRequest.
   * @param chapter     The PAUSED chapter.
   */
  void downloadPaused(DownloadRequest request, Chapter chapter) {

    Content content = Content.builder().id(request.contentId()).build();

    // Stop tracking this download request.
      Timber.e("REMOVING DOWNLOAD TASK 1!");
      // Removed before the status write and event, so haveRequest is false by the time listeners
      // hear DOWNLOAD_PAUSED.
      remove(request);

    // Set chapter status to PAUSED if we are given a chapter.
    if (chapter != null) {
      Timber.tag("STATUS").d("Calling update status for %s to %s", chapter, DownloadStatus.PAUSED);
      updateStatus(content, chapter, DownloadStatus.PAUSED);
    }

    // Always send the DOWNLOAD_PAUSED event to the download event bus even if we did not find the
    // DownloadTask that was paused
    Timber.d("Sending download paused event.");
    send(new DownloadEvent(request.id(), DownloadEvent.DOWNLOAD_PAUSED, false, null, Content.builder().id(request.contentId()).build(), chapter));
    Timber.d("Sent.");
  }

  void downloadFailed(DownloadRequest request, Chapter chapter) {
    Content content = Content.builder().id(request.contentId()).build();
    // Stop tracking this download request.
      Timber.e("REMOVING DOWNLOAD TASK 1!");
      remove(request);

    updateStatus(content, chapter, DownloadStatus.NOT_DOWNLOADED);

    // A failure is reported with the DOWNLOAD_CANCELLED code after the chapter is reset to
    // NOT_DOWNLOADED.
    send(new DownloadEvent(request.id(), DownloadEvent.DOWNLOAD_CANCELLED, false, null, Content.builder().id(request.contentId()).build(), chapter));
  }

  void downloadCancelled(DownloadRequest request, Content content) {
      Timber.e("REMOVING DOWNLOAD TASK 1!");
      // Stop tracking this download request.
      remove(request);

    // Delete the subdirectory for the content
    mStorageUtils.delete(content);
    mPersistenceEngine.deleteChapters(content);
    send(new DownloadEvent(request.id(), DownloadEvent.DOWNLOAD_CANCELLED, false, null, content, null));
  }

  public void delete(DeleteRequest request) {

    Content content = Content.builder().id(request.contentId()).build();

    // Cleanup any playback errors from Content, while its chapter rows are still there to name them.
    clearPlaybackErrorPrefs(content);

    // If there is a download in progress, cancel it.
    if (downloading(request.downloadRequest())) {
      Download download = getDownload(request.downloadRequest());
      download.cancel();
    }

    mStorageUtils.delete(Content.builder().id(request.contentId()).build());
    mPersistenceEngine.deleteChapters(content);

    if (request.downloadRequest() != null) {
      send(new DownloadEvent(request.downloadRequest().id(), DownloadEvent.DELETE_COMPLETE, false, null, content, null));
    } else {
      send(new DownloadEvent(request.contentId(), DownloadEvent.DELETE_COMPLETE, false, null, content, null));
    }
  }

  private void clearPlaybackErrorPrefs(Content content) {

    // Cleanup any playback errors
    mPersistenceEngine.getChapters(content.id())
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .take(1)
        .toBlocking()
        .subscribe(new Observer<List<Chapter>>() {
          @Override public void onCompleted() {

          }

          @Override public void onError(Throwable e) {

          }

          @Override public void onNext(List<Chapter> chapters) {
            // Uses the PLAYBACK_ERROR file, which deleteAll does not clear; each chapter key is
            // removed with the "-playback-error" suffix.
            SharedPreferences prefs = DownloadManager.this.mContext.getSharedPreferences("PLAYBACK_ERROR", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsEditor = prefs.edit();

            // Remove any previous playback errors
            for (Chapter chapter : chapters) {
              prefsEditor.remove(chapter.key() + "-playback-error");
            }

            prefsEditor.commit();
          }
        });
  }

  @Override public void onCompleted() {
    Timber.e("Task bus complete.");
  }

  @Override public void onError(Throwable e) {
    Timber.e("Stacktrace...");
    e.printStackTrace();
    Timber.e("Error on task bus. %s", e.getMessage());
    // The error is forwarded only when it is itself a DownloadEvent; the stream has still ended.
    if (e instanceof DownloadEvent) {
      DownloadEvent downloadEvent = (DownloadEvent) e;
      send(downloadEvent);
    }
  }

  @Override public void onNext(Object task) {
    Timber.d("Got %s task on bus.", task.getClass().getSimpleName());

    if (task instanceof DownloadRequest) {
      Timber.d("It's a DownloadTask.");
      // Unknown message types are ignored.
      download((DownloadRequest) task);
    } else if (task instanceof PauseRequest) {
      pause((PauseRequest) task);
    } else if (task instanceof CancelRequest) {
            cancel((CancelRequest) task);
        } else if (task instanceof DeleteRequest) {
      delete((DeleteRequest) task);
    }
  }

  protected boolean haveRequest(DownloadRequest request) {

    // Filter out already running DownloadRequests.
    for (DownloadRequest mRequest : downloadRequests()) {
      if (mRequest.equals(request)) {
        // Only count the request if its Download is still running.
        Download download = getDownload(mRequest);
        // An equal request whose Download is no longer running does not count, so resending it
        // starts a new Download.
        if (download.isRunning()) {
          return true;
        }
      }
    }

    return false;
  }

  /**
   * Orders the chapters to fetch with the requested chapter first. Example, chapters 1..5 and
   * request 3: SINGLE gives [3], TO_END gives [3,4,5], TO_END_WRAP gives [3,4,5,1,2], since
   * chapters before the match are put in from index 0 and then pushed back behind it.
   */
  private List<Chapter> getChapters(DownloadRequest request) {
    List<Chapter> orderedChapters = new ArrayList<>();
    // Blocks until the chapter list loads; if no chapter matches, SINGLE and TO_END give an empty
    // list and TO_END_WRAP keeps stored order.
    List<Chapter> chapters = mPersistenceEngine.getChapters(request.contentId()).toBlocking().first();

    boolean found = false;
    int k = 0;
    for (Chapter chapter : chapters) {
      if (chapter.part().equals(request.part()) && chapter.chapter().equals(request.chapter())) {

        found = true;
        k = 1;
        orderedChapters.add(0, chapter);

        // Only download the one chapter if this is a single chapter download.
        if (request.type() == DownloadType.SINGLE) {
          break;
        }
      } else if ((request.type() == DownloadType.TO_END && found) || (request.type() == DownloadType.TO_END_WRAP)) {
        orderedChapters.add(k, chapter);
        k++;
      }
    }

    return orderedChapters;
  }

  /**
   * Returns a copied list of the DownloadRequests currently in the download queue.
   * @return The copied list of DownloadRequests.
   */
  public List<DownloadRequest> downloadRequests() {
    return new ArrayList<>(mDownloadQueue.keySet());
  }

  /**
   * Returns a DownloadRequest with specific id if it exists.
   * @param id The unique id of the DownloadRequest.
   * @return The DownloadRequest. Null if it does not exist.
   */
  public DownloadRequest downloadRequest(String id) {
    for (DownloadRequest request : downloadRequests()) {
      // Linear search over a copy; a null id matches nothing and gives null.
      if (request.id().equals(id)) {
        return request;
      }
    }
    return null;
  }
}
