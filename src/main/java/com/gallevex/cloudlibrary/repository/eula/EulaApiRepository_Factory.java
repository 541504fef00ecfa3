/*
 * Dagger factory that builds an EulaApiRepository on demand. It holds one provider per constructor
 * dependency, and each get() call pulls values from those providers to construct a new repository.
 * Whether instances are shared therefore depends on how the providers themselves are scoped. The
 * static create method is an alternative to calling the constructor directly.
 */
package com.gallevex.cloudlibrary.repository.eula;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.api.PatronProfileService;
import com.gallevex.cloudlibrary.db.dao.ServiceEndPointDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EulaApiRepository_Factory implements Factory<EulaApiRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<PatronProfileService> patronProfileServiceProvider;

  private final Provider<ServiceEndPointDao> serviceEndPointDaoProvider;

  public EulaApiRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<PatronProfileService> patronProfileServiceProvider,
      Provider<ServiceEndPointDao> serviceEndPointDaoProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.patronProfileServiceProvider = patronProfileServiceProvider;
    this.serviceEndPointDaoProvider = serviceEndPointDaoProvider;
  }

  @Override
  public EulaApiRepository get() {
    // The argument order must match the EulaApiRepository constructor: executors, then service,
    // then DAO.
    return new EulaApiRepository(appExecutorsProvider.get(), patronProfileServiceProvider.get(), serviceEndPointDaoProvider.get());
  }

  public static EulaApiRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<PatronProfileService> patronProfileServiceProvider,
      Provider<ServiceEndPointDao> serviceEndPointDaoProvider) {
    return new EulaApiRepository_Factory(appExecutorsProvider, patronProfileServiceProvider, serviceEndPointDaoProvider);
  }
}
