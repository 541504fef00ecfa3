/*
 * Builds a CurrentBooksViewModel for Dagger. Five providers are stored at construction, and each
 * call to get pulls one instance from every provider and passes them to the view model constructor
 * in a fixed order.
 */
package com.gallevex.cloudlibrary.ui.myBooks.current;

import android.app.Application;

import com.gallevex.cloudlibrary.repository.books.BooksDbRepository;
import com.gallevex.cloudlibrary.repository.books.BooksRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.utils.ErrorParser;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Whether two view models share a repository depends only on how each provider is bound. This
 * class never caches an instance, so it does not decide that.
 */
public final class CurrentBooksViewModel_Factory implements Factory<CurrentBooksViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<BooksRepository> booksApiRepositoryProvider;

  private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;

  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<BooksDbRepository> booksDbRepositoryProvider;

  public CurrentBooksViewModel_Factory(Provider<Application> applicationProvider,
      Provider<BooksRepository> booksApiRepositoryProvider,
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<BooksDbRepository> booksDbRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.booksApiRepositoryProvider = booksApiRepositoryProvider;
    this.libraryCardDbRepositoryProvider = libraryCardDbRepositoryProvider;
    this.errorParserProvider = errorParserProvider;
    this.booksDbRepositoryProvider = booksDbRepositoryProvider;
  }

  @Override
  public CurrentBooksViewModel get() {
    // Each call asks every provider again. Argument order must match the CurrentBooksViewModel
    // constructor: application, books API repository, library card repository, error parser, books
    // DB repository.
    return new CurrentBooksViewModel(applicationProvider.get(), booksApiRepositoryProvider.get(), libraryCardDbRepositoryProvider.get(), errorParserProvider.get(), booksDbRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It takes the providers in the same order.
   */
  public static CurrentBooksViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<BooksRepository> booksApiRepositoryProvider,
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<BooksDbRepository> booksDbRepositoryProvider) {
    return new CurrentBooksViewModel_Factory(applicationProvider, booksApiRepositoryProvider, libraryCardDbRepositoryProvider, errorParserProvider, booksDbRepositoryProvider);
  }
}
