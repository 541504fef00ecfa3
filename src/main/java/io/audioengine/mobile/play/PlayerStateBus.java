/*
 * Holds PlayerState values in a behavior relay, which replays the latest state to each new
 * subscriber, so a late reader gets the current state at once. Before the first send, there is
 * nothing to replay.
 */
package io.audioengine.mobile.play;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.jakewharton.rxrelay.SerializedRelay;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class PlayerStateBus {

    private final SerializedRelay<PlayerState, PlayerState> _bus
            = new SerializedRelay<>(BehaviorRelay.<PlayerState>create());

    @Inject
    PlayerStateBus() {
    }

    public void send(PlayerState o) {
        _bus.call(o);
    }

    public Observable<PlayerState> toObserverable() {
        return _bus;
    }

    public boolean hasObservers() {
        return _bus.hasObservers();
    }

}
