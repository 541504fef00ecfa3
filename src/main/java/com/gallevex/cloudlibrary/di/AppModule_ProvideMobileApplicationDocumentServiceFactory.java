/*
 * Supplies MobileAppDocService through AppModule.provideMobileApplicationDocumentService; the constructor only stores the
 * providers, and get() resolves them and calls the module. The static proxy takes ready instances.
 */
package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.api.MobileAppDocService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideMobileApplicationDocumentServiceFactory implements Factory<MobileAppDocService> {
  /**
   * The module whose provideMobileApplicationDocumentService method is called; it is held for the
   * life of this factory and shared by every get().
   */
  private final AppModule module;

  /**
   * Resolved on every get() and before gsonProvider, because arguments are evaluated left to
   * right; a throw here means the Gson provider is never reached.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideMobileApplicationDocumentServiceFactory(AppModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Nothing is cached, so two get() calls invoke the module twice; a null return becomes a
   * NullPointerException with the message below, never a null result.
   */
  @Override
  public MobileAppDocService get() {
    return Preconditions.checkNotNull(
        module.provideMobileApplicationDocumentService(clientProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; arguments are not checked, so a null provider surfaces only
   * when get() runs.
   */
  public static AppModule_ProvideMobileApplicationDocumentServiceFactory create(AppModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideMobileApplicationDocumentServiceFactory(module, clientProvider, gsonProvider);
  }

  /**
   * Takes built instances, so no provider is consulted, but a null from the module still throws.
   */
  public static MobileAppDocService proxyProvideMobileApplicationDocumentService(AppModule instance, OkHttpClient client, Gson gson) {
    return Preconditions.checkNotNull(
        instance.provideMobileApplicationDocumentService(client, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
