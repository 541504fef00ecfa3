/*
 * Supplies the books repository that combines remote services with local storage: patron account,
 * ILS gateway, circulation, legacy and feedback services alongside several DAOs, a second books
 * repository, executors, an error parser and a strings source. The constructor or create stores
 * the module plus one Provider per dependency. Each get() call pulls a value from every provider,
 * passes them in a fixed order to the module's provideBooksApiRepository and rejects a null
 * result. proxyProvideBooksApiRepository makes the same module call with values the caller already
 * holds, without touching any provider.
 */
package com.gallevex.cloudlibrary.di;

import android.app.Application;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.api.AdobeContentServerService;
import com.gallevex.cloudlibrary.api.BookFeedbackService;
import com.gallevex.cloudlibrary.api.CirculationService;
import com.gallevex.cloudlibrary.api.FindawayAudioFulfillmentService;
import com.gallevex.cloudlibrary.api.ILSGatewayService;
import com.gallevex.cloudlibrary.api.LegacyService;
import com.gallevex.cloudlibrary.api.PatronAccountService;
import com.gallevex.cloudlibrary.db.dao.CurrentBooksDao;
import com.gallevex.cloudlibrary.db.dao.FeatureDao;
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao;
import com.gallevex.cloudlibrary.db.dao.LibraryConfigurationDao;
import com.gallevex.cloudlibrary.db.dao.RecommendationDao;
import com.gallevex.cloudlibrary.db.dao.ServiceEndPointDao;
import com.gallevex.cloudlibrary.repository.books.BooksDbRepository;
import com.gallevex.cloudlibrary.repository.books.BooksRepository;
import com.gallevex.cloudlibrary.utils.ErrorParser;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory implementation for @Provides BooksRepository
 */
public final class AppModule_ProvideBooksApiRepositoryFactory implements Factory<BooksRepository> {
  /**
   * The module whose provideBooksApiRepository builds the result; get() always delegates to this
   * one instance.
   */
  private final AppModule module;
  private final Provider<AppExecutors> appExecutorsProvider;
  private final Provider<ErrorParser> errorParserProvider;
  /**
   * Supplies the PatronAccountService, which is passed third to the module even though the field
   * name does not say so.
   */
  private final Provider<PatronAccountService> serviceProvider;
  private final Provider<CurrentBooksDao> currentBooksDaoProvider;
  private final Provider<ILSGatewayService> ilsGatewayServiceProvider;
  private final Provider<CirculationService> circulationServiceProvider;
  private final Provider<LibraryCardDao> libraryCardDaoProvider;
  private final Provider<LegacyService> legacyServiceProvider;
  private final Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider;
  /**
   * Supplies the ServiceEndPointDao; the field uses a shorter name than its type.
   */
  private final Provider<ServiceEndPointDao> endPointDaoProvider;
  private final Provider<RecommendationDao> recommendationDaoProvider;
  private final Provider<FeatureDao> featureDaoProvider;
  /**
   * Written with its full package name, but it is the same BooksDbRepository type that the
   * constructor takes. It is the only dependency that is itself a repository.
   */
  private final Provider<com.gallevex.cloudlibrary.repository.books.BooksDbRepository> booksDbRepositoryProvider;
  /**
   * Holds a Provider of StringsProvider, not a StringsProvider itself; get() must be called on it
   * to obtain the strings object.
   */
  private final Provider<StringsProvider> stringsProvider;
  private final Provider<BookFeedbackService> bookFeedbackServiceProvider;

  private final Provider<AdobeContentServerService> adobeContentServerServiceProvider;

