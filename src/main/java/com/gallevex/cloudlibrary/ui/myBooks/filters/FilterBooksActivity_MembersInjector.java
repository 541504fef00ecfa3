/*
 * Fills the injected members of FilterBooksActivity. injectMembers takes a value from each
 * Provider; the static inject methods assign ready values.
 */
package com.gallevex.cloudlibrary.ui.myBooks.filters;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger runs injectMembers on an activity it does not construct itself, and each call asks the
 * provider for a value.
 */
public final class FilterBooksActivity_MembersInjector implements MembersInjector<FilterBooksActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FilterBooksActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FilterBooksActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FilterBooksActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FilterBooksActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class sits in the activity's
   * package.
   */
  public static void injectViewModelFactory(FilterBooksActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
