/*
 * Builds FilterByCategoryViewModel instances for Dagger by taking both repositories from their
 * providers. Through this factory the view model's @Inject constructor receives its
 * ShelvesApiRepository and ShelvesDbRepository.
 */
package com.gallevex.cloudlibrary.ui.browse.all.filter;

import com.gallevex.cloudlibrary.repository.shelves.ShelvesApiRepository;
import com.gallevex.cloudlibrary.repository.shelves.ShelvesDbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterByCategoryViewModel_Factory implements Factory<FilterByCategoryViewModel> {
  private final Provider<ShelvesApiRepository> shelvesApiRepositoryProvider;

  private final Provider<ShelvesDbRepository> shelvesDbRepositoryProvider;

  public FilterByCategoryViewModel_Factory(
      Provider<ShelvesApiRepository> shelvesApiRepositoryProvider,
      Provider<ShelvesDbRepository> shelvesDbRepositoryProvider) {
    this.shelvesApiRepositoryProvider = shelvesApiRepositoryProvider;
    this.shelvesDbRepositoryProvider = shelvesDbRepositoryProvider;
  }

  @Override
  public FilterByCategoryViewModel get() {
    // Creates a new view model on each call; whether the repositories are shared depends on the
    // scope of the providers.
    return new FilterByCategoryViewModel(shelvesApiRepositoryProvider.get(), shelvesDbRepositoryProvider.get());
  }

  public static FilterByCategoryViewModel_Factory create(
      Provider<ShelvesApiRepository> shelvesApiRepositoryProvider,
      Provider<ShelvesDbRepository> shelvesDbRepositoryProvider) {
    return new FilterByCategoryViewModel_Factory(shelvesApiRepositoryProvider, shelvesDbRepositoryProvider);
  }
}
