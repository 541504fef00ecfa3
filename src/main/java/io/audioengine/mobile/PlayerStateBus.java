/*
 * Holds the latest PlayerState in a behavior relay seeded with IDLE, so any subscriber immediately
 * receives the current state, which is IDLE if nothing has been sent.
 */
package io.audioengine.mobile;

import com.jakewharton.rxrelay.BehaviorRelay;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
class PlayerStateBus {

    private final BehaviorRelay<PlayerState> _bus = BehaviorRelay.create(PlayerState.IDLE);

    @Inject PlayerStateBus() { }

    public void send(PlayerState state) {
        _bus.call(state);
    }

    public boolean hasObservers() {
        return _bus.hasObservers();
    }

    public Observable<PlayerState> toObserverable() {
        return _bus;
    }
}
