/*
 * Error callback for audio location sync; logs the throwable and its message.
 */
package io.audioengine.mobile

import rx.functions.Action1

import timber.log.Timber

internal object SyncAudioLocationsErrorHandler : Action1<Throwable> {
    override fun call(throwable: Throwable) {
        Timber.e(throwable, "Exception getting corrupt audio: %s", throwable.message)
    }
}
