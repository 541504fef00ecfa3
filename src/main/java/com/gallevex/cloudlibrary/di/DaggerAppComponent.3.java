package com.gallevex.cloudlibrary.di;
import android.app.Application;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.AppExecutors_Factory;
import com.gallevex.cloudlibrary.db.dao.FeatureDao;
import com.gallevex.cloudlibrary.repository.avatars.AppVisualsApiRepository;
import com.gallevex.cloudlibrary.repository.avatars.AppVisualsApiRepository_Factory;
import com.gallevex.cloudlibrary.repository.avatars.AppVisualsDbRepository;
import com.gallevex.cloudlibrary.repository.avatars.AppVisualsDbRepository_Factory;
import com.gallevex.cloudlibrary.repository.books.BooksApiRepository;
import com.gallevex.cloudlibrary.repository.books.BooksApiRepository_Factory;
import com.gallevex.cloudlibrary.repository.books.BooksDbRepository;
import com.gallevex.cloudlibrary.repository.books.BooksDbRepository_Factory;
import com.gallevex.cloudlibrary.repository.messages.MessagesApiRepository_Factory;
import com.gallevex.cloudlibrary.repository.notifications.HomeNotificationsApiRepository_Factory;
import com.gallevex.cloudlibrary.repository.notifications.HomeNotificationsDbRepository_Factory;
import com.gallevex.cloudlibrary.repository.trendingBooks.TrendingBooksApiRepository_Factory;
import com.gallevex.cloudlibrary.ui.checkout.barcode.CheckoutViewModel;
import com.gallevex.cloudlibrary.ui.checkout.barcode.CheckoutViewModel_Factory;
import com.gallevex.cloudlibrary.ui.checkout.barcode.security.CheckoutSecurityViewModel;
import com.gallevex.cloudlibrary.ui.checkout.barcode.security.CheckoutSecurityViewModel_Factory;
import com.gallevex.cloudlibrary.ui.home.HomeViewModel;
import com.gallevex.cloudlibrary.ui.home.HomeViewModel_Factory;
import com.gallevex.cloudlibrary.ui.home.deactivate.PendingDeactivationViewModel_Factory;
import com.gallevex.cloudlibrary.ui.libraryCards.LibraryCardsViewModel_Factory;
import com.gallevex.cloudlibrary.ui.main.MainViewModel_Factory;
import com.gallevex.cloudlibrary.ui.myBooks.current.CurrentBooksViewModel;
import com.gallevex.cloudlibrary.ui.myBooks.current.CurrentBooksViewModel_Factory;
import com.gallevex.cloudlibrary.ui.myBooks.holds.HoldsViewModel_Factory;
import com.gallevex.cloudlibrary.ui.myBooks.receipts.ReceiptsViewModel_Factory;
import com.gallevex.cloudlibrary.ui.myBooks.receipts.filter.FilterReceiptsViewModel;
import com.gallevex.cloudlibrary.ui.myBooks.receipts.filter.FilterReceiptsViewModel_Factory;
import com.gallevex.cloudlibrary.ui.myBooks.saved.SavedViewModel_Factory;
import com.gallevex.cloudlibrary.ui.scanner.ScanBarcodeViewModel_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Application-level component. It holds one provider per binding and one builder provider per
 * activity or service that takes injection. Objects behind DoubleCheck are single per instance of
 * this class, not per process: a second component would hold its own database, HTTP clients and
 * repositories.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<ActivityModule_ContributeAboutActivity.AboutActivitySubcomponent.Builder> aboutActivitySubcomponentBuilderProvider;
    private Provider<ActivityModule_ContributeAddLibraryCardActivity.AddLibraryCardActivitySubcomponent.Builder> addLibraryCardActivitySubcomponentBuilderProvider;
    private Provider<ActivityModule_ContributeAdvancedSearchActivity.AdvancedSearchActivitySubcomponent.Builder> advancedSearchActivitySubcomponentBuilderProvider;
    private Provider<ActivityModule_ContributeAllDoneActivity.AllDoneActivitySubcomponent.Builder> allDoneActivitySubcomponentBuilderProvider;
    private Provider<ActivityModule_ContributeAnonymousUsageStatsActivity.AnonymousUsageStatsActivitySubcomponent.Builder> anonymousUsageStatsActivitySubcomponentBuilderProvider;
    private Provider<AppExecutors> appExecutorsProvider;
    private Provider<AppVisualsApiRepository> appVisualsApiRepositoryProvider;
    private Provider<AppVisualsDbRepository> appVisualsDbRepositoryProvider;
    private Provider<Application> applicationProvider;
    private Provider<ServiceModule_ContributeAudioMediaBrowserService.AudioMediaBrowserServiceSubcomponent.Builder> audioMediaBrowserServiceSubcomponentBuilderProvider;
    private Provider<ActivityModule_ContributeAudioPlayerActivity.AudioPlayerActivitySubcomponent.Builder> audioPlayerActivitySubcomponentBuilderProvider;
    private Provider<ActivityModule_ContributeBasicSearchActivity.BasicSearchActivitySubcomponent.Builder> basicSearchActivitySubcomponentBuilderProvider;
    private Provider<ActivityModule_ContributeBookDetailActivity.BookDetailActivitySubcomponent.Builder> bookDetailActivitySubcomponentBuilderProvider;
    private Provider<ActivityModule_ContributeBookFeedbackActivity.BookFeedbackActivitySubcomponent.Builder> bookFeedbackActivitySubcomponentBuilderProvider;
    private Provider<ActivityModule_ContributeBookResultsActivity.BookResultsActivitySubcomponent.Builder> bookResultsActivitySubcomponentBuilderProvider;
    private Provider<ActivityModule_ContributeBookResultsKidsModeActivity.BookResultsKidsModeActivitySubcomponent.Builder> bookResultsKidsModeActivitySubcomponentBuilderProvider;
    private Provider<BooksApiRepository> booksApiRepositoryProvider;
    private Provider<BooksDbRepository> booksDbRepositoryProvider;
    private Provider<ActivityModule_ContributeBrowseFavoritePreferencesActivity.BrowseFavoritePreferencesActivitySubcomponent.Builder> browseFavoritePreferencesActivitySubcomponentBuilderProvider;
    private Provider<ActivityModule_ContributeCellularDataUsageActivity.CellularDataUsageActivitySubcomponent.Builder> cellularDataUsageActivitySubcomponentBuilderProvider;
    private Provider<ActivityModule_ContributeSecurityConfirmationActivity.CheckoutSecurityConfirmationActivitySubcomponent.Builder> checkoutSecurityConfirmationActivitySubcomponentBuilderProvider;
    private Provider<CheckoutSecurityViewModel> checkoutSecurityViewModelProvider;
    private Provider<CheckoutViewModel> checkoutViewModelProvider;
    private Provider<ActivityModule_ContributeCropImageActivity.CropImageActivitySubcomponent.Builder> cropImageActivitySubcomponentBuilderProvider;
    private Provider<CurrentBooksViewModel> currentBooksViewModelProvider;
    private Provider<ActivityModule_ContributeEditCardActivity.EditCardActivitySubcomponent.Builder> editCardActivitySubcomponentBuilderProvider;
    private Provider<FeatureDao> featureDaoProvider;
    private Provider<ActivityModule_ContributeFilterBookResultsActivity.FilterBookResultsActivitySubcomponent.Builder> filterBookResultsActivitySubcomponentBuilderProvider;
    private Provider<ActivityModule_ContributeFilterBooksActivity.FilterBooksActivitySubcomponent.Builder> filterBooksActivitySubcomponentBuilderProvider;
    private Provider<ActivityModule_ContributeFilterByCategoryActivity.FilterByCategoryActivitySubcomponent.Builder> filterByCategoryActivitySubcomponentBuilderProvider;
    private Provider<ActivityModule_ContributeFilterReceiptsActivity.FilterReceiptsActivitySubcomponent.Builder> filterReceiptsActivitySubcomponentBuilderProvider;
    private Provider<FilterReceiptsViewModel> filterReceiptsViewModelProvider;
    private Provider<ActivityModule_ContributeHelpAndSupportActivity.HelpAndSupportActivitySubcomponent.Builder> helpAndSupportActivitySubcomponentBuilderProvider;
    private Provider<HomeViewModel> homeViewModelProvider;

    /**
     * This method wires the provider graph and nothing else. Each factory keeps the providers it
     * is handed at the moment create runs, so every provider must be assigned before the first
     * line that passes it on. Passing a field that is still unset hands over null, and the failure
     * only surfaces when that dependency is first requested. No object is built here. A
     * DoubleCheck provider builds its object on the first get() and returns that same object for
     * the life of this component. A bare factory builds a new object on every get().
     */
    private void initialize(final AppModule appModule, final Application application) {
        // Each get() returns a new builder, so every injection starts from an empty subcomponent
        // builder instead of reusing state from an earlier one. The same holds for every builder
        // provider below.
        mainActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder get() {
                return new MainActivitySubcomponentBuilder();
            }
        };
        checkoutSecurityConfirmationActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeSecurityConfirmationActivity.CheckoutSecurityConfirmationActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeSecurityConfirmationActivity.CheckoutSecurityConfirmationActivitySubcomponent.Builder get() {
                return new CheckoutSecurityConfirmationActivitySubcomponentBuilder();
            }
        };
        scanBarcodeActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeScanBarcodeActivity.ScanBarcodeActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeScanBarcodeActivity.ScanBarcodeActivitySubcomponent.Builder get() {
                return new ScanBarcodeActivitySubcomponentBuilder();
            }
        };
        viewLibraryCardsActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeViewLibraryCardsActivity.ViewLibraryCardsActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeViewLibraryCardsActivity.ViewLibraryCardsActivitySubcomponent.Builder get() {
                return new ViewLibraryCardsActivitySubcomponentBuilder();
            }
        };
        pendingDeactivationActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributePendingDeactivationActivity.PendingDeactivationActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributePendingDeactivationActivity.PendingDeactivationActivitySubcomponent.Builder get() {
                return new PendingDeactivationActivitySubcomponentBuilder();
            }
        };
        filterReceiptsActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeFilterReceiptsActivity.FilterReceiptsActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeFilterReceiptsActivity.FilterReceiptsActivitySubcomponent.Builder get() {
                return new FilterReceiptsActivitySubcomponentBuilder();
            }
        };
        filterBooksActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeFilterBooksActivity.FilterBooksActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeFilterBooksActivity.FilterBooksActivitySubcomponent.Builder get() {
                return new FilterBooksActivitySubcomponentBuilder();
            }
        };
        filterBookResultsActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeFilterBookResultsActivity.FilterBookResultsActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeFilterBookResultsActivity.FilterBookResultsActivitySubcomponent.Builder get() {
                return new FilterBookResultsActivitySubcomponentBuilder();
            }
        };
        myBookBagActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeMyBookBagActivity.MyBookBagActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeMyBookBagActivity.MyBookBagActivitySubcomponent.Builder get() {
                return new MyBookBagActivitySubcomponentBuilder();
            }
        };
        allDoneActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeAllDoneActivity.AllDoneActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeAllDoneActivity.AllDoneActivitySubcomponent.Builder get() {
                return new AllDoneActivitySubcomponentBuilder();
            }
        };
        selectActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeSelectActivity.SelectActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeSelectActivity.SelectActivitySubcomponent.Builder get() {
                return new SelectActivitySubcomponentBuilder();
            }
        };
        addLibraryCardActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeAddLibraryCardActivity.AddLibraryCardActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeAddLibraryCardActivity.AddLibraryCardActivitySubcomponent.Builder get() {
                return new AddLibraryCardActivitySubcomponentBuilder();
            }
        };
        lockCardActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeLockCardActivity.LockCardActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeLockCardActivity.LockCardActivitySubcomponent.Builder get() {
                return new LockCardActivitySubcomponentBuilder();
            }
        };
        unlockCardActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeUnlockCardActivity.UnlockCardActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeUnlockCardActivity.UnlockCardActivitySubcomponent.Builder get() {
                return new UnlockCardActivitySubcomponentBuilder();
            }
        };
        editCardActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeEditCardActivity.EditCardActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeEditCardActivity.EditCardActivitySubcomponent.Builder get() {
                return new EditCardActivitySubcomponentBuilder();
            }
        };
        aboutActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeAboutActivity.AboutActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeAboutActivity.AboutActivitySubcomponent.Builder get() {
                return new AboutActivitySubcomponentBuilder();
            }
        };
        helpAndSupportActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeHelpAndSupportActivity.HelpAndSupportActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeHelpAndSupportActivity.HelpAndSupportActivitySubcomponent.Builder get() {
                return new HelpAndSupportActivitySubcomponentBuilder();
            }
        };
        anonymousUsageStatsActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeAnonymousUsageStatsActivity.AnonymousUsageStatsActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeAnonymousUsageStatsActivity.AnonymousUsageStatsActivitySubcomponent.Builder get() {
                return new AnonymousUsageStatsActivitySubcomponentBuilder();
            }
        };
        readerEBookSettingsActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeReaderEBookSettingsActivity.ReaderEBookSettingsActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeReaderEBookSettingsActivity.ReaderEBookSettingsActivitySubcomponent.Builder get() {
                return new ReaderEBookSettingsActivitySubcomponentBuilder();
            }
        };
        libraryDetailsActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeLibraryDetailsActivity.LibraryDetailsActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeLibraryDetailsActivity.LibraryDetailsActivitySubcomponent.Builder get() {
                return new LibraryDetailsActivitySubcomponentBuilder();
            }
        };
        privacyActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributePrivacyActivity.PrivacyActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributePrivacyActivity.PrivacyActivitySubcomponent.Builder get() {
                return new PrivacyActivitySubcomponentBuilder();
            }
        };
        splashActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder get() {
                return new SplashActivitySubcomponentBuilder();
            }
        };
        notificationsActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeNotificationsActivity.NotificationsActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeNotificationsActivity.NotificationsActivitySubcomponent.Builder get() {
                return new NotificationsActivitySubcomponentBuilder();
            }
        };
        cropImageActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeCropImageActivity.CropImageActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeCropImageActivity.CropImageActivitySubcomponent.Builder get() {
                return new CropImageActivitySubcomponentBuilder();
            }
        };
        bookDetailActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeBookDetailActivity.BookDetailActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeBookDetailActivity.BookDetailActivitySubcomponent.Builder get() {
                return new BookDetailActivitySubcomponentBuilder();
            }
        };
        cellularDataUsageActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeCellularDataUsageActivity.CellularDataUsageActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeCellularDataUsageActivity.CellularDataUsageActivitySubcomponent.Builder get() {
                return new CellularDataUsageActivitySubcomponentBuilder();
            }
        };
        basicSearchActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeBasicSearchActivity.BasicSearchActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeBasicSearchActivity.BasicSearchActivitySubcomponent.Builder get() {
                return new BasicSearchActivitySubcomponentBuilder();
            }
        };
        advancedSearchActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeAdvancedSearchActivity.AdvancedSearchActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeAdvancedSearchActivity.AdvancedSearchActivitySubcomponent.Builder get() {
                return new AdvancedSearchActivitySubcomponentBuilder();
            }
        };
        bookResultsActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeBookResultsActivity.BookResultsActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeBookResultsActivity.BookResultsActivitySubcomponent.Builder get() {
                return new BookResultsActivitySubcomponentBuilder();
            }
        };
        bookResultsKidsModeActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeBookResultsKidsModeActivity.BookResultsKidsModeActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeBookResultsKidsModeActivity.BookResultsKidsModeActivitySubcomponent.Builder get() {
                return new BookResultsKidsModeActivitySubcomponentBuilder();
            }
        };
        browseFavoritePreferencesActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeBrowseFavoritePreferencesActivity.BrowseFavoritePreferencesActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeBrowseFavoritePreferencesActivity.BrowseFavoritePreferencesActivitySubcomponent.Builder get() {
                return new BrowseFavoritePreferencesActivitySubcomponentBuilder();
            }
        };
        filterByCategoryActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeFilterByCategoryActivity.FilterByCategoryActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeFilterByCategoryActivity.FilterByCategoryActivitySubcomponent.Builder get() {
                return new FilterByCategoryActivitySubcomponentBuilder();
            }
        };
        privacyTermsAndConditionsActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributePrivacyTermsAndConditionsActivity.PrivacyTermsAndConditionsActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributePrivacyTermsAndConditionsActivity.PrivacyTermsAndConditionsActivitySubcomponent.Builder get() {
                return new PrivacyTermsAndConditionsActivitySubcomponentBuilder();
            }
        };
        recommendationsActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeRecommendationsActivity.RecommendationsActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeRecommendationsActivity.RecommendationsActivitySubcomponent.Builder get() {
                return new RecommendationsActivitySubcomponentBuilder();
            }
        };
        messagesActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeMessagesActivity.MessagesActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeMessagesActivity.MessagesActivitySubcomponent.Builder get() {
                return new MessagesActivitySubcomponentBuilder();
            }
        };
        bookFeedbackActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeBookFeedbackActivity.BookFeedbackActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeBookFeedbackActivity.BookFeedbackActivitySubcomponent.Builder get() {
                return new BookFeedbackActivitySubcomponentBuilder();
            }
        };
        audioPlayerActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeAudioPlayerActivity.AudioPlayerActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeAudioPlayerActivity.AudioPlayerActivitySubcomponent.Builder get() {
                return new AudioPlayerActivitySubcomponentBuilder();
            }
        };
        libraryEventsActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeLibraryEventsActivity.LibraryEventsActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeLibraryEventsActivity.LibraryEventsActivitySubcomponent.Builder get() {
                return new LibraryEventsActivitySubcomponentBuilder();
            }
        };
        trendingBooksActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeTrendingBooksActivity.TrendingBooksActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeTrendingBooksActivity.TrendingBooksActivitySubcomponent.Builder get() {
                return new TrendingBooksActivitySubcomponentBuilder();
            }
        };
        passcodeActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributePasscodeActivity.PasscodeActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributePasscodeActivity.PasscodeActivitySubcomponent.Builder get() {
                return new PasscodeActivitySubcomponentBuilder();
            }
        };
        // This is the one service binding. Like the activity builders, it returns a new builder on
        // every get().
        audioMediaBrowserServiceSubcomponentBuilderProvider = new Provider<ServiceModule_ContributeAudioMediaBrowserService.AudioMediaBrowserServiceSubcomponent.Builder>() {
            @Override
            public ServiceModule_ContributeAudioMediaBrowserService.AudioMediaBrowserServiceSubcomponent.Builder get() {
                return new AudioMediaBrowserServiceSubcomponentBuilder();
            }
        };
        // The executors are created once and shared by every repository that takes them.
        appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
        // This provider returns the application passed in, the same object on every get(). It
        // never creates one.
        applicationProvider = InstanceFactory.create(application);
        // The local and the field name the same cached provider. The error parser, both HTTP
        // clients and every service share one Gson object.
        Provider gsonProvider = provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(appModule));
        provideErrorParserProvider = DoubleCheck.provider(AppModule_ProvideErrorParserFactory.create(appModule,
                applicationProvider, gsonProvider));
        provideInterceptorProvider = DoubleCheck.provider(AppModule_ProvideInterceptorFactory.create(appModule));
        // The nested assignments set provideDbProvider before the card DAO factory receives it.
        // Every DAO factory below reads provideDbProvider when its create runs, so this line must
        // stay ahead of all of them. Because of DoubleCheck, the database is built at most once
        // per component, on the first get() of any DAO.
        Provider libraryCardDaoProvider = provideLibraryCardDaoProvider = DoubleCheck.provider(AppModule_ProvideLibraryCardDaoFactory.create(appModule,
                provideDbProvider = DoubleCheck.provider(AppModule_ProvideDbFactory.create(appModule,
                applicationProvider))));
        // provideOkHttpClientProvider is assigned here as a side effect of the call. Every service
        // factory below reads that field, so none of those lines may move above this one. The
        // client takes the card DAO, so it shares the single database with the DAOs.
        providePatronAccountServiceProvider = DoubleCheck.provider(AppModule_ProvidePatronAccountServiceFactory.create(appModule,
                provideOkHttpClientProvider = DoubleCheck.provider(AppModule_ProvideOkHttpClientFactory.create(appModule,
                provideInterceptorProvider, libraryCardDaoProvider, provideGsonProvider, applicationProvider)), provideGsonProvider));
        // Each DAO is cached on its own, so every get() of a given DAO returns the same object.
        // All of them are bound to the single database from provideDbProvider.
        provideCurrentBooksDaoProvider = DoubleCheck.provider(AppModule_ProvideCurrentBooksDaoFactory.create(appModule,
                provideDbProvider));
        provideILSGatewayServiceProvider = DoubleCheck.provider(AppModule_ProvideILSGatewayServiceFactory.create(appModule,
                provideOkHttpClientProvider, provideGsonProvider));
        provideCirculationServiceProvider = DoubleCheck.provider(AppModule_ProvideCirculationServiceFactory.create(appModule,
                provideOkHttpClientProvider, provideGsonProvider));
        provideLegacyServiceProvider = DoubleCheck.provider(AppModule_ProvideLegacyServiceFactory.create(appModule,
                provideOkHttpClientProvider, provideGsonProvider));
        provideLibraryConfigurationDaoProvider = DoubleCheck.provider(AppModule_ProvideLibraryConfigurationDaoFactory.create(appModule,
                provideDbProvider));
        provideServiceEndPointDaoProvider = DoubleCheck.provider(AppModule_ProvideServiceEndPointDaoFactory.create(appModule,
                provideDbProvider));
        recommendationDaoProvider = DoubleCheck.provider(AppModule_RecommendationDaoFactory.create(appModule,
                provideDbProvider));
        featureDaoProvider = DoubleCheck.provider(AppModule_FeatureDaoFactory.create(appModule, provideDbProvider));
        Provider scannedBookDaoProvider = provideScannedBookDaoProvider = DoubleCheck.provider(AppModule_ProvideScannedBookDaoFactory.create(appModule,
                provideDbProvider));
        // Most view models receive this cached books database repository. It takes the
        // current-books, scanned-book, card and recommendation DAOs, so it must come after all
        // four.
        booksDbRepositoryProvider = DoubleCheck.provider(BooksDbRepository_Factory.create(appExecutorsProvider,
                provideCurrentBooksDaoProvider, scannedBookDaoProvider, libraryCardDaoProvider, recommendationDaoProvider));
        provideStringsProvider = DoubleCheck.provider(AppModule_ProvideStringsProviderFactory.create(appModule,
                applicationProvider));
        provideBookFeedbackServiceProvider = DoubleCheck.provider(AppModule_ProvideBookFeedbackServiceFactory.create(appModule,
                provideOkHttpClientProvider, provideGsonProvider));
        provideAdobeContentServerServiceProvider = DoubleCheck.provider(AppModule_ProvideAdobeContentServerServiceFactory.create(appModule,
                provideOkHttpClientProvider));
        // Declared on its own so the provider can be assigned to the field and the local in one
        // statement on the next line.
        Provider findawayAudioFulfillmentServiceProvider;
        // The field and the local hold the same cached provider. The singleton books API
        // repository reads the local, and the module-built one at the scan-barcode line reads the
        // field, so both get one Findaway service object.
        provideFindawayAudioFulfillmentServiceProvider = findawayAudioFulfillmentServiceProvider = DoubleCheck.provider(AppModule_ProvideFindawayAudioFulfillmentServiceFactory.create(appModule,
                provideOkHttpClientProvider, provideGsonProvider));
        // The factory matches its eighteen inputs by position. Some of the arguments are raw
        // Provider locals, so swapping two of them can still compile and inject the wrong
        // dependency. This line must come after every provider it lists, including
        // booksDbRepositoryProvider and the Findaway service local.
        booksApiRepositoryProvider = DoubleCheck.provider(BooksApiRepository_Factory.create(appExecutorsProvider,
                provideErrorParserProvider, providePatronAccountServiceProvider, provideCurrentBooksDaoProvider,
                provideILSGatewayServiceProvider, provideCirculationServiceProvider, provideLibraryCardDaoProvider,
                provideLegacyServiceProvider, provideLibraryConfigurationDaoProvider, provideServiceEndPointDaoProvider,
                recommendationDaoProvider, featureDaoProvider, booksDbRepositoryProvider, provideStringsProvider,
                provideBookFeedbackServiceProvider, provideAdobeContentServerServiceProvider, findawayAudioFulfillmentServiceProvider,
                applicationProvider));
        provideLibraryConfigurationServiceProvider = DoubleCheck.provider(AppModule_ProvideLibraryConfigurationServiceFactory.create(appModule,
                provideOkHttpClientProvider, provideGsonProvider));
        provideLibraryConfigurationBranchDaoProvider = DoubleCheck.provider(AppModule_ProvideLibraryConfigurationBranchDaoFactory.create(appModule,
                provideDbProvider));
        providePatronProfileServiceProvider = DoubleCheck.provider(AppModule_ProvidePatronProfileServiceFactory.create(appModule,
                provideOkHttpClientProvider, provideGsonProvider));
        Provider avatarDaoProvider = provideAvatarDaoProvider = DoubleCheck.provider(AppModule_ProvideAvatarDaoFactory.create(appModule,
                provideDbProvider));
        appVisualsDbRepositoryProvider = DoubleCheck.provider(AppVisualsDbRepository_Factory.create(appExecutorsProvider,
                avatarDaoProvider));
        provideMobileApplicationDocumentServiceProvider = DoubleCheck.provider(AppModule_ProvideMobileApplicationDocumentServiceFactory.create(appModule,
                provideOkHttpClientProvider, provideGsonProvider));
        // This cast only works because the provider is the bare factory that create returns. If it
        // were wrapped in DoubleCheck.provider, the cast would throw ClassCastException while the
        // component is being set up. Because the factory is unscoped, every get() asks the module
        // for a new library-card database repository.
        AppModule_ProvideLibraryCardDbRepositoryFactory libraryCardDbRepositoryFactory = (AppModule_ProvideLibraryCardDbRepositoryFactory) (provideLibraryCardDbRepositoryProvider = AppModule_ProvideLibraryCardDbRepositoryFactory.create(appModule,
                appExecutorsProvider, provideLibraryCardDaoProvider, featureDaoProvider,
                provideLibraryConfigurationDaoProvider, provideLibraryConfigurationBranchDaoProvider,
                provideStringsProvider));
        // Not wrapped in DoubleCheck, so each get() builds a new library-card API repository. It
        // receives the library-card database repository through the cast local and also takes the
        // card DAO directly.
        provideLibraryCardApiRepositoryProvider = AppModule_ProvideLibraryCardApiRepositoryFactory.create(appModule,
                appExecutorsProvider, provideLibraryConfigurationServiceProvider, provideErrorParserProvider,
                provideLibraryConfigurationDaoProvider, provideLibraryConfigurationBranchDaoProvider,
                featureDaoProvider, provideServiceEndPointDaoProvider, providePatronProfileServiceProvider,
                provideLegacyServiceProvider, libraryCardDbRepositoryFactory, appVisualsDbRepositoryProvider, provideLibraryCardDaoProvider,
                provideStringsProvider);
        // mainViewModelProvider receives this alias, which is the same cached provider as
        // appVisualsApiRepositoryProvider.
        Provider appVisualsApiProvider = appVisualsApiRepositoryProvider = DoubleCheck.provider(AppVisualsApiRepository_Factory.create(appExecutorsProvider,
                provideLibraryConfigurationServiceProvider, provideErrorParserProvider));
        // View model factories are bare, so every get() builds a new view model. The view model
        // holds whatever its repository providers return at that moment: cached singletons for the
        // DoubleCheck ones, new objects for the rest.
        mainViewModelProvider = MainViewModel_Factory.create(applicationProvider,
                provideLibraryCardDbRepositoryProvider, provideLibraryCardApiRepositoryProvider,
                appVisualsDbRepositoryProvider, appVisualsApiProvider, booksApiRepositoryProvider, booksDbRepositoryProvider);
        Provider homeNotificationDaoProvider = provideHomeNotificationDaoProvider = DoubleCheck.provider(AppModule_ProvideHomeNotificationDaoFactory.create(appModule,
                provideDbProvider));
        homeNotificationsDbRepositoryProvider = DoubleCheck.provider(HomeNotificationsDbRepository_Factory.create(appExecutorsProvider,
                homeNotificationDaoProvider, provideStringsProvider));
        // This is a second books database repository, separate from booksDbRepositoryProvider. It
        // comes from the module and is not wrapped in DoubleCheck, so every get() builds a new
        // instance over the same DAOs. Only the checkout and scan-barcode view models receive this
        // one. The cast has the same constraint as the library-card repository cast above.
        AppModule_ProvideBooksDbRepositoryFactory booksDbRepositoryFactory = (AppModule_ProvideBooksDbRepositoryFactory) (provideBooksDbRepositoryProvider = AppModule_ProvideBooksDbRepositoryFactory.create(appModule,
                appExecutorsProvider, provideCurrentBooksDaoProvider, provideScannedBookDaoProvider,
                provideLibraryCardDaoProvider, recommendationDaoProvider));
        // Checkout gets the module-built books database repository together with the cached books
        // API repository and error parser.
        checkoutViewModelProvider = CheckoutViewModel_Factory.create(homeNotificationsDbRepositoryProvider, booksDbRepositoryFactory,
                provideLibraryCardDbRepositoryProvider, booksApiRepositoryProvider, provideErrorParserProvider,
                provideStringsProvider);
        checkoutSecurityViewModelProvider = CheckoutSecurityViewModel_Factory.create(provideLibraryCardDbRepositoryProvider);
        // The field is assigned inside the argument list, so it is set before
        // currentBooksViewModelProvider and holdsViewModelProvider read it below. Moving either of
        // those lines above this one would hand them null. This module-built books API repository
        // is unscoped and yields a new instance per get(), while the main, checkout, receipts,
        // saved, home and pending-deactivation view models get the cached
        // booksApiRepositoryProvider.
        scanBarcodeViewModelProvider = ScanBarcodeViewModel_Factory.create(provideBooksApiRepositoryProvider = AppModule_ProvideBooksApiRepositoryFactory.create(appModule,
                appExecutorsProvider, provideErrorParserProvider, providePatronAccountServiceProvider,
                provideCurrentBooksDaoProvider, provideILSGatewayServiceProvider, provideCirculationServiceProvider,
                provideLibraryCardDaoProvider, provideLegacyServiceProvider, provideLibraryConfigurationDaoProvider,
                provideServiceEndPointDaoProvider, recommendationDaoProvider, featureDaoProvider,
                booksDbRepositoryProvider, provideStringsProvider, provideBookFeedbackServiceProvider,
                provideAdobeContentServerServiceProvider, provideFindawayAudioFulfillmentServiceProvider,
                applicationProvider), provideBooksDbRepositoryProvider, provideLibraryCardDbRepositoryProvider);
        // This second HTTP client is built from the same interceptor, card DAO, Gson and
        // application inputs as the first one, but it is cached on its own. The two services
        // therefore never share one client object. Only the second patron account service uses
        // this client, and through that service the receipts API repository.
        Provider patronAccountService2Provider = providePatronAccountService2Provider = DoubleCheck.provider(AppModule_ProvidePatronAccountService2Factory.create(appModule,
                provideOkHttpClient2Provider = DoubleCheck.provider(AppModule_ProvideOkHttpClient2Factory.create(appModule,
                provideInterceptorProvider, provideLibraryCardDaoProvider, provideGsonProvider, applicationProvider)),
                provideGsonProvider));
        provideReceiptsApiRepositoryProvider = AppModule_ProvideReceiptsApiRepositoryFactory.create(appModule,
                appExecutorsProvider, provideErrorParserProvider, patronAccountService2Provider, provideCirculationServiceProvider,
                provideLegacyServiceProvider, provideLibraryConfigurationDaoProvider, provideLibraryCardDaoProvider,
                provideServiceEndPointDaoProvider);
        // The shared preferences provider is not cached, so each get() asks the module again. The
        // cast only works while the provider stays unwrapped, as with the other casts in this
        // method.
        AppModule_ProvideSharedPreferencesFactory sharedPreferencesFactory = (AppModule_ProvideSharedPreferencesFactory) (provideSharedPreferencesProvider = AppModule_ProvideSharedPreferencesFactory.create(appModule,
                applicationProvider));
        // This view model gets the preferences factory through the cast local. The saved and
        // library-cards view models get the same provider through the field.
        receiptsViewModelProvider = ReceiptsViewModel_Factory.create(applicationProvider,
                provideReceiptsApiRepositoryProvider, provideLibraryCardDbRepositoryProvider, booksDbRepositoryProvider,
                booksApiRepositoryProvider, provideErrorParserProvider, sharedPreferencesFactory);
        currentBooksViewModelProvider = CurrentBooksViewModel_Factory.create(applicationProvider,
                provideBooksApiRepositoryProvider, provideLibraryCardDbRepositoryProvider, provideErrorParserProvider,
                booksDbRepositoryProvider);
        holdsViewModelProvider = HoldsViewModel_Factory.create(applicationProvider, provideBooksApiRepositoryProvider,
                booksDbRepositoryProvider, provideLibraryCardDbRepositoryProvider, provideErrorParserProvider);
        savedViewModelProvider = SavedViewModel_Factory.create(applicationProvider, booksApiRepositoryProvider,
                booksDbRepositoryProvider, provideLibraryCardDbRepositoryProvider, provideErrorParserProvider,
                provideStringsProvider, provideSharedPreferencesProvider);
        Provider trendingBooksServiceProvider = provideTrendingBooksServiceProvider = DoubleCheck.provider(AppModule_ProvideTrendingBooksServiceFactory.create(appModule,
                provideOkHttpClientProvider, provideGsonProvider));
        // Not cached: each get() builds a new trending-books API repository over the shared
        // service and DAOs.
        trendingBooksApiRepositoryProvider = TrendingBooksApiRepository_Factory.create(appExecutorsProvider, trendingBooksServiceProvider,
                provideLibraryCardDaoProvider, provideServiceEndPointDaoProvider);
        Provider patronBalanceServiceProvider = providePatronBalanceServiceProvider = DoubleCheck.provider(AppModule_ProvidePatronBalanceServiceFactory.create(appModule,
                provideOkHttpClientProvider, provideGsonProvider));
        homeNotificationsApiRepositoryProvider = DoubleCheck.provider(HomeNotificationsApiRepository_Factory.create(appExecutorsProvider,
                patronBalanceServiceProvider, provideErrorParserProvider, provideLibraryCardDaoProvider, provideServiceEndPointDaoProvider));
        // Not cached: each get() builds a new messages API repository. The cast requires the
        // factory to stay unwrapped. The home view model is the only consumer shown here.
        MessagesApiRepository_Factory messagesApiRepositoryFactory = (MessagesApiRepository_Factory) (messagesApiRepositoryProvider = MessagesApiRepository_Factory.create(appExecutorsProvider,
                provideErrorParserProvider, provideLibraryCardDaoProvider, provideLibraryConfigurationDaoProvider,
                provideLegacyServiceProvider, provideServiceEndPointDaoProvider, provideStringsProvider));
        // Home gets the cached books and notification repositories. It also gets the unscoped
        // library-card, trending-books and messages repositories, which are rebuilt on every
        // get().
        homeViewModelProvider = HomeViewModel_Factory.create(homeNotificationsDbRepositoryProvider,
                booksDbRepositoryProvider, booksApiRepositoryProvider, trendingBooksApiRepositoryProvider,
                provideLibraryCardDbRepositoryProvider, provideLibraryCardApiRepositoryProvider,
                homeNotificationsApiRepositoryProvider, messagesApiRepositoryFactory, provideStringsProvider);
        pendingDeactivationViewModelProvider = PendingDeactivationViewModel_Factory.create(booksApiRepositoryProvider,
                provideLibraryCardDbRepositoryProvider, homeNotificationsDbRepositoryProvider);
        // The locale manager is cached, so the library-cards view model shares one instance with
        // any other consumer.
        Provider localeManagerProvider = provideLocaleManagerProvider = DoubleCheck.provider(AppModule_ProvideLocaleManagerFactory.create(appModule,
                applicationProvider));
        libraryCardsViewModelProvider = LibraryCardsViewModel_Factory.create(applicationProvider,
                provideLibraryCardDbRepositoryProvider, provideLibraryCardApiRepositoryProvider,
                appVisualsDbRepositoryProvider, homeNotificationsDbRepositoryProvider, provideSharedPreferencesProvider,
                localeManagerProvider);
        filterReceiptsViewModelProvider = FilterReceiptsViewModel_Factory.create(provideLibraryCardDbRepositoryProvider);
    }

}
