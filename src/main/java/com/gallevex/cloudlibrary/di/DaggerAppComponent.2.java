package com.gallevex.cloudlibrary.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import com.gallevex.cloudlibrary.db.dao.RecommendationDao;
import com.gallevex.cloudlibrary.repository.catalog.CatalogApiRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardApiRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.mads.MobileAppDocServiceApiRepository;
import com.gallevex.cloudlibrary.repository.trendingBooks.TrendingBooksApiRepository;
import com.gallevex.cloudlibrary.services.AudioMediaBrowserService;
import com.gallevex.cloudlibrary.ui.PasscodeActivity;
import com.gallevex.cloudlibrary.ui.account.about.AboutActivity;
import com.gallevex.cloudlibrary.ui.account.anonUsageStats.AnonymousUsageStatsActivity;
import com.gallevex.cloudlibrary.ui.account.cellDataUsage.CellularDataUsageActivity;
import com.gallevex.cloudlibrary.ui.account.helpSupport.HelpAndSupportActivity;
import com.gallevex.cloudlibrary.ui.account.libraryDetails.LibraryDetailsActivity;
import com.gallevex.cloudlibrary.ui.account.notifications.NotificationsActivity;
import com.gallevex.cloudlibrary.ui.account.readerSettings.ReaderEBookSettingsActivity;
import com.gallevex.cloudlibrary.ui.account.readerSettings.ReaderEBookSettingsViewModel;
import com.gallevex.cloudlibrary.ui.audio.AudioPlayerActivity;
import com.gallevex.cloudlibrary.ui.bookBag.MyBookBagActivity;
import com.gallevex.cloudlibrary.ui.bookBag.allDone.AllDoneActivity;
import com.gallevex.cloudlibrary.ui.bookDetail.BookDetailActivity;
import com.gallevex.cloudlibrary.ui.browse.all.filter.FilterByCategoryActivity;
import com.gallevex.cloudlibrary.ui.browse.bookResults.BookResultsActivity;
import com.gallevex.cloudlibrary.ui.browse.bookResults.BookResultsKidsModeActivity;
import com.gallevex.cloudlibrary.ui.browse.bookResults.filters.FilterBookResultsActivity;
import com.gallevex.cloudlibrary.ui.browse.favorites.preferences.BrowseFavoritePreferencesActivity;
import com.gallevex.cloudlibrary.ui.checkout.barcode.security.CheckoutSecurityConfirmationActivity;
import com.gallevex.cloudlibrary.ui.events.LibraryEventsActivity;
import com.gallevex.cloudlibrary.ui.feedback.BookFeedbackActivity;
import com.gallevex.cloudlibrary.ui.home.deactivate.PendingDeactivationActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.ViewLibraryCardsActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.add.AddLibraryCardActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.add.SelectActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.add.SelectViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.add.privacy.PrivacyActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.add.selectLibrary.SelectLibraryViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.edit.CropImageActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.edit.EditCardActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.eula.PrivacyTermsAndConditionsActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.locking.LockCardActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.unlocking.UnlockCardActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.unlocking.UnlockCardViewModel;
import com.gallevex.cloudlibrary.ui.main.MainActivity;
import com.gallevex.cloudlibrary.ui.messages.MessagesActivity;
import com.gallevex.cloudlibrary.ui.myBooks.filters.FilterBooksActivity;
import com.gallevex.cloudlibrary.ui.myBooks.receipts.ReceiptsViewModel;
import com.gallevex.cloudlibrary.ui.myBooks.receipts.filter.FilterReceiptsActivity;
import com.gallevex.cloudlibrary.ui.myBooks.saved.SavedViewModel;
import com.gallevex.cloudlibrary.ui.recommendations.RecommendationsActivity;
import com.gallevex.cloudlibrary.ui.recommendations.RecommendationsViewModel;
import com.gallevex.cloudlibrary.ui.scanner.ScanBarcodeActivity;
import com.gallevex.cloudlibrary.ui.scanner.ScanBarcodeViewModel;
import com.gallevex.cloudlibrary.ui.search.advanced.AdvancedSearchActivity;
import com.gallevex.cloudlibrary.ui.search.basic.BasicSearchActivity;
import com.gallevex.cloudlibrary.ui.splash.SplashActivity;
import com.gallevex.cloudlibrary.ui.splash.SplashViewModel;
import com.gallevex.cloudlibrary.ui.trendingBooks.TrendingBooksActivity;
import com.gallevex.cloudlibrary.ui.trendingBooks.TrendingBooksViewModel;
import com.gallevex.cloudlibrary.ui.tutorial.TutorialViewModel;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root Dagger component for the app, created only through builder(). It keeps one Provider per
 * Activity or Service subcomponent builder, plus providers for view models, DAOs and repositories;
 * the private getters below put these together on demand.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ActivityModule_ContributeAboutActivity.AboutActivitySubcomponent.Builder> aboutActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeAddLibraryCardActivity.AddLibraryCardActivitySubcomponent.Builder> addLibraryCardActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeAdvancedSearchActivity.AdvancedSearchActivitySubcomponent.Builder> advancedSearchActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeAllDoneActivity.AllDoneActivitySubcomponent.Builder> allDoneActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeAnonymousUsageStatsActivity.AnonymousUsageStatsActivitySubcomponent.Builder> anonymousUsageStatsActivitySubcomponentBuilderProvider;

  private Provider<ServiceModule_ContributeAudioMediaBrowserService.AudioMediaBrowserServiceSubcomponent.Builder> audioMediaBrowserServiceSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeAudioPlayerActivity.AudioPlayerActivitySubcomponent.Builder> audioPlayerActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeBasicSearchActivity.BasicSearchActivitySubcomponent.Builder> basicSearchActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeBookDetailActivity.BookDetailActivitySubcomponent.Builder> bookDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeBookFeedbackActivity.BookFeedbackActivitySubcomponent.Builder> bookFeedbackActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeBookResultsActivity.BookResultsActivitySubcomponent.Builder> bookResultsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeBookResultsKidsModeActivity.BookResultsKidsModeActivitySubcomponent.Builder> bookResultsKidsModeActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeBrowseFavoritePreferencesActivity.BrowseFavoritePreferencesActivitySubcomponent.Builder> browseFavoritePreferencesActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeCellularDataUsageActivity.CellularDataUsageActivitySubcomponent.Builder> cellularDataUsageActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeSecurityConfirmationActivity.CheckoutSecurityConfirmationActivitySubcomponent.Builder> checkoutSecurityConfirmationActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeCropImageActivity.CropImageActivitySubcomponent.Builder> cropImageActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeEditCardActivity.EditCardActivitySubcomponent.Builder> editCardActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeFilterBookResultsActivity.FilterBookResultsActivitySubcomponent.Builder> filterBookResultsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeFilterBooksActivity.FilterBooksActivitySubcomponent.Builder> filterBooksActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeFilterByCategoryActivity.FilterByCategoryActivitySubcomponent.Builder> filterByCategoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeFilterReceiptsActivity.FilterReceiptsActivitySubcomponent.Builder> filterReceiptsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeHelpAndSupportActivity.HelpAndSupportActivitySubcomponent.Builder> helpAndSupportActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeLibraryDetailsActivity.LibraryDetailsActivitySubcomponent.Builder> libraryDetailsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeLibraryEventsActivity.LibraryEventsActivitySubcomponent.Builder> libraryEventsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeLockCardActivity.LockCardActivitySubcomponent.Builder> lockCardActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeMessagesActivity.MessagesActivitySubcomponent.Builder> messagesActivitySubcomponentBuilderProvider;

  private Provider<ReaderEBookSettingsViewModel> readerEBookSettingsViewModelProvider;

  private Provider<ReceiptsViewModel> receiptsViewModelProvider;

  private Provider<RecommendationDao> recommendationDaoProvider;

  private Provider<ActivityModule_ContributeRecommendationsActivity.RecommendationsActivitySubcomponent.Builder> recommendationsActivitySubcomponentBuilderProvider;

  private Provider<RecommendationsViewModel> recommendationsViewModelProvider;

  private Provider<SavedViewModel> savedViewModelProvider;

  private Provider<ActivityModule_ContributeScanBarcodeActivity.ScanBarcodeActivitySubcomponent.Builder> scanBarcodeActivitySubcomponentBuilderProvider;

  private Provider<ScanBarcodeViewModel> scanBarcodeViewModelProvider;

  private Provider<ActivityModule_ContributeSelectActivity.SelectActivitySubcomponent.Builder> selectActivitySubcomponentBuilderProvider;

  private Provider<SelectLibraryViewModel> selectLibraryViewModelProvider;

  private Provider<SelectViewModel> selectViewModelProvider;

  private Provider<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private Provider<SplashViewModel> splashViewModelProvider;

  private Provider<ActivityModule_ContributeTrendingBooksActivity.TrendingBooksActivitySubcomponent.Builder> trendingBooksActivitySubcomponentBuilderProvider;

  private Provider<TrendingBooksApiRepository> trendingBooksApiRepositoryProvider;

  private Provider<TrendingBooksViewModel> trendingBooksViewModelProvider;

  private Provider<TutorialViewModel> tutorialViewModelProvider;

  private Provider<ActivityModule_ContributeUnlockCardActivity.UnlockCardActivitySubcomponent.Builder> unlockCardActivitySubcomponentBuilderProvider;

  private Provider<UnlockCardViewModel> unlockCardViewModelProvider;

  private Provider<ActivityModule_ContributeViewLibraryCardsActivity.ViewLibraryCardsActivitySubcomponent.Builder> viewLibraryCardsActivitySubcomponentBuilderProvider;

  /**
   * Read by getLibraryCardDbRepository and getLibraryCardApiRepository as the receiver for the
   * AppModule provide methods.
   */
  private final AppModule appModule;

  /**
   * Passed straight into MobileAppDocServiceApiRepository. It is assigned in the constructor
   * before initialize runs, so any getter called from there already sees it set.
   */
  private final Application application;

  /**
   * Private, so callers cannot pass the module and Application in the wrong order or leave one
   * out; they go through Builder instead.
   */
  private DaggerAppComponent(AppModule appModule, Application application) {
    this.appModule = appModule;
    this.application = application;
    // initialize and initialize2 run in this order, after both final fields are set. The provider
    // fields read by the map and getters below are not assigned anywhere in this class outside
    // those calls, so they must not be used before the constructor returns.
    initialize(appModule, application);
    initialize2(appModule, application);
  }

  /**
   * Each call returns a new Builder, and each build from it gives a separate component with its
   * own providers.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds the class-to-injector-factory table used by both dispatching injectors. It creates a
   * new ImmutableMap on every call, so the Activity and Service injectors never share one map
   * instance.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
      ) {
    // 41 is the number of put calls below: 40 Activity entries and one Service entry. It is only a
    // sizing hint, so adding an entry without raising it still works. ImmutableMap.Builder.build
    // throws IllegalArgumentException if one class is put twice, so each Activity or Service may
    // appear only once. The raw (Provider) casts are needed because Java generics do not treat a
    // Provider of a subcomponent Builder as a Provider<AndroidInjector.Factory<?>>. They are
    // unchecked, so the compiler does not catch a builder registered under the wrong class.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(41)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(CheckoutSecurityConfirmationActivity.class, (Provider) checkoutSecurityConfirmationActivitySubcomponentBuilderProvider)
        .put(ScanBarcodeActivity.class, (Provider) scanBarcodeActivitySubcomponentBuilderProvider)
        .put(ViewLibraryCardsActivity.class, (Provider) viewLibraryCardsActivitySubcomponentBuilderProvider)
        .put(PendingDeactivationActivity.class, (Provider) pendingDeactivationActivitySubcomponentBuilderProvider)
        .put(FilterReceiptsActivity.class, (Provider) filterReceiptsActivitySubcomponentBuilderProvider)
        .put(FilterBooksActivity.class, (Provider) filterBooksActivitySubcomponentBuilderProvider)
        .put(FilterBookResultsActivity.class, (Provider) filterBookResultsActivitySubcomponentBuilderProvider)
        .put(MyBookBagActivity.class, (Provider) myBookBagActivitySubcomponentBuilderProvider)
        .put(AllDoneActivity.class, (Provider) allDoneActivitySubcomponentBuilderProvider)
        .put(SelectActivity.class, (Provider) selectActivitySubcomponentBuilderProvider)
        .put(AddLibraryCardActivity.class, (Provider) addLibraryCardActivitySubcomponentBuilderProvider)
        .put(LockCardActivity.class, (Provider) lockCardActivitySubcomponentBuilderProvider)
        .put(UnlockCardActivity.class, (Provider) unlockCardActivitySubcomponentBuilderProvider)
        .put(EditCardActivity.class, (Provider) editCardActivitySubcomponentBuilderProvider)
        .put(AboutActivity.class, (Provider) aboutActivitySubcomponentBuilderProvider)
        .put(HelpAndSupportActivity.class, (Provider) helpAndSupportActivitySubcomponentBuilderProvider)
        .put(AnonymousUsageStatsActivity.class, (Provider) anonymousUsageStatsActivitySubcomponentBuilderProvider)
        .put(ReaderEBookSettingsActivity.class, (Provider) readerEBookSettingsActivitySubcomponentBuilderProvider)
        .put(LibraryDetailsActivity.class, (Provider) libraryDetailsActivitySubcomponentBuilderProvider)
        .put(PrivacyActivity.class, (Provider) privacyActivitySubcomponentBuilderProvider)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .put(NotificationsActivity.class, (Provider) notificationsActivitySubcomponentBuilderProvider)
        .put(CropImageActivity.class, (Provider) cropImageActivitySubcomponentBuilderProvider)
        .put(BookDetailActivity.class, (Provider) bookDetailActivitySubcomponentBuilderProvider)
        .put(CellularDataUsageActivity.class, (Provider) cellularDataUsageActivitySubcomponentBuilderProvider)
        .put(BasicSearchActivity.class, (Provider) basicSearchActivitySubcomponentBuilderProvider)
        .put(AdvancedSearchActivity.class, (Provider) advancedSearchActivitySubcomponentBuilderProvider)
        .put(BookResultsActivity.class, (Provider) bookResultsActivitySubcomponentBuilderProvider)
        .put(BookResultsKidsModeActivity.class, (Provider) bookResultsKidsModeActivitySubcomponentBuilderProvider)
        .put(BrowseFavoritePreferencesActivity.class, (Provider) browseFavoritePreferencesActivitySubcomponentBuilderProvider)
        .put(FilterByCategoryActivity.class, (Provider) filterByCategoryActivitySubcomponentBuilderProvider)
        .put(PrivacyTermsAndConditionsActivity.class, (Provider) privacyTermsAndConditionsActivitySubcomponentBuilderProvider)
        .put(RecommendationsActivity.class, (Provider) recommendationsActivitySubcomponentBuilderProvider)
        .put(MessagesActivity.class, (Provider) messagesActivitySubcomponentBuilderProvider)
        .put(BookFeedbackActivity.class, (Provider) bookFeedbackActivitySubcomponentBuilderProvider)
        .put(AudioPlayerActivity.class, (Provider) audioPlayerActivitySubcomponentBuilderProvider)
        .put(LibraryEventsActivity.class, (Provider) libraryEventsActivitySubcomponentBuilderProvider)
        .put(TrendingBooksActivity.class, (Provider) trendingBooksActivitySubcomponentBuilderProvider)
        .put(PasscodeActivity.class, (Provider) passcodeActivitySubcomponentBuilderProvider)
        .put(AudioMediaBrowserService.class, (Provider) audioMediaBrowserServiceSubcomponentBuilderProvider)
        .build();
  }

  /**
   * Uses the full table, including the AudioMediaBrowserService entry. Entries are looked up by
   * the class of the instance being injected, so an Activity never reaches the Service entry. An
   * Activity whose class is not in the table cannot be injected through this injector. The second
   * map is empty, so every binding comes from the class-keyed table.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * No instance is kept here. Each call runs the module method again with the current values from
   * the executor, DAO and strings providers. The argument order must match the parameter order of
   * provideLibraryCardDbRepository.
   */
  private LibraryCardDbRepository getLibraryCardDbRepository() {
    return AppModule_ProvideLibraryCardDbRepositoryFactory.proxyProvideLibraryCardDbRepository(appModule, appExecutorsProvider.get(), provideLibraryCardDaoProvider.get(), featureDaoProvider.get(), provideLibraryConfigurationDaoProvider.get(), provideLibraryConfigurationBranchDaoProvider.get(), provideStringsProvider.get());
  }

  /**
   * Each call builds a new LibraryCardDbRepository through getLibraryCardDbRepository and passes
   * it in along with the shared DAOs and services. The service endpoint DAO is read twice because
   * two parameters take it. The argument order must follow the module method exactly, since
   * several parameters share a type and a swap would still compile.
   */
  private LibraryCardApiRepository getLibraryCardApiRepository() {
    return AppModule_ProvideLibraryCardApiRepositoryFactory.proxyProvideLibraryCardApiRepository(appModule, appExecutorsProvider.get(), provideLibraryConfigurationServiceProvider.get(), provideErrorParserProvider.get(), provideLibraryConfigurationDaoProvider.get(), provideLibraryConfigurationBranchDaoProvider.get(), featureDaoProvider.get(), provideServiceEndPointDaoProvider.get(), providePatronProfileServiceProvider.get(), provideLegacyServiceProvider.get(), getLibraryCardDbRepository(), appVisualsDbRepositoryProvider.get(), provideLibraryCardDaoProvider.get(), provideServiceEndPointDaoProvider.get(), provideStringsProvider.get());
  }

  /**
   * Built by constructor directly rather than through AppModule. It gets the Application held by
   * this component, so it never receives an Activity context.
   */
  private MobileAppDocServiceApiRepository getMobileAppDocServiceApiRepository() {
    return new MobileAppDocServiceApiRepository(appExecutorsProvider.get(), application, provideMobileApplicationDocumentServiceProvider.get(), provideLibraryCardDaoProvider.get(), provideServiceEndPointDaoProvider.get());
  }

  /**
   * Same table and empty second map as the Activity injector. Of the 41 entries, only
   * AudioMediaBrowserService applies to a Service, and any other Service class cannot be injected
   * through it.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * A new CatalogApiRepository on every call. Only the providers it reads from may be scoped, so
   * callers that need one shared repository must keep the instance they get.
   */
  private CatalogApiRepository getCatalogApiRepository() {
    return new CatalogApiRepository(appExecutorsProvider.get(), provideLibraryCardDaoProvider.get(), provideErrorParserProvider.get(), provideServiceEndPointDaoProvider.get(), provideLibraryConfigurationDaoProvider.get(), provideCatalogServiceProvider.get(), provideStringsProvider.get());
  }

}
