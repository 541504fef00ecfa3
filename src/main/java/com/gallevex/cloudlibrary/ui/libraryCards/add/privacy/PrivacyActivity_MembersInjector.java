/*
 * Writes the injected ViewModelProvider.Factory into PrivacyActivity's package-private field.
 * injectMembers takes a factory from the provider and passes it to the static setter. Injection
 * has to finish before initFields runs, because that method reads the field to obtain
 * PrivacyScreenViewModel.
 */
package com.gallevex.cloudlibrary.ui.libraryCards.add.privacy;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyActivity_MembersInjector implements MembersInjector<PrivacyActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PrivacyActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PrivacyActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PrivacyActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PrivacyActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PrivacyActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field write; it works only because the field is package-private and this class shares
    // its package.
    instance.viewModelFactory = viewModelFactory;
  }
}
