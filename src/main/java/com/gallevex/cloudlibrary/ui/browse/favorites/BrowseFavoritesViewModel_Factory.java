/*
 * Dagger factory that holds one Provider for each constructor dependency of
 * BrowseFavoritesViewModel and builds a new view model on every get call.
 */
package com.gallevex.cloudlibrary.ui.browse.favorites;

import com.gallevex.cloudlibrary.repository.books.BooksDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.shelves.ShelvesApiRepository;
import com.gallevex.cloudlibrary.repository.shelves.ShelvesDbRepository;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps only providers, not instances, so each dependency is resolved when get is called rather
 * than when the factory is built.
 */
public final class BrowseFavoritesViewModel_Factory implements Factory<BrowseFavoritesViewModel> {
  private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;

  private final Provider<ShelvesApiRepository> shelvesApiRepositoryProvider;

  private final Provider<ShelvesDbRepository> shelvesDbRepositoryProvider;

  private final Provider<BooksDbRepository> booksDbRepositoryProvider;

  private final Provider<StringsProvider> stringsProvider;

  public BrowseFavoritesViewModel_Factory(
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider,
      Provider<ShelvesApiRepository> shelvesApiRepositoryProvider,
      Provider<ShelvesDbRepository> shelvesDbRepositoryProvider,
      Provider<BooksDbRepository> booksDbRepositoryProvider,
      Provider<StringsProvider> stringsProvider) {
    this.libraryCardDbRepositoryProvider = libraryCardDbRepositoryProvider;
    this.shelvesApiRepositoryProvider = shelvesApiRepositoryProvider;
    this.shelvesDbRepositoryProvider = shelvesDbRepositoryProvider;
    this.booksDbRepositoryProvider = booksDbRepositoryProvider;
    this.stringsProvider = stringsProvider;
  }

  /**
   * Calls each provider once per invocation, in the order of the constructor parameters, and never
   * caches the resulting view model.
   */
  @Override
  public BrowseFavoritesViewModel get() {
    return new BrowseFavoritesViewModel(
        libraryCardDbRepositoryProvider.get(),
        shelvesApiRepositoryProvider.get(),
        shelvesDbRepositoryProvider.get(),
        booksDbRepositoryProvider.get(),
        stringsProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static BrowseFavoritesViewModel_Factory create(
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider,
      Provider<ShelvesApiRepository> shelvesApiRepositoryProvider,
      Provider<ShelvesDbRepository> shelvesDbRepositoryProvider,
      Provider<BooksDbRepository> booksDbRepositoryProvider,
      Provider<StringsProvider> stringsProvider) {
    return new BrowseFavoritesViewModel_Factory(libraryCardDbRepositoryProvider, shelvesApiRepositoryProvider, shelvesDbRepositoryProvider, booksDbRepositoryProvider, stringsProvider);
  }
}
