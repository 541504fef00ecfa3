/*
 * Fills CropImageActivity's viewModelFactory field from a Provider. create wraps the provider, and
 * injectMembers fetches one factory per call and assigns it through the static
 * injectViewModelFactory. This must run before the activity's initFields reads the field.
 */
package com.gallevex.cloudlibrary.ui.libraryCards.edit;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CropImageActivity_MembersInjector implements MembersInjector<CropImageActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CropImageActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CropImageActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CropImageActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CropImageActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CropImageActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
