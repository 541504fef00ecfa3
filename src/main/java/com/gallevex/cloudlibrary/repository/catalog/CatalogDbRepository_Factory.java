/*
 * Dagger factory for CatalogDbRepository that holds one provider per constructor parameter. On
 * each get() it builds a new repository from fresh provider values in the constructor's order:
 * executors, card DAO, search DAO, strings.
 */
package com.gallevex.cloudlibrary.repository.catalog;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.db.dao.BasicSearchDao;
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogDbRepository_Factory implements Factory<CatalogDbRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<LibraryCardDao> libraryCardDaoProvider;

  private final Provider<BasicSearchDao> basicSearchDaoProvider;

  private final Provider<StringsProvider> stringsProvider;

  public CatalogDbRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<LibraryCardDao> libraryCardDaoProvider,
      Provider<BasicSearchDao> basicSearchDaoProvider, Provider<StringsProvider> stringsProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.libraryCardDaoProvider = libraryCardDaoProvider;
    this.basicSearchDaoProvider = basicSearchDaoProvider;
    this.stringsProvider = stringsProvider;
  }

  /**
   * Nothing is cached here, so any sharing of the repository depends on the component's scoping.
   */
  @Override
  public CatalogDbRepository get() {
    return new CatalogDbRepository(appExecutorsProvider.get(), libraryCardDaoProvider.get(), basicSearchDaoProvider.get(), stringsProvider.get());
  }

  /**
   * Static equivalent of the constructor, for callers that prefer a factory method.
   */
  public static CatalogDbRepository_Factory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<LibraryCardDao> libraryCardDaoProvider,
      Provider<BasicSearchDao> basicSearchDaoProvider, Provider<StringsProvider> stringsProvider) {
    return new CatalogDbRepository_Factory(appExecutorsProvider, libraryCardDaoProvider, basicSearchDaoProvider, stringsProvider);
  }
}
