/*
 * Dagger factory that builds BaseUpdateDataViewModel from five providers, one per constructor
 * argument. The providers are stored when the factory is built and read only when get() is called,
 * so dependencies are resolved each time a view model is requested rather than when the factory is
 * created. Callers either use the constructor or the static create method, which just wraps it.
 */
package com.gallevex.cloudlibrary.ui;

import android.app.Application;

import com.gallevex.cloudlibrary.repository.avatars.AppVisualsApiRepository;
import com.gallevex.cloudlibrary.repository.avatars.AppVisualsDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardApiRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory interface, whose get() Dagger calls whenever a
 * BaseUpdateDataViewModel is needed.
 */
public final class BaseUpdateDataViewModel_Factory implements Factory<BaseUpdateDataViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;

  private final Provider<LibraryCardApiRepository> libraryCardApiRepositoryProvider;

  private final Provider<AppVisualsDbRepository> appVisualsDbRepositoryProvider;

  private final Provider<AppVisualsApiRepository> appVisualsApiRepositoryProvider;

  public BaseUpdateDataViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider,
      Provider<LibraryCardApiRepository> libraryCardApiRepositoryProvider,
      Provider<AppVisualsDbRepository> appVisualsDbRepositoryProvider,
      Provider<AppVisualsApiRepository> appVisualsApiRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.libraryCardDbRepositoryProvider = libraryCardDbRepositoryProvider;
    this.libraryCardApiRepositoryProvider = libraryCardApiRepositoryProvider;
    this.appVisualsDbRepositoryProvider = appVisualsDbRepositoryProvider;
    this.appVisualsApiRepositoryProvider = appVisualsApiRepositoryProvider;
  }

  @Override
  public BaseUpdateDataViewModel get() {
    // Calls every provider's get() on each call, so each call builds a new view model; whether the
    // dependencies are shared depends on how the providers are scoped.
    return new BaseUpdateDataViewModel(
        applicationProvider.get(),
        libraryCardDbRepositoryProvider.get(),
        libraryCardApiRepositoryProvider.get(),
        appVisualsDbRepositoryProvider.get(),
        appVisualsApiRepositoryProvider.get());
  }

  /**
   * Same as the constructor; it only stores the providers and resolves nothing yet.
   */
  public static BaseUpdateDataViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider,
      Provider<LibraryCardApiRepository> libraryCardApiRepositoryProvider,
      Provider<AppVisualsDbRepository> appVisualsDbRepositoryProvider,
      Provider<AppVisualsApiRepository> appVisualsApiRepositoryProvider) {
    return new BaseUpdateDataViewModel_Factory(
        applicationProvider,
        libraryCardDbRepositoryProvider,
        libraryCardApiRepositoryProvider,
        appVisualsDbRepositoryProvider,
        appVisualsApiRepositoryProvider);
  }
}
