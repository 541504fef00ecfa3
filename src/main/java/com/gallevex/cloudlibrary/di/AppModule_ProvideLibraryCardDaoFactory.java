/*
 * Supplies a LibraryCardDao by resolving the CloudLibraryDb provider and asking
 * AppModule.provideLibraryCardDao to obtain the DAO from it, rejecting a null result.
 */
package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.db.CloudLibraryDb;
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLibraryCardDaoFactory implements Factory<LibraryCardDao> {
  private final AppModule module;

  /**
   * The database is not obtained when the factory is built, only when a DAO is requested through
   * get().
   */
  private final Provider<CloudLibraryDb> dbProvider;

  public AppModule_ProvideLibraryCardDaoFactory(AppModule module,
      Provider<CloudLibraryDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public LibraryCardDao get() {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        module.provideLibraryCardDao(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideLibraryCardDaoFactory create(AppModule module,
      Provider<CloudLibraryDb> dbProvider) {
    return new AppModule_ProvideLibraryCardDaoFactory(module, dbProvider);
  }

  /**
   * Variant for callers already holding the database, with the same null check.
   */
  public static LibraryCardDao proxyProvideLibraryCardDao(AppModule instance, CloudLibraryDb db) {
    return Preconditions.checkNotNull(
        instance.provideLibraryCardDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
