/*
 * Dagger factory for PersistenceEngine: get() pulls a BriteDatabase from the provider on each call
 * and builds a new engine with it, while newInstance builds one from a database the caller already
 * holds.
 */
package io.audioengine.mobile;

import com.squareup.sqlbrite.BriteDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersistenceEngine_Factory implements Factory<PersistenceEngine> {
  private final Provider<BriteDatabase> dbProvider;

  public PersistenceEngine_Factory(Provider<BriteDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PersistenceEngine get() {
    return new PersistenceEngine(dbProvider.get());
  }

  public static PersistenceEngine_Factory create(Provider<BriteDatabase> dbProvider) {
    return new PersistenceEngine_Factory(dbProvider);
  }

  /** Proxies {@link PersistenceEngine#PersistenceEngine(BriteDatabase)}. */
  public static PersistenceEngine newInstance(BriteDatabase db) {
    return new PersistenceEngine(db);
  }
}
