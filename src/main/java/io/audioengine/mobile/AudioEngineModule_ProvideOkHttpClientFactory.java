/*
 * Dagger factory that supplies the OkHttpClient built by AudioEngineModule.provideOkHttpClient. A
 * null result fails immediately with the shown message.
 */
package io.audioengine.mobile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class AudioEngineModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AudioEngineModule module;

  public AudioEngineModule_ProvideOkHttpClientFactory(AudioEngineModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static AudioEngineModule_ProvideOkHttpClientFactory create(AudioEngineModule module) {
    return new AudioEngineModule_ProvideOkHttpClientFactory(module);
  }

  /**
   * Calls the module each time and stores no client here, so whether one client is shared is
   * decided outside this factory.
   */
  public static OkHttpClient provideOkHttpClient(AudioEngineModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
