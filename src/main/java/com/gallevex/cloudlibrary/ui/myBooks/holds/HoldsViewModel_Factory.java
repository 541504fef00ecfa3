/*
 * Builds HoldsViewModel for Dagger by holding one Provider for each constructor dependency and
 * calling them, in constructor order, each time get() is invoked.
 */
package com.gallevex.cloudlibrary.ui.myBooks.holds;

import com.gallevex.cloudlibrary.repository.books.BooksDbRepository;
import com.gallevex.cloudlibrary.repository.books.BooksRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.utils.ErrorParser;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HoldsViewModel_Factory implements Factory<HoldsViewModel> {
  private final Provider<BooksRepository> booksApiRepositoryProvider;

  private final Provider<BooksDbRepository> booksDbRepositoryProvider;

  private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;

  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<StringsProvider> stringsProvider;

  public HoldsViewModel_Factory(Provider<BooksRepository> booksApiRepositoryProvider,
      Provider<BooksDbRepository> booksDbRepositoryProvider,
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider,
      Provider<ErrorParser> errorParserProvider, Provider<StringsProvider> stringsProvider) {
    this.booksApiRepositoryProvider = booksApiRepositoryProvider;
    this.booksDbRepositoryProvider = booksDbRepositoryProvider;
    this.libraryCardDbRepositoryProvider = libraryCardDbRepositoryProvider;
    this.errorParserProvider = errorParserProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public HoldsViewModel get() {
    // Every get() builds a new view model and asks each provider again, so whether dependencies
    // are shared depends on how those providers are scoped.
    return new HoldsViewModel(booksApiRepositoryProvider.get(), booksDbRepositoryProvider.get(), libraryCardDbRepositoryProvider.get(), errorParserProvider.get(), stringsProvider.get());
  }

  /**
   * Static entry point that only wraps the five providers in a new factory; nothing is resolved
   * until get() is called.
   */
  public static HoldsViewModel_Factory create(
      Provider<BooksRepository> booksApiRepositoryProvider,
      Provider<BooksDbRepository> booksDbRepositoryProvider,
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider,
      Provider<ErrorParser> errorParserProvider, Provider<StringsProvider> stringsProvider) {
    return new HoldsViewModel_Factory(booksApiRepositoryProvider, booksDbRepositoryProvider, libraryCardDbRepositoryProvider, errorParserProvider, stringsProvider);
  }
}
