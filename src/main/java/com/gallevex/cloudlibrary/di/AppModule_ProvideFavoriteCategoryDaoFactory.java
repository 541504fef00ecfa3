/*
 * Hands out the favorite-category DAO from the app database. get() requests the database from its
 * provider, passes it to the module's provideFavoriteCategoryDao and throws a NullPointerException
 * if the module returns null.
 */
package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.db.CloudLibraryDb;
import com.gallevex.cloudlibrary.db.dao.FavoriteCategoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory implementation for @Provides FavoriteCategoryDao
 */
public final class AppModule_ProvideFavoriteCategoryDaoFactory implements Factory<FavoriteCategoryDao> {
  private final AppModule module;
  private final Provider<CloudLibraryDb> dbProvider;

  public AppModule_ProvideFavoriteCategoryDaoFactory(AppModule module,
      Provider<CloudLibraryDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public FavoriteCategoryDao get() {
    // The database provider is consulted on every call, and nothing is stored between calls.
    return Preconditions.checkNotNull(
        module.provideFavoriteCategoryDao(dbProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideFavoriteCategoryDaoFactory create(AppModule module,
      Provider<CloudLibraryDb> dbProvider) {
    return new AppModule_ProvideFavoriteCategoryDaoFactory(module, dbProvider);
  }

  public static FavoriteCategoryDao proxyProvideFavoriteCategoryDao(AppModule instance,
      CloudLibraryDb db) {
    // Uses the caller's database instead of the provider; the null check is the same as in get().
    return Preconditions.checkNotNull(
        instance.provideFavoriteCategoryDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
