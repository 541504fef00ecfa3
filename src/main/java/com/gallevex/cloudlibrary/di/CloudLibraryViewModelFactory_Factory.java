/*
 * Builds a new CloudLibraryViewModelFactory on each get call. It hands the factory whatever map
 * from ViewModel class to provider the creatorsProvider yields at that moment.
 */
package com.gallevex.cloudlibrary.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class CloudLibraryViewModelFactory_Factory implements Factory<CloudLibraryViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public CloudLibraryViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public CloudLibraryViewModelFactory get() {
    // Nothing is cached here, so any reuse of the resulting factory is up to whoever holds this
    // object.
    return new CloudLibraryViewModelFactory(creatorsProvider.get());
  }

  public static CloudLibraryViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new CloudLibraryViewModelFactory_Factory(creatorsProvider);
  }
}
