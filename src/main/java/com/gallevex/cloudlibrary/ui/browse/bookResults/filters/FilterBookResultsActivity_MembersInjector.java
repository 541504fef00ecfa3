/*
 * Supplies the activity's injected field for Dagger. It keeps a provider for the
 * ViewModelProvider.Factory and, on each injectMembers call, takes one factory from it and writes
 * it straight into the activity's package-visible viewModelFactory field.
 */
package com.gallevex.cloudlibrary.ui.browse.bookResults.filters;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterBookResultsActivity_MembersInjector implements MembersInjector<FilterBookResultsActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FilterBookResultsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FilterBookResultsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FilterBookResultsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FilterBookResultsActivity instance) {
    // Calls the provider again for every injected instance. Whether the same factory comes back
    // depends on how the provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FilterBookResultsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
