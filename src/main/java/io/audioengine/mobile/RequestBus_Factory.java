/*
 * Dependency-free Dagger factory for RequestBus. create() returns one shared factory instance, and
 * each get() builds a new bus.
 */
package io.audioengine.mobile;

import dagger.internal.Factory;

public final class RequestBus_Factory implements Factory<RequestBus> {
  private static final RequestBus_Factory INSTANCE = new RequestBus_Factory();

  @Override
  public RequestBus get() {
    return new RequestBus();
  }

  public static RequestBus_Factory create() {
    return INSTANCE;
  }

  /** Proxies {@link RequestBus#RequestBus()}. */
  public static RequestBus newInstance() {
    return new RequestBus();
  }
}
