/*
 * Supplies BasicSearchDao by calling AppModule.provideBasicSearchDao with the database from
 * dbProvider. A null result is turned into a NullPointerException naming the broken non-@Nullable
 * contract. create() wraps a module and provider for repeated lookups. The static proxy serves
 * callers that already hold both the module and the database.
 */
package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.db.CloudLibraryDb;
import com.gallevex.cloudlibrary.db.dao.BasicSearchDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBasicSearchDaoFactory implements Factory<BasicSearchDao> {
  private final AppModule module;

  private final Provider<CloudLibraryDb> dbProvider;

  public AppModule_ProvideBasicSearchDaoFactory(AppModule module,
      Provider<CloudLibraryDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public BasicSearchDao get() {
    return Preconditions.checkNotNull(
        module.provideBasicSearchDao(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideBasicSearchDaoFactory create(AppModule module,
      Provider<CloudLibraryDb> dbProvider) {
    return new AppModule_ProvideBasicSearchDaoFactory(module, dbProvider);
  }

  public static BasicSearchDao proxyProvideBasicSearchDao(AppModule instance, CloudLibraryDb db) {
    return Preconditions.checkNotNull(
        instance.provideBasicSearchDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
