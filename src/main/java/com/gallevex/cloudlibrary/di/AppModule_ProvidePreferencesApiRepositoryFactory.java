/*
 * Supplies PreferencesRepository through AppModule.providePreferencesApiRepository; the constructor only stores the
 * providers, and get() resolves them and calls the module. The static proxy takes ready instances.
 */
package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.api.PatronProfileService;
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao;
import com.gallevex.cloudlibrary.db.dao.ServiceEndPointDao;
import com.gallevex.cloudlibrary.repository.preferences.PreferencesRepository;
import com.gallevex.cloudlibrary.utils.ErrorParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePreferencesApiRepositoryFactory implements Factory<PreferencesRepository> {
  private final AppModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<PatronProfileService> patronProfileServiceProvider;

  private final Provider<LibraryCardDao> libraryCardDaoProvider;

  private final Provider<ServiceEndPointDao> serviceEndPointDaoProvider;

  public AppModule_ProvidePreferencesApiRepositoryFactory(AppModule module, Provider<AppExecutors> appExecutorsProvider, Provider<ErrorParser> errorParserProvider, Provider<PatronProfileService> patronProfileServiceProvider, Provider<LibraryCardDao> libraryCardDaoProvider, Provider<ServiceEndPointDao> serviceEndPointDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.errorParserProvider = errorParserProvider;
    this.patronProfileServiceProvider = patronProfileServiceProvider;
    this.libraryCardDaoProvider = libraryCardDaoProvider;
    this.serviceEndPointDaoProvider = serviceEndPointDaoProvider;
  }

  @Override
  public PreferencesRepository get() {
    return Preconditions.checkNotNull(
        module.providePreferencesApiRepository(appExecutorsProvider.get(), errorParserProvider.get(), patronProfileServiceProvider.get(), libraryCardDaoProvider.get(), serviceEndPointDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvidePreferencesApiRepositoryFactory create(AppModule module, Provider<AppExecutors> appExecutorsProvider, Provider<ErrorParser> errorParserProvider, Provider<PatronProfileService> patronProfileServiceProvider, Provider<LibraryCardDao> libraryCardDaoProvider, Provider<ServiceEndPointDao> serviceEndPointDaoProvider) {
    return new AppModule_ProvidePreferencesApiRepositoryFactory(module, appExecutorsProvider, errorParserProvider, patronProfileServiceProvider, libraryCardDaoProvider, serviceEndPointDaoProvider);
  }

  public static PreferencesRepository proxyProvidePreferencesApiRepository(AppModule instance, AppExecutors appExecutors, ErrorParser errorParser, PatronProfileService patronProfileService, LibraryCardDao libraryCardDao, ServiceEndPointDao serviceEndPointDao) {
    return Preconditions.checkNotNull(
        instance.providePreferencesApiRepository(appExecutors, errorParser, patronProfileService, libraryCardDao, serviceEndPointDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
