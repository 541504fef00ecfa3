/*
 * Builds MrCrypto objects for Dagger from two providers; get() pulls a Context and an
 * EncryptionConfig at call time and constructs a new MrCrypto on each call.
 */
package io.audioengine.mobile.crypt;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MrCrypto_Factory implements Factory<MrCrypto> {
  private final Provider<Context> contextProvider;

  private final Provider<EncryptionConfig> encryptionConfigProvider;

  public MrCrypto_Factory(
      Provider<Context> contextProvider, Provider<EncryptionConfig> encryptionConfigProvider) {
    this.contextProvider = contextProvider;
    this.encryptionConfigProvider = encryptionConfigProvider;
  }

  @Override
  public MrCrypto get() {
    // A fresh object per call matters because each MrCrypto can be set to encrypt or decrypt mode
    // only once.
    return new MrCrypto(contextProvider.get(), encryptionConfigProvider.get());
  }

  public static Factory<MrCrypto> create(
      Provider<Context> contextProvider, Provider<EncryptionConfig> encryptionConfigProvider) {
    return new MrCrypto_Factory(contextProvider, encryptionConfigProvider);
  }
}
