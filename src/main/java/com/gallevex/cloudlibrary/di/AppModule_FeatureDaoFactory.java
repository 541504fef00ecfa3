/*
 * Supplies FeatureDao from AppModule.featureDao. get() pulls the CloudLibraryDb from its provider,
 * calls the module method and throws NullPointerException with the given message if the result is
 * null. create() wraps a module and provider, and the static proxy makes the same checked call
 * when the caller already holds both objects. Nothing is cached here, so each get() asks the
 * module again.
 */
package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.db.CloudLibraryDb;
import com.gallevex.cloudlibrary.db.dao.FeatureDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_FeatureDaoFactory implements Factory<FeatureDao> {
  private final AppModule module;

  private final Provider<CloudLibraryDb> dbProvider;

  public AppModule_FeatureDaoFactory(AppModule module, Provider<CloudLibraryDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public FeatureDao get() {
    return Preconditions.checkNotNull(
        module.featureDao(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_FeatureDaoFactory create(AppModule module,
      Provider<CloudLibraryDb> dbProvider) {
    return new AppModule_FeatureDaoFactory(module, dbProvider);
  }

  public static FeatureDao proxyFeatureDao(AppModule instance, CloudLibraryDb db) {
    return Preconditions.checkNotNull(
        instance.featureDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
