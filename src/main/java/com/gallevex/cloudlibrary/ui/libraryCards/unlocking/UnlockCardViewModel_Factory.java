/*
 * Builds a new UnlockCardViewModel on every get(), passing the LibraryCardDbRepository that the
 * provider returns at that moment.
 */
package com.gallevex.cloudlibrary.ui.libraryCards.unlocking;

import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnlockCardViewModel_Factory implements Factory<UnlockCardViewModel> {
  private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;

  public UnlockCardViewModel_Factory(
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider) {
    this.libraryCardDbRepositoryProvider = libraryCardDbRepositoryProvider;
  }

  @Override
  public UnlockCardViewModel get() {
    // No instance is kept here, so any scoping of the view model comes from the
    // ViewModelProvider.Factory that calls this.
    return new UnlockCardViewModel(libraryCardDbRepositoryProvider.get());
  }

  public static UnlockCardViewModel_Factory create(
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider) {
    return new UnlockCardViewModel_Factory(libraryCardDbRepositoryProvider);
  }
}
