/*
 * Dagger factory for DownloadEventBus, which needs no dependencies, so one shared factory instance
 * serves all callers.
 */
package io.audioengine.mobile;

import dagger.internal.Factory;

public final class DownloadEventBus_Factory implements Factory<DownloadEventBus> {
  @Override
  public DownloadEventBus get() {
    return new DownloadEventBus();
  }

  public static DownloadEventBus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DownloadEventBus newInstance() {
    return new DownloadEventBus();
  }

  /**
   * The holder class creates the single factory instance the first time create() touches it.
   */
  private static final class InstanceHolder {
    private static final DownloadEventBus_Factory INSTANCE = new DownloadEventBus_Factory();
  }
}
