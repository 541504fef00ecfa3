/*
 * Builds a PreferencesRepository for the Dagger graph by pulling an AppExecutors, ErrorParser,
 * PatronProfileService, LibraryCardDao and ServiceEndPointDao from their providers and passing them to
 * AppModule.providePreferencesApiRepository. The factory holds only providers and never a built
 * repository, so every get() runs the module method again. Whether callers share one instance
 * depends on how the graph wraps this factory. create() builds the factory, and the static proxy
 * method makes the same module call with ready-made arguments instead of providers.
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
  /**
   * The module whose provide method does the real construction; it is kept so get() can call it
   * lazily.
   */
  private final AppModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<PatronProfileService> apiServiceProvider;

  private final Provider<LibraryCardDao> libraryCardDaoProvider;

  private final Provider<ServiceEndPointDao> endPointDaoProvider;

  public AppModule_ProvidePreferencesApiRepositoryFactory(
      AppModule module, Provider<AppExecutors> appExecutorsProvider,
      Provider<ErrorParser> errorParserProvider, Provider<PatronProfileService> apiServiceProvider,
      Provider<LibraryCardDao> libraryCardDaoProvider,
      Provider<ServiceEndPointDao> endPointDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.errorParserProvider = errorParserProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.libraryCardDaoProvider = libraryCardDaoProvider;
    this.endPointDaoProvider = endPointDaoProvider;
  }

  @Override
  public PreferencesRepository get() {
    // Dependencies are fetched in parameter order only here, not when the factory is built, so a
    // provider that is not ready yet does no harm at construction; a null result throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePreferencesApiRepository(appExecutorsProvider.get(), errorParserProvider.get(), apiServiceProvider.get(), libraryCardDaoProvider.get(), endPointDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvidePreferencesApiRepositoryFactory create(
      AppModule module, Provider<AppExecutors> appExecutorsProvider,
      Provider<ErrorParser> errorParserProvider, Provider<PatronProfileService> apiServiceProvider,
      Provider<LibraryCardDao> libraryCardDaoProvider,
      Provider<ServiceEndPointDao> endPointDaoProvider) {
    return new AppModule_ProvidePreferencesApiRepositoryFactory(module, appExecutorsProvider, errorParserProvider, apiServiceProvider, libraryCardDaoProvider, endPointDaoProvider);
  }

  public static PreferencesRepository proxyProvidePreferencesApiRepository(
      AppModule instance, AppExecutors appExecutors, ErrorParser errorParser,
      PatronProfileService apiService, LibraryCardDao libraryCardDao, ServiceEndPointDao endPointDao) {
    return Preconditions.checkNotNull(
        instance.providePreferencesApiRepository(appExecutors, errorParser, apiService, libraryCardDao, endPointDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
