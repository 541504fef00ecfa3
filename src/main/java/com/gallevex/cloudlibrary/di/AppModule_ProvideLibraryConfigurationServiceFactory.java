/*
 * Supplies LibraryConfigurationService through AppModule.provideLibraryConfigurationService; the constructor only stores the
 * providers, and get() resolves them and calls the module. The static proxy takes ready instances.
 */
package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.api.LibraryConfigurationService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideLibraryConfigurationServiceFactory implements Factory<LibraryConfigurationService> {
  /**
   * The module whose provideLibraryConfigurationService method runs on every get(); one instance
   * is held for the life of this factory.
   */
  private final AppModule module;

  /**
   * Asked for a client on every get(), before gsonProvider, since Java evaluates call arguments
   * left to right; if this provider throws, gsonProvider is never called.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideLibraryConfigurationServiceFactory(AppModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Keeps no result between calls, so each get() runs the module method again; a null from the
   * module ends in a NullPointerException carrying the message below.
   */
  @Override
  public LibraryConfigurationService get() {
    return Preconditions.checkNotNull(
        module.provideLibraryConfigurationService(clientProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; nothing is checked here, so a null provider only fails at the first
   * get().
   */
  public static AppModule_ProvideLibraryConfigurationServiceFactory create(AppModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideLibraryConfigurationServiceFactory(module, clientProvider, gsonProvider);
  }

  /**
   * Bypasses the providers but applies the same null check to the module's result.
   */
  public static LibraryConfigurationService proxyProvideLibraryConfigurationService(AppModule instance, OkHttpClient client, Gson gson) {
    return Preconditions.checkNotNull(
        instance.provideLibraryConfigurationService(client, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
