/*
 * Dagger factory that builds a LibraryEventsViewModel from its injected providers, passed to the
 * constructor in the order it declares them.
 */
package com.gallevex.cloudlibrary.ui.events;

import com.gallevex.cloudlibrary.repository.events.LibraryEventsApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryEventsViewModel_Factory implements Factory<LibraryEventsViewModel> {
  private final Provider<LibraryEventsApiRepository> libraryEventsApiRepositoryProvider;

  public LibraryEventsViewModel_Factory(Provider<LibraryEventsApiRepository> libraryEventsApiRepositoryProvider) {
    this.libraryEventsApiRepositoryProvider = libraryEventsApiRepositoryProvider;
  }

  @Override
  public LibraryEventsViewModel get() {
    return new LibraryEventsViewModel(libraryEventsApiRepositoryProvider.get());
  }

  public static LibraryEventsViewModel_Factory create(Provider<LibraryEventsApiRepository> libraryEventsApiRepositoryProvider) {
    return new LibraryEventsViewModel_Factory(libraryEventsApiRepositoryProvider);
  }
}
