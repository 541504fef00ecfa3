/*
 * Builds PersistenceEngine instances for dependency injection from two providers. Each get call
 * asks both providers for their current value and passes them to the constructor, so whether
 * engines share a database or storage helper depends on how those providers are scoped.
 */
package io.audioengine.mobile.persistence;

import com.squareup.sqlbrite.BriteDatabase;

import dagger.internal.Factory;

import io.audioengine.mobile.persistence.util.StorageUtils;

import javax.inject.Provider;

public final class PersistenceEngine_Factory implements Factory<PersistenceEngine> {
  private final Provider<BriteDatabase> dbProvider;

  private final Provider<StorageUtils> storageUtilsProvider;

  public PersistenceEngine_Factory(
      Provider<BriteDatabase> dbProvider, Provider<StorageUtils> storageUtilsProvider) {
    this.dbProvider = dbProvider;
    this.storageUtilsProvider = storageUtilsProvider;
  }

  @Override
  public PersistenceEngine get() {
    return new PersistenceEngine(dbProvider.get(), storageUtilsProvider.get());
  }

  public static Factory<PersistenceEngine> create(
      Provider<BriteDatabase> dbProvider, Provider<StorageUtils> storageUtilsProvider) {
    return new PersistenceEngine_Factory(dbProvider, storageUtilsProvider);
  }
}
