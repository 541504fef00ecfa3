/*
 * Dagger factory that builds a LibraryCardApiRepository from its providers on every get(); the endpoint DAO is asked for twice, once per constructor slot.
 */
package com.gallevex.cloudlibrary.repository.libraryCard;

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
import com.gallevex.cloudlibrary.utils.ErrorParser;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryCardApiRepository_Factory implements Factory<LibraryCardApiRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<LibraryConfigurationService> libraryConfigurationServiceProvider;

  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider;

  private final Provider<LibraryConfigurationBranchDao> libraryConfigurationBranchDaoProvider;

  private final Provider<FeatureDao> featureDaoProvider;

  private final Provider<ServiceEndPointDao> serviceEndPointDaoProvider;

  private final Provider<PatronProfileService> profileServiceProvider;

  private final Provider<LegacyService> legacyServiceProvider;

  private final Provider<LibraryCardDbRepository> cardDbRepositoryProvider;

  private final Provider<AppVisualsDbRepository> appVisualsDbRepositoryProvider;

  private final Provider<LibraryCardDao> libraryCardDaoProvider;

  private final Provider<ServiceEndPointDao> endPointDaoProvider;

  private final Provider<StringsProvider> stringsProviderProvider;

  public LibraryCardApiRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<LibraryConfigurationService> libraryConfigurationServiceProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider,
      Provider<LibraryConfigurationBranchDao> libraryConfigurationBranchDaoProvider,
      Provider<FeatureDao> featureDaoProvider,
      Provider<ServiceEndPointDao> serviceEndPointDaoProvider,
      Provider<PatronProfileService> profileServiceProvider,
      Provider<LegacyService> legacyServiceProvider,
      Provider<LibraryCardDbRepository> cardDbRepositoryProvider,
      Provider<AppVisualsDbRepository> appVisualsDbRepositoryProvider,
      Provider<LibraryCardDao> libraryCardDaoProvider,
      Provider<ServiceEndPointDao> endPointDaoProvider,
      Provider<StringsProvider> stringsProviderProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.libraryConfigurationServiceProvider = libraryConfigurationServiceProvider;
    this.errorParserProvider = errorParserProvider;
    this.libraryConfigurationDaoProvider = libraryConfigurationDaoProvider;
    this.libraryConfigurationBranchDaoProvider = libraryConfigurationBranchDaoProvider;
    this.featureDaoProvider = featureDaoProvider;
    this.serviceEndPointDaoProvider = serviceEndPointDaoProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.legacyServiceProvider = legacyServiceProvider;
    this.cardDbRepositoryProvider = cardDbRepositoryProvider;
    this.appVisualsDbRepositoryProvider = appVisualsDbRepositoryProvider;
    this.libraryCardDaoProvider = libraryCardDaoProvider;
    this.endPointDaoProvider = endPointDaoProvider;
    this.stringsProviderProvider = stringsProviderProvider;
  }

  @Override
  public LibraryCardApiRepository get() {
    return new LibraryCardApiRepository(appExecutorsProvider.get(), libraryConfigurationServiceProvider.get(), errorParserProvider.get(), libraryConfigurationDaoProvider.get(), libraryConfigurationBranchDaoProvider.get(), featureDaoProvider.get(), serviceEndPointDaoProvider.get(), profileServiceProvider.get(), legacyServiceProvider.get(), cardDbRepositoryProvider.get(), appVisualsDbRepositoryProvider.get(), libraryCardDaoProvider.get(), endPointDaoProvider.get(), stringsProviderProvider.get());
  }

  public static LibraryCardApiRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<LibraryConfigurationService> libraryConfigurationServiceProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider,
      Provider<LibraryConfigurationBranchDao> libraryConfigurationBranchDaoProvider,
      Provider<FeatureDao> featureDaoProvider,
      Provider<ServiceEndPointDao> serviceEndPointDaoProvider,
      Provider<PatronProfileService> profileServiceProvider,
      Provider<LegacyService> legacyServiceProvider,
      Provider<LibraryCardDbRepository> cardDbRepositoryProvider,
      Provider<AppVisualsDbRepository> appVisualsDbRepositoryProvider,
      Provider<LibraryCardDao> libraryCardDaoProvider,
      Provider<ServiceEndPointDao> endPointDaoProvider,
      Provider<StringsProvider> stringsProviderProvider) {
    return new LibraryCardApiRepository_Factory(appExecutorsProvider, libraryConfigurationServiceProvider, errorParserProvider, libraryConfigurationDaoProvider, libraryConfigurationBranchDaoProvider, featureDaoProvider, serviceEndPointDaoProvider, profileServiceProvider, legacyServiceProvider, cardDbRepositoryProvider, appVisualsDbRepositoryProvider, libraryCardDaoProvider, endPointDaoProvider, stringsProviderProvider);
  }
}
