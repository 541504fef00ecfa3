/*
 * Dagger factory that builds a NotificationsViewModel. It holds one Provider per dependency (API
 * and database library-card repositories, preferences repository, strings provider and the
 * Application), and every call to get() asks each provider for an instance and constructs a new
 * view model from them.
 */
package com.gallevex.cloudlibrary.ui.account.notifications;

import android.app.Application;

import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardApiRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.preferences.PreferencesRepository;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() call returns a new NotificationsViewModel; this factory keeps no instance between
 * calls.
 */
public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<LibraryCardApiRepository> libraryCardApiRepositoryProvider;

  private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<Application> applicationProvider;

  public NotificationsViewModel_Factory(
      Provider<LibraryCardApiRepository> libraryCardApiRepositoryProvider,
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<StringsProvider> stringsProvider, Provider<Application> applicationProvider) {
    this.libraryCardApiRepositoryProvider = libraryCardApiRepositoryProvider;
    this.libraryCardDbRepositoryProvider = libraryCardDbRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.stringsProvider = stringsProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // Arguments are passed in the order API repository, database repository, preferences
    // repository, strings provider, Application; this order must follow the NotificationsViewModel
    // constructor.
    return new NotificationsViewModel(libraryCardApiRepositoryProvider.get(),
        libraryCardDbRepositoryProvider.get(), preferencesRepositoryProvider.get(),
        stringsProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, storing the five providers without
   * calling any of them.
   */
  public static NotificationsViewModel_Factory create(
      Provider<LibraryCardApiRepository> libraryCardApiRepositoryProvider,
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<StringsProvider> stringsProvider, Provider<Application> applicationProvider) {
    return new NotificationsViewModel_Factory(libraryCardApiRepositoryProvider, libraryCardDbRepositoryProvider, preferencesRepositoryProvider, stringsProvider, applicationProvider);
  }
}
