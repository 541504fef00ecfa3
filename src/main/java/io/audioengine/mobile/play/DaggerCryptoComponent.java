package io.audioengine.mobile.play;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.audioengine.mobile.ApplicationModule;
import io.audioengine.mobile.crypt.EncryptionModule;

public final class DaggerCryptoComponent implements CryptoComponent {
  /**
   * The component keeps no module state, so nothing set on the builder is stored.
   */
  private DaggerCryptoComponent(Builder builder) {

  }

  public static Builder builder() {
    return new Builder();
  }

  public static CryptoComponent create() {
    return builder().build();
  }

  @Override
  public void inject(MrCryptoFileDataSource mrCryptoFileDataSource) {
    // Uses a no-op injector, so the instance passed in is left unchanged.
    MembersInjectors.<MrCryptoFileDataSource>noOp().injectMembers(mrCryptoFileDataSource);
  }

  public static final class Builder {
    private Builder() {
    }

    public CryptoComponent build() {
      return new DaggerCryptoComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. */
    @Deprecated
    public Builder applicationModule(ApplicationModule applicationModule) {
      // The module is only null-checked and then dropped, so passing one has no other effect.
      Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. */
    @Deprecated
    public Builder encryptionModule(EncryptionModule encryptionModule) {
      Preconditions.checkNotNull(encryptionModule);
      return this;
    }
  }
}
