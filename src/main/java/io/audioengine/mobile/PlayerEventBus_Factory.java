/*
 * Dagger factory for PlayerEventBus. create() returns one shared factory since it holds no
 * dependencies, yet every get() still builds a fresh bus.
 */
package io.audioengine.mobile;

import dagger.internal.Factory;

public final class PlayerEventBus_Factory implements Factory<PlayerEventBus> {
  private static final PlayerEventBus_Factory INSTANCE = new PlayerEventBus_Factory();

  @Override
  public PlayerEventBus get() {
    return new PlayerEventBus();
  }

  public static PlayerEventBus_Factory create() {
    return INSTANCE;
  }

  /** Proxies {@link PlayerEventBus#PlayerEventBus()}. */
  public static PlayerEventBus newInstance() {
    return new PlayerEventBus();
  }
}
