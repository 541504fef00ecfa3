/*
 * Dagger factory that builds a SplashViewModel from eight injected providers. The providers are
 * passed to the view model's constructor in the same order the constructor declares them.
 */
package com.gallevex.cloudlibrary.ui.splash;

import android.app.Application;

import com.gallevex.cloudlibrary.repository.avatars.AppVisualsApiRepository;
import com.gallevex.cloudlibrary.repository.avatars.AppVisualsDbRepository;
import com.gallevex.cloudlibrary.repository.books.BooksApiRepository;
import com.gallevex.cloudlibrary.repository.books.BooksDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardApiRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.utils.strings.LocaleManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds one provider for each constructor argument and asks each one for a value every time a view
 * model is built.
 */
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;

  private final Provider<LibraryCardApiRepository> libraryCardApiRepositoryProvider;

  private final Provider<AppVisualsDbRepository> appVisualsDbRepositoryProvider;

  private final Provider<AppVisualsApiRepository> appVisualsApiRepositoryProvider;

  private final Provider<BooksApiRepository> booksApiRepositoryProvider;

  private final Provider<BooksDbRepository> booksDbRepositoryProvider;

  public SplashViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider,
      Provider<LibraryCardApiRepository> libraryCardApiRepositoryProvider,
      Provider<AppVisualsDbRepository> appVisualsDbRepositoryProvider,
      Provider<AppVisualsApiRepository> appVisualsApiRepositoryProvider,
      Provider<BooksApiRepository> booksApiRepositoryProvider,
      Provider<BooksDbRepository> booksDbRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.libraryCardDbRepositoryProvider = libraryCardDbRepositoryProvider;
    this.libraryCardApiRepositoryProvider = libraryCardApiRepositoryProvider;
    this.appVisualsDbRepositoryProvider = appVisualsDbRepositoryProvider;
    this.appVisualsApiRepositoryProvider = appVisualsApiRepositoryProvider;
    this.booksApiRepositoryProvider = booksApiRepositoryProvider;
    this.booksDbRepositoryProvider = booksDbRepositoryProvider;
  }

  /**
   * Each call builds a new view model, calling every provider again. Whether the repositories are
   * shared depends on how those providers are scoped.
   */
  @Override
  public SplashViewModel get() {
    return new SplashViewModel(applicationProvider.get(), localeManagerProvider.get(), libraryCardDbRepositoryProvider.get(), libraryCardApiRepositoryProvider.get(), appVisualsDbRepositoryProvider.get(), appVisualsApiRepositoryProvider.get(), booksApiRepositoryProvider.get(), booksDbRepositoryProvider.get());
  }

  /**
   * A static shortcut equivalent to the constructor, so generated code can build the factory
   * without calling new.
   */
  public static SplashViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider,
      Provider<LibraryCardApiRepository> libraryCardApiRepositoryProvider,
      Provider<AppVisualsDbRepository> appVisualsDbRepositoryProvider,
      Provider<AppVisualsApiRepository> appVisualsApiRepositoryProvider,
      Provider<BooksApiRepository> booksApiRepositoryProvider,
      Provider<BooksDbRepository> booksDbRepositoryProvider) {
    return new SplashViewModel_Factory(applicationProvider, localeManagerProvider, libraryCardDbRepositoryProvider, libraryCardApiRepositoryProvider, appVisualsDbRepositoryProvider, appVisualsApiRepositoryProvider, booksApiRepositoryProvider, booksDbRepositoryProvider);
  }
}
