/*
 * Dagger factory that builds a CatalogApiRepository from seven providers, one per constructor
 * parameter. The providers are captured once, and get() asks each for a value at call time before
 * constructing a new repository. Whether instances are shared therefore depends on the component's
 * scoping, not on this class. Arguments are passed in the constructor's order, which puts the
 * endpoint DAO fourth even though the repository only forwards it to its base class.
 */
package com.gallevex.cloudlibrary.repository.catalog;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.api.CatalogService;
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao;
import com.gallevex.cloudlibrary.db.dao.LibraryConfigurationDao;
import com.gallevex.cloudlibrary.db.dao.ServiceEndPointDao;
import com.gallevex.cloudlibrary.utils.ErrorParser;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogApiRepository_Factory implements Factory<CatalogApiRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<LibraryCardDao> libraryCardDaoProvider;

  private final Provider<ErrorParser> parserProvider;

  private final Provider<ServiceEndPointDao> serviceEndPointDaoProvider;

  private final Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider;

  private final Provider<CatalogService> catalogServiceProvider;

  /**
   * Supplies the StringsProvider argument, which is last in the constructor call.
   */
  private final Provider<StringsProvider> stringsProvider;

  public CatalogApiRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<LibraryCardDao> libraryCardDaoProvider, Provider<ErrorParser> parserProvider,
      Provider<ServiceEndPointDao> serviceEndPointDaoProvider,
      Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider,
      Provider<CatalogService> catalogServiceProvider, Provider<StringsProvider> stringsProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.libraryCardDaoProvider = libraryCardDaoProvider;
    this.parserProvider = parserProvider;
    this.serviceEndPointDaoProvider = serviceEndPointDaoProvider;
    this.libraryConfigurationDaoProvider = libraryConfigurationDaoProvider;
    this.catalogServiceProvider = catalogServiceProvider;
    this.stringsProvider = stringsProvider;
  }

  /**
   * Pulls a fresh value from every provider on each call; no instance is cached here.
   */
  @Override
  public CatalogApiRepository get() {
    return new CatalogApiRepository(appExecutorsProvider.get(), libraryCardDaoProvider.get(), parserProvider.get(), serviceEndPointDaoProvider.get(), libraryConfigurationDaoProvider.get(), catalogServiceProvider.get(), stringsProvider.get());
  }

  /**
   * Static equivalent of the constructor, so callers can obtain the factory without new.
   */
  public static CatalogApiRepository_Factory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<LibraryCardDao> libraryCardDaoProvider, Provider<ErrorParser> parserProvider,
      Provider<ServiceEndPointDao> serviceEndPointDaoProvider,
      Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider,
      Provider<CatalogService> catalogServiceProvider, Provider<StringsProvider> stringsProvider) {
    return new CatalogApiRepository_Factory(appExecutorsProvider, libraryCardDaoProvider, parserProvider, serviceEndPointDaoProvider, libraryConfigurationDaoProvider, catalogServiceProvider, stringsProvider);
  }
}
