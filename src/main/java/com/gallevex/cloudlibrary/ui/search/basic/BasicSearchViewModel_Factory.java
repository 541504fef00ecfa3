/*
 * Dagger factory that builds BasicSearchViewModel from three providers. Each get() call asks every
 * provider for an instance and constructs a new view model. Whether the repositories are shared
 * between view models therefore depends only on how the providers are scoped. The static create
 * method is an alternative to calling the constructor directly.
 */
package com.gallevex.cloudlibrary.ui.search.basic;

import com.gallevex.cloudlibrary.repository.catalog.CatalogApiRepository;
import com.gallevex.cloudlibrary.repository.catalog.CatalogDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasicSearchViewModel_Factory implements Factory<BasicSearchViewModel> {
  private final Provider<CatalogApiRepository> catalogRepositoryProvider;

  private final Provider<CatalogDbRepository> catalogDbRepositoryProvider;

  private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;

  public BasicSearchViewModel_Factory(Provider<CatalogApiRepository> catalogRepositoryProvider,
      Provider<CatalogDbRepository> catalogDbRepositoryProvider,
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider) {
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.catalogDbRepositoryProvider = catalogDbRepositoryProvider;
    this.libraryCardDbRepositoryProvider = libraryCardDbRepositoryProvider;
  }

  @Override
  public BasicSearchViewModel get() {
    // Argument order follows the view model constructor: the API catalog repository, then the
    // database catalog repository, then the library card repository.
    return new BasicSearchViewModel(catalogRepositoryProvider.get(), catalogDbRepositoryProvider.get(), libraryCardDbRepositoryProvider.get());
  }

  public static BasicSearchViewModel_Factory create(
      Provider<CatalogApiRepository> catalogRepositoryProvider,
      Provider<CatalogDbRepository> catalogDbRepositoryProvider,
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider) {
    return new BasicSearchViewModel_Factory(catalogRepositoryProvider, catalogDbRepositoryProvider, libraryCardDbRepositoryProvider);
  }
}
