package io.audioengine.mobile

import java.io.File
import kotlinx.coroutines.CoroutineScope
import rx.Subscription
import rx.functions.Action0
import timber.log.Timber

/**
 * The block moveContent runs on the IO dispatcher: it reads the chapters once and hands them to
 * MoveContentChapterCopier, errors to MoveContentErrorHandler.
 */
internal class MoveContentTask(
        val storageManager: StorageManager,
        val contentId: String,
        val content: Content,
        val sourcePath: String,
        val destinationPath: String,
        val destinationDirectory: File,
        val sourceDirectory: File) : suspend CoroutineScope.() -> Subscription {

    override suspend fun invoke(scope: CoroutineScope): Subscription {
        return storageManager.persistenceEngine.getChapters(contentId)
                .take(1)
                .subscribe(MoveContentChapterCopier(this), MoveContentErrorHandler(this), Action0 {
                    Timber.d("Move complete.")
                    synchronized(storageManager.moving) {
                        storageManager.moving.remove(contentId)
                    }
                })
    }
}
