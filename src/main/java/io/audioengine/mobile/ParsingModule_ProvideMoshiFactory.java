/*
 * Dagger factory for the Moshi binding: get() resolves a Moshi.Builder from its provider and
 * passes it to ParsingModule.provideMoshi. The static create and provideMoshi let component code
 * build the factory or invoke the binding directly.
 */
package io.audioengine.mobile;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParsingModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final ParsingModule module;

  private final Provider<Moshi.Builder> builderProvider;

  public ParsingModule_ProvideMoshiFactory(ParsingModule module, Provider<Moshi.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public Moshi get() {
    // Nothing is cached here, so each call resolves a builder and runs the module method again.
    return provideMoshi(module, builderProvider.get());
  }

  public static ParsingModule_ProvideMoshiFactory create(ParsingModule module, Provider<Moshi.Builder> builderProvider) {
    return new ParsingModule_ProvideMoshiFactory(module, builderProvider);
  }

  public static Moshi provideMoshi(ParsingModule instance, Moshi.Builder builder) {
    // A null from the module becomes a NullPointerException with this message, since the binding
    // is non-@Nullable.
    return Preconditions.checkNotNull(instance.provideMoshi(builder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
