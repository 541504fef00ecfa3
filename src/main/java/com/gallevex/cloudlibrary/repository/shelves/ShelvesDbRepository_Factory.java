/*
 * Dagger Factory that builds ShelvesDbRepository from eight providers. It holds one Provider per
 * constructor argument and resolves none of them until get() is called. Each get() then asks every
 * provider for a value and passes the values in the repository constructor's parameter order.
 * create is a static entry point that returns the same result as calling the constructor directly.
 */
package com.gallevex.cloudlibrary.repository.shelves;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.api.LegacyService;
import com.gallevex.cloudlibrary.db.dao.BrowsePreferencesDao;
import com.gallevex.cloudlibrary.db.dao.FavoriteCategoryDao;
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao;
import com.gallevex.cloudlibrary.db.dao.LibraryConfigurationDao;
import com.gallevex.cloudlibrary.db.dao.RootCategoryDao;
import com.gallevex.cloudlibrary.utils.ErrorParser;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory keeps no built instance, so every get() call yields a new repository.
 */
public final class ShelvesDbRepository_Factory implements Factory<ShelvesDbRepository> {
  /**
   * Providers are stored unresolved; nothing is requested from them until get() runs.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<RootCategoryDao> rootCategoryDaoProvider;

  private final Provider<LibraryCardDao> libraryCardDaoProvider;

  private final Provider<BrowsePreferencesDao> preferencesDaoProvider;

  private final Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider;

  private final Provider<LegacyService> legacyServiceProvider;

  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FavoriteCategoryDao> favoriteCategoryDaoProvider;

  /**
   * Parameter order follows the repository constructor, which puts libraryCardDao before
   * preferencesDao and favoriteCategoryDao last.
   */
  public ShelvesDbRepository_Factory(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<RootCategoryDao> rootCategoryDaoProvider,
      Provider<LibraryCardDao> libraryCardDaoProvider,
      Provider<BrowsePreferencesDao> preferencesDaoProvider,
      Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider,
      Provider<LegacyService> legacyServiceProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<FavoriteCategoryDao> favoriteCategoryDaoProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.rootCategoryDaoProvider = rootCategoryDaoProvider;
    this.libraryCardDaoProvider = libraryCardDaoProvider;
    this.preferencesDaoProvider = preferencesDaoProvider;
    this.libraryConfigurationDaoProvider = libraryConfigurationDaoProvider;
    this.legacyServiceProvider = legacyServiceProvider;
    this.errorParserProvider = errorParserProvider;
    this.favoriteCategoryDaoProvider = favoriteCategoryDaoProvider;
  }

  @Override
  public ShelvesDbRepository get() {
    // Every provider is asked again on each call, so whether two repositories share collaborators
    // depends on how those providers are scoped.
    return new ShelvesDbRepository(
        appExecutorsProvider.get(),
        rootCategoryDaoProvider.get(),
        libraryCardDaoProvider.get(),
        preferencesDaoProvider.get(),
        libraryConfigurationDaoProvider.get(),
        legacyServiceProvider.get(),
        errorParserProvider.get(),
        favoriteCategoryDaoProvider.get());
  }

  /**
   * Takes the same eight providers in the same order and only wraps the constructor.
   */
  public static ShelvesDbRepository_Factory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<RootCategoryDao> rootCategoryDaoProvider,
      Provider<LibraryCardDao> libraryCardDaoProvider,
      Provider<BrowsePreferencesDao> preferencesDaoProvider,
      Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider,
      Provider<LegacyService> legacyServiceProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<FavoriteCategoryDao> favoriteCategoryDaoProvider) {
    return new ShelvesDbRepository_Factory(
        appExecutorsProvider,
        rootCategoryDaoProvider,
        libraryCardDaoProvider,
        preferencesDaoProvider,
        libraryConfigurationDaoProvider,
        legacyServiceProvider,
        errorParserProvider,
        favoriteCategoryDaoProvider);
  }
}
