/*
 * Fills TutorialActivity's package-private viewModelFactory field from a provider. injectMembers
 * asks the provider for a value on each call and assigns it through the static helper.
 */
package com.gallevex.cloudlibrary.ui.tutorial;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorialActivity_MembersInjector implements MembersInjector<TutorialActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TutorialActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TutorialActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TutorialActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TutorialActivity instance) {
    // The provider is consulted at injection time, not at construction, so its scope decides
    // whether activities share one factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      TutorialActivity instance, ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment works because the field is package-private and this class shares its
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
