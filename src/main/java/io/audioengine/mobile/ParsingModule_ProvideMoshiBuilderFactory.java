/*
 * Dagger factory for the Moshi.Builder binding; it needs no other bindings, so get() calls
 * ParsingModule.provideMoshiBuilder directly.
 */
package io.audioengine.mobile;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParsingModule_ProvideMoshiBuilderFactory implements Factory<Moshi.Builder> {
  private final ParsingModule module;

  public ParsingModule_ProvideMoshiBuilderFactory(ParsingModule module) {
    this.module = module;
  }

  @Override
  public Moshi.Builder get() {
    return provideMoshiBuilder(module);
  }

  public static ParsingModule_ProvideMoshiBuilderFactory create(ParsingModule module) {
    return new ParsingModule_ProvideMoshiBuilderFactory(module);
  }

  public static Moshi.Builder provideMoshiBuilder(ParsingModule instance) {
    return Preconditions.checkNotNull(instance.provideMoshiBuilder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
