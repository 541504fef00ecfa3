package com.gallevex.cloudlibrary.di;


import android.app.Application;
import androidx.lifecycle.ViewModel;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.api.CatalogService;
import com.gallevex.cloudlibrary.db.CloudLibraryDb;
import com.gallevex.cloudlibrary.db.dao.BasicSearchDao;
import com.gallevex.cloudlibrary.db.dao.BrowsePreferencesDao;
import com.gallevex.cloudlibrary.db.dao.FavoriteCategoryDao;
import com.gallevex.cloudlibrary.repository.avatars.AppVisualsApiRepository;
import com.gallevex.cloudlibrary.repository.avatars.AppVisualsDbRepository;
import com.gallevex.cloudlibrary.repository.books.BooksApiRepository;
import com.gallevex.cloudlibrary.repository.books.BooksDbRepository;
import com.gallevex.cloudlibrary.repository.books.BooksRepository;
import com.gallevex.cloudlibrary.repository.catalog.CatalogApiRepository;
import com.gallevex.cloudlibrary.repository.catalog.CatalogApiRepository_Factory;
import com.gallevex.cloudlibrary.repository.catalog.CatalogDbRepository;
import com.gallevex.cloudlibrary.repository.catalog.CatalogDbRepository_Factory;
import com.gallevex.cloudlibrary.repository.eula.EulaApiRepository;
import com.gallevex.cloudlibrary.repository.eula.EulaApiRepository_Factory;
import com.gallevex.cloudlibrary.repository.events.LibraryEventsApiRepository;
import com.gallevex.cloudlibrary.repository.events.LibraryEventsApiRepository_Factory;
import com.gallevex.cloudlibrary.repository.messages.MessagesApiRepository;
import com.gallevex.cloudlibrary.repository.nfc.NfcApiRepository;
import com.gallevex.cloudlibrary.repository.nfc.NfcApiRepository_Factory;
import com.gallevex.cloudlibrary.repository.notifications.HomeNotificationsDbRepository;
import com.gallevex.cloudlibrary.ui.account.AccountViewModel;
import com.gallevex.cloudlibrary.ui.account.AccountViewModel_Factory;
import com.gallevex.cloudlibrary.ui.account.about.AboutViewModel;
import com.gallevex.cloudlibrary.ui.account.about.AboutViewModel_Factory;
import com.gallevex.cloudlibrary.ui.account.anonUsageStats.AnonymousUsageStatsViewModel;
import com.gallevex.cloudlibrary.ui.account.anonUsageStats.AnonymousUsageStatsViewModel_Factory;
import com.gallevex.cloudlibrary.ui.account.cellDataUsage.CellularDataUsageViewModel;
import com.gallevex.cloudlibrary.ui.account.cellDataUsage.CellularDataUsageViewModel_Factory;
import com.gallevex.cloudlibrary.ui.account.helpSupport.HelpAndSupportViewModel;
import com.gallevex.cloudlibrary.ui.account.helpSupport.HelpAndSupportViewModel_Factory;
import com.gallevex.cloudlibrary.ui.account.libraryDetails.LibraryDetailsViewModel;
import com.gallevex.cloudlibrary.ui.account.libraryDetails.LibraryDetailsViewModel_Factory;
import com.gallevex.cloudlibrary.ui.account.notifications.NotificationsViewModel;
import com.gallevex.cloudlibrary.ui.account.notifications.NotificationsViewModel_Factory;
import com.gallevex.cloudlibrary.ui.account.readerSettings.ReaderEBookSettingsViewModel;
import com.gallevex.cloudlibrary.ui.account.readerSettings.ReaderEBookSettingsViewModel_Factory;
import com.gallevex.cloudlibrary.ui.audio.AudioPlayerActivityViewModel;
import com.gallevex.cloudlibrary.ui.audio.AudioPlayerActivityViewModel_Factory;
import com.gallevex.cloudlibrary.ui.audio.toc.AudioPlayerTocDialogFragmentViewModel;
import com.gallevex.cloudlibrary.ui.audio.toc.AudioPlayerTocDialogFragmentViewModel_Factory;
import com.gallevex.cloudlibrary.ui.audio.toc.AudioPlayerTocTab2FragmentViewModel;
import com.gallevex.cloudlibrary.ui.audio.toc.AudioPlayerTocTab2FragmentViewModel_Factory;
import com.gallevex.cloudlibrary.ui.bookBag.MyBookBagViewModel;
import com.gallevex.cloudlibrary.ui.bookBag.MyBookBagViewModel_Factory;
import com.gallevex.cloudlibrary.ui.bookBag.allDone.AllDoneViewModel;
import com.gallevex.cloudlibrary.ui.bookBag.allDone.AllDoneViewModel_Factory;
import com.gallevex.cloudlibrary.ui.bookDetail.BookDetailViewModel;
import com.gallevex.cloudlibrary.ui.bookDetail.BookDetailViewModel_Factory;
import com.gallevex.cloudlibrary.ui.browse.BrowseKidsModeViewModel;
import com.gallevex.cloudlibrary.ui.browse.BrowseKidsModeViewModel_Factory;
import com.gallevex.cloudlibrary.ui.browse.all.BrowseAllViewModel;
import com.gallevex.cloudlibrary.ui.browse.all.BrowseAllViewModel_Factory;
import com.gallevex.cloudlibrary.ui.browse.all.filter.FilterByCategoryViewModel;
import com.gallevex.cloudlibrary.ui.browse.all.filter.FilterByCategoryViewModel_Factory;
import com.gallevex.cloudlibrary.ui.browse.bookResults.BookResultsViewModel;
import com.gallevex.cloudlibrary.ui.browse.bookResults.BookResultsViewModel_Factory;
import com.gallevex.cloudlibrary.ui.browse.bookResults.filters.FilterBookResultsViewModel;
import com.gallevex.cloudlibrary.ui.browse.bookResults.filters.FilterBookResultsViewModel_Factory;
import com.gallevex.cloudlibrary.ui.browse.favorites.BrowseFavoritesViewModel;
import com.gallevex.cloudlibrary.ui.browse.favorites.BrowseFavoritesViewModel_Factory;
import com.gallevex.cloudlibrary.ui.browse.favorites.preferences.BrowseFavoritePreferencesViewModel;
import com.gallevex.cloudlibrary.ui.browse.favorites.preferences.BrowseFavoritePreferencesViewModel_Factory;
import com.gallevex.cloudlibrary.ui.browse.featured.BrowseFeaturedViewModel;
import com.gallevex.cloudlibrary.ui.browse.featured.BrowseFeaturedViewModel_Factory;
import com.gallevex.cloudlibrary.ui.checkout.barcode.CheckoutViewModel;
import com.gallevex.cloudlibrary.ui.checkout.barcode.security.CheckoutSecurityViewModel;
import com.gallevex.cloudlibrary.ui.checkout.nfc.CheckoutNfcViewModel;
import com.gallevex.cloudlibrary.ui.checkout.nfc.CheckoutNfcViewModel_Factory;
import com.gallevex.cloudlibrary.ui.events.LibraryEventsViewModel;
import com.gallevex.cloudlibrary.ui.events.LibraryEventsViewModel_Factory;
import com.gallevex.cloudlibrary.ui.feedback.BookFeedbackViewModel;
import com.gallevex.cloudlibrary.ui.feedback.BookFeedbackViewModel_Factory;
import com.gallevex.cloudlibrary.ui.home.HomeViewModel;
import com.gallevex.cloudlibrary.ui.home.deactivate.PendingDeactivationViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.LibraryCardsViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.add.AddLibraryCardViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.add.AddLibraryCardViewModel_Factory;
import com.gallevex.cloudlibrary.ui.libraryCards.add.SelectViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.add.SelectViewModel_Factory;
import com.gallevex.cloudlibrary.ui.libraryCards.add.cardInfo.CardInformationViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.add.cardInfo.CardInformationViewModel_Factory;
import com.gallevex.cloudlibrary.ui.libraryCards.add.language.ChooseLanguageViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.add.language.ChooseLanguageViewModel_Factory;
import com.gallevex.cloudlibrary.ui.libraryCards.add.patronRegistration.PatronRegistrationViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.add.patronRegistration.PatronRegistrationViewModel_Factory;
import com.gallevex.cloudlibrary.ui.libraryCards.add.privacy.PrivacyScreenViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.add.privacy.PrivacyScreenViewModel_Factory;
import com.gallevex.cloudlibrary.ui.libraryCards.add.privacy.PrivacyViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.add.privacy.PrivacyViewModel_Factory;
import com.gallevex.cloudlibrary.ui.libraryCards.add.selectLibrary.SelectLibraryViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.add.selectLibrary.SelectLibraryViewModel_Factory;
import com.gallevex.cloudlibrary.ui.libraryCards.edit.CropImageViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.edit.CropImageViewModel_Factory;
import com.gallevex.cloudlibrary.ui.libraryCards.edit.EditCardViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.edit.EditCardViewModel_Factory;
import com.gallevex.cloudlibrary.ui.libraryCards.eula.PrivacyTermsAndConditionsViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.eula.PrivacyTermsAndConditionsViewModel_Factory;
import com.gallevex.cloudlibrary.ui.libraryCards.locking.LockCardViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.locking.LockCardViewModel_Factory;
import com.gallevex.cloudlibrary.ui.libraryCards.unlocking.UnlockCardViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.unlocking.UnlockCardViewModel_Factory;
import com.gallevex.cloudlibrary.ui.main.MainViewModel;
import com.gallevex.cloudlibrary.ui.messages.MessagesLibraryViewModel;
import com.gallevex.cloudlibrary.ui.messages.MessagesLibraryViewModel_Factory;
import com.gallevex.cloudlibrary.ui.messages.MessagesViewModel;
import com.gallevex.cloudlibrary.ui.messages.MessagesViewModel_Factory;
import com.gallevex.cloudlibrary.ui.myBooks.MyBooksViewModel;
import com.gallevex.cloudlibrary.ui.myBooks.MyBooksViewModel_Factory;
import com.gallevex.cloudlibrary.ui.myBooks.current.CurrentBooksViewModel;
import com.gallevex.cloudlibrary.ui.myBooks.filters.FilterBooksViewModel;
import com.gallevex.cloudlibrary.ui.myBooks.filters.FilterBooksViewModel_Factory;
import com.gallevex.cloudlibrary.ui.myBooks.holds.HoldsViewModel;
import com.gallevex.cloudlibrary.ui.myBooks.receipts.ReceiptsViewModel;
import com.gallevex.cloudlibrary.ui.myBooks.receipts.filter.FilterReceiptsViewModel;
import com.gallevex.cloudlibrary.ui.myBooks.saved.SavedViewModel;
import com.gallevex.cloudlibrary.ui.recommendations.RecommendationsViewModel;
import com.gallevex.cloudlibrary.ui.recommendations.RecommendationsViewModel_Factory;
import com.gallevex.cloudlibrary.ui.scanner.ScanBarcodeViewModel;
import com.gallevex.cloudlibrary.ui.search.advanced.AdvancedSearchViewModel;
import com.gallevex.cloudlibrary.ui.search.advanced.AdvancedSearchViewModel_Factory;
import com.gallevex.cloudlibrary.ui.search.basic.BasicSearchViewModel;
import com.gallevex.cloudlibrary.ui.search.basic.BasicSearchViewModel_Factory;
import com.gallevex.cloudlibrary.ui.splash.SplashViewModel;
import com.gallevex.cloudlibrary.ui.splash.SplashViewModel_Factory;
import com.gallevex.cloudlibrary.ui.trendingBooks.TrendingBooksViewModel;
import com.gallevex.cloudlibrary.ui.trendingBooks.TrendingBooksViewModel_Factory;
import com.gallevex.cloudlibrary.ui.tutorial.TutorialViewModel;
import com.gallevex.cloudlibrary.ui.tutorial.TutorialViewModel_Factory;
import com.gallevex.cloudlibrary.utils.ErrorParser;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * One Provider field per binding. Each field is assigned once during initialization and read by
 * later factory calls, so the order of assignments has to follow the dependency graph.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AccountViewModel> accountViewModelProvider;

  private Provider<AdvancedSearchViewModel> advancedSearchViewModelProvider;

  private Provider<AnonymousUsageStatsViewModel> anonymousUsageStatsViewModelProvider;

  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<AppVisualsApiRepository> appVisualsApiRepositoryProvider;

  private Provider<AppVisualsDbRepository> appVisualsDbRepositoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<AudioPlayerActivityViewModel> audioPlayerActivityViewModelProvider;

  private Provider<AudioPlayerTocTab2FragmentViewModel> audioPlayerTocTab2FragmentViewModelProvider;

  private Provider<BasicSearchViewModel> basicSearchViewModelProvider;

  private Provider<BookDetailViewModel> bookDetailViewModelProvider;

  private Provider<BookFeedbackViewModel> bookFeedbackViewModelProvider;

  private Provider<BookResultsViewModel> bookResultsViewModelProvider;

  private Provider<BooksApiRepository> booksApiRepositoryProvider;

  private Provider<BooksDbRepository> booksDbRepositoryProvider;

  private Provider<BrowseAllViewModel> browseAllViewModelProvider;

  private Provider<BrowseFavoritePreferencesViewModel> browseFavoritePreferencesViewModelProvider;

  private Provider<BrowseFavoritesViewModel> browseFavoritesViewModelProvider;

  private Provider<BrowseFeaturedViewModel> browseFeaturedViewModelProvider;

  private Provider<BrowseKidsModeViewModel> browseKidsModeViewModelProvider;

  private Provider<CardInformationViewModel> cardInformationViewModelProvider;

  private Provider<CatalogApiRepository> catalogApiRepositoryProvider;

  private Provider<CatalogDbRepository> catalogDbRepositoryProvider;

  private Provider<CellularDataUsageViewModel> cellularDataUsageViewModelProvider;

  private Provider<CheckoutNfcViewModel> checkoutNfcViewModelProvider;

  private Provider<CheckoutSecurityViewModel> checkoutSecurityViewModelProvider;

  private Provider<CheckoutViewModel> checkoutViewModelProvider;

  private Provider<CloudLibraryViewModelFactory> cloudLibraryViewModelFactoryProvider;

  private Provider<CurrentBooksViewModel> currentBooksViewModelProvider;

  private Provider<EditCardViewModel> editCardViewModelProvider;

  private Provider<EulaApiRepository> eulaApiRepositoryProvider;

  private Provider<FilterBookResultsViewModel> filterBookResultsViewModelProvider;

  private Provider<FilterBooksViewModel> filterBooksViewModelProvider;

  private Provider<FilterByCategoryViewModel> filterByCategoryViewModelProvider;

  private Provider<FilterReceiptsViewModel> filterReceiptsViewModelProvider;

  private Provider<HelpAndSupportViewModel> helpAndSupportViewModelProvider;

  private Provider<HoldsViewModel> holdsViewModelProvider;

  private Provider<HomeNotificationsDbRepository> homeNotificationsDbRepositoryProvider;

  private Provider<HomeViewModel> homeViewModelProvider;

  private Provider<LibraryCardsViewModel> libraryCardsViewModelProvider;

  private Provider<LibraryDetailsViewModel> libraryDetailsViewModelProvider;

  private Provider<LibraryEventsApiRepository> libraryEventsApiRepositoryProvider;

  private Provider<LibraryEventsViewModel> libraryEventsViewModelProvider;

  private Provider<LockCardViewModel> lockCardViewModelProvider;

  private Provider<MainViewModel> mainViewModelProvider;

  /**
   * Keyed by ViewModel class, and each value is a provider that defers construction until lookup.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<MessagesApiRepository> messagesApiRepositoryProvider;

  private Provider<MessagesLibraryViewModel> messagesLibraryViewModelProvider;

  private Provider<MyBookBagViewModel> myBookBagViewModelProvider;

  private Provider<NfcApiRepository> nfcApiRepositoryProvider;

  private Provider<NotificationsViewModel> notificationsViewModelProvider;

  private Provider<PendingDeactivationViewModel> pendingDeactivationViewModelProvider;

  private Provider<PrivacyTermsAndConditionsViewModel> privacyTermsAndConditionsViewModelProvider;

  private Provider<BasicSearchDao> provideBasicSearchDaoProvider;

  /**
   * This is the BooksRepository-typed binding and is a separate field from
   * booksApiRepositoryProvider. MyBookBagViewModel receives this one while the other ViewModels
   * receive the concrete one, so swapping them changes which binding a ViewModel gets.
   */
  private Provider<BooksRepository> provideBooksApiRepositoryProvider;

  private Provider<BrowsePreferencesDao> provideBrowsePreferencesDaoProvider;

  private Provider<CatalogService> provideCatalogServiceProvider;

  private Provider<CloudLibraryDb> provideDbProvider;

  private Provider<ErrorParser> provideErrorParserProvider;

  private Provider<FavoriteCategoryDao> provideFavoriteCategoryDaoProvider;

  /**
   * Order matters throughout this method. Each create call reads the current value of every
   * Provider field it is passed, so a field still null at that moment is captured as null and
   * fails only when get() is called. Fields such as provideLibraryCardDbRepositoryProvider,
   * provideStringsProvider and appExecutorsProvider are read here but never assigned here, so they
   * must already be set before this method runs.
   */
  private void initialize2(final AppModule appModuleParam, final Application applicationParam) {
    this.filterBooksViewModelProvider = FilterBooksViewModel_Factory.create(provideLibraryCardDbRepositoryProvider);
    this.filterBookResultsViewModelProvider = FilterBookResultsViewModel_Factory.create(provideLibraryCardDbRepositoryProvider, provideStringsProvider);
    this.myBookBagViewModelProvider = MyBookBagViewModel_Factory.create(provideSharedPreferencesProvider, booksDbRepositoryProvider, provideBooksApiRepositoryProvider, provideLibraryCardDbRepositoryProvider, provideErrorParserProvider);
    this.lockCardViewModelProvider = LockCardViewModel_Factory.create(provideLibraryCardDbRepositoryProvider);
    this.unlockCardViewModelProvider = UnlockCardViewModel_Factory.create(provideLibraryCardDbRepositoryProvider);
    this.editCardViewModelProvider = EditCardViewModel_Factory.create(provideLibraryCardDbRepositoryProvider, provideLibraryCardApiRepositoryProvider, appVisualsDbRepositoryProvider);
    this.accountViewModelProvider = AccountViewModel_Factory.create(provideLibraryCardDbRepositoryProvider, homeNotificationsDbRepositoryProvider, provideLocaleManagerProvider);
    this.helpAndSupportViewModelProvider = HelpAndSupportViewModel_Factory.create(provideLibraryCardDbRepositoryProvider);
    this.readerEBookSettingsViewModelProvider = ReaderEBookSettingsViewModel_Factory.create(provideLibraryCardDbRepositoryProvider);
    this.anonymousUsageStatsViewModelProvider = AnonymousUsageStatsViewModel_Factory.create(provideLibraryCardDbRepositoryProvider);
    this.libraryDetailsViewModelProvider = LibraryDetailsViewModel_Factory.create(provideLibraryCardDbRepositoryProvider);
    this.selectLibraryViewModelProvider = SelectLibraryViewModel_Factory.create(provideLibraryCardApiRepositoryProvider);
    this.selectViewModelProvider = SelectViewModel_Factory.create(provideLibraryCardApiRepositoryProvider);
    // Assigned before the card-information and privacy-terms ViewModels because both capture this
    // field. Moving it below either one would hand them a null provider.
    this.eulaApiRepositoryProvider = EulaApiRepository_Factory.create(appExecutorsProvider, providePatronProfileServiceProvider, provideLibraryCardDaoProvider, provideServiceEndPointDaoProvider);
    this.cardInformationViewModelProvider = CardInformationViewModel_Factory.create(applicationProvider, provideLibraryCardDbRepositoryProvider, provideLibraryCardApiRepositoryProvider, eulaApiRepositoryProvider, provideErrorParserProvider, provideLocaleManagerProvider, provideSharedPreferencesProvider);
    this.splashViewModelProvider = SplashViewModel_Factory.create(applicationProvider, provideLocaleManagerProvider, provideLibraryCardDbRepositoryProvider, provideLibraryCardApiRepositoryProvider, appVisualsDbRepositoryProvider, appVisualsApiRepositoryProvider, booksApiRepositoryProvider, booksDbRepositoryProvider);
    // Must stay above the notifications ViewModel, which is the only consumer captured in this
    // method.
    this.providePreferencesApiRepositoryProvider = AppModule_ProvidePreferencesApiRepositoryFactory.create(appModuleParam, appExecutorsProvider, provideErrorParserProvider, providePatronProfileServiceProvider, provideLibraryCardDaoProvider, provideServiceEndPointDaoProvider);
    this.notificationsViewModelProvider = NotificationsViewModel_Factory.create(provideLibraryCardApiRepositoryProvider, provideLibraryCardDbRepositoryProvider, providePreferencesApiRepositoryProvider, provideStringsProvider, applicationProvider);
    this.cellularDataUsageViewModelProvider = CellularDataUsageViewModel_Factory.create(provideLibraryCardDbRepositoryProvider, applicationProvider);
    // DoubleCheck memoizes the first get(), so one catalog service is built from the shared OkHttp
    // client and Gson providers and is then reused for the life of this component. Both of those
    // providers must be set before this line.
    this.provideCatalogServiceProvider = DoubleCheck.provider(AppModule_ProvideCatalogServiceFactory.create(appModuleParam, provideOkHttpClientProvider, provideGsonProvider));
    // This is not wrapped in DoubleCheck, so nothing is memoized here and every get() goes back to
    // the factory. It depends on provideCatalogServiceProvider, which is why the service is
    // assigned first.
    this.catalogApiRepositoryProvider = CatalogApiRepository_Factory.create(appExecutorsProvider, provideLibraryCardDaoProvider, provideErrorParserProvider, provideServiceEndPointDaoProvider, provideLibraryConfigurationDaoProvider, provideCatalogServiceProvider, provideStringsProvider);
    // DAOs come from provideDbProvider, which must already be set. DoubleCheck keeps one DAO
    // instance per component.
    this.provideBasicSearchDaoProvider = DoubleCheck.provider(AppModule_ProvideBasicSearchDaoFactory.create(appModuleParam, provideDbProvider));
    // Needs the basic-search DAO assigned on the line above.
    this.catalogDbRepositoryProvider = CatalogDbRepository_Factory.create(appExecutorsProvider, provideLibraryCardDaoProvider, provideBasicSearchDaoProvider, provideStringsProvider);
    // Both catalog repository providers are assigned above, which this line requires.
    this.basicSearchViewModelProvider = BasicSearchViewModel_Factory.create(catalogApiRepositoryProvider, catalogDbRepositoryProvider, provideLibraryCardDbRepositoryProvider);
    this.advancedSearchViewModelProvider = AdvancedSearchViewModel_Factory.create(catalogDbRepositoryProvider, provideLibraryCardDbRepositoryProvider, provideStringsProvider);
    this.provideShelvesServiceProvider = DoubleCheck.provider(AppModule_ProvideShelvesServiceFactory.create(appModuleParam, provideOkHttpClientProvider, provideGsonProvider));
    // These three DAOs have to be assigned before the shelves database repository on the line
    // after them, which captures all three.
    this.provideRootCategoryDaoProvider = DoubleCheck.provider(AppModule_ProvideRootCategoryDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideBrowsePreferencesDaoProvider = DoubleCheck.provider(AppModule_ProvideBrowsePreferencesDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideFavoriteCategoryDaoProvider = DoubleCheck.provider(AppModule_ProvideFavoriteCategoryDaoFactory.create(appModuleParam, provideDbProvider));
    // Depends on provideLegacyServiceProvider and provideLibraryConfigurationDaoProvider, which
    // are read here but never assigned here, so they must be set beforehand.
    this.provideShelvesDbRepositoryProvider = AppModule_ProvideShelvesDbRepositoryFactory.create(appModuleParam, appExecutorsProvider, provideRootCategoryDaoProvider, provideLibraryCardDaoProvider, provideBrowsePreferencesDaoProvider, provideLibraryConfigurationDaoProvider, provideLegacyServiceProvider, provideErrorParserProvider, provideFavoriteCategoryDaoProvider);
    // The shelves API repository takes the shelves database repository as a dependency, so this
    // line must stay below that one. The shelves service from the DoubleCheck line above is shared
    // rather than rebuilt for each repository.
    this.provideShelvesApiRepositoryProvider = AppModule_ProvideShelvesApiRepositoryFactory.create(appModuleParam, appExecutorsProvider, provideLibraryCardDaoProvider, provideServiceEndPointDaoProvider, provideErrorParserProvider, provideLibraryConfigurationDaoProvider, provideShelvesServiceProvider, provideLegacyServiceProvider, provideShelvesDbRepositoryProvider);
    // From here down, several ViewModels capture the shelves API and database providers, so these
    // lines must remain below both assignments.
    this.bookResultsViewModelProvider = BookResultsViewModel_Factory.create(catalogApiRepositoryProvider, booksApiRepositoryProvider, booksDbRepositoryProvider, provideErrorParserProvider, provideLibraryCardDbRepositoryProvider, provideShelvesApiRepositoryProvider, provideSharedPreferencesProvider, provideStringsProvider);
    this.browseFavoritePreferencesViewModelProvider = BrowseFavoritePreferencesViewModel_Factory.create(provideSharedPreferencesProvider, provideLibraryCardDbRepositoryProvider, provideShelvesApiRepositoryProvider);
    this.bookDetailViewModelProvider = BookDetailViewModel_Factory.create(provideLibraryCardDbRepositoryProvider, booksApiRepositoryProvider, booksDbRepositoryProvider, provideSharedPreferencesProvider);
    this.browseFeaturedViewModelProvider = BrowseFeaturedViewModel_Factory.create(provideLibraryCardDbRepositoryProvider, provideShelvesApiRepositoryProvider, provideShelvesDbRepositoryProvider, booksDbRepositoryProvider, provideStringsProvider);
    this.browseFavoritesViewModelProvider = BrowseFavoritesViewModel_Factory.create(provideLibraryCardDbRepositoryProvider, provideShelvesApiRepositoryProvider, provideShelvesDbRepositoryProvider, booksDbRepositoryProvider, provideStringsProvider);
    this.browseAllViewModelProvider = BrowseAllViewModel_Factory.create(provideLibraryCardDbRepositoryProvider, provideShelvesApiRepositoryProvider, provideShelvesDbRepositoryProvider, booksDbRepositoryProvider, provideStringsProvider);
    this.recommendationsViewModelProvider = RecommendationsViewModel_Factory.create(booksDbRepositoryProvider, booksApiRepositoryProvider, provideLibraryCardDbRepositoryProvider, provideSharedPreferencesProvider, provideErrorParserProvider);
    this.filterByCategoryViewModelProvider = FilterByCategoryViewModel_Factory.create(provideShelvesApiRepositoryProvider, provideShelvesDbRepositoryProvider);
    this.privacyTermsAndConditionsViewModelProvider = PrivacyTermsAndConditionsViewModel_Factory.create(provideLibraryCardDbRepositoryProvider, eulaApiRepositoryProvider);
    this.tutorialViewModelProvider = TutorialViewModel_Factory.create(applicationProvider, provideLibraryCardDbRepositoryProvider);
    this.messagesLibraryViewModelProvider = MessagesLibraryViewModel_Factory.create(messagesApiRepositoryProvider);
    this.bookFeedbackViewModelProvider = BookFeedbackViewModel_Factory.create(provideLibraryCardDbRepositoryProvider, booksApiRepositoryProvider, booksDbRepositoryProvider);
    this.audioPlayerActivityViewModelProvider = AudioPlayerActivityViewModel_Factory.create(provideLibraryCardDbRepositoryProvider, booksDbRepositoryProvider);
    this.audioPlayerTocTab2FragmentViewModelProvider = AudioPlayerTocTab2FragmentViewModel_Factory.create(provideLibraryCardDbRepositoryProvider);
    // Assigned just before the events ViewModel, which is its only consumer in this method.
    this.libraryEventsApiRepositoryProvider = LibraryEventsApiRepository_Factory.create(appExecutorsProvider, provideErrorParserProvider, provideLibraryCardDaoProvider, provideLibraryCardDbRepositoryProvider, provideLegacyServiceProvider, provideServiceEndPointDaoProvider, provideStringsProvider);
    this.libraryEventsViewModelProvider = LibraryEventsViewModel_Factory.create(libraryEventsApiRepositoryProvider);
    // The NFC decode service, its repository and the NFC checkout ViewModel form a chain, and the
    // lines must keep this order. The service is memoized, while the repository on the next line
    // is not.
    this.provideNfcTagDecodeServiceProvider = DoubleCheck.provider(AppModule_ProvideNfcTagDecodeServiceFactory.create(appModuleParam, provideOkHttpClientProvider, provideGsonProvider));
    this.nfcApiRepositoryProvider = NfcApiRepository_Factory.create(appExecutorsProvider, provideNfcTagDecodeServiceProvider, provideLibraryCardDaoProvider, provideServiceEndPointDaoProvider);
    this.checkoutNfcViewModelProvider = CheckoutNfcViewModel_Factory.create(booksApiRepositoryProvider, provideLibraryCardDbRepositoryProvider, nfcApiRepositoryProvider);
    this.trendingBooksViewModelProvider = TrendingBooksViewModel_Factory.create(provideLibraryCardDbRepositoryProvider, booksApiRepositoryProvider, booksDbRepositoryProvider, provideSharedPreferencesProvider, provideErrorParserProvider);
    this.browseKidsModeViewModelProvider = BrowseKidsModeViewModel_Factory.create(provideLibraryCardDbRepositoryProvider, booksDbRepositoryProvider, provideStringsProvider);
    // This map is what the view-model factory looks up by class, so a ViewModel without an entry
    // here cannot be built through it. The builder is sized to 60, which is exactly the number of
    // put calls below; keep the two equal when adding or removing a ViewModel. The raw (Provider)
    // casts are needed because a Provider of a concrete ViewModel subtype is not a
    // Provider<ViewModel> under Java generics, so each cast is unchecked and the key class must
    // match the provider's type by hand. Entries built with a bare Factory.create() take no
    // dependencies and need no field. Values are providers, not instances, so a ViewModel is
    // constructed only when its class is requested.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(60).put(MainViewModel.class, (Provider) mainViewModelProvider).put(CheckoutViewModel.class, (Provider) checkoutViewModelProvider).put(CheckoutSecurityViewModel.class, (Provider) checkoutSecurityViewModelProvider).put(ScanBarcodeViewModel.class, (Provider) scanBarcodeViewModelProvider).put(MyBooksViewModel.class, (Provider) MyBooksViewModel_Factory.create()).put(ReceiptsViewModel.class, (Provider) receiptsViewModelProvider).put(CurrentBooksViewModel.class, (Provider) currentBooksViewModelProvider).put(HoldsViewModel.class, (Provider) holdsViewModelProvider).put(SavedViewModel.class, (Provider) savedViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(PendingDeactivationViewModel.class, (Provider) pendingDeactivationViewModelProvider).put(LibraryCardsViewModel.class, (Provider) libraryCardsViewModelProvider).put(FilterReceiptsViewModel.class, (Provider) filterReceiptsViewModelProvider).put(FilterBooksViewModel.class, (Provider) filterBooksViewModelProvider).put(FilterBookResultsViewModel.class, (Provider) filterBookResultsViewModelProvider).put(MyBookBagViewModel.class, (Provider) myBookBagViewModelProvider).put(AllDoneViewModel.class, (Provider) AllDoneViewModel_Factory.create()).put(AddLibraryCardViewModel.class, (Provider) AddLibraryCardViewModel_Factory.create()).put(LockCardViewModel.class, (Provider) lockCardViewModelProvider).put(UnlockCardViewModel.class, (Provider) unlockCardViewModelProvider).put(EditCardViewModel.class, (Provider) editCardViewModelProvider).put(AccountViewModel.class, (Provider) accountViewModelProvider).put(HelpAndSupportViewModel.class, (Provider) helpAndSupportViewModelProvider).put(ReaderEBookSettingsViewModel.class, (Provider) readerEBookSettingsViewModelProvider).put(AnonymousUsageStatsViewModel.class, (Provider) anonymousUsageStatsViewModelProvider).put(AboutViewModel.class, (Provider) AboutViewModel_Factory.create()).put(LibraryDetailsViewModel.class, (Provider) libraryDetailsViewModelProvider).put(ChooseLanguageViewModel.class, (Provider) ChooseLanguageViewModel_Factory.create()).put(SelectLibraryViewModel.class, (Provider) selectLibraryViewModelProvider).put(SelectViewModel.class, (Provider) selectViewModelProvider).put(PrivacyViewModel.class, (Provider) PrivacyViewModel_Factory.create()).put(CardInformationViewModel.class, (Provider) cardInformationViewModelProvider).put(SplashViewModel.class, (Provider) splashViewModelProvider).put(NotificationsViewModel.class, (Provider) notificationsViewModelProvider).put(CellularDataUsageViewModel.class, (Provider) cellularDataUsageViewModelProvider).put(PrivacyScreenViewModel.class, (Provider) PrivacyScreenViewModel_Factory.create()).put(CropImageViewModel.class, (Provider) CropImageViewModel_Factory.create()).put(BasicSearchViewModel.class, (Provider) basicSearchViewModelProvider).put(AdvancedSearchViewModel.class, (Provider) advancedSearchViewModelProvider).put(BookResultsViewModel.class, (Provider) bookResultsViewModelProvider).put(BrowseFavoritePreferencesViewModel.class, (Provider) browseFavoritePreferencesViewModelProvider).put(BookDetailViewModel.class, (Provider) bookDetailViewModelProvider).put(BrowseFeaturedViewModel.class, (Provider) browseFeaturedViewModelProvider).put(BrowseFavoritesViewModel.class, (Provider) browseFavoritesViewModelProvider).put(BrowseAllViewModel.class, (Provider) browseAllViewModelProvider).put(RecommendationsViewModel.class, (Provider) recommendationsViewModelProvider).put(FilterByCategoryViewModel.class, (Provider) filterByCategoryViewModelProvider).put(PrivacyTermsAndConditionsViewModel.class, (Provider) privacyTermsAndConditionsViewModelProvider).put(PatronRegistrationViewModel.class, (Provider) PatronRegistrationViewModel_Factory.create()).put(TutorialViewModel.class, (Provider) tutorialViewModelProvider).put(MessagesViewModel.class, (Provider) MessagesViewModel_Factory.create()).put(MessagesLibraryViewModel.class, (Provider) messagesLibraryViewModelProvider).put(BookFeedbackViewModel.class, (Provider) bookFeedbackViewModelProvider).put(AudioPlayerActivityViewModel.class, (Provider) audioPlayerActivityViewModelProvider).put(AudioPlayerTocDialogFragmentViewModel.class, (Provider) AudioPlayerTocDialogFragmentViewModel_Factory.create()).put(AudioPlayerTocTab2FragmentViewModel.class, (Provider) audioPlayerTocTab2FragmentViewModelProvider).put(LibraryEventsViewModel.class, (Provider) libraryEventsViewModelProvider).put(CheckoutNfcViewModel.class, (Provider) checkoutNfcViewModelProvider).put(TrendingBooksViewModel.class, (Provider) trendingBooksViewModelProvider).put(BrowseKidsModeViewModel.class, (Provider) browseKidsModeViewModelProvider).build();
    // Must come after the map assignment above, since the factory captures that provider.
    // DoubleCheck makes it a single view-model factory per component instance, while each
    // ViewModel it produces still comes from its own provider in the map.
    this.cloudLibraryViewModelFactoryProvider = DoubleCheck.provider(CloudLibraryViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Has no provider dependencies beyond the module itself, so its position only matters to
    // fields that might read it later. It is memoized to a single loader per component.
    this.provideImageLoaderProvider = DoubleCheck.provider(AppModule_ProvideImageLoaderFactory.create(appModuleParam));
  }
}
