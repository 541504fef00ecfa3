/*
 * Fills the injected members of CheckoutNfcFragment. injectMembers takes a value from each
 * Provider; the static inject methods assign ready values.
 */
package com.gallevex.cloudlibrary.ui.checkout.nfc;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutNfcFragment_MembersInjector implements MembersInjector<CheckoutNfcFragment> {
  /**
   * A provider is kept rather than a factory, so each injectMembers call fetches its value at that
   * moment.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CheckoutNfcFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CheckoutNfcFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CheckoutNfcFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CheckoutNfcFragment instance) {
    // The fragment receives whatever the provider returns on this call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The value is assigned straight to the fragment's field, so that field must be visible from
   * this package.
   */
  public static void injectViewModelFactory(CheckoutNfcFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
