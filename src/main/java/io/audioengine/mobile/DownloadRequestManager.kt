/*
 * Routes DownloadRequest actions that arrive through onNext to Download objects held in
 * downloadQueue, keyed by request equality, and turns progress calls into DownloadEvent objects
 * published on downloadEventBus. Chapter status and the audio root path are written through
 * persistenceEngine, and files are removed through storageManager. A request stays queued from
 * download() until remove() runs on full-content completion, on completion of a SINGLE request's
 * chapter, or on pause, cancel or failure. After that, an equal request can be queued again. Every
 * event goes through send(), which hands error events to downloadFailed; that method follows up
 * with a non-error cancelled event, so it does not loop.
 */
package io.audioengine.mobile

import android.content.Context
import io.audioengine.mobile.DownloadRequest.Action

import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

import rx.Observable
import rx.Observer

import timber.log.Timber

@Singleton
internal class DownloadRequestManager @Inject
constructor(
    private val context: Context,
    private val persistenceEngine: PersistenceEngine,
    private val audioEngineService: AudioEngineService,
    private val storageManager: StorageManager,
    private val downloadEventBus: DownloadEventBus,
    private val downloadQueue: DownloadQueue) : Observer<DownloadRequest> {

    // Duplicates are judged by DownloadRequest equality. A duplicate gets the shared event stream
    // for its id, prefixed with a CHAPTER_ALREADY_DOWNLOADING error. That error reaches only this
    // subscriber and does not pass through send(), so the existing download is neither removed nor
    // failed.
    internal fun download(downloadRequest: DownloadRequest): Observable<DownloadEvent> {
        if (!downloadQueue.containsKey(downloadRequest)) {

            Timber.d("Preparing download...")

            val download = Download(
                context,
                audioEngineService,
                persistenceEngine,
                this,
                storageManager,
                downloadRequest)

            Timber.d("Adding $downloadRequest to download queue")
            // From this point downloading(request) and getDownload(request) see the new entry,
            // before start() runs.
            downloadQueue.put(downloadRequest, download)

            Timber.i("Queuing download...")
            return download.start()

        }

        Timber.w("Already have similar download request. Sending download error event.")
        return events(downloadRequest.id).startWith(
            DownloadEvent(
                downloadRequest.id,
                true,
                DownloadEvent.CHAPTER_ALREADY_DOWNLOADING,
                "Download request already exists for this content.",
                Content(downloadRequest.contentId),
                Chapter(downloadRequest.contentId, downloadRequest.part, downloadRequest.chapter)))
    }

    // Scans the keys with == and returns the mapped Download for the first match, or null when
    // none matches.
    internal fun getDownload(downloadRequest: DownloadRequest): Download? {
        val requests = downloadQueue.keys()
        while (requests.hasMoreElements()) {
            val key = requests.nextElement()
            if (key == downloadRequest) {
                Timber.d("Found download request in downloads...")
                return downloadQueue[key]
            }
        }

        return null
    }

    // Counts a download only when it both contains the chapter and reports isRunning(), so a
    // queued but stopped Download yields false.
    fun downloading(chapter: Chapter): Boolean {
        val downloads = downloadQueue.elements()
        while (downloads.hasMoreElements()) {
            val download = downloads.nextElement()
            if (download.contains(chapter) && download.isRunning()) {
                return true
            }
        }

        return false
    }

    // Checks presence in the queue only, not whether the download is running; haveRequest adds
    // that check.
    fun downloading(downloadRequest: DownloadRequest): Boolean {
        val requests = downloadQueue.keys()
        while (requests.hasMoreElements()) {
            val request = requests.nextElement()
            if (request == downloadRequest) {
                Timber.d("Found download request in downloads...")
                return true
            }
        }
        return false
    }

    // With no queued Download, the persisted DOWNLOADING or QUEUED chapters in the request's
    // range, as built by getChapters, are marked PAUSED instead.
    fun pause(request: DownloadRequest) {
        if (downloading(request)) {
            Timber.d("Found download request in downloads... Getting and pausing.")
            val download = getDownload(request)
            download?.pause()
        } else {
            for (chapter in getChapters(request)) {
                if (chapter.downloadStatus === DownloadStatus.DOWNLOADING || chapter.downloadStatus === DownloadStatus.QUEUED) {
                    Timber.d("Updating %s status to PAUSED.", chapter)
                    updateStatus(request.contentId, chapter, DownloadStatus.PAUSED)
                }
            }
        }
    }

    // Removes files and persisted records for the whole content named by request.contentId, not
    // just the requested chapter, whether or not a download was queued.
    fun cancel(request: DownloadRequest) {
        val content = Content.Builder().id(request.contentId).build()

        if (downloading(request)) {
            val download = getDownload(request)
            download?.cancel()
        } else {
            persistenceEngine.delete(content)
        }

        storageManager.delete(content)
        persistenceEngine.delete(content)
    }

    fun events(): Observable<DownloadEvent> {
        return downloadEventBus.toObserverable()
    }

    // A null id passes every event. Otherwise an event matches on its own id or on its content id.
    // For example, events("x") also passes an event whose id is null but whose content.id is "x".
    fun events(id: String?): Observable<DownloadEvent> {
        return downloadEventBus
            .toObserverable()
            .filter { (eventId, _, _, _, content, _, _, _) ->
                id == null || eventId != null && eventId == id || content != null && content.id != null && content.id == id
            }
    }

    // Subscribers see the error event before downloadFailed removes the request and sends the
    // cancelled event.
    fun send(downloadEvent: DownloadEvent) {
        downloadEventBus.send(downloadEvent)

        if (downloadEvent.isError) {
            downloadFailed(downloadEvent)
        }
    }

    // Applies the status to every chapter of the content and returns the Int that updateChapters
    // returns.
    fun updateStatus(content: Content, status: DownloadStatus): Int {
        return persistenceEngine.updateChapters(
            content,
            DatabaseHelper.ChapterBuilder().downloadStatus(status).build())
    }

    // The !! operators throw NullPointerException when contentId or chapter is null.
    fun updateStatus(contentId: String?, chapter: Chapter?, status: DownloadStatus): Int {
        return persistenceEngine.update(
            contentId!!,
            chapter!!,
            DatabaseHelper.ChapterBuilder().downloadStatus(status).build())
    }

    fun remove(downloadRequest: DownloadRequest) {
        Timber.d("Removing $downloadRequest from request queue")
        downloadQueue.remove(downloadRequest)
    }

    // Content status is read with toBlocking().first(), which blocks the calling thread until
    // persistenceEngine emits. When that status is DOWNLOADED, a content-complete event follows
    // the chapter one and the request is removed. Separately, a SINGLE request is removed once its
    // own part and chapter finish, even if the content is not fully downloaded.
    fun downloadComplete(download: Download, content: Content, chapter: Chapter, chapterPercentage: Int, contentPercentage: Int) {
        val event = DownloadEvent(
            download.getRequest()?.id,
            false,
            DownloadEvent.CHAPTER_DOWNLOAD_COMPLETED,
            "Chapter download complete.",
            content, chapter, chapterPercentage, contentPercentage)

        persistenceEngine.setCurrentAudioRoot(content.id, storageManager.getAudioDir(content.id).absolutePath)
        send(event)

        if (persistenceEngine.status(content.id).toBlocking().first() === DownloadStatus.DOWNLOADED) {
            val contentCompleteEvent = DownloadEvent(
                download.getRequest()?.id,
                false,
                DownloadEvent.CONTENT_DOWNLOAD_COMPLETED,
                "Content download complete.",
                content, chapter, chapterPercentage, contentPercentage)

            send(contentCompleteEvent)
            download.getRequest()?.let { remove(it) }
        }

        if (download.getRequest()?.type === DownloadRequest.Type.SINGLE
            && download.getRequest()?.part == chapter.part
            && download.getRequest()?.chapter == chapter.chapter) {

            download.getRequest()?.let { remove(it) }
        }
    }

    // Status and audio root are persisted before DOWNLOAD_STARTED is sent, so listeners that query
    // status on the event already read DOWNLOADING.
    fun downloadStarted(downloadRequest: DownloadRequest, chapter: Chapter, chapterPercentage: Int, contentPercentage: Int) {
        updateStatus(downloadRequest.contentId, chapter, DownloadStatus.DOWNLOADING)
        persistenceEngine.setCurrentAudioRoot(downloadRequest.contentId, storageManager.getAudioDir(downloadRequest.contentId).absolutePath)

        send(
            DownloadEvent(
                downloadRequest.id,
                false,
                DownloadEvent.DOWNLOAD_STARTED,
                "Download started.",
                Content(downloadRequest.contentId),
                chapter,
                chapterPercentage,
                contentPercentage))
    }

    // The request leaves the queue first, so a later START for an equal request creates a new
    // Download. The given chapter and any DOWNLOADING or QUEUED chapters in the request's range
    // are set to PAUSED and their files deleted. An IOException on delete is printed and skipped,
    // and the rest of the steps still run.
    fun downloadPaused(downloadRequest: DownloadRequest, chapter: Chapter?) {
        Timber.d("Download paused. Removing request.")

        remove(downloadRequest)

        if (chapter != null) {
            updateStatus(downloadRequest.contentId, chapter, DownloadStatus.PAUSED)

            try {
                storageManager.delete(Chapter(downloadRequest.contentId, chapter.part, chapter.chapter))
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        // The chapter already set to PAUSED above fails the status check here, so it is not
        // deleted a second time.
        for (c in getChapters(downloadRequest)) {
            if (c.downloadStatus === DownloadStatus.DOWNLOADING || c.downloadStatus === DownloadStatus.QUEUED) {
                updateStatus(downloadRequest.contentId, c, DownloadStatus.PAUSED)

                try {
                    storageManager.delete(Chapter(downloadRequest.contentId, c.part, c.chapter))
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        }

        send(
            DownloadEvent(
                downloadRequest.id,
                false,
                DownloadEvent.DOWNLOAD_PAUSED,
                "Download paused.",
                Content(downloadRequest.contentId),
                chapter))
    }

    fun downloadFailed(downloadEvent: DownloadEvent) {
        // The event id is matched against queued request ids, and any match is removed.
        val request = downloadRequest(downloadEvent.id)
        request?.let { remove(it) }

        // Events without content or chapter (e.g. from onError) have no chapter status to reset
        val failedContent = downloadEvent.content
        val failedChapter = downloadEvent.chapter
        if (failedContent != null && failedChapter != null) {
            updateStatus(failedContent.id, failedChapter, DownloadStatus.NOT_DOWNLOADED)
        }

        // Send a message that the download was cancelled because of a previous error.
        send(
            DownloadEvent(
                downloadEvent.id,
                false,
                DownloadEvent.DOWNLOAD_CANCELLED,
                "Download cancelled because of previous error.",
                downloadEvent.content,
                downloadEvent.chapter))
    }

    // Unlike cancel(), this only removes the request and reports the cancellation; it touches no
    // files or records.
    fun downloadCancelled(downloadRequest: DownloadRequest, content: Content) {
        remove(downloadRequest)

        send(
            DownloadEvent(
                downloadRequest.id,
                false,
                DownloadEvent.DOWNLOAD_CANCELLED,
                "Download cancelled.",
                content,
                Chapter(downloadRequest.contentId, downloadRequest.part, downloadRequest.chapter)))
    }

    // A running download is cancelled before any file is deleted. The outcome is reported as one
    // event carrying the requested chapter. When that event has isError true, send() then runs
    // downloadFailed, which resets the chapter to NOT_DOWNLOADED and sends DOWNLOAD_CANCELLED.
    fun delete(request: DownloadRequest) {
        var message = "A download error has occurred"
        var code: Int
        var error: Boolean

        val content = Content.Builder().id(request.contentId).build()
        val chapter = Chapter.Builder()
            .contentId(request.contentId)
            .part(request.part)
            .chapter(request.chapter)
            .build()

        if (downloading(request)) {
            val download = getDownload(request)
            download?.cancel()
        }

        when (request.type) {

            DownloadRequest.Type.SINGLE -> // deletes only a single chapter
                try {
                    storageManager.delete(chapter)
                    persistenceEngine.resetDownloadStatus(
                        request.contentId,
                        request.part,
                        request.chapter)

                    message = "Delete complete."
                    code = DownloadEvent.DELETE_COMPLETE
                    error = false
                } catch (e: IOException) {
                    Timber.e(e, "Error deleting chapter: %s", e.message)

                    if (e.message != null) {
                        message = e.message!!
                    }

                    code = DownloadEvent.UNKNOWN_DOWNLOAD_ERROR
                    error = true
                }
            // Removes every file and persisted record of the content, whatever part and chapter
            // the request names.
            DownloadRequest.Type.TO_END_WRAP -> {
                storageManager.delete(content)
                persistenceEngine.delete(content)

                message = "Delete complete."
                code = DownloadEvent.DELETE_COMPLETE
                error = false
            }
            // Walks the persisted chapters in stored order. Deletion starts at the requested part
            // and chapter and continues to the end, stopping at the first IOException.
            DownloadRequest.Type.TO_END -> {
                error = false

                var chapterFound = false
                var deleteFailed = false

                val iterator = persistenceEngine.getChapters(request.contentId).toBlocking().first().iterator()

                while (iterator.hasNext()) {
                    val c = iterator.next()

                    // Once chapterFound is set, every later chapter is deleted regardless of its
                    // part or chapter.
                    if (chapterFound || request.part == c.part && request.chapter == c.chapter) {
                        try {
                            storageManager.delete(c)
                            persistenceEngine.resetDownloadStatus(request.contentId, c.part, c.chapter)

                            chapterFound = true
                        } catch (e: IOException) {
                            Timber.e(e, "Error deleting chapter: %s", e.message)

                            if (e.message != null) {
                                message = e.message!!
                            }

                            error = true
                            deleteFailed = true
                            break
                        }
                    }
                }

                when {
                    chapterFound -> {
                        message = "Delete complete."
                        code = DownloadEvent.DELETE_COMPLETE
                        error = false
                    }
                    !deleteFailed -> {
                        code = AudioEngineEvent.CHAPTER_NOT_FOUND
                        message = "Supplied chapter not found."
                        error = true
                    }
                    else -> code = DownloadEvent.UNKNOWN_DOWNLOAD_ERROR
                }
            }
            else -> {
                code = DownloadEvent.UNKNOWN_DOWNLOAD_ERROR
                error = false
            }
        }

        send(DownloadEvent(
            request.id,
            error,
            code,
            message,
            content,
            chapter))
    }

    override fun onCompleted() {}

    // The event carries no id, content or chapter, so downloadFailed removes nothing by id match
    // and resets no chapter status.
    override fun onError(e: Throwable) {
        Timber.e(e, "Error processing download event: " + e.message)
        send(
            DownloadEvent(
                null,
                true,
                DownloadEvent.UNKNOWN_DOWNLOAD_ERROR,
                e.message))
    }

    // Actions are compared by identity, and any action not listed is ignored. The Observable
    // returned by download() is dropped, so progress reaches callers only through events().
    // PAUSE_ALL and CANCEL_ALL loop over the copy from downloadRequests(), so removals during the
    // loop do not disturb it.
    override fun onNext(request: DownloadRequest) {
        Timber.d("Got ${request.action} request.")
        if (request.action === Action.START) {
            download(request)
        } else if (request.action === Action.PAUSE) {
            pause(request)
        } else if (request.action === Action.PAUSE_ALL) {
            for (dr in downloadRequests()) {
                pause(dr)
            }
        } else if (request.action === Action.CANCEL) {
            cancel(request)
        } else if (request.action === Action.CANCEL_ALL) {
            for (dr in downloadRequests()) {
                cancel(dr)
            }
        } else if (request.action === Action.DELETE) {
            delete(request)
        }
    }

    // Returns true only when an equal request is queued and its Download is running; a queued but
    // paused request gives false.
    internal fun haveRequest(requestToCheck: DownloadRequest): Boolean {
        Timber.d("Checking if $requestToCheck already exists...")
        for (r in downloadRequests()) {
            if (r == requestToCheck) {
                val download = getDownload(requestToCheck)
                if (download != null && download.isRunning()) {
                    Timber.i("Already have $requestToCheck and it is running")
                    return true
                }
            }
        }
        return false
    }

    // Builds the chapter list with the requested chapter first. SINGLE stops at it, and TO_END
    // adds the chapters after it. TO_END_WRAP collects earlier chapters in order and then inserts
    // the later ones right after the requested one. For stored chapters A, B, C, D and a request
    // for C, it gives C, D, A, B. Without a match, SINGLE and TO_END give an empty list and
    // TO_END_WRAP gives all chapters in stored order.
    private fun getChapters(request: DownloadRequest): List<Chapter> {
        val chapters: MutableList<Chapter> = ArrayList()
        var chapterFound = false
        var position = 0

        val results = persistenceEngine
            .getChapters(request.contentId)
            .toBlocking()
            .first()

        for (chapter in results) {
            if (chapter.part() == request.part
                && chapter.chapter() == request.chapter) {

                chapters.add(0, chapter)
                chapterFound = true
                position = 1

                if (request.type === DownloadRequest.Type.SINGLE) {
                    break
                }

            } else if (request.type === DownloadRequest.Type.TO_END && chapterFound
                || request.type === DownloadRequest.Type.TO_END_WRAP) {

                // Before the match, position counts the earlier chapters appended in order. The
                // match resets it to 1, so later chapters go directly after the requested one.
                chapters.add(position, chapter)
                position++
            }
        }

        return chapters
    }

    internal fun downloadRequests(): List<DownloadRequest> {
        // Copies the keys, so callers may remove requests while iterating the result.
        return ArrayList(downloadQueue.keys)
    }

    // Linear search that returns the first queued request whose id equals downloadId, or null when
    // none does.
    fun downloadRequest(downloadId: String?): DownloadRequest? {
        for (downloadRequest in downloadRequests()) {
            if (downloadRequest.id == downloadId) {
                return downloadRequest
            }
        }

        return null
    }

    fun status(contentId: String): Observable<DownloadStatus> {
        return persistenceEngine.status(contentId)
    }

    fun status(content: Content, chapter: Chapter): Observable<DownloadStatus> {
        return persistenceEngine.status(content, chapter)
    }

    fun downloaded(contentId: String): Observable<Float> {
        return persistenceEngine.getDownloadedPercentage(contentId)
    }

    fun size(contentId: String): Observable<Long> {
        return persistenceEngine.size(contentId)
    }

    fun deleteAll() {
        persistenceEngine.clear()
    }

    // Uses the same equality test as downloading(request), applied to a copy of the keys.
    fun exists(downloadRequest: DownloadRequest): Boolean {
        return downloadRequests().contains(downloadRequest)
    }
}
