/*
 * Sets MessagesTwitterFragment's injected viewModelFactory field. injectMembers takes a value from
 * the provider on each call and hands it to the static injectViewModelFactory, which writes the
 * field directly. create wraps a provider in a new injector.
 */
package com.gallevex.cloudlibrary.ui.messages;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagesTwitterFragment_MembersInjector
    implements MembersInjector<MessagesTwitterFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MessagesTwitterFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MessagesTwitterFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MessagesTwitterFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MessagesTwitterFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MessagesTwitterFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This direct write works only because viewModelFactory is not private.
    instance.viewModelFactory = viewModelFactory;
  }
}
