/*
 * Builds a books repository from local inputs alone: executors plus the current-books,
 * scanned-book, library-card and recommendation DAOs, with no network service among them. get()
 * resolves the five providers, calls the module's provideBooksDbRepository and rejects a null
 * result. The static proxy does the same with values that are already resolved. The result is
 * typed as BooksRepository, the same type the API-backed factory produces.
 */
package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.db.dao.CurrentBooksDao;
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao;
import com.gallevex.cloudlibrary.db.dao.RecommendationDao;
import com.gallevex.cloudlibrary.db.dao.ScannedBookDao;
import com.gallevex.cloudlibrary.repository.books.BooksRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory implementation for @Provides BooksRepository
 */
public final class AppModule_ProvideBooksDbRepositoryFactory implements Factory<BooksRepository> {
  /**
   * The shared module instance that every get() call delegates to.
   */
  private final AppModule module;
  private final Provider<AppExecutors> appExecutorsProvider;
  private final Provider<CurrentBooksDao> currentBooksDaoProvider;
  private final Provider<ScannedBookDao> scannedBookDaoProvider;
  private final Provider<LibraryCardDao> libraryCardDaoProvider;
  private final Provider<RecommendationDao> recommendationDaoProvider;

  /**
   * References are kept exactly as passed; a null provider is only detected when get() uses it.
   */
  public AppModule_ProvideBooksDbRepositoryFactory(AppModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<CurrentBooksDao> currentBooksDaoProvider,
      Provider<ScannedBookDao> scannedBookDaoProvider,
      Provider<LibraryCardDao> libraryCardDaoProvider,
      Provider<RecommendationDao> recommendationDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.currentBooksDaoProvider = currentBooksDaoProvider;
    this.scannedBookDaoProvider = scannedBookDaoProvider;
    this.libraryCardDaoProvider = libraryCardDaoProvider;
    this.recommendationDaoProvider = recommendationDaoProvider;
  }

  @Override
  public BooksRepository get() {
    // Each call resolves all five providers in argument order and invokes the module again, since
    // nothing is stored. A null result throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideBooksDbRepository(appExecutorsProvider.get(), currentBooksDaoProvider.get(), scannedBookDaoProvider.get(), libraryCardDaoProvider.get(), recommendationDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideBooksDbRepositoryFactory create(AppModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<CurrentBooksDao> currentBooksDaoProvider,
      Provider<ScannedBookDao> scannedBookDaoProvider,
      Provider<LibraryCardDao> libraryCardDaoProvider,
      Provider<RecommendationDao> recommendationDaoProvider) {
    // Equivalent to the constructor; the arguments keep the same order.
    return new AppModule_ProvideBooksDbRepositoryFactory(module, appExecutorsProvider, currentBooksDaoProvider, scannedBookDaoProvider, libraryCardDaoProvider, recommendationDaoProvider);
  }

  /**
   * Takes already-resolved DAOs and executors, so the providers are bypassed; the null check on
   * the module's result still applies.
   */
  public static BooksRepository proxyProvideBooksDbRepository(AppModule instance,
      AppExecutors appExecutors, CurrentBooksDao currentBooksDao, ScannedBookDao scannedBookDao,
      LibraryCardDao libraryCardDao, RecommendationDao recommendationDao) {
    return Preconditions.checkNotNull(
        instance.provideBooksDbRepository(appExecutors, currentBooksDao, scannedBookDao, libraryCardDao, recommendationDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
