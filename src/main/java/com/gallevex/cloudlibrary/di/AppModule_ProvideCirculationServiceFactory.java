/*
 * Supplies CirculationService through AppModule.provideCirculationService; the constructor only stores the
 * providers, and get() resolves them and calls the module. The static proxy takes ready instances.
 */
package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.api.CirculationService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * No field caches the service, so nothing in this class makes one instance shared between callers.
 */
public final class AppModule_ProvideCirculationServiceFactory implements Factory<CirculationService> {
  private final AppModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideCirculationServiceFactory(AppModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CirculationService get() {
    // Both providers are resolved on every call, the client first; null from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCirculationService(clientProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor, with the same arguments.
   */
  public static AppModule_ProvideCirculationServiceFactory create(AppModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideCirculationServiceFactory(module, clientProvider, gsonProvider);
  }

  /**
   * Bypasses the providers: the caller supplies the client and Gson, and a null service still
   * throws.
   */
  public static CirculationService proxyProvideCirculationService(AppModule instance, OkHttpClient client, Gson gson) {
    return Preconditions.checkNotNull(
        instance.provideCirculationService(client, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
