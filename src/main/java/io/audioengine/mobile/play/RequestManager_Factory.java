/*
 * Dagger Factory that builds RequestManager from four Providers, one for each constructor
 * argument. get() pulls a value from each provider and passes them in constructor order. create
 * wraps a set of providers in a factory, and newRequestManager calls the constructor directly with
 * ready values.
 */
package io.audioengine.mobile.play;

import android.content.Context;

import dagger.internal.Factory;

import io.audioengine.mobile.AudioEngineService;
import io.audioengine.mobile.persistence.PersistenceEngine;

import javax.inject.Provider;

public final class RequestManager_Factory implements Factory<RequestManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AudioEngineService> audioEngineServiceProvider;

  private final Provider<PersistenceEngine> persistenceEngineProvider;

  private final Provider<FindawayMediaPlayer> findawayMediaPlayerProvider;

  public RequestManager_Factory(
      Provider<Context> contextProvider,
      Provider<AudioEngineService> audioEngineServiceProvider,
      Provider<PersistenceEngine> persistenceEngineProvider,
      Provider<FindawayMediaPlayer> findawayMediaPlayerProvider) {
    this.contextProvider = contextProvider;
    this.audioEngineServiceProvider = audioEngineServiceProvider;
    this.persistenceEngineProvider = persistenceEngineProvider;
    this.findawayMediaPlayerProvider = findawayMediaPlayerProvider;
  }

  /**
   * Calls each provider on every get, so the arguments come from whatever those providers return
   * at that moment.
   */
  @Override
  public RequestManager get() {
    return new RequestManager(
        contextProvider.get(),
        audioEngineServiceProvider.get(),
        persistenceEngineProvider.get(),
        findawayMediaPlayerProvider.get());
  }

  /**
   * Stores the providers without calling them; nothing is built until get().
   */
  public static Factory<RequestManager> create(
      Provider<Context> contextProvider,
      Provider<AudioEngineService> audioEngineServiceProvider,
      Provider<PersistenceEngine> persistenceEngineProvider,
      Provider<FindawayMediaPlayer> findawayMediaPlayerProvider) {
    return new RequestManager_Factory(
        contextProvider,
        audioEngineServiceProvider,
        persistenceEngineProvider,
        findawayMediaPlayerProvider);
  }

  /** Proxies {@link RequestManager#RequestManager(Context, AudioEngineService, PersistenceEngine, FindawayMediaPlayer)}. */
  public static RequestManager newRequestManager(
      Context context,
      AudioEngineService audioEngineService,
      PersistenceEngine persistenceEngine,
      FindawayMediaPlayer findawayMediaPlayer) {
    return new RequestManager(
        context, audioEngineService, persistenceEngine, findawayMediaPlayer);
  }
}
