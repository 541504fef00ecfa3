/*
 * Dagger members injector that fills the help activity's package-visible viewModelFactory field.
 * injectMembers takes a value from the provider on every call. The static injectViewModelFactory
 * only assigns the field, so it can also be used directly with a factory that already exists.
 */
package com.gallevex.cloudlibrary.ui.account.helpSupport;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpAndSupportActivity_MembersInjector implements MembersInjector<HelpAndSupportActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public HelpAndSupportActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HelpAndSupportActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new HelpAndSupportActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HelpAndSupportActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(HelpAndSupportActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Works only because the field is package-private and this class is in the same package as the
    // activity.
    instance.viewModelFactory = viewModelFactory;
  }
}
