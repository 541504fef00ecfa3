/*
 * Supplies SharedPreferences through AppModule.provideSharedPreferences; the constructor only stores the
 * providers, and get() resolves them and calls the module. The static proxy takes ready instances.
 */
package com.gallevex.cloudlibrary.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  /**
   * The module whose provideSharedPreferences method is called; one instance is shared by every
   * get().
   */
  private final AppModule module;

  /**
   * The only dependency, resolved again on every get() and passed straight to the module.
   */
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideSharedPreferencesFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Nothing is cached, so each call runs the module method again; a null return throws a
   * NullPointerException with the message below, never a null result.
   */
  @Override
  public SharedPreferences get() {
    return Preconditions.checkNotNull(
        module.provideSharedPreferences(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; a null provider is accepted here and fails at get().
   */
  public static AppModule_ProvideSharedPreferencesFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideSharedPreferencesFactory(module, applicationProvider);
  }

  /**
   * Takes an Application directly instead of a provider, with the same null check.
   */
  public static SharedPreferences proxyProvideSharedPreferences(AppModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideSharedPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
