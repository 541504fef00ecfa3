/*
 * Fills the injected members of CloudLibraryApp. injectMembers takes a value from each
 * Provider; the static inject methods assign ready values.
 */
package com.gallevex.cloudlibrary;

import android.app.Activity;
import android.app.Service;

import com.gallevex.cloudlibrary.repository.books.BooksApiRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardApiRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.mads.MobileAppDocServiceApiRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CloudLibraryApp_MembersInjector implements MembersInjector<CloudLibraryApp> {
  /**
   * Each field keeps a Provider rather than a value, so nothing is obtained until injectMembers
   * runs.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private final Provider<BooksApiRepository> booksApiRepositoryProvider;

  private final Provider<LibraryCardApiRepository> libraryCardApiRepositoryProvider;

  private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;

  private final Provider<MobileAppDocServiceApiRepository> mobileAppDocServiceApiRepositoryProvider;

  /**
   * Typed for Service, whereas the first field is typed for Activity, so the instance receives two
   * separate dispatching injectors.
   */
  private final Provider<DispatchingAndroidInjector<Service>> serviceDispatchingAndroidInjectorProvider;

  /**
   * Only stores the providers and does no work.
   */
  public CloudLibraryApp_MembersInjector(Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider, Provider<BooksApiRepository> booksApiRepositoryProvider, Provider<LibraryCardApiRepository> libraryCardApiRepositoryProvider, Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider, Provider<MobileAppDocServiceApiRepository> mobileAppDocServiceApiRepositoryProvider, Provider<DispatchingAndroidInjector<Service>> serviceDispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.booksApiRepositoryProvider = booksApiRepositoryProvider;
    this.libraryCardApiRepositoryProvider = libraryCardApiRepositoryProvider;
    this.libraryCardDbRepositoryProvider = libraryCardDbRepositoryProvider;
    this.mobileAppDocServiceApiRepositoryProvider = mobileAppDocServiceApiRepositoryProvider;
    this.serviceDispatchingAndroidInjectorProvider = serviceDispatchingAndroidInjectorProvider;
  }

  /**
   * Static factory that wraps the constructor, so callers never use new directly.
   */
  public static MembersInjector<CloudLibraryApp> create(Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider, Provider<BooksApiRepository> booksApiRepositoryProvider, Provider<LibraryCardApiRepository> libraryCardApiRepositoryProvider, Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider, Provider<MobileAppDocServiceApiRepository> mobileAppDocServiceApiRepositoryProvider, Provider<DispatchingAndroidInjector<Service>> serviceDispatchingAndroidInjectorProvider) {
    return new CloudLibraryApp_MembersInjector(dispatchingAndroidInjectorProvider, booksApiRepositoryProvider, libraryCardApiRepositoryProvider, libraryCardDbRepositoryProvider, mobileAppDocServiceApiRepositoryProvider, serviceDispatchingAndroidInjectorProvider);
  }

  /**
   * Calls get on every provider once per call, in the order the fields are declared, and assigns
   * each result through the matching static method. Calling it twice on the same instance asks
   * every provider again and overwrites the earlier values.
   */
  @Override
  public void injectMembers(CloudLibraryApp instance) {
    // Whatever the provider returns at this moment is assigned as is, including null.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectBooksApiRepository(instance, booksApiRepositoryProvider.get());
    injectLibraryCardApiRepository(instance, libraryCardApiRepositoryProvider.get());
    injectLibraryCardDbRepository(instance, libraryCardDbRepositoryProvider.get());
    injectMobileAppDocServiceApiRepository(instance, mobileAppDocServiceApiRepositoryProvider.get());
    injectServiceDispatchingAndroidInjector(instance, serviceDispatchingAndroidInjectorProvider.get());
  }

  /**
   * Writes the field directly, so the matching field in CloudLibraryApp must not be private; the
   * same holds for each inject method below.
   */
  public static void injectDispatchingAndroidInjector(CloudLibraryApp instance, DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  /**
   * Injects the books repository, which callers can also use to set a ready value without any
   * Provider.
   */
  public static void injectBooksApiRepository(CloudLibraryApp instance, BooksApiRepository booksApiRepository) {
    instance.booksApiRepository = booksApiRepository;
  }

  public static void injectLibraryCardApiRepository(CloudLibraryApp instance, LibraryCardApiRepository libraryCardApiRepository) {
    instance.libraryCardApiRepository = libraryCardApiRepository;
  }

  /**
   * Assigns the card database repository separately from the card API repository at 763, so the
   * two are filled by two different providers.
   */
  public static void injectLibraryCardDbRepository(CloudLibraryApp instance, LibraryCardDbRepository libraryCardDbRepository) {
    instance.libraryCardDbRepository = libraryCardDbRepository;
  }

  public static void injectMobileAppDocServiceApiRepository(CloudLibraryApp instance, MobileAppDocServiceApiRepository mobileAppDocServiceApiRepository) {
    instance.mobileAppDocServiceApiRepository = mobileAppDocServiceApiRepository;
  }

  /**
   * Injects the Service dispatching injector, last of the six both here and in injectMembers.
   */
  public static void injectServiceDispatchingAndroidInjector(CloudLibraryApp instance, DispatchingAndroidInjector<Service> serviceDispatchingAndroidInjector) {
    instance.serviceDispatchingAndroidInjector = serviceDispatchingAndroidInjector;
  }
}
