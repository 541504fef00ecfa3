/*
 * Supplies BookFeedbackService through AppModule.provideBookFeedbackService; the constructor only stores the
 * providers, and get() resolves them and calls the module. The static proxy takes ready instances.
 */
package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.api.BookFeedbackService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Each get() asks both providers and then the module afresh; nothing is cached here.
 */
public final class AppModule_ProvideBookFeedbackServiceFactory implements Factory<BookFeedbackService> {
  private final AppModule module;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * Like clientProvider, this is stored unresolved, so Gson is obtained only when get() runs.
   */
  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideBookFeedbackServiceFactory(AppModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BookFeedbackService get() {
    // The client is fetched before Gson, matching the parameter order; a null result throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideBookFeedbackService(clientProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor.
   */
  public static AppModule_ProvideBookFeedbackServiceFactory create(AppModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideBookFeedbackServiceFactory(module, clientProvider, gsonProvider);
  }

  /**
   * For callers that already hold a client and a Gson; no providers are involved, but a null
   * service is still rejected.
   */
  public static BookFeedbackService proxyProvideBookFeedbackService(AppModule instance, OkHttpClient client, Gson gson) {
    return Preconditions.checkNotNull(
        instance.provideBookFeedbackService(client, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
