/*
 * Creates the app database from the Android Application. get() obtains the application from its
 * provider, passes it to the module's provideDb and rejects a null result.
 */
package com.gallevex.cloudlibrary.di;

import android.app.Application;

import com.gallevex.cloudlibrary.db.CloudLibraryDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory implementation for @Provides CloudLibraryDb
 */
public final class AppModule_ProvideDbFactory implements Factory<CloudLibraryDb> {
  private final AppModule module;
  private final Provider<Application> appProvider;

  /**
   * The module and application provider are stored unchecked, so a null surfaces only when get()
   * runs.
   */
  public AppModule_ProvideDbFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public CloudLibraryDb get() {
    // This class keeps no reference to the database, so every call asks the module for one again.
    return Preconditions.checkNotNull(
        module.provideDb(appProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideDbFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideDbFactory(module, appProvider);
  }

  /**
   * Accepts an Application directly and applies the same null check to the result.
   */
  public static CloudLibraryDb proxyProvideDb(AppModule instance, Application app) {
    return Preconditions.checkNotNull(
        instance.provideDb(app),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
