/*
 * Dagger factory that builds a new StorageUtils on every get, using whatever Context the provider
 * returns at that moment.
 */
package io.audioengine.mobile.persistence.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageUtils_Factory implements Factory<StorageUtils> {
  private final Provider<Context> contextProvider;

  public StorageUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override public StorageUtils get() {
    return new StorageUtils(
        contextProvider.get());
  }

  public static Factory<StorageUtils> create(Provider<Context> contextProvider) {
    return new StorageUtils_Factory(contextProvider);
  }
}
