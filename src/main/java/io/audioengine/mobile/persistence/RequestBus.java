/*
 * A process-wide event bus: getInstance lazily creates the single instance, send pushes any object
 * to current subscribers, and toObserverable exposes the stream. The PublishRelay is wrapped in a
 * SerializedRelay so sends from several threads are delivered one at a time, and an object sent
 * while nobody subscribes is not kept for later subscribers.
 */
package io.audioengine.mobile.persistence;

import com.jakewharton.rxrelay.PublishRelay;
import com.jakewharton.rxrelay.SerializedRelay;

import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class RequestBus {

    private static RequestBus INSTANCE = null;

    private final SerializedRelay<Object, Object> _bus = new SerializedRelay<>(PublishRelay.create());

    private RequestBus(){
        System.out.println("New RequestBus...");
    }

    /**
     * The lazy check is synchronized, so two threads calling at once share a single
     * instance.
     */
    static synchronized RequestBus getInstance(){
        if(INSTANCE == null){
            INSTANCE = new RequestBus();
        }
        return INSTANCE;
    }

    void send(Object o){
        System.out.println("Sending " + o.getClass().getSimpleName()+ " to onNext. Observers? " + hasObservers());
        _bus.call(o);
    }

    Observable<Object> toObserverable(){
        return _bus;
    }

    boolean hasObservers() {
        return _bus.hasObservers();
    }
}
