/*
 * Dagger factory that builds CheckoutViewModel from six providers. The constructor and create only
 * store the providers. get pulls one instance from each provider, in the order the view model's
 * constructor takes them, and returns a new view model on every call. newCheckoutViewModel builds
 * one directly from dependencies that are already resolved, without touching any provider.
 */
package com.gallevex.cloudlibrary.ui.checkout;

import com.gallevex.cloudlibrary.repository.books.BooksApiRepository;
import com.gallevex.cloudlibrary.repository.books.BooksRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.notifications.HomeNotificationsDbRepository;
import com.gallevex.cloudlibrary.utils.ErrorParser;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutViewModel_Factory implements Factory<CheckoutViewModel> {
  private final Provider<HomeNotificationsDbRepository> notificationsDbRepositoryProvider;

  private final Provider<BooksRepository> booksDbRepositoryProvider;

  private final Provider<LibraryCardDbRepository> libraryCardRepositoryProvider;

  private final Provider<BooksApiRepository> booksApiRepositoryProvider;

  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<StringsProvider> stringsProvider;

  public CheckoutViewModel_Factory(
      Provider<HomeNotificationsDbRepository> notificationsDbRepositoryProvider,
      Provider<BooksRepository> booksDbRepositoryProvider,
      Provider<LibraryCardDbRepository> libraryCardRepositoryProvider,
      Provider<BooksApiRepository> booksApiRepositoryProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<StringsProvider> stringsProvider) {
    this.notificationsDbRepositoryProvider = notificationsDbRepositoryProvider;
    this.booksDbRepositoryProvider = booksDbRepositoryProvider;
    this.libraryCardRepositoryProvider = libraryCardRepositoryProvider;
    this.booksApiRepositoryProvider = booksApiRepositoryProvider;
    this.errorParserProvider = errorParserProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public CheckoutViewModel get() {
    return new CheckoutViewModel(
        notificationsDbRepositoryProvider.get(),
        booksDbRepositoryProvider.get(),
        libraryCardRepositoryProvider.get(),
        booksApiRepositoryProvider.get(),
        errorParserProvider.get(),
        stringsProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and returns a new factory each time.
   */
  public static CheckoutViewModel_Factory create(
      Provider<HomeNotificationsDbRepository> notificationsDbRepositoryProvider,
      Provider<BooksRepository> booksDbRepositoryProvider,
      Provider<LibraryCardDbRepository> libraryCardRepositoryProvider,
      Provider<BooksApiRepository> booksApiRepositoryProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<StringsProvider> stringsProvider) {
    return new CheckoutViewModel_Factory(
        notificationsDbRepositoryProvider,
        booksDbRepositoryProvider,
        libraryCardRepositoryProvider,
        booksApiRepositoryProvider,
        errorParserProvider,
        stringsProvider);
  }

  /**
   * Skips the providers entirely; the arguments go straight to the view model's constructor in the
   * same order.
   */
  public static CheckoutViewModel newCheckoutViewModel(
      HomeNotificationsDbRepository notificationsDbRepository,
      BooksRepository booksDbRepository,
      LibraryCardDbRepository libraryCardRepository,
      BooksApiRepository booksApiRepository,
      ErrorParser errorParser,
      StringsProvider stringsProvider) {
    return new CheckoutViewModel(
        notificationsDbRepository,
        booksDbRepository,
        libraryCardRepository,
        booksApiRepository,
        errorParser,
        stringsProvider);
  }
}
