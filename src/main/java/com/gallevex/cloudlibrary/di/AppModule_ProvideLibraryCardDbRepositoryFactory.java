/*
 * Supplies a LibraryCardDbRepository by resolving six providers and handing the results to
 * AppModule.provideLibraryCardDbRepository: executors, the card, feature, configuration and branch
 * DAOs, and a strings source. The constructor only stores the providers, and get() resolves them
 * at call time. The static proxy accepts instances already resolved. Both paths throw
 * NullPointerException instead of returning null.
 */
package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.db.dao.FeatureDao;
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao;
import com.gallevex.cloudlibrary.db.dao.LibraryConfigurationBranchDao;
import com.gallevex.cloudlibrary.db.dao.LibraryConfigurationDao;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLibraryCardDbRepositoryFactory implements Factory<LibraryCardDbRepository> {
  /**
   * Module whose provide method builds the repository; the factory itself keeps no repository, so
   * each get() asks again.
   */
  private final AppModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Feeds the second module argument; the four DAO providers here are all distinct types, so a
   * mismatched order between them would not compile.
   */
  private final Provider<LibraryCardDao> libraryCardDaoProvider;

  private final Provider<FeatureDao> featureDaoProvider;

  private final Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider;

  private final Provider<LibraryConfigurationBranchDao> libraryConfigurationBranchDaoProvider;

  private final Provider<StringsProvider> stringsProvider;

  /**
   * Stores providers without calling them, so building this factory creates none of its
   * dependencies.
   */
  public AppModule_ProvideLibraryCardDbRepositoryFactory(AppModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<LibraryCardDao> libraryCardDaoProvider,
      Provider<FeatureDao> featureDaoProvider,
      Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider,
      Provider<LibraryConfigurationBranchDao> libraryConfigurationBranchDaoProvider,
      Provider<StringsProvider> stringsProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.libraryCardDaoProvider = libraryCardDaoProvider;
    this.featureDaoProvider = featureDaoProvider;
    this.libraryConfigurationDaoProvider = libraryConfigurationDaoProvider;
    this.libraryConfigurationBranchDaoProvider = libraryConfigurationBranchDaoProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public LibraryCardDbRepository get() {
    // Resolves in parameter order executors, card DAO, feature DAO, configuration DAO, branch DAO,
    // strings. A provider that throws stops the call before the module runs, and a null module
    // result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideLibraryCardDbRepository(appExecutorsProvider.get(), libraryCardDaoProvider.get(), featureDaoProvider.get(), libraryConfigurationDaoProvider.get(), libraryConfigurationBranchDaoProvider.get(), stringsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static constructor taking the same six providers in the same order as the constructor.
   */
  public static AppModule_ProvideLibraryCardDbRepositoryFactory create(AppModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<LibraryCardDao> libraryCardDaoProvider,
      Provider<FeatureDao> featureDaoProvider,
      Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider,
      Provider<LibraryConfigurationBranchDao> libraryConfigurationBranchDaoProvider,
      Provider<StringsProvider> stringsProvider) {
    return new AppModule_ProvideLibraryCardDbRepositoryFactory(module, appExecutorsProvider, libraryCardDaoProvider, featureDaoProvider, libraryConfigurationDaoProvider, libraryConfigurationBranchDaoProvider, stringsProvider);
  }

  /**
   * For callers with ready instances: calls the module directly, skipping providers, with the same
   * null check.
   */
  public static LibraryCardDbRepository proxyProvideLibraryCardDbRepository(AppModule instance,
      AppExecutors appExecutors, LibraryCardDao libraryCardDao, FeatureDao featureDao,
      LibraryConfigurationDao libraryConfigurationDao,
      LibraryConfigurationBranchDao libraryConfigurationBranchDao,
      StringsProvider stringsProvider) {
    return Preconditions.checkNotNull(
        instance.provideLibraryCardDbRepository(appExecutors, libraryCardDao, featureDao, libraryConfigurationDao, libraryConfigurationBranchDao, stringsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
