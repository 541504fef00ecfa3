/*
 * Supplies a LibraryConfigurationBranchDao by taking the CloudLibraryDb from its provider and
 * passing it to AppModule.provideLibraryConfigurationBranchDao, failing if that returns null.
 */
package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.db.CloudLibraryDb;
import com.gallevex.cloudlibrary.db.dao.LibraryConfigurationBranchDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLibraryConfigurationBranchDaoFactory implements Factory<LibraryConfigurationBranchDao> {
  private final AppModule module;

  /**
   * Resolved on every get(), not in the constructor, so the database is fetched only when a branch
   * DAO is requested.
   */
  private final Provider<CloudLibraryDb> dbProvider;

  public AppModule_ProvideLibraryConfigurationBranchDaoFactory(AppModule module,
      Provider<CloudLibraryDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public LibraryConfigurationBranchDao get() {
    // Null from the module becomes a NullPointerException with the message below rather than a
    // null injected downstream.
    return Preconditions.checkNotNull(
        module.provideLibraryConfigurationBranchDao(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideLibraryConfigurationBranchDaoFactory create(AppModule module,
      Provider<CloudLibraryDb> dbProvider) {
    return new AppModule_ProvideLibraryConfigurationBranchDaoFactory(module, dbProvider);
  }

  /**
   * Skips the provider for callers that already hold the database.
   */
  public static LibraryConfigurationBranchDao proxyProvideLibraryConfigurationBranchDao(
      AppModule instance, CloudLibraryDb db) {
    return Preconditions.checkNotNull(
        instance.provideLibraryConfigurationBranchDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
