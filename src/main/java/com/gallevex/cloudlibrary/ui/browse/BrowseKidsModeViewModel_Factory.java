/*
 * Dagger factory that builds a BrowseKidsModeViewModel from its injected providers, passed to the
 * constructor in the order it declares them.
 */
package com.gallevex.cloudlibrary.ui.browse;

import com.gallevex.cloudlibrary.repository.books.BooksDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A Dagger Factory whose get() builds a new BrowseKidsModeViewModel on every call.
 */
public final class BrowseKidsModeViewModel_Factory implements Factory<BrowseKidsModeViewModel> {
  private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;

  private final Provider<BooksDbRepository> booksDbRepositoryProvider;

  private final Provider<StringsProvider> stringsProviderProvider;

  /**
   * Only stores the providers, so no dependency is resolved until get() runs.
   */
  public BrowseKidsModeViewModel_Factory(Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider, Provider<BooksDbRepository> booksDbRepositoryProvider, Provider<StringsProvider> stringsProviderProvider) {
    this.libraryCardDbRepositoryProvider = libraryCardDbRepositoryProvider;
    this.booksDbRepositoryProvider = booksDbRepositoryProvider;
    this.stringsProviderProvider = stringsProviderProvider;
  }

  @Override
  public BrowseKidsModeViewModel get() {
    // Each get() asks every Provider again. The argument order must match the @Inject
    // constructor's parameter order.
    return new BrowseKidsModeViewModel(libraryCardDbRepositoryProvider.get(), booksDbRepositoryProvider.get(), stringsProviderProvider.get());
  }

  /**
   * Static creator with the same parameters as the constructor; it returns a new factory on each
   * call.
   */
  public static BrowseKidsModeViewModel_Factory create(Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider, Provider<BooksDbRepository> booksDbRepositoryProvider, Provider<StringsProvider> stringsProviderProvider) {
    return new BrowseKidsModeViewModel_Factory(libraryCardDbRepositoryProvider, booksDbRepositoryProvider, stringsProviderProvider);
  }
}
