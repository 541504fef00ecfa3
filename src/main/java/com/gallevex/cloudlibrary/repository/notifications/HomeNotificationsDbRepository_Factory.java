/*
 * Builds HomeNotificationsDbRepository instances for Dagger, holding one Provider for each
 * constructor dependency. Each get() call asks every provider for a value and constructs a new
 * repository, so any single-instance scoping comes from the component around it and not from this
 * factory. The static create method only wraps the three providers.
 */
package com.gallevex.cloudlibrary.repository.notifications;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.db.dao.HomeNotificationDao;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeNotificationsDbRepository_Factory implements Factory<HomeNotificationsDbRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<HomeNotificationDao> notificationDaoProvider;

  private final Provider<StringsProvider> stringsProvider;

  public HomeNotificationsDbRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<HomeNotificationDao> notificationDaoProvider,
      Provider<StringsProvider> stringsProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.notificationDaoProvider = notificationDaoProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public HomeNotificationsDbRepository get() {
    // Dependencies are resolved at call time, in constructor order.
    return new HomeNotificationsDbRepository(appExecutorsProvider.get(), notificationDaoProvider.get(), stringsProvider.get());
  }

  public static HomeNotificationsDbRepository_Factory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<HomeNotificationDao> notificationDaoProvider,
      Provider<StringsProvider> stringsProvider) {
    return new HomeNotificationsDbRepository_Factory(appExecutorsProvider, notificationDaoProvider, stringsProvider);
  }
}
