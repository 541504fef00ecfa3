/*
 * Dagger factory that builds a AudioPlayerActivityViewModel from its injected providers, passed to the
 * constructor in the order it declares them.
 */
package com.gallevex.cloudlibrary.ui.audio;

import com.gallevex.cloudlibrary.repository.books.BooksDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AudioPlayerActivityViewModel on each get(). It takes one value from each repository
 * provider and passes them in the order the constructor expects: the library-card repository
 * first, then the books repository.
 */
public final class AudioPlayerActivityViewModel_Factory implements Factory<AudioPlayerActivityViewModel> {
  private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;

  private final Provider<BooksDbRepository> booksDbRepositoryProvider;

  public AudioPlayerActivityViewModel_Factory(Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider, Provider<BooksDbRepository> booksDbRepositoryProvider) {
    this.libraryCardDbRepositoryProvider = libraryCardDbRepositoryProvider;
    this.booksDbRepositoryProvider = booksDbRepositoryProvider;
  }

  @Override
  public AudioPlayerActivityViewModel get() {
    // Provider values are fetched at get() time, not when the factory is built, so each view model
    // receives whatever the providers hand out at that moment.
    return new AudioPlayerActivityViewModel(libraryCardDbRepositoryProvider.get(), booksDbRepositoryProvider.get());
  }

  /**
   * Wraps the two providers; it gives the same result as calling the constructor.
   */
  public static AudioPlayerActivityViewModel_Factory create(Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider, Provider<BooksDbRepository> booksDbRepositoryProvider) {
    return new AudioPlayerActivityViewModel_Factory(libraryCardDbRepositoryProvider, booksDbRepositoryProvider);
  }
}
