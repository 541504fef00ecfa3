/*
 * Dagger factory for DownloadRequestManager. It keeps providers for the context, persistence engine,
 * AudioEngineService, storage manager, event bus and queue, and get() draws one value from each to
 * build a manager. create() wraps a set of providers, while newInstance() builds a manager
 * straight from ready values in the same argument order.
 */
package io.audioengine.mobile;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadRequestManager_Factory implements Factory<DownloadRequestManager> {
  private final Provider<Context> contextProvider;

  private final Provider<PersistenceEngine> persistenceEngineProvider;

  private final Provider<AudioEngineService> audioEngineServiceProvider;

  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<DownloadEventBus> downloadEventBusProvider;

  private final Provider<DownloadQueue> downloadQueueProvider;

  public DownloadRequestManager_Factory(
      Provider<Context> contextProvider,
      Provider<PersistenceEngine> persistenceEngineProvider,
      Provider<AudioEngineService> audioEngineServiceProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<DownloadEventBus> downloadEventBusProvider,
      Provider<DownloadQueue> downloadQueueProvider) {
    this.contextProvider = contextProvider;
    this.persistenceEngineProvider = persistenceEngineProvider;
    this.audioEngineServiceProvider = audioEngineServiceProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.downloadEventBusProvider = downloadEventBusProvider;
    this.downloadQueueProvider = downloadQueueProvider;
  }

  @Override
  public DownloadRequestManager get() {
    return new DownloadRequestManager(
        contextProvider.get(),
        persistenceEngineProvider.get(),
        audioEngineServiceProvider.get(),
        storageManagerProvider.get(),
        downloadEventBusProvider.get(),
        downloadQueueProvider.get());
  }

  public static DownloadRequestManager_Factory create(
      Provider<Context> contextProvider,
      Provider<PersistenceEngine> persistenceEngineProvider,
      Provider<AudioEngineService> audioEngineServiceProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<DownloadEventBus> downloadEventBusProvider,
      Provider<DownloadQueue> downloadQueueProvider) {
    return new DownloadRequestManager_Factory(
        contextProvider,
        persistenceEngineProvider,
        audioEngineServiceProvider,
        storageManagerProvider,
        downloadEventBusProvider,
        downloadQueueProvider);
  }

  /**
   * Builds without providers, taking dependencies in the same order as the constructor.
   */
  public static DownloadRequestManager newInstance(
      Context context,
      PersistenceEngine persistenceEngine,
      AudioEngineService audioEngineService,
      StorageManager storageManager,
      DownloadEventBus downloadEventBus,
      DownloadQueue downloadQueue) {
    return new DownloadRequestManager(
        context,
        persistenceEngine,
        audioEngineService,
        storageManager,
        downloadEventBus,
        downloadQueue);
  }
}
