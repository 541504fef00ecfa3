/*
 * Hands out the home-notification DAO from the app database. get() requests the database from its
 * provider, passes it to the module's provideHomeNotificationDao and throws a NullPointerException
 * if the module returns null.
 */
package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.db.CloudLibraryDb;
import com.gallevex.cloudlibrary.db.dao.HomeNotificationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory implementation for @Provides HomeNotificationDao
 */
public final class AppModule_ProvideHomeNotificationDaoFactory implements Factory<HomeNotificationDao> {
  private final AppModule module;
  private final Provider<CloudLibraryDb> dbProvider;

  public AppModule_ProvideHomeNotificationDaoFactory(AppModule module,
      Provider<CloudLibraryDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public HomeNotificationDao get() {
    // Each call asks the provider for the database again, and this class keeps no DAO between
    // calls.
    return Preconditions.checkNotNull(
        module.provideHomeNotificationDao(dbProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideHomeNotificationDaoFactory create(AppModule module,
      Provider<CloudLibraryDb> dbProvider) {
    return new AppModule_ProvideHomeNotificationDaoFactory(module, dbProvider);
  }

  public static HomeNotificationDao proxyProvideHomeNotificationDao(AppModule instance,
      CloudLibraryDb db) {
    // Uses the caller's database instead of the provider; the null check is the same as in get().
    return Preconditions.checkNotNull(
        instance.provideHomeNotificationDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
