/*
 * Writes the injected ViewModelProvider.Factory into LibraryDetailsActivity's package-visible
 * field. The activity reads that field in initFields to obtain its view model, so injection has to
 * happen before that call.
 */
package com.gallevex.cloudlibrary.ui.account.libraryDetails;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LibraryDetailsActivity_MembersInjector implements MembersInjector<LibraryDetailsActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LibraryDetailsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LibraryDetailsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LibraryDetailsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LibraryDetailsActivity instance) {
    // The provider is queried once per injected activity, and its value is written straight into
    // the field without checks.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LibraryDetailsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
