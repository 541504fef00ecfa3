/*
 * Filter predicate that logs each audio root and keeps only those whose newLocation is set.
 */
package io.audioengine.mobile

import rx.functions.Func1

import timber.log.Timber

internal object KeepRootsWithNewLocation : Func1<AudioRoot, Boolean> {
    override fun call(audioRoot: AudioRoot): Boolean {
        Timber.d("Checking location %s", audioRoot)
        return audioRoot.newLocation != null
    }
}
