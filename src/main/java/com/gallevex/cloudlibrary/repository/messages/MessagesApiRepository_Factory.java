/*
 * Builds MessagesApiRepository instances for Dagger from one Provider per constructor dependency.
 * The providers are stored when the factory is created. Each get() call asks every provider for a
 * value and passes the values to the constructor, so every call produces a new repository.
 */
package com.gallevex.cloudlibrary.repository.messages;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.api.LegacyService;
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao;
import com.gallevex.cloudlibrary.db.dao.LibraryConfigurationDao;
import com.gallevex.cloudlibrary.db.dao.ServiceEndPointDao;
import com.gallevex.cloudlibrary.utils.ErrorParser;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesApiRepository_Factory implements Factory<MessagesApiRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<LibraryCardDao> libraryCardDaoProvider;

  private final Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider;

  private final Provider<LegacyService> legacyServiceProvider;

  private final Provider<ServiceEndPointDao> serviceEndPointDaoProvider;

  private final Provider<StringsProvider> stringsProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() runs.
   */
  public MessagesApiRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<ErrorParser> errorParserProvider, Provider<LibraryCardDao> libraryCardDaoProvider,
      Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider,
      Provider<LegacyService> legacyServiceProvider,
      Provider<ServiceEndPointDao> serviceEndPointDaoProvider,
      Provider<StringsProvider> stringsProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.errorParserProvider = errorParserProvider;
    this.libraryCardDaoProvider = libraryCardDaoProvider;
    this.libraryConfigurationDaoProvider = libraryConfigurationDaoProvider;
    this.legacyServiceProvider = legacyServiceProvider;
    this.serviceEndPointDaoProvider = serviceEndPointDaoProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public MessagesApiRepository get() {
    // Arguments must follow the repository constructor's order, with the ServiceEndPointDao sixth,
    // between LegacyService and StringsProvider. Each provider is queried once per call, so each
    // new repository receives whatever the providers return at that moment.
    return new MessagesApiRepository(appExecutorsProvider.get(), errorParserProvider.get(), libraryCardDaoProvider.get(), libraryConfigurationDaoProvider.get(), legacyServiceProvider.get(), serviceEndPointDaoProvider.get(), stringsProvider.get());
  }

  /**
   * Static counterpart of the constructor. Providers are stored without checks, so a null one
   * fails only later, when get() dereferences it.
   */
  public static MessagesApiRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<ErrorParser> errorParserProvider, Provider<LibraryCardDao> libraryCardDaoProvider,
      Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider,
      Provider<LegacyService> legacyServiceProvider,
      Provider<ServiceEndPointDao> serviceEndPointDaoProvider,
      Provider<StringsProvider> stringsProvider) {
    return new MessagesApiRepository_Factory(appExecutorsProvider, errorParserProvider, libraryCardDaoProvider, libraryConfigurationDaoProvider, legacyServiceProvider, serviceEndPointDaoProvider, stringsProvider);
  }
}
