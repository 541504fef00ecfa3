package io.audioengine.mobile

import rx.functions.Func1

import timber.log.Timber

/**
 * Flattens the list of audio roots into an iterable
 */
internal object FlattenAudioRoots : Func1<MutableList<AudioRoot>, Iterable<AudioRoot>> {

    override fun call(locations: MutableList<AudioRoot>): Iterable<AudioRoot> {
        Timber.d("Got list of %d locations", locations.size)
        // The list is returned unchanged, so each AudioRoot becomes its own emission when used
        // with flatMapIterable.
        return locations
    }
}
