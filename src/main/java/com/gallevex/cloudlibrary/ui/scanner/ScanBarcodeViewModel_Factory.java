/*
 * Builds ScanBarcodeViewModel from three providers and calls each provider's get once for every
 * get of its own, so each view model receives whatever instances the providers return at that
 * moment. The two BooksRepository providers have the same type, so their order decides the roles:
 * the first becomes the API repository and the second the database repository. create is a static
 * form of the constructor.
 */
package com.gallevex.cloudlibrary.ui.scanner;

import com.gallevex.cloudlibrary.repository.books.BooksRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanBarcodeViewModel_Factory implements Factory<ScanBarcodeViewModel> {
  private final Provider<BooksRepository> booksApiRepositoryProvider;

  private final Provider<BooksRepository> booksDbRepositoryProvider;

  private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;

  public ScanBarcodeViewModel_Factory(
      Provider<BooksRepository> booksApiRepositoryProvider,
      Provider<BooksRepository> booksDbRepositoryProvider,
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider) {
    this.booksApiRepositoryProvider = booksApiRepositoryProvider;
    this.booksDbRepositoryProvider = booksDbRepositoryProvider;
    this.libraryCardDbRepositoryProvider = libraryCardDbRepositoryProvider;
  }

  @Override
  public ScanBarcodeViewModel get() {
    // The argument order must match the constructor, or the API and database repositories would be
    // swapped.
    return new ScanBarcodeViewModel(
        booksApiRepositoryProvider.get(),
        booksDbRepositoryProvider.get(),
        libraryCardDbRepositoryProvider.get());
  }

  public static ScanBarcodeViewModel_Factory create(
      Provider<BooksRepository> booksApiRepositoryProvider,
      Provider<BooksRepository> booksDbRepositoryProvider,
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider) {
    return new ScanBarcodeViewModel_Factory(
        booksApiRepositoryProvider, booksDbRepositoryProvider, libraryCardDbRepositoryProvider);
  }
}
