/*
 * Handles a failure anywhere in the move pipeline by logging the throwable and publishing a
 * CONTENT_MOVE_ERROR event carrying its message. Then, holding the moving lock, it frees the
 * content id and calls revertMove to copy any moved audio back to the source directory.
 */
package io.audioengine.mobile

import rx.functions.Action1
import timber.log.Timber

internal class MoveContentErrorHandler(
        private val work: MoveContentTask): Action1<Throwable> {

    override fun call(throwable: Throwable) {
        throwable.printStackTrace()
        Timber.e(throwable, "Error moving content: %s", throwable.message)
        work.storageManager.downloadEventBus.send(
                DownloadEvent(
                        isError = true,
                        code = DownloadEvent.CONTENT_MOVE_ERROR,
                        message = throwable.message,
                        content = work.content)
        )
        synchronized(work.storageManager.moving, {
            work.storageManager.moving.remove(work.contentId)
            work.storageManager.revertMove(work.sourceDirectory, work.destinationDirectory)
        })
    }
}
