/*
 * Obtains the current-books DAO from the app database. get() pulls the database from its provider,
 * hands it to the module's provideCurrentBooksDao and throws if the module returns null.
 */
package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.db.CloudLibraryDb;
import com.gallevex.cloudlibrary.db.dao.CurrentBooksDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory implementation for @Provides CurrentBooksDao
 */
public final class AppModule_ProvideCurrentBooksDaoFactory implements Factory<CurrentBooksDao> {
  private final AppModule module;
  private final Provider<CloudLibraryDb> dbProvider;

  public AppModule_ProvideCurrentBooksDaoFactory(AppModule module,
      Provider<CloudLibraryDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CurrentBooksDao get() {
    // The database is requested from its provider on every call; this class stores neither the
    // database nor the DAO.
    return Preconditions.checkNotNull(
        module.provideCurrentBooksDao(dbProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideCurrentBooksDaoFactory create(AppModule module,
      Provider<CloudLibraryDb> dbProvider) {
    return new AppModule_ProvideCurrentBooksDaoFactory(module, dbProvider);
  }

  public static CurrentBooksDao proxyProvideCurrentBooksDao(AppModule instance,
      CloudLibraryDb db) {
    // Same module call with a database the caller already has; no provider is used.
    return Preconditions.checkNotNull(
        instance.provideCurrentBooksDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
