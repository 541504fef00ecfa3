/*
 * Supplies ILSGatewayService through AppModule.provideILSGatewayService; the constructor only stores the
 * providers, and get() resolves them and calls the module. The static proxy takes ready instances.
 */
package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.api.ILSGatewayService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Adapts AppModule.provideILSGatewayService to the Provider contract; every get() is a fresh
 * module call.
 */
public final class AppModule_ProvideILSGatewayServiceFactory implements Factory<ILSGatewayService> {
  private final AppModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Does no work; the providers stay unresolved until get().
   */
  public AppModule_ProvideILSGatewayServiceFactory(AppModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ILSGatewayService get() {
    // The client and Gson come from their providers at call time; a null from the module fails
    // here with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideILSGatewayService(clientProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the same kind of object the constructor would.
   */
  public static AppModule_ProvideILSGatewayServiceFactory create(AppModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideILSGatewayServiceFactory(module, clientProvider, gsonProvider);
  }

  /**
   * Direct route that takes ready instances instead of providers and keeps the null check.
   */
  public static ILSGatewayService proxyProvideILSGatewayService(AppModule instance, OkHttpClient client, Gson gson) {
    return Preconditions.checkNotNull(
        instance.provideILSGatewayService(client, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
