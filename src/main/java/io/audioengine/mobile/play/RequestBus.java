/*
 * Carries command objects of any type to subscribers and prints each one's simple class name and
 * whether anyone is listening. As a publish relay, it drops commands sent while nobody is
 * subscribed.
 */
package io.audioengine.mobile.play;

import com.jakewharton.rxrelay.PublishRelay;
import com.jakewharton.rxrelay.SerializedRelay;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class RequestBus {

    private final SerializedRelay<Object, Object> _bus
            = new SerializedRelay<>(PublishRelay.create());

    @Inject
    RequestBus() {
        System.out.println("New RequestBus...");
    }

    void send(Object o) {
        // getClass runs before the relay, so sending null throws NullPointerException here.
        System.out.println("Sending " + o.getClass().getSimpleName() + " to onNext. Observers? " + hasObservers());
        _bus.call(o);
    }

    Observable<Object> toObserverable() {
        return _bus;
    }

    boolean hasObservers() {
        return _bus.hasObservers();
    }

}
