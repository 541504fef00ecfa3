/*
 * Builds a CurrentBooksViewModel for Dagger. Five providers are stored at construction, and each
 * call to get pulls one instance from every provider and passes them to the view model constructor
 * in a fixed order.
 */
package com.gallevex.cloudlibrary.ui.myBooks.current;

import com.gallevex.cloudlibrary.repository.books.BooksDbRepository;
import com.gallevex.cloudlibrary.repository.books.BooksRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.utils.ErrorParser;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Whether two view models share a repository depends only on how each provider is bound. This
 * class never caches an instance, so it does not decide that.
 */
public final class CurrentBooksViewModel_Factory implements Factory<CurrentBooksViewModel> {
  private final Provider<BooksRepository> booksApiRepositoryProvider;

  private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;

  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<BooksDbRepository> booksDbRepositoryProvider;

  private final Provider<StringsProvider> stringsProvider;

  public CurrentBooksViewModel_Factory(Provider<BooksRepository> booksApiRepositoryProvider,
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<BooksDbRepository> booksDbRepositoryProvider,
      Provider<StringsProvider> stringsProvider) {
    this.booksApiRepositoryProvider = booksApiRepositoryProvider;
    this.libraryCardDbRepositoryProvider = libraryCardDbRepositoryProvider;
    this.errorParserProvider = errorParserProvider;
    this.booksDbRepositoryProvider = booksDbRepositoryProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public CurrentBooksViewModel get() {
    // Each call asks every provider again. Argument order must match the CurrentBooksViewModel
    // constructor: books API repository, library card repository, error parser, books DB
    // repository, strings provider.
    return new CurrentBooksViewModel(booksApiRepositoryProvider.get(), libraryCardDbRepositoryProvider.get(), errorParserProvider.get(), booksDbRepositoryProvider.get(), stringsProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It takes the providers in the same order.
   */
  public static CurrentBooksViewModel_Factory create(
      Provider<BooksRepository> booksApiRepositoryProvider,
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<BooksDbRepository> booksDbRepositoryProvider,
      Provider<StringsProvider> stringsProvider) {
    return new CurrentBooksViewModel_Factory(booksApiRepositoryProvider, libraryCardDbRepositoryProvider, errorParserProvider, booksDbRepositoryProvider, stringsProvider);
  }
}
