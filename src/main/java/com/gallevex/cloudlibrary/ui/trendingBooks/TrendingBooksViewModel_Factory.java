/*
 * Dagger factory that builds a TrendingBooksViewModel from its injected providers, passed to the
 * constructor in the order it declares them.
 */
package com.gallevex.cloudlibrary.ui.trendingBooks;

import android.content.SharedPreferences;

import com.gallevex.cloudlibrary.repository.books.BooksApiRepository;
import com.gallevex.cloudlibrary.repository.books.BooksDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.utils.ErrorParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrendingBooksViewModel_Factory implements Factory<TrendingBooksViewModel> {
  private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;

  private final Provider<BooksApiRepository> booksApiRepositoryProvider;

  private final Provider<BooksDbRepository> booksDbRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ErrorParser> errorParserProvider;

  /**
   * Stores the five providers without calling them, so no repository, preferences or parser is
   * resolved until get runs.
   */
  public TrendingBooksViewModel_Factory(Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider, Provider<BooksApiRepository> booksApiRepositoryProvider, Provider<BooksDbRepository> booksDbRepositoryProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<ErrorParser> errorParserProvider) {
    this.libraryCardDbRepositoryProvider = libraryCardDbRepositoryProvider;
    this.booksApiRepositoryProvider = booksApiRepositoryProvider;
    this.booksDbRepositoryProvider = booksDbRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public TrendingBooksViewModel get() {
    // Calls each provider's get once per call, in this order, and constructs a new view model each
    // time, so the factory itself never keeps a view model between calls.
    return new TrendingBooksViewModel(libraryCardDbRepositoryProvider.get(), booksApiRepositoryProvider.get(), booksDbRepositoryProvider.get(), sharedPreferencesProvider.get(), errorParserProvider.get());
  }

  /**
   * Static entry point that only forwards the providers to the constructor; each call returns a
   * separate factory, even when given the same providers.
   */
  public static TrendingBooksViewModel_Factory create(Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider, Provider<BooksApiRepository> booksApiRepositoryProvider, Provider<BooksDbRepository> booksDbRepositoryProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<ErrorParser> errorParserProvider) {
    return new TrendingBooksViewModel_Factory(libraryCardDbRepositoryProvider, booksApiRepositoryProvider, booksDbRepositoryProvider, sharedPreferencesProvider, errorParserProvider);
  }
}
