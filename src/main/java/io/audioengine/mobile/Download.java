/*
 * Downloads the chapters of one content item for a single DownloadRequest. start() fetches the
 * content record and playlist from AudioEngineService, orders and filters the chapters, then
 * downloads each one in turn on an RxJava io thread into the file StorageManager gives. The
 * per-chapter network interceptor wraps each body in a ProgressResponseBody that calls update(),
 * which turns byte counts into percentages sent as DownloadEvents through DownloadRequestManager.
 * The paused, cancelled and error flags are shared with pause() and cancel(), which set them and
 * cancel the live Call. PersistenceEngine keeps per-chapter status: QUEUED before a download,
 * DOWNLOADED when done, reset on failure.
 */
package io.audioengine.mobile;

import android.content.ContentValues;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

import rx.Observable;
import rx.Observer;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * One instance serves one request and is its own ProgressListener, so progress for whichever
 * chapter is downloading is reported back into this object.
 */
@Instrumented
class Download implements ProgressListener {
  private final PersistenceEngine persistenceEngine;
  /**
   * Built with only the request's content id. It is used for persistence lookups and events, and
   * is not replaced by the content fetched in start().
   */
  private final Content content;
  private final StorageManager storageManager;
  /**
   * Empty until start() replaces it with the ordered playlist. inRequest() and contains() read it.
   */
  private List<Chapter> chapters;
  /**
   * Part and chapter of the request, used as the chapter of error events sent before any playlist
   * chapter is known.
   */
  private Chapter startingChapter;
  private final DownloadRequest downloadRequest;
  /**
   * Set in onNext before each request runs, so update() can store the finished chapter's path.
   */
  private File downloadLocation;
  private final DownloadRequestManager downloadRequestManager;

  /**
   * Shared builder reused for every chapter. getClient() swaps its network interceptor each time.
   */
  private OkHttpClient.Builder okClientBuilder;
  private OkHttpClient client;
  private Chapter currentChapter;
  private Response response;
  private volatile Call downloadCall;
  private BufferedSink sink;
  private volatile boolean paused;
  private volatile boolean cancelled;
  private boolean running;
  private volatile boolean error;
  private boolean finished;

  private int chapterPercentage = 0;
  private int contentPercentage = 0;

  private final AudioEngineService audioEngineService;

  /**
   * Only wires collaborators and derives startingChapter and content from the request. No network
   * or persistence work happens until start().
   */
  Download(AudioEngineService audioEngineService,
      PersistenceEngine persistenceEngine,
      DownloadRequestManager downloadRequestManager,
      StorageManager storageManager,
      DownloadRequest downloadRequest) {
    this.audioEngineService = audioEngineService;
    this.persistenceEngine = persistenceEngine;
    this.storageManager = storageManager;
    this.downloadRequestManager = downloadRequestManager;
    this.downloadRequest = downloadRequest;
    startingChapter = new Chapter.Builder()
        .part(downloadRequest.part())
        .chapter(downloadRequest.chapter())
        .build();
    content = new Content.Builder().id(downloadRequest.contentId()).build();
    chapters = new ArrayList<>();
    okClientBuilder = new OkHttpClient.Builder();
    paused = false;
    cancelled = false;
    running = false;
    error = false;
    finished = false;
  }

  public DownloadRequest request() {
    return downloadRequest;
  }

  void pause() {
    // The flag is set before the call is cancelled, so the IOException the cancelled execute()
    // throws is seen as a pause and no error event is sent.
    paused = true;
    if (downloadCall != null) {
      downloadCall.cancel();
    }
    this.downloadRequestManager.downloadPaused(downloadRequest, currentChapter);
  }

  void cancel() {
    // Set before cancelling for the same reason as in pause(), so the failing call is not reported
    // as an error.
    cancelled = true;
    if (downloadCall != null) {
      downloadCall.cancel();
    }
    this.downloadRequestManager.downloadCancelled(downloadRequest, content);
  }

  boolean isRunning() {
    return running;
  }

  boolean isPaused() {
    return paused;
  }

  boolean isCancelled() {
    return cancelled;
  }

  boolean contains(Chapter chapter) {
    return chapters.contains(chapter);
  }

