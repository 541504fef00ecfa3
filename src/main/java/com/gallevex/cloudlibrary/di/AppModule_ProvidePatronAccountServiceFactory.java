/*
 * Supplies PatronAccountService through AppModule.providePatronAccountService; the constructor only stores the
 * providers, and get() resolves them and calls the module. The static proxy takes ready instances.
 */
package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.api.PatronAccountService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvidePatronAccountServiceFactory implements Factory<PatronAccountService> {
  /**
   * The module whose providePatronAccountService method runs; it is held for the life of this
   * factory and shared by all calls.
   */
  private final AppModule module;

  /**
   * Resolved first on each get(), since arguments are evaluated left to right; if it throws,
   * gsonProvider is not called.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvidePatronAccountServiceFactory(AppModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * No caching here, so every get() reaches the module again; a null return becomes a
   * NullPointerException with the message below.
   */
  @Override
  public PatronAccountService get() {
    return Preconditions.checkNotNull(
        module.providePatronAccountService(clientProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; arguments are not checked, so a null provider shows up only at
   * get().
   */
  public static AppModule_ProvidePatronAccountServiceFactory create(AppModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvidePatronAccountServiceFactory(module, clientProvider, gsonProvider);
  }

  /**
   * Uses the given instances directly instead of providers, with the same null check on the
   * result.
   */
  public static PatronAccountService proxyProvidePatronAccountService(AppModule instance, OkHttpClient client, Gson gson) {
    return Preconditions.checkNotNull(
        instance.providePatronAccountService(client, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
