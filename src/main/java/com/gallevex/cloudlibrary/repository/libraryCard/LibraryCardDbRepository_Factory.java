/*
 * Builds LibraryCardDbRepository instances for Dagger. It stores six providers when constructed
 * and resolves all of them on every get() call. The resolved values are passed straight into the
 * repository constructor, so sharing of the DAOs and executors comes from the providers' own
 * scoping.
 */
package com.gallevex.cloudlibrary.repository.libraryCard;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.db.dao.FeatureDao;
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao;
import com.gallevex.cloudlibrary.db.dao.LibraryConfigurationBranchDao;
import com.gallevex.cloudlibrary.db.dao.LibraryConfigurationDao;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryCardDbRepository_Factory implements Factory<LibraryCardDbRepository> {
  /**
   * Providers stay unresolved until get(), and each call asks every one of them again.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<LibraryCardDao> libraryCardDaoProvider;

  private final Provider<FeatureDao> featureDaoProvider;

  private final Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider;

  private final Provider<LibraryConfigurationBranchDao> libraryConfigurationBranchDaoProvider;

  private final Provider<StringsProvider> stringsProvider;

  /**
   * The constructor only stores the providers. Their order must match create() and the repository
   * constructor, or values of the same type could be swapped without a compile error.
   */
  public LibraryCardDbRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<LibraryCardDao> libraryCardDaoProvider, Provider<FeatureDao> featureDaoProvider,
      Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider,
      Provider<LibraryConfigurationBranchDao> libraryConfigurationBranchDaoProvider,
      Provider<StringsProvider> stringsProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.libraryCardDaoProvider = libraryCardDaoProvider;
    this.featureDaoProvider = featureDaoProvider;
    this.libraryConfigurationDaoProvider = libraryConfigurationDaoProvider;
    this.libraryConfigurationBranchDaoProvider = libraryConfigurationBranchDaoProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public LibraryCardDbRepository get() {
    // Argument order follows the repository constructor: executors, card DAO, feature DAO,
    // configuration DAO, branch DAO, then strings.
    return new LibraryCardDbRepository(appExecutorsProvider.get(), libraryCardDaoProvider.get(), featureDaoProvider.get(), libraryConfigurationDaoProvider.get(), libraryConfigurationBranchDaoProvider.get(), stringsProvider.get());
  }

  /**
   * Static factory method that wraps the constructor with the same six providers in the same
   * order.
   */
  public static LibraryCardDbRepository_Factory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<LibraryCardDao> libraryCardDaoProvider, Provider<FeatureDao> featureDaoProvider,
      Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider,
      Provider<LibraryConfigurationBranchDao> libraryConfigurationBranchDaoProvider,
      Provider<StringsProvider> stringsProvider) {
    return new LibraryCardDbRepository_Factory(appExecutorsProvider, libraryCardDaoProvider, featureDaoProvider, libraryConfigurationDaoProvider, libraryConfigurationBranchDaoProvider, stringsProvider);
  }
}
