/*
 * Supplies a HomeNotificationsApiRepository by delegating to
 * AppModule.provideHomeNotificationsApiRepository. Its four providers stay unresolved until get(),
 * which resolves each one at that moment and passes the results in a fixed order. A static proxy
 * does the same for callers that already hold the instances. Both paths reject a null result.
 */
package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.api.PatronBalanceService;
import com.gallevex.cloudlibrary.db.dao.ServiceEndPointDao;
import com.gallevex.cloudlibrary.repository.notifications.HomeNotificationsApiRepository;
import com.gallevex.cloudlibrary.utils.ErrorParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideHomeNotificationsApiRepositoryFactory implements Factory<HomeNotificationsApiRepository> {
  /**
   * Module whose provide method builds the repository; the factory keeps no repository of its own,
   * so every get() goes back to it.
   */
  private final AppModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<PatronBalanceService> balanceServiceProvider;

  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<ServiceEndPointDao> serviceEndPointDaoProvider;

  public AppModule_ProvideHomeNotificationsApiRepositoryFactory(AppModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<PatronBalanceService> balanceServiceProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<ServiceEndPointDao> serviceEndPointDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.balanceServiceProvider = balanceServiceProvider;
    this.errorParserProvider = errorParserProvider;
    this.serviceEndPointDaoProvider = serviceEndPointDaoProvider;
  }

  @Override
  public HomeNotificationsApiRepository get() {
    // Providers are resolved left to right in the module method's parameter order: executors,
    // balance service, error parser, endpoint DAO. A null return fails here with
    // NullPointerException carrying the message below instead of reaching an injection site.
    return Preconditions.checkNotNull(
        module.provideHomeNotificationsApiRepository(appExecutorsProvider.get(), balanceServiceProvider.get(), errorParserProvider.get(), serviceEndPointDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideHomeNotificationsApiRepositoryFactory create(AppModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<PatronBalanceService> balanceServiceProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<ServiceEndPointDao> serviceEndPointDaoProvider) {
    return new AppModule_ProvideHomeNotificationsApiRepositoryFactory(module, appExecutorsProvider, balanceServiceProvider, errorParserProvider, serviceEndPointDaoProvider);
  }

  /**
   * Bypasses the providers for callers holding ready instances, with the same null check as get().
   */
  public static HomeNotificationsApiRepository proxyProvideHomeNotificationsApiRepository(
      AppModule instance, AppExecutors appExecutors,
      PatronBalanceService patronBalanceService, ErrorParser errorParser,
      ServiceEndPointDao serviceEndPointDao) {
    return Preconditions.checkNotNull(
        instance.provideHomeNotificationsApiRepository(appExecutors, patronBalanceService, errorParser, serviceEndPointDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
