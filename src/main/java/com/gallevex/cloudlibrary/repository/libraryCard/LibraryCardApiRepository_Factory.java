/*
 * Builds LibraryCardApiRepository instances for Dagger from a set of stored providers. The
 * constructor and create() only keep the providers. Each get() call then resolves every provider
 * and passes the values into the repository constructor in a fixed order. So whether instances are
 * shared or created anew depends entirely on how each provider is scoped.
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
  /**
   * Every field holds an unresolved provider. Nothing is fetched until get() runs, and each call
   * fetches again.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<LibraryConfigurationService> libraryConfigurationServiceProvider;

  private final Provider<ErrorParser> parserProvider;

  private final Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider;

  private final Provider<LibraryConfigurationBranchDao> libraryConfigurationBranchDaoProvider;

  private final Provider<FeatureDao> featureDaoProvider;

  /**
   * This single provider feeds two separate constructor arguments, so get() calls it twice per
   * repository.
   */
  private final Provider<ServiceEndPointDao> endPointDaoAndServiceEndPointDaoProvider;

  private final Provider<PatronProfileService> profileServiceProvider;

  private final Provider<LegacyService> legacyServiceProvider;

  private final Provider<LibraryCardDbRepository> cardDbRepositoryProvider;

  private final Provider<AppVisualsDbRepository> appVisualsDbRepositoryProvider;

  private final Provider<LibraryCardDao> libraryCardDaoProvider;

  private final Provider<StringsProvider> stringsProvider;

  /**
   * Parameter order here must match create() and the field each value goes into. Swapping two
   * providers of the same type would compile but wire the wrong dependency.
   */
  public LibraryCardApiRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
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
    // Arguments follow the repository constructor's order. The endpoint DAO provider is resolved
    // both as the seventh and as the thirteenth of fourteen arguments, so the repository receives a
    // DAO in both places.
    return new LibraryCardApiRepository(appExecutorsProvider.get(), libraryConfigurationServiceProvider.get(), parserProvider.get(), libraryConfigurationDaoProvider.get(), libraryConfigurationBranchDaoProvider.get(), featureDaoProvider.get(), endPointDaoAndServiceEndPointDaoProvider.get(), profileServiceProvider.get(), legacyServiceProvider.get(), cardDbRepositoryProvider.get(), appVisualsDbRepositoryProvider.get(), libraryCardDaoProvider.get(), endPointDaoAndServiceEndPointDaoProvider.get(), stringsProvider.get());
  }

  /**
   * Static entry point that simply wraps the constructor. The same thirteen providers, in the same
   * order, are needed to build the factory.
   */
  public static LibraryCardApiRepository_Factory create(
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
    return new LibraryCardApiRepository_Factory(appExecutorsProvider, libraryConfigurationServiceProvider, parserProvider, libraryConfigurationDaoProvider, libraryConfigurationBranchDaoProvider, featureDaoProvider, endPointDaoAndServiceEndPointDaoProvider, profileServiceProvider, legacyServiceProvider, cardDbRepositoryProvider, appVisualsDbRepositoryProvider, libraryCardDaoProvider, stringsProvider);
  }
}
