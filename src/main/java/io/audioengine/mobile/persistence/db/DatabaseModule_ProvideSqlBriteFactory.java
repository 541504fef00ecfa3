/*
 * Hands Dagger the SqlBrite from DatabaseModule.provideSqlBrite, turning a null result into a
 * NullPointerException in get; proxyProvideSqlBrite calls the module directly and skips that
 * check.
 */
package io.audioengine.mobile.persistence.db;

import com.squareup.sqlbrite.SqlBrite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvideSqlBriteFactory implements Factory<SqlBrite> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideSqlBriteFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override public SqlBrite get() {
    // The module is called once per get, so any caching has to live in the module or in the
    // binding around this factory.
    SqlBrite provided = module.provideSqlBrite();
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SqlBrite> create(DatabaseModule module) {
    return new DatabaseModule_ProvideSqlBriteFactory(module);
  }

  public static SqlBrite proxyProvideSqlBrite(DatabaseModule instance) {
    return instance.provideSqlBrite();
  }
}
