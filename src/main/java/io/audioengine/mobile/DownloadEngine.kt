package io.audioengine.mobile

import android.content.Context
import android.os.Environment
import java.io.File
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rx.Observable
import rx.schedulers.Schedulers
import timber.log.Timber

/**
 * The AudioEngine library exposes public operations through this class.
 *
 * @suppress
 */
@Singleton
class DownloadEngine @Inject internal constructor(private val context: Context, private val persistenceEngine: PersistenceEngine, private val downloadManager: DownloadRequestManager, private var requestBus: DownloadRequestBus, internal val storageManager: StorageManager) {

    init {
        // The subscription is made once, when this singleton is built, so every request sent on
        // the bus later reaches downloadManager for the engine's whole lifetime.
        requestBus.toObserverable()
                .subscribeOn(Schedulers.io())
                .filter { request ->
                    Timber.d("Already have request? ${downloadManager.haveRequest(request)}")
                    // Only START requests are dropped when the manager already holds the same
                    // request, so a repeated start cannot spawn a second download; pause, cancel
                    // and delete always pass through.
                    request.action != DownloadRequest.Action.START || !downloadManager.haveRequest(request)
                }
                .doOnError { e -> Timber.e(e, "Error on download request bus: ${e.message}") }
                .doOnNext { request -> Timber.d("Putting $request on request bus...") }
                .subscribe(downloadManager)
    }

    /**
     * Submits a download request.
     *
     * @param request a configured request
     * @return an Observable of download events for the request
     */
    @Deprecated("Will be removed in future release. Set Action on request and use submit(request: DownloadRequest)",
            ReplaceWith("submit(request: DownloadRequest)"))
    fun download(request: DownloadRequest): Observable<DownloadEvent> {
        Timber.i("Received ${request.type} download request for ${request.contentId}, ${request.part}, ${request.chapter}")
        // Same guard as submit, except that this path forces the action to START before sending,
        // overwriting whatever action the caller set.
        return if (!storageManager.isMoving(request.contentId)) {
            request.action = DownloadRequest.Action.START
            Timber.i("Sending request...")
            requestBus.send(request)
            events(request.contentId)
        } else {
            events(request.contentId)
                    .startWith(DownloadEvent(
                            request.id,
                            true,
                            DownloadEvent.UNKNOWN_DOWNLOAD_ERROR,
                            "Cannot download while move is in progress",
                            Content(request.contentId),
                            Chapter(request.contentId, request.part, request.chapter)
                    ))
        }
    }

    /**
     * Submits a download request.
     *
     * @param request a configured request
     * @return an Observable of download events for the request
     */
    fun submit(request: DownloadRequest): Observable<DownloadEvent> {
        Timber.i("Received ${request.type} download request for ${request.contentId}, ${request.part}, ${request.chapter}")
        // While storage for this content is moving, nothing is sent on the bus; the caller still
        // gets the live event stream, but it opens with a synthetic error event of type 41000.
        return if (!storageManager.isMoving(request.contentId)) {
            Timber.i("Sending request...")
            requestBus.send(request)
            events(request.contentId)
        } else {
            events(request.contentId)
                    .startWith(DownloadEvent(
                            request.id,
                            true,
                            DownloadEvent.UNKNOWN_DOWNLOAD_ERROR,
                            "Cannot download while move is in progress",
                            Content(request.contentId),
                            Chapter(request.contentId, request.part, request.chapter)
                    ))
        }
    }

    /**
     * Checks if a download already exists for the specified request.
     *
     * @return true if a download exists for the request
     * @suppress
     */
    fun exists(downloadRequest: DownloadRequest): Boolean {
        return downloadManager.exists(downloadRequest)
    }

    /**
     * Gets all active download requests.
     *
     * @suppress
     */
    fun downloadRequests(): List<DownloadRequest> {
        return downloadManager.downloadRequests()
    }

    /**
     * Gets the request for the specified download id.
     *
     * @param downloadId the download id
     * @suppress
     */
    fun downloadRequest(downloadId: String): DownloadRequest? {
        return downloadManager.downloadRequest(downloadId)
    }

    /**
     * Pause the provided download request.
     *
     * @param request the request to pause
     */
    @Deprecated("Will be removed in future release. Set Action on request and use submit(request: DownloadRequest)",
            ReplaceWith("submit(request: DownloadRequest)"))
    fun pause(request: DownloadRequest) {
        request.action = DownloadRequest.Action.PAUSE
        requestBus.send(request)
    }

