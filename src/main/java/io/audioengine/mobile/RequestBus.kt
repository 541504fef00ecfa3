/*
 * Broadcasts any object sent to every current subscriber of a publish relay. The SerializedRelay
 * wrapper serializes send calls made from different threads, and subscribers receive only items
 * sent after they subscribe.
 */
package io.audioengine.mobile

import com.jakewharton.rxrelay.PublishRelay
import com.jakewharton.rxrelay.SerializedRelay
import javax.inject.Inject
import rx.Observable

internal class RequestBus @Inject constructor() {
    private val _bus: SerializedRelay<Any, Any> = SerializedRelay(PublishRelay.create())

    fun send(o: Any) {
        _bus.call(o)
    }

    fun toObserverable(): Observable<Any> {
        return _bus
    }

    fun hasObservers(): Boolean {
        return _bus.hasObservers()
    }
}
