/*
 * Dagger factory that builds the AudioEngineService from a Retrofit instance through
 * AudioEngineModule. get pulls a Retrofit from its provider on every call and hands it to the
 * module method. The static helpers let a component either wire the factory with create or call
 * the module method directly.
 */
package io.audioengine.mobile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AudioEngineModule_ProvideAudioEngineServiceFactory
    implements Factory<AudioEngineService> {
  private final AudioEngineModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AudioEngineModule_ProvideAudioEngineServiceFactory(
      AudioEngineModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AudioEngineService get() {
    return provideAudioEngineService(module, retrofitProvider.get());
  }

  public static AudioEngineModule_ProvideAudioEngineServiceFactory create(
      AudioEngineModule module, Provider<Retrofit> retrofitProvider) {
    return new AudioEngineModule_ProvideAudioEngineServiceFactory(module, retrofitProvider);
  }

  public static AudioEngineService provideAudioEngineService(
      AudioEngineModule instance, Retrofit retrofit) {
    // A null from the module method throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        instance.provideAudioEngineService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
