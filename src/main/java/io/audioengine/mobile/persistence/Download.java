/*
 * Runs one download request end to end. It first fetches the content metadata and the playlist
 * from the AudioEngine service, blocking the caller. It then builds an RxJava pipeline on the io
 * scheduler that stores the chapters, picks the ones to fetch, drops those already downloaded,
 * marks the rest QUEUED and downloads them one at a time with OkHttp. Byte progress comes back
 * through update, via a ProgressResponseBody that a network interceptor installs, and is sent to
 * the DownloadManager as events. pause and cancel set volatile flags and cancel the in-flight
 * call, and both the pipeline's filters and its error handler read those flags.
 */
package io.audioengine.mobile.persistence;

import android.content.ContentValues;
import android.os.AsyncTask;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import io.audioengine.mobile.AudioEngineService;
import io.audioengine.mobile.Chapter;
import io.audioengine.mobile.Content;
import io.audioengine.mobile.ContentWrapper;
import io.audioengine.mobile.DownloadEvent;
import io.audioengine.mobile.DownloadStatus;
import io.audioengine.mobile.Playlist;
import io.audioengine.mobile.PlaylistRequest;
import io.audioengine.mobile.persistence.db.DatabaseHelper;
import io.audioengine.mobile.persistence.util.ProgressListener;
import io.audioengine.mobile.persistence.util.ProgressResponseBody;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

import rx.Observable;
import rx.Observer;
import rx.exceptions.Exceptions;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Class describing a download
 */

@Instrumented
public class Download implements ProgressListener {
    private final AudioEngineService audioEngineService;
    private final PersistenceEngine persistenceEngine;
    private final DownloadManager downloadManager;
    /**
     * Holds the chapters still to download after already-downloaded ones are removed; it is an
     * empty list until that pipeline stage runs, which both contains methods depend on.
     */
    private List<Chapter> chapters;
    private final DownloadRequest downloadRequest;
    private OkHttpClient client;
    /**
     * Volatile because pause and cancel read it from another thread while onNext executes it on
     * the io thread; it is assigned before execute so a pause can cancel the blocking call.
     */
    private volatile Call downloadCall;
    private Response response;
    /**
     * Carries only part and chapter numbers and is used as a lookup key with contains and indexOf
     * on the playlist list, so matching follows Chapter's own equality.
     */
    private Chapter startingChapter;
    /**
     * Set at the start of each onNext and passed to downloadPaused and error events; it stays null
     * if no chapter has started yet.
     */
    private Chapter currentChapter;
    private Playlist playlist;
    private final Content content;
    /**
     * Shared across chapters; getClient clears its network interceptors before each build.
     */
    OkHttpClient.Builder okClientBuilder;

    /**
     * These flags are written by pause, cancel and error paths and read by the pipeline's filters
     * on the io thread, hence volatile.
     */
    private volatile boolean paused;
    private volatile boolean cancelled;
    private boolean running;
    private volatile boolean error;

    private boolean finished;

    /**
     * Overwritten on every update call and sent in the progress event; they are not reset between
     * chapters.
     */
    int chapterPercentage = 0;
    int contentPercentage = 0;
    private BufferedSink sink;

    /**
     * content is built with only the request's content id; start fetches the full metadata
     * separately into a local and uses it only for chapter sizes.
     */
    Download(AudioEngineService audioEngineService, PersistenceEngine persistenceEngine, DownloadManager downloadManager, DownloadRequest downloadRequest) {
        this.audioEngineService = audioEngineService;
        this.persistenceEngine = persistenceEngine;
        this.downloadManager = downloadManager;
        this.downloadRequest = downloadRequest;
        this.startingChapter = Chapter.builder()
                .part(downloadRequest.part())
                .chapter(downloadRequest.chapter())
                .build();
        content = Content.builder().id(downloadRequest.contentId()).build();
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

        // The flag is set before the call is cancelled, so the IOException that the cancel raises
        // inside onNext sees paused and returns without reporting an error.
        Timber.d("Calling cancel (pause) on download call.");
        paused = true;

        if (downloadCall != null) {
            downloadCall.cancel();
        }

        // Puts every chapter of this content that is still QUEUED back to NOT_DOWNLOADED, so a
        // later download can take them.
        dequeueChapters();

        downloadManager.downloadPaused(downloadRequest, currentChapter);
    }

