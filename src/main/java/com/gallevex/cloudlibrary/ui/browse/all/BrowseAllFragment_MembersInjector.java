/*
 * Injects the view-model factory into a BrowseAllFragment through the base fragment's injector, so
 * that initFields can build its view model from it. The factory is taken from the provider each
 * time injectMembers runs. create wraps a given provider in a new injector.
 */
package com.gallevex.cloudlibrary.ui.browse.all;

import androidx.lifecycle.ViewModelProvider;

import com.gallevex.cloudlibrary.ui.browse.BrowseBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowseAllFragment_MembersInjector
    implements MembersInjector<BrowseAllFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BrowseAllFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BrowseAllFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BrowseAllFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BrowseAllFragment instance) {
    BrowseBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