  private final Provider<FindawayAudioFulfillmentService> findawayAudioFulfillmentServiceProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores all sixteen references as given, without checking them. A null provider is not noticed
   * here and only fails with a NullPointerException when get() dereferences it.
   */
  public AppModule_ProvideBooksApiRepositoryFactory(AppModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<ErrorParser> errorParserProvider,
      Provider<PatronAccountService> serviceProvider,
      Provider<CurrentBooksDao> currentBooksDaoProvider,
      Provider<ILSGatewayService> ilsGatewayServiceProvider,
      Provider<CirculationService> circulationServiceProvider,
      Provider<LibraryCardDao> libraryCardDaoProvider,
      Provider<LegacyService> legacyServiceProvider,
      Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider,
      Provider<ServiceEndPointDao> endPointDaoProvider,
      Provider<RecommendationDao> recommendationDaoProvider,
      Provider<FeatureDao> featureDaoProvider,
      Provider<BooksDbRepository> booksDbRepositoryProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<BookFeedbackService> bookFeedbackServiceProvider,
      Provider<AdobeContentServerService> adobeContentServerServiceProvider,
      Provider<FindawayAudioFulfillmentService> findawayAudioFulfillmentServiceProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.errorParserProvider = errorParserProvider;
    this.serviceProvider = serviceProvider;
    this.currentBooksDaoProvider = currentBooksDaoProvider;
    this.ilsGatewayServiceProvider = ilsGatewayServiceProvider;
    this.circulationServiceProvider = circulationServiceProvider;
    this.libraryCardDaoProvider = libraryCardDaoProvider;
    this.legacyServiceProvider = legacyServiceProvider;
    this.libraryConfigurationDaoProvider = libraryConfigurationDaoProvider;
    this.endPointDaoProvider = endPointDaoProvider;
    this.recommendationDaoProvider = recommendationDaoProvider;
    this.featureDaoProvider = featureDaoProvider;
    this.booksDbRepositoryProvider = booksDbRepositoryProvider;
    this.stringsProvider = stringsProvider;
    this.bookFeedbackServiceProvider = bookFeedbackServiceProvider;
    this.adobeContentServerServiceProvider = adobeContentServerServiceProvider;
    this.findawayAudioFulfillmentServiceProvider = findawayAudioFulfillmentServiceProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BooksRepository get() {
    // Providers are called left to right, so an exception from one skips the rest and the module
    // is never reached. This class keeps no result, so every get() call invokes the module again.
    // The argument order mirrors the module's parameter list; because all eighteen types differ, a
    // misordered argument fails to compile. A null from the module is turned into a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideBooksApiRepository(appExecutorsProvider.get(), errorParserProvider.get(), serviceProvider.get(), currentBooksDaoProvider.get(), ilsGatewayServiceProvider.get(), circulationServiceProvider.get(), libraryCardDaoProvider.get(), legacyServiceProvider.get(), libraryConfigurationDaoProvider.get(), endPointDaoProvider.get(), recommendationDaoProvider.get(), featureDaoProvider.get(), booksDbRepositoryProvider.get(), stringsProvider.get(), bookFeedbackServiceProvider.get(), adobeContentServerServiceProvider.get(), findawayAudioFulfillmentServiceProvider.get(), applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point, equivalent to calling the constructor with the same arguments in the same
   * order.
   */
  public static AppModule_ProvideBooksApiRepositoryFactory create(AppModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<ErrorParser> errorParserProvider,
      Provider<PatronAccountService> serviceProvider,
      Provider<CurrentBooksDao> currentBooksDaoProvider,
      Provider<ILSGatewayService> ilsGatewayServiceProvider,
      Provider<CirculationService> circulationServiceProvider,
      Provider<LibraryCardDao> libraryCardDaoProvider,
      Provider<LegacyService> legacyServiceProvider,
      Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider,
      Provider<ServiceEndPointDao> endPointDaoProvider,
      Provider<RecommendationDao> recommendationDaoProvider,
      Provider<FeatureDao> featureDaoProvider,
      Provider<BooksDbRepository> booksDbRepositoryProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<BookFeedbackService> bookFeedbackServiceProvider,
      Provider<AdobeContentServerService> adobeContentServerServiceProvider,
      Provider<FindawayAudioFulfillmentService> findawayAudioFulfillmentServiceProvider,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideBooksApiRepositoryFactory(module, appExecutorsProvider, errorParserProvider, serviceProvider, currentBooksDaoProvider, ilsGatewayServiceProvider, circulationServiceProvider, libraryCardDaoProvider, legacyServiceProvider, libraryConfigurationDaoProvider, endPointDaoProvider, recommendationDaoProvider, featureDaoProvider, booksDbRepositoryProvider, stringsProvider, bookFeedbackServiceProvider, adobeContentServerServiceProvider, findawayAudioFulfillmentServiceProvider, applicationProvider);
  }

  /**
   * For callers that already hold every dependency: no provider is consulted, and only the same
   * non-null check is applied to the module's result.
   */
  public static BooksRepository proxyProvideBooksApiRepository(AppModule instance,
      AppExecutors appExecutors, ErrorParser errorParser, PatronAccountService service,
      CurrentBooksDao currentBooksDao, ILSGatewayService ilsGatewayService,
      CirculationService circulationService, LibraryCardDao libraryCardDao,
      LegacyService legacyService, LibraryConfigurationDao libraryConfigurationDao,
      ServiceEndPointDao endPointDao, RecommendationDao recommendationDao, FeatureDao featureDao,
      BooksDbRepository booksDbRepository, StringsProvider stringsProvider,
      BookFeedbackService bookFeedbackService, AdobeContentServerService adobeContentServerService,
      FindawayAudioFulfillmentService findawayAudioFulfillmentService, Application application) {
    return Preconditions.checkNotNull(
        instance.provideBooksApiRepository(appExecutors, errorParser, service, currentBooksDao, ilsGatewayService, circulationService, libraryCardDao, legacyService, libraryConfigurationDao, endPointDao, recommendationDao, featureDao, booksDbRepository, stringsProvider, bookFeedbackService, adobeContentServerService, findawayAudioFulfillmentService, application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
