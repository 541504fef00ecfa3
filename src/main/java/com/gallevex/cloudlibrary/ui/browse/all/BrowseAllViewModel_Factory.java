/*
 * Dagger factory that builds a BrowseAllViewModel from five providers, one per constructor
 * argument. Each get call asks every provider for a value and passes the values in the
 * constructor's order. A new view model is returned each time, and the providers' own scoping
 * decides whether the repositories are shared between instances.
 */
package com.gallevex.cloudlibrary.ui.browse.all;

import com.gallevex.cloudlibrary.repository.books.BooksDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.shelves.ShelvesApiRepository;
import com.gallevex.cloudlibrary.repository.shelves.ShelvesDbRepository;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowseAllViewModel_Factory implements Factory<BrowseAllViewModel> {
  /**
   * The providers are stored rather than their values, so nothing is resolved until get runs.
   */
  private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;

  private final Provider<ShelvesApiRepository> shelvesApiRepositoryProvider;

  private final Provider<ShelvesDbRepository> shelvesDbRepositoryProvider;

  private final Provider<BooksDbRepository> booksDbRepositoryProvider;

  private final Provider<StringsProvider> stringsProvider;

  public BrowseAllViewModel_Factory(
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
  public BrowseAllViewModel get() {
    // Argument order must match the constructor: library card repository, shelves API, shelves
    // database, books database, strings provider.
    return new BrowseAllViewModel(
        libraryCardDbRepositoryProvider.get(),
        shelvesApiRepositoryProvider.get(),
        shelvesDbRepositoryProvider.get(),
        booksDbRepositoryProvider.get(),
        stringsProvider.get());
  }

  /**
   * Static entry point, equivalent to calling the constructor with the same five providers.
   */
  public static BrowseAllViewModel_Factory create(Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider, Provider<ShelvesApiRepository> shelvesApiRepositoryProvider, Provider<ShelvesDbRepository> shelvesDbRepositoryProvider, Provider<BooksDbRepository> booksDbRepositoryProvider, Provider<StringsProvider> stringsProvider) {
    return new BrowseAllViewModel_Factory(libraryCardDbRepositoryProvider, shelvesApiRepositoryProvider, shelvesDbRepositoryProvider, booksDbRepositoryProvider, stringsProvider);
  }
}
