/*
 * Builds SelectLibraryViewModel on demand. Each get() takes a repository from the provider and
 * constructs a new view model with it, so nothing is cached here.
 */
package com.gallevex.cloudlibrary.ui.libraryCards.add.selectLibrary;

import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectLibraryViewModel_Factory implements Factory<SelectLibraryViewModel> {
  private final Provider<LibraryCardApiRepository> libraryCardApiRepositoryProvider;

  public SelectLibraryViewModel_Factory(
      Provider<LibraryCardApiRepository> libraryCardApiRepositoryProvider) {
    this.libraryCardApiRepositoryProvider = libraryCardApiRepositoryProvider;
  }

  @Override
  public SelectLibraryViewModel get() {
    return new SelectLibraryViewModel(libraryCardApiRepositoryProvider.get());
  }

  /**
   * The same as calling the constructor, offered as a static entry point.
   */
  public static SelectLibraryViewModel_Factory create(
      Provider<LibraryCardApiRepository> libraryCardApiRepositoryProvider) {
    return new SelectLibraryViewModel_Factory(libraryCardApiRepositoryProvider);
  }
}
