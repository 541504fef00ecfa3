/*
 * Gives PrivacyTermsAndConditionsActivity its ViewModelProvider.Factory through Dagger's
 * MembersInjector. injectMembers pulls a factory from the stored provider and passes it to
 * injectViewModelFactory, which writes the activity's field.
 */
package com.gallevex.cloudlibrary.ui.libraryCards.eula;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyTermsAndConditionsActivity_MembersInjector
    implements MembersInjector<PrivacyTermsAndConditionsActivity> {

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PrivacyTermsAndConditionsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PrivacyTermsAndConditionsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PrivacyTermsAndConditionsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PrivacyTermsAndConditionsActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PrivacyTermsAndConditionsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment works because the field is package-private and this class is in the same
    // package. It must run before initFields uses the factory to get the view model.
    instance.viewModelFactory = viewModelFactory;
  }
}
