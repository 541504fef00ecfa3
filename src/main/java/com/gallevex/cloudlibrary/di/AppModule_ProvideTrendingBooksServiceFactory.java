/*
 * Supplies TrendingBooksService through AppModule.provideTrendingBooksService; the constructor only stores the
 * providers, and get() resolves them and calls the module. The static proxy takes ready instances.
 */
package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.api.TrendingBooksService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideTrendingBooksServiceFactory implements Factory<TrendingBooksService> {
  /**
   * The module whose provideTrendingBooksService method is called; it is held for the life of this
   * factory and reused by every get().
   */
  private final AppModule module;

  /**
   * Resolved on every get() before gsonProvider, following Java's left-to-right argument order; if
   * it throws, the Gson provider is never asked.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideTrendingBooksServiceFactory(AppModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Stores nothing between calls, so each get() reaches the module anew; a null return throws a
   * NullPointerException with the message below.
   */
  @Override
  public TrendingBooksService get() {
    return Preconditions.checkNotNull(
        module.provideTrendingBooksService(clientProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; arguments are not checked, so a null provider surfaces only at get().
   */
  public static AppModule_ProvideTrendingBooksServiceFactory create(AppModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideTrendingBooksServiceFactory(module, clientProvider, gsonProvider);
  }

  /**
   * Passes the given client and Gson straight to the module, without providers, and still rejects
   * a null result.
   */
  public static TrendingBooksService proxyProvideTrendingBooksService(AppModule instance, OkHttpClient client, Gson gson) {
    return Preconditions.checkNotNull(
        instance.provideTrendingBooksService(client, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
