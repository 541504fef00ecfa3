/*
 * Supplies LibraryDetailsViewModel instances to Dagger's injection graph. It holds a provider for
 * the library card database repository and passes that provider's current value into the view
 * model's constructor.
 */
package com.gallevex.cloudlibrary.ui.account.libraryDetails;

import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryDetailsViewModel_Factory implements Factory<LibraryDetailsViewModel> {
  private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;

  public LibraryDetailsViewModel_Factory(
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider) {
    this.libraryCardDbRepositoryProvider = libraryCardDbRepositoryProvider;
  }

  @Override
  public LibraryDetailsViewModel get() {
    // Each call builds a fresh view model and fetches the repository from the provider at that
    // moment; nothing is cached here.
    return new LibraryDetailsViewModel(libraryCardDbRepositoryProvider.get());
  }

  public static LibraryDetailsViewModel_Factory create(
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider) {
    return new LibraryDetailsViewModel_Factory(libraryCardDbRepositoryProvider);
  }
}
