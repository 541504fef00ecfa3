/*
 * Builds PrivacyTermsAndConditionsViewModel instances for Dagger and holds providers for its two
 * repositories. get asks each provider for a repository at call time and passes them to the
 * @Inject constructor, database repository first and API repository second. create is a static
 * shortcut to the constructor.
 */
package com.gallevex.cloudlibrary.ui.libraryCards.eula;

import com.gallevex.cloudlibrary.repository.eula.EulaApiRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyTermsAndConditionsViewModel_Factory implements
    Factory<PrivacyTermsAndConditionsViewModel> {
  private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;

  private final Provider<EulaApiRepository> eulaApiRepositoryProvider;

  public PrivacyTermsAndConditionsViewModel_Factory(
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider,
      Provider<EulaApiRepository> eulaApiRepositoryProvider) {
    this.libraryCardDbRepositoryProvider = libraryCardDbRepositoryProvider;
    this.eulaApiRepositoryProvider = eulaApiRepositoryProvider;
  }

  @Override
  public PrivacyTermsAndConditionsViewModel get() {
    // A new view model object is built on every call, and nothing in this class caches it.
    return new PrivacyTermsAndConditionsViewModel(libraryCardDbRepositoryProvider.get(), eulaApiRepositoryProvider.get());
  }

  public static PrivacyTermsAndConditionsViewModel_Factory create(
      Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider,
      Provider<EulaApiRepository> eulaApiRepositoryProvider) {
    return new PrivacyTermsAndConditionsViewModel_Factory(libraryCardDbRepositoryProvider, eulaApiRepositoryProvider);
  }
}
