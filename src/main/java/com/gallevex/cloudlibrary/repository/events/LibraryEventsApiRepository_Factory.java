/*
 * Dagger factory that builds a LibraryEventsApiRepository from its providers on every get().
 */
package com.gallevex.cloudlibrary.repository.events;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.api.LegacyService;
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao;
import com.gallevex.cloudlibrary.db.dao.ServiceEndPointDao;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.utils.ErrorParser;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * get() builds a new LibraryEventsApiRepository on every call, reading all seven providers at that
 * moment.
 */
public final class LibraryEventsApiRepository_Factory implements Factory<LibraryEventsApiRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<LibraryCardDao> libraryCardDaoProvider;

  private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;

  private final Provider<LegacyService> legacyServiceProvider;

  /**
   * The endpoint DAO is not stored by the repository itself; its constructor passes it straight on
   * to BaseApiRepository along with the card DAO.
   */
  private final Provider<ServiceEndPointDao> serviceEndPointDaoProvider;

  /**
   * The strings provider is required by the constructor, so the factory must supply it even though
   * the events call path shown does not use it.
   */
  private final Provider<StringsProvider> stringsProviderProvider;

  /**
   * The parameter order mirrors the repository constructor exactly: executors, error parser, card
   * DAO, card db repository, legacy service, endpoint DAO, strings provider. Reordering the
   * providers here or in get() would hand the wrong instance only where two types happened to
   * match. Otherwise it would fail to compile.
   */
  public LibraryEventsApiRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<LibraryCardDao> libraryCardDaoProvider,
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider,
      Provider<LegacyService> legacyServiceProvider,
      Provider<ServiceEndPointDao> serviceEndPointDaoProvider,
      Provider<StringsProvider> stringsProviderProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.errorParserProvider = errorParserProvider;
    this.libraryCardDaoProvider = libraryCardDaoProvider;
    this.libraryCardDbRepositoryProvider = libraryCardDbRepositoryProvider;
    this.legacyServiceProvider = legacyServiceProvider;
    this.serviceEndPointDaoProvider = serviceEndPointDaoProvider;
    this.stringsProviderProvider = stringsProviderProvider;
  }

  @Override
  public LibraryEventsApiRepository get() {
    // Each provider is asked for its value here, so the scoping of every dependency is decided by
    // the provider, not by this factory.
    return new LibraryEventsApiRepository(appExecutorsProvider.get(), errorParserProvider.get(), libraryCardDaoProvider.get(), libraryCardDbRepositoryProvider.get(), legacyServiceProvider.get(), serviceEndPointDaoProvider.get(), stringsProviderProvider.get());
  }

  /**
   * Static shorthand for the constructor, with the same seven providers in the same order.
   */
  public static LibraryEventsApiRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<LibraryCardDao> libraryCardDaoProvider,
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider,
      Provider<LegacyService> legacyServiceProvider,
      Provider<ServiceEndPointDao> serviceEndPointDaoProvider,
      Provider<StringsProvider> stringsProviderProvider) {
    return new LibraryEventsApiRepository_Factory(appExecutorsProvider, errorParserProvider, libraryCardDaoProvider, libraryCardDbRepositoryProvider, legacyServiceProvider, serviceEndPointDaoProvider, stringsProviderProvider);
  }
}
