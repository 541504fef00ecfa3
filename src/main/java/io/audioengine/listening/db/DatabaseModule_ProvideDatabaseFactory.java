/*
 * Adapts DatabaseModule.provideDatabase to a Provider: each get pulls a SqlBrite and a
 * SQLiteOpenHelper from its two providers and hands them to the module. The factory keeps no
 * result itself; reuse comes from wrapping it, as the component does with DoubleCheck.
 */
package io.audioengine.listening.db;

import android.database.sqlite.SQLiteOpenHelper;

import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDatabaseFactory implements Factory<BriteDatabase> {
  private final DatabaseModule module;
  private final Provider<SqlBrite> sqlBriteProvider;
  private final Provider<SQLiteOpenHelper> helperProvider;

  public DatabaseModule_ProvideDatabaseFactory(
      DatabaseModule module, Provider<SqlBrite> sqlBriteProvider, Provider<SQLiteOpenHelper> helperProvider) {
    this.module = module;
    this.sqlBriteProvider = sqlBriteProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public BriteDatabase get() {
    // A null from the module becomes a NullPointerException carrying this message, instead of a
    // null database reaching callers.
    return Preconditions.checkNotNull(
        module.provideDatabase(sqlBriteProvider.get(), helperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BriteDatabase> create(DatabaseModule module, Provider<SqlBrite> sqlBriteProvider, Provider<SQLiteOpenHelper> helperProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(module, sqlBriteProvider, helperProvider);
  }

  /**
   * Calls the module directly with the given arguments, skipping both providers and the null
   * check.
   */
  public static BriteDatabase proxyProvideDatabase(DatabaseModule instance, SqlBrite sqlBrite, SQLiteOpenHelper helper) {
    return instance.provideDatabase(sqlBrite, helper);
  }
}
