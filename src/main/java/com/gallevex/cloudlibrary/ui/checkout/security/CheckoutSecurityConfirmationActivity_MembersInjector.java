/*
 * Sets the activity's package-visible viewModelFactory field for Dagger. injectMembers gets a
 * factory from the provider on each call and assigns it through the static injectViewModelFactory,
 * which can also be called directly with a ready factory.
 */
package com.gallevex.cloudlibrary.ui.checkout.security;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutSecurityConfirmationActivity_MembersInjector implements MembersInjector<CheckoutSecurityConfirmationActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CheckoutSecurityConfirmationActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CheckoutSecurityConfirmationActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CheckoutSecurityConfirmationActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CheckoutSecurityConfirmationActivity instance) {
    // The provider is asked on every call, so whether activities share one factory depends on how
    // that provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CheckoutSecurityConfirmationActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
