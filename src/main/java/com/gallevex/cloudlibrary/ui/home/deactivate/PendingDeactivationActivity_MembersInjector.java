/*
 * Supplies PendingDeactivationActivity's viewModelFactory field for Dagger: injectMembers fetches
 * one factory from the stored provider and writes it straight into the field. This must run before
 * the activity's initFields, which hands that factory to ViewModelProviders.
 */
package com.gallevex.cloudlibrary.ui.home.deactivate;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PendingDeactivationActivity_MembersInjector implements MembersInjector<PendingDeactivationActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PendingDeactivationActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PendingDeactivationActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PendingDeactivationActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PendingDeactivationActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the assignment can also be made without an injector instance; it overwrites any
   * existing value.
   */
  public static void injectViewModelFactory(PendingDeactivationActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
