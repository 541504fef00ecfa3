/*
 * Supplies CheckoutFragment's package-visible viewModelFactory field, taking a fresh value from
 * the provider on every injectMembers call.
 */
package com.gallevex.cloudlibrary.ui.checkout.barcode;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutFragment_MembersInjector implements MembersInjector<CheckoutFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CheckoutFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CheckoutFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CheckoutFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CheckoutFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CheckoutFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Works because the field is package-private and this class shares the fragment's package.
    instance.viewModelFactory = viewModelFactory;
  }
}
