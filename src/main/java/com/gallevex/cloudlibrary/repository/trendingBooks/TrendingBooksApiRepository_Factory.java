/*
 * Dagger factory that builds a TrendingBooksApiRepository from its providers on every get().
 */
package com.gallevex.cloudlibrary.repository.trendingBooks;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.api.TrendingBooksService;
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao;
import com.gallevex.cloudlibrary.db.dao.ServiceEndPointDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrendingBooksApiRepository_Factory implements Factory<TrendingBooksApiRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<TrendingBooksService> trendingBooksServiceProvider;

  private final Provider<LibraryCardDao> libraryCardDaoProvider;

  private final Provider<ServiceEndPointDao> endPointDaoProvider;

  /**
   * Only stores the four providers; nothing is resolved here, so no dependency is created until
   * get() runs.
   */
  public TrendingBooksApiRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<TrendingBooksService> trendingBooksServiceProvider,
      Provider<LibraryCardDao> libraryCardDaoProvider,
      Provider<ServiceEndPointDao> endPointDaoProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.trendingBooksServiceProvider = trendingBooksServiceProvider;
    this.libraryCardDaoProvider = libraryCardDaoProvider;
    this.endPointDaoProvider = endPointDaoProvider;
  }

  @Override
  public TrendingBooksApiRepository get() {
    // Each call asks every provider again, so whether the repository shares its executors, service
    // and DAOs with other objects depends on how those providers are scoped. The argument order
    // must match the repository constructor.
    return new TrendingBooksApiRepository(appExecutorsProvider.get(), trendingBooksServiceProvider.get(), libraryCardDaoProvider.get(), endPointDaoProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order, so callers
   * can get a factory without calling new.
   */
  public static TrendingBooksApiRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<TrendingBooksService> trendingBooksServiceProvider,
      Provider<LibraryCardDao> libraryCardDaoProvider,
      Provider<ServiceEndPointDao> endPointDaoProvider) {
    return new TrendingBooksApiRepository_Factory(appExecutorsProvider, trendingBooksServiceProvider, libraryCardDaoProvider, endPointDaoProvider);
  }
}
