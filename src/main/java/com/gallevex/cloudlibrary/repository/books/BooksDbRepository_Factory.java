/*
 * Dagger factory that builds BooksDbRepository from five Providers, one per constructor argument.
 * The injector obtains the factory through create or the constructor, then calls get whenever a
 * repository is needed.
 */
package com.gallevex.cloudlibrary.repository.books;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.db.dao.CurrentBooksDao;
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao;
import com.gallevex.cloudlibrary.db.dao.RecommendationDao;
import com.gallevex.cloudlibrary.db.dao.ScannedBookDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BooksDbRepository_Factory implements Factory<BooksDbRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<CurrentBooksDao> currentBooksDaoProvider;

  private final Provider<ScannedBookDao> scannedBookDaoProvider;

  private final Provider<LibraryCardDao> libraryCardDaoProvider;

  private final Provider<RecommendationDao> recommendationDaoProvider;

  public BooksDbRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<CurrentBooksDao> currentBooksDaoProvider,
      Provider<ScannedBookDao> scannedBookDaoProvider,
      Provider<LibraryCardDao> libraryCardDaoProvider,
      Provider<RecommendationDao> recommendationDaoProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.currentBooksDaoProvider = currentBooksDaoProvider;
    this.scannedBookDaoProvider = scannedBookDaoProvider;
    this.libraryCardDaoProvider = libraryCardDaoProvider;
    this.recommendationDaoProvider = recommendationDaoProvider;
  }

  /**
   * Each call pulls a value from every provider and constructs a new repository; the factory keeps
   * no instance, so any sharing depends on how the component scopes it.
   */
  @Override
  public BooksDbRepository get() {
    return new BooksDbRepository(appExecutorsProvider.get(), currentBooksDaoProvider.get(), scannedBookDaoProvider.get(), libraryCardDaoProvider.get(), recommendationDaoProvider.get());
  }

  /**
   * Static equivalent of the constructor; the providers are taken in the same order as the
   * repository's constructor parameters.
   */
  public static BooksDbRepository_Factory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<CurrentBooksDao> currentBooksDaoProvider,
      Provider<ScannedBookDao> scannedBookDaoProvider,
      Provider<LibraryCardDao> libraryCardDaoProvider,
      Provider<RecommendationDao> recommendationDaoProvider) {
    return new BooksDbRepository_Factory(appExecutorsProvider, currentBooksDaoProvider, scannedBookDaoProvider, libraryCardDaoProvider, recommendationDaoProvider);
  }
}
