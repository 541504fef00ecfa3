/*
 * Supplies HomeNotificationsApiRepository instances to Dagger. It holds one Provider per
 * constructor argument and calls each of them in get(), in the constructor's order: executors,
 * balance service, error parser, endpoint DAO. get() always builds a new object, so any reuse of a
 * single instance has to happen outside this factory.
 */
package com.gallevex.cloudlibrary.repository.notifications;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.api.PatronBalanceService;
import com.gallevex.cloudlibrary.db.dao.ServiceEndPointDao;
import com.gallevex.cloudlibrary.utils.ErrorParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeNotificationsApiRepository_Factory implements Factory<HomeNotificationsApiRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<PatronBalanceService> balanceServiceProvider;

  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<ServiceEndPointDao> serviceEndPointDaoProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public HomeNotificationsApiRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<PatronBalanceService> balanceServiceProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<ServiceEndPointDao> serviceEndPointDaoProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.balanceServiceProvider = balanceServiceProvider;
    this.errorParserProvider = errorParserProvider;
    this.serviceEndPointDaoProvider = serviceEndPointDaoProvider;
  }

  @Override
  public HomeNotificationsApiRepository get() {
    return new HomeNotificationsApiRepository(appExecutorsProvider.get(), balanceServiceProvider.get(), errorParserProvider.get(), serviceEndPointDaoProvider.get());
  }

  /**
   * Static counterpart of the constructor. Providers are stored unchecked and are first used when
   * get() runs.
   */
  public static HomeNotificationsApiRepository_Factory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<PatronBalanceService> balanceServiceProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<ServiceEndPointDao> serviceEndPointDaoProvider) {
    return new HomeNotificationsApiRepository_Factory(appExecutorsProvider, balanceServiceProvider, errorParserProvider, serviceEndPointDaoProvider);
  }
}
