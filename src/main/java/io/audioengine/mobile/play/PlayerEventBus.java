/*
 * Broadcasts PlaybackEvents to whoever is subscribed at the moment of sending, and logs each
 * event's code and whether any observer exists. A publish relay keeps no history, so late
 * subscribers miss earlier events; the serialized wrapper lets send be called from several
 * threads.
 */
package io.audioengine.mobile.play;

import com.jakewharton.rxrelay.PublishRelay;
import com.jakewharton.rxrelay.SerializedRelay;

import io.audioengine.mobile.PlaybackEvent;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import timber.log.Timber;

@Singleton
public class PlayerEventBus {

    private final SerializedRelay<PlaybackEvent, PlaybackEvent> _bus
            = new SerializedRelay<>(PublishRelay.<PlaybackEvent>create());

    @Inject
    PlayerEventBus() {
    }

    public void send(PlaybackEvent o) {
        Timber.d("Sending event %s. Observers? %s", o.code, hasObservers());
        _bus.call(o);
    }

    public Observable<PlaybackEvent> toObserverable() {
        return _bus;
    }

    public boolean hasObservers() {
        return _bus.hasObservers();
    }

}
