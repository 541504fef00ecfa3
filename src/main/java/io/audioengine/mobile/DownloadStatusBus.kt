/*
 * Broadcasts DownloadStatus values to current subscribers through a serialized PublishRelay, so
 * concurrent sends are serialized and late subscribers miss earlier values.
 */
package io.audioengine.mobile

import com.jakewharton.rxrelay.PublishRelay
import com.jakewharton.rxrelay.SerializedRelay

import rx.Observable

internal class DownloadStatusBus {

    private val _bus = SerializedRelay(PublishRelay.create<DownloadStatus>())

    fun send(o: DownloadStatus) {
        _bus.call(o)
    }

    fun toObserverable(): Observable<DownloadStatus> {
        return _bus
    }

    fun hasObservers(): Boolean {
        return _bus.hasObservers()
    }
}
