/*
 * Builds RecommendationsViewModel instances for Dagger from five providers held by the factory.
 * Each get call pulls a value from every provider and passes them straight to the view model
 * constructor. Whether those dependencies are shared between instances depends on how each
 * Provider is scoped. The static create method does the same as calling the constructor.
 */
package com.gallevex.cloudlibrary.ui.recommendations;

import android.content.SharedPreferences;

import com.gallevex.cloudlibrary.repository.books.BooksApiRepository;
import com.gallevex.cloudlibrary.repository.books.BooksDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.utils.ErrorParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendationsViewModel_Factory implements Factory<RecommendationsViewModel> {
  /**
   * Providers are stored unresolved, so no dependency is created until get is called.
   */
  private final Provider<BooksDbRepository> booksDbRepositoryProvider;

  private final Provider<BooksApiRepository> booksApiRepositoryProvider;

  private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<ErrorParser> errorParserProvider;

  public RecommendationsViewModel_Factory(
      Provider<BooksDbRepository> booksDbRepositoryProvider,
      Provider<BooksApiRepository> booksApiRepositoryProvider,
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<ErrorParser> errorParserProvider) {
    this.booksDbRepositoryProvider = booksDbRepositoryProvider;
    this.booksApiRepositoryProvider = booksApiRepositoryProvider;
    this.libraryCardDbRepositoryProvider = libraryCardDbRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public RecommendationsViewModel get() {
    // The argument order must match the RecommendationsViewModel constructor: books database
    // repository, books API repository, library card repository, shared preferences, then error
    // parser.
    return new RecommendationsViewModel(
        booksDbRepositoryProvider.get(), booksApiRepositoryProvider.get(), libraryCardDbRepositoryProvider.get(), sharedPrefsProvider.get(), errorParserProvider.get());
  }

  /**
   * Returns a new factory on every call and caches nothing, so each caller gets its own instance
   * wrapping the same providers.
   */
  public static RecommendationsViewModel_Factory create(
      Provider<BooksDbRepository> booksDbRepositoryProvider,
      Provider<BooksApiRepository> booksApiRepositoryProvider,
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<ErrorParser> errorParserProvider) {
    return new RecommendationsViewModel_Factory(booksDbRepositoryProvider, booksApiRepositoryProvider, libraryCardDbRepositoryProvider, sharedPrefsProvider, errorParserProvider);
  }
}
