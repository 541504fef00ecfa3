/*
 * Supplies NfcTagDecodeService through AppModule.provideNfcTagDecodeService; the constructor only stores the
 * providers, and get() resolves them and calls the module. The static proxy takes ready instances.
 */
package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.api.NfcTagDecodeService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideNfcTagDecodeServiceFactory implements Factory<NfcTagDecodeService> {
  /**
   * The module whose provideNfcTagDecodeService method runs on each get(); one instance serves all
   * calls.
   */
  private final AppModule module;

  /**
   * Resolved first on every get(), ahead of gsonProvider, as Java evaluates arguments left to
   * right; if it throws, the Gson provider is not asked.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideNfcTagDecodeServiceFactory(AppModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * No result is kept, so each call reaches the module again; a null return throws a
   * NullPointerException with the message below.
   */
  @Override
  public NfcTagDecodeService get() {
    return Preconditions.checkNotNull(
        module.provideNfcTagDecodeService(clientProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; a null provider passes here and fails only at get().
   */
  public static AppModule_ProvideNfcTagDecodeServiceFactory create(AppModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideNfcTagDecodeServiceFactory(module, clientProvider, gsonProvider);
  }

  /**
   * Uses the given client and Gson directly, with the same null check on the result.
   */
  public static NfcTagDecodeService proxyProvideNfcTagDecodeService(AppModule instance, OkHttpClient client, Gson gson) {
    return Preconditions.checkNotNull(
        instance.provideNfcTagDecodeService(client, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
