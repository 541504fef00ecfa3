/*
 * Builds DownloadEngine instances for Dagger injection. The constructor stores one Provider per
 * DownloadEngine constructor argument. get() asks each provider for its value at call time and
 * passes the values in the constructor's declared order.
 */
package io.audioengine.mobile.persistence;

import android.content.Context;

import dagger.internal.Factory;

import io.audioengine.mobile.AudioEngineService;
import io.audioengine.mobile.persistence.util.StorageUtils;

import javax.inject.Provider;

public final class DownloadEngine_Factory implements Factory<DownloadEngine> {
  private final Provider<Context> contextProvider;
  private final Provider<AudioEngineService> audioEngineServiceProvider;
  private final Provider<PersistenceEngine> persistenceEngineProvider;
  private final Provider<StorageUtils> storageUtilsProvider;

  public DownloadEngine_Factory(Provider<Context> contextProvider, Provider<AudioEngineService> audioEngineServiceProvider,  Provider<PersistenceEngine> persistenceEngineProvider,  Provider<StorageUtils> storageUtilsProvider) {  

    this.contextProvider = contextProvider;
    this.audioEngineServiceProvider = audioEngineServiceProvider;
    this.persistenceEngineProvider = persistenceEngineProvider;
    this.storageUtilsProvider = storageUtilsProvider;
  }

  /**
   * Returns a new engine on every call and caches nothing here. Because the DownloadEngine
   * constructor subscribes a fresh DownloadManager to the shared RequestBus, two calls would leave
   * two managers handling the same requests.
   */
  @Override public DownloadEngine get() {  
    return new DownloadEngine(contextProvider.get(), audioEngineServiceProvider.get(), persistenceEngineProvider.get(), storageUtilsProvider.get());
  }

  public static Factory<DownloadEngine> create(Provider<Context> contextProvider, Provider<AudioEngineService> audioEngineServiceProvider,  Provider<PersistenceEngine> persistenceEngineProvider,  Provider<StorageUtils> storageUtilsProvider) {  
    return new DownloadEngine_Factory(contextProvider, audioEngineServiceProvider, persistenceEngineProvider, storageUtilsProvider);
  }
}
