/*
 * Dagger factory for DownloadQueue with no dependencies. create() always returns the same factory
 * instance.
 */
package io.audioengine.mobile;

import dagger.internal.Factory;

public final class DownloadQueue_Factory implements Factory<DownloadQueue> {
  @Override
  public DownloadQueue get() {
    // Every call creates a new queue, even though the factory itself is shared.
    return new DownloadQueue();
  }

  public static DownloadQueue_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DownloadQueue newInstance() {
    return new DownloadQueue();
  }

  private static final class InstanceHolder {
    private static final DownloadQueue_Factory INSTANCE = new DownloadQueue_Factory();
  }
}
