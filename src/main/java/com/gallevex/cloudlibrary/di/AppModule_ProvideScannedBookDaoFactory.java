/*
 * Hands out a ScannedBookDao by giving the CloudLibraryDb from dbProvider to
 * AppModule.provideScannedBookDao. The database is fetched only inside get(), each call repeats
 * the module call, and a null result throws NullPointerException.
 */
package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.db.CloudLibraryDb;
import com.gallevex.cloudlibrary.db.dao.ScannedBookDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideScannedBookDaoFactory implements Factory<ScannedBookDao> {
  private final AppModule module;

  private final Provider<CloudLibraryDb> dbProvider;

  public AppModule_ProvideScannedBookDaoFactory(AppModule module,
      Provider<CloudLibraryDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ScannedBookDao get() {
    return Preconditions.checkNotNull(
        module.provideScannedBookDao(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideScannedBookDaoFactory create(AppModule module,
      Provider<CloudLibraryDb> dbProvider) {
    return new AppModule_ProvideScannedBookDaoFactory(module, dbProvider);
  }

  /**
   * Same module call and null check, taking the database directly instead of through a provider.
   */
  public static ScannedBookDao proxyProvideScannedBookDao(AppModule instance, CloudLibraryDb db) {
    return Preconditions.checkNotNull(
        instance.provideScannedBookDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
