/*
 * Fills LockCardActivity's package-private viewModelFactory field for Dagger. injectMembers takes
 * one factory from the stored provider and passes it to injectViewModelFactory, which assigns the
 * field directly. This has to run before initFields builds the view model from that factory.
 */
package com.gallevex.cloudlibrary.ui.libraryCards.locking;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockCardActivity_MembersInjector implements MembersInjector<LockCardActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LockCardActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LockCardActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LockCardActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LockCardActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LockCardActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
