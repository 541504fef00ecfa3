/*
 * Creates LockCardViewModel objects for Dagger. get pulls a LibraryCardDbRepository from the
 * stored provider at call time and passes it to the @Inject constructor, returning a new view
 * model on every call; create is a static wrapper around the constructor.
 */
package com.gallevex.cloudlibrary.ui.libraryCards.locking;

import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockCardViewModel_Factory implements Factory<LockCardViewModel> {
  private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;

  public LockCardViewModel_Factory(
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider) {
    this.libraryCardDbRepositoryProvider = libraryCardDbRepositoryProvider;
  }

  @Override
  public LockCardViewModel get() {
    return new LockCardViewModel(libraryCardDbRepositoryProvider.get());
  }

  public static LockCardViewModel_Factory create(
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider) {
    return new LockCardViewModel_Factory(libraryCardDbRepositoryProvider);
  }
}
