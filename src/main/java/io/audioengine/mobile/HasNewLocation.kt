/*
 * Rx filter predicate that logs each AudioRoot and keeps it only when its newLocation is non-null.
 */
package io.audioengine.mobile

import rx.functions.Func1
import timber.log.Timber

internal object HasNewLocation : Func1<AudioRoot, Boolean> {
    override fun call(location: AudioRoot): Boolean {
        Timber.d("Checking location %s", location)
        return location.newLocation != null
    }
}
