/*
 * Keeps one shared factory whose get creates a new PlayerEventBus on every call, as
 * newPlayerEventBus also does.
 */
package io.audioengine.mobile.play;

import dagger.internal.Factory;

public final class PlayerEventBus_Factory implements Factory<PlayerEventBus> {
  private static final PlayerEventBus_Factory INSTANCE = new PlayerEventBus_Factory();

  @Override
  public PlayerEventBus get() {  
    return new PlayerEventBus();
  }

  public static Factory<PlayerEventBus> create() {  
    return INSTANCE;
  }

  /** Proxies {@link PlayerEventBus#PlayerEventBus()}. */
  public static PlayerEventBus newPlayerEventBus() {
    return new PlayerEventBus();
  }
}
