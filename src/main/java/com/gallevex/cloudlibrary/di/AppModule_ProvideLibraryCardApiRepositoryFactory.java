/*
 * Supplies a LibraryCardApiRepository by passing fourteen dependencies to
 * AppModule.provideLibraryCardApiRepository. Thirteen providers feed those fourteen parameters because
 * one ServiceEndPointDao provider fills two slots. The get() path resolves providers at call time,
 * while the static proxy takes resolved instances. Both reject a null result with
 * NullPointerException.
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
  /**
   * Module instance owning provideLibraryCardApiRepository; every repository request goes through
   * it.
   */
  private final AppModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<LibraryConfigurationService> libraryConfigurationServiceProvider;

  /**
   * Named parserProvider here but fed into the ErrorParser parameter, third in the module call.
   */
  private final Provider<ErrorParser> parserProvider;

  private final Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider;

  private final Provider<LibraryConfigurationBranchDao> libraryConfigurationBranchDaoProvider;

  private final Provider<FeatureDao> featureDaoProvider;

  /**
   * Single provider behind both ServiceEndPointDao parameters of the module method, the seventh
   * and the thirteenth; the proxy names those parameters libraryCardDao and serviceEndPointDao.
   */
  private final Provider<ServiceEndPointDao> endPointDaoAndServiceEndPointDaoProvider;

  private final Provider<PatronProfileService> profileServiceProvider;

  private final Provider<LegacyService> legacyServiceProvider;

  private final Provider<LibraryCardDbRepository> cardDbRepositoryProvider;

  private final Provider<AppVisualsDbRepository> appVisualsDbRepositoryProvider;

  private final Provider<LibraryCardDao> libraryCardDaoProvider;

  /**
   * Supplies the StringsProvider, passed as the last module argument.
   */
  private final Provider<StringsProvider> stringsProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory constructs none of
   * its dependencies.
   */
  public AppModule_ProvideLibraryCardApiRepositoryFactory(AppModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<LibraryConfigurationService> libraryConfigurationServiceProvider,
      Provider<ErrorParser> parserProvider,
      Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider,
      Provider<LibraryConfigurationBranchDao> libraryConfigurationBranchDaoProvider,
      Provider<FeatureDao> featureDaoProvider,
      Provider<ServiceEndPointDao> endPointDaoAndServiceEndPointDaoProvider,
      Provider<PatronProfileService> profileServiceProvider,
      Provider<LegacyService> legacyServiceProvider,
      Provider<LibraryCardDbRepository> cardDbRepositoryProvider,
      Provider<AppVisualsDbRepository> appVisualsDbRepositoryProvider,
      Provider<LibraryCardDao> libraryCardDaoProvider,
      Provider<StringsProvider> stringsProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.libraryConfigurationServiceProvider = libraryConfigurationServiceProvider;
    this.parserProvider = parserProvider;
    this.libraryConfigurationDaoProvider = libraryConfigurationDaoProvider;
    this.libraryConfigurationBranchDaoProvider = libraryConfigurationBranchDaoProvider;
    this.featureDaoProvider = featureDaoProvider;
    this.endPointDaoAndServiceEndPointDaoProvider = endPointDaoAndServiceEndPointDaoProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.legacyServiceProvider = legacyServiceProvider;
    this.cardDbRepositoryProvider = cardDbRepositoryProvider;
    this.appVisualsDbRepositoryProvider = appVisualsDbRepositoryProvider;
    this.libraryCardDaoProvider = libraryCardDaoProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public LibraryCardApiRepository get() {
    // Argument order must match the module method exactly. The two ServiceEndPointDao slots share
    // a type, so swapping them would still compile. endPointDaoAndServiceEndPointDaoProvider.get()
    // runs twice, once for the seventh and once for the thirteenth argument, so both receive one
    // object only if that provider returns the same instance on each call. A null result throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideLibraryCardApiRepository(appExecutorsProvider.get(), libraryConfigurationServiceProvider.get(), parserProvider.get(), libraryConfigurationDaoProvider.get(), libraryConfigurationBranchDaoProvider.get(), featureDaoProvider.get(), endPointDaoAndServiceEndPointDaoProvider.get(), profileServiceProvider.get(), legacyServiceProvider.get(), cardDbRepositoryProvider.get(), appVisualsDbRepositoryProvider.get(), libraryCardDaoProvider.get(), endPointDaoAndServiceEndPointDaoProvider.get(), stringsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used in place of the constructor; it takes the same thirteen providers in the
   * same order.
   */
  public static AppModule_ProvideLibraryCardApiRepositoryFactory create(AppModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<LibraryConfigurationService> libraryConfigurationServiceProvider,
      Provider<ErrorParser> parserProvider,
      Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider,
      Provider<LibraryConfigurationBranchDao> libraryConfigurationBranchDaoProvider,
      Provider<FeatureDao> featureDaoProvider,
      Provider<ServiceEndPointDao> endPointDaoAndServiceEndPointDaoProvider,
      Provider<PatronProfileService> profileServiceProvider,
      Provider<LegacyService> legacyServiceProvider,
      Provider<LibraryCardDbRepository> cardDbRepositoryProvider,
      Provider<AppVisualsDbRepository> appVisualsDbRepositoryProvider,
      Provider<LibraryCardDao> libraryCardDaoProvider,
      Provider<StringsProvider> stringsProvider) {
    return new AppModule_ProvideLibraryCardApiRepositoryFactory(module, appExecutorsProvider, libraryConfigurationServiceProvider, parserProvider, libraryConfigurationDaoProvider, libraryConfigurationBranchDaoProvider, featureDaoProvider, endPointDaoAndServiceEndPointDaoProvider, profileServiceProvider, legacyServiceProvider, cardDbRepositoryProvider, appVisualsDbRepositoryProvider, libraryCardDaoProvider, stringsProvider);
  }

  /**
   * Takes resolved instances, so here the two ServiceEndPointDao arguments may be distinct objects
   * chosen by the caller, unlike get() where both come from one provider.
   */
  public static LibraryCardApiRepository proxyProvideLibraryCardApiRepository(AppModule instance,
      AppExecutors appExecutors, LibraryConfigurationService libraryConfigurationService,
      ErrorParser errorParser, LibraryConfigurationDao libraryConfigurationDao,
      LibraryConfigurationBranchDao libraryConfigurationBranchDao, FeatureDao featureDao,
      ServiceEndPointDao libraryCardDao, PatronProfileService patronProfileService,
      LegacyService legacyService, LibraryCardDbRepository dbRepository,
      AppVisualsDbRepository visualsDbRepository, LibraryCardDao cardDao,
      ServiceEndPointDao serviceEndPointDao, StringsProvider stringsProvider) {
    return Preconditions.checkNotNull(
        instance.provideLibraryCardApiRepository(appExecutors, libraryConfigurationService, errorParser, libraryConfigurationDao, libraryConfigurationBranchDao, featureDao, libraryCardDao, patronProfileService, legacyService, dbRepository, visualsDbRepository, cardDao, serviceEndPointDao, stringsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
