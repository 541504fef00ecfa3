/*
 * Dagger factory for PlaybackEngine. It holds one provider per constructor argument and resolves
 * all four only when get() is called, so each call may receive fresh dependencies and always
 * yields a new engine.
 */
package io.audioengine.mobile;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaybackEngine_Factory implements Factory<PlaybackEngine> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PlaybackRequestManager> requestManagerProvider;

  private final Provider<RequestBus> requestBusProvider;

  public PlaybackEngine_Factory(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PlaybackRequestManager> requestManagerProvider,
      Provider<RequestBus> requestBusProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.requestBusProvider = requestBusProvider;
  }

  /**
   * Each call constructs a new PlaybackEngine, and that constructor subscribes the supplied
   * request manager to the supplied request bus, so every call adds another such subscription.
   */
  @Override
  public PlaybackEngine get() {
    return new PlaybackEngine(
        contextProvider.get(),
        sharedPreferencesProvider.get(),
        requestManagerProvider.get(),
        requestBusProvider.get());
  }

  public static PlaybackEngine_Factory create(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PlaybackRequestManager> requestManagerProvider,
      Provider<RequestBus> requestBusProvider) {
    return new PlaybackEngine_Factory(
        contextProvider, sharedPreferencesProvider, requestManagerProvider, requestBusProvider);
  }

  /** Proxies {@link PlaybackEngine#PlaybackEngine(Context, SharedPreferences, PlaybackRequestManager,
      RequestBus)}. */
  public static PlaybackEngine newInstance(
      Context context,
      SharedPreferences sharedPreferences,
      Object requestManager,
      RequestBus requestBus) {
    // The request manager arrives typed as Object and is cast here, so any value that is not a
    // PlaybackRequestManager fails with ClassCastException before the engine is built.
    return new PlaybackEngine(context, sharedPreferences, (PlaybackRequestManager) requestManager, requestBus);
  }
}
