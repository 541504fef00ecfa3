/*
 * Fills the injected members of ViewLibraryCardsActivity. injectMembers takes a value from each
 * Provider; the static inject methods assign ready values.
 */
package com.gallevex.cloudlibrary.ui.libraryCards;

import androidx.lifecycle.ViewModelProvider;

import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardApiRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger's members injector for ViewLibraryCardsActivity. It keeps Providers rather than values,
 * so each injectMembers call asks both Providers again. Whether that gives a new or a shared
 * object depends on each Provider's binding.
 */
public final class ViewLibraryCardsActivity_MembersInjector implements MembersInjector<ViewLibraryCardsActivity> {
  /**
   * Supplies the repository written into the activity's libraryCardApiRepository field.
   */
  private final Provider<LibraryCardApiRepository> libraryCardApiRepositoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only stores the two Providers; nothing is fetched until injectMembers runs.
   */
  public ViewLibraryCardsActivity_MembersInjector(Provider<LibraryCardApiRepository> libraryCardApiRepositoryProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.libraryCardApiRepositoryProvider = libraryCardApiRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static MembersInjector<ViewLibraryCardsActivity> create(Provider<LibraryCardApiRepository> libraryCardApiRepositoryProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ViewLibraryCardsActivity_MembersInjector(libraryCardApiRepositoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ViewLibraryCardsActivity instance) {
    // The repository is assigned before the factory, but neither assignment reads the other, so
    // their order does not matter.
    injectLibraryCardApiRepository(instance, libraryCardApiRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectLibraryCardApiRepository(ViewLibraryCardsActivity instance, LibraryCardApiRepository libraryCardApiRepository) {
    // Writes the field directly, so the activity field must stay non-private.
    instance.libraryCardApiRepository = libraryCardApiRepository;
  }

  public static void injectViewModelFactory(ViewLibraryCardsActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
