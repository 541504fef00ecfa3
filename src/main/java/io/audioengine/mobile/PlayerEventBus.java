/*
 * Publishes PlaybackEvents through a serialized behavior relay. Sends from several threads are
 * delivered one at a time, and each new subscriber first receives the most recent event.
 */
package io.audioengine.mobile;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.jakewharton.rxrelay.SerializedRelay;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * A simple RxJava-backed event bus for publishing and observing {@link PlaybackEvent}s.
 */
@Singleton
class PlayerEventBus {

    /**
     * Created with no initial value, so a subscriber that attaches before any send sees nothing
     * until the first event.
     */
    private final SerializedRelay<PlaybackEvent, PlaybackEvent> _bus = new SerializedRelay<>(BehaviorRelay.create());

    @Inject PlayerEventBus() { }

    public void send(PlaybackEvent event) {
        _bus.call(event);
    }

    public boolean hasObservers() {
        return _bus.hasObservers();
    }

    public Observable<PlaybackEvent> toObserverable() {
        return _bus;
    }
}
