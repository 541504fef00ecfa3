/*
 * A Dagger factory for CheckoutSecurityViewModel. Each get() takes a LibraryCardDbRepository from
 * the provider and builds a new view model, which starts its card and configuration loads straight
 * away.
 */
package com.gallevex.cloudlibrary.ui.checkout.security;

import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutSecurityViewModel_Factory implements Factory<CheckoutSecurityViewModel> {
  private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;

  public CheckoutSecurityViewModel_Factory(
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider) {
    this.libraryCardDbRepositoryProvider = libraryCardDbRepositoryProvider;
  }

  @Override
  public CheckoutSecurityViewModel get() {
    // Builds a new instance on every call, and this factory keeps none of them.
    return new CheckoutSecurityViewModel(libraryCardDbRepositoryProvider.get());
  }

  public static CheckoutSecurityViewModel_Factory create(
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider) {
    return new CheckoutSecurityViewModel_Factory(libraryCardDbRepositoryProvider);
  }
}
