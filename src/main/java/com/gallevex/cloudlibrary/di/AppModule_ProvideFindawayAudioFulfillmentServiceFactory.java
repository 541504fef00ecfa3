/*
 * Supplies FindawayAudioFulfillmentService through AppModule.provideFindawayAudioFulfillmentService; the constructor only stores the
 * providers, and get() resolves them and calls the module. The static proxy takes ready instances.
 */
package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.api.FindawayAudioFulfillmentService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Each get() resolves the client and Gson, passes them to provideFindawayAudioFulfillmentService
 * and keeps no result.
 */
public final class AppModule_ProvideFindawayAudioFulfillmentServiceFactory implements Factory<FindawayAudioFulfillmentService> {
  private final AppModule module;

  /**
   * Held as a Provider, so the client is obtained at each get(), not when this factory is made.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Only stores references; building the factory calls neither a provider nor the module.
   */
  public AppModule_ProvideFindawayAudioFulfillmentServiceFactory(AppModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FindawayAudioFulfillmentService get() {
    // Arguments are evaluated left to right, so clientProvider runs before gsonProvider; a null
    // service raises NullPointerException with the message text.
    return Preconditions.checkNotNull(
        module.provideFindawayAudioFulfillmentService(clientProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideFindawayAudioFulfillmentServiceFactory create(AppModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideFindawayAudioFulfillmentServiceFactory(module, clientProvider, gsonProvider);
  }

  /**
   * For callers holding a module and both dependencies already; the same non-null rule as get()
   * applies.
   */
  public static FindawayAudioFulfillmentService proxyProvideFindawayAudioFulfillmentService(AppModule instance, OkHttpClient client, Gson gson) {
    return Preconditions.checkNotNull(
        instance.provideFindawayAudioFulfillmentService(client, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