    void cancel() {

        Timber.d("Calling cancel on download call.");
        // Same order as pause: the flag first, then the cancel, so onNext treats the resulting
        // IOException as expected.
        cancelled = true;

        if (downloadCall != null) {
            downloadCall.cancel();
        }

        dequeueChapters();

        downloadManager.downloadCancelled(downloadRequest, content);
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
     * Gets content metadata from Audioengine
     * @param downloadRequest The download request
     * @return The {@link Content} to persist.
     */
    private Content getContent(DownloadRequest downloadRequest) {
        // Blocks until the first response arrives, so this request runs on the thread that called
        // start.
        retrofit2.Response<ContentWrapper> response = audioEngineService
                .content(downloadRequest.contentId())
                .toBlocking().first();

        if (response.isSuccessful()) {
            return response.body().content();
        } else {
            Timber.d("Request failed! %s - %s", response.code(), response.message());

            // Maps 403 to FORBIDDEN, 404 to AUDIO_NOT_FOUND, 401 to UNAUTHORIZED and any other
            // failure to HTTP_ERROR. Exceptions.propagate rethrows the event, wrapping it in a
            // RuntimeException when it is checked, and start handles both shapes.
            if (response.code() == 403) {

                throw Exceptions.propagate(new DownloadEvent(this.downloadRequest.id(), DownloadEvent.FORBIDDEN, true,
                        response.message(), Content.builder().id(this.downloadRequest.contentId()).build(),
                        Chapter.builder()
                                .part(this.downloadRequest.part())
                                .chapter(this.downloadRequest.chapter())
                                .build()));

            } else if (response.code() == 404) {

                throw Exceptions.propagate(new DownloadEvent(this.downloadRequest.id(), DownloadEvent.AUDIO_NOT_FOUND, true,
                        response.message(), Content.builder().id(this.downloadRequest.contentId()).build(),
                        Chapter.builder()
                                .part(this.downloadRequest.part())
                                .chapter(this.downloadRequest.chapter())
                                .build()));

            } else if (response.code() == 401) {
                throw Exceptions.propagate(new DownloadEvent(this.downloadRequest.id(), DownloadEvent.UNAUTHORIZED, true,
                        response.message(), Content.builder().id(this.downloadRequest.contentId()).build(),
                        Chapter.builder()
                                .part(this.downloadRequest.part())
                                .chapter(this.downloadRequest.chapter())
                                .build()));
            } else {

                Timber.d("Propagating error!");
                throw Exceptions.propagate(new DownloadEvent(this.downloadRequest.id(), DownloadEvent.HTTP_ERROR, true,
                        response.message(), Content.builder().id(this.downloadRequest.contentId()).build(),
                        Chapter.builder()
                                .part(this.downloadRequest.part())
                                .chapter(this.downloadRequest.chapter())
                                .build()));
            }
        }
    }

    /**
     * Starts the download of a given {@link DownloadRequest}.
     * @return {@link Observable<DownloadEvent>}
     */
    public Observable<DownloadEvent> start() {
        // Setup failures are sent to the manager, the request is removed, and a one-item
        // Observable of the error event is returned instead of the manager's event stream.
        running = true;
        Timber.d("Download started. Getting chapters...");

        Content updateContent;

        try {
            // The fetched metadata goes only to updateChapterSizes; events keep using the id-only
            // content field.
            updateContent = getContent(downloadRequest);
            playlist = getPlaylist(downloadRequest);
        } catch (DownloadEvent downloadEvent) {
            downloadEvent.printStackTrace();
            downloadManager.send(downloadEvent);
            downloadManager.remove(downloadRequest);
            return Observable.just(downloadEvent);
        } catch (RuntimeException e) {
            // An event that getContent wrapped is unwrapped here; any other runtime failure
            // becomes ERROR_DOWNLOADING_FILE with no chapter.
            DownloadEvent downloadEvent = e.getCause() instanceof DownloadEvent ? (DownloadEvent) e.getCause()
                    : new DownloadEvent(downloadRequest.id(), DownloadEvent.ERROR_DOWNLOADING_FILE, true, e.getMessage(),
                    content, null);
            downloadManager.send(downloadEvent);
            downloadManager.remove(downloadRequest);
            return Observable.just(downloadEvent);
        }



        // toList gathers the playlist into one list, so each map stage runs once for the whole
        // list, and flatMap later expands it back into single chapters.
        Observable.from(playlist.chapters())
                .toList()
                .doOnNext(chapters -> {
                    // The chapters are stored before any flag check, so a paused or cancelled
                    // download still records the playlist. The size update runs asynchronously,
                    // alongside the rest of the pipeline.
                    persistenceEngine.put(content, chapters);
                    updateChapterSizes(updateContent);
                })

                .filter(chapters -> !paused && !cancelled && !error)
                .map(chapterList -> {
                    // An empty playlist makes downloadAllFromFirst throw on get(0), and that
                    // failure reaches onError as a generic download error.
                    if (downloadAllFromFirst(downloadRequest, chapterList)) {
                        Timber.d("The request is for all chapters.");
                        return chapterList;
                    } else {
                        Timber.d("Request is for partial chapters. Creating list...");
                        if (chapterList.contains(startingChapter)) {
                            return createDownloadList(chapterList);
                        } else {
                            Timber.w("Requested chapter does not exist in playlist!!");
                            // This event arrives at onError wrapped or unwrapped, and onError
                            // sends it as is unless the download was paused or cancelled.
                            throw Exceptions.propagate(new DownloadEvent(this.downloadRequest.id(),
                                    DownloadEvent.CHAPTER_NOT_FOUND,
                                    true,
                                    "Requested chapter not found.",
                                    content,
                                    startingChapter));
                        }
                    }
                })
                .filter(chapters -> !paused && !cancelled && !error)
                .map(chapterList -> {
                    // Queries each chapter's stored status, blocking. Already downloaded chapters
                    // are reported once with bytesRead equal to their size, which gives 100
                    // percent, and done false so no completion is signalled again, then removed.
                    Iterator<Chapter> tempIterator = chapterList.iterator();
                    Chapter c;
                    Timber.d("Filtering downloaded chapters out...");
                    while (tempIterator.hasNext()) {
                        c = tempIterator.next();
                        if (persistenceEngine.status(content, c).toBlocking().first() == DownloadStatus.DOWNLOADED) {
                            update(this,
                                    c,
                                    persistenceEngine.getSize(content.id(), c.part(), c.chapter()),
                                    persistenceEngine.getSize(content.id(), c.part(), c.chapter()),
                                    false);
                            tempIterator.remove();
                        }
                    }
                    // Published to the field here so contains(Chapter) reflects only chapters that
                    // still need downloading.
                    this.chapters = chapterList;
                    return chapterList;
                })
                .filter(chapters -> !paused && !cancelled && !error)
                .flatMap(chapterList -> {
                    Timber.d("Flattening %s chapters.", chapterList.size());
                    Timber.d("Queuing %s chapters...", chapterList.size());
                    //Update status to QUEUED so other downloads don't grab the chapter
                    queueChapters(chapterList);
                    //Update the key and token and store in database
                    Timber.d("Updating token and key in persistence engine for chapters to be downloaded...");
                    updateTokenAndKey(playlist);
                    Timber.d("Updating chapter sizes in persistence engine...");

                    // Emits the chapters in list order, so the subscriber downloads them one after
                    // another on the same io thread.
                    return Observable.from(chapterList);
                })
                .filter(chapter -> !paused && !cancelled && !error)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Chapter>() {

                    @Override
                    public void onCompleted() {
                        Timber.d("Get Chapter Complete.");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Download Error! %s", e.getMessage());
                        e.printStackTrace();

                        // When paused or cancelled, the manager is notified again and no error is
                        // reported.
                        if (paused) {
                            Timber.d("Download was paused. Setting status...");
                            downloadManager.downloadPaused(downloadRequest, currentChapter);
                        } else if (cancelled) {
                            Timber.d("Download was cancelled. Setting status...");
                            downloadManager.downloadCancelled(downloadRequest, content);
                        } else {
                            // Marks the download failed so any remaining chapters are filtered
                            // out, then sends the most specific event available, removes the
                            // request and resets the content's download status.
                            error = true;
                            if (e instanceof DownloadEvent) {
                                Timber.d("Is download event. Sending...");
                                downloadManager.send((DownloadEvent) e);
                            } else if (e.getCause() != null && e.getCause() instanceof DownloadEvent) {
                                Timber.d("Cause Is download event. Sending...");
                                downloadManager.send((DownloadEvent) e.getCause());
                            } else {
                                Timber.d("Creating new download event...");
                                downloadManager.send(new DownloadEvent(
                                        downloadRequest.id(),
                                        DownloadEvent.ERROR_DOWNLOADING_FILE,
                                        true,
                                        e.getMessage(),
                                        content,
                                        currentChapter));
                            }
                            downloadManager.remove(downloadRequest);
                            persistenceEngine.resetDownloadStatus(Content.builder().id(downloadRequest.contentId()).build());

                        }

                    }

                    @Override
                    public void onNext(Chapter chapter) {
                        // Recorded first so pause and error reports name the chapter in progress.
                        currentChapter = chapter;
                        Timber.d("Starting download of %s Status is %s",
                                chapter,
                                chapter.downloadStatus());

                        downloadManager.downloadStarted(downloadRequest, chapter);

                        Timber.d("Constructing request for %s", chapter.url());
                        Request request = OkHttp3Instrumentation.build(new Request.Builder()
                                .url(chapter.url()));

                        // A new client per chapter, because its interceptor is bound to this
                        // chapter for progress reports.
                        client = getClient(chapter);

                        try {
                            Timber.d("Getting output file...");
                            File outputFile = persistenceEngine.getChapterFile(content, chapter);
                            Timber.d("Downloading to %s", outputFile.toURI().toString());
                            downloadCall = OkHttp3Instrumentation.newCall(client, request);
                            // Runs synchronously on the io thread; a pause or cancel during the
                            // call or body read surfaces as an IOException below.
                            response = downloadCall.execute();
                            if (response.isSuccessful()) {

                                Timber.d("Starting download of chapter %s", chapter);
                                writeResponseToFile(response, outputFile);
                                Timber.d("Done writing file.");

                                //update the path of the newly downloaded chapter
                                ContentValues values = new ContentValues();
                                values.put("path", outputFile.toURI().toString());
                                // The stored path is written only after the whole body has been
                                // written, because writeResponseToFile rethrows on failure.
                                persistenceEngine.update(content, chapter, values);

                            } else {
                                Timber.d("Sending error event and cancelling download.");
                                response.close();
                                downloadManager.send(new DownloadEvent(
                                        downloadRequest.id(),
                                        DownloadEvent.ERROR_DOWNLOADING_FILE,
                                        true,
                                        response.message(),
                                        content,
                                        chapter));
                                // Besides the error event, the chapter is marked failed, the
                                // content status is reset, and error stops later chapters.
                                downloadManager.downloadFailed(downloadRequest, chapter);
                                persistenceEngine.resetDownloadStatus(Content.builder().id(downloadRequest.contentId()).build());
                                error = true;
                            }
                        } catch (IOException e) {
                            Timber.w("Exception downloading file: %s", e.getMessage());
                            // A paused or cancelled download already updated statuses and notified
                            // the manager in pause or cancel, so the exception is ignored.
                            if (paused || cancelled) {
                                // Cancelled/Paused thrown
                                return;
                            } else {
                                Timber.d("Sending error event and cancelling download.");
                                // Unlike the HTTP failure branch above, this path also returns
                                // this content's QUEUED chapters to NOT_DOWNLOADED before
                                // reporting.
                                dequeueChapters();
                                downloadManager.send(new DownloadEvent(
                                        downloadRequest.id(),
                                        DownloadEvent.ERROR_DOWNLOADING_FILE,
                                        true,
                                        e.getMessage(),
                                        content,
                                        chapter));
                                downloadManager.downloadFailed(downloadRequest, chapter);
                                persistenceEngine.resetDownloadStatus(Content.builder().id(downloadRequest.contentId()).build());
                                error = true;
                            }
                        }

                    }
                });



        return downloadManager.events(downloadRequest.id());
    }

