/*
 * Builds a new EditCardViewModel for dependency injection from three providers, one for each
 * repository the view model takes. Each call to get asks every provider again and constructs a
 * fresh view model, so the factory itself holds no view model.
 */
package com.gallevex.cloudlibrary.ui.libraryCards.edit;

import com.gallevex.cloudlibrary.repository.avatars.AppVisualsDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardApiRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditCardViewModel_Factory implements Factory<EditCardViewModel> {
  private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;

  private final Provider<LibraryCardApiRepository> libraryCardApiRepositoryProvider;

  private final Provider<AppVisualsDbRepository> appVisualsDbRepositoryProvider;

  public EditCardViewModel_Factory(
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider,
      Provider<LibraryCardApiRepository> libraryCardApiRepositoryProvider,
      Provider<AppVisualsDbRepository> appVisualsDbRepositoryProvider) {
    this.libraryCardDbRepositoryProvider = libraryCardDbRepositoryProvider;
    this.libraryCardApiRepositoryProvider = libraryCardApiRepositoryProvider;
    this.appVisualsDbRepositoryProvider = appVisualsDbRepositoryProvider;
  }

  @Override
  public EditCardViewModel get() {
    // The providers are passed in constructor order: the database card repository, then the API
    // card repository, then the avatar database repository.
    return new EditCardViewModel(libraryCardDbRepositoryProvider.get(), libraryCardApiRepositoryProvider.get(), appVisualsDbRepositoryProvider.get());
  }

  /**
   * Same as the constructor, offered as a static entry point.
   */
  public static EditCardViewModel_Factory create(
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider,
      Provider<LibraryCardApiRepository> libraryCardApiRepositoryProvider,
      Provider<AppVisualsDbRepository> appVisualsDbRepositoryProvider) {
    return new EditCardViewModel_Factory(libraryCardDbRepositoryProvider, libraryCardApiRepositoryProvider, appVisualsDbRepositoryProvider);
  }
}
