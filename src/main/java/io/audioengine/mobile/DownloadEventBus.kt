/*
 * Relays DownloadEvents to subscribers; SerializedRelay lets send run from several threads, and
 * PublishRelay gives each subscriber only events sent after it subscribed.
 */
package io.audioengine.mobile

import com.jakewharton.rxrelay.PublishRelay
import com.jakewharton.rxrelay.SerializedRelay
import javax.inject.Inject
import javax.inject.Singleton
import rx.Observable
import rx.schedulers.Schedulers

/**
 * Broadcasts download-related events
 */
@Singleton
class DownloadEventBus @Inject
constructor() {
    private val _bus = SerializedRelay(PublishRelay.create<DownloadEvent>())

    fun send(o: DownloadEvent) {
        _bus.call(o)
    }

    fun toObserverable(): Observable<DownloadEvent> {
        // Subscribing is scheduled on the io scheduler, so it takes effect later than this call.
        return _bus.subscribeOn(Schedulers.io())
    }

    fun hasObservers(): Boolean {
        return _bus.hasObservers()
    }
}