    /**
     * Method from ProgressListener interface. Updates download progress percentages
     * and send to the Download Manager events observable.
     *
     * @param download        The download to alter.
     * @param chapter         The chapter currently downloading.
     * @param bytesRead       The bytes read of the current chapter download.
     * @param contentLength   The total size of the current chapter.
     * @param done            boolean indicating download is done.
     */
    @Override
    public void update(Download download, Chapter chapter, long bytesRead, long contentLength, boolean done) {
        // A zero length gives 0 instead of dividing by zero. Multiplying before dividing in long
        // keeps precision: 5,000,000 of 20,000,000 bytes gives (100 * 5,000,000) / 20,000,000 =
        // 25.
        if (contentLength == 0) {
            chapterPercentage = 0;
        } else {
            chapterPercentage = (int) ((100 * bytesRead) / contentLength);
        }

        // Content progress adds the bytes of the current chapter to the stored downloaded size.
        // For example, 30 MB stored plus 10 MB read, out of 80 MB total, gives 50. The total is
        // read from persistence on each call and yields 0 until sizes are stored.
        if (persistenceEngine.getSize(content.id()) == 0) {
            contentPercentage = 0;
        } else {
            contentPercentage = (int) ((100 * (persistenceEngine.getDownloadedSize(content.id()) + bytesRead)) / persistenceEngine.getSize(content.id()));
        }
        Timber.d("Sending chapter percentage %s and content percentage %s", chapterPercentage, contentPercentage);
        downloadManager.send(new DownloadEvent(download.request().id(),
                DownloadEvent.DOWNLOAD_PROGRESS_UPDATE,
                false,
                null,
                content,
                chapter,
                chapterPercentage,
                contentPercentage));
        // Only a call with done set signals completion to the manager; the skip path in start
        // always passes false.
        if (done) {
            Timber.d("Download done. Calling compelte and updating playlist token...");
            downloadManager.downloadComplete(download, content, chapter);
        }
    }

