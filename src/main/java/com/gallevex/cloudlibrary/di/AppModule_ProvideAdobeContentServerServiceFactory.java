/*
 * Supplies AdobeContentServerService through AppModule.provideAdobeContentServerService; the constructor only stores the
 * providers, and get() resolves them and calls the module. The static proxy takes ready instances.
 */
package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.api.AdobeContentServerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Holds no service between calls, so each get() calls the module again.
 */
public final class AppModule_ProvideAdobeContentServerServiceFactory implements Factory<AdobeContentServerService> {
  private final AppModule module;

  /**
   * Resolved inside get(), not in the constructor, so creating this factory does not create the
   * client.
   */
  private final Provider<OkHttpClient> clientProvider;

  public AppModule_ProvideAdobeContentServerServiceFactory(AppModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public AdobeContentServerService get() {
    // A null from the module becomes a NullPointerException carrying this message instead of
    // reaching the graph.
    return Preconditions.checkNotNull(
        module.provideAdobeContentServerService(clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor with these arguments.
   */
  public static AppModule_ProvideAdobeContentServerServiceFactory create(AppModule module, Provider<OkHttpClient> clientProvider) {
    return new AppModule_ProvideAdobeContentServerServiceFactory(module, clientProvider);
  }

  /**
   * Skips the providers: the caller passes the client itself, and the same null check applies.
   */
  public static AdobeContentServerService proxyProvideAdobeContentServerService(AppModule instance, OkHttpClient client) {
    return Preconditions.checkNotNull(
        instance.provideAdobeContentServerService(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
