/*
 * Hands out the browse-preferences DAO taken from the app database. get() fetches the database
 * from its provider, passes it to the module's provideBrowsePreferencesDao and refuses a null
 * result.
 */
package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.db.CloudLibraryDb;
import com.gallevex.cloudlibrary.db.dao.BrowsePreferencesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory implementation for @Provides BrowsePreferencesDao
 */
public final class AppModule_ProvideBrowsePreferencesDaoFactory implements Factory<BrowsePreferencesDao> {
  private final AppModule module;
  private final Provider<CloudLibraryDb> dbProvider;

  public AppModule_ProvideBrowsePreferencesDaoFactory(AppModule module,
      Provider<CloudLibraryDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public BrowsePreferencesDao get() {
    // The database provider is queried on every call, so the DAO comes from whatever database
    // instance that provider returns at that moment.
    return Preconditions.checkNotNull(
        module.provideBrowsePreferencesDao(dbProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideBrowsePreferencesDaoFactory create(AppModule module,
      Provider<CloudLibraryDb> dbProvider) {
    return new AppModule_ProvideBrowsePreferencesDaoFactory(module, dbProvider);
  }

  public static BrowsePreferencesDao proxyProvideBrowsePreferencesDao(AppModule instance,
      CloudLibraryDb db) {
    // Uses the given database directly instead of a provider, with the same null check.
    return Preconditions.checkNotNull(
        instance.provideBrowsePreferencesDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