    /**
     * One update sets every given chapter to QUEUED, so other downloads skip them.
     */
    private void queueChapters(List<Chapter> chapters) {
        ContentValues values = new ContentValues();
        values.put("downloadStatus", DownloadStatus.QUEUED.name());
        Timber.tag("STATUS").d("Setting %s chapters to QUEUED", chapters);
        persistenceEngine.update(content, chapters, values);
    }

    /**
     * Works on all stored chapters of this content, not only this download's list. Chapters with
     * any status other than QUEUED are removed from the list before the update, so they keep their
     * status.
     */
    private void dequeueChapters() {
        List<Chapter> chapters;
        ContentValues values = new ContentValues();
        values.put("downloadStatus", DownloadStatus.NOT_DOWNLOADED.name());

        chapters = persistenceEngine.getChapters(content.id()).toBlocking().first();

        Iterator<Chapter> chapterIterator = chapters.iterator();

        while (chapterIterator.hasNext()) {
            Chapter chapter = chapterIterator.next();
            Timber.tag("STATUS").d("%s", chapter);
            if (chapter.downloadStatus() != DownloadStatus.QUEUED) {
                Timber.tag("STATUS").d("Removing.");
                chapterIterator.remove();
            }
        }

        persistenceEngine.update(content, chapters, values);
    }

