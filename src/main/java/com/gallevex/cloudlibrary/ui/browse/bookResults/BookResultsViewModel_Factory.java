/*
 * Builds BookResultsViewModel instances for Dagger. It holds one Provider for each constructor
 * dependency: the catalog, books, library card and shelves repositories, plus the error parser,
 * shared preferences and the strings provider. Every call to get asks each provider for an
 * instance and passes the results to a new view model, in the order the constructor declares them.
 * The static create method builds the factory from the same eight providers.
 */
package com.gallevex.cloudlibrary.ui.browse.bookResults;

import android.content.SharedPreferences;

import com.gallevex.cloudlibrary.repository.books.BooksApiRepository;
import com.gallevex.cloudlibrary.repository.books.BooksDbRepository;
import com.gallevex.cloudlibrary.repository.catalog.CatalogApiRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.shelves.ShelvesApiRepository;
import com.gallevex.cloudlibrary.utils.ErrorParser;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so whatever injects the view model calls get to obtain each
 * instance.
 */
public final class BookResultsViewModel_Factory implements Factory<BookResultsViewModel> {
  /**
   * Holds providers rather than instances, so each dependency is resolved only when get is called,
   * not when the factory is built.
   */
  private final Provider<CatalogApiRepository> catalogApiRepositoryProvider;

  private final Provider<BooksApiRepository> booksApiRepositoryProvider;

  private final Provider<BooksDbRepository> booksDbRepositoryProvider;

  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;

  private final Provider<ShelvesApiRepository> shelvesApiRepositoryProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<StringsProvider> stringsProvider;

  /**
   * Stores the providers as given and calls none of them yet.
   */
  public BookResultsViewModel_Factory(
      Provider<CatalogApiRepository> catalogApiRepositoryProvider,
      Provider<BooksApiRepository> booksApiRepositoryProvider,
      Provider<BooksDbRepository> booksDbRepositoryProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider,
      Provider<ShelvesApiRepository> shelvesApiRepositoryProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<StringsProvider> stringsProvider) {
    this.catalogApiRepositoryProvider = catalogApiRepositoryProvider;
    this.booksApiRepositoryProvider = booksApiRepositoryProvider;
    this.booksDbRepositoryProvider = booksDbRepositoryProvider;
    this.errorParserProvider = errorParserProvider;
    this.libraryCardDbRepositoryProvider = libraryCardDbRepositoryProvider;
    this.shelvesApiRepositoryProvider = shelvesApiRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.stringsProvider = stringsProvider;
  }

  /**
   * Builds a new view model on every call. Whether the dependencies are shared between calls
   * depends on what each provider returns.
   */
  @Override
  public BookResultsViewModel get() {
    // The arguments follow the order of the view model constructor's parameters, and each
    // provider's get is called once per view model.
    return new BookResultsViewModel(
        catalogApiRepositoryProvider.get(),
        booksApiRepositoryProvider.get(),
        booksDbRepositoryProvider.get(),
        errorParserProvider.get(),
        libraryCardDbRepositoryProvider.get(),
        shelvesApiRepositoryProvider.get(),
        sharedPrefsProvider.get(),
        stringsProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same providers in the same order.
   */
  public static BookResultsViewModel_Factory create(
      Provider<CatalogApiRepository> catalogApiRepositoryProvider,
      Provider<BooksApiRepository> booksApiRepositoryProvider,
      Provider<BooksDbRepository> booksDbRepositoryProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider,
      Provider<ShelvesApiRepository> shelvesApiRepositoryProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<StringsProvider> stringsProvider) {
    return new BookResultsViewModel_Factory(
        catalogApiRepositoryProvider,
        booksApiRepositoryProvider,
        booksDbRepositoryProvider,
        errorParserProvider,
        libraryCardDbRepositoryProvider,
        shelvesApiRepositoryProvider,
        sharedPrefsProvider,
        stringsProvider);
  }
}
