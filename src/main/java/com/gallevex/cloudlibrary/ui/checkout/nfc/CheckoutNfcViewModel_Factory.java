/*
 * Dagger factory that builds a CheckoutNfcViewModel from its three injected providers, passed
 * to the constructor in the order it declares them.
 */
package com.gallevex.cloudlibrary.ui.checkout.nfc;

import com.gallevex.cloudlibrary.repository.books.BooksApiRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.nfc.NfcApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutNfcViewModel_Factory implements Factory<CheckoutNfcViewModel> {
  /**
   * One provider is kept per constructor parameter, and none is called until get runs.
   */
  private final Provider<BooksApiRepository> booksApiRepositoryProvider;

  private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;

  private final Provider<NfcApiRepository> nfcApiRepositoryProvider;

  public CheckoutNfcViewModel_Factory(Provider<BooksApiRepository> booksApiRepositoryProvider, Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider, Provider<NfcApiRepository> nfcApiRepositoryProvider) {
    this.booksApiRepositoryProvider = booksApiRepositoryProvider;
    this.libraryCardDbRepositoryProvider = libraryCardDbRepositoryProvider;
    this.nfcApiRepositoryProvider = nfcApiRepositoryProvider;
  }

  @Override
  public CheckoutNfcViewModel get() {
    // The arguments follow the constructor's order: books API, library card database, then NFC
    // API.
    return new CheckoutNfcViewModel(booksApiRepositoryProvider.get(), libraryCardDbRepositoryProvider.get(), nfcApiRepositoryProvider.get());
  }

  /**
   * Only the providers are stored here and none of them is called, so no repository is created
   * before get.
   */
  public static CheckoutNfcViewModel_Factory create(Provider<BooksApiRepository> booksApiRepositoryProvider, Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider, Provider<NfcApiRepository> nfcApiRepositoryProvider) {
    return new CheckoutNfcViewModel_Factory(booksApiRepositoryProvider, libraryCardDbRepositoryProvider, nfcApiRepositoryProvider);
  }
}
