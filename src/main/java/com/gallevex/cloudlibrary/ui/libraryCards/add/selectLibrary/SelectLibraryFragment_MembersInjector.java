/*
 * Puts a ViewModelProvider.Factory into SelectLibraryFragment. injectMembers asks the provider for
 * a factory on each call and writes it straight into the fragment's package-private field.
 */
package com.gallevex.cloudlibrary.ui.libraryCards.add.selectLibrary;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectLibraryFragment_MembersInjector implements MembersInjector<SelectLibraryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SelectLibraryFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SelectLibraryFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SelectLibraryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectLibraryFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A plain field assignment that can be called without an injector instance.
   */
  public static void injectViewModelFactory(SelectLibraryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
