/*
 * Dagger factory for DownloadEngine. It holds a provider for each dependency, and get() asks every
 * provider for a value and passes them to the constructor in a fixed order: context, persistence
 * engine, request manager, request bus and storage manager. create() builds the factory from
 * providers, and newInstance() builds an engine directly from ready values without providers.
 */
package io.audioengine.mobile;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadEngine_Factory implements Factory<DownloadEngine> {
  private final Provider<Context> contextProvider;

  private final Provider<PersistenceEngine> persistenceEngineProvider;

  private final Provider<DownloadRequestManager> downloadManagerProvider;

  private final Provider<DownloadRequestBus> requestBusProvider;

  private final Provider<StorageManager> storageManagerProvider;

  public DownloadEngine_Factory(
      Provider<Context> contextProvider,
      Provider<PersistenceEngine> persistenceEngineProvider,
      Provider<DownloadRequestManager> downloadManagerProvider,
      Provider<DownloadRequestBus> requestBusProvider,
      Provider<StorageManager> storageManagerProvider) {
    this.contextProvider = contextProvider;
    this.persistenceEngineProvider = persistenceEngineProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.requestBusProvider = requestBusProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public DownloadEngine get() {
    return new DownloadEngine(
        contextProvider.get(),
        persistenceEngineProvider.get(),
        downloadManagerProvider.get(),
        requestBusProvider.get(),
        storageManagerProvider.get());
  }

  public static DownloadEngine_Factory create(
      Provider<Context> contextProvider,
      Provider<PersistenceEngine> persistenceEngineProvider,
      Provider<DownloadRequestManager> downloadManagerProvider,
      Provider<DownloadRequestBus> requestBusProvider,
      Provider<StorageManager> storageManagerProvider) {
    return new DownloadEngine_Factory(
        contextProvider,
        persistenceEngineProvider,
        downloadManagerProvider,
        requestBusProvider,
        storageManagerProvider);
  }

  /**
   * Skips the providers, for callers that already hold the dependencies.
   */
  public static DownloadEngine newInstance(
      Context context,
      PersistenceEngine persistenceEngine,
      DownloadRequestManager downloadManager,
      DownloadRequestBus requestBus,
      StorageManager storageManager) {
    return new DownloadEngine(
        context,
        persistenceEngine,
        downloadManager,
        requestBus,
        storageManager);
  }
}
