/*
 * Supplies HelpAndSupportViewModel instances to Dagger's injection graph. It holds a provider for
 * the library card database repository and passes that provider's current value into the view
 * model's constructor.
 */
package com.gallevex.cloudlibrary.ui.account.helpSupport;

import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpAndSupportViewModel_Factory implements Factory<HelpAndSupportViewModel> {
  private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;

  public HelpAndSupportViewModel_Factory(
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider) {
    this.libraryCardDbRepositoryProvider = libraryCardDbRepositoryProvider;
  }

  @Override
  public HelpAndSupportViewModel get() {
    // Each call builds a fresh view model and fetches the repository from the provider at that
    // moment; nothing is cached here.
    return new HelpAndSupportViewModel(libraryCardDbRepositoryProvider.get());
  }

  public static HelpAndSupportViewModel_Factory create(
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider) {
    return new HelpAndSupportViewModel_Factory(libraryCardDbRepositoryProvider);
  }
}
