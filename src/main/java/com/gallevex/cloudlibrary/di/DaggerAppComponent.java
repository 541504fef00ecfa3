package com.gallevex.cloudlibrary.di;

import android.app.Application;
import android.content.SharedPreferences;
import androidx.lifecycle.ViewModel;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.api.AdobeContentServerService;
import com.gallevex.cloudlibrary.api.BookFeedbackService;
import com.gallevex.cloudlibrary.api.CatalogService;
import com.gallevex.cloudlibrary.api.CirculationService;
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
import com.gallevex.cloudlibrary.db.dao.RootCategoryDao;
import com.gallevex.cloudlibrary.db.dao.ScannedBookDao;
import com.gallevex.cloudlibrary.db.dao.ServiceEndPointDao;
import com.gallevex.cloudlibrary.repository.avatars.AppVisualsApiRepository;
import com.gallevex.cloudlibrary.repository.avatars.AppVisualsDbRepository;
import com.gallevex.cloudlibrary.repository.books.BooksApiRepository;
import com.gallevex.cloudlibrary.repository.books.BooksDbRepository;
import com.gallevex.cloudlibrary.repository.books.BooksRepository;
import com.gallevex.cloudlibrary.repository.catalog.CatalogApiRepository;
import com.gallevex.cloudlibrary.repository.catalog.CatalogDbRepository;
import com.gallevex.cloudlibrary.repository.eula.EulaApiRepository;
import com.gallevex.cloudlibrary.repository.events.LibraryEventsApiRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardApiRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.messages.MessagesApiRepository;
import com.gallevex.cloudlibrary.repository.nfc.NfcApiRepository;
import com.gallevex.cloudlibrary.repository.notifications.HomeNotificationsApiRepository;
import com.gallevex.cloudlibrary.repository.notifications.HomeNotificationsDbRepository;
import com.gallevex.cloudlibrary.repository.preferences.PreferencesRepository;
import com.gallevex.cloudlibrary.repository.receipts.ReceiptsRepository;
import com.gallevex.cloudlibrary.repository.shelves.ShelvesApiRepository;
import com.gallevex.cloudlibrary.repository.shelves.ShelvesDbRepository;
import com.gallevex.cloudlibrary.ui.account.AccountViewModel;
import com.gallevex.cloudlibrary.ui.account.anonUsageStats.AnonymousUsageStatsViewModel;
import com.gallevex.cloudlibrary.ui.account.cellDataUsage.CellularDataUsageViewModel;
import com.gallevex.cloudlibrary.ui.account.helpSupport.HelpAndSupportViewModel;
import com.gallevex.cloudlibrary.ui.account.libraryDetails.LibraryDetailsViewModel;
import com.gallevex.cloudlibrary.ui.account.notifications.NotificationsViewModel;
import com.gallevex.cloudlibrary.ui.audio.AudioPlayerActivityViewModel;
import com.gallevex.cloudlibrary.ui.audio.toc.AudioPlayerTocTab2FragmentViewModel;
import com.gallevex.cloudlibrary.ui.bookBag.MyBookBagViewModel;
import com.gallevex.cloudlibrary.ui.bookDetail.BookDetailViewModel;
import com.gallevex.cloudlibrary.ui.browse.BrowseKidsModeViewModel;
import com.gallevex.cloudlibrary.ui.browse.all.BrowseAllViewModel;
import com.gallevex.cloudlibrary.ui.browse.all.filter.FilterByCategoryViewModel;
import com.gallevex.cloudlibrary.ui.browse.bookResults.BookResultsViewModel;
import com.gallevex.cloudlibrary.ui.browse.bookResults.filters.FilterBookResultsViewModel;
import com.gallevex.cloudlibrary.ui.browse.favorites.BrowseFavoritesViewModel;
import com.gallevex.cloudlibrary.ui.browse.favorites.preferences.BrowseFavoritePreferencesViewModel;
import com.gallevex.cloudlibrary.ui.browse.featured.BrowseFeaturedViewModel;
import com.gallevex.cloudlibrary.ui.checkout.barcode.CheckoutViewModel;
import com.gallevex.cloudlibrary.ui.checkout.barcode.security.CheckoutSecurityViewModel;
import com.gallevex.cloudlibrary.ui.checkout.nfc.CheckoutNfcViewModel;
import com.gallevex.cloudlibrary.ui.events.LibraryEventsViewModel;
import com.gallevex.cloudlibrary.ui.feedback.BookFeedbackViewModel;
import com.gallevex.cloudlibrary.ui.home.HomeViewModel;
import com.gallevex.cloudlibrary.ui.home.deactivate.PendingDeactivationViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.LibraryCardsViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.add.cardInfo.CardInformationViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.edit.EditCardViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.eula.PrivacyTermsAndConditionsViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.locking.LockCardViewModel;
import com.gallevex.cloudlibrary.ui.main.MainViewModel;
import com.gallevex.cloudlibrary.ui.messages.MessagesLibraryViewModel;
import com.gallevex.cloudlibrary.ui.myBooks.current.CurrentBooksViewModel;
import com.gallevex.cloudlibrary.ui.myBooks.filters.FilterBooksViewModel;
import com.gallevex.cloudlibrary.ui.myBooks.holds.HoldsViewModel;
import com.gallevex.cloudlibrary.ui.myBooks.receipts.filter.FilterReceiptsViewModel;
import com.gallevex.cloudlibrary.ui.search.advanced.AdvancedSearchViewModel;
import com.gallevex.cloudlibrary.ui.search.basic.BasicSearchViewModel;
import com.gallevex.cloudlibrary.utils.ErrorParser;
import com.gallevex.cloudlibrary.utils.images.ImageLoader;
import com.gallevex.cloudlibrary.utils.strings.LocaleManager;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;
import com.google.gson.Gson;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Holds one javax.inject.Provider per binding; the class is final and is reached through the
 * AppComponent interface. A Provider defers building its value until get() is called, so holding
 * one here does not create the dependency.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<Application> applicationProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<HttpLoggingInterceptor> provideInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Same type as provideOkHttpClientProvider but a separate binding. The type alone does not tell
   * the two clients apart, so swapping these fields hands a dependent the other client without any
   * type error.
   */
  private Provider<OkHttpClient> provideOkHttpClient2Provider;

  private Provider<LegacyService> provideLegacyServiceProvider;

  private Provider<CirculationService> provideCirculationServiceProvider;

  private Provider<MobileAppDocService> provideMobileApplicationDocumentServiceProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<LibraryConfigurationService> provideLibraryConfigurationServiceProvider;

  private Provider<LocaleManager> provideLocaleManagerProvider;

  private Provider<HomeNotificationDao> provideHomeNotificationDaoProvider;

  private Provider<ServiceEndPointDao> provideServiceEndPointDaoProvider;

  private Provider<CloudLibraryDb> provideDbProvider;

  private Provider<ILSGatewayService> provideILSGatewayServiceProvider;

  private Provider<TrendingBooksService> provideTrendingBooksServiceProvider;

  private Provider<CatalogService> provideCatalogServiceProvider;

  private Provider<CurrentBooksDao> provideCurrentBooksDaoProvider;

  private Provider<LibraryConfigurationDao> provideLibraryConfigurationDaoProvider;

  private Provider<LibraryConfigurationBranchDao> provideLibraryConfigurationBranchDaoProvider;

  private Provider<CatalogDbRepository> catalogDbRepositoryProvider;

  private Provider<CatalogApiRepository> catalogApiRepositoryProvider;

  /**
   * The concrete API repository is kept apart from the BooksRepository-typed provider below, so
   * code that needs the concrete class and code that needs the interface can each be served.
   */
  private Provider<BooksApiRepository> booksApiRepositoryProvider;

  /**
   * This and provideBooksDbRepositoryProvider both yield BooksRepository. Keep each dependent
   * wired to the field whose name matches the source it needs, because the compiler cannot catch a
   * mix-up between them.
   */
  private Provider<BooksRepository> provideBooksApiRepositoryProvider;

  private Provider<BooksDbRepository> booksDbRepositoryProvider;

  private Provider<BooksRepository> provideBooksDbRepositoryProvider;

  private Provider<PatronProfileService> providePatronProfileServiceProvider;

  private Provider<HomeNotificationsDbRepository> homeNotificationsDbRepositoryProvider;

  private Provider<ImageLoader> provideImageLoaderProvider;

  private Provider<NfcTagDecodeService> provideNfcTagDecodeServiceProvider;

  private Provider<PatronAccountService> providePatronAccountServiceProvider;

  private Provider<BrowsePreferencesDao> provideBrowsePreferencesDaoProvider;

  private Provider<FavoriteCategoryDao> provideFavoriteCategoryDaoProvider;

  private Provider<RootCategoryDao> provideRootCategoryDaoProvider;

  private Provider<AvatarDao> provideAvatarDaoProvider;

  private Provider<BasicSearchDao> provideBasicSearchDaoProvider;

  private Provider<ScannedBookDao> provideScannedBookDaoProvider;

  private Provider<FeatureDao> featureDaoProvider;

  private Provider<HomeNotificationsApiRepository> homeNotificationsApiRepositoryProvider;

  private Provider<AppVisualsDbRepository> appVisualsDbRepositoryProvider;

  private Provider<AppVisualsApiRepository> appVisualsApiRepositoryProvider;

  private Provider<ErrorParser> provideErrorParserProvider;

  private Provider<ReceiptsRepository> provideReceiptsApiRepositoryProvider;

  private Provider<StringsProvider> provideStringsProvider;

  /**
   * The shelves repositories are kept as separate Db and Api providers with distinct concrete
   * types, so they cannot be confused by type.
   */
  private Provider<ShelvesDbRepository> provideShelvesDbRepositoryProvider;

  private Provider<ShelvesService> provideShelvesServiceProvider;

  private Provider<ShelvesApiRepository> provideShelvesApiRepositoryProvider;

  private Provider<AdobeContentServerService> provideAdobeContentServerServiceProvider;

  private Provider<PatronBalanceService> providePatronBalanceServiceProvider;

  private Provider<NfcApiRepository> nfcApiRepositoryProvider;

  /**
   * This is a second PatronAccountService binding next to providePatronAccountServiceProvider. As
   * with the OkHttpClient pair, the types match, so only the field name tells them apart.
   */
  private Provider<PatronAccountService> providePatronAccountService2Provider;

  private Provider<LibraryEventsApiRepository> libraryEventsApiRepositoryProvider;

  private Provider<LibraryCardDao> provideLibraryCardDaoProvider;

  /**
   * This field and the one below hold concrete LibraryCard repository types directly, unlike the
   * books pair, which goes through the BooksRepository interface.
   */
  private Provider<LibraryCardDbRepository> provideLibraryCardDbRepositoryProvider;

  private Provider<LibraryCardApiRepository> provideLibraryCardApiRepositoryProvider;

  private Provider<FindawayAudioFulfillmentService> provideFindawayAudioFulfillmentServiceProvider;

  private Provider<BookFeedbackService> provideBookFeedbackServiceProvider;

  /**
   * The fields from here to bookResultsViewModelProvider give one provider per screen's ViewModel.
   * Each has a matching key type in the map field below.
   */
  private Provider<BookFeedbackViewModel> bookFeedbackViewModelProvider;

  private Provider<CurrentBooksViewModel> currentBooksViewModelProvider;

  private Provider<LibraryCardsViewModel> libraryCardsViewModelProvider;

  private Provider<PendingDeactivationViewModel> pendingDeactivationViewModelProvider;

  private Provider<LibraryDetailsViewModel> libraryDetailsViewModelProvider;

  private Provider<LockCardViewModel> lockCardViewModelProvider;

  private Provider<EditCardViewModel> editCardViewModelProvider;

  private Provider<MessagesApiRepository> messagesApiRepositoryProvider;

  private Provider<MessagesLibraryViewModel> messagesLibraryViewModelProvider;

  private Provider<PreferencesRepository> providePreferencesApiRepositoryProvider;

  private Provider<HomeViewModel> homeViewModelProvider;

  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<BasicSearchViewModel> basicSearchViewModelProvider;

  private Provider<AdvancedSearchViewModel> advancedSearchViewModelProvider;

  private Provider<BrowseFavoritePreferencesViewModel> browseFavoritePreferencesViewModelProvider;

  private Provider<CardInformationViewModel> cardInformationViewModelProvider;

  private Provider<BrowseFeaturedViewModel> browseFeaturedViewModelProvider;

  private Provider<BrowseFavoritesViewModel> browseFavoritesViewModelProvider;

  private Provider<BrowseAllViewModel> browseAllViewModelProvider;

  private Provider<BrowseKidsModeViewModel> browseKidsModeViewModelProvider;

  private Provider<AudioPlayerActivityViewModel> audioPlayerActivityViewModelProvider;

  private Provider<BookDetailViewModel> bookDetailViewModelProvider;

  private Provider<FilterByCategoryViewModel> filterByCategoryViewModelProvider;

  private Provider<PrivacyTermsAndConditionsViewModel> privacyTermsAndConditionsViewModelProvider;

  private Provider<EulaApiRepository> eulaApiRepositoryProvider;

  private Provider<AudioPlayerTocTab2FragmentViewModel> audioPlayerTocTab2FragmentViewModelProvider;

  private Provider<FilterReceiptsViewModel> filterReceiptsViewModelProvider;

  private Provider<FilterBooksViewModel> filterBooksViewModelProvider;

  private Provider<HoldsViewModel> holdsViewModelProvider;

  private Provider<MyBookBagViewModel> myBookBagViewModelProvider;

  private Provider<FilterBookResultsViewModel> filterBookResultsViewModelProvider;

  private Provider<CheckoutNfcViewModel> checkoutNfcViewModelProvider;

  private Provider<NotificationsViewModel> notificationsViewModelProvider;

  private Provider<HelpAndSupportViewModel> helpAndSupportViewModelProvider;

  private Provider<CellularDataUsageViewModel> cellularDataUsageViewModelProvider;

  private Provider<LibraryEventsViewModel> libraryEventsViewModelProvider;

  private Provider<AnonymousUsageStatsViewModel> anonymousUsageStatsViewModelProvider;

  private Provider<AccountViewModel> accountViewModelProvider;

  private Provider<CheckoutViewModel> checkoutViewModelProvider;

  private Provider<CheckoutSecurityViewModel> checkoutSecurityViewModelProvider;

  private Provider<BookResultsViewModel> bookResultsViewModelProvider;

  /**
   * Keeps the factory type apart from the ViewModel map it sits next to, so it can be requested as
   * a single dependency.
   */
  private Provider<CloudLibraryViewModelFactory> cloudLibraryViewModelFactoryProvider;

  /**
   * Maps each ViewModel class to a provider for it. A Map holds at most one provider per class,
   * and a class with no entry has nothing to build it from this map. Because the values are
   * Providers, an instance is built only when get() is called on the provider for the requested
   * class.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * The fields from here on give one subcomponent Builder per activity. Each Builder type is
   * nested in its own ActivityModule_Contribute... holder, so renaming an activity means renaming
   * both the holder and the nested subcomponent.
   */
  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeNotificationsActivity.NotificationsActivitySubcomponent.Builder> notificationsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeAdvancedSearchActivity.AdvancedSearchActivitySubcomponent.Builder> advancedSearchActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeBasicSearchActivity.BasicSearchActivitySubcomponent.Builder> basicSearchActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeAboutActivity.AboutActivitySubcomponent.Builder> aboutActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeLibraryDetailsActivity.LibraryDetailsActivitySubcomponent.Builder> libraryDetailsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeLibraryEventsActivity.LibraryEventsActivitySubcomponent.Builder> libraryEventsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributePrivacyActivity.PrivacyActivitySubcomponent.Builder> privacyActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeAnonymousUsageStatsActivity.AnonymousUsageStatsActivitySubcomponent.Builder> anonymousUsageStatsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeHelpAndSupportActivity.HelpAndSupportActivitySubcomponent.Builder> helpAndSupportActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributePendingDeactivationActivity.PendingDeactivationActivitySubcomponent.Builder> pendingDeactivationActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeCellularDataUsageActivity.CellularDataUsageActivitySubcomponent.Builder> cellularDataUsageActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributePasscodeActivity.PasscodeActivitySubcomponent.Builder> passcodeActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeMessagesActivity.MessagesActivitySubcomponent.Builder> messagesActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeLockCardActivity.LockCardActivitySubcomponent.Builder> lockCardActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeAddLibraryCardActivity.AddLibraryCardActivitySubcomponent.Builder> addLibraryCardActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributePrivacyTermsAndConditionsActivity.PrivacyTermsAndConditionsActivitySubcomponent.Builder> privacyTermsAndConditionsActivitySubcomponentBuilderProvider;

  /**
   * This is the only Builder here that comes from ServiceModule rather than ActivityModule,
   * because it targets AudioMediaBrowserService and not an activity.
   */
  private Provider<ServiceModule_ContributeAudioMediaBrowserService.AudioMediaBrowserServiceSubcomponent.Builder> audioMediaBrowserServiceSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeAudioPlayerActivity.AudioPlayerActivitySubcomponent.Builder> audioPlayerActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeBrowseFavoritePreferencesActivity.BrowseFavoritePreferencesActivitySubcomponent.Builder> browseFavoritePreferencesActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeAllDoneActivity.AllDoneActivitySubcomponent.Builder> allDoneActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeFilterBookResultsActivity.FilterBookResultsActivitySubcomponent.Builder> filterBookResultsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeBookDetailActivity.BookDetailActivitySubcomponent.Builder> bookDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeReaderEBookSettingsActivity.ReaderEBookSettingsActivitySubcomponent.Builder> readerEBookSettingsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeBookFeedbackActivity.BookFeedbackActivitySubcomponent.Builder> bookFeedbackActivitySubcomponentBuilderProvider;

  /**
   * The holder is named ContributeSecurityConfirmationActivity, but the nested subcomponent is
   * CheckoutSecurityConfirmationActivitySubcomponent. Search for both names when tracing this
   * screen.
   */
  private Provider<ActivityModule_ContributeSecurityConfirmationActivity.CheckoutSecurityConfirmationActivitySubcomponent.Builder> checkoutSecurityConfirmationActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeEditCardActivity.EditCardActivitySubcomponent.Builder> editCardActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeBookResultsActivity.BookResultsActivitySubcomponent.Builder> bookResultsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeBookResultsKidsModeActivity.BookResultsKidsModeActivitySubcomponent.Builder> bookResultsKidsModeActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeCropImageActivity.CropImageActivitySubcomponent.Builder> cropImageActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeMyBookBagActivity.MyBookBagActivitySubcomponent.Builder> myBookBagActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeFilterBooksActivity.FilterBooksActivitySubcomponent.Builder> filterBooksActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeFilterReceiptsActivity.FilterReceiptsActivitySubcomponent.Builder> filterReceiptsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeFilterByCategoryActivity.FilterByCategoryActivitySubcomponent.Builder> filterByCategoryActivitySubcomponentBuilderProvider;
}
