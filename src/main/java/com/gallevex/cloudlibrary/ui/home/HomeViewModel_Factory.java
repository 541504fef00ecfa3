/*
 * Dagger factory that builds a HomeViewModel from 9 injected providers, passed to the
 * constructor in the order it declares them.
 */
package com.gallevex.cloudlibrary.ui.home;

import com.gallevex.cloudlibrary.repository.books.BooksApiRepository;
import com.gallevex.cloudlibrary.repository.books.BooksDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardApiRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.messages.MessagesApiRepository;
import com.gallevex.cloudlibrary.repository.notifications.HomeNotificationsApiRepository;
import com.gallevex.cloudlibrary.repository.notifications.HomeNotificationsDbRepository;
import com.gallevex.cloudlibrary.repository.trendingBooks.TrendingBooksApiRepository;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<HomeNotificationsDbRepository> notificationsDbRepositoryProvider;

  private final Provider<BooksDbRepository> booksDbRepositoryProvider;

  private final Provider<BooksApiRepository> booksApiRepositoryProvider;

  private final Provider<TrendingBooksApiRepository> trendingBooksApiRepositoryProvider;

  private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;

  private final Provider<LibraryCardApiRepository> libraryCardApiRepositoryProvider;

  private final Provider<HomeNotificationsApiRepository> notificationsApiRepositoryProvider;

  private final Provider<MessagesApiRepository> messagesApiRepositoryProvider;

  private final Provider<StringsProvider> stringsProviderProvider;

  public HomeViewModel_Factory(Provider<HomeNotificationsDbRepository> notificationsDbRepositoryProvider, Provider<BooksDbRepository> booksDbRepositoryProvider, Provider<BooksApiRepository> booksApiRepositoryProvider, Provider<TrendingBooksApiRepository> trendingBooksApiRepositoryProvider, Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider, Provider<LibraryCardApiRepository> libraryCardApiRepositoryProvider, Provider<HomeNotificationsApiRepository> notificationsApiRepositoryProvider, Provider<MessagesApiRepository> messagesApiRepositoryProvider, Provider<StringsProvider> stringsProviderProvider) {
    this.notificationsDbRepositoryProvider = notificationsDbRepositoryProvider;
    this.booksDbRepositoryProvider = booksDbRepositoryProvider;
    this.booksApiRepositoryProvider = booksApiRepositoryProvider;
    this.trendingBooksApiRepositoryProvider = trendingBooksApiRepositoryProvider;
    this.libraryCardDbRepositoryProvider = libraryCardDbRepositoryProvider;
    this.libraryCardApiRepositoryProvider = libraryCardApiRepositoryProvider;
    this.notificationsApiRepositoryProvider = notificationsApiRepositoryProvider;
    this.messagesApiRepositoryProvider = messagesApiRepositoryProvider;
    this.stringsProviderProvider = stringsProviderProvider;
  }

  @Override
  public HomeViewModel get() {
    return new HomeViewModel(notificationsDbRepositoryProvider.get(), booksDbRepositoryProvider.get(), booksApiRepositoryProvider.get(), trendingBooksApiRepositoryProvider.get(), libraryCardDbRepositoryProvider.get(), libraryCardApiRepositoryProvider.get(), notificationsApiRepositoryProvider.get(), messagesApiRepositoryProvider.get(), stringsProviderProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<HomeNotificationsDbRepository> notificationsDbRepositoryProvider, Provider<BooksDbRepository> booksDbRepositoryProvider, Provider<BooksApiRepository> booksApiRepositoryProvider, Provider<TrendingBooksApiRepository> trendingBooksApiRepositoryProvider, Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider, Provider<LibraryCardApiRepository> libraryCardApiRepositoryProvider, Provider<HomeNotificationsApiRepository> notificationsApiRepositoryProvider, Provider<MessagesApiRepository> messagesApiRepositoryProvider, Provider<StringsProvider> stringsProviderProvider) {
    return new HomeViewModel_Factory(notificationsDbRepositoryProvider, booksDbRepositoryProvider, booksApiRepositoryProvider, trendingBooksApiRepositoryProvider, libraryCardDbRepositoryProvider, libraryCardApiRepositoryProvider, notificationsApiRepositoryProvider, messagesApiRepositoryProvider, stringsProviderProvider);
  }
}
