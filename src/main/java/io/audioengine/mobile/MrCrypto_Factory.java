/*
 * Dagger factory for MrCrypto, built through its constructor rather than a module method: get()
 * creates a new MrCrypto from a resolved Context and EncryptionConfig on every call, and
 * newInstance does the same from values already in hand. No null check is needed, since a
 * constructor cannot return null.
 */
package io.audioengine.mobile;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MrCrypto_Factory implements Factory<MrCrypto> {
  private final Provider<Context> contextProvider;

  private final Provider<EncryptionConfig> encryptionConfigProvider;

  public MrCrypto_Factory(Provider<Context> contextProvider, Provider<EncryptionConfig> encryptionConfigProvider) {
    this.contextProvider = contextProvider;
    this.encryptionConfigProvider = encryptionConfigProvider;
  }

  @Override
  public MrCrypto get() {
    return new MrCrypto(contextProvider.get(), encryptionConfigProvider.get());
  }

  public static MrCrypto_Factory create(Provider<Context> contextProvider, Provider<EncryptionConfig> encryptionConfigProvider) {
    return new MrCrypto_Factory(contextProvider, encryptionConfigProvider);
  }

  public static MrCrypto newInstance(Context context, EncryptionConfig encryptionConfig) {
    return new MrCrypto(context, encryptionConfig);
  }
}
