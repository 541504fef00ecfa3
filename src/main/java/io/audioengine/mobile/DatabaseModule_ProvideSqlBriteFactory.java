/*
 * Supplies SqlBrite to Dagger by calling DatabaseModule.provideSqlBrite on each get.
 */
package io.audioengine.mobile;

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
    return provideSqlBrite(module);
  }

  public static DatabaseModule_ProvideSqlBriteFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvideSqlBriteFactory(module);
  }

  /**
   * checkNotNull turns a null from the module into a NullPointerException carrying this message.
   */
  public static SqlBrite provideSqlBrite(DatabaseModule instance) {
    return Preconditions.checkNotNull(instance.provideSqlBrite(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
