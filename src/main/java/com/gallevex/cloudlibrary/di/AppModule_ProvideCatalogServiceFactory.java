/*
 * Supplies CatalogService through AppModule.provideCatalogService; the constructor only stores the
 * providers, and get() resolves them and calls the module. The static proxy takes ready instances.
 */
package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.api.CatalogService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Wraps AppModule.provideCatalogService as a Provider; the module is called again on every get().
 */
public final class AppModule_ProvideCatalogServiceFactory implements Factory<CatalogService> {
  private final AppModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Stores its arguments only; no provider is resolved until get().
   */
  public AppModule_ProvideCatalogServiceFactory(AppModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CatalogService get() {
    // provideCatalogService receives the client and Gson current at this call; a null result turns
    // into a NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideCatalogService(clientProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideCatalogServiceFactory create(AppModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideCatalogServiceFactory(module, clientProvider, gsonProvider);
  }

  /**
   * Takes ready instances instead of providers, for code that already has them; the null check is
   * the same as in get().
   */
  public static CatalogService proxyProvideCatalogService(AppModule instance, OkHttpClient client, Gson gson) {
    return Preconditions.checkNotNull(
        instance.provideCatalogService(client, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
