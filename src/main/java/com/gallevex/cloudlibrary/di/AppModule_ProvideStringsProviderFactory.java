/*
 * Hands out a StringsProvider by passing the Application from appProvider to
 * AppModule.provideStringsProvider. The application is fetched only when get() runs, every call
 * repeats the module call, and a null result throws NullPointerException.
 */
package com.gallevex.cloudlibrary.di;

import android.app.Application;

import com.gallevex.cloudlibrary.utils.strings.StringsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideStringsProviderFactory implements Factory<StringsProvider> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideStringsProviderFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public StringsProvider get() {
    return Preconditions.checkNotNull(
        module.provideStringsProvider(appProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideStringsProviderFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideStringsProviderFactory(module, appProvider);
  }

  /**
   * Same module call and null check for a caller that already has the Application in hand.
   */
  public static StringsProvider proxyProvideStringsProvider(AppModule instance, Application app) {
    return Preconditions.checkNotNull(
        instance.provideStringsProvider(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
