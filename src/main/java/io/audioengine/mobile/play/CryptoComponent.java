/*
 * Singleton Dagger component built from the application and encryption modules that performs
 * member injection on a MrCryptoFileDataSource.
 */
package io.audioengine.mobile.play;

import dagger.Component;

import io.audioengine.mobile.ApplicationModule;
import io.audioengine.mobile.crypt.EncryptionModule;

import javax.inject.Singleton;

@Singleton
@Component(
    modules = {
        ApplicationModule.class,
        EncryptionModule.class
    }
)
public interface CryptoComponent {

    void inject(MrCryptoFileDataSource mrCryptoFileDataSource);
}
