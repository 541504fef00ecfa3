/*
 * Fills the injected members of EditCardActivity. injectMembers takes a value from each
 * Provider; the static inject methods assign ready values.
 */
package com.gallevex.cloudlibrary.ui.libraryCards.edit;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Every value assigned to the activity comes from the single factory provider passed in at
 * construction.
 */
public final class EditCardActivity_MembersInjector implements MembersInjector<EditCardActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EditCardActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditCardActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EditCardActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditCardActivity instance) {
    // The provider is read on each call, and its value goes through the static setter, so both
    // entry points assign the field the same way.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EditCardActivity instance, ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write, so the activity's viewModelFactory field must be visible from
    // this package; a null factory is stored unchanged.
    instance.viewModelFactory = viewModelFactory;
  }
}
