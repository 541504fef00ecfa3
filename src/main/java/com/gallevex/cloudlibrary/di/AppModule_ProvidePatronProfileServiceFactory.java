/*
 * Supplies PatronProfileService through AppModule.providePatronProfileService; the constructor only stores the
 * providers, and get() resolves them and calls the module. The static proxy takes ready instances.
 */
package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.api.PatronProfileService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvidePatronProfileServiceFactory implements Factory<PatronProfileService> {
  /**
   * The module whose providePatronProfileService method runs on each get(); it is held for the
   * life of this factory.
   */
  private final AppModule module;

  /**
   * Resolved first on every get(), before gsonProvider, by left-to-right argument evaluation; if
   * it throws, the Gson provider is never called.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvidePatronProfileServiceFactory(AppModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Keeps no result, so repeated calls reach the module each time; a null return throws a
   * NullPointerException with the message below.
   */
  @Override
  public PatronProfileService get() {
    return Preconditions.checkNotNull(
        module.providePatronProfileService(clientProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; nothing is checked, so a null provider fails only at the first
   * get().
   */
  public static AppModule_ProvidePatronProfileServiceFactory create(AppModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvidePatronProfileServiceFactory(module, clientProvider, gsonProvider);
  }

  /**
   * Passes the given client and Gson straight to the module, skipping providers, and still rejects
   * null.
   */
  public static PatronProfileService proxyProvidePatronProfileService(AppModule instance, OkHttpClient client, Gson gson) {
    return Preconditions.checkNotNull(
        instance.providePatronProfileService(client, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
