/*
 * Dagger factory that builds a BrowseFeaturedViewModel from five providers, one per constructor
 * argument. Each provider is stored at construction and read only in get(). Every call to get()
 * therefore asks each provider afresh and returns a new view model. Whether the repositories
 * themselves are shared depends on how those providers are bound. The static create method does
 * exactly what the constructor does.
 */
package com.gallevex.cloudlibrary.ui.browse.featured;

import com.gallevex.cloudlibrary.repository.books.BooksDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.shelves.ShelvesApiRepository;
import com.gallevex.cloudlibrary.repository.shelves.ShelvesDbRepository;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowseFeaturedViewModel_Factory implements Factory<BrowseFeaturedViewModel> {
  private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;

  private final Provider<ShelvesApiRepository> shelvesApiRepositoryProvider;

  private final Provider<ShelvesDbRepository> shelvesDbRepositoryProvider;

  private final Provider<BooksDbRepository> booksDbRepositoryProvider;

  private final Provider<StringsProvider> stringsProvider;

  public BrowseFeaturedViewModel_Factory(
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

  @Override
  public BrowseFeaturedViewModel get() {
    // The argument order must match the view model constructor: card repository, shelves API,
    // shelves DB, books DB, strings provider. All five types differ, so a reordering would fail to
    // compile.
    return new BrowseFeaturedViewModel(libraryCardDbRepositoryProvider.get(), shelvesApiRepositoryProvider.get(), shelvesDbRepositoryProvider.get(), booksDbRepositoryProvider.get(), stringsProvider.get());
  }

  public static BrowseFeaturedViewModel_Factory create(
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider,
      Provider<ShelvesApiRepository> shelvesApiRepositoryProvider,
      Provider<ShelvesDbRepository> shelvesDbRepositoryProvider,
      Provider<BooksDbRepository> booksDbRepositoryProvider,
      Provider<StringsProvider> stringsProvider) {
    return new BrowseFeaturedViewModel_Factory(libraryCardDbRepositoryProvider, shelvesApiRepositoryProvider, shelvesDbRepositoryProvider, booksDbRepositoryProvider, stringsProvider);
  }
}
