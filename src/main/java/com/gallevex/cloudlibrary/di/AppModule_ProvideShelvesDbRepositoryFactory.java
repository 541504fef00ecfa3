/*
 * Builds a ShelvesDbRepository by fetching eight dependencies from providers and passing them to
 * AppModule.provideShelvesDbRepository: executors, a RootCategoryDao, a LibraryCardDao, a
 * BrowsePreferencesDao, a LibraryConfigurationDao, a LegacyService, an ErrorParser and a
 * FavoriteCategoryDao. RootCategoryDao is a type that AppModule_ProvideRootCategoryDaoFactory in
 * this package produces. Nothing is cached, so every get() repeats the module call, and a null
 * return is rejected. The static proxy is the same construction for callers that hold every object
 * already.
 */
package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.api.LegacyService;
import com.gallevex.cloudlibrary.db.dao.BrowsePreferencesDao;
import com.gallevex.cloudlibrary.db.dao.FavoriteCategoryDao;
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao;
import com.gallevex.cloudlibrary.db.dao.LibraryConfigurationDao;
import com.gallevex.cloudlibrary.db.dao.RootCategoryDao;
import com.gallevex.cloudlibrary.repository.shelves.ShelvesDbRepository;
import com.gallevex.cloudlibrary.utils.ErrorParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideShelvesDbRepositoryFactory implements Factory<ShelvesDbRepository> {
  private final AppModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<RootCategoryDao> rootCategoryDaoProvider;

  private final Provider<LibraryCardDao> libraryCardDaoProvider;

  /**
   * Despite the name, this provider yields a BrowsePreferencesDao, which is unrelated to the
   * PreferencesRepository built in this package. It fills the module method's fourth argument.
   */
  private final Provider<BrowsePreferencesDao> preferencesDaoProvider;

  private final Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider;

  private final Provider<LegacyService> legacyServiceProvider;

  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FavoriteCategoryDao> favoriteCategoryDaoProvider;

  public AppModule_ProvideShelvesDbRepositoryFactory(AppModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<RootCategoryDao> rootCategoryDaoProvider,
      Provider<LibraryCardDao> libraryCardDaoProvider,
      Provider<BrowsePreferencesDao> preferencesDaoProvider,
      Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider,
      Provider<LegacyService> legacyServiceProvider, Provider<ErrorParser> errorParserProvider,
      Provider<FavoriteCategoryDao> favoriteCategoryDaoProvider) {
    this.module = module;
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
    // Providers are resolved in the module method's parameter order: executors, root category DAO,
    // card DAO, browse preferences DAO, configuration DAO, legacy service, error parser, favorite
    // category DAO. All types differ, so a reorder is caught at compile time. A provider that
    // throws stops the build before the module method runs. A null result throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideShelvesDbRepository(appExecutorsProvider.get(), rootCategoryDaoProvider.get(), libraryCardDaoProvider.get(), preferencesDaoProvider.get(), libraryConfigurationDaoProvider.get(), legacyServiceProvider.get(), errorParserProvider.get(), favoriteCategoryDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideShelvesDbRepositoryFactory create(AppModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<RootCategoryDao> rootCategoryDaoProvider,
      Provider<LibraryCardDao> libraryCardDaoProvider,
      Provider<BrowsePreferencesDao> preferencesDaoProvider,
      Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider,
      Provider<LegacyService> legacyServiceProvider, Provider<ErrorParser> errorParserProvider,
      Provider<FavoriteCategoryDao> favoriteCategoryDaoProvider) {
    return new AppModule_ProvideShelvesDbRepositoryFactory(module, appExecutorsProvider, rootCategoryDaoProvider, libraryCardDaoProvider, preferencesDaoProvider, libraryConfigurationDaoProvider, legacyServiceProvider, errorParserProvider, favoriteCategoryDaoProvider);
  }

  /**
   * Provider-free path: the caller passes all eight instances directly, and the non-null check on
   * the returned repository still applies.
   */
  public static ShelvesDbRepository proxyProvideShelvesDbRepository(AppModule instance,
      AppExecutors appExecutors, RootCategoryDao rootCategoryDao, LibraryCardDao libraryCardDao,
      BrowsePreferencesDao preferencesDao, LibraryConfigurationDao libraryConfigurationDao,
      LegacyService legacyService, ErrorParser errorParser,
      FavoriteCategoryDao favoriteCategoryDao) {
    return Preconditions.checkNotNull(
        instance.provideShelvesDbRepository(appExecutors, rootCategoryDao, libraryCardDao, preferencesDao, libraryConfigurationDao, legacyService, errorParser, favoriteCategoryDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
