/*
 * Decides where content audio lives on disk and keeps the persisted chapter URLs and audio roots
 * in step with the files. A content's path comes from the audio root stored by the persistence
 * engine. Without one, it falls back to an audio folder that preferences can override, under
 * external storage when mounted and internal storage otherwise. moveContent records the content id
 * in the synchronized moving list, and the delete and sync methods check that list before touching
 * files. revertMove undoes a move by copying files back and repointing chapters. Results and
 * refusals are published as DownloadEvents on the shared bus rather than returned or thrown.
 */
package io.audioengine.mobile

import android.content.Context
import android.content.SharedPreferences
import android.os.Environment
import androidx.preference.PreferenceManager
import java.io.File
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import okio.buffer
import okio.sink
import okio.source
import rx.Observable
import rx.Observer
import rx.schedulers.Schedulers
import timber.log.Timber

/**
 * Collaborates to store audio and log event progress.
 *
 * @property downloadEventBus        the event bus
 * @property persistenceEngine       the database connector that enables saving and querying
 */
@Singleton
class StorageManager @Inject constructor(
        private val context: Context,
        internal val downloadEventBus: DownloadEventBus,
        internal val persistenceEngine: PersistenceEngine) : CoroutineScope {

    /**
     * Coroutines in this scope run on the main dispatcher and are cancelled with job; job is
     * lateinit, so it must be assigned before this is read.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    lateinit var job: Job

    companion object {
        val AUDIO_ROOT_DIR = "root-dir"
        val DB_DIR = "db"
        val THUMBS_DIR = "thumbnails"
        val AUDIO_DIR = "audio"
        /**
         * This is 10 × 1048576 bytes, i.e. 10 MiB (10,485,760 bytes).
         */
        val LOW_STORAGE_THRESHOLD: Long = 10L * 1048576
    }

    /** A list of content ids that are being moved. */
    internal val moving = arrayListOf<String>()

    private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * The root is resolved on every read, so it falls back to internal storage whenever external
     * storage stops reporting MEDIA_MOUNTED.
     */
    private val rootDir: String
        get() = if (sdCardMounted(context.getExternalFilesDir(null))) {
                context.getExternalFilesDir(null).toString()
            } else {
                context.filesDir.absolutePath
            }

    val dbDir: String
        get() = "$rootDir${File.separator}$DB_DIR"

    /**
     * A folder saved with setAudioDir takes precedence; otherwise the default is <rootDir>/audio.
     */
    val audioDir: String
        get() = prefs.getString(AUDIO_ROOT_DIR, "$rootDir${File.separator}$AUDIO_DIR") ?: "$rootDir${File.separator}$AUDIO_DIR"

    fun setAudioDir(value: String) {
        prefs.edit().putString(AUDIO_ROOT_DIR, value).apply()
    }

    /**
     * A null directory, which getExternalFilesDir returns when shared storage is unavailable,
     * counts as not mounted.
     */
    fun sdCardMounted(externalFilesDir: File?): Boolean {
        externalFilesDir?.let {
            val state = Environment.getExternalStorageState(externalFilesDir)
            return Environment.MEDIA_MOUNTED == state
        }
        return false
    }

    fun getAudioDir(contentId: String): File {
        return File(getCurrentRootPath(contentId))
    }

    fun getCurrentRootPath(contentId: String): String {
        // This blocks on the first stored root; without one it builds <audioDir>/<contentId>/,
        // e.g. /files/audio/abc/, with a trailing separator.
        return persistenceEngine.getAudioRoot(contentId).toBlocking().first() ?: "$audioDir${File.separator}$contentId${File.separator}"
    }

    fun getPath(contentId: String, part: Int, chapter: Int): String {
        // For "abc", part 1, chapter 2, the file is abc-1-2.mp3 under the current root.
        return "${getCurrentRootPath(contentId)}${File.separator}$contentId-$part-$chapter.mp3"
    }

    @Throws(IOException::class)
    fun getChapterFile(contentId: String, chapter: Chapter): File {
        val chapterFile = File(getCurrentRootPath(contentId)
                + File.separator
                + getChapterFileName(contentId, chapter))
        // The chapter's folder is created as a side effect, so even chapterExists can leave empty
        // directories behind.
        if (!chapterFile.parentFile.exists() && !chapterFile.parentFile.mkdirs()) {
            throw IOException("Unable to create directory: " + chapterFile.absolutePath)
        }
        return chapterFile
    }

    fun chapterExists(content: Content, chapter: Chapter): Boolean {
        return try {
            val chapterFile = getChapterFile(content.id, chapter)
            chapterFile.exists()
        } catch (e: IOException) {
            false
        }
    }

    fun isMoving(contentId: String): Boolean {
        // ArrayList is not thread-safe, so every read and write of moving holds its monitor.
        synchronized(moving, { return moving.contains(contentId) })
    }

    private fun isCurrent(contentId: String, directory: String): Boolean {
        // This is a plain string comparison: the same folder with and without a trailing separator
        // does not match.
        return getCurrentRootPath(contentId) == directory
    }

    suspend fun moveContent(contentId: String, directory: String): Observable<DownloadEvent> {
        // The source root is read before setNewAudioRoot records the destination.
        val sourcePath = getCurrentRootPath(contentId)
        val sourceDirectory = File(sourcePath)
        // For directory /sd/books and id abc the destination is /sd/books/abc/, the
        // trailing-separator form the copier's concatenation needs.
        val destinationPath = "$directory${File.separator}$contentId${File.separator}"
        val destinationDirectory = File(destinationPath)
        // A content that is already moving or already rooted at the destination is refused with an
        // error event; either way the caller receives the bus observable.
        if (!isMoving(contentId) && !isCurrent(contentId, destinationPath)) {
            persistenceEngine.setNewAudioRoot(contentId, destinationPath)
            val contentRx = Content(id = contentId)
            synchronized(moving, {
                moving.add(contentId)
            })
            // The files are moved on the IO dispatcher; progress is reported on the event bus.
            withContext(Dispatchers.IO, MoveContentTask(
                    storageManager = this,
                    contentId = contentId,
                    content = contentRx,
                    sourcePath = sourcePath,
                    destinationPath = destinationPath,
                    destinationDirectory = destinationDirectory,
                    sourceDirectory = sourceDirectory))
        } else {
            downloadEventBus.send(DownloadEvent(
                    isError = true,
                    code = DownloadEvent.CONTENT_MOVE_ERROR,
                    message = "Already moved or in progress of moving.",
                    content = Content(id = contentId)))
        }
        return downloadEventBus.toObserverable()
    }

    /**
     * File lengths are summed recursively, and a missing, unreadable or empty folder counts as 0;
     * a 3-byte file plus a subfolder holding a 5-byte file gives 8.
     */
    fun folderSize(directory: File): Long {
        var length: Long = 0

        if (!directory.exists()) {
            return length
        }
        if (directory.listFiles() == null) {
            return length
        }
        if (directory.listFiles().isEmpty()) {
            return length
        }

        for (file in directory.listFiles()) {
            length += if (file.isFile)
                file.length()
            else
                folderSize(file)
        }
        return length
    }

    /**
     * Copies the audio in [destDir] back to [sourceDir], points the chapters at the copies
     * and removes [destDir].
     */
    internal fun revertMove(sourceDir: File, destDir: File) {
        if (destDir.exists() && destDir.listFiles() != null && destDir.listFiles().isNotEmpty()) {
            for (f in destDir.listFiles()) {
                // Each destination file is matched to a chapter by its absolute path prefixed with
                // %, blocking on the first result; files with no match are simply deleted.
                val chapter =
                        persistenceEngine.chapterByLocation("%" + f.absolutePath).toBlocking().first()
                if (chapter != null) {
                    val contentId = chapter.contentId
                    contentId?.let {
                        val file = File(sourceDir.absolutePath + File.separator + f.name)
                        // The sink replaces any same-named file in sourceDir, and the chapter URL
                        // is then pointed at that copy.
                        file.sink().buffer().use { out ->
                            f.source().use { source ->
                                if (file.exists()) {
                                    out.writeAll(source)
                                }
                            }
                        }
                        persistenceEngine.update(contentId, chapter.toBuilder()
                                .url(file.toURI().toString()).build())
                        // The audio root is rewritten only when it differs from the source
                        // folder's absolute path.
                        if (persistenceEngine.getAudioRoot(contentId).toBlocking().first() != sourceDir.absolutePath) {
                            persistenceEngine.setCurrentAudioRoot(contentId, sourceDir.absolutePath)
                        }
                    }
                }
                f.delete()
            }
            destDir.deleteRecursively()
        }
    }

    internal fun getChapterFileName(contentId: String?, chapter: Chapter): String {
        // For example abc-1-3.mp3; a null contentId is rendered as the text null.
        return "$contentId-${chapter.part}-${chapter.chapter}.mp3"
    }

    /**
     * Removes the audio file associated with the Chapter reference.
     *
     * @param chapter   Chapter to identify audio to remove
     */
    @Throws(IOException::class)
    fun delete(contentId: String, chapter: Chapter) {
        // During a move the delete is refused with an error event instead of an exception.
        if (!isMoving(contentId)) {
            val audioFile = getChapterFile(contentId, chapter)
            delete(audioFile)
        } else {
            downloadEventBus.send(DownloadEvent(
                    isError = true,
                    code = DownloadEvent.CONTENT_MOVE_ERROR,
                    message = "Cannot delete while move is in progress.",
                    content = Content(id = contentId)))
        }
    }

    @Throws(IOException::class)
    fun delete(chapter: Chapter) {
        // This overload does not consult moving, and a chapter with no contentId is ignored; the
        // chapter's folder is removed once its last file is gone.
        val contentId = chapter.contentId
        contentId?.let {
            val audioFile = getChapterFile(contentId, chapter)
            val parent = audioFile.parentFile
            if (audioFile.exists()) {
                Timber.d("Deleting chapter file ${audioFile.absolutePath}...")
                if (audioFile.delete()) {
                    if (parent.isDirectory && parent.list().isEmpty()) {
                        parent.delete()
                    }
                }
            }
        }
    }

    /**
     * Removes all audio file associated with the Content reference.
     * @param content   Content to identify audio to remove
     */
    fun delete(content: Content) {
        if (!isMoving(content.id)) {
            // Removes the content's whole current root folder.
            delete(getAudioDir(content.id))
        } else {
            downloadEventBus.send(DownloadEvent(
                    isError = true,
                    code = DownloadEvent.CONTENT_MOVE_ERROR,
                    message = "Cannot delete while move is in progress.",
                    content = content))
        }
    }

    /**
     * Remove all downloaded audio
     */
    fun deleteAllContent() {
        // The whole audio folder is deleted without checking moving.
        delete(File(audioDir))
    }

    /**
     * Deletion runs depth first, because File.delete fails on a directory that still has children.
     */
    private fun delete(file: File) {
        if (file.exists()) {
            if (file.isDirectory) {
                for (childFile in file.listFiles()) {
                    if (childFile != null) {
                        delete(childFile)
                    }
                }
                file.delete()
            }
            if (file.isFile) {
                file.delete()
            }
        }
    }

    fun convertOldChapterUrls() {
        // Only the first emitted list is used; on an IO thread each chapter's URL is rewritten to
        // the file: URI of its expected local file, and chapters without a contentId are skipped.
        persistenceEngine
                .v3Chapters()
                .take(1)
                .flatMap { list -> Observable.from(list) }
                .subscribeOn(Schedulers.io())
                .subscribe(object : Observer<Chapter> {
                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable) {
                        Timber.e(e, "Error converting old chapters: %s", e.message)
                    }

                    override fun onNext(chapter: Chapter) {
                        chapter.contentId?.let {
                            val localChapter =
                                    chapter.toBuilder().url(getChapterFile(it, chapter).toURI()
                                            .toString())
                                            .build()
                            persistenceEngine.update(it, localChapter)
                        }
                    }
                })
    }

    /**
     * This method focuses on keeping the database information about audio location stored
     * accurately.
     */
    fun syncAudioLocations() {
        // Each record from the first emission is rolled back from newLocation to currentLocation
        // unless that content is moving at that moment.
        persistenceEngine.getCorruptAudio()
                .subscribeOn(Schedulers.io())
                .take(1)
                .subscribe(
                        { audioRoot ->
                            Timber.d("Reverting move of %s", audioRoot)
                            if (!isMoving(audioRoot.contentId)) {
                                revertMove(File(audioRoot.currentLocation), File(audioRoot.newLocation))
                            }
                        },
                        SyncAudioLocationsErrorHandler,
                        SyncAudioLocationsDoneHandler)
    }
}
