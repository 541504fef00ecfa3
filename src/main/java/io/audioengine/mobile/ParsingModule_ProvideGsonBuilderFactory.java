/*
 * Supplies the GsonBuilder from ParsingModule to Dagger. get() calls provideGsonBuilder on each
 * request and throws a NullPointerException if it returns null, while proxyProvideGsonBuilder
 * calls the same method with no null check.
 */
package io.audioengine.mobile;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParsingModule_ProvideGsonBuilderFactory implements Factory<GsonBuilder> {
  private final ParsingModule module;

  public ParsingModule_ProvideGsonBuilderFactory(ParsingModule module) {
    this.module = module;
  }

  @Override
  public GsonBuilder get() {
    return Preconditions.checkNotNull(
        module.provideGsonBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GsonBuilder> create(ParsingModule module) {
    return new ParsingModule_ProvideGsonBuilderFactory(module);
  }

  public static GsonBuilder proxyProvideGsonBuilder(ParsingModule instance) {
    return instance.provideGsonBuilder();
  }
}
