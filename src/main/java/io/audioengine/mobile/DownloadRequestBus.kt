/*
 * Relays DownloadRequests to subscribers, thread-safe through SerializedRelay, delivering only
 * requests sent after each subscription.
 */
package io.audioengine.mobile

import com.jakewharton.rxrelay.PublishRelay
import com.jakewharton.rxrelay.SerializedRelay
import javax.inject.Inject
import rx.Observable

class DownloadRequestBus @Inject
constructor() {
    private val _bus = SerializedRelay(PublishRelay.create<DownloadRequest>())

    fun send(o: DownloadRequest) {
        _bus.call(o)
    }

    fun toObserverable(): Observable<DownloadRequest> {
        // No scheduler is applied here, unlike DownloadEventBus, so subscribing takes effect
        // immediately.
        return _bus
    }

    fun hasObservers(): Boolean {
        return _bus.hasObservers()
    }
}
