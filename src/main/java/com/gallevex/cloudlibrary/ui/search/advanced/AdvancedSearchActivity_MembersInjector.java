/*
 * Sets the activity's package-private viewModelFactory field from a Provider, which is how the
 * activity gets the factory it passes to ViewModelProviders in initFields. injectMembers asks the
 * provider for a value on each call, while the static injectViewModelFactory assigns a factory the
 * caller already holds.
 */
package com.gallevex.cloudlibrary.ui.search.advanced;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvancedSearchActivity_MembersInjector implements MembersInjector<AdvancedSearchActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AdvancedSearchActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdvancedSearchActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AdvancedSearchActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdvancedSearchActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AdvancedSearchActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
