/*
 * Supplies LibraryCardApiRepository through AppModule.provideLibraryCardApiRepository; the constructor only stores the
 * providers, and get() resolves them and calls the module. The static proxy takes ready instances.
 */
package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.api.LegacyService;
import com.gallevex.cloudlibrary.api.LibraryConfigurationService;
import com.gallevex.cloudlibrary.api.PatronProfileService;
import com.gallevex.cloudlibrary.db.dao.FeatureDao;
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao;
import com.gallevex.cloudlibrary.db.dao.LibraryConfigurationBranchDao;
import com.gallevex.cloudlibrary.db.dao.LibraryConfigurationDao;
import com.gallevex.cloudlibrary.db.dao.ServiceEndPointDao;
import com.gallevex.cloudlibrary.repository.avatars.AppVisualsDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardApiRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.utils.ErrorParser;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLibraryCardApiRepositoryFactory implements Factory<LibraryCardApiRepository> {
  private final AppModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<LibraryConfigurationService> libraryConfigurationServiceProvider;

  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider;

  private final Provider<LibraryConfigurationBranchDao> libraryConfigurationBranchDaoProvider;

  private final Provider<FeatureDao> featureDaoProvider;

  private final Provider<ServiceEndPointDao> serviceEndPointDaoProvider;

  private final Provider<PatronProfileService> patronProfileServiceProvider;

  private final Provider<LegacyService> legacyServiceProvider;

  private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;

  private final Provider<AppVisualsDbRepository> appVisualsDbRepositoryProvider;

  private final Provider<LibraryCardDao> libraryCardDaoProvider;

  private final Provider<ServiceEndPointDao> serviceEndPointDao2Provider;

  private final Provider<StringsProvider> stringsProviderProvider;

  public AppModule_ProvideLibraryCardApiRepositoryFactory(AppModule module, Provider<AppExecutors> appExecutorsProvider, Provider<LibraryConfigurationService> libraryConfigurationServiceProvider, Provider<ErrorParser> errorParserProvider, Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider, Provider<LibraryConfigurationBranchDao> libraryConfigurationBranchDaoProvider, Provider<FeatureDao> featureDaoProvider, Provider<ServiceEndPointDao> serviceEndPointDaoProvider, Provider<PatronProfileService> patronProfileServiceProvider, Provider<LegacyService> legacyServiceProvider, Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider, Provider<AppVisualsDbRepository> appVisualsDbRepositoryProvider, Provider<LibraryCardDao> libraryCardDaoProvider, Provider<ServiceEndPointDao> serviceEndPointDao2Provider, Provider<StringsProvider> stringsProviderProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.libraryConfigurationServiceProvider = libraryConfigurationServiceProvider;
    this.errorParserProvider = errorParserProvider;
    this.libraryConfigurationDaoProvider = libraryConfigurationDaoProvider;
    this.libraryConfigurationBranchDaoProvider = libraryConfigurationBranchDaoProvider;
    this.featureDaoProvider = featureDaoProvider;
    this.serviceEndPointDaoProvider = serviceEndPointDaoProvider;
    this.patronProfileServiceProvider = patronProfileServiceProvider;
    this.legacyServiceProvider = legacyServiceProvider;
    this.libraryCardDbRepositoryProvider = libraryCardDbRepositoryProvider;
    this.appVisualsDbRepositoryProvider = appVisualsDbRepositoryProvider;
    this.libraryCardDaoProvider = libraryCardDaoProvider;
    this.serviceEndPointDao2Provider = serviceEndPointDao2Provider;
    this.stringsProviderProvider = stringsProviderProvider;
  }

  @Override
  public LibraryCardApiRepository get() {
    return Preconditions.checkNotNull(
        module.provideLibraryCardApiRepository(appExecutorsProvider.get(), libraryConfigurationServiceProvider.get(), errorParserProvider.get(), libraryConfigurationDaoProvider.get(), libraryConfigurationBranchDaoProvider.get(), featureDaoProvider.get(), serviceEndPointDaoProvider.get(), patronProfileServiceProvider.get(), legacyServiceProvider.get(), libraryCardDbRepositoryProvider.get(), appVisualsDbRepositoryProvider.get(), libraryCardDaoProvider.get(), serviceEndPointDao2Provider.get(), stringsProviderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideLibraryCardApiRepositoryFactory create(AppModule module, Provider<AppExecutors> appExecutorsProvider, Provider<LibraryConfigurationService> libraryConfigurationServiceProvider, Provider<ErrorParser> errorParserProvider, Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider, Provider<LibraryConfigurationBranchDao> libraryConfigurationBranchDaoProvider, Provider<FeatureDao> featureDaoProvider, Provider<ServiceEndPointDao> serviceEndPointDaoProvider, Provider<PatronProfileService> patronProfileServiceProvider, Provider<LegacyService> legacyServiceProvider, Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider, Provider<AppVisualsDbRepository> appVisualsDbRepositoryProvider, Provider<LibraryCardDao> libraryCardDaoProvider, Provider<ServiceEndPointDao> serviceEndPointDao2Provider, Provider<StringsProvider> stringsProviderProvider) {
    return new AppModule_ProvideLibraryCardApiRepositoryFactory(module, appExecutorsProvider, libraryConfigurationServiceProvider, errorParserProvider, libraryConfigurationDaoProvider, libraryConfigurationBranchDaoProvider, featureDaoProvider, serviceEndPointDaoProvider, patronProfileServiceProvider, legacyServiceProvider, libraryCardDbRepositoryProvider, appVisualsDbRepositoryProvider, libraryCardDaoProvider, serviceEndPointDao2Provider, stringsProviderProvider);
  }

  public static LibraryCardApiRepository proxyProvideLibraryCardApiRepository(AppModule instance, AppExecutors appExecutors, LibraryConfigurationService libraryConfigurationService, ErrorParser errorParser, LibraryConfigurationDao libraryConfigurationDao, LibraryConfigurationBranchDao libraryConfigurationBranchDao, FeatureDao featureDao, ServiceEndPointDao serviceEndPointDao, PatronProfileService patronProfileService, LegacyService legacyService, LibraryCardDbRepository libraryCardDbRepository, AppVisualsDbRepository appVisualsDbRepository, LibraryCardDao libraryCardDao, ServiceEndPointDao serviceEndPointDao2, StringsProvider stringsProvider) {
    return Preconditions.checkNotNull(
        instance.provideLibraryCardApiRepository(appExecutors, libraryConfigurationService, errorParser, libraryConfigurationDao, libraryConfigurationBranchDao, featureDao, serviceEndPointDao, patronProfileService, legacyService, libraryCardDbRepository, appVisualsDbRepository, libraryCardDao, serviceEndPointDao2, stringsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
