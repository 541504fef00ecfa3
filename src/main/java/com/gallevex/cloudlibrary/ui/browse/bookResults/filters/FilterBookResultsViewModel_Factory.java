/*
 * Creates FilterBookResultsViewModel instances for Dagger. It holds providers for the card
 * repository and the strings provider, and asks each one for a fresh value every time get is
 * called. Each view model therefore gets whatever those providers return at that moment.
 */
package com.gallevex.cloudlibrary.ui.browse.bookResults.filters;

import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilterBookResultsViewModel_Factory implements Factory<FilterBookResultsViewModel> {
  private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;

  private final Provider<StringsProvider> stringsProvider;

  public FilterBookResultsViewModel_Factory(
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider,
      Provider<StringsProvider> stringsProvider) {
    this.libraryCardDbRepositoryProvider = libraryCardDbRepositoryProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public FilterBookResultsViewModel get() {
    // No caching here. Each call builds a new view model, and the ViewModelProvider decides
    // whether an existing one is reused.
    return new FilterBookResultsViewModel(libraryCardDbRepositoryProvider.get(), stringsProvider.get());
  }

  // Static entry point that returns a new factory wrapping the two given providers.
  public static FilterBookResultsViewModel_Factory create(
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider,
      Provider<StringsProvider> stringsProvider) {
    return new FilterBookResultsViewModel_Factory(libraryCardDbRepositoryProvider, stringsProvider);
  }
}