    /**
     * Creates the correct download list based on the request type and starting position
     */
    private ArrayList<Chapter> createDownloadList(List<Chapter> chapters) {
        ArrayList<Chapter> downloadList = new ArrayList<>();
        boolean foundStart = false;
        int chapterCounter = 0;
        if (downloadRequest.type() == DownloadType.SINGLE) {
            // indexOf then get returns the playlist's own chapter object with its URL and key, not
            // the bare startingChapter.
            downloadList.add(0, chapters.get(chapters.indexOf(startingChapter)));
        } else {
            for (Chapter chapter : chapters) {
                if (isStartingChapter(chapter)) {
                    downloadList.add(0, chapter);
                    foundStart = true;
                    // Following chapters go right after the starting chapter, ahead of any earlier ones
                    chapterCounter = 1;
                } else if (downloadRequest.type() == DownloadType.TO_END && foundStart || downloadRequest.type() == DownloadType.TO_END_WRAP) {
                    downloadList.add(chapterCounter, chapter);
                    chapterCounter++;
                }
            }
        }
        return downloadList;
    }

    /**
     * If we're starting a from the beginning of a playlist, and the download request
     * isn't only a single chapter, then start from the beginning of the list.
     *
     * @param chapters List of chapters for the content.
     * @return true if downloading from "0" element of list
     */
    private boolean downloadAllFromFirst(DownloadRequest downloadRequest, List<Chapter> chapters) {
        // True only when the request does not ask for a single chapter and names the playlist's
        // first chapter, so the whole list is kept as it is.
        return downloadRequest.type() != DownloadType.SINGLE && downloadRequest.part().equals(chapters.get(0).part()) && downloadRequest.chapter().equals(chapters.get(0).chapter());
    }

