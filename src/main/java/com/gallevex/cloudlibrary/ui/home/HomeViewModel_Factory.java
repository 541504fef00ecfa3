/*
 * A Dagger Factory that builds a HomeViewModel from nine Providers, one for each constructor
 * argument. They cover the home notifications database and API repositories, the books database
 * and API repositories, the trending books API repository, the library card database and API
 * repositories, the messages API repository and a StringsProvider. Each call to get asks every provider again and returns a new view model, so
 * whether repositories are shared depends only on how the providers are scoped.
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

  private final Provider<StringsProvider> stringsProvider;

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public HomeViewModel_Factory(
      Provider<HomeNotificationsDbRepository> notificationsDbRepositoryProvider,
      Provider<BooksDbRepository> booksDbRepositoryProvider,
      Provider<BooksApiRepository> booksApiRepositoryProvider,
      Provider<TrendingBooksApiRepository> trendingBooksApiRepositoryProvider,
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider,
      Provider<LibraryCardApiRepository> libraryCardApiRepositoryProvider,
      Provider<HomeNotificationsApiRepository> notificationsApiRepositoryProvider,
      Provider<MessagesApiRepository> messagesApiRepositoryProvider,
      Provider<StringsProvider> stringsProvider) {
    this.notificationsDbRepositoryProvider = notificationsDbRepositoryProvider;
    this.booksDbRepositoryProvider = booksDbRepositoryProvider;
    this.booksApiRepositoryProvider = booksApiRepositoryProvider;
    this.trendingBooksApiRepositoryProvider = trendingBooksApiRepositoryProvider;
    this.libraryCardDbRepositoryProvider = libraryCardDbRepositoryProvider;
    this.libraryCardApiRepositoryProvider = libraryCardApiRepositoryProvider;
    this.notificationsApiRepositoryProvider = notificationsApiRepositoryProvider;
    this.messagesApiRepositoryProvider = messagesApiRepositoryProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public HomeViewModel get() {
    // Arguments follow the HomeViewModel constructor order, not a grouping by kind: the
    // notifications API repository comes seventh, after the library card repositories. Every parameter
    // has its own type, so a wrong order fails to compile instead of wiring the wrong repository.
    return new HomeViewModel(
        notificationsDbRepositoryProvider.get(),
        booksDbRepositoryProvider.get(),
        booksApiRepositoryProvider.get(),
        trendingBooksApiRepositoryProvider.get(),
        libraryCardDbRepositoryProvider.get(),
        libraryCardApiRepositoryProvider.get(),
        notificationsApiRepositoryProvider.get(),
        messagesApiRepositoryProvider.get(),
        stringsProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order and
   * returning a new factory on each call.
   */
  public static HomeViewModel_Factory create(
      Provider<HomeNotificationsDbRepository> notificationsDbRepositoryProvider,
      Provider<BooksDbRepository> booksDbRepositoryProvider,
      Provider<BooksApiRepository> booksApiRepositoryProvider,
      Provider<TrendingBooksApiRepository> trendingBooksApiRepositoryProvider,
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider,
      Provider<LibraryCardApiRepository> libraryCardApiRepositoryProvider,
      Provider<HomeNotificationsApiRepository> notificationsApiRepositoryProvider,
      Provider<MessagesApiRepository> messagesApiRepositoryProvider,
      Provider<StringsProvider> stringsProvider) {
    return new HomeViewModel_Factory(
        notificationsDbRepositoryProvider,
        booksDbRepositoryProvider,
        booksApiRepositoryProvider,
        trendingBooksApiRepositoryProvider,
        libraryCardDbRepositoryProvider,
        libraryCardApiRepositoryProvider,
        notificationsApiRepositoryProvider,
        messagesApiRepositoryProvider,
        stringsProvider);
  }
}
