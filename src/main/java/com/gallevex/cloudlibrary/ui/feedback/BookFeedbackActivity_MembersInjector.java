/*
 * Dagger MembersInjector for BookFeedbackActivity. It keeps a provider for
 * ViewModelProvider.Factory, and injectMembers takes one factory from it and writes it into the
 * activity's package-private @Inject field. That field must be set before initFields runs, because
 * initFields passes viewModelFactory to ViewModelProviders.of.
 */
package com.gallevex.cloudlibrary.ui.feedback;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookFeedbackActivity_MembersInjector implements MembersInjector<BookFeedbackActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BookFeedbackActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BookFeedbackActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BookFeedbackActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BookFeedbackActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BookFeedbackActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
