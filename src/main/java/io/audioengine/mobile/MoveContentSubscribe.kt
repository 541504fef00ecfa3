/*
 * Subscribes to the persistence engine's chapters for contentId and passes the chapter emission
 * and any error to handlers built by StorageManager.
 */
package io.audioengine.mobile

import java.io.File

import rx.Subscription
import rx.functions.Action0

import timber.log.Timber

internal fun StorageManager.moveContentSubscribe(contentId: String,
                                                 content: Content,
                                                 sourcePath: String,
                                                 destinationPath: String,
                                                 destinationDirectory: File,
                                                 sourceDirectory: File): Subscription {
    // take(1) keeps only the first chapter list, so the stream completes after one emission
    // instead of following later updates.
    return persistenceEngine.getChapters(contentId)
            .take(1)
            .subscribe(
                    /* onNext = */ moveContentChapters(),
                    /* onError = */ moveContentError(),
                    /* onCompleted = */ Action0 {
                Timber.d("Move complete.")
                // Completion removes contentId from the shared moving collection under its lock,
                // so concurrent access stays serialized.
                synchronized(moving) {
                    moving.remove(contentId)
                }
            }
            )
}
