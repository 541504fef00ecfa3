/*
 * Dagger factory that builds a CurrentBooksViewModel from 5 injected providers, passed to the
 * constructor in the order it declares them.
 */
package com.gallevex.cloudlibrary.ui.myBooks.current;

import android.app.Application;

import com.gallevex.cloudlibrary.repository.books.BooksDbRepository;
import com.gallevex.cloudlibrary.repository.books.BooksRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.utils.ErrorParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentBooksViewModel_Factory implements Factory<CurrentBooksViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<BooksRepository> booksRepositoryProvider;

  private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;

  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<BooksDbRepository> booksDbRepositoryProvider;

  public CurrentBooksViewModel_Factory(Provider<Application> applicationProvider, Provider<BooksRepository> booksRepositoryProvider, Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider, Provider<ErrorParser> errorParserProvider, Provider<BooksDbRepository> booksDbRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.booksRepositoryProvider = booksRepositoryProvider;
    this.libraryCardDbRepositoryProvider = libraryCardDbRepositoryProvider;
    this.errorParserProvider = errorParserProvider;
    this.booksDbRepositoryProvider = booksDbRepositoryProvider;
  }

  @Override
  public CurrentBooksViewModel get() {
    return new CurrentBooksViewModel(applicationProvider.get(), booksRepositoryProvider.get(), libraryCardDbRepositoryProvider.get(), errorParserProvider.get(), booksDbRepositoryProvider.get());
  }

  public static CurrentBooksViewModel_Factory create(Provider<Application> applicationProvider, Provider<BooksRepository> booksRepositoryProvider, Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider, Provider<ErrorParser> errorParserProvider, Provider<BooksDbRepository> booksDbRepositoryProvider) {
    return new CurrentBooksViewModel_Factory(applicationProvider, booksRepositoryProvider, libraryCardDbRepositoryProvider, errorParserProvider, booksDbRepositoryProvider);
  }
}
