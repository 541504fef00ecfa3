/*
 * Fills the injected members of AudioMediaBrowserService. injectMembers takes a value from each
 * Provider; the static inject methods assign ready values.
 */
package com.gallevex.cloudlibrary.services;

import com.gallevex.cloudlibrary.repository.books.BooksApiRepository;
import com.gallevex.cloudlibrary.repository.books.BooksDbRepository;
import com.gallevex.cloudlibrary.repository.mads.MobileAppDocServiceApiRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only the three providers and keeps no other state. Each injectMembers call asks every
 * provider again, so whether the service gets a shared or a new repository depends on how that
 * provider is bound.
 */
public final class AudioMediaBrowserService_MembersInjector implements MembersInjector<AudioMediaBrowserService> {
  private final Provider<BooksApiRepository> booksApiRepositoryProvider;

  private final Provider<BooksDbRepository> booksDbRepositoryProvider;

  private final Provider<MobileAppDocServiceApiRepository> mobileAppDocServiceApiRepositoryProvider;

  /**
   * Providers are stored without a null check, so a null provider fails only later, when
   * injectMembers calls get on it.
   */
  public AudioMediaBrowserService_MembersInjector(Provider<BooksApiRepository> booksApiRepositoryProvider, Provider<BooksDbRepository> booksDbRepositoryProvider, Provider<MobileAppDocServiceApiRepository> mobileAppDocServiceApiRepositoryProvider) {
    this.booksApiRepositoryProvider = booksApiRepositoryProvider;
    this.booksDbRepositoryProvider = booksDbRepositoryProvider;
    this.mobileAppDocServiceApiRepositoryProvider = mobileAppDocServiceApiRepositoryProvider;
  }

  /**
   * Does the same as the constructor but hands back the MembersInjector interface type, so callers
   * depend only on that interface.
   */
  public static MembersInjector<AudioMediaBrowserService> create(Provider<BooksApiRepository> booksApiRepositoryProvider, Provider<BooksDbRepository> booksDbRepositoryProvider, Provider<MobileAppDocServiceApiRepository> mobileAppDocServiceApiRepositoryProvider) {
    return new AudioMediaBrowserService_MembersInjector(booksApiRepositoryProvider, booksDbRepositoryProvider, mobileAppDocServiceApiRepositoryProvider);
  }

  @Override
  public void injectMembers(AudioMediaBrowserService instance) {
    // Fields are filled in a fixed order: API repository, database repository, then doc-service
    // repository. If one provider's get throws, the fields after it stay unassigned.
    injectBooksApiRepository(instance, booksApiRepositoryProvider.get());
    injectBooksDbRepository(instance, booksDbRepositoryProvider.get());
    injectMobileAppDocServiceApiRepository(instance, mobileAppDocServiceApiRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so each target field on AudioMediaBrowserService must not be
   * private. This also lets a caller inject a ready value without a Provider.
   */
  public static void injectBooksApiRepository(AudioMediaBrowserService instance, BooksApiRepository booksApiRepository) {
    instance.booksApiRepository = booksApiRepository;
  }

  public static void injectBooksDbRepository(AudioMediaBrowserService instance, BooksDbRepository booksDbRepository) {
    instance.booksDbRepository = booksDbRepository;
  }

  public static void injectMobileAppDocServiceApiRepository(AudioMediaBrowserService instance, MobileAppDocServiceApiRepository mobileAppDocServiceApiRepository) {
    instance.mobileAppDocServiceApiRepository = mobileAppDocServiceApiRepository;
  }
}
