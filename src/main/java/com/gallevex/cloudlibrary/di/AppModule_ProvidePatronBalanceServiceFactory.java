/*
 * Supplies PatronBalanceService through AppModule.providePatronBalanceService; the constructor only stores the
 * providers, and get() resolves them and calls the module. The static proxy takes ready instances.
 */
package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.api.PatronBalanceService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvidePatronBalanceServiceFactory implements Factory<PatronBalanceService> {
  /**
   * The module whose providePatronBalanceService method is called; one instance serves every
   * get().
   */
  private final AppModule module;

  /**
   * Asked for a client on every get(), ahead of gsonProvider, as Java evaluates arguments left to
   * right; a throw here leaves the Gson provider unasked.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvidePatronBalanceServiceFactory(AppModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Nothing is stored between calls, so each get() invokes the module anew; a null return throws a
   * NullPointerException with the message below.
   */
  @Override
  public PatronBalanceService get() {
    return Preconditions.checkNotNull(
        module.providePatronBalanceService(clientProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; a null provider passes here and only fails when get() runs.
   */
  public static AppModule_ProvidePatronBalanceServiceFactory create(AppModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvidePatronBalanceServiceFactory(module, clientProvider, gsonProvider);
  }

  /**
   * Bypasses the providers with ready instances, yet a null from the module still throws.
   */
  public static PatronBalanceService proxyProvidePatronBalanceService(AppModule instance, OkHttpClient client, Gson gson) {
    return Preconditions.checkNotNull(
        instance.providePatronBalanceService(client, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
