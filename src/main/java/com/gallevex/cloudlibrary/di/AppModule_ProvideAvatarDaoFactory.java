/*
 * Supplies AvatarDao by passing the provider's CloudLibraryDb to AppModule.provideAvatarDao and
 * rejecting a null result with NullPointerException. create() pairs a module with a database
 * provider. The static proxy performs the same checked call on objects the caller already holds.
 */
package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.db.CloudLibraryDb;
import com.gallevex.cloudlibrary.db.dao.AvatarDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAvatarDaoFactory implements Factory<AvatarDao> {
  private final AppModule module;

  private final Provider<CloudLibraryDb> dbProvider;

  public AppModule_ProvideAvatarDaoFactory(AppModule module, Provider<CloudLibraryDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AvatarDao get() {
    return Preconditions.checkNotNull(
        module.provideAvatarDao(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideAvatarDaoFactory create(AppModule module,
      Provider<CloudLibraryDb> dbProvider) {
    return new AppModule_ProvideAvatarDaoFactory(module, dbProvider);
  }

  public static AvatarDao proxyProvideAvatarDao(AppModule instance, CloudLibraryDb db) {
    return Preconditions.checkNotNull(
        instance.provideAvatarDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
