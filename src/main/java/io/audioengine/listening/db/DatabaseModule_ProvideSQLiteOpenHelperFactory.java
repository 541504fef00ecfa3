/*
 * Adapts DatabaseModule.provideSQLiteOpenHelper to a Provider, resolving the Context from
 * contextProvider on each get and passing it to the module. Nothing is cached here, so every get
 * asks the module again.
 */
package io.audioengine.listening.db;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSQLiteOpenHelperFactory implements Factory<SQLiteOpenHelper> {
  private final DatabaseModule module;
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideSQLiteOpenHelperFactory(DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SQLiteOpenHelper get() {
    // A null helper from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSQLiteOpenHelper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SQLiteOpenHelper> create(DatabaseModule module, Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideSQLiteOpenHelperFactory(module, contextProvider);
  }

  /**
   * Bypasses the Context provider and the null check, calling the module with the given context.
   */
  public static SQLiteOpenHelper proxyProvideSQLiteOpenHelper(DatabaseModule instance, Context context) {
    return instance.provideSQLiteOpenHelper(context);
  }
}
