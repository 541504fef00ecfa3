/*
 * Dagger members injector for ReaderEBookSettingsActivity that fills its viewModelFactory field.
 * injectMembers takes one factory from the provider each time it is called and writes it straight
 * into the field.
 */
package com.gallevex.cloudlibrary.ui.account.readerSettings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReaderEBookSettingsActivity_MembersInjector implements MembersInjector<ReaderEBookSettingsActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ReaderEBookSettingsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReaderEBookSettingsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ReaderEBookSettingsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReaderEBookSettingsActivity instance) {
    // Asks the provider again on every injection, so each activity instance gets whatever factory
    // the provider returns then.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ReaderEBookSettingsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Works by direct field access, so the field must stay package-visible.
    instance.viewModelFactory = viewModelFactory;
  }
}
