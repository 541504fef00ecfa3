/*
 * Supplies the catalog repository. It is assembled from executors, the library-card,
 * service-endpoint and library-configuration DAOs, an error parser, the catalog service and a
 * strings source. get() resolves each provider, calls the module's provideCatalogRepository in a
 * fixed argument order and rejects null. The static proxy performs the same call with instances
 * the caller supplies.
 */
package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.api.CatalogService;
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao;
import com.gallevex.cloudlibrary.db.dao.LibraryConfigurationDao;
import com.gallevex.cloudlibrary.db.dao.ServiceEndPointDao;
import com.gallevex.cloudlibrary.repository.catalog.CatalogRepository;
import com.gallevex.cloudlibrary.utils.ErrorParser;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory implementation for @Provides CatalogRepository
 */
public final class AppModule_ProvideCatalogRepositoryFactory implements Factory<CatalogRepository> {
  /**
   * The module that builds the repository; it is shared by every get() call.
   */
  private final AppModule module;
  private final Provider<AppExecutors> appExecutorsProvider;
  private final Provider<LibraryCardDao> libraryCardDaoProvider;
  /**
   * Supplies the ServiceEndPointDao, the same DAO type that the books API factory stores as
   * endPointDao.
   */
  private final Provider<ServiceEndPointDao> serviceEndPointDaoProvider;
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider;
  private final Provider<CatalogService> catalogServiceProvider;
  /**
   * A Provider of StringsProvider, despite a name that suggests the strings object itself.
   */
  private final Provider<StringsProvider> stringsProvider;

  /**
   * Only stores the references; nothing is resolved or checked until get() runs.
   */
  public AppModule_ProvideCatalogRepositoryFactory(AppModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<LibraryCardDao> libraryCardDaoProvider,
      Provider<ServiceEndPointDao> serviceEndPointDaoProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider,
      Provider<CatalogService> catalogServiceProvider,
      Provider<StringsProvider> stringsProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.libraryCardDaoProvider = libraryCardDaoProvider;
    this.serviceEndPointDaoProvider = serviceEndPointDaoProvider;
    this.errorParserProvider = errorParserProvider;
    this.libraryConfigurationDaoProvider = libraryConfigurationDaoProvider;
    this.catalogServiceProvider = catalogServiceProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public CatalogRepository get() {
    // The seven providers are called left to right, and an exception from one stops the chain
    // before the module runs. The order must match the module's parameters; all seven types
    // differ, so a swap does not compile. There is no caching here, and a null result becomes a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCatalogRepository(appExecutorsProvider.get(), libraryCardDaoProvider.get(), serviceEndPointDaoProvider.get(), errorParserProvider.get(), libraryConfigurationDaoProvider.get(), catalogServiceProvider.get(), stringsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static AppModule_ProvideCatalogRepositoryFactory create(AppModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<LibraryCardDao> libraryCardDaoProvider,
      Provider<ServiceEndPointDao> serviceEndPointDaoProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider,
      Provider<CatalogService> catalogServiceProvider,
      Provider<StringsProvider> stringsProvider) {
    return new AppModule_ProvideCatalogRepositoryFactory(module, appExecutorsProvider, libraryCardDaoProvider, serviceEndPointDaoProvider, errorParserProvider, libraryConfigurationDaoProvider, catalogServiceProvider, stringsProvider);
  }

  /**
   * Bypasses the providers for callers holding concrete instances, and keeps the non-null
   * guarantee.
   */
  public static CatalogRepository proxyProvideCatalogRepository(AppModule instance,
      AppExecutors appExecutors, LibraryCardDao libraryCardDao,
      ServiceEndPointDao serviceEndPointDao, ErrorParser errorParser,
      LibraryConfigurationDao libraryConfigurationDao, CatalogService catalogService,
      StringsProvider stringsProvider) {
    return Preconditions.checkNotNull(
        instance.provideCatalogRepository(appExecutors, libraryCardDao, serviceEndPointDao, errorParser, libraryConfigurationDao, catalogService, stringsProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
