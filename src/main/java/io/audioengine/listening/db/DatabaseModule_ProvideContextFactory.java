package io.audioengine.listening.db;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvideContextFactory implements Factory<Context> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideContextFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(DatabaseModule module) {
    return new DatabaseModule_ProvideContextFactory(module);
  }

  public static Context proxyProvideContext(DatabaseModule instance) {
    return instance.provideContext();
  }
}
