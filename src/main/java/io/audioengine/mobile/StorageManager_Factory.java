/*
 * Dagger factory for StorageManager. It keeps providers for the Context, the download event bus
 * and the persistence engine, resolves them only when get() runs, and passes them to the
 * constructor in that order.
 */
package io.audioengine.mobile;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageManager_Factory implements Factory<StorageManager> {
  private final Provider<Context> contextProvider;

  private final Provider<DownloadEventBus> downloadEventBusProvider;

  private final Provider<PersistenceEngine> persistenceEngineProvider;

  public StorageManager_Factory(
      Provider<Context> contextProvider,
      Provider<DownloadEventBus> downloadEventBusProvider,
      Provider<PersistenceEngine> persistenceEngineProvider) {
    this.contextProvider = contextProvider;
    this.downloadEventBusProvider = downloadEventBusProvider;
    this.persistenceEngineProvider = persistenceEngineProvider;
  }

  /**
   * Each call asks all three providers again and returns a new StorageManager; whether instances
   * are shared depends on how those providers are scoped.
   */
  @Override
  public StorageManager get() {
    return new StorageManager(
        contextProvider.get(), downloadEventBusProvider.get(), persistenceEngineProvider.get());
  }

  public static StorageManager_Factory create(
      Provider<Context> contextProvider,
      Provider<DownloadEventBus> downloadEventBusProvider,
      Provider<PersistenceEngine> persistenceEngineProvider) {
    return new StorageManager_Factory(
        contextProvider, downloadEventBusProvider, persistenceEngineProvider);
  }

  /** Proxies {@link StorageManager#StorageManager(Context, DownloadEventBus, PersistenceEngine)}. */
  public static StorageManager newInstance(
      Context context,
      DownloadEventBus downloadEventBus,
      PersistenceEngine persistenceEngine) {
    // Builds directly from values the caller already holds, bypassing the providers.
    return new StorageManager(context, downloadEventBus, persistenceEngine);
  }
}
