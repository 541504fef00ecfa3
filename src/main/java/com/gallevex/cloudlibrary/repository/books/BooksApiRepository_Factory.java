/*
 * Builds BooksApiRepository instances for Dagger from eighteen providers, one for each dependency.
 * The providers are stored once, through the constructor or the static create method, and each
 * call to get asks every provider for a value and passes the values in a fixed order. No instance
 * is kept, so every get returns a new repository; whether its dependencies are shared depends only
 * on what the providers return.
 */
package com.gallevex.cloudlibrary.repository.books;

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
import com.gallevex.cloudlibrary.utils.ErrorParser;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BooksApiRepository_Factory implements Factory<BooksApiRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;
  
  private final Provider<AdobeContentServerService> adobeContentServerServiceProvider;
  
  private final Provider<FindawayAudioFulfillmentService> findawayAudioFulfillmentServiceProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<BookFeedbackService> bookFeedbackServiceProvider;
  
  /**
   * Supplies the database-side books repository handed to the API repository.
   */
  private final Provider<BooksDbRepository> booksDbRepositoryProvider;
  
  private final Provider<CirculationService> circulationServiceProvider;
  
  private final Provider<CurrentBooksDao> currentBooksDaoProvider;
  
  /**
   * Supplies the ServiceEndPointDao, passed tenth to the repository.
   */
  private final Provider<ServiceEndPointDao> endPointDaoProvider;
  
  private final Provider<ErrorParser> errorParserProvider;
  
  private final Provider<FeatureDao> featureDaoProvider;
  
  private final Provider<ILSGatewayService> ilsGatewayServiceProvider;
  
  private final Provider<LegacyService> legacyServiceProvider;
  
  private final Provider<LibraryCardDao> libraryCardDaoProvider;
  
  private final Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider;
  
  private final Provider<RecommendationDao> recommendationDaoProvider;
  
  /**
   * Supplies the PatronAccountService, passed third to the repository.
   */
  private final Provider<PatronAccountService> serviceProvider;
  
  /**
   * Named after the type it supplies; it is a Provider of StringsProvider.
   */
  private final Provider<StringsProvider> stringsProvider;
  
  /**
   * Arguments arrive in dependency order, not in field order. Each is stored without checks, so a
   * null provider fails only later, when get calls it.
   */
  public BooksApiRepository_Factory(Provider<AppExecutors> appExecutorsProvider, Provider<ErrorParser> errorParserProvider, Provider<PatronAccountService> serviceProvider, Provider<CurrentBooksDao> currentBooksDaoProvider, Provider<ILSGatewayService> ilsGatewayServiceProvider, Provider<CirculationService> circulationServiceProvider, Provider<LibraryCardDao> libraryCardDaoProvider, Provider<LegacyService> legacyServiceProvider, Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider, Provider<ServiceEndPointDao> endPointDaoProvider, Provider<RecommendationDao> recommendationDaoProvider, Provider<FeatureDao> featureDaoProvider, Provider<BooksDbRepository> booksDbRepositoryProvider, Provider<StringsProvider> stringsProvider, Provider<BookFeedbackService> bookFeedbackServiceProvider, Provider<AdobeContentServerService> adobeContentServerServiceProvider, Provider<FindawayAudioFulfillmentService> findawayAudioFulfillmentServiceProvider, Provider<Application> applicationProvider) {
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
  
  /**
   * Static entry point that calls the constructor with the same arguments in the same order, so
   * the two signatures must stay in step.
   */
  public static BooksApiRepository_Factory create(Provider<AppExecutors> appExecutorsProvider, Provider<ErrorParser> errorParserProvider, Provider<PatronAccountService> serviceProvider, Provider<CurrentBooksDao> currentBooksDaoProvider, Provider<ILSGatewayService> ilsGatewayServiceProvider, Provider<CirculationService> circulationServiceProvider, Provider<LibraryCardDao> libraryCardDaoProvider, Provider<LegacyService> legacyServiceProvider, Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider, Provider<ServiceEndPointDao> endPointDaoProvider, Provider<RecommendationDao> recommendationDaoProvider, Provider<FeatureDao> featureDaoProvider, Provider<BooksDbRepository> booksDbRepositoryProvider, Provider<StringsProvider> stringsProvider, Provider<BookFeedbackService> bookFeedbackServiceProvider, Provider<AdobeContentServerService> adobeContentServerServiceProvider, Provider<FindawayAudioFulfillmentService> findawayAudioFulfillmentServiceProvider, Provider<Application> applicationProvider) {
    return new BooksApiRepository_Factory(appExecutorsProvider, errorParserProvider, serviceProvider, currentBooksDaoProvider, ilsGatewayServiceProvider, circulationServiceProvider, libraryCardDaoProvider, legacyServiceProvider, libraryConfigurationDaoProvider, endPointDaoProvider, recommendationDaoProvider, featureDaoProvider, booksDbRepositoryProvider, stringsProvider, bookFeedbackServiceProvider, adobeContentServerServiceProvider, findawayAudioFulfillmentServiceProvider, applicationProvider);
  }
  
  @Override
  public BooksApiRepository get() {
    // Every provider is asked once per call, in this fixed order: executors, error parser, patron
    // account service, current-books DAO, ILS gateway, circulation, library card DAO, legacy
    // service, library configuration DAO, endpoint DAO, recommendation DAO, feature DAO, books DB
    // repository, strings, feedback service, content server, audio fulfilment and application. Adding or reordering a dependency means changing
    // this list, the fields and both signatures together.
    return new BooksApiRepository(this.appExecutorsProvider.get(), this.errorParserProvider.get(), this.serviceProvider.get(), this.currentBooksDaoProvider.get(), this.ilsGatewayServiceProvider.get(), this.circulationServiceProvider.get(), this.libraryCardDaoProvider.get(), this.legacyServiceProvider.get(), this.libraryConfigurationDaoProvider.get(), this.endPointDaoProvider.get(), this.recommendationDaoProvider.get(), this.featureDaoProvider.get(), this.booksDbRepositoryProvider.get(), this.stringsProvider.get(), this.bookFeedbackServiceProvider.get(), this.adobeContentServerServiceProvider.get(), this.findawayAudioFulfillmentServiceProvider.get(), this.applicationProvider.get());
  }
}
