/*
 * Supplies DatabaseHelper to Dagger. get takes a Context from its provider and passes it to
 * DatabaseModule.provideDatabaseHelper.
 */
package io.audioengine.mobile;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDatabaseHelperFactory implements Factory<DatabaseHelper> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideDatabaseHelperFactory(
      DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseHelper get() {
    return provideDatabaseHelper(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseHelperFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDatabaseHelperFactory(module, contextProvider);
  }

  /**
   * Static form of get that needs no factory instance. A null from the module throws
   * NullPointerException with the given message.
   */
  public static DatabaseHelper provideDatabaseHelper(DatabaseModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideDatabaseHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
