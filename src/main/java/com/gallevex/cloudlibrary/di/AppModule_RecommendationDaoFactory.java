/*
 * Hands out a RecommendationDao by passing the CloudLibraryDb from dbProvider to
 * AppModule.recommendationDao, a module method without the provide prefix the others use. Each
 * get() fetches the database and repeats the call, rejecting a null result.
 */
package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.db.CloudLibraryDb;
import com.gallevex.cloudlibrary.db.dao.RecommendationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_RecommendationDaoFactory implements Factory<RecommendationDao> {
  private final AppModule module;

  private final Provider<CloudLibraryDb> dbProvider;

  public AppModule_RecommendationDaoFactory(AppModule module, Provider<CloudLibraryDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public RecommendationDao get() {
    return Preconditions.checkNotNull(
        module.recommendationDao(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_RecommendationDaoFactory create(AppModule module,
      Provider<CloudLibraryDb> dbProvider) {
    return new AppModule_RecommendationDaoFactory(module, dbProvider);
  }

  /**
   * The name follows that module method; it does the same call and null check without a provider.
   */
  public static RecommendationDao proxyRecommendationDao(AppModule instance, CloudLibraryDb db) {
    return Preconditions.checkNotNull(
        instance.recommendationDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
