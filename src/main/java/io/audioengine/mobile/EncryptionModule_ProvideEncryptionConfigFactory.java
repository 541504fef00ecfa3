/*
 * Dagger factory that obtains EncryptionConfig from an EncryptionModule and rejects a null result.
 * The instance get() and the static provideEncryptionConfig() apply the same check.
 */
package io.audioengine.mobile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EncryptionModule_ProvideEncryptionConfigFactory
    implements Factory<EncryptionConfig> {
  private final EncryptionModule module;

  public EncryptionModule_ProvideEncryptionConfigFactory(EncryptionModule module) {
    this.module = module;
  }

  @Override
  public EncryptionConfig get() {
    return Preconditions.checkNotNull(
        module.provideEncryptionConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EncryptionModule_ProvideEncryptionConfigFactory create(
      EncryptionModule module) {
    return new EncryptionModule_ProvideEncryptionConfigFactory(module);
  }

  /**
   * Static form for callers that hold a module instance but no factory.
   */
  public static EncryptionConfig provideEncryptionConfig(EncryptionModule instance) {
    return Preconditions.checkNotNull(
        instance.provideEncryptionConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
