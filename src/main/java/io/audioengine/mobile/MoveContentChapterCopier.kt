/*
 * Moves one content item's chapter audio from the task's source path to its destination path, one
 * chapter at a time, and reports each step on the storage manager's event bus. It receives the
 * chapter list as an RxJava Action1 and reads every path and collaborator from the shared
 * MoveContentTask. For each source file that exists, it copies the bytes through a
 * MoveProgressSource, deletes the original and repoints the stored chapter. The first failure ends
 * the move with an error event and a rollback under the moving lock. Otherwise the content's audio
 * root is switched and the source tree is removed.
 */
package io.audioengine.mobile

import java.io.File
import okio.BufferedSink
import okio.Source
import okio.buffer
import okio.sink
import okio.source
import rx.functions.Action1
import timber.log.Timber

internal class MoveContentChapterCopier(
        private val work: MoveContentTask): Action1<List<Chapter>> {

    /**
     * Events go out in this order: one CONTENT_MOVE_STARTED, then for each copied chapter its
     * progress events and one CHAPTER_MOVE_COMPLETE, and finally either CONTENT_MOVE_COMPLETE or a
     * single CONTENT_MOVE_ERROR.
     */
    override fun call(chapters: List<Chapter>) {
        work.storageManager.downloadEventBus.send(DownloadEvent(
                isError = false,
                code = DownloadEvent.CONTENT_MOVE_STARTED,
                message = "Content move started.",
                content = work.content)
        )
        for (chapter in chapters) {
            // Paths are joined by plain concatenation, so both roots must already end with a
            // separator, as in "/sd/abc/" + "abc-1-2.mp3".
            val file = File(work.sourcePath + work.storageManager.getChapterFileName(work.contentId, chapter))
            // A missing source file is only logged: that chapter keeps its stored URL and the loop
            // goes on to the next one.
            if (!file.exists()) {
                Timber.w("Source file ${file.absolutePath} does not exist.")
            } else {
                val sink = File(work.destinationPath + work.storageManager.getChapterFileName(work.contentId, chapter))



                // A parent folder that is absent and cannot be created aborts the whole move, not
                // just this chapter.
                if (!sink.parentFile.exists() && !sink.parentFile.mkdirs()) {
                    Timber.e("Exception moving audio: Cannot create destination file.")
                    work.storageManager.downloadEventBus.send(DownloadEvent(
                            isError = true,
                            code = DownloadEvent.CONTENT_MOVE_ERROR,
                            message = "Cannot create destination file.",
                            content = work.content,
                            chapter = chapter)
                    )
                    // Frees the content id and rolls back under the same lock so isMoving cannot
                    // see a half-reverted state; the move then ends without the final cleanup.
                    synchronized(work.storageManager.moving, {
                        work.storageManager.moving.remove(work.contentId)
                        work.storageManager.revertMove(work.sourceDirectory, work.destinationDirectory)
                    })
                    return

                } else {
                    // These are declared outside the try so the catch block can close whichever
                    // stream was opened before the failure.
                    var out: BufferedSink? = null
                    var source: Source? = null
                    try {
                        out = sink.sink().buffer()
                        source = file.source()
                        val progressSource = MoveProgressSource(work.content,
                                chapter, file, object : MoveProgressListener {
                            override fun update(content: Content,
                                                chapter: Chapter,
                                                bytesRead: Long,
                                                contentLength: Long,
                                                done: Boolean) {
                                // Whole-content progress is the destination's share of both
                                // folders' combined size, recomputed by walking both trees on each
                                // callback; 30 MB moved and 70 MB left gives ceil(30 / 100 * 100)
                                // = 30.
                                val destSize = work.storageManager.folderSize(work.destinationDirectory).toFloat()
                                val sourceSize = work.storageManager.folderSize(work.sourceDirectory)
                                // If both folders are empty the division yields NaN, which toInt
                                // turns into 0.
                                val available = Math.ceil((destSize / (sourceSize + destSize) * 100.0f).toDouble()).toInt()
                                // Chapter progress truncates: 512 of 2048 bytes gives 25.
                                work.storageManager.downloadEventBus.send(DownloadEvent(
                                        isError = false,
                                        code = DownloadEvent.CONTENT_MOVE_PROGRESS,
                                        content = content,
                                        chapter = chapter,
                                        chapterPercentage = (bytesRead / contentLength.toFloat() * 100.0f).toInt(),
                                        contentPercentage = available))
                            }


                        }, source)
                        // Both streams are closed before the source file is deleted, so a copy
                        // that throws leaves the original in place.
                        out.writeAll(progressSource)
                        out.close()
                        source.close()
                        file.delete()
                    } catch (e: Exception) {
                        Timber.e(e, "Exception moving audio: %s", e.message)
                        // Close errors are swallowed so the copy exception is the one reported and
                        // the rollback still runs.
                        try { out?.close() } catch (ignored: Exception) { }
                        try { source?.close() } catch (ignored: Exception) { }
                        work.storageManager.downloadEventBus.send(DownloadEvent(
                                isError = true,
                                code = DownloadEvent.CONTENT_MOVE_ERROR,
                                message = e.message,
                                content = work.content,
                                chapter = chapter)
                        )
                        // This repeats the rollback used for the directory failure; revertMove
                        // also brings back chapters moved in earlier iterations.
                        synchronized(work.storageManager.moving, {
                            work.storageManager.moving.remove(work.contentId)
                            work.storageManager.revertMove(work.sourceDirectory, work.destinationDirectory)
                        })
                        return
                    }
                    // Each copied chapter's URL becomes the destination's file: URI; revertMove
                    // later finds chapters by that location.
                    work.storageManager.persistenceEngine.update(work.contentId, chapter.toBuilder().url(sink.toURI().toString()).build())
                    work.storageManager.downloadEventBus.send(DownloadEvent(
                            isError = false,
                            code = DownloadEvent.CHAPTER_MOVE_COMPLETE,
                            message = "Chapter move complete.",
                            content = work.content,
                            chapter = chapter)
                    )
                }
            }
        }
        // Runs only when no chapter caused a revert, and it removes the entire source
        // tree.
        work.storageManager.persistenceEngine.setCurrentAudioRoot(work.contentId, work.destinationPath)
        // Chapter files are already gone by this point, so this clears any other files plus the
        // folder itself.
        work.sourceDirectory.deleteRecursively()
        work.storageManager.downloadEventBus.send(DownloadEvent(
                isError = false,
                code = DownloadEvent.CONTENT_MOVE_COMPLETE,
                message = "Content move complete.",
                content = work.content))
    }
}
