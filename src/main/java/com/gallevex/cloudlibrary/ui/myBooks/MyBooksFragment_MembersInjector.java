/*
 * Dagger members injector for MyBooksFragment. injectMembers takes a fresh factory from the
 * provider and writes it into the fragment's package-private viewModelFactory field, which
 * onCreateView later uses to build MyBooksViewModel. The static injectViewModelFactory does the
 * same assignment for a factory already in hand.
 */
package com.gallevex.cloudlibrary.ui.myBooks;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBooksFragment_MembersInjector
    implements MembersInjector<MyBooksFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MyBooksFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyBooksFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MyBooksFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyBooksFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MyBooksFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
