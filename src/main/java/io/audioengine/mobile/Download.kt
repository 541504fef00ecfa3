/*
 * Downloads the chapters of one content item for a DownloadRequest. start fetches the content and
 * playlist from AudioEngineService and stores the content. It then orders the chapters, keeps
 * those the request covers that are not yet downloaded, and fetches each in turn with a blocking
 * OkHttp call into the file StorageManager supplies. Each client's network interceptor wraps the
 * body in a ProgressResponseBody that reports to update, which sends progress and records finished
 * chapters in PersistenceEngine. pause, cancel and the error flag stop later chapters, and every
 * outcome reaches callers as DownloadEvents through DownloadRequestManager, whose stream start
 * returns.
 */
package io.audioengine.mobile

import android.content.ContentValues
import android.content.Context
import android.net.ConnectivityManager
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.BufferedSink
import okio.buffer
import okio.sink
import rx.Observable
import rx.Observer
import rx.schedulers.Schedulers
import timber.log.Timber

internal class Download(
    private val context: Context,
    private val audioEngineService: AudioEngineService,
    private val persistenceEngine: PersistenceEngine,
    private val downloadRequestManager: DownloadRequestManager,
    private val storageManager: StorageManager,
    private val downloadRequest: DownloadRequest
) : ProgressListener {

    /**
     * Built from the request's id alone and used as the key for persistence calls and the content
     * attached to every event; the content fetched in start is stored but not assigned here.
     */
    private val content: Content = Content(downloadRequest.contentId)
    /**
     * Every playlist chapter, each carrying the playlist token; inRequest and isStartingChapter
     * read this list.
     */
    private var playlist: ArrayList<Chapter> = ArrayList()
    /**
     * Only the chapters that passed the filter in start, in download order; contains(chapter)
     * checks against this list.
     */
    private var chapters: ArrayList<Chapter> = ArrayList()

    /**
     * One builder is kept and reused; getClient swaps its network interceptor and builds a fresh
     * client for each chapter.
     */
    private val okClientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
    private var request: DownloadRequest? = null
    private var client: OkHttpClient? = null

    private var downloadCall: Call? = null
    private var response: Response? = null
    private var sink: BufferedSink? = null
    private var downloadLocation: File? = null
    /**
     * Last computed percentages, also passed to downloadStarted when the next chapter begins.
     */
    private var chapterPercentage: Int = 0
    private var contentPercentage: Int = 0
    private var isPaused: Boolean = false
    private var isCancelled: Boolean = false
    private var isRunning: Boolean = false
    private var error: Boolean = false
    private val finished: Boolean = false
    /**
     * The chapter being fetched or last reported, attached to pause and error events.
     */
    private var currentChapter: Chapter? = null

    /**
     * Cancelling the call makes the blocking execute or the body write throw an IOException;
     * because isPaused is already true, onNext treats it as a stop and sends no error event.
     */
    fun pause() {
        Timber.d("Pause called on download.")
        isPaused = true
        if (downloadCall != null) downloadCall!!.cancel()
        downloadRequestManager.downloadPaused(downloadRequest, currentChapter)
    }

    /**
     * Same mechanism as pause, but downloadCancelled is told the content rather than a chapter.
     */
    fun cancel() {
        isCancelled = true
        if (downloadCall != null) downloadCall!!.cancel()
        downloadRequestManager.downloadCancelled(downloadRequest, content)
    }

    operator fun contains(chapter: Chapter): Boolean {
        return chapters.contains(chapter)
    }

    /**
     * Returns the request's event stream at once; the download itself proceeds in the subscription
     * below, which subscribeOn places on the io scheduler.
     */
    fun start(): Observable<DownloadEvent> {
        Timber.i("Download is starting...")
        isRunning = true
        // contentFromApi and playlistFromApi emit null after a failed call, which has already been
        // reported, so each flatMap turns null into an empty stream and the chain completes
        // quietly.
        contentFromApi(downloadRequest)
            .flatMap { content ->
                if (content == null) return@flatMap Observable.empty<Playlist>()
                persistenceEngine.put(content!!)
                playlistFromApi(downloadRequest)
            }
            .subscribeOn(Schedulers.io())
            .flatMap { playlist ->
                if (playlist == null) return@flatMap Observable.empty<Chapter>()
                playlist?.chapters?.forEach { chapter ->
                    this@Download.playlist.add(Chapter(downloadRequest.contentId, chapter.part, chapter.chapter, chapter.duration, chapter.downloadStatus, chapter.size, chapter.key, chapter.url, playlist.token))
                }
                Timber.d("Set playlist. Has ${this@Download.playlist.size} chapters")

                val chapters = mutableListOf<Chapter>()

                Timber.d("Creating chapter array...")

                // Example: chapters A B C D with C starting; i resets to 0 at C, so C goes to
                // index 0 and D to 1, while A and B were already at 0 and 1 and get pushed behind,
                // giving C D A B.
                if (downloadRequest.type == DownloadRequest.Type.TO_END_WRAP) {
                    // The starting chapter and those after it come first, the earlier ones follow
                    var i = 0
                    playlist!!.chapters.forEach { chapter ->
                        if (chapter.part == downloadRequest.part && chapter.chapter == downloadRequest.chapter) i = 0

                        chapters.add(i, Chapter(downloadRequest.contentId, chapter.part,
                                chapter.chapter, chapter.duration, chapter.downloadStatus, chapter.size, chapter.key, chapter.url, playlist.token))
                        i++
                    }
                } else {
                    playlist!!.chapters.forEach { chapter ->
                        chapters.add(Chapter(downloadRequest.contentId, chapter.part, chapter.chapter,
                                chapter.duration, chapter.downloadStatus, chapter.size, chapter.key, chapter.url, playlist.token))
                    }
                }

                Timber.d("Created array of ${chapters.size} chapters. Filtering next...")

                // A chapter is kept only when the request covers it and persistence does not
                // report it DOWNLOADED; already downloaded ones still emit a progress event
                // through alreadyDownloaded.
                chapters.forEach { chapter ->
                    if (inRequest(chapter) && !alreadyDownloaded(chapter)) {
                        Timber.d("Adding $chapter")
                        this@Download.chapters.add(chapter)
                    } else {
                        Timber.d("Skipping $chapter")
                    }
                }
                // Observable.from emits these one at a time, and the filter and doOnNext run on
                // each emission just before onNext, so each chapter is marked QUEUED right before
                // its blocking download and a pause, cancel or error during one chapter drops all
                // remaining ones.
                Observable.from(this@Download.chapters)
            }
            .filter { chapter ->
                !isPaused() && !isCancelled() && !error
            }
            .doOnNext { chapter ->
                queueChapter(chapter)
            }
            .subscribe(object : Observer<Chapter> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    // Errors caused by pausing or cancelling are only logged; any other error sets
                    // the flag, reports it, removes the request and resets the content's download
                    // status.
                    if (!isPaused() && !isCancelled()) {
                        Timber.e(e, "Error Downloading: %s", e.message)
                        error = true
                        val downloadFailed = DownloadEvent(downloadRequest.id, true, DownloadEvent.ERROR_DOWNLOADING_FILE, e.message, content, currentChapter)
                        downloadRequestManager.send(downloadFailed)
                        downloadRequestManager.remove(downloadRequest)
                        persistenceEngine.resetDownloadStatus(Content(downloadRequest.contentId))
                    } else {
                        Timber.d("Paused? %s, Cancelled? %s", isPaused(), isCancelled())
                    }
                }

                override fun onNext(chapter: Chapter) {
                    // When the request is Wi-Fi only and Wi-Fi is off, the else branch fails the
                    // whole download instead of skipping this chapter.
                    if (downloadAllowed()) {
                        currentChapter = chapter

                        val request = Request.Builder()
                            .url(chapter.url)
                            .build()

                        // The client is built per chapter so its progress interceptor reports
                        // against this chapter.
                        client = getClient(chapter)

                        downloadRequestManager.downloadStarted(downloadRequest, chapter, chapterPercentage, contentPercentage)

                        try {
                            downloadLocation = storageManager.getChapterFile(downloadRequest.contentId, chapter)
                            downloadCall = client!!.newCall(request)
                            // Blocks this thread until the headers arrive; the body is streamed in
                            // writeResponseToFile, where the interceptor's ProgressResponseBody
                            // drives update.
                            response = downloadCall!!.execute()

                            if (response!!.isSuccessful) {
                                writeResponseToFile(response!!, downloadLocation!!)
                            } else {
                                Timber.e("Download unsuccessful: %s", response!!.body()!!.string())
                                val downloadFailed = DownloadEvent(downloadRequest.id, true, DownloadEvent.ERROR_DOWNLOADING_FILE, response!!.message(), content, chapter)
                                downloadRequestManager.send(downloadFailed)
                                persistenceEngine.resetDownloadStatus(Content(downloadRequest.contentId))
                                error = true
                            }
                        } catch (e: IOException) {
                            // The flags tell a deliberate stop, which also surfaces here as an
                            // IOException, apart from a real failure.
                            if (!isPaused() && !isCancelled()) {
                                Timber.e("Error Downloading: %s", e.message)
                                val downloadFailed = DownloadEvent(downloadRequest.id, true, DownloadEvent.UNKNOWN_DOWNLOAD_ERROR, e.message, content, chapter)
                                // The code is chosen by matching text in the exception message; a
                                // null message, or text matching none of these, gives
                                // ERROR_DOWNLOADING_FILE.
                                when {
                                    e.message?.contains("No space left on device") == true -> downloadFailed.code = DownloadEvent.NOT_ENOUGH_SPACE_ERROR
                                    e.message?.contains("Connection timed out") == true -> downloadFailed.code = AudioEngineEvent.NETWORK_ERROR
                                    e.message?.contains("Unable to resolve host") == true -> downloadFailed.code = AudioEngineEvent.NETWORK_ERROR
                                    e.message?.contains("I/O error during system call, Software caused connection abort") == true -> downloadFailed.code = AudioEngineEvent.NETWORK_ERROR
                                    else -> downloadFailed.code = DownloadEvent.ERROR_DOWNLOADING_FILE
                                }
                                downloadRequestManager.send(downloadFailed)
                                persistenceEngine.resetDownloadStatus(Content(downloadRequest.contentId))
                                error = true
                            } else {
                                Timber.w("Download stopped: %s", e.message)
                            }

                            // Reached on both failure and stop, so chapters still marked queued or
                            // downloading go back to NOT_DOWNLOADED.
                            dequeueChapters()
                        }
                    } else {
                        downloadRequestManager.send(DownloadEvent(downloadRequest.id, true, AudioEngineEvent.RESTRICTED_TO_WIFI, "Wifi downloads only. Check wifi connection.", content, chapter))
                        persistenceEngine.resetDownloadStatus(Content(downloadRequest.contentId))
                        error = true
                        dequeueChapters()
                    }
                }
            }
            )

        return downloadRequestManager.events(downloadRequest.id)
    }

    /**
     * Reports the stored size as both bytes read and chapter size, so update computes
     * chapterPercentage 100; done is false, so nothing is persisted again.
     */
    private fun alreadyDownloaded(chapter: Chapter): Boolean {
        val downloaded = persistenceEngine.status(content, chapter).toBlocking().first() == DownloadStatus.DOWNLOADED
        if (downloaded) {
            currentChapter = chapter
            update(this, chapter, persistenceEngine.size(content.id, chapter.part, chapter.chapter).toBlocking().first(), persistenceEngine.size(content.id, chapter.part, chapter.chapter).toBlocking().first(), false)
            return true
        }

        return false
    }

    /**
     * SINGLE accepts only the starting chapter. TO_END accepts a chapter found in the playlist
     * after the starting one. For TO_END_WRAP, the first non-starting playlist entry reached
     * returns true whatever chapter is being checked.
     */
    private fun inRequest(chapterBeingChecked: Chapter): Boolean {
        if (downloadRequest.type == DownloadRequest.Type.SINGLE && isStartingChapter(chapterBeingChecked)) {
            return true
        }

        Timber.d("Checking if $chapterBeingChecked is in request... Playlist has ${playlist.size} chapters.")

        var containsStartingChapter = false
        for (chapter in playlist) {
            if (isStartingChapter(chapter)) {
                Timber.d("Checking against starting chapter.")
                if (chapter == chapterBeingChecked) {
                    Timber.d("Starting chapter is the chapter being checked! Returning true!")
                    return true
                }

                containsStartingChapter = true
            } else {
                if (containsStartingChapter && downloadRequest.type == DownloadRequest.Type.TO_END && chapter == chapterBeingChecked) return true
                else if (downloadRequest.type == DownloadRequest.Type.TO_END_WRAP) return true
                else continue
            }
        }

        return false
    }

    /**
     * Called by ProgressResponseBody while bytes arrive and by alreadyDownloaded. Example: 512 of
     * 2048 bytes gives chapterPercentage 25; if 40 is already downloaded and the chapter's share
     * returns 0.1, contentPercentage is 40 + (25 * 0.1).toInt() = 42.
     */
    override fun update(download: Download, chapter: Chapter, bytesRead: Long, chapterSize: Long, done: Boolean) {
        chapterPercentage = if (chapterSize == 0L) 0 else (100 * bytesRead / chapterSize).toInt()
        contentPercentage = persistenceEngine.getDownloadedPercentage(content.id).toBlocking().first().toInt() + (chapterPercentage * persistenceEngine.getPercentageOfTotalSize(content.id, chapter.part, chapter.chapter).toBlocking().first()).toInt()

        downloadRequestManager.send(DownloadEvent(getRequest().id, false, DownloadEvent.DOWNLOAD_PROGRESS_UPDATE, null, content, chapter, chapterPercentage, contentPercentage))

        if (done) {
            val contentValues = ContentValues()
            // downloadLocation must already hold this chapter's file, which onNext sets before the
            // call runs.
            contentValues.put("path", downloadLocation!!.toURI().toString())
            contentValues.put("key", chapter.key)
            contentValues.put("playlistToken", chapter.playlistToken)
            contentValues.put("downloadStatus", DownloadStatus.DOWNLOADED.toString())
            persistenceEngine.update(downloadRequest.contentId, chapter, contentValues)

            downloadRequestManager.downloadComplete(download, content, chapter.toBuilder().downloadStatus(DownloadStatus.DOWNLOADED).url(downloadLocation!!.toURI().toString().replace("file:/", "file:///")).build(), chapterPercentage, contentPercentage)
        }
    }

    /**
     * Marks the chapter QUEUED in persistence just before onNext fetches it.
     */
    private fun queueChapter(chapter: Chapter) {
        val contentValues = ContentValues()
        contentValues.put("downloadStatus", DownloadStatus.QUEUED.name)
        persistenceEngine.update(content.id, chapter, contentValues)
    }

    private fun dequeueChapters() {
        // This takes one snapshot of the content's chapters, keeps those IsDownloadingOrQueued
        // accepts, and marks them NOT_DOWNLOADED in one update.
        persistenceEngine.getChapters(content.id).take(1).flatMap(FlattenChapterList)
                .filter(IsDownloadingOrQueued).toList()
                .subscribe(object : Observer<List<Chapter>> {
                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable) {
                        Timber.e(e, "Error dequeuing chapters.")
                    }

                    override fun onNext(chapters: List<Chapter>) {
                        val contentValues = ContentValues()
                        contentValues.put("downloadStatus", DownloadStatus.NOT_DOWNLOADED.name)
                        persistenceEngine.update(content, chapters, contentValues)
                    }
                })
    }

    /**
     * A request with part and chapter both -1 starts at the first playlist entry; otherwise the
     * starting chapter is the one matching both numbers.
     */
    private fun isStartingChapter(chapter: Chapter): Boolean {
        return if (downloadRequest.part == -1 && downloadRequest.chapter == -1) {
            chapter == playlist[0]
        } else {
            chapter.part == downloadRequest.part && chapter.chapter == downloadRequest.chapter
        }
    }

    /**
     * Gives true when at least one chapter is selected and the request's contentId equals the
     * argument; with no selected chapters it gives false.
     */
    operator fun contains(contentId: String): Boolean {
        for (chapter in chapters) {
            if (downloadRequest.contentId == contentId) return true
        }

        return false
    }

    /**
     * A 200 response yields the body. Any other code sends a failure event with a code picked from
     * 403, 404 and 401, removes the request and maps to null, which start turns into an empty
     * stream. The cast hides the nullable element type that map produces.
     */
    @Suppress("UNCHECKED_CAST")
    fun playlistFromApi(request: DownloadRequest): Observable<Playlist> {
        // The playlist is requested with the encryption module's chunk size alongside the license
        // id.
        val playlistRequest = PlaylistRequest(request.licenseId, EncryptionModule.CHUNK_SIZE)
        return audioEngineService.playlist(request.contentId, playlistRequest).map {
            when {
                it.code() == 200 -> it.body()
                else -> {
                    Timber.e("Playlist call failed: %s", it.message())
                    val downloadFailed = DownloadEvent(request.id, true, null, it.message(), content, Chapter(request.contentId,
                            request.part, request.chapter, 0, DownloadStatus.NOT_DOWNLOADED, 0, null, null, null))
                    when {
                        it.code() == 403 -> downloadFailed.code = AudioEngineEvent.FORBIDDEN
                        it.code() == 404 -> downloadFailed.code = AudioEngineEvent.AUDIO_NOT_FOUND
                        it.code() == 401 -> downloadFailed.code = AudioEngineEvent.UNAUTHORIZED
                        else -> downloadFailed.code = AudioEngineEvent.HTTP_ERROR
                    }
                    downloadRequestManager.send(downloadFailed)
                    downloadRequestManager.remove(downloadRequest)
                    null
                }
            }
        } as Observable<Playlist>
    }

    /**
     * Same handling as playlistFromApi, but for the content call; the event starts as
     * UNKNOWN_DOWNLOAD_ERROR and then receives a code from the status.
     */
    @Suppress("UNCHECKED_CAST")
    fun contentFromApi(request: DownloadRequest): Observable<Content> {
        return audioEngineService.content(request.contentId).map {
            when {
                it.code() == 200 -> it.body()!!.content
                else -> {
                    Timber.e("Error getting content: %s", it.message())
                    val downloadFailed = DownloadEvent(request.id, true, DownloadEvent.UNKNOWN_DOWNLOAD_ERROR, it.message(), content, Chapter(request.contentId,
                            request.part, request.chapter, 0, DownloadStatus.NOT_DOWNLOADED, 0, null, null, null))
                    when {
                        it.code() == 403 -> downloadFailed.code = AudioEngineEvent.FORBIDDEN
                        it.code() == 404 -> downloadFailed.code = AudioEngineEvent.AUDIO_NOT_FOUND
                        it.code() == 401 -> downloadFailed.code = AudioEngineEvent.UNAUTHORIZED
                        else -> downloadFailed.code = AudioEngineEvent.HTTP_ERROR
                    }
                    downloadRequestManager.send(downloadFailed)
                    downloadRequestManager.remove(downloadRequest)
                    null
                }
            }
        } as Observable<Content>
    }

    /**
     * Streams the whole body to the file; an IOException passes up to onNext's catch, and the
     * finally block still closes the sink and the response.
     */
    private fun writeResponseToFile(response: Response, downloadedFile: File) {
        try {
            sink = downloadedFile.sink().buffer()
            sink!!.writeAll(response.body()!!.source())
        } finally {
            sink?.close()
            response.close()
        }
    }

    /**
     * Clearing first keeps one progress interceptor on the shared builder, bound to this chapter;
     * without it, interceptors from earlier chapters would pile up and each would wrap the body
     * again.
     */
    private fun getClient(chapter: Chapter): OkHttpClient {
        okClientBuilder.networkInterceptors().clear()
        okClientBuilder.addNetworkInterceptor { chain ->
            val originalResponse = chain.proceed(chain.request())
            // This Download is passed as both the download and the listener that
            // ProgressResponseBody reports to.
            originalResponse.newBuilder().body(ProgressResponseBody(originalResponse.body()!!, this@Download, this@Download, chapter)).build()
        }

        return okClientBuilder.build()
    }

    private fun wifiConnected(): Boolean {
        val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val mWifi = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        return mWifi!!.isConnected
    }

    /**
     * Only requests restricted to Wi-Fi check connectivity; every other request is allowed.
     */
    private fun downloadAllowed(): Boolean {
        if (downloadRequest.restrictToWifi) {
            Timber.d("Checking if wifi is connected? %s", wifiConnected())
            return wifiConnected()
        }

        return true
    }

    fun getRequest(): DownloadRequest {
        return downloadRequest
    }

    fun isCancelled(): Boolean {
        return isCancelled
    }

    /**
     * Stores into the request field only; getRequest and the other members use the constructor's
     * downloadRequest.
     */
    fun setRequest(request: DownloadRequest?) {
        this.request = request
    }

    fun isPaused(): Boolean {
        return isPaused
    }

    fun isRunning(): Boolean {
        return isRunning
    }
}
