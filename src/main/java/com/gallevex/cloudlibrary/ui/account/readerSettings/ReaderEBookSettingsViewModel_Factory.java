/*
 * Dagger factory for ReaderEBookSettingsViewModel. Each get() call asks the provider for a
 * LibraryCardDbRepository and builds a new view model around it.
 */
package com.gallevex.cloudlibrary.ui.account.readerSettings;

import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReaderEBookSettingsViewModel_Factory implements Factory<ReaderEBookSettingsViewModel> {
  private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;

  public ReaderEBookSettingsViewModel_Factory(
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider) {
    this.libraryCardDbRepositoryProvider = libraryCardDbRepositoryProvider;
  }

  @Override
  public ReaderEBookSettingsViewModel get() {
    // Returns a new view model on every call; nothing is cached here.
    return new ReaderEBookSettingsViewModel(libraryCardDbRepositoryProvider.get());
  }

  public static ReaderEBookSettingsViewModel_Factory create(
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider) {
    return new ReaderEBookSettingsViewModel_Factory(libraryCardDbRepositoryProvider);
  }
}
