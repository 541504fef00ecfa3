/*
 * Dagger factory that builds a FilterBooksViewModel from its injected providers, passed to the
 * constructor in the order it declares them.
 */
package com.gallevex.cloudlibrary.ui.myBooks.filters;

import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterBooksViewModel_Factory implements Factory<FilterBooksViewModel> {
  private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;

  public FilterBooksViewModel_Factory(Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider) {
    this.libraryCardDbRepositoryProvider = libraryCardDbRepositoryProvider;
  }

  @Override
  public FilterBooksViewModel get() {
    return new FilterBooksViewModel(libraryCardDbRepositoryProvider.get());
  }

  public static FilterBooksViewModel_Factory create(Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider) {
    return new FilterBooksViewModel_Factory(libraryCardDbRepositoryProvider);
  }
}
