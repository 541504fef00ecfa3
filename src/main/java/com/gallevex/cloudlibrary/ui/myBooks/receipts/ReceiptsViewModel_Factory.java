/*
 * Dagger factory that builds a ReceiptsViewModel from 7 injected providers, passed to the
 * constructor in the order it declares them.
 */
package com.gallevex.cloudlibrary.ui.myBooks.receipts;

import android.app.Application;
import android.content.SharedPreferences;

import com.gallevex.cloudlibrary.repository.books.BooksApiRepository;
import com.gallevex.cloudlibrary.repository.books.BooksDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.receipts.ReceiptsRepository;
import com.gallevex.cloudlibrary.utils.ErrorParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptsViewModel_Factory implements Factory<ReceiptsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ReceiptsRepository> receiptsRepositoryProvider;

  private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;

  private final Provider<BooksDbRepository> booksDbRepositoryProvider;

  private final Provider<BooksApiRepository> booksApiRepositoryProvider;

  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  public ReceiptsViewModel_Factory(Provider<Application> applicationProvider, Provider<ReceiptsRepository> receiptsRepositoryProvider, Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider, Provider<BooksDbRepository> booksDbRepositoryProvider, Provider<BooksApiRepository> booksApiRepositoryProvider, Provider<ErrorParser> errorParserProvider, Provider<SharedPreferences> sharedPrefsProvider) {
    this.applicationProvider = applicationProvider;
    this.receiptsRepositoryProvider = receiptsRepositoryProvider;
    this.libraryCardDbRepositoryProvider = libraryCardDbRepositoryProvider;
    this.booksDbRepositoryProvider = booksDbRepositoryProvider;
    this.booksApiRepositoryProvider = booksApiRepositoryProvider;
    this.errorParserProvider = errorParserProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public ReceiptsViewModel get() {
    return new ReceiptsViewModel(applicationProvider.get(), receiptsRepositoryProvider.get(), libraryCardDbRepositoryProvider.get(), booksDbRepositoryProvider.get(), booksApiRepositoryProvider.get(), errorParserProvider.get(), sharedPrefsProvider.get());
  }

  public static ReceiptsViewModel_Factory create(Provider<Application> applicationProvider, Provider<ReceiptsRepository> receiptsRepositoryProvider, Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider, Provider<BooksDbRepository> booksDbRepositoryProvider, Provider<BooksApiRepository> booksApiRepositoryProvider, Provider<ErrorParser> errorParserProvider, Provider<SharedPreferences> sharedPrefsProvider) {
    return new ReceiptsViewModel_Factory(applicationProvider, receiptsRepositoryProvider, libraryCardDbRepositoryProvider, booksDbRepositoryProvider, booksApiRepositoryProvider, errorParserProvider, sharedPrefsProvider);
  }
}
