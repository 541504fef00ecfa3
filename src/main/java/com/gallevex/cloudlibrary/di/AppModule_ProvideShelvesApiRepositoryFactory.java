/*
 * Builds a ShelvesApiRepository from eight dependencies fetched from providers and handed to
 * AppModule.provideShelvesApiRepository: executors, a LibraryCardDao, a ServiceEndPointDao, an
 * ErrorParser, a LibraryConfigurationDao, a ShelvesService, a LegacyService and a
 * ShelvesDbRepository. The last is itself a repository, a type that
 * AppModule_ProvideShelvesDbRepositoryFactory in this package also builds, so getting this
 * repository triggers whatever supplies that one first. No instance is cached here, and each get()
 * rebuilds through the module. The static proxy is the provider-free path for callers holding all
 * eight objects.
 */
package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.api.LegacyService;
import com.gallevex.cloudlibrary.api.ShelvesService;
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao;
import com.gallevex.cloudlibrary.db.dao.LibraryConfigurationDao;
import com.gallevex.cloudlibrary.db.dao.ServiceEndPointDao;
import com.gallevex.cloudlibrary.repository.shelves.ShelvesApiRepository;
import com.gallevex.cloudlibrary.repository.shelves.ShelvesDbRepository;
import com.gallevex.cloudlibrary.utils.ErrorParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideShelvesApiRepositoryFactory implements Factory<ShelvesApiRepository> {
  private final AppModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<LibraryCardDao> libraryCardDaoProvider;

  private final Provider<ServiceEndPointDao> serviceEndPointDaoProvider;

  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider;

  private final Provider<ShelvesService> shelvesServiceProvider;

  private final Provider<LegacyService> legacyServiceProvider;

  /**
   * The one dependency that is itself a repository. Its provider is called last in get(), after
   * the seven others, so any work it does happens after they have already been fetched.
   */
  private final Provider<ShelvesDbRepository> shelvesDbRepositoryProvider;

  public AppModule_ProvideShelvesApiRepositoryFactory(AppModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<LibraryCardDao> libraryCardDaoProvider,
      Provider<ServiceEndPointDao> serviceEndPointDaoProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider,
      Provider<ShelvesService> shelvesServiceProvider,
      Provider<LegacyService> legacyServiceProvider,
      Provider<ShelvesDbRepository> shelvesDbRepositoryProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.libraryCardDaoProvider = libraryCardDaoProvider;
    this.serviceEndPointDaoProvider = serviceEndPointDaoProvider;
    this.errorParserProvider = errorParserProvider;
    this.libraryConfigurationDaoProvider = libraryConfigurationDaoProvider;
    this.shelvesServiceProvider = shelvesServiceProvider;
    this.legacyServiceProvider = legacyServiceProvider;
    this.shelvesDbRepositoryProvider = shelvesDbRepositoryProvider;
  }

  @Override
  public ShelvesApiRepository get() {
    // The argument order is fixed by the module method: executors, card DAO, endpoint DAO, error
    // parser, configuration DAO, shelves service, legacy service, then the database repository.
    // Because all eight types differ, a misordered argument fails to compile. If any provider
    // throws, the module method is never reached. A null result throws NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.provideShelvesApiRepository(appExecutorsProvider.get(), libraryCardDaoProvider.get(), serviceEndPointDaoProvider.get(), errorParserProvider.get(), libraryConfigurationDaoProvider.get(), shelvesServiceProvider.get(), legacyServiceProvider.get(), shelvesDbRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideShelvesApiRepositoryFactory create(AppModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<LibraryCardDao> libraryCardDaoProvider,
      Provider<ServiceEndPointDao> serviceEndPointDaoProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider,
      Provider<ShelvesService> shelvesServiceProvider,
      Provider<LegacyService> legacyServiceProvider,
      Provider<ShelvesDbRepository> shelvesDbRepositoryProvider) {
    return new AppModule_ProvideShelvesApiRepositoryFactory(module, appExecutorsProvider, libraryCardDaoProvider, serviceEndPointDaoProvider, errorParserProvider, libraryConfigurationDaoProvider, shelvesServiceProvider, legacyServiceProvider, shelvesDbRepositoryProvider);
  }

  /**
   * Calls the module directly with the given instances, without providers, so the caller owns
   * where each comes from; the null check on the result still holds.
   */
  public static ShelvesApiRepository proxyProvideShelvesApiRepository(AppModule instance,
      AppExecutors appExecutors, LibraryCardDao libraryCardDao, ServiceEndPointDao serviceEndPointDao,
      ErrorParser errorParser, LibraryConfigurationDao libraryConfigurationDao,
      ShelvesService shelvesService, LegacyService legacyService,
      ShelvesDbRepository shelvesDbRepository) {
    return Preconditions.checkNotNull(
        instance.provideShelvesApiRepository(appExecutors, libraryCardDao, serviceEndPointDao, errorParser, libraryConfigurationDao, shelvesService, legacyService, shelvesDbRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