    /**
     * Pauses all downloads.
     */
    fun pauseAll() {
        Timber.i("Received pause all request.")
        // The empty ids mean the request is not tied to any one content; PAUSE_ALL applies to
        // every download.
        val request = DownloadRequest("", "", DownloadRequest.Action.PAUSE_ALL)
        submit(request)
    }

    /**
     * Cancel the provided download request.
     *
     * @param request the request to cancel
     */
    @Deprecated("Will be removed in future release. Set Action on request and use submit(request: DownloadRequest)",
            ReplaceWith("submit(request: DownloadRequest)"))
    fun cancel(request: DownloadRequest) {
        request.action = DownloadRequest.Action.CANCEL
        requestBus.send(request)
    }

    /**
     * Cancels all download requests.
     */
    @Deprecated("Will be removed in future release. Set Action on request and use submit(request: DownloadRequest)",
            ReplaceWith("submit(request: DownloadRequest)"))
    fun cancelAll() {
        Timber.i("Received cancel all request.")
        // Goes through submit, so while a move is in progress for the empty content id, nothing is
        // sent.
        val request = DownloadRequest("", "", DownloadRequest.Action.CANCEL_ALL)
        submit(request)
    }

    /**
     * Deletes the supplied download request and any content accompanying it.
     *
     * @param request the download request
     */
    @Deprecated("Will be removed in future release. Set Action on request and use submit(request: DownloadRequest)",
            ReplaceWith("submit(request: DownloadRequest)"))
    fun delete(request: DownloadRequest) {
        request.action = DownloadRequest.Action.DELETE
        requestBus.send(request)
    }

    /**
     * Cancels all download requests, clears stored playback errors and deletes all downloaded content.
     *
     * Warning! Will purge all content downloaded
     */
    fun deleteAll() {
        // Cancelling first stops active transfers before their records and files are wiped below.
        cancelAll()
        Timber.i("Received delete all request.")
        // Stored playback errors are cleared along with the content, so errors left from deleted
        // items do not linger.
        val errorsPreferences = context.getSharedPreferences("PLAYBACK_ERRORS", Context.MODE_PRIVATE)
        errorsPreferences.edit().clear().apply()

        downloadManager.deleteAll()
        storageManager.deleteAllContent()

        // After the purge, a single event of type 40006 with a fresh random id is emitted to all
        // listeners.
        downloadManager.send(DownloadEvent(id = UUID.randomUUID().toString(), code = DownloadEvent.DELETE_ALL_CONTENT_COMPLETE))
    }

    /**
     * Gets the current download root directory for a specified content id.
     *
     * @param contentId content id
     * @return the current download root directory
     */
    fun getDownloadRoot(contentId: String): String {
        Timber.d("Getting root for %s", contentId)
        return storageManager.getCurrentRootPath(contentId)
    }

    /**
     * Sets the target root directory for download location.
     *
     * @param root the target root directory
     */
    fun setDownloadRoot(root: String) {
        storageManager.setAudioDir(root)
    }

    /**
     * Gets the current target root directory for download location
     *
     * @return the current directory
     */
    fun getDownloadRoot(): String {
        return storageManager.audioDir
    }

