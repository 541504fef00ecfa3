/*
 * Dagger members injector for the favorites fragment; the fragment has no injected fields of its
 * own, so it only hands a view model factory to the base-class injector.
 */
package com.gallevex.cloudlibrary.ui.browse.favorites;

import androidx.lifecycle.ViewModelProvider;

import com.gallevex.cloudlibrary.ui.browse.BrowseBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowseFavoritesFragment_MembersInjector implements MembersInjector<BrowseFavoritesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BrowseFavoritesFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BrowseFavoritesFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BrowseFavoritesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BrowseFavoritesFragment instance) {
    // The provider is queried on each call, so each fragment instance gets the factory current at
    // injection time.
    BrowseBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
