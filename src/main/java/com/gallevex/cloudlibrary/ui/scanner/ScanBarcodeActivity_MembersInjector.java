/*
 * Supplies the ViewModelProvider.Factory that ScanBarcodeActivity needs. injectMembers takes a
 * value from the provider on every call and writes it straight into the activity's package-private
 * viewModelFactory field, which is why that field cannot be private. The constructor and create
 * only wrap the provider.
 */
package com.gallevex.cloudlibrary.ui.scanner;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanBarcodeActivity_MembersInjector implements MembersInjector<ScanBarcodeActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ScanBarcodeActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ScanBarcodeActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ScanBarcodeActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ScanBarcodeActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      ScanBarcodeActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
