/*
 * Fills the injected members of AllDoneActivity. injectMembers takes a value from each
 * Provider; the static inject methods assign ready values.
 */
package com.gallevex.cloudlibrary.ui.bookBag.allDone;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one Provider and asks it for a value on every injectMembers call. Whether activities share
 * a factory depends on that provider's scoping.
 */
public final class AllDoneActivity_MembersInjector implements MembersInjector<AllDoneActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AllDoneActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point that builds a new injector on each call.
   */
  public static MembersInjector<AllDoneActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AllDoneActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AllDoneActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the package-private field directly. The field therefore has to stay non-private and in
   * this package.
   */
  public static void injectViewModelFactory(AllDoneActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
