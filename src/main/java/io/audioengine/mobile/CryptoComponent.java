/*
 * Singleton-scoped Dagger component that injects MrCryptoFileDataSource using the application and
 * encryption modules.
 */
package io.audioengine.mobile;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(
    modules = {
      ApplicationModule.class,
      EncryptionModule.class,
    })
interface CryptoComponent {
  void inject(MrCryptoFileDataSource mrCryptoFileDataSource);
}
