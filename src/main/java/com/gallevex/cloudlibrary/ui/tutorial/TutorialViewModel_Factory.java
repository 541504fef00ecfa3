/*
 * Builds a TutorialViewModel by taking an Application and a LibraryCardDbRepository from their
 * providers on every get() call. Each call therefore yields a new view model instance. create is a
 * static shorthand for the constructor.
 */
package com.gallevex.cloudlibrary.ui.tutorial;

import android.app.Application;

import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialViewModel_Factory implements Factory<TutorialViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;

  public TutorialViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.libraryCardDbRepositoryProvider = libraryCardDbRepositoryProvider;
  }

  @Override
  public TutorialViewModel get() {
    // The providers are read only here, not in the constructor, so dependencies are resolved only
    // when a view model is actually requested.
    return new TutorialViewModel(applicationProvider.get(), libraryCardDbRepositoryProvider.get());
  }

  public static TutorialViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider) {
    return new TutorialViewModel_Factory(applicationProvider, libraryCardDbRepositoryProvider);
  }
}
