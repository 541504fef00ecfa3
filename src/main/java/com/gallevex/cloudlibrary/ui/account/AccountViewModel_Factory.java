/*
 * Builds an AccountViewModel from three injected providers. get() asks each provider for a value
 * on every call and passes the values to the constructor in its parameter order, so each call
 * yields a new view model. The static create holds the providers for later use.
 */
package com.gallevex.cloudlibrary.ui.account;

import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.notifications.HomeNotificationsDbRepository;
import com.gallevex.cloudlibrary.utils.strings.LocaleManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;

  private final Provider<HomeNotificationsDbRepository> notificationsDbRepositoryProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public AccountViewModel_Factory(
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider,
      Provider<HomeNotificationsDbRepository> notificationsDbRepositoryProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.libraryCardDbRepositoryProvider = libraryCardDbRepositoryProvider;
    this.notificationsDbRepositoryProvider = notificationsDbRepositoryProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public AccountViewModel get() {
    // The argument order must match AccountViewModel's constructor: card repository, notification
    // repository, locale manager.
    return new AccountViewModel(
        libraryCardDbRepositoryProvider.get(),
        notificationsDbRepositoryProvider.get(),
        localeManagerProvider.get());
  }

  public static AccountViewModel_Factory create(
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider,
      Provider<HomeNotificationsDbRepository> notificationsDbRepositoryProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new AccountViewModel_Factory(
        libraryCardDbRepositoryProvider, notificationsDbRepositoryProvider, localeManagerProvider);
  }
}
