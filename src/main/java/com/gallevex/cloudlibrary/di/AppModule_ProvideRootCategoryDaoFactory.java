/*
 * Hands out a RootCategoryDao by passing the CloudLibraryDb from dbProvider to
 * AppModule.provideRootCategoryDao. The database is fetched only when get() runs, and every call
 * repeats the module call. A null result is rejected with a NullPointerException.
 */
package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.db.CloudLibraryDb;
import com.gallevex.cloudlibrary.db.dao.RootCategoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRootCategoryDaoFactory implements Factory<RootCategoryDao> {
  private final AppModule module;

  private final Provider<CloudLibraryDb> dbProvider;

  public AppModule_ProvideRootCategoryDaoFactory(AppModule module,
      Provider<CloudLibraryDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public RootCategoryDao get() {
    return Preconditions.checkNotNull(
        module.provideRootCategoryDao(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideRootCategoryDaoFactory create(AppModule module,
      Provider<CloudLibraryDb> dbProvider) {
    return new AppModule_ProvideRootCategoryDaoFactory(module, dbProvider);
  }

  /**
   * Makes the same module call and null check without a provider, for a caller that already holds
   * the database.
   */
  public static RootCategoryDao proxyProvideRootCategoryDao(AppModule instance, CloudLibraryDb db) {
    return Preconditions.checkNotNull(
        instance.provideRootCategoryDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
