/*
 * Dagger factory that builds a AudioPlayerTocTab2FragmentViewModel from its injected providers, passed to the
 * constructor in the order it declares them.
 */
package com.gallevex.cloudlibrary.ui.audio.toc;

import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AudioPlayerTocTab2FragmentViewModel on each get call and caches nothing.
 */
public final class AudioPlayerTocTab2FragmentViewModel_Factory implements Factory<AudioPlayerTocTab2FragmentViewModel> {
  /**
   * Held as a Provider, so the repository is fetched at get time rather than when the factory is
   * made.
   */
  private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;

  public AudioPlayerTocTab2FragmentViewModel_Factory(Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider) {
    this.libraryCardDbRepositoryProvider = libraryCardDbRepositoryProvider;
  }

  @Override
  public AudioPlayerTocTab2FragmentViewModel get() {
    // Takes one provider value for each view model it builds.
    return new AudioPlayerTocTab2FragmentViewModel(libraryCardDbRepositoryProvider.get());
  }

  /**
   * Static entry that builds the factory from its single provider.
   */
  public static AudioPlayerTocTab2FragmentViewModel_Factory create(Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider) {
    return new AudioPlayerTocTab2FragmentViewModel_Factory(libraryCardDbRepositoryProvider);
  }
}
