/*
 * Keeps one shared factory whose get, like newRequestBus, builds a fresh RequestBus on each call,
 * printing its construction message.
 */
package io.audioengine.mobile.play;

import dagger.internal.Factory;

public final class RequestBus_Factory implements Factory<RequestBus> {
  private static final RequestBus_Factory INSTANCE = new RequestBus_Factory();

  @Override
  public RequestBus get() {  
    return new RequestBus();
  }

  public static Factory<RequestBus> create() {  
    return INSTANCE;
  }

  /** Proxies {@link RequestBus#RequestBus()}. */
  public static RequestBus newRequestBus() {
    return new RequestBus();
  }
}
