/*
 * Builds the app-wide object graph: one Gson with a Joda DateTime adapter, one authenticated
 * OkHttpClient, a Retrofit proxy per backend service, the Room database with its DAOs, and
 * repositories assembled from those pieces. Construction runs bottom-up. The database yields DAOs;
 * LibraryCardDao and a token-only LibraryConfigurationService feed the OkHttpClient; the client
 * plus Gson back every service; services, DAOs and ErrorParser combine into repositories.
 * Providers marked @Singleton run once per component. The repository providers are unscoped, so
 * each injection point gets a new repository wrapped around the shared singletons.
 */
package com.gallevex.cloudlibrary.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.FlavorEnvironmentConstants;
import com.gallevex.cloudlibrary.api.AdobeContentServerService;
import com.gallevex.cloudlibrary.api.BookFeedbackService;
import com.gallevex.cloudlibrary.api.CatalogService;
import com.gallevex.cloudlibrary.api.CirculationService;
import com.gallevex.cloudlibrary.api.DateTimeAdapter;
import com.gallevex.cloudlibrary.api.FindawayAudioFulfillmentService;
import com.gallevex.cloudlibrary.api.ILSGatewayService;
import com.gallevex.cloudlibrary.api.LegacyService;
import com.gallevex.cloudlibrary.api.LibraryConfigurationService;
import com.gallevex.cloudlibrary.api.MobileAppDocService;
import com.gallevex.cloudlibrary.api.NfcTagDecodeService;
import com.gallevex.cloudlibrary.api.PatronAccountService;
import com.gallevex.cloudlibrary.api.PatronBalanceService;
import com.gallevex.cloudlibrary.api.PatronProfileService;
import com.gallevex.cloudlibrary.api.ShelvesService;
import com.gallevex.cloudlibrary.api.TokenAuthenticator;
import com.gallevex.cloudlibrary.api.TrendingBooksService;
import com.gallevex.cloudlibrary.db.CloudLibraryDb;
import com.gallevex.cloudlibrary.db.dao.AvatarDao;
import com.gallevex.cloudlibrary.db.dao.BasicSearchDao;
import com.gallevex.cloudlibrary.db.dao.BrowsePreferencesDao;
import com.gallevex.cloudlibrary.db.dao.CurrentBooksDao;
import com.gallevex.cloudlibrary.db.dao.FavoriteCategoryDao;
import com.gallevex.cloudlibrary.db.dao.FeatureDao;
import com.gallevex.cloudlibrary.db.dao.HomeNotificationDao;
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao;
import com.gallevex.cloudlibrary.db.dao.LibraryConfigurationBranchDao;
import com.gallevex.cloudlibrary.db.dao.LibraryConfigurationDao;
import com.gallevex.cloudlibrary.db.dao.RecommendationDao;
import com.gallevex.cloudlibrary.db.dao.RootCategoryDao;
import com.gallevex.cloudlibrary.db.dao.ScannedBookDao;
import com.gallevex.cloudlibrary.db.dao.ServiceEndPointDao;
import com.gallevex.cloudlibrary.repository.avatars.AppVisualsDbRepository;
import com.gallevex.cloudlibrary.repository.books.BooksApiRepository;
import com.gallevex.cloudlibrary.repository.books.BooksDbRepository;
import com.gallevex.cloudlibrary.repository.books.BooksRepository;
import com.gallevex.cloudlibrary.repository.catalog.CatalogApiRepository;
import com.gallevex.cloudlibrary.repository.catalog.CatalogRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardApiRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.notifications.HomeNotificationsApiRepository;
import com.gallevex.cloudlibrary.repository.preferences.PreferencesApiRepository;
import com.gallevex.cloudlibrary.repository.preferences.PreferencesRepository;
import com.gallevex.cloudlibrary.repository.receipts.ReceiptsApiRepository;
import com.gallevex.cloudlibrary.repository.receipts.ReceiptsRepository;
import com.gallevex.cloudlibrary.repository.shelves.ShelvesApiRepository;
import com.gallevex.cloudlibrary.repository.shelves.ShelvesDbRepository;
import com.gallevex.cloudlibrary.utils.AuthenticationInterceptor;
import com.gallevex.cloudlibrary.utils.ErrorParser;
import com.gallevex.cloudlibrary.utils.images.ImageLoader;
import com.gallevex.cloudlibrary.utils.images.ImageLoaderFactory;
import com.gallevex.cloudlibrary.utils.strings.AndroidStringsProvider;
import com.gallevex.cloudlibrary.utils.strings.LocaleManager;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.joda.time.DateTime;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Any component that installs this module also receives ViewModelModule's bindings without listing
 * that module separately.
 */
