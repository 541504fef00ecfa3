/*
 * Sets the view model factory on MessagesLibraryFragment from its provider by direct field
 * assignment, which is why that field is package-private. It must run before onCreateView passes
 * the factory to ViewModelProviders.
 */
package com.gallevex.cloudlibrary.ui.messages;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagesLibraryFragment_MembersInjector implements MembersInjector<MessagesLibraryFragment> {

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MessagesLibraryFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MessagesLibraryFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MessagesLibraryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MessagesLibraryFragment instance) {
    // A fresh value is taken from the provider on every call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MessagesLibraryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
