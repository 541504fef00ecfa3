/*
 * Dagger factory that builds ErrorUtils from a provided Moshi instance. create() wraps the
 * provider, and newInstance() takes a ready Moshi.
 */
package io.audioengine.mobile;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorUtils_Factory implements Factory<ErrorUtils> {
  private final Provider<Moshi> moshiProvider;

  public ErrorUtils_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ErrorUtils get() {
    return new ErrorUtils(moshiProvider.get());
  }

  public static ErrorUtils_Factory create(Provider<Moshi> moshiProvider) {
    return new ErrorUtils_Factory(moshiProvider);
  }

  public static ErrorUtils newInstance(Moshi moshi) {
    return new ErrorUtils(moshi);
  }
}
