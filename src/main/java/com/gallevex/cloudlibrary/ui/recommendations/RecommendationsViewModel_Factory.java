/*
 * Dagger factory that builds a RecommendationsViewModel from 5 injected providers, passed to the
 * constructor in the order it declares them.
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
  private final Provider<BooksDbRepository> booksDbRepositoryProvider;

  private final Provider<BooksApiRepository> booksApiRepositoryProvider;

  private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<ErrorParser> errorParserProvider;

  public RecommendationsViewModel_Factory(Provider<BooksDbRepository> booksDbRepositoryProvider, Provider<BooksApiRepository> booksApiRepositoryProvider, Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider, Provider<SharedPreferences> sharedPrefsProvider, Provider<ErrorParser> errorParserProvider) {
    this.booksDbRepositoryProvider = booksDbRepositoryProvider;
    this.booksApiRepositoryProvider = booksApiRepositoryProvider;
    this.libraryCardDbRepositoryProvider = libraryCardDbRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public RecommendationsViewModel get() {
    return new RecommendationsViewModel(booksDbRepositoryProvider.get(), booksApiRepositoryProvider.get(), libraryCardDbRepositoryProvider.get(), sharedPrefsProvider.get(), errorParserProvider.get());
  }

  public static RecommendationsViewModel_Factory create(Provider<BooksDbRepository> booksDbRepositoryProvider, Provider<BooksApiRepository> booksApiRepositoryProvider, Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider, Provider<SharedPreferences> sharedPrefsProvider, Provider<ErrorParser> errorParserProvider) {
    return new RecommendationsViewModel_Factory(booksDbRepositoryProvider, booksApiRepositoryProvider, libraryCardDbRepositoryProvider, sharedPrefsProvider, errorParserProvider);
  }
}
