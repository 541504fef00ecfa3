/*
 * Keeps one shared factory whose get creates a new PlayerStateBus on every call, as
 * newPlayerStateBus also does.
 */
package io.audioengine.mobile.play;

import dagger.internal.Factory;

public final class PlayerStateBus_Factory implements Factory<PlayerStateBus> {
  private static final PlayerStateBus_Factory INSTANCE = new PlayerStateBus_Factory();

  @Override
  public PlayerStateBus get() {  
    return new PlayerStateBus();
  }

  public static Factory<PlayerStateBus> create() {  
    return INSTANCE;
  }

  /** Proxies {@link PlayerStateBus#PlayerStateBus()}. */
  public static PlayerStateBus newPlayerStateBus() {
    return new PlayerStateBus();
  }
}
