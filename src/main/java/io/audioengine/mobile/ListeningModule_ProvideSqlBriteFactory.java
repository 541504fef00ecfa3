/*
 * Dagger factory for SqlBrite; it needs no other bindings, so get() just calls the module's
 * provideSqlBrite and rejects a null result.
 */
package io.audioengine.mobile;

import com.squareup.sqlbrite.SqlBrite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListeningModule_ProvideSqlBriteFactory implements Factory<SqlBrite> {
  private final ListeningModule module;

  public ListeningModule_ProvideSqlBriteFactory(ListeningModule module) {
    this.module = module;
  }

  @Override
  public SqlBrite get() {
    // Each call builds through the module again; this factory stores nothing.
    return provideSqlBrite(module);
  }

  public static ListeningModule_ProvideSqlBriteFactory create(ListeningModule module) {
    return new ListeningModule_ProvideSqlBriteFactory(module);
  }

  public static SqlBrite provideSqlBrite(ListeningModule instance) {
    return Preconditions.checkNotNull(instance.provideSqlBrite(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
