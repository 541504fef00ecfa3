/*
 * Dagger factory that builds Retrofit from an OkHttpClient and a Moshi through
 * AudioEngineModule.provideRetrofit. Each get draws values from both providers, so whether the
 * client and Moshi are shared depends on how those providers are scoped. The static create and
 * provideRetrofit let a component wire the factory or call the module method directly.
 */
package io.audioengine.mobile;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AudioEngineModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final AudioEngineModule module;

  private final Provider<OkHttpClient> okClientProvider;

  private final Provider<Moshi> moshiProvider;

  public AudioEngineModule_ProvideRetrofitFactory(
      AudioEngineModule module,
      Provider<OkHttpClient> okClientProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.okClientProvider = okClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, okClientProvider.get(), moshiProvider.get());
  }

  public static AudioEngineModule_ProvideRetrofitFactory create(
      AudioEngineModule module,
      Provider<OkHttpClient> okClientProvider,
      Provider<Moshi> moshiProvider) {
    return new AudioEngineModule_ProvideRetrofitFactory(module, okClientProvider, moshiProvider);
  }

  public static Retrofit provideRetrofit(
      AudioEngineModule instance, OkHttpClient okClient, Moshi moshi) {
    // A null Retrofit from the module fails here with NullPointerException and this message.
    return Preconditions.checkNotNull(
        instance.provideRetrofit(okClient, moshi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
