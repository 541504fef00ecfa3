/*
 * Supplies a LocaleManager by passing the Application from its provider to
 * AppModule.provideLocaleManager, throwing NullPointerException if the module returns null.
 */
package com.gallevex.cloudlibrary.di;

import android.app.Application;

import com.gallevex.cloudlibrary.utils.strings.LocaleManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocaleManagerFactory implements Factory<LocaleManager> {
  private final AppModule module;

  /**
   * The Application is resolved only at get(), so the factory can be built before it is requested.
   */
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideLocaleManagerFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocaleManager get() {
    // Each call resolves the Application and calls the module again; the factory caches no
    // LocaleManager.
    return Preconditions.checkNotNull(
        module.provideLocaleManager(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideLocaleManagerFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideLocaleManagerFactory(module, applicationProvider);
  }

  /**
   * Direct variant for callers already holding the Application.
   */
  public static LocaleManager proxyProvideLocaleManager(AppModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideLocaleManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
