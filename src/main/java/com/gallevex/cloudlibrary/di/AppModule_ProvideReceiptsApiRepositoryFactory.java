/*
 * Supplies a ReceiptsRepository by fetching eight dependencies from providers and handing them to
 * AppModule.provideReceiptsApiRepository: executors, an error parser, a PatronAccountService, a
 * CirculationService, a LegacyService, a LibraryConfigurationDao, a LibraryCardDao and a ServiceEndPointDao. Nothing
 * is cached, so each get() builds through the module again, and a null result is rejected.
 * create() is the factory's construction entry point. The static proxy does the same work for
 * callers that already hold every instance.
 */
package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.api.CirculationService;
import com.gallevex.cloudlibrary.api.LegacyService;
import com.gallevex.cloudlibrary.api.PatronAccountService;
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao;
import com.gallevex.cloudlibrary.db.dao.LibraryConfigurationDao;
import com.gallevex.cloudlibrary.db.dao.ServiceEndPointDao;
import com.gallevex.cloudlibrary.repository.receipts.ReceiptsRepository;
import com.gallevex.cloudlibrary.utils.ErrorParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideReceiptsApiRepositoryFactory implements Factory<ReceiptsRepository> {
  private final AppModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ErrorParser> errorParserProvider;

  /**
   * Although named apiServiceProvider, this holds the PatronAccountService provider; the proxy's
   * patronAccountService parameter fills the same third argument slot.
   */
  private final Provider<PatronAccountService> apiServiceProvider;

  private final Provider<CirculationService> circulationServiceProvider;

  private final Provider<LegacyService> legacyServiceProvider;

  private final Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider;

  private final Provider<LibraryCardDao> libraryCardDaoProvider;

  private final Provider<ServiceEndPointDao> endPointDaoProvider;

  public AppModule_ProvideReceiptsApiRepositoryFactory(
      AppModule module, Provider<AppExecutors> appExecutorsProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<PatronAccountService> apiServiceProvider,
      Provider<CirculationService> circulationServiceProvider,
      Provider<LegacyService> legacyServiceProvider,
      Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider,
      Provider<LibraryCardDao> libraryCardDaoProvider,
      Provider<ServiceEndPointDao> endPointDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.errorParserProvider = errorParserProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.circulationServiceProvider = circulationServiceProvider;
    this.legacyServiceProvider = legacyServiceProvider;
    this.libraryConfigurationDaoProvider = libraryConfigurationDaoProvider;
    this.libraryCardDaoProvider = libraryCardDaoProvider;
    this.endPointDaoProvider = endPointDaoProvider;
  }

  @Override
  public ReceiptsRepository get() {
    // Providers are resolved left to right in the module method's parameter order. All eight types
    // differ, so a reordered argument would fail to compile rather than silently pass the wrong
    // object. Any provider that throws stops the build before the module method runs. A null
    // return throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideReceiptsApiRepository(appExecutorsProvider.get(), errorParserProvider.get(), apiServiceProvider.get(), circulationServiceProvider.get(), legacyServiceProvider.get(), libraryConfigurationDaoProvider.get(), libraryCardDaoProvider.get(), endPointDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideReceiptsApiRepositoryFactory create(
      AppModule module, Provider<AppExecutors> appExecutorsProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<PatronAccountService> apiServiceProvider,
      Provider<CirculationService> circulationServiceProvider,
      Provider<LegacyService> legacyServiceProvider,
      Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider,
      Provider<LibraryCardDao> libraryCardDaoProvider,
      Provider<ServiceEndPointDao> endPointDaoProvider) {
    return new AppModule_ProvideReceiptsApiRepositoryFactory(module, appExecutorsProvider, errorParserProvider, apiServiceProvider, circulationServiceProvider, legacyServiceProvider, libraryConfigurationDaoProvider, libraryCardDaoProvider, endPointDaoProvider);
  }

  /**
   * Skips the providers entirely, so the caller must supply each of the eight instances itself;
   * the non-null check on the result still applies.
   */
  public static ReceiptsRepository proxyProvideReceiptsApiRepository(
      AppModule instance, AppExecutors appExecutors, ErrorParser errorParser,
      PatronAccountService patronAccountService, CirculationService circulationService,
      LegacyService legacyService, LibraryConfigurationDao libraryConfigurationDao,
      LibraryCardDao libraryCardDao, ServiceEndPointDao endPointDao) {
    return Preconditions.checkNotNull(
        instance.provideReceiptsApiRepository(appExecutors, errorParser, patronAccountService, circulationService, legacyService, libraryConfigurationDao, libraryCardDao, endPointDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
