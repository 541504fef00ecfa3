/*
 * Completion callback for audio location sync that only logs.
 */
package io.audioengine.mobile

import rx.functions.Action0

import timber.log.Timber

internal object SyncAudioLocationsDoneHandler : Action0 {
    override fun call() {
        Timber.d("Done syncing audio!")
    }
}
