/*
 * Injects a ViewModelProvider.Factory into BrowseFragment's package-visible viewModelFactory
 * field. create wraps a provider, and injectMembers fetches a factory from it on each call and
 * hands it to the static injectViewModelFactory, which can also be called directly with a ready
 * factory.
 */
package com.gallevex.cloudlibrary.ui.browse;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowseFragment_MembersInjector implements MembersInjector<BrowseFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BrowseFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BrowseFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BrowseFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BrowseFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BrowseFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
