/*
 * Injects a ViewModelProvider.Factory into the viewModelFactory field of a BrowseBaseFragment.
 * injectMembers pulls a factory from the provider on every call and passes it to the static
 * injectViewModelFactory, which writes the field directly.
 */
package com.gallevex.cloudlibrary.ui.browse;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowseBaseFragment_MembersInjector implements MembersInjector<BrowseBaseFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BrowseBaseFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BrowseBaseFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BrowseBaseFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BrowseBaseFragment instance) {
    // get runs once per injection, so each fragment receives whatever instance the provider yields
    // at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BrowseBaseFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
