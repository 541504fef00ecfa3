/*
 * Adapts DatabaseModule.provideSqlBrite to a Provider with no dependencies. Every get calls the
 * module again and rejects a null result with a NullPointerException.
 */
package io.audioengine.listening.db;

import com.squareup.sqlbrite.SqlBrite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvideSqlBriteFactory implements Factory<SqlBrite> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideSqlBriteFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public SqlBrite get() {
    return Preconditions.checkNotNull(
        module.provideSqlBrite(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SqlBrite> create(DatabaseModule module) {
    return new DatabaseModule_ProvideSqlBriteFactory(module);
  }

  /**
   * Calls the module directly, without the null check that get applies.
   */
  public static SqlBrite proxyProvideSqlBrite(DatabaseModule instance) {
    return instance.provideSqlBrite();
  }
}
