/*
 * Builds a BriteDatabase for Dagger by pulling a SqlBrite and a DatabaseHelper from their
 * providers on each get call and passing both to DatabaseModule.provideDatabase. A null result is
 * rejected with a NullPointerException carrying the message below, while the static proxy calls
 * the module directly with no null check.
 */
package io.audioengine.mobile.persistence.db;

import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDatabaseFactory implements Factory<BriteDatabase> {
  private final DatabaseModule module;
  private final Provider<SqlBrite> sqlBriteProvider;
  private final Provider<DatabaseHelper> helperProvider;

  public DatabaseModule_ProvideDatabaseFactory(DatabaseModule module, Provider<SqlBrite> sqlBriteProvider, Provider<DatabaseHelper> helperProvider) {
    this.module = module;
    this.sqlBriteProvider = sqlBriteProvider;
    this.helperProvider = helperProvider;
  }

  @Override public BriteDatabase get() {
    // Both providers are asked afresh on every call; whether they hand back shared instances
    // depends on how they are bound.
    BriteDatabase provided = module.provideDatabase(sqlBriteProvider.get(), helperProvider.get());
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BriteDatabase> create(DatabaseModule module, Provider<SqlBrite> sqlBriteProvider, Provider<DatabaseHelper> helperProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(module, sqlBriteProvider, helperProvider);
  }

  public static BriteDatabase proxyProvideDatabase(DatabaseModule instance, SqlBrite sqlBrite, DatabaseHelper helper) {
    return instance.provideDatabase(sqlBrite, helper);
  }
}
