/*
 * A Dagger factory that builds a ShelvesApiRepository from eight providers, one per constructor
 * argument. The constructor and create only store the providers and resolve none of them. Each
 * call to get asks every provider for its value and passes the values to a brand-new repository.
 * Every get therefore constructs a separate ShelvesApiRepository, whatever the providers
 * themselves hand back, and any scoping must come from the providers.
 */
package com.gallevex.cloudlibrary.repository.shelves;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.api.LegacyService;
import com.gallevex.cloudlibrary.api.ShelvesService;
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao;
import com.gallevex.cloudlibrary.db.dao.LibraryConfigurationDao;
import com.gallevex.cloudlibrary.db.dao.ServiceEndPointDao;
import com.gallevex.cloudlibrary.utils.ErrorParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShelvesApiRepository_Factory implements Factory<ShelvesApiRepository> {
  /**
   * Providers are held instead of their values, so each dependency is obtained only when get runs,
   * not when the factory is made.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<LibraryCardDao> libraryCardDaoProvider;

  private final Provider<ErrorParser> parserProvider;

  private final Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider;

  private final Provider<ServiceEndPointDao> serviceEndPointDaoProvider;

  private final Provider<ShelvesService> shelvesServiceProvider;

  private final Provider<LegacyService> legacyServiceProvider;

  private final Provider<ShelvesDbRepository> shelvesDbRepositoryProvider;

  /**
   * Only stores the references; no provider is touched here, so building the factory has no side
   * effects.
   */
  public ShelvesApiRepository_Factory(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<LibraryCardDao> libraryCardDaoProvider,
      Provider<ErrorParser> parserProvider,
      Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider,
      Provider<ServiceEndPointDao> serviceEndPointDaoProvider,
      Provider<ShelvesService> shelvesServiceProvider,
      Provider<LegacyService> legacyServiceProvider,
      Provider<ShelvesDbRepository> shelvesDbRepositoryProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.libraryCardDaoProvider = libraryCardDaoProvider;
    this.parserProvider = parserProvider;
    this.libraryConfigurationDaoProvider = libraryConfigurationDaoProvider;
    this.serviceEndPointDaoProvider = serviceEndPointDaoProvider;
    this.shelvesServiceProvider = shelvesServiceProvider;
    this.legacyServiceProvider = legacyServiceProvider;
    this.shelvesDbRepositoryProvider = shelvesDbRepositoryProvider;
  }

  @Override
  public ShelvesApiRepository get() {
    // Providers are read in the order of the constructor's parameters. If any provider throws, the
    // exception reaches the caller and no repository is built.
    return new ShelvesApiRepository(
        appExecutorsProvider.get(),
        libraryCardDaoProvider.get(),
        parserProvider.get(),
        libraryConfigurationDaoProvider.get(),
        serviceEndPointDaoProvider.get(),
        shelvesServiceProvider.get(),
        legacyServiceProvider.get(),
        shelvesDbRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor directly. It resolves nothing, so it is cheap to call
   * while wiring the dependency graph.
   */
  public static ShelvesApiRepository_Factory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<LibraryCardDao> libraryCardDaoProvider,
      Provider<ErrorParser> parserProvider,
      Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider,
      Provider<ServiceEndPointDao> serviceEndPointDaoProvider,
      Provider<ShelvesService> shelvesServiceProvider,
      Provider<LegacyService> legacyServiceProvider,
      Provider<ShelvesDbRepository> shelvesDbRepositoryProvider) {
    return new ShelvesApiRepository_Factory(
        appExecutorsProvider,
        libraryCardDaoProvider,
        parserProvider,
        libraryConfigurationDaoProvider,
        serviceEndPointDaoProvider,
        shelvesServiceProvider,
        legacyServiceProvider,
        shelvesDbRepositoryProvider);
  }
}
