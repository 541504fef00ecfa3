/*
 * Builds a MainViewModel on request from seven providers, one per constructor argument and in the
 * same order as the constructor. Nothing is cached: each get() asks every provider for its current
 * instance and returns a brand-new view model. Any sharing or scoping therefore depends entirely
 * on what the providers return.
 */
package com.gallevex.cloudlibrary.ui.main;

import android.app.Application;

import com.gallevex.cloudlibrary.repository.avatars.AppVisualsApiRepository;
import com.gallevex.cloudlibrary.repository.avatars.AppVisualsDbRepository;
import com.gallevex.cloudlibrary.repository.books.BooksApiRepository;
import com.gallevex.cloudlibrary.repository.books.BooksDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardApiRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Providers are kept rather than resolved values, so dependencies are fetched only when get() is
   * called.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;

  private final Provider<LibraryCardApiRepository> libraryCardApiRepositoryProvider;

  private final Provider<AppVisualsDbRepository> appVisualsDbRepositoryProvider;

  private final Provider<AppVisualsApiRepository> appVisualsApiRepositoryProvider;

  private final Provider<BooksApiRepository> booksApiRepositoryProvider;

  private final Provider<BooksDbRepository> booksDbRepositoryProvider;

  public MainViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider,
      Provider<LibraryCardApiRepository> libraryCardApiRepositoryProvider,
      Provider<AppVisualsDbRepository> appVisualsDbRepositoryProvider,
      Provider<AppVisualsApiRepository> appVisualsApiRepositoryProvider,
      Provider<BooksApiRepository> booksApiRepositoryProvider,
      Provider<BooksDbRepository> booksDbRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.libraryCardDbRepositoryProvider = libraryCardDbRepositoryProvider;
    this.libraryCardApiRepositoryProvider = libraryCardApiRepositoryProvider;
    this.appVisualsDbRepositoryProvider = appVisualsDbRepositoryProvider;
    this.appVisualsApiRepositoryProvider = appVisualsApiRepositoryProvider;
    this.booksApiRepositoryProvider = booksApiRepositoryProvider;
    this.booksDbRepositoryProvider = booksDbRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Argument order must match MainViewModel's constructor: application, card database, card API,
    // visuals database, visuals API, books API, books database.
    return new MainViewModel(applicationProvider.get(), libraryCardDbRepositoryProvider.get(), libraryCardApiRepositoryProvider.get(), appVisualsDbRepositoryProvider.get(), appVisualsApiRepositoryProvider.get(), booksApiRepositoryProvider.get(), booksDbRepositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; it is equivalent to calling the constructor
   * directly.
   */
  public static MainViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider,
      Provider<LibraryCardApiRepository> libraryCardApiRepositoryProvider,
      Provider<AppVisualsDbRepository> appVisualsDbRepositoryProvider,
      Provider<AppVisualsApiRepository> appVisualsApiRepositoryProvider,
      Provider<BooksApiRepository> booksApiRepositoryProvider,
      Provider<BooksDbRepository> booksDbRepositoryProvider) {
    return new MainViewModel_Factory(applicationProvider, libraryCardDbRepositoryProvider, libraryCardApiRepositoryProvider, appVisualsDbRepositoryProvider, appVisualsApiRepositoryProvider, booksApiRepositoryProvider, booksDbRepositoryProvider);
  }
}
