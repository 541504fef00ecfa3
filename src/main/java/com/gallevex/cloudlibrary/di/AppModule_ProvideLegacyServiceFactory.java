/*
 * Supplies LegacyService through AppModule.provideLegacyService; the constructor only stores the
 * providers, and get() resolves them and calls the module. The static proxy takes ready instances.
 */
package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.api.LegacyService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Nothing is cached; get() calls provideLegacyService again each time.
 */
public final class AppModule_ProvideLegacyServiceFactory implements Factory<LegacyService> {
  private final AppModule module;

  /**
   * Each get() calls clientProvider.get() once.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideLegacyServiceFactory(AppModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LegacyService get() {
    // Throws NullPointerException with this message if the module returns null, so consumers never
    // receive null.
    return Preconditions.checkNotNull(
        module.provideLegacyService(clientProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static wrapper around the constructor.
   */
  public static AppModule_ProvideLegacyServiceFactory create(AppModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideLegacyServiceFactory(module, clientProvider, gsonProvider);
  }

  /**
   * Works from an existing client and Gson rather than providers; a null service still throws.
   */
  public static LegacyService proxyProvideLegacyService(AppModule instance, OkHttpClient client, Gson gson) {
    return Preconditions.checkNotNull(
        instance.provideLegacyService(client, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
