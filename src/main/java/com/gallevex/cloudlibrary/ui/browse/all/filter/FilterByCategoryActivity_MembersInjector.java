/*
 * Sets the activity's viewModelFactory field from a provider, as a Dagger MembersInjector. The
 * activity reads that field in initFields, so injection must happen before then.
 */
package com.gallevex.cloudlibrary.ui.browse.all.filter;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterByCategoryActivity_MembersInjector implements MembersInjector<FilterByCategoryActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FilterByCategoryActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FilterByCategoryActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FilterByCategoryActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FilterByCategoryActivity instance) {
    // Gets a factory from the provider on every injection, so each activity instance receives
    // whatever the provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FilterByCategoryActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
