/*
 * Dagger members injector that fills the activity's package-visible viewModelFactory field.
 * injectMembers takes a value from the provider on every call. The static injectViewModelFactory
 * only assigns the field, so it can also be called directly with a factory that is already built.
 */
package com.gallevex.cloudlibrary.ui.account.cellDataUsage;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CellularDataUsageActivity_MembersInjector implements MembersInjector<CellularDataUsageActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CellularDataUsageActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CellularDataUsageActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CellularDataUsageActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CellularDataUsageActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      CellularDataUsageActivity instance, ViewModelProvider.Factory viewModelFactory) {
    // This direct assignment depends on the field being package-private and on this class sharing
    // the activity's package.
    instance.viewModelFactory = viewModelFactory;
  }
}
