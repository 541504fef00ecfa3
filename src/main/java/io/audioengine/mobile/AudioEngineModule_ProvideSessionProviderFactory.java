/*
 * Exposes AudioEngineModule.provideSessionProvider as a Provider. Each get asks the module again
 * and turns a null result into a NullPointerException with a fixed message.
 */
package io.audioengine.mobile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioEngineModule_ProvideSessionProviderFactory implements Factory<SessionProvider> {
  private final AudioEngineModule module;

  public AudioEngineModule_ProvideSessionProviderFactory(AudioEngineModule module) {
    this.module = module;
  }

  @Override
  public SessionProvider get() {
    return Preconditions.checkNotNull(
        module.provideSessionProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SessionProvider> create(AudioEngineModule module) {
    return new AudioEngineModule_ProvideSessionProviderFactory(module);
  }

  /**
   * Calls the module directly and returns whatever it gives, null included.
   */
  public static SessionProvider proxyProvideSessionProvider(AudioEngineModule instance) {
    return instance.provideSessionProvider();
  }
}
