/*
 * Builds a PendingDeactivationViewModel for Dagger from three injected providers: a books API
 * repository, a library card database repository and a home notifications database repository. The
 * constructor, or the static create method, stores the providers, and each get call asks every
 * provider for its instance and passes them to the view model constructor in that order.
 */
package com.gallevex.cloudlibrary.ui.home.deactivate;

import com.gallevex.cloudlibrary.repository.books.BooksApiRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.notifications.HomeNotificationsDbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingDeactivationViewModel_Factory implements Factory<PendingDeactivationViewModel> {
  private final Provider<BooksApiRepository> booksApiRepositoryProvider;

  private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;

  private final Provider<HomeNotificationsDbRepository> notificationsDbRepositoryProvider;

  public PendingDeactivationViewModel_Factory(
      Provider<BooksApiRepository> booksApiRepositoryProvider,
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider,
      Provider<HomeNotificationsDbRepository> notificationsDbRepositoryProvider) {
    this.booksApiRepositoryProvider = booksApiRepositoryProvider;
    this.libraryCardDbRepositoryProvider = libraryCardDbRepositoryProvider;
    this.notificationsDbRepositoryProvider = notificationsDbRepositoryProvider;
  }

  @Override
  public PendingDeactivationViewModel get() {
    // A new view model is built on every call; whether the repositories are shared between view
    // models depends on how the providers are scoped.
    return new PendingDeactivationViewModel(
        booksApiRepositoryProvider.get(), libraryCardDbRepositoryProvider.get(), notificationsDbRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the constructor, so callers can build the factory without
   * calling new.
   */
  public static PendingDeactivationViewModel_Factory create(
      Provider<BooksApiRepository> booksApiRepositoryProvider,
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider,
      Provider<HomeNotificationsDbRepository> notificationsDbRepositoryProvider) {
    return new PendingDeactivationViewModel_Factory(booksApiRepositoryProvider, libraryCardDbRepositoryProvider, notificationsDbRepositoryProvider);
  }
}
