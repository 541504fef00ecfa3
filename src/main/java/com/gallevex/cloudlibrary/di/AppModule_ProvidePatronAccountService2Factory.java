/*
 * Supplies PatronAccountService through AppModule.providePatronAccountService2; the constructor only stores the
 * providers, and get() resolves them and calls the module. The static proxy takes ready instances.
 */
package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.api.PatronAccountService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvidePatronAccountService2Factory implements Factory<PatronAccountService> {
  /**
   * The module whose providePatronAccountService2 method is called; one instance is kept for the
   * life of this factory.
   */
  private final AppModule module;

  /**
   * Resolved on every get(), before gsonProvider, by Java's left-to-right argument order; a throw
   * here stops the Gson provider from being asked.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvidePatronAccountService2Factory(AppModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Keeps nothing between calls, so each get() calls the module again; a null return throws a
   * NullPointerException with the message below.
   */
  @Override
  public PatronAccountService get() {
    return Preconditions.checkNotNull(
        module.providePatronAccountService2(clientProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; a null provider is accepted here and fails only at get().
   */
  public static AppModule_ProvidePatronAccountService2Factory create(AppModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvidePatronAccountService2Factory(module, clientProvider, gsonProvider);
  }

  /**
   * Skips the providers, passing the given client and Gson straight to the module, and still
   * rejects a null result.
   */
  public static PatronAccountService proxyProvidePatronAccountService2(AppModule instance, OkHttpClient client, Gson gson) {
    return Preconditions.checkNotNull(
        instance.providePatronAccountService2(client, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
