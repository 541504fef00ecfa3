/*
 * Dagger factory that builds an AppVisualsApiRepository from its providers on every get().
 */
package com.gallevex.cloudlibrary.repository.avatars;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.api.LibraryConfigurationService;
import com.gallevex.cloudlibrary.utils.ErrorParser;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * get() reads each provider only at call time, not when the factory is built, and hands the values
 * to a new repository on every call.
 */
public final class AppVisualsApiRepository_Factory implements Factory<AppVisualsApiRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<LibraryConfigurationService> libraryConfigurationServiceProvider;

  private final Provider<ErrorParser> errorParserProvider;

  /**
   * The providers are stored in the order of the repository's constructor parameters: executors,
   * configuration service, error parser.
   */
  public AppVisualsApiRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<LibraryConfigurationService> libraryConfigurationServiceProvider,
      Provider<ErrorParser> errorParserProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.libraryConfigurationServiceProvider = libraryConfigurationServiceProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public AppVisualsApiRepository get() {
    return new AppVisualsApiRepository(appExecutorsProvider.get(), libraryConfigurationServiceProvider.get(), errorParserProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking the same three providers in the same order.
   */
  public static AppVisualsApiRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<LibraryConfigurationService> libraryConfigurationServiceProvider,
      Provider<ErrorParser> errorParserProvider) {
    return new AppVisualsApiRepository_Factory(appExecutorsProvider, libraryConfigurationServiceProvider, errorParserProvider);
  }
}