@dagger.Module(includes = ViewModelModule.class)
class AppModule {

    /**
     * Retrofit needs a base URL when it is built. This one is shared by every service below except
     * the two LibraryConfigurationService instances, which use the flavor's configuration base URL
     * instead.
     */
    private static final String DUMMY_URL = "https://api.example";

    @Provides
    @Singleton
    ImageLoader provideImageLoader() {
        // Because the binding is singleton-scoped, the factory is asked once and every consumer
        // receives that same loader.
        return ImageLoaderFactory.getInstance();
    }

    @Provides
    @Singleton
    HttpLoggingInterceptor provideInterceptor() {
        // One instance is added to both clients built in provideOkHttpClient. BASIC writes only
        // the request line and the response code, time and size, so no headers or bodies reach the
        // log.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return interceptor;
    }

    @Provides
    @Singleton
    Gson provideGson() {
        // Every Retrofit converter and ErrorParser share this one Gson, so Joda DateTime values go
        // through DateTimeAdapter in request bodies, responses and error parsing alike.
        return new GsonBuilder()
                .registerTypeAdapter(DateTime.class, new DateTimeAdapter())
                .create();
    }

    /**
     * Builds two clients. A plain one is used only by the token service, and the returned one is
     * shared by every injected Retrofit service. Both use 60-second connect and read timeouts.
     */
    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(HttpLoggingInterceptor interceptor, LibraryCardDao libraryCardDao, Gson gson, Application application) {
        OkHttpClient client;
        // Token requests go through a separate client without the authentication interceptor/authenticator.
        final LibraryConfigurationService authenticationService = new Retrofit.Builder()
                .baseUrl(FlavorEnvironmentConstants.ENV.getConfigurationBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(new OkHttpClient.Builder()
                        .addInterceptor(interceptor)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .build())
                .build().create(LibraryConfigurationService.class);
        // OkHttp calls the authenticator when a response comes back 401, and the authenticator
        // uses authenticationService to do its work. If that service ran on this client, its own
        // calls would pass through AuthenticationInterceptor and TokenAuthenticator again and
        // could recurse. Interceptors run in the order added, so logging sees each request before
        // AuthenticationInterceptor acts on it.
        client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .addInterceptor(new AuthenticationInterceptor(libraryCardDao, authenticationService))
                .authenticator(new TokenAuthenticator(authenticationService, libraryCardDao))
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build();
        return client;
    }

    /**
     * A second client, built the same way, for the second PatronAccountService binding.
     */
    @Provides
    @Singleton
    @Named("okHttpClient2")
    OkHttpClient provideOkHttpClient2(HttpLoggingInterceptor interceptor, LibraryCardDao libraryCardDao, Gson gson, Application application) {
        return provideOkHttpClient(interceptor, libraryCardDao, gson, application);
    }

    @Provides
    @Singleton
    @Named("patronAccountService2")
    PatronAccountService providePatronAccountService2(@Named("okHttpClient2") OkHttpClient client, Gson gson) {
        return providePatronAccountService(client, gson);
    }

    @Provides
    @Singleton
    PatronAccountService providePatronAccountService(OkHttpClient client, Gson gson) {
        // Every service proxy below is built on the single authenticated client, so each call
        // passes through AuthenticationInterceptor and, on a 401, TokenAuthenticator.
        return new Retrofit.Builder()
                .baseUrl(DUMMY_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build()
                .create(PatronAccountService.class);
    }

    @Provides
    @Singleton
    LibraryConfigurationService provideLibraryConfigurationService(OkHttpClient client, Gson gson) {
        // Same base URL as the token service inside provideOkHttpClient, but built on the
        // authenticated client. Calls through this injected instance therefore carry
        // authentication, while the private instance's calls do not.
        return new Retrofit.Builder()
                .baseUrl(FlavorEnvironmentConstants.ENV.getConfigurationBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build()
                .create(LibraryConfigurationService.class);
    }

    @Provides
    @Singleton
    PatronProfileService providePatronProfileService(OkHttpClient client, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(DUMMY_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build()
                .create(PatronProfileService.class);
    }

    @Provides
    @Singleton
    CatalogService provideCatalogService(OkHttpClient client, Gson gson) {
        // Each service interface gets its own Retrofit instance, but all of them share one client,
        // so they also share its connection pool and timeouts.
        return new Retrofit.Builder()
                .baseUrl(DUMMY_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build()
                .create(CatalogService.class);
    }

    @Provides
    @Singleton
    LegacyService provideLegacyService(OkHttpClient client, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(DUMMY_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build()
                .create(LegacyService.class);
    }

    @Provides
    @Singleton
    ShelvesService provideShelvesService(OkHttpClient client, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(DUMMY_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build()
                .create(ShelvesService.class);
    }

    @Provides
    @Singleton
    ILSGatewayService provideILSGatewayService(OkHttpClient client, Gson gson) {
        // Injected into BooksApiRepository alongside CirculationService and LegacyService, so all
        // three must resolve for that repository to be built.
        return new Retrofit.Builder()
                .baseUrl(DUMMY_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build()
                .create(ILSGatewayService.class);
    }

    @Provides
    @Singleton
    CirculationService provideCirculationService(OkHttpClient client, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(DUMMY_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build()
                .create(CirculationService.class);
    }

    @Provides
    @Singleton
    PatronBalanceService providePatronBalanceService(OkHttpClient client, Gson gson) {
        // Only HomeNotificationsApiRepository takes this service among the repositories in this
        // module.
        return new Retrofit.Builder()
                .baseUrl(DUMMY_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build()
                .create(PatronBalanceService.class);
    }

    @Provides
    SharedPreferences provideSharedPreferences(Application application) {
        // Unscoped, so every injection calls getSharedPreferences again. Android returns the same
        // cached instance for a given name within a process, so all callers still share the one
        // "cloudlibrary" file, private to this app.
        return application.getSharedPreferences("cloudlibrary", Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    StringsProvider provideStringsProvider(Application application) {
        // Built from the Application, so the provider holds a context that lives as long as the
        // process rather than any single screen.
        return new AndroidStringsProvider(application);
    }

    @Singleton
    @Provides
    CloudLibraryDb provideDb(Application app) {
        // fallbackToDestructiveMigration makes Room drop and recreate every table when the schema
        // version changes and no matching migration exists. Stored rows are deleted instead of the
        // open failing with an exception.
        return Room
                .databaseBuilder(app, CloudLibraryDb.class, "cloudlibrary.db")
                .fallbackToDestructiveMigration()
                .build();
    }

    @Singleton
    @Provides
    HomeNotificationDao provideHomeNotificationDao(CloudLibraryDb db) {
        // Every DAO provider is singleton-scoped and draws from the one CloudLibraryDb, so all
        // DAOs work against the same database instance.
        return db.homeNotificationDao();
    }

    @Singleton
    @Provides
    FavoriteCategoryDao provideFavoriteCategoryDao(CloudLibraryDb db) {
        return db.favoriteCategoryDao();
    }

    @Singleton
    @Provides
    ScannedBookDao provideScannedBookDao(CloudLibraryDb db) {
        return db.scannedBookDao();
    }

    @Singleton
    @Provides
    RootCategoryDao provideRootCategoryDao(CloudLibraryDb db) {
        return db.rootCategoryDao();
    }

    @Singleton
    @Provides
    AvatarDao provideAvatarDao(CloudLibraryDb db) {
        return db.avatarDao();
    }

    @Singleton
    @Provides
    CurrentBooksDao provideCurrentBooksDao(CloudLibraryDb db) {
        return db.currentBooksDao();
    }

    @Singleton
    @Provides
    LibraryCardDao provideLibraryCardDao(CloudLibraryDb db) {
        // provideOkHttpClient also consumes this DAO, so the database must be buildable before any
        // network service can be created.
        return db.libraryCardsDao();
    }

    @Singleton
    @Provides
    LibraryConfigurationDao provideLibraryConfigurationDao(CloudLibraryDb db) {
        return db.libraryConfigurationDao();
    }

    @Singleton
    @Provides
    LibraryConfigurationBranchDao provideLibraryConfigurationBranchDao(CloudLibraryDb db) {
        return db.libraryConfigurationBranchDao();
    }

    @Singleton
    @Provides
    ServiceEndPointDao provideServiceEndPointDao(CloudLibraryDb db) {
        // Requested twice by provideLibraryCardApiRepository and by most repositories. Singleton
        // scope guarantees they all receive one instance.
        return db.serviceEndPointDao();
    }

    @Singleton
    @Provides
    BasicSearchDao provideBasicSearchDao(CloudLibraryDb db) {
        return db.basicSearchDao();
    }

    @Singleton
    @Provides
    BrowsePreferencesDao provideBrowsePreferencesDao(CloudLibraryDb db) {
        return db.browsePreferencesDao();
    }

    @Singleton
    @Provides
    FeatureDao featureDao(CloudLibraryDb db) {
        return db.featureDao();
    }

    @Singleton
    @Provides
    RecommendationDao recommendationDao(CloudLibraryDb db) {
        return db.recommendationDao();
    }

    @Singleton
    @Provides
    ErrorParser provideErrorParser(Application app, Gson gson) {
        // Passes the application context rather than an Activity, and the shared Gson, so the
        // parser uses the same DateTime adapter as the Retrofit converters.
        return new ErrorParser(app.getApplicationContext(), gson);
    }

    @Named("apiBooksRepo")
    @Provides
    public BooksRepository provideBooksApiRepository(AppExecutors appExecutors, ErrorParser errorParser, PatronAccountService patronAccountService,
                                                     CurrentBooksDao currentBooksDao, ILSGatewayService ilsGatewayService, CirculationService circulationService, LibraryCardDao libraryCardDao,
                                                     LegacyService legacyService, LibraryConfigurationDao libraryConfigurationDao, ServiceEndPointDao serviceEndPointDao,
                                                     RecommendationDao recommendationDao, FeatureDao featureDao, BooksDbRepository booksDbRepository, StringsProvider stringsProvider,
                                                     BookFeedbackService bookFeedbackService, AdobeContentServerService adobeContentServerService,
                                                     FindawayAudioFulfillmentService findawayAudioFulfillmentService, Application application) {
        return new BooksApiRepository(appExecutors, errorParser, patronAccountService, currentBooksDao, ilsGatewayService, circulationService, libraryCardDao,
                legacyService, libraryConfigurationDao, serviceEndPointDao, recommendationDao, featureDao, booksDbRepository, stringsProvider, bookFeedbackService,
                adobeContentServerService, findawayAudioFulfillmentService, application);
    }

    @Named("dbBooksRepo")
    @Provides
    public BooksRepository provideBooksDbRepository(AppExecutors appExecutors, CurrentBooksDao currentBooksDao, ScannedBookDao scannedBookDao, LibraryCardDao libraryCardDao,
                                                    RecommendationDao recommendationDao) {
        return new BooksDbRepository(appExecutors, currentBooksDao, scannedBookDao, libraryCardDao, recommendationDao);
    }

    @Provides
    public CatalogRepository provideCatalogRepository(AppExecutors appExecutors, LibraryCardDao libraryCardDao, ServiceEndPointDao serviceEndPointDao,
                                                      ErrorParser errorParser, LibraryConfigurationDao libraryConfigurationDao, CatalogService catalogService,
                                                      StringsProvider stringsProvider) {
        return new CatalogApiRepository(appExecutors, libraryCardDao, errorParser, serviceEndPointDao, libraryConfigurationDao, catalogService, stringsProvider);
    }

    @Provides
    public ShelvesApiRepository provideShelvesApiRepository(AppExecutors appExecutors, LibraryCardDao libraryCardDao, ServiceEndPointDao serviceEndPointDao,
                                                            ErrorParser errorParser, LibraryConfigurationDao libraryConfigurationDao, ShelvesService shelvesService,
                                                            LegacyService legacyService, ShelvesDbRepository shelvesDbRepository
    ) {
        return new ShelvesApiRepository(appExecutors, libraryCardDao, errorParser, libraryConfigurationDao, serviceEndPointDao, shelvesService, legacyService, shelvesDbRepository);
    }

    @Provides
    public ShelvesDbRepository provideShelvesDbRepository(AppExecutors appExecutors, RootCategoryDao rootCategoryDao, LibraryCardDao libraryCardDao, BrowsePreferencesDao browsePreferencesDao, LibraryConfigurationDao libraryConfigurationDao, LegacyService legacyService, ErrorParser errorParser, FavoriteCategoryDao favoriteCategoryDao) {
        return new ShelvesDbRepository(appExecutors, rootCategoryDao, libraryCardDao, browsePreferencesDao, libraryConfigurationDao, legacyService, errorParser, favoriteCategoryDao);
    }

    @Provides
    public LibraryCardDbRepository provideLibraryCardDbRepository(AppExecutors appExecutors, LibraryCardDao libraryCardDao, FeatureDao featureDao, LibraryConfigurationDao libraryConfigurationDao, LibraryConfigurationBranchDao libraryConfigurationBranchDao, StringsProvider stringsProvider) {
        return new LibraryCardDbRepository(appExecutors, libraryCardDao, featureDao, libraryConfigurationDao, libraryConfigurationBranchDao, stringsProvider);
    }

    @Provides
    public LibraryCardApiRepository provideLibraryCardApiRepository(AppExecutors appExecutors, LibraryConfigurationService libraryConfigurationService, ErrorParser errorParser,
                                                                    LibraryConfigurationDao libraryConfigurationDao, LibraryConfigurationBranchDao libraryConfigurationBranchDao,
                                                                    FeatureDao featureDao, ServiceEndPointDao serviceEndPointDao, PatronProfileService patronProfileService, LegacyService legacyService,
                                                                    LibraryCardDbRepository libraryCardDbRepository, AppVisualsDbRepository appVisualsDbRepository, LibraryCardDao libraryCardDao, ServiceEndPointDao serviceEndPointDao2, StringsProvider stringsProvider) {
        return new LibraryCardApiRepository(appExecutors, libraryConfigurationService, errorParser, libraryConfigurationDao, libraryConfigurationBranchDao, featureDao, serviceEndPointDao, patronProfileService, legacyService, libraryCardDbRepository, appVisualsDbRepository, libraryCardDao, serviceEndPointDao2, stringsProvider);
    }

    @Named("apiHomeNotificationsRepository")
    @Provides
    public HomeNotificationsApiRepository provideHomeNotificationsApiRepository(AppExecutors appExecutors,
                                                                                PatronBalanceService patronBalanceService, ErrorParser errorParser, ServiceEndPointDao serviceEndPointDao) {
        return new HomeNotificationsApiRepository(appExecutors, patronBalanceService, errorParser, serviceEndPointDao);

    }

    @Named("apiReceiptsRepository")
    @Provides
    public ReceiptsRepository provideReceiptsApiRepository(AppExecutors appExecutors,
                                                           ErrorParser errorParser, @Named("patronAccountService2") PatronAccountService patronAccountService, CirculationService circulationService,
                                                           LegacyService legacyService, LibraryConfigurationDao libraryConfigurationDao, LibraryCardDao libraryCardDao, ServiceEndPointDao serviceEndPointDao
    ) {
        return new ReceiptsApiRepository(appExecutors, errorParser, patronAccountService, circulationService, legacyService, libraryConfigurationDao, libraryCardDao, serviceEndPointDao);
    }

    @Named("apiPreferencesRepository")
    @Provides
    public PreferencesRepository providePreferencesApiRepository(AppExecutors appExecutors, ErrorParser errorParser, PatronProfileService patronProfileService, LibraryCardDao libraryCardDao, ServiceEndPointDao serviceEndPointDao) {
        return new PreferencesApiRepository(appExecutors, errorParser, patronProfileService, libraryCardDao, serviceEndPointDao);
    }

    @Provides
    @Singleton
    LocaleManager provideLocaleManager(Application application) {
        return new LocaleManager(application);
    }

    @Singleton
    @Provides
    BookFeedbackService provideBookFeedbackService(OkHttpClient client, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(DUMMY_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build()
                .create(BookFeedbackService.class);
    }

    @Singleton
    @Provides
    AdobeContentServerService provideAdobeContentServerService(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(DUMMY_URL)
                .client(client)
                .build()
                .create(AdobeContentServerService.class);
    }

    @Singleton
    @Provides
    FindawayAudioFulfillmentService provideFindawayAudioFulfillmentService(OkHttpClient client, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(DUMMY_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build()
                .create(FindawayAudioFulfillmentService.class);
    }

    @Singleton
    @Provides
    MobileAppDocService provideMobileApplicationDocumentService(OkHttpClient client, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(DUMMY_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build()
                .create(MobileAppDocService.class);
    }

    @Singleton
    @Provides
    NfcTagDecodeService provideNfcTagDecodeService(OkHttpClient client, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(DUMMY_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build()
                .create(NfcTagDecodeService.class);
    }

    @Singleton
    @Provides
    TrendingBooksService provideTrendingBooksService(OkHttpClient client, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(DUMMY_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build()
                .create(TrendingBooksService.class);
    }
}
