/*
 * Dagger Factory that builds BookDetailViewModel from four Providers, passing the dependencies in
 * constructor order. get() resolves every provider again on each call. create only stores the
 * providers. newBookDetailViewModel skips providers and takes ready dependencies.
 */
package com.gallevex.cloudlibrary.ui.bookDetail;

import android.content.SharedPreferences;

import com.gallevex.cloudlibrary.repository.books.BooksApiRepository;
import com.gallevex.cloudlibrary.repository.books.BooksDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookDetailViewModel_Factory implements Factory<BookDetailViewModel> {
  private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;

  private final Provider<BooksApiRepository> booksApiRepositoryProvider;

  private final Provider<BooksDbRepository> booksDbRepositoryProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  public BookDetailViewModel_Factory(
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider,
      Provider<BooksApiRepository> booksApiRepositoryProvider,
      Provider<BooksDbRepository> booksDbRepositoryProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.libraryCardDbRepositoryProvider = libraryCardDbRepositoryProvider;
    this.booksApiRepositoryProvider = booksApiRepositoryProvider;
    this.booksDbRepositoryProvider = booksDbRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  /**
   * Whether two built view models share a dependency depends on the scope behind each provider.
   */
  @Override
  public BookDetailViewModel get() {
    return new BookDetailViewModel(
        libraryCardDbRepositoryProvider.get(),
        booksApiRepositoryProvider.get(),
        booksDbRepositoryProvider.get(),
        sharedPrefsProvider.get()
    );
  }

  /**
   * Nothing is resolved here; providers are first asked when get() runs.
   */
  public static BookDetailViewModel_Factory create(
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider,
      Provider<BooksApiRepository> booksApiRepositoryProvider,
      Provider<BooksDbRepository> booksDbRepositoryProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new BookDetailViewModel_Factory(
        libraryCardDbRepositoryProvider,
        booksApiRepositoryProvider,
        booksDbRepositoryProvider,
        sharedPrefsProvider);
  }

  /** Proxies {@link BookDetailViewModel#BookDetailViewModel(LibraryCardDbRepository, BooksApiRepository, BooksDbRepository, SharedPreferences)}. */
  public static BookDetailViewModel newBookDetailViewModel(
      LibraryCardDbRepository libraryCardDbRepository,
      BooksApiRepository booksApiRepository,
      BooksDbRepository booksDbRepository,
      SharedPreferences sharedPrefs) {
    // No provider is consulted; the arguments go straight to the constructor.
    return new BookDetailViewModel(
        libraryCardDbRepository,
        booksApiRepository,
        booksDbRepository,
        sharedPrefs
    );
  }
}
