/*
 * Assigns a ViewModelProvider.Factory into CheckoutFragment's package-private viewModelFactory
 * field. create and the constructor capture a Provider. Each injectMembers call asks that Provider
 * for a value and hands it to the static injectViewModelFactory, which can also be called directly
 * with a factory. Injection must happen before the fragment's onCreateView reads the field.
 */
package com.gallevex.cloudlibrary.ui.checkout;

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
    instance.viewModelFactory = viewModelFactory;
  }
}
