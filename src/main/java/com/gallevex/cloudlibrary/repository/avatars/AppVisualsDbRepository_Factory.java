/*
 * Dagger factory that builds an AppVisualsDbRepository from its providers on every get().
 */
package com.gallevex.cloudlibrary.repository.avatars;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.db.dao.AvatarDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * get() builds a new repository each time, reading both providers at that moment.
 */
public final class AppVisualsDbRepository_Factory implements Factory<AppVisualsDbRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AvatarDao> avatarDaoProvider;

  /**
   * The providers must stay in constructor order: executors first, then the DAO.
   */
  public AppVisualsDbRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<AvatarDao> avatarDaoProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.avatarDaoProvider = avatarDaoProvider;
  }

  @Override
  public AppVisualsDbRepository get() {
    return new AppVisualsDbRepository(appExecutorsProvider.get(), avatarDaoProvider.get());
  }

  /**
   * Static shorthand for the two-provider constructor.
   */
  public static AppVisualsDbRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<AvatarDao> avatarDaoProvider) {
    return new AppVisualsDbRepository_Factory(appExecutorsProvider, avatarDaoProvider);
  }
}
