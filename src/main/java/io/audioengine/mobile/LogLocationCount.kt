/*
 * Passes a list of AudioRoot through unchanged after logging its size, for use as an Rx map step.
 */
package io.audioengine.mobile

import rx.functions.Func1
import timber.log.Timber

internal object LogLocationCount : Func1<List<AudioRoot>, List<AudioRoot>> {
    override fun call(list: List<AudioRoot>): List<AudioRoot> {
        Timber.d("Got list of %d locations", list.size)
        return list
    }
}