    /**
     * Move content to target root directory, unless the content is currently downloading.
     *
     * @param contentId content id
     * @param directory target root directory
     */
    fun move(contentId: String, directory: String) {
        // Blocks the calling thread until the persistence layer emits a first status, so this
        // should not be called where blocking is not allowed.
        getStatus(contentId).toBlocking().first().let {
            if (it == DownloadStatus.DOWNLOADING) {
                // Content that reports DOWNLOADING is left in place and the call returns without
                // any signal to the caller.
                return
            }
        }
        Timber.d("Request to move %s to %s", contentId, directory)
        // The move runs on the IO dispatcher and is not awaited, so this method returns before any
        // file has moved, and failures inside moveContent are not reported here.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                storageManager.moveContent(contentId, directory)
            }
        }
    }

    /**
     * Returns the content ids that have the given status.
     *
     * @return the list of content ids
     */
    operator fun get(status: DownloadStatus): Observable<List<String>> {
        return persistenceEngine.getContent(status)
    }

    /**
     * Gets the status of a particular content id.
     *
     * @param contentId the content id to query
     * @return the status
     */
    fun getStatus(contentId: String): Observable<DownloadStatus> {
        return persistenceEngine.status(contentId)
                // Reports paused content as downloading while one of its downloads is still running.
                .map { status: DownloadStatus ->
                    if (status == DownloadStatus.PAUSED) {
                        // Persisted PAUSED can lag behind a download that is still running; any
                        // running request for this content turns the reported status into
                        // DOWNLOADING.
                        val list = downloadRequests()
                        list.forEach { request ->
                            if (request.contentId == contentId) {
                                val download = downloadManager.getDownload(request)
                                if (download?.isRunning() == true) {
                                    return@map DownloadStatus.DOWNLOADING
                                }
                            }
                        }
                        return@map status
                    } else {
                        return@map status
                    }
                }
    }

    /**
     * Gets the status of a particular chapter.
     *
     * @param contentId the content id to query
     * @param part the part
     * @param chapter the chapter
     * @return the status
     */
    fun getStatus(contentId: String, part: Int, chapter: Int): Observable<DownloadStatus> {
        // The Chapter is built without a content id; the content is passed separately as its own
        // argument.
        return downloadManager.status(Content(contentId), Chapter(part = part, chapter = chapter))
    }

    /**
     * Get current progress percentage of content.
     *
     * @param contentId the content id to query
     */
    fun getProgress(contentId: String): Observable<Int> {
        // Emits the stored downloaded amount once as a starting value, so subscribers get a number
        // before any progress event arrives.
        val downloadedInitial = downloadManager.downloaded(contentId)
                .map { it.toInt() }
                .take(1)
        // concatWith only subscribes to live events after the single initial value, and only type
        // 42000 events carry content progress.
        return downloadedInitial.concatWith(downloadManager.events(contentId).filter { it.code == DownloadEvent.DOWNLOAD_PROGRESS_UPDATE }
                .map { it.contentPercentage })
    }

    /**
     * Get current progress percentage of chapter.
     *
     * @param contentId the content id
     * @param partNumber the part
     * @param chapterNumber the chapter
     */
    fun getProgress(contentId: String, partNumber: Int, chapterNumber: Int): Observable<Int> {
        // Every null check comes before the field access, so events without content or chapter are
        // dropped rather than throwing.
        return downloadManager.events(contentId).filter { event ->
            event.content != null && event.code != null && event.code == DownloadEvent.DOWNLOAD_PROGRESS_UPDATE && event.content.id == contentId && event.chapter != null && event.chapter.part == partNumber && event.chapter.chapter == chapterNumber
        }.map { it.chapterPercentage }
    }

    /**
     * Get observable of download events by content id.
     *
     * @param id the content id
     * @suppress
     */
    fun events(id: String): Observable<DownloadEvent> {
        return downloadManager.events(id)
    }

    /**
     * Get observable of all download events.
     *
     * @suppress
     */
    fun allEvents(): Observable<DownloadEvent> {
        return downloadManager.events()
    }

    @Deprecated("Should no longer be needed")
    fun migrateExternalStorage(): Boolean {
        val packageName = context.packageName

        // The old location was either the app's folder on shared external storage or internal
        // filesDir, depending on whether the SD card is mounted.
        val oldDir = if (storageManager.sdCardMounted(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC))) {
            val oldFile = Environment.getExternalStorageDirectory()
            File("${oldFile.absolutePath}${File.separator}Android${File.separator}data${File.separator}$packageName${File.separator}files${File.separator}audio")
        } else {
            val oldFile = context.filesDir
            File("${oldFile.absolutePath}/audio")
        }

        // Relocate all files from old to new location
        val newDirectory = File(storageManager.audioDir)
        // A null listing, such as when the old directory is missing, counts as success and returns
        // true.
        oldDir.list()?.forEach { filename ->
            val oldName = File(oldDir, filename)
            val newName = File(newDirectory, filename)
            // Stops at the first rename that fails, so files moved before that point stay in the
            // new directory and the rest stay in the old one.
            if (!oldName.renameTo(newName)) {
                return false
            }
        }
        return true
    }

    /**
     * Get observable of downloaded chapters for content
     */
    fun getChapters(id: String): Observable<List<Chapter>> {
        return persistenceEngine.getChapters(id)
    }

    internal fun resetAllDownloadStatus() {
        persistenceEngine.resetAllDownloadStatus()
    }
}
