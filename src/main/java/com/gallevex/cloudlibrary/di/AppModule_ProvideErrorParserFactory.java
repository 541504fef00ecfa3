/*
 * Produces the error parser from the Application and a Gson instance. get() resolves both
 * providers, application first, then calls the module's provideErrorParser and refuses a null
 * result.
 */
package com.gallevex.cloudlibrary.di;

import android.app.Application;

import com.gallevex.cloudlibrary.utils.ErrorParser;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory implementation for @Provides ErrorParser
 */
public final class AppModule_ProvideErrorParserFactory implements Factory<ErrorParser> {
  private final AppModule module;
  private final Provider<Application> appProvider;
  /**
   * Supplies the Gson instance that is passed as the module's second argument.
   */
  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideErrorParserFactory(AppModule module, Provider<Application> appProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ErrorParser get() {
    // The application provider is evaluated before the Gson provider, so if the first throws, Gson
    // is never requested. Nothing is cached between calls.
    return Preconditions.checkNotNull(
        module.provideErrorParser(appProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideErrorParserFactory create(AppModule module,
      Provider<Application> appProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideErrorParserFactory(module, appProvider, gsonProvider);
  }

  /**
   * Skips both providers and uses the given application and Gson, with the same non-null
   * requirement.
   */
  public static ErrorParser proxyProvideErrorParser(AppModule instance, Application app, Gson gson) {
    return Preconditions.checkNotNull(
        instance.provideErrorParser(app, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
