/*
 * Dagger factory for DownloadRequestBus, which has no dependencies, so create() hands out one
 * shared factory.
 */
package io.audioengine.mobile;

import dagger.internal.Factory;

public final class DownloadRequestBus_Factory implements Factory<DownloadRequestBus> {
  @Override
  public DownloadRequestBus get() {
    // Each call returns a new bus, so callers must share it if they expect one bus.
    return new DownloadRequestBus();
  }

  public static DownloadRequestBus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DownloadRequestBus newInstance() {
    return new DownloadRequestBus();
  }

  private static final class InstanceHolder {
    private static final DownloadRequestBus_Factory INSTANCE = new DownloadRequestBus_Factory();
  }
}
