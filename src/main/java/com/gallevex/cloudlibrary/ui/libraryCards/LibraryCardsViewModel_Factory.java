/*
 * Builds LibraryCardsViewModel for Dagger from one Provider per constructor dependency. The
 * providers are stored when the factory is created and asked for values only inside get(). Each
 * get() call therefore creates a new view model from whatever instances the providers return at
 * that moment. The static create method gives the same result as calling the constructor.
 */
package com.gallevex.cloudlibrary.ui.libraryCards;

import android.app.Application;
import android.content.SharedPreferences;

import com.gallevex.cloudlibrary.repository.avatars.AppVisualsDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardApiRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.notifications.HomeNotificationsDbRepository;
import com.gallevex.cloudlibrary.utils.strings.LocaleManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryCardsViewModel_Factory implements Factory<LibraryCardsViewModel> {
  /**
   * The provider fields mirror the view model's constructor parameters in the same order. get()
   * passes them by position, so any change to that constructor's parameters must be matched here
   * and in both signatures below.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;

  private final Provider<LibraryCardApiRepository> libraryCardApiRepositoryProvider;

  private final Provider<AppVisualsDbRepository> appVisualsDbRepositoryProvider;

  private final Provider<HomeNotificationsDbRepository> notificationsDbRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public LibraryCardsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider,
      Provider<LibraryCardApiRepository> libraryCardApiRepositoryProvider,
      Provider<AppVisualsDbRepository> appVisualsDbRepositoryProvider,
      Provider<HomeNotificationsDbRepository> notificationsDbRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.libraryCardDbRepositoryProvider = libraryCardDbRepositoryProvider;
    this.libraryCardApiRepositoryProvider = libraryCardApiRepositoryProvider;
    this.appVisualsDbRepositoryProvider = appVisualsDbRepositoryProvider;
    this.notificationsDbRepositoryProvider = notificationsDbRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public LibraryCardsViewModel get() {
    // Each call queries all seven providers and returns a fresh view model. Whether the
    // dependencies are shared between view models depends on how their providers are scoped, not
    // on this factory.
    return new LibraryCardsViewModel(applicationProvider.get(), libraryCardDbRepositoryProvider.get(), libraryCardApiRepositoryProvider.get(), appVisualsDbRepositoryProvider.get(), notificationsDbRepositoryProvider.get(), sharedPreferencesProvider.get(), localeManagerProvider.get());
  }

  /**
   * Static entry point that takes the same seven providers and simply forwards them to the
   * constructor.
   */
  public static LibraryCardsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider,
      Provider<LibraryCardApiRepository> libraryCardApiRepositoryProvider,
      Provider<AppVisualsDbRepository> appVisualsDbRepositoryProvider,
      Provider<HomeNotificationsDbRepository> notificationsDbRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new LibraryCardsViewModel_Factory(applicationProvider, libraryCardDbRepositoryProvider, libraryCardApiRepositoryProvider, appVisualsDbRepositoryProvider, notificationsDbRepositoryProvider, sharedPreferencesProvider, localeManagerProvider);
  }
}
