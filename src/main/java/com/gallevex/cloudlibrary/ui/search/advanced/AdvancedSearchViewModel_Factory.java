/*
 * Builds AdvancedSearchViewModel for Dagger from three Providers, one per constructor argument.
 * Each get call asks every provider for a value and constructs a new view model, so whether
 * repositories are shared depends on what the providers return. The ViewModelProvider in the
 * activity is what keeps one view model instance alive across configuration changes. The static
 * create is shorthand for the constructor.
 */
package com.gallevex.cloudlibrary.ui.search.advanced;

import com.gallevex.cloudlibrary.repository.catalog.CatalogDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvancedSearchViewModel_Factory implements Factory<AdvancedSearchViewModel> {
  private final Provider<CatalogDbRepository> catalogDbRepositoryProvider;

  private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;

  private final Provider<StringsProvider> stringsProvider;

  public AdvancedSearchViewModel_Factory(
      Provider<CatalogDbRepository> catalogDbRepositoryProvider,
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider,
      Provider<StringsProvider> stringsProvider) {
    this.catalogDbRepositoryProvider = catalogDbRepositoryProvider;
    this.libraryCardDbRepositoryProvider = libraryCardDbRepositoryProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public AdvancedSearchViewModel get() {
    // Argument order must match the view model constructor: catalog repository, library card
    // repository, then strings provider.
    return new AdvancedSearchViewModel(catalogDbRepositoryProvider.get(), libraryCardDbRepositoryProvider.get(), stringsProvider.get());
  }

  public static AdvancedSearchViewModel_Factory create(
      Provider<CatalogDbRepository> catalogDbRepositoryProvider,
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider,
      Provider<StringsProvider> stringsProvider) {
    return new AdvancedSearchViewModel_Factory(catalogDbRepositoryProvider, libraryCardDbRepositoryProvider, stringsProvider);
  }
}
