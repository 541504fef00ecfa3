/*
 * Supplies a LibraryConfigurationDao: get() resolves the CloudLibraryDb provider and passes the
 * database to AppModule.provideLibraryConfigurationDao, and a null result throws
 * NullPointerException.
 */
package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.db.CloudLibraryDb;
import com.gallevex.cloudlibrary.db.dao.LibraryConfigurationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLibraryConfigurationDaoFactory implements Factory<LibraryConfigurationDao> {
  private final AppModule module;

  /**
   * Held unresolved; the database is obtained only inside get(), once per call.
   */
  private final Provider<CloudLibraryDb> dbProvider;

  public AppModule_ProvideLibraryConfigurationDaoFactory(AppModule module,
      Provider<CloudLibraryDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public LibraryConfigurationDao get() {
    return Preconditions.checkNotNull(
        module.provideLibraryConfigurationDao(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static constructor equivalent to new with the same module and provider.
   */
  public static AppModule_ProvideLibraryConfigurationDaoFactory create(AppModule module,
      Provider<CloudLibraryDb> dbProvider) {
    return new AppModule_ProvideLibraryConfigurationDaoFactory(module, dbProvider);
  }

  /**
   * Takes the database directly instead of a provider; same null check as get().
   */
  public static LibraryConfigurationDao proxyProvideLibraryConfigurationDao(AppModule instance,
      CloudLibraryDb db) {
    return Preconditions.checkNotNull(
        instance.provideLibraryConfigurationDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
