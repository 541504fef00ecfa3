/*
 * Fills the injected members of MyBookBagActivity. injectMembers takes a value from each
 * Provider; the static inject methods assign ready values.
 */
package com.gallevex.cloudlibrary.ui.bookBag;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the one injected field, viewModelFactory, on an activity instance.
 */
public final class MyBookBagActivity_MembersInjector implements MembersInjector<MyBookBagActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Keeps the Provider rather than a value, so each injectMembers call asks it again.
   */
  public MyBookBagActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyBookBagActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MyBookBagActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyBookBagActivity instance) {
    // Gets the factory at injection time and passes it to the static setter.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MyBookBagActivity instance, ViewModelProvider.Factory viewModelFactory) {
    // Plain field write with no null check, so a null factory is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
