/*
 * Dagger Factory that builds a new BookFeedbackViewModel on every get call, pulling a
 * BooksApiRepository from its provider each time; create wraps a given provider. Whether instances
 * share a repository depends on that provider's scope.
 */
package com.gallevex.cloudlibrary.ui.feedback;

import com.gallevex.cloudlibrary.repository.books.BooksApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookFeedbackViewModel_Factory implements Factory<BookFeedbackViewModel> {
  private final Provider<BooksApiRepository> booksApiRepositoryProvider;

  public BookFeedbackViewModel_Factory(Provider<BooksApiRepository> booksApiRepositoryProvider) {
    this.booksApiRepositoryProvider = booksApiRepositoryProvider;
  }

  @Override
  public BookFeedbackViewModel get() {
    return new BookFeedbackViewModel(booksApiRepositoryProvider.get());
  }

  public static BookFeedbackViewModel_Factory create(
      Provider<BooksApiRepository> booksApiRepositoryProvider) {
    return new BookFeedbackViewModel_Factory(booksApiRepositoryProvider);
  }
}
