/*
 * Hands out a ServiceEndPointDao by passing the CloudLibraryDb from dbProvider to
 * AppModule.provideServiceEndPointDao, the DAO type several repository factories in this package
 * take as a dependency. Each get() fetches the database and calls the module again, rejecting
 * null.
 */
package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.db.CloudLibraryDb;
import com.gallevex.cloudlibrary.db.dao.ServiceEndPointDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideServiceEndPointDaoFactory implements Factory<ServiceEndPointDao> {
  private final AppModule module;

  private final Provider<CloudLibraryDb> dbProvider;

  public AppModule_ProvideServiceEndPointDaoFactory(AppModule module,
      Provider<CloudLibraryDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ServiceEndPointDao get() {
    return Preconditions.checkNotNull(
        module.provideServiceEndPointDao(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideServiceEndPointDaoFactory create(AppModule module,
      Provider<CloudLibraryDb> dbProvider) {
    return new AppModule_ProvideServiceEndPointDaoFactory(module, dbProvider);
  }

  /**
   * Same construction path for a caller that already has the database, still enforcing a non-null
   * result.
   */
  public static ServiceEndPointDao proxyProvideServiceEndPointDao(AppModule instance,
      CloudLibraryDb db) {
    return Preconditions.checkNotNull(
        instance.provideServiceEndPointDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
