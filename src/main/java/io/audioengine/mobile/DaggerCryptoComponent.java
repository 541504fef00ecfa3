/*
 * Builds the CryptoComponent, whose inject makes no change to the data source it is given. The
 * builder's module setters only reject null and do not keep the modules, so build and create
 * return equivalent components.
 */
package io.audioengine.mobile;

import dagger.internal.Preconditions;

final class DaggerCryptoComponent implements CryptoComponent {
  private DaggerCryptoComponent() {

  }

  public static Builder builder() {
    return new Builder();
  }

  public static CryptoComponent create() {
    return new Builder().build();
  }

  @Override
  public void inject(MrCryptoFileDataSource mrCryptoFileDataSource) {
  }

  static final class Builder {
    private Builder() {
    }

    public CryptoComponent build() {
      return new DaggerCryptoComponent();
    }

    @Deprecated
    public Builder applicationModule(ApplicationModule applicationModule) {
      // Throws NullPointerException for a null module; otherwise the argument is discarded.
      Preconditions.checkNotNull(applicationModule);
      return this;
    }

    @Deprecated
    public Builder encryptionModule(EncryptionModule encryptionModule) {
      Preconditions.checkNotNull(encryptionModule);
      return this;
    }
  }
}
