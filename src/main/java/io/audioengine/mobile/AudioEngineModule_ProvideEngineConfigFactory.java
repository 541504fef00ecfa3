/*
 * Dagger factory that hands out the AudioEngineConfig held by AudioEngineModule; each get asks the
 * module again rather than caching the value.
 */
package io.audioengine.mobile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioEngineModule_ProvideEngineConfigFactory
    implements Factory<AudioEngineConfig> {
  private final AudioEngineModule module;

  public AudioEngineModule_ProvideEngineConfigFactory(AudioEngineModule module) {
    this.module = module;
  }

  @Override
  public AudioEngineConfig get() {
    return provideEngineConfig(module);
  }

  public static AudioEngineModule_ProvideEngineConfigFactory create(AudioEngineModule module) {
    return new AudioEngineModule_ProvideEngineConfigFactory(module);
  }

  public static AudioEngineConfig provideEngineConfig(AudioEngineModule instance) {
    // A null config fails here with NullPointerException and this message instead of reaching a
    // consumer.
    return Preconditions.checkNotNull(
        instance.provideEngineConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
