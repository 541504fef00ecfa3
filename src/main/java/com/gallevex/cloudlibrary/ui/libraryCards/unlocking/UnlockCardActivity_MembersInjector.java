/*
 * Sets the viewModelFactory field on a UnlockCardActivity, taking the value from a Dagger Provider
 * each time injectMembers is called.
 */
package com.gallevex.cloudlibrary.ui.libraryCards.unlocking;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnlockCardActivity_MembersInjector implements MembersInjector<UnlockCardActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public UnlockCardActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UnlockCardActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UnlockCardActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UnlockCardActivity instance) {
    // A fresh get() from the provider runs for each injected instance, so a factory is never
    // cached here.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(UnlockCardActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The assignment works because viewModelFactory is package-private and this class is in the
    // same package.
    instance.viewModelFactory = viewModelFactory;
  }
}
