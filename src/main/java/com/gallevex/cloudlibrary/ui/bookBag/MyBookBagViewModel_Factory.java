/*
 * Dagger factory that builds a MyBookBagViewModel from its injected providers, passed to the
 * constructor in the order it declares them.
 */
package com.gallevex.cloudlibrary.ui.bookBag;

import android.content.SharedPreferences;

import com.gallevex.cloudlibrary.repository.books.BooksDbRepository;
import com.gallevex.cloudlibrary.repository.books.BooksRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.utils.ErrorParser;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new MyBookBagViewModel on every get, taking one value from each of the five providers.
 */
public final class MyBookBagViewModel_Factory implements Factory<MyBookBagViewModel> {
  /**
   * Each dependency is held as a Provider, so it is resolved when get is called and not when the
   * factory is made.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<BooksDbRepository> booksDbRepositoryProvider;

  private final Provider<BooksRepository> booksApiRepositoryProvider;

  private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;

  private final Provider<ErrorParser> errorParserProvider;

  /**
   * The providers are stored under the same names and in the same order as the view model's
   * constructor parameters.
   */
  public MyBookBagViewModel_Factory(Provider<SharedPreferences> sharedPreferencesProvider, Provider<BooksDbRepository> booksDbRepositoryProvider, Provider<BooksRepository> booksApiRepositoryProvider, Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider, Provider<ErrorParser> errorParserProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.booksDbRepositoryProvider = booksDbRepositoryProvider;
    this.booksApiRepositoryProvider = booksApiRepositoryProvider;
    this.libraryCardDbRepositoryProvider = libraryCardDbRepositoryProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public MyBookBagViewModel get() {
    // The argument order must match the MyBookBagViewModel constructor: preferences, database
    // books repository, API books repository, card repository and error parser. A new view model
    // is made on every call, and reusing one is up to the caller.
    return new MyBookBagViewModel(sharedPreferencesProvider.get(), booksDbRepositoryProvider.get(), booksApiRepositoryProvider.get(), libraryCardDbRepositoryProvider.get(), errorParserProvider.get());
  }

  /**
   * Static entry that takes the five providers in constructor order and wraps them in a new
   * factory.
   */
  public static MyBookBagViewModel_Factory create(Provider<SharedPreferences> sharedPreferencesProvider, Provider<BooksDbRepository> booksDbRepositoryProvider, Provider<BooksRepository> booksApiRepositoryProvider, Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider, Provider<ErrorParser> errorParserProvider) {
    return new MyBookBagViewModel_Factory(sharedPreferencesProvider, booksDbRepositoryProvider, booksApiRepositoryProvider, libraryCardDbRepositoryProvider, errorParserProvider);
  }
}
