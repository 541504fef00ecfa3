/*
 * Injects the view-model factory into BasicSearchActivity's package-visible field. injectMembers
 * fetches a value from the provider on every call and hands it to the static setter, which can
 * also be called directly. The field has to be filled before the activity's initFields reads it.
 */
package com.gallevex.cloudlibrary.ui.search.basic;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasicSearchActivity_MembersInjector implements MembersInjector<BasicSearchActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BasicSearchActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BasicSearchActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BasicSearchActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BasicSearchActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BasicSearchActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