  /**
   * Returns at once with the manager's event stream for this request id. The download chain runs
   * on its own subscription, and failures come back only as DownloadEvents on that stream.
   */
  public Observable<DownloadEvent> start() {
    Timber.i("Download is starting...");
    running = true;
    Download download = this;

    contentFromApi(downloadRequest)
        .flatMap(content -> {
          // A failed content call has already sent its error and removed the request.
          if (content == null) {
            return Observable.empty();
          }
          // The fetched content is persisted before the playlist call, so chapter status updates
          // have a content row to belong to.
          download.persistenceEngine.put(content);
          return playlistFromApi(download.downloadRequest);
        })
        .subscribeOn(Schedulers.io())
        .flatMap(playlist -> {
          // A failed playlist call has already sent its error and removed the request.
          if (playlist == null) {
            return Observable.empty();
          }
          List<Chapter> list = new ArrayList<>();

          // For TO_END_WRAP the list is rotated so the starting chapter comes first. With playlist
          // A,B,C,D and start C: A and B go in at 0 and 1, C resets the counter and goes in at 0,
          // giving C,A,B, and D goes in at 1, giving C,D,A,B.
          if (download.downloadRequest.type == DownloadRequest.Type.TO_END_WRAP) {
            int toEndCounter = 0;
            for (Chapter chapter : playlist.getChapters()) {
              if ( chapter.getPart() == download.downloadRequest.part
                   && chapter.getChapter() == download.downloadRequest.chapter) {
                toEndCounter = 0;
              }

              // Add the chapter to the current element in the list.
              list.add(toEndCounter, chapter.toBuilder()
                  .playlistToken(playlist.getToken())
                  .build());

              // Increment the counter - so the next element comes after.
              toEndCounter++;
            }
          } else {
            for (Chapter chapter : playlist.getChapters()) {
              // Every chapter is tagged with the playlist's token, which update() later stores
              // with the finished chapter.
              list.add(chapter.toBuilder()
                  .playlistToken(playlist.getToken())
                  .build());
            }
          }

          // Stored before emitting, because the inRequest() filter below scans this same list.
          chapters = list;
          return Observable.from(list);
        })
        .filter(chapter -> download.inRequest(chapter) && !download.alreadyDownloaded(chapter))
        .filter(c -> !download.paused && !download.cancelled && !download.error)
        .doOnNext(chapter -> download.queueChapter(chapter))
        .subscribe(new Observer<Chapter>() {
          @Override public void onCompleted() {
          }

          @Override public void onError(Throwable e) {
            // A paused or cancelled download also ends here when its call is cancelled. Only other
            // failures are reported, the request is removed and the content's status is reset.
            if (!download.paused && !download.cancelled) {
              Timber.e(e, "Error Downloading: %s", e.getMessage());
              download.error = true;

              DownloadEvent event = DownloadEvent.builder()
                  .id(download.downloadRequest.id())
                  .code(41021)
                  .isError(true)
                  .message(e.getMessage())
                  .content(download.content)
                  .chapter(download.currentChapter)
                  .build();

              download.downloadRequestManager.send(event);
              download.downloadRequestManager.remove(download.downloadRequest);
              download.persistenceEngine
                  .resetDownloadStatus(new Content.Builder().id(download.downloadRequest.contentId()).build());
            } else {
              Timber.d("Paused? %s, Cancelled? %s", download.paused, download.cancelled);
            }
          }

          // Runs once per chapter and blocks on execute() until the whole body has been written.
          // Progress arrives meanwhile through update() from the interceptor built in getClient().
          @Override public void onNext(Chapter chapter) {
            download.currentChapter = chapter;
            Request request =
                new Request.Builder().url(chapter.url()).build();
            download.client = download.getClient(chapter);
            // Announced before the request starts, so the manager knows the current chapter even
            // if the request fails at once.
            download.downloadRequestManager.downloadStarted(download.downloadRequest, chapter);

            try {
              download.downloadLocation =
                  download.storageManager.getChapterFile(
                      download.downloadRequest.contentId, chapter);
              download.downloadCall = download.client.newCall(request);
              download.response = download.downloadCall.execute();

              if (download.response.isSuccessful()) {
                download.writeResponseToFile(download.response, download.downloadLocation);
              } else {
                Timber.e("Download unsuccessful: %s", download.response.body().string());
                DownloadEvent b = DownloadEvent.builder()
                    .id(download.downloadRequest.id())
                    .code(41021)
                    .isError(true)
                    .message(download.response.message())
                    .content(download.content)
                    .chapter(chapter)
                    .build();

                download.downloadRequestManager.send(b);
                download.persistenceEngine
                    .resetDownloadStatus(new Content.Builder().id(download.downloadRequest.contentId()).build());
                // Setting error makes the filter above drop every remaining chapter.
                download.error = true;
              }
            } catch (IOException e) {
              Timber.e(e, "Error Downloading: %s", e.getMessage());

              if (!download.paused && !download.cancelled) {

                DownloadEvent.Builder eb = DownloadEvent.builder()
                    .id(download.downloadRequest.id())
                    .isError(true)
                    .message(e.getMessage())
                    .content(download.content)
                    .chapter(chapter);

                // The event code is chosen from the exception message. A full disk gives 41005, a
                // timeout or DNS failure gives 31050, and anything else gives 41021.
                if (e.getMessage().contains("No space left on device")) {
                  eb.code(41005);
                } else if (e.getMessage().contains("Connection timed out") || e.getMessage().contains("Unable to resolve host")) {
                  eb.code(31050);
                } else {
                  eb.code(41021);
                }

                download.downloadRequestManager.send(eb.build());
                download.persistenceEngine
                    .resetDownloadStatus(new Content.Builder().id(download.downloadRequest.contentId()).build());
                download.error = true;
              }
              // Runs on every IOException, pauses and cancels included, so chapters left QUEUED or
              // DOWNLOADING go back to NOT_DOWNLOADED.
              download.dequeueChapters();
            }
          }
        });

    return downloadRequestManager.events(this.downloadRequest.id);
  }

