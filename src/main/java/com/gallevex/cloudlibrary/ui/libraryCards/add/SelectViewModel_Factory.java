/*
 * Creates SelectViewModel instances for dependency injection: each get() asks the held provider
 * for a LibraryCardApiRepository and passes it to a new view model, so nothing is cached here.
 * create is a static shortcut for the constructor.
 */
package com.gallevex.cloudlibrary.ui.libraryCards.add;

import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectViewModel_Factory implements Factory<SelectViewModel> {
  private final Provider<LibraryCardApiRepository> libraryCardApiRepositoryProvider;

  public SelectViewModel_Factory(Provider<LibraryCardApiRepository> libraryCardApiRepositoryProvider) {
    this.libraryCardApiRepositoryProvider = libraryCardApiRepositoryProvider;
  }

  @Override
  public SelectViewModel get() {
    return new SelectViewModel(libraryCardApiRepositoryProvider.get());
  }

  public static SelectViewModel_Factory create(
      Provider<LibraryCardApiRepository> libraryCardApiRepositoryProvider) {
    return new SelectViewModel_Factory(libraryCardApiRepositoryProvider);
  }
}
