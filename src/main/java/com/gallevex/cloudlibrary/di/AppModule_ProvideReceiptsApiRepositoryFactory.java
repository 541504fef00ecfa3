/*
 * Supplies ReceiptsRepository through AppModule.provideReceiptsApiRepository; the constructor only stores the
 * providers, and get() resolves them and calls the module. The static proxy takes ready instances.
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

  private final Provider<PatronAccountService> patronAccountServiceProvider;

  private final Provider<CirculationService> circulationServiceProvider;

  private final Provider<LegacyService> legacyServiceProvider;

  private final Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider;

  private final Provider<LibraryCardDao> libraryCardDaoProvider;

  private final Provider<ServiceEndPointDao> serviceEndPointDaoProvider;

  public AppModule_ProvideReceiptsApiRepositoryFactory(AppModule module, Provider<AppExecutors> appExecutorsProvider, Provider<ErrorParser> errorParserProvider, Provider<PatronAccountService> patronAccountServiceProvider, Provider<CirculationService> circulationServiceProvider, Provider<LegacyService> legacyServiceProvider, Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider, Provider<LibraryCardDao> libraryCardDaoProvider, Provider<ServiceEndPointDao> serviceEndPointDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.errorParserProvider = errorParserProvider;
    this.patronAccountServiceProvider = patronAccountServiceProvider;
    this.circulationServiceProvider = circulationServiceProvider;
    this.legacyServiceProvider = legacyServiceProvider;
    this.libraryConfigurationDaoProvider = libraryConfigurationDaoProvider;
    this.libraryCardDaoProvider = libraryCardDaoProvider;
    this.serviceEndPointDaoProvider = serviceEndPointDaoProvider;
  }

  @Override
  public ReceiptsRepository get() {
    return Preconditions.checkNotNull(
        module.provideReceiptsApiRepository(appExecutorsProvider.get(), errorParserProvider.get(), patronAccountServiceProvider.get(), circulationServiceProvider.get(), legacyServiceProvider.get(), libraryConfigurationDaoProvider.get(), libraryCardDaoProvider.get(), serviceEndPointDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideReceiptsApiRepositoryFactory create(AppModule module, Provider<AppExecutors> appExecutorsProvider, Provider<ErrorParser> errorParserProvider, Provider<PatronAccountService> patronAccountServiceProvider, Provider<CirculationService> circulationServiceProvider, Provider<LegacyService> legacyServiceProvider, Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider, Provider<LibraryCardDao> libraryCardDaoProvider, Provider<ServiceEndPointDao> serviceEndPointDaoProvider) {
    return new AppModule_ProvideReceiptsApiRepositoryFactory(module, appExecutorsProvider, errorParserProvider, patronAccountServiceProvider, circulationServiceProvider, legacyServiceProvider, libraryConfigurationDaoProvider, libraryCardDaoProvider, serviceEndPointDaoProvider);
  }

  public static ReceiptsRepository proxyProvideReceiptsApiRepository(AppModule instance, AppExecutors appExecutors, ErrorParser errorParser, PatronAccountService patronAccountService, CirculationService circulationService, LegacyService legacyService, LibraryConfigurationDao libraryConfigurationDao, LibraryCardDao libraryCardDao, ServiceEndPointDao serviceEndPointDao) {
    return Preconditions.checkNotNull(
        instance.provideReceiptsApiRepository(appExecutors, errorParser, patronAccountService, circulationService, legacyService, libraryConfigurationDao, libraryCardDao, serviceEndPointDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