  /**
   * Blocks on the persistence status. For a chapter already DOWNLOADED it reports 100 percent
   * once, because bytesRead equals contentLength, and passes done as false so the stored record is
   * not rewritten.
   */
  private boolean alreadyDownloaded(Chapter currentChapter) {
    if (persistenceEngine.status(content, currentChapter).toBlocking().first()
        == DownloadStatus.DOWNLOADED) {
      this.currentChapter = currentChapter;

      update(
          this,
          currentChapter,
          persistenceEngine.size(content.getId(), currentChapter.getPart(), currentChapter.getChapter())
              .toBlocking().first(),
          persistenceEngine.size(content.getId(),
              currentChapter.getPart(),
              currentChapter.getChapter())
              .toBlocking().first(),
          false);

      return true;
    }
    return false;
  }

  /**
   * SINGLE requests accept only the starting chapter. The loop compares by identity, which works
   * because the chapters being filtered are the same instances held in chapters.
   */
  private Boolean inRequest(Chapter chapter) {

    if (downloadRequest.type == DownloadRequest.Type.SINGLE && isStartingChapter(chapter)) {
      return true;
    }

    boolean foundFirst = false;

    for (Chapter c : chapters) {
      if (isStartingChapter(c)) {
        foundFirst = true;
        if (c == chapter) {
          return true;
        }
      } else {
        if (((downloadRequest.type == DownloadRequest.Type.TO_END && foundFirst)
            || downloadRequest.type == DownloadRequest.Type.TO_END_WRAP) && c == chapter) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * chapterPercentage is worked out in long arithmetic, so 100 * bytesRead cannot overflow int.
   * For example, 2,500 of 10,000 bytes gives 25. A zero contentLength gives 0 rather than dividing
   * by zero. contentPercentage adds this chapter's share to the stored total: with a stored 40 and
   * a size share of 0.2, that is 40 + (int) (25 * 0.2) = 45.
   */
  @Override public void update(Download download, Chapter chapter, long bytesRead, long contentLength, boolean done) {
    if (contentLength == 0) {
      chapterPercentage = 0;
    } else {
      chapterPercentage = ((int) ((100 * bytesRead) / contentLength));
    }

    int currentContentPercentage =
        persistenceEngine.getDownloadedPercentage(content.id()).toBlocking().first().intValue();
    Float chapterSizePercentage =
        persistenceEngine.getPercentageOfTotalSize(content.id(), chapter.part(), chapter.chapter())
            .toBlocking().first();
    contentPercentage =
        currentContentPercentage + (int) ((float) chapterPercentage * (chapterSizePercentage));

    DownloadEvent event = DownloadEvent.builder()
        .id(download.request().id())
        .code(42000)
        .content(content)
        .chapter(chapter)
        .chapterPercentage(chapterPercentage)
        .contentPercentage(contentPercentage)
        .build();

    downloadRequestManager.send(event);

    // Only on completion are the file path, key, playlist token and DOWNLOADED status written.
    // downloadLocation must already be set for the chapter in progress.
    if (done) {
      ContentValues contentValues = new ContentValues();
      contentValues.put("path", downloadLocation.toURI().toString());
      contentValues.put("key", chapter.key());
      contentValues.put("playlistToken", chapter.playlistToken());
      contentValues.put("downloadStatus", DownloadStatus.DOWNLOADED.toString());
      persistenceEngine.update(downloadRequest.contentId, chapter, contentValues);
      downloadRequestManager.downloadComplete(download, content, chapter);
    }
  }

  private void queueChapter(Chapter chapter) {
    ContentValues contentValues = new ContentValues();
    // Marked QUEUED just before this chapter's onNext download, so dequeueChapters() can find it
    // if the download fails.
    contentValues.put("downloadStatus", DownloadStatus.QUEUED.name());
    persistenceEngine.update(content.getId(), chapter, contentValues);
  }

  private void dequeueChapters() {
    // Reads one snapshot of the content's chapters and resets every DOWNLOADING or QUEUED one to
    // NOT_DOWNLOADED in a single batch update.
    persistenceEngine.getChapters(content.id())
        .take(1)
        .flatMap(Observable::from)
        .filter(chapter -> chapter.downloadStatus().equals(DownloadStatus.DOWNLOADING)
            || chapter.downloadStatus().equals(DownloadStatus.QUEUED))
        .toList()
        .subscribe(new Observer<List<Chapter>>() {
          @Override public void onCompleted() {
          }

          @Override public void onError(Throwable e) {
            Timber.e(e, "Error dequeuing chapters.");
          }

          @Override public void onNext(List<Chapter> chapters) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("downloadStatus", DownloadStatus.NOT_DOWNLOADED.name());
            persistenceEngine.update(Download.this.content, chapters, contentValues);
          }
        });
  }

  private boolean isStartingChapter(Chapter chapter) {
    return chapter.getPart() == downloadRequest.part && chapter.getChapter() == downloadRequest.chapter;
  }

  boolean contains(String contentId) {
    for (Chapter chapter : chapters) {
      if (downloadRequest.contentId().equals(contentId)) {
        return true;
      }
    }
    return false;
  }

  public String getId() {
    return this.downloadRequest.id();
  }

  Observable<Playlist> playlistFromApi(final DownloadRequest request) {
    // Events built here carry startingChapter, since no playlist chapter exists yet.
    PlaylistRequest pr = new PlaylistRequest(request.licenseId(), 20480);
    return audioEngineService.playlist(request.contentId(), pr).map(
        playlistResponse -> {
          if (playlistResponse.code() == 200) {
            return playlistResponse.body();
          } else {
            Timber.e("Playlist call failed: %s", playlistResponse.message());
            DownloadEvent.Builder db = DownloadEvent.builder()
                .id(request.id())
                .isError(true)
                .message(playlistResponse.message())
                .content(content)
                .chapter(startingChapter);

            // HTTP status maps to event code: 403 to 31053, 404 to 31012, 401 to 31052, and any
            // other non-200 status to 31051. The request is then removed from the manager.
            if (playlistResponse.code() == 403) {
              db.code(31053);
            } else if (playlistResponse.code() == 404) {
              db.code(31012);
            } else if (playlistResponse.code() == 401) {
              db.code(31052);
            } else {
              db.code(31051);
            }

            DownloadEvent event = db.build();

            this.downloadRequestManager.send(event);
            this.downloadRequestManager.remove(this.downloadRequest);

            return null;
          }
        });
  }

  Observable<Content> contentFromApi(final DownloadRequest request) {
    // Same status-to-code mapping as playlistFromApi. A 200 yields the content inside the response
    // body.
    return audioEngineService.content(request.contentId()).map(contentResponse -> {
      if (contentResponse.code() == 200) {
        return contentResponse.body().content();
      } else {
        Timber.e("Error getting content: %s", contentResponse.message());
        DownloadEvent.Builder b = DownloadEvent.builder()
            .id(request.id())
            .isError(true)
            .message(contentResponse.message())
            .content(content)
            .chapter(startingChapter);

          if (contentResponse.code() == 403) {
          b.code(31053);
        } else if (contentResponse.code() == 404) {
            b.code(31012);
        } else if (contentResponse.code() == 401) {
            b.code(31052);
        } else {
            b.code(31051);
        }

        DownloadEvent event = b.build();

        downloadRequestManager.send(event);
        downloadRequestManager.remove(this.downloadRequest);

        return null;
      }
    });
  }

  /**
   * Streams the whole body to the file. The finally block closes the sink and the response even
   * when the write fails, such as when a pause cancels the call.
   */
  private void writeResponseToFile(Response response, File file) throws IOException {
    sink = Okio.buffer(Okio.sink(file));
    try {
      sink.writeAll(response.body().source());
    } finally {
      sink.close();
      response.close();
    }
  }

  /**
   * Clearing first leaves exactly one interceptor, bound to this chapter. Without it, interceptors
   * from earlier chapters would pile up on the shared builder and report progress for the wrong
   * chapter.
   */
  private OkHttpClient getClient(final Chapter chapter) {
    this.okClientBuilder.networkInterceptors().clear();

    OkHttpClient.Builder okClientBuilder =
        this.okClientBuilder.addNetworkInterceptor(chain -> {
          Response response = chain.proceed(chain.request());

          Response.Builder responseBuilder;
          if (!((Object) response instanceof Response.Builder)) {
            responseBuilder = response.newBuilder();
          } else {
            responseBuilder = OkHttp3Instrumentation.newBuilder((Response.Builder) (Object) response);
          }
          // Wraps the body so reads report progress to this Download's update() for the given
          // chapter.
          ProgressResponseBody body = new ProgressResponseBody(response.body(), this, this, chapter);
          return (!(responseBuilder instanceof Response.Builder) ? responseBuilder.body(body) : OkHttp3Instrumentation.body(responseBuilder, body))
                    .build();
        });

    return okClientBuilder.build();
  }
}