    /**
     * Checks if a Chapter is the starting chapter
     * @param chapter The chapter to check.
     * @return {@link Boolean} true if it is the start position.
     */
    private boolean isStartingChapter(Chapter chapter) {
        // Compares part and chapter fields directly, unlike the contains and indexOf lookups in
        // start, which rely on Chapter equality.
        return chapter.part().equals(downloadRequest.part()) && chapter.chapter().equals(downloadRequest.chapter());
    }

    /**
     * The result depends only on the request's content id matching the argument, and it is false
     * whenever the chapters list is empty, such as before the filtering stage has run.
     */
    boolean contains(String contentId){
        for(Chapter chapter : chapters){
            Timber.d("Checking %s for %s", chapter, contentId);
            if(downloadRequest.contentId().equals(contentId)){
                return true;
            }
        }
        return false;
    }

    public String getId() {
        return downloadRequest.id();
    }

    /**
     * Gets the playlist for a given DownloadRequest.
     *
     * @param downloadRequest The request.
     * @return {@link Playlist}
     */
    Playlist getPlaylist(DownloadRequest downloadRequest) throws DownloadEvent {

        // Same status mapping as getContent. The request carries the license id and a chunk size
        // of 20 * 1024 = 20480.
        Timber.d("Creating playlist request with %s and %s", downloadRequest.contentId(), downloadRequest.licenseId());

        PlaylistRequest playlistRequest = PlaylistRequest.builder()
                .license(downloadRequest.licenseId())
                .chunkSize(20 * 1024)
                .build();

        Timber.d("Executing playlist request...");
        try {
            retrofit2.Response<Playlist> response = audioEngineService
                    .playlist(downloadRequest.contentId(), playlistRequest)
                    .toBlocking()
                    .first();

            if (response.isSuccessful()) {
                return response.body();
            } else {
                Timber.d("Request failed! %s - %s", response.code(), response.message());

                if (response.code() == 403) {

                    throw Exceptions.propagate(new DownloadEvent(downloadRequest.id(), DownloadEvent.FORBIDDEN, true,
                            response.message(), Content.builder().id(downloadRequest.contentId()).build(),
                            Chapter.builder()
                                    .part(downloadRequest.part())
                                    .chapter(downloadRequest.chapter())
                                    .build()));

                } else if (response.code() == 404) {

                    throw Exceptions.propagate(new DownloadEvent(downloadRequest.id(), DownloadEvent.AUDIO_NOT_FOUND, true,
                            response.message(), Content.builder().id(downloadRequest.contentId()).build(),
                            Chapter.builder()
                                    .part(downloadRequest.part())
                                    .chapter(downloadRequest.chapter())
                                    .build()));

                } else if (response.code() == 401) {
                    throw Exceptions.propagate(new DownloadEvent(downloadRequest.id(), DownloadEvent.UNAUTHORIZED, true,
                            response.message(), Content.builder().id(downloadRequest.contentId()).build(),
                            Chapter.builder()
                                    .part(downloadRequest.part())
                                    .chapter(downloadRequest.chapter())
                                    .build()));
                } else {

                    Timber.d("Propagating error!");
                    throw Exceptions.propagate(new DownloadEvent(downloadRequest.id(), DownloadEvent.HTTP_ERROR, true,
                            response.message(), Content.builder().id(downloadRequest.contentId()).build(),
                            Chapter.builder()
                                    .part(downloadRequest.part())
                                    .chapter(downloadRequest.chapter())
                                    .build()));
                }

            }

        } catch (RuntimeException e) {
            // Unwraps events propagated above and throws them directly. Any other runtime failure,
            // including errors the blocking call rethrows, becomes ERROR_DOWNLOADING_FILE, which
            // is why start catches DownloadEvent separately.
            if (e.getCause() instanceof DownloadEvent) {
                throw (DownloadEvent) e.getCause();
            }
            throw new DownloadEvent(downloadRequest.id(), DownloadEvent.ERROR_DOWNLOADING_FILE, true, e.getMessage(),
                    content, null);
        }
    }

