package com.gallevex.cloudlibrary.di;

import androidx.fragment.app.Fragment;
import com.gallevex.cloudlibrary.services.AudioMediaBrowserService;
import com.gallevex.cloudlibrary.ui.PasscodeActivity;
import com.gallevex.cloudlibrary.ui.account.AccountFragment;
import com.gallevex.cloudlibrary.ui.account.AccountFragmentKidsMode;
import com.gallevex.cloudlibrary.ui.account.about.AboutActivity;
import com.gallevex.cloudlibrary.ui.account.anonUsageStats.AnonymousUsageStatsActivity;
import com.gallevex.cloudlibrary.ui.account.cellDataUsage.CellularDataUsageActivity;
import com.gallevex.cloudlibrary.ui.account.helpSupport.HelpAndSupportActivity;
import com.gallevex.cloudlibrary.ui.account.libraryDetails.LibraryDetailsActivity;
import com.gallevex.cloudlibrary.ui.account.notifications.NotificationsActivity;
import com.gallevex.cloudlibrary.ui.account.readerSettings.ReaderEBookSettingsActivity;
import com.gallevex.cloudlibrary.ui.audio.AudioPlayerActivity;
import com.gallevex.cloudlibrary.ui.audio.toc.AudioPlayerTocDialogFragment;
import com.gallevex.cloudlibrary.ui.audio.toc.AudioPlayerTocTab1Fragment;
import com.gallevex.cloudlibrary.ui.audio.toc.AudioPlayerTocTab2Fragment;
import com.gallevex.cloudlibrary.ui.bookBag.MyBookBagActivity;
import com.gallevex.cloudlibrary.ui.bookBag.allDone.AllDoneActivity;
import com.gallevex.cloudlibrary.ui.bookDetail.BookDetailActivity;
import com.gallevex.cloudlibrary.ui.browse.BrowseFragment;
import com.gallevex.cloudlibrary.ui.browse.BrowseKidsModeFragment;
import com.gallevex.cloudlibrary.ui.browse.BrowseSubcategoryKidsModeFragment;
import com.gallevex.cloudlibrary.ui.browse.all.BrowseAllFragment;
import com.gallevex.cloudlibrary.ui.browse.all.filter.FilterByCategoryActivity;
import com.gallevex.cloudlibrary.ui.browse.bookResults.BookResultsActivity;
import com.gallevex.cloudlibrary.ui.browse.bookResults.BookResultsKidsModeActivity;
import com.gallevex.cloudlibrary.ui.browse.bookResults.filters.FilterBookResultsActivity;
import com.gallevex.cloudlibrary.ui.browse.favorites.BrowseFavoritesFragment;
import com.gallevex.cloudlibrary.ui.browse.favorites.preferences.BrowseFavoritePreferencesActivity;
import com.gallevex.cloudlibrary.ui.browse.featured.BrowseFeaturedFragment;
import com.gallevex.cloudlibrary.ui.checkout.barcode.CheckoutFragment;
import com.gallevex.cloudlibrary.ui.checkout.barcode.security.CheckoutSecurityConfirmationActivity;
import com.gallevex.cloudlibrary.ui.checkout.nfc.CheckoutNfcFragment;
import com.gallevex.cloudlibrary.ui.events.LibraryEventsActivity;
import com.gallevex.cloudlibrary.ui.events.LibraryEventsFragment;
import com.gallevex.cloudlibrary.ui.feedback.BookFeedbackActivity;
import com.gallevex.cloudlibrary.ui.home.HomeFragment;
import com.gallevex.cloudlibrary.ui.home.deactivate.PendingDeactivationActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.ViewLibraryCardsActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.add.AddLibraryCardActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.add.SelectActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.add.cardInfo.CardInformationFragment;
import com.gallevex.cloudlibrary.ui.libraryCards.add.language.ChooseLanguageFragment;
import com.gallevex.cloudlibrary.ui.libraryCards.add.patronRegistration.PatronRegistrationFragment;
import com.gallevex.cloudlibrary.ui.libraryCards.add.privacy.PrivacyActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.add.privacy.PrivacyFragment;
import com.gallevex.cloudlibrary.ui.libraryCards.add.selectLibrary.SelectLibraryFragment;
import com.gallevex.cloudlibrary.ui.libraryCards.edit.CropImageActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.edit.EditCardActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.eula.PrivacyTermsAndConditionsActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.locking.LockCardActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.unlocking.UnlockCardActivity;
import com.gallevex.cloudlibrary.ui.main.MainActivity;
import com.gallevex.cloudlibrary.ui.messages.MessagesActivity;
import com.gallevex.cloudlibrary.ui.messages.MessagesLibraryFragment;
import com.gallevex.cloudlibrary.ui.myBooks.MyBooksFragment;
import com.gallevex.cloudlibrary.ui.myBooks.current.MyBooksCurrentFragment;
import com.gallevex.cloudlibrary.ui.myBooks.filters.FilterBooksActivity;
import com.gallevex.cloudlibrary.ui.myBooks.holds.MyBooksHoldsFragment;
import com.gallevex.cloudlibrary.ui.myBooks.receipts.MyBooksReceiptsFragment;
import com.gallevex.cloudlibrary.ui.myBooks.receipts.filter.FilterReceiptsActivity;
import com.gallevex.cloudlibrary.ui.myBooks.saved.MyBooksSavedFragment;
import com.gallevex.cloudlibrary.ui.recommendations.RecommendationsActivity;
import com.gallevex.cloudlibrary.ui.scanner.ScanBarcodeActivity;
import com.gallevex.cloudlibrary.ui.search.advanced.AdvancedSearchActivity;
import com.gallevex.cloudlibrary.ui.search.basic.BasicSearchActivity;
import com.gallevex.cloudlibrary.ui.splash.SplashActivity;
import com.gallevex.cloudlibrary.ui.trendingBooks.TrendingBooksActivity;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component behind AppComponent. It holds one Provider per contributed activity or service.
 * Each Provider supplies a Builder for that screen's subcomponent. Nested subcomponent classes
 * read these fields through DaggerAppComponent.this, so the fields are shared by every
 * subcomponent rather than copied.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These provider fields are not final and stay null until assigned. Any map built from them
   * before assignment fails, as noted at the map builder below. Each call to get() yields a
   * Builder for a new subcomponent, one per injected instance.
   */
  private Provider<ActivityModule_ContributeAboutActivity.AboutActivitySubcomponent.Builder> aboutActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeAddLibraryCardActivity.AddLibraryCardActivitySubcomponent.Builder> addLibraryCardActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeAdvancedSearchActivity.AdvancedSearchActivitySubcomponent.Builder> advancedSearchActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeAllDoneActivity.AllDoneActivitySubcomponent.Builder> allDoneActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeAnonymousUsageStatsActivity.AnonymousUsageStatsActivitySubcomponent.Builder> anonymousUsageStatsActivitySubcomponentBuilderProvider;

  /**
   * This one comes from ServiceModule rather than ActivityModule. It is still keyed in the same
   * injector maps, by AudioMediaBrowserService.class.
   */
  private Provider<ServiceModule_ContributeAudioMediaBrowserService.AudioMediaBrowserServiceSubcomponent.Builder> audioMediaBrowserServiceSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeAudioPlayerActivity.AudioPlayerActivitySubcomponent.Builder> audioPlayerActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeBasicSearchActivity.BasicSearchActivitySubcomponent.Builder> basicSearchActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeBookDetailActivity.BookDetailActivitySubcomponent.Builder> bookDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeBookFeedbackActivity.BookFeedbackActivitySubcomponent.Builder> bookFeedbackActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeBookResultsActivity.BookResultsActivitySubcomponent.Builder> bookResultsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeBookResultsKidsModeActivity.BookResultsKidsModeActivitySubcomponent.Builder> bookResultsKidsModeActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeBrowseFavoritePreferencesActivity.BrowseFavoritePreferencesActivitySubcomponent.Builder> browseFavoritePreferencesActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeCellularDataUsageActivity.CellularDataUsageActivitySubcomponent.Builder> cellularDataUsageActivitySubcomponentBuilderProvider;

  /**
   * The module type is named ContributeSecurityConfirmationActivity, but the injector maps key
   * this provider by CheckoutSecurityConfirmationActivity.class. The key class is what matching
   * uses, not the module name.
   */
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

  /**
   * Subcomponent created for each AddLibraryCardActivity. Because it is an inner class, it can
   * reach the outer component's provider fields. It adds its own fragment-level providers on top.
   */
  private final class AddLibraryCardActivitySubcomponentImpl implements ActivityModule_ContributeAddLibraryCardActivity.AddLibraryCardActivitySubcomponent {
    /**
     * Keys are concrete classes. Values are providers of injector factories for that class.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(67).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider).put(CheckoutSecurityConfirmationActivity.class, (Provider) DaggerAppComponent.this.checkoutSecurityConfirmationActivitySubcomponentBuilderProvider).put(ScanBarcodeActivity.class, (Provider) DaggerAppComponent.this.scanBarcodeActivitySubcomponentBuilderProvider).put(ViewLibraryCardsActivity.class, (Provider) DaggerAppComponent.this.viewLibraryCardsActivitySubcomponentBuilderProvider).put(PendingDeactivationActivity.class, (Provider) DaggerAppComponent.this.pendingDeactivationActivitySubcomponentBuilderProvider).put(FilterReceiptsActivity.class, (Provider) DaggerAppComponent.this.filterReceiptsActivitySubcomponentBuilderProvider).put(FilterBooksActivity.class, (Provider) DaggerAppComponent.this.filterBooksActivitySubcomponentBuilderProvider).put(FilterBookResultsActivity.class, (Provider) DaggerAppComponent.this.filterBookResultsActivitySubcomponentBuilderProvider).put(MyBookBagActivity.class, (Provider) DaggerAppComponent.this.myBookBagActivitySubcomponentBuilderProvider).put(AllDoneActivity.class, (Provider) DaggerAppComponent.this.allDoneActivitySubcomponentBuilderProvider).put(SelectActivity.class, (Provider) DaggerAppComponent.this.selectActivitySubcomponentBuilderProvider).put(AddLibraryCardActivity.class, (Provider) DaggerAppComponent.this.addLibraryCardActivitySubcomponentBuilderProvider).put(LockCardActivity.class, (Provider) DaggerAppComponent.this.lockCardActivitySubcomponentBuilderProvider).put(UnlockCardActivity.class, (Provider) DaggerAppComponent.this.unlockCardActivitySubcomponentBuilderProvider).put(EditCardActivity.class, (Provider) DaggerAppComponent.this.editCardActivitySubcomponentBuilderProvider).put(AboutActivity.class, (Provider) DaggerAppComponent.this.aboutActivitySubcomponentBuilderProvider).put(HelpAndSupportActivity.class, (Provider) DaggerAppComponent.this.helpAndSupportActivitySubcomponentBuilderProvider).put(AnonymousUsageStatsActivity.class, (Provider) DaggerAppComponent.this.anonymousUsageStatsActivitySubcomponentBuilderProvider).put(ReaderEBookSettingsActivity.class, (Provider) DaggerAppComponent.this.readerEBookSettingsActivitySubcomponentBuilderProvider).put(LibraryDetailsActivity.class, (Provider) DaggerAppComponent.this.libraryDetailsActivitySubcomponentBuilderProvider).put(PrivacyActivity.class, (Provider) DaggerAppComponent.this.privacyActivitySubcomponentBuilderProvider).put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider).put(NotificationsActivity.class, (Provider) DaggerAppComponent.this.notificationsActivitySubcomponentBuilderProvider).put(CropImageActivity.class, (Provider) DaggerAppComponent.this.cropImageActivitySubcomponentBuilderProvider).put(BookDetailActivity.class, (Provider) DaggerAppComponent.this.bookDetailActivitySubcomponentBuilderProvider).put(CellularDataUsageActivity.class, (Provider) DaggerAppComponent.this.cellularDataUsageActivitySubcomponentBuilderProvider).put(BasicSearchActivity.class, (Provider) DaggerAppComponent.this.basicSearchActivitySubcomponentBuilderProvider).put(AdvancedSearchActivity.class, (Provider) DaggerAppComponent.this.advancedSearchActivitySubcomponentBuilderProvider).put(BookResultsActivity.class, (Provider) DaggerAppComponent.this.bookResultsActivitySubcomponentBuilderProvider).put(BookResultsKidsModeActivity.class, (Provider) DaggerAppComponent.this.bookResultsKidsModeActivitySubcomponentBuilderProvider).put(BrowseFavoritePreferencesActivity.class, (Provider) DaggerAppComponent.this.browseFavoritePreferencesActivitySubcomponentBuilderProvider).put(FilterByCategoryActivity.class, (Provider) DaggerAppComponent.this.filterByCategoryActivitySubcomponentBuilderProvider).put(PrivacyTermsAndConditionsActivity.class, (Provider) DaggerAppComponent.this.privacyTermsAndConditionsActivitySubcomponentBuilderProvider).put(RecommendationsActivity.class, (Provider) DaggerAppComponent.this.recommendationsActivitySubcomponentBuilderProvider).put(MessagesActivity.class, (Provider) DaggerAppComponent.this.messagesActivitySubcomponentBuilderProvider).put(BookFeedbackActivity.class, (Provider) DaggerAppComponent.this.bookFeedbackActivitySubcomponentBuilderProvider).put(AudioPlayerActivity.class, (Provider) DaggerAppComponent.this.audioPlayerActivitySubcomponentBuilderProvider).put(LibraryEventsActivity.class, (Provider) DaggerAppComponent.this.libraryEventsActivitySubcomponentBuilderProvider).put(TrendingBooksActivity.class, (Provider) DaggerAppComponent.this.trendingBooksActivitySubcomponentBuilderProvider).put(PasscodeActivity.class, (Provider) DaggerAppComponent.this.passcodeActivitySubcomponentBuilderProvider).put(AudioMediaBrowserService.class, (Provider) DaggerAppComponent.this.audioMediaBrowserServiceSubcomponentBuilderProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(CheckoutFragment.class, (Provider) checkoutFragmentSubcomponentBuilderProvider).put(CheckoutNfcFragment.class, (Provider) checkoutNfcFragmentSubcomponentBuilderProvider).put(MyBooksFragment.class, (Provider) myBooksFragmentSubcomponentBuilderProvider).put(MyBooksCurrentFragment.class, (Provider) myBooksCurrentFragmentSubcomponentBuilderProvider).put(MyBooksHoldsFragment.class, (Provider) myBooksHoldsFragmentSubcomponentBuilderProvider).put(MyBooksReceiptsFragment.class, (Provider) myBooksReceiptsFragmentSubcomponentBuilderProvider).put(MyBooksSavedFragment.class, (Provider) myBooksSavedFragmentSubcomponentBuilderProvider).put(AccountFragment.class, (Provider) accountFragmentSubcomponentBuilderProvider).put(AccountFragmentKidsMode.class, (Provider) accountFragmentKidsModeSubcomponentBuilderProvider).put(SelectLibraryFragment.class, (Provider) selectLibraryFragmentSubcomponentBuilderProvider).put(PrivacyFragment.class, (Provider) privacyFragmentSubcomponentBuilderProvider).put(CardInformationFragment.class, (Provider) cardInformationFragmentSubcomponentBuilderProvider).put(BrowseFragment.class, (Provider) browseFragmentSubcomponentBuilderProvider).put(BrowseKidsModeFragment.class, (Provider) browseKidsModeFragmentSubcomponentBuilderProvider).put(BrowseSubcategoryKidsModeFragment.class, (Provider) browseSubcategoryKidsModeFragmentSubcomponentBuilderProvider).put(BrowseFeaturedFragment.class, (Provider) browseFeaturedFragmentSubcomponentBuilderProvider).put(ChooseLanguageFragment.class, (Provider) chooseLanguageFragmentSubcomponentBuilderProvider).put(BrowseFavoritesFragment.class, (Provider) browseFavoritesFragmentSubcomponentBuilderProvider).put(BrowseAllFragment.class, (Provider) browseAllFragmentSubcomponentBuilderProvider).put(PatronRegistrationFragment.class, (Provider) patronRegistrationFragmentSubcomponentBuilderProvider).put(MessagesLibraryFragment.class, (Provider) messagesLibraryFragmentSubcomponentBuilderProvider).put(AudioPlayerTocDialogFragment.class, (Provider) audioPlayerTocDialogFragmentSubcomponentBuilderProvider).put(AudioPlayerTocTab1Fragment.class, (Provider) audioPlayerTocTab1FragmentSubcomponentBuilderProvider).put(AudioPlayerTocTab2Fragment.class, (Provider) audioPlayerTocTab2FragmentSubcomponentBuilderProvider).put(LibraryEventsFragment.class, (Provider) libraryEventsFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Returns a new DispatchingAndroidInjector each call, built from a freshly assembled map.
     * Nothing here caches the result.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The second argument is the string-keyed table, left empty here. All lookups go through the
      // Class-keyed map above. dagger.android matches on the exact runtime class of the instance
      // being injected, so a subclass of a listed fragment finds no factory, and inject() then
      // throws IllegalArgumentException. The typed parameter is Fragment, but the map also holds
      // activity and service keys. Those entries are never matched by fragment injection.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }
  }
}
