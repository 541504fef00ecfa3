/*
 * Supplies a BriteDatabase to the Dagger graph. On each get it fetches a SqlBrite and a
 * DatabaseHelper from their providers and passes them to DatabaseModule.provideDatabase, which
 * must not return null.
 */
package io.audioengine.mobile;

import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDatabaseFactory implements Factory<BriteDatabase> {
  private final DatabaseModule module;

  private final Provider<SqlBrite> sqlBriteProvider;

  private final Provider<DatabaseHelper> helperProvider;

  public DatabaseModule_ProvideDatabaseFactory(
      DatabaseModule module,
      Provider<SqlBrite> sqlBriteProvider,
      Provider<DatabaseHelper> helperProvider) {
    this.module = module;
    this.sqlBriteProvider = sqlBriteProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public BriteDatabase get() {
    // Both providers are queried on every call. Whether repeated calls share instances depends on
    // how those providers are scoped.
    return provideDatabase(module, sqlBriteProvider.get(), helperProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(DatabaseModule module,
      Provider<SqlBrite> sqlBriteProvider, Provider<DatabaseHelper> helperProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(module, sqlBriteProvider, helperProvider);
  }

  /**
   * The helper is typed Object and cast back, so a value that is not a DatabaseHelper throws
   * ClassCastException. A null result fails checkNotNull with a NullPointerException that carries
   * the message.
   */
  public static BriteDatabase provideDatabase(DatabaseModule instance, SqlBrite sqlBrite,
      Object helper) {
    return Preconditions.checkNotNull(instance.provideDatabase(sqlBrite, (DatabaseHelper) helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