    private void updateChapterSizes(Content content) {

        // Both branches run the updater on AsyncTask.THREAD_POOL_EXECUTOR, the first through New
        // Relic's instrumentation wrapper, so the pipeline does not wait for the sizes.
        final ChapterSizeUpdater chapterSizeUpdater = new ChapterSizeUpdater(persistenceEngine, content);
        if(chapterSizeUpdater instanceof AsyncTask){
            AsyncTaskInstrumentation.executeOnExecutor((AsyncTask) chapterSizeUpdater, AsyncTask.THREAD_POOL_EXECUTOR);
        }
        else {
            chapterSizeUpdater.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }


    }

    private void updateTokenAndKey(Playlist playlist) {
        // Covers every playlist chapter, not only the ones queued, and skips those already
        // DOWNLOADED so their stored key and token stay as they are.
        for (Chapter chapter : playlist.chapters()) {
            //check if download has been completed before updating token and key.
            if (persistenceEngine.status(content, chapter).toBlocking().first() != DownloadStatus.DOWNLOADED) {
                persistenceEngine.update(content, chapter, new DatabaseHelper.ChapterBuilder()
                        .key(chapter.key())
                        .playlistToken(playlist.token())
                        .build());
            }
        }
    }

    private void writeResponseToFile(Response response, File file) throws IOException {

        // Okio.sink on a File opens it without append, so a retried chapter overwrites any earlier
        // partial file.
        sink = Okio.buffer(Okio.sink(file));
        Timber.d("Download response is %s. Size is %s", response.code(), response.body().contentLength());
        try {
            // A read or write failure here is logged and rethrown, so the caller does not store
            // the path of a partly written file.
            sink.writeAll(response.body().source());
        } catch (IOException e) {
            Timber.e("Exception writing file. %s", e.getMessage());
            throw e;
        } finally {
            // Closing the sink and the response on every path releases the file and the connection
            // even when writeAll fails.
            sink.close();
            response.close();
        }
    }


    private OkHttpClient getClient(final Chapter chapter) {
        // The builder is shared, so clearing first keeps only one interceptor; otherwise each
        // chapter would add another progress wrapper and report under older chapters.
        okClientBuilder.networkInterceptors().clear();
        okClientBuilder.addNetworkInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Wraps the network response body so that reading it, in writeResponseToFile,
                // drives update calls for this chapter.
                Response originalResponse = chain.proceed(chain.request());
                return OkHttp3Instrumentation.body(originalResponse.newBuilder(),
                        new ProgressResponseBody(originalResponse.body(), Download.this, Download.this, chapter))
                        .build();
            }
        });

        return okClientBuilder.build();
    }

}
