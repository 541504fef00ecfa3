/*
 * Fills the injected members of PatronRegistrationFragment. injectMembers takes a value from each
 * Provider; the static inject methods assign ready values.
 */
package com.gallevex.cloudlibrary.ui.libraryCards.add.patronRegistration;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatronRegistrationFragment_MembersInjector implements MembersInjector<PatronRegistrationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PatronRegistrationFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PatronRegistrationFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PatronRegistrationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PatronRegistrationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PatronRegistrationFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
