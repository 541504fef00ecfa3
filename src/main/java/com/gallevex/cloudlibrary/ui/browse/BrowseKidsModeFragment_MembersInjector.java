/*
 * Fills the injected members of BrowseKidsModeFragment. injectMembers takes a value from each
 * Provider; the static inject methods assign ready values.
 */
package com.gallevex.cloudlibrary.ui.browse;

import androidx.lifecycle.ViewModelProvider;

import com.gallevex.cloudlibrary.repository.catalog.CatalogApiRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets both members of BrowseKidsModeFragment. The repository is written as a field and the
 * factory goes through a setter.
 */
public final class BrowseKidsModeFragment_MembersInjector implements MembersInjector<BrowseKidsModeFragment> {
  private final Provider<CatalogApiRepository> catalogApiRepositoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The providers are only stored here. Nothing is resolved until injectMembers runs.
   */
  public BrowseKidsModeFragment_MembersInjector(Provider<CatalogApiRepository> catalogApiRepositoryProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.catalogApiRepositoryProvider = catalogApiRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BrowseKidsModeFragment> create(Provider<CatalogApiRepository> catalogApiRepositoryProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BrowseKidsModeFragment_MembersInjector(catalogApiRepositoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BrowseKidsModeFragment instance) {
    // The repository is set before the factory, and each call asks its Provider again.
    injectCatalogApiRepository(instance, catalogApiRepositoryProvider.get());
    injectSetViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectCatalogApiRepository(BrowseKidsModeFragment instance, CatalogApiRepository catalogApiRepository) {
    // A direct field write, so catalogApiRepository must stay non-private and visible to this
    // package.
    instance.catalogApiRepository = catalogApiRepository;
  }

  public static void injectSetViewModelFactory(BrowseKidsModeFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // The factory goes through setViewModelFactory rather than a field write, so renaming that
    // setter breaks this call.
    instance.setViewModelFactory(viewModelFactory);
  }
}
