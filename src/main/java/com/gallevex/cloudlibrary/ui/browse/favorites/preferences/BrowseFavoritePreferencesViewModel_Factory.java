/*
 * Supplies new BrowseFavoritePreferencesViewModel instances for dependency injection. It keeps one
 * Provider for each constructor dependency and asks every provider for a value at each get() call,
 * so a new view model gets the instances the providers return at that moment.
 */
package com.gallevex.cloudlibrary.ui.browse.favorites.preferences;

import android.content.SharedPreferences;

import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.shelves.ShelvesApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowseFavoritePreferencesViewModel_Factory implements Factory<BrowseFavoritePreferencesViewModel> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;

  private final Provider<ShelvesApiRepository> shelvesApiRepositoryProvider;

  /**
   * Only stores the providers; nothing is fetched from them until get() is called.
   */
  public BrowseFavoritePreferencesViewModel_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider,
      Provider<ShelvesApiRepository> shelvesApiRepositoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.libraryCardDbRepositoryProvider = libraryCardDbRepositoryProvider;
    this.shelvesApiRepositoryProvider = shelvesApiRepositoryProvider;
  }

  @Override
  public BrowseFavoritePreferencesViewModel get() {
    // Builds a new view model on every call; this factory keeps no instance.
    return new BrowseFavoritePreferencesViewModel(sharedPreferencesProvider.get(), libraryCardDbRepositoryProvider.get(), shelvesApiRepositoryProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking the same three providers.
   */
  public static BrowseFavoritePreferencesViewModel_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider,
      Provider<ShelvesApiRepository> shelvesApiRepositoryProvider) {
    return new BrowseFavoritePreferencesViewModel_Factory(sharedPreferencesProvider, libraryCardDbRepositoryProvider, shelvesApiRepositoryProvider);
  }
}
