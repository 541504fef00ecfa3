/*
 * Fills the injected members of BrowseSubcategoryKidsModeFragment. injectMembers takes a value from each
 * Provider; the static inject methods assign ready values.
 */
package com.gallevex.cloudlibrary.ui.browse;

import androidx.lifecycle.ViewModelProvider;

import com.gallevex.cloudlibrary.repository.catalog.CatalogApiRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowseSubcategoryKidsModeFragment_MembersInjector implements MembersInjector<BrowseSubcategoryKidsModeFragment> {
  private final Provider<CatalogApiRepository> catalogApiRepositoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers.
   */
  public BrowseSubcategoryKidsModeFragment_MembersInjector(Provider<CatalogApiRepository> catalogApiRepositoryProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.catalogApiRepositoryProvider = catalogApiRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BrowseSubcategoryKidsModeFragment> create(Provider<CatalogApiRepository> catalogApiRepositoryProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BrowseSubcategoryKidsModeFragment_MembersInjector(catalogApiRepositoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BrowseSubcategoryKidsModeFragment instance) {
    // Both members must be set before onCreateView, which uses the factory for the view model and
    // the repository for the preview queries.
    injectCatalogApiRepository(instance, catalogApiRepositoryProvider.get());
    injectSetViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectCatalogApiRepository(BrowseSubcategoryKidsModeFragment instance, CatalogApiRepository catalogApiRepository) {
    // Writing the lateinit property directly works because Kotlin exposes a lateinit backing field
    // with the visibility of its setter.
    instance.catalogApiRepository = catalogApiRepository;
  }

  public static void injectSetViewModelFactory(BrowseSubcategoryKidsModeFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // Uses the generated setter, because the property carries the injection mark on its setter
    // rather than on a field.
    instance.setViewModelFactory(viewModelFactory);
  }
}
