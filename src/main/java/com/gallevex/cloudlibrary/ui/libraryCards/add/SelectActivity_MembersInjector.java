/*
 * Fills the injected members of SelectActivity. injectMembers takes a value from each
 * Provider; the static inject methods assign ready values.
 */
package com.gallevex.cloudlibrary.ui.libraryCards.add;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectActivity_MembersInjector implements MembersInjector<SelectActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SelectActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SelectActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SelectActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SelectActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
