/*
 * Supplies ShelvesService through AppModule.provideShelvesService; the constructor only stores the
 * providers, and get() resolves them and calls the module. The static proxy takes ready instances.
 */
package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.api.ShelvesService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideShelvesServiceFactory implements Factory<ShelvesService> {
  /**
   * The module whose provideShelvesService method runs on each get(); one instance serves all
   * calls.
   */
  private final AppModule module;

  /**
   * Resolved first on every get(), ahead of gsonProvider, because arguments are evaluated left to
   * right; a throw here means gsonProvider is not reached.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideShelvesServiceFactory(AppModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * No result is kept, so each get() calls the module again; a null return ends in a
   * NullPointerException with the message below.
   */
  @Override
  public ShelvesService get() {
    return Preconditions.checkNotNull(
        module.provideShelvesService(clientProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; a null provider fails only once get() runs.
   */
  public static AppModule_ProvideShelvesServiceFactory create(AppModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideShelvesServiceFactory(module, clientProvider, gsonProvider);
  }

  /**
   * Uses ready instances, skipping providers, with the same null check.
   */
  public static ShelvesService proxyProvideShelvesService(AppModule instance, OkHttpClient client, Gson gson) {
    return Preconditions.checkNotNull(
        instance.provideShelvesService(client, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
