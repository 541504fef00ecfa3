/*
 * Dagger factory that builds FindawayMediaPlayer through its constructor. It keeps seven
 * providers: config, persistence, preferences, audio and power managers, and the event and state
 * buses. Each get resolves all seven in constructor order and creates a new player. Reuse of a
 * single player comes only from how the component wraps this factory.
 */
package io.audioengine.mobile;

import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.PowerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindawayMediaPlayer_Factory implements Factory<FindawayMediaPlayer> {
  /**
   * Providers are stored rather than values, so each dependency is resolved at get time, not when
   * the factory is made.
   */
  private final Provider<AudioEngineConfig> audioEngineConfigProvider;

  private final Provider<PersistenceEngine> persistenceEngineProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<PowerManager> powerManagerProvider;

  private final Provider<PlayerEventBus> eventBusProvider;

  private final Provider<PlayerStateBus> stateBusProvider;

  /**
   * Only stores the providers; nothing is resolved yet.
   */
  public FindawayMediaPlayer_Factory(
      Provider<AudioEngineConfig> audioEngineConfigProvider,
      Provider<PersistenceEngine> persistenceEngineProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<PowerManager> powerManagerProvider,
      Provider<PlayerEventBus> eventBusProvider,
      Provider<PlayerStateBus> stateBusProvider) {
    this.audioEngineConfigProvider = audioEngineConfigProvider;
    this.persistenceEngineProvider = persistenceEngineProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.powerManagerProvider = powerManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.stateBusProvider = stateBusProvider;
  }

  @Override
  public FindawayMediaPlayer get() {
    // Each provider is called once per get. The seven parameter types all differ, so arguments out
    // of step with the constructor's order would not compile.
    return new FindawayMediaPlayer(
        audioEngineConfigProvider.get(),
        persistenceEngineProvider.get(),
        sharedPreferencesProvider.get(),
        audioManagerProvider.get(),
        powerManagerProvider.get(),
        eventBusProvider.get(),
        stateBusProvider.get());
  }

  /**
   * Static alias of the constructor with the same seven providers in the same order.
   */
  public static FindawayMediaPlayer_Factory create(
      Provider<AudioEngineConfig> audioEngineConfigProvider,
      Provider<PersistenceEngine> persistenceEngineProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<PowerManager> powerManagerProvider,
      Provider<PlayerEventBus> eventBusProvider,
      Provider<PlayerStateBus> stateBusProvider) {
    return new FindawayMediaPlayer_Factory(
        audioEngineConfigProvider,
        persistenceEngineProvider,
        sharedPreferencesProvider,
        audioManagerProvider,
        powerManagerProvider,
        eventBusProvider,
        stateBusProvider);
  }
}
