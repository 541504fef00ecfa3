/*
 * Builds a PlaybackEngine from a SharedPreferences, a RequestManager and a RequestBus, taken from
 * their providers on each get call. Every get therefore constructs a new engine, and that engine
 * runs its constructor's subscriptions again. newPlaybackEngine builds one from values passed in
 * directly.
 */
package io.audioengine.mobile.play;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaybackEngine_Factory implements Factory<PlaybackEngine> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<RequestManager> requestManagerProvider;
  private final Provider<RequestBus> requestBusProvider;

  public PlaybackEngine_Factory(Provider<SharedPreferences> sharedPreferencesProvider, Provider<RequestManager> requestManagerProvider, Provider<RequestBus> requestBusProvider) {  
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.requestBusProvider = requestBusProvider;
  }

  @Override
  public PlaybackEngine get() {  
    return new PlaybackEngine(sharedPreferencesProvider.get(), requestManagerProvider.get(), requestBusProvider.get());
  }

  public static Factory<PlaybackEngine> create(Provider<SharedPreferences> sharedPreferencesProvider, Provider<RequestManager> requestManagerProvider, Provider<RequestBus> requestBusProvider) {  
    return new PlaybackEngine_Factory(sharedPreferencesProvider, requestManagerProvider, requestBusProvider);
  }

  /** Proxies {@link PlaybackEngine#PlaybackEngine(SharedPreferences, RequestManager, RequestBus)}. */
  public static PlaybackEngine newPlaybackEngine(SharedPreferences sharedPreferences, Object requestManager, RequestBus requestBus) {
    // The manager arrives as Object and is cast here, so a value that is not a RequestManager
    // throws ClassCastException.
    return new PlaybackEngine(sharedPreferences, (RequestManager) requestManager, requestBus);
  }
}
