/*
 * Builds FindawayMediaPlayer instances for dependency injection. Each constructor argument is
 * pulled from its own Provider at the moment get is called. create is the static entry point that
 * wraps the seven providers, and the constructor only stores them.
 */
package io.audioengine.mobile.play;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.PowerManager;

import dagger.internal.Factory;

import io.audioengine.mobile.SessionProvider;

import javax.inject.Provider;

public final class FindawayMediaPlayer_Factory implements Factory<FindawayMediaPlayer> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SessionProvider> sessionProvider;

  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<PowerManager> powerManagerProvider;

  private final Provider<PlayerEventBus> eventBusProvider;

  private final Provider<PlayerStateBus> stateBusProvider;

  /**
   * The asserts run only when the JVM has assertions enabled; otherwise a null provider is
   * accepted here and fails later in get.
   */
  public FindawayMediaPlayer_Factory(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<PowerManager> powerManagerProvider,
      Provider<PlayerEventBus> eventBusProvider,
      Provider<PlayerStateBus> stateBusProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert audioManagerProvider != null;
    this.audioManagerProvider = audioManagerProvider;
    assert powerManagerProvider != null;
    this.powerManagerProvider = powerManagerProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert stateBusProvider != null;
    this.stateBusProvider = stateBusProvider;
  }

  /**
   * Nothing is cached here. Every call builds a new player, and each build starts two handler
   * threads and a listening tracker and blocks until the ExoPlayer exists.
   */
  @Override
  public FindawayMediaPlayer get() {
    return new FindawayMediaPlayer(
        contextProvider.get(),
        sharedPreferencesProvider.get(),
        sessionProvider.get(),
        audioManagerProvider.get(),
        powerManagerProvider.get(),
        eventBusProvider.get(),
        stateBusProvider.get());
  }

  /**
   * Same as calling the constructor, but returned as the Factory interface.
   */
  public static Factory<FindawayMediaPlayer> create(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<PowerManager> powerManagerProvider,
      Provider<PlayerEventBus> eventBusProvider,
      Provider<PlayerStateBus> stateBusProvider) {
    return new FindawayMediaPlayer_Factory(
        contextProvider,
        sharedPreferencesProvider,
        sessionProvider,
        audioManagerProvider,
        powerManagerProvider,
        eventBusProvider,
        stateBusProvider);
  }
}
