/*
 * Adapts EncryptionModule's provider method to Dagger's Factory interface: get() asks the held
 * module for its config and rejects a null result, while the static proxy calls the same method
 * without that check.
 */
package io.audioengine.mobile.crypt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EncryptionModule_ProvideEncryptionConfigFactory implements Factory<EncryptionConfig> {
  private final EncryptionModule module;

  public EncryptionModule_ProvideEncryptionConfigFactory(EncryptionModule module) {
    this.module = module;
  }

  @Override
  public EncryptionConfig get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null.
    return Preconditions.checkNotNull(
        module.provideEncryptionConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EncryptionConfig> create(EncryptionModule module) {
    return new EncryptionModule_ProvideEncryptionConfigFactory(module);
  }

  /** Proxies {@link EncryptionModule#provideEncryptionConfig()}. */
  public static EncryptionConfig proxyProvideEncryptionConfig(EncryptionModule instance) {
    return instance.provideEncryptionConfig();
  }
}
