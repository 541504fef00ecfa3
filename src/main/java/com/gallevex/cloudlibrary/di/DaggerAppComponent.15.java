package com.gallevex.cloudlibrary.di;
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

import java.util.Map;

import javax.inject.Provider;

/**
 * The app-wide component holds one builder provider per injectable activity and service. Activity
 * subcomponents reach these providers through DaggerAppComponent.this when assembling their
 * injector maps.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field holds a Provider of a Builder rather than a Builder itself, so no subcomponent
   * builder is requested until a class of that type is injected. Any field read by an activity
   * subcomponent's injector map must be assigned before that map is built. Otherwise ImmutableMap
   * rejects the null value.
   */
  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeSecurityConfirmationActivity.CheckoutSecurityConfirmationActivitySubcomponent.Builder> checkoutSecurityConfirmationActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeFilterReceiptsActivity.FilterReceiptsActivitySubcomponent.Builder> filterReceiptsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeFilterBooksActivity.FilterBooksActivitySubcomponent.Builder> filterBooksActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeFilterBookResultsActivity.FilterBookResultsActivitySubcomponent.Builder> filterBookResultsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeAllDoneActivity.AllDoneActivitySubcomponent.Builder> allDoneActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeAddLibraryCardActivity.AddLibraryCardActivitySubcomponent.Builder> addLibraryCardActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeLockCardActivity.LockCardActivitySubcomponent.Builder> lockCardActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeEditCardActivity.EditCardActivitySubcomponent.Builder> editCardActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeAboutActivity.AboutActivitySubcomponent.Builder> aboutActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeHelpAndSupportActivity.HelpAndSupportActivitySubcomponent.Builder> helpAndSupportActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeAnonymousUsageStatsActivity.AnonymousUsageStatsActivitySubcomponent.Builder> anonymousUsageStatsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeLibraryDetailsActivity.LibraryDetailsActivitySubcomponent.Builder> libraryDetailsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeCropImageActivity.CropImageActivitySubcomponent.Builder> cropImageActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeBookDetailActivity.BookDetailActivitySubcomponent.Builder> bookDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeCellularDataUsageActivity.CellularDataUsageActivitySubcomponent.Builder> cellularDataUsageActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeBasicSearchActivity.BasicSearchActivitySubcomponent.Builder> basicSearchActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeAdvancedSearchActivity.AdvancedSearchActivitySubcomponent.Builder> advancedSearchActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeBookResultsActivity.BookResultsActivitySubcomponent.Builder> bookResultsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeBookResultsKidsModeActivity.BookResultsKidsModeActivitySubcomponent.Builder> bookResultsKidsModeActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeBrowseFavoritePreferencesActivity.BrowseFavoritePreferencesActivitySubcomponent.Builder> browseFavoritePreferencesActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeFilterByCategoryActivity.FilterByCategoryActivitySubcomponent.Builder> filterByCategoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeMessagesActivity.MessagesActivitySubcomponent.Builder> messagesActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeBookFeedbackActivity.BookFeedbackActivitySubcomponent.Builder> bookFeedbackActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeAudioPlayerActivity.AudioPlayerActivitySubcomponent.Builder> audioPlayerActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeLibraryEventsActivity.LibraryEventsActivitySubcomponent.Builder> libraryEventsActivitySubcomponentBuilderProvider;

  /**
   * This is the only service entry. It appears in the activity subcomponent's map alongside the
   * activities, so the same lookup handles both kinds of Android class.
   */
  private Provider<ServiceModule_ContributeAudioMediaBrowserService.AudioMediaBrowserServiceSubcomponent.Builder> audioMediaBrowserServiceSubcomponentBuilderProvider;

/**
 * This is an inner, non-static class so it can read the app component's activity and service
 * providers through DaggerAppComponent.this. Each instance is tied to the single
 * LibraryEventsActivity it was created for.
 */
private final class LibraryEventsActivitySubcomponentImpl implements ActivityModule_ContributeLibraryEventsActivity.LibraryEventsActivitySubcomponent {
    /**
     * Fragment-level builder providers live here rather than on the app component. As a result,
     * each LibraryEventsActivity instance gets its own set, and the injector map refers to them
     * through this.
     */
    private Provider<FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeLibraryEventsFragment.LibraryEventsFragmentSubcomponent.Builder> libraryEventsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMessagesLibraryFragment.MessagesLibraryFragmentSubcomponent.Builder> messagesLibraryFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyBooksCurrentFragment.MyBooksCurrentFragmentSubcomponent.Builder> myBooksCurrentFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyBooksFragment.MyBooksFragmentSubcomponent.Builder> myBooksFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyBooksHoldsFragment.MyBooksHoldsFragmentSubcomponent.Builder> myBooksHoldsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyBooksReceiptsFragment.MyBooksReceiptsFragmentSubcomponent.Builder> myBooksReceiptsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyBooksSavedFragment.MyBooksSavedFragmentSubcomponent.Builder> myBooksSavedFragmentSubcomponentBuilderProvider;

    /**
     * Patron registration, privacy and library selection fragments also get builders scoped to
     * this activity, so they can be injected when hosted here.
     */
    private Provider<FragmentBuildersModule_ContributePatronRegistrationFragment.PatronRegistrationFragmentSubcomponent.Builder> patronRegistrationFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent.Builder> privacyFragmentSubcomponentBuilderProvider;

    /**
     * A new fragment hosted in this activity needs a field here, an assignment during initialize,
     * and a matching put in the injector map, with the expected size raised by one.
     */
    private Provider<FragmentBuildersModule_ContributeSelectLibraryFragment.SelectLibraryFragmentSubcomponent.Builder> selectLibraryFragmentSubcomponentBuilderProvider;

    /**
     * The activity passed in is the instance this subcomponent serves. The constructor hands it
     * straight to initialize so that every provider field is set before any caller can ask for the
     * injector map.
     */
    private LibraryEventsActivitySubcomponentImpl(LibraryEventsActivity seedInstance) {
      // This must stay the first step, since the provider fields start out null and the injector
      // map cannot be built from null values.
      initialize(seedInstance);
    }

    // Maps each injectable class to the provider of its subcomponent builder.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(67).put(MainActivity.class, ((Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider)).put(CheckoutSecurityConfirmationActivity.class, ((Provider) DaggerAppComponent.this.checkoutSecurityConfirmationActivitySubcomponentBuilderProvider)).put(ScanBarcodeActivity.class, ((Provider) DaggerAppComponent.this.scanBarcodeActivitySubcomponentBuilderProvider)).put(ViewLibraryCardsActivity.class, ((Provider) DaggerAppComponent.this.viewLibraryCardsActivitySubcomponentBuilderProvider)).put(PendingDeactivationActivity.class, ((Provider) DaggerAppComponent.this.pendingDeactivationActivitySubcomponentBuilderProvider)).put(FilterReceiptsActivity.class, ((Provider) DaggerAppComponent.this.filterReceiptsActivitySubcomponentBuilderProvider)).put(FilterBooksActivity.class, ((Provider) DaggerAppComponent.this.filterBooksActivitySubcomponentBuilderProvider)).put(FilterBookResultsActivity.class, ((Provider) DaggerAppComponent.this.filterBookResultsActivitySubcomponentBuilderProvider)).put(MyBookBagActivity.class, ((Provider) DaggerAppComponent.this.myBookBagActivitySubcomponentBuilderProvider)).put(AllDoneActivity.class, ((Provider) DaggerAppComponent.this.allDoneActivitySubcomponentBuilderProvider)).put(SelectActivity.class, ((Provider) DaggerAppComponent.this.selectActivitySubcomponentBuilderProvider)).put(AddLibraryCardActivity.class, ((Provider) DaggerAppComponent.this.addLibraryCardActivitySubcomponentBuilderProvider)).put(LockCardActivity.class, ((Provider) DaggerAppComponent.this.lockCardActivitySubcomponentBuilderProvider)).put(UnlockCardActivity.class, ((Provider) DaggerAppComponent.this.unlockCardActivitySubcomponentBuilderProvider)).put(EditCardActivity.class, ((Provider) DaggerAppComponent.this.editCardActivitySubcomponentBuilderProvider)).put(AboutActivity.class, ((Provider) DaggerAppComponent.this.aboutActivitySubcomponentBuilderProvider)).put(HelpAndSupportActivity.class, ((Provider) DaggerAppComponent.this.helpAndSupportActivitySubcomponentBuilderProvider)).put(AnonymousUsageStatsActivity.class, ((Provider) DaggerAppComponent.this.anonymousUsageStatsActivitySubcomponentBuilderProvider)).put(ReaderEBookSettingsActivity.class, ((Provider) DaggerAppComponent.this.readerEBookSettingsActivitySubcomponentBuilderProvider)).put(LibraryDetailsActivity.class, ((Provider) DaggerAppComponent.this.libraryDetailsActivitySubcomponentBuilderProvider)).put(PrivacyActivity.class, ((Provider) DaggerAppComponent.this.privacyActivitySubcomponentBuilderProvider)).put(SplashActivity.class, ((Provider) DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider)).put(NotificationsActivity.class, ((Provider) DaggerAppComponent.this.notificationsActivitySubcomponentBuilderProvider)).put(CropImageActivity.class, ((Provider) DaggerAppComponent.this.cropImageActivitySubcomponentBuilderProvider)).put(BookDetailActivity.class, ((Provider) DaggerAppComponent.this.bookDetailActivitySubcomponentBuilderProvider)).put(CellularDataUsageActivity.class, ((Provider) DaggerAppComponent.this.cellularDataUsageActivitySubcomponentBuilderProvider)).put(BasicSearchActivity.class, ((Provider) DaggerAppComponent.this.basicSearchActivitySubcomponentBuilderProvider)).put(AdvancedSearchActivity.class, ((Provider) DaggerAppComponent.this.advancedSearchActivitySubcomponentBuilderProvider)).put(BookResultsActivity.class, ((Provider) DaggerAppComponent.this.bookResultsActivitySubcomponentBuilderProvider)).put(BookResultsKidsModeActivity.class, ((Provider) DaggerAppComponent.this.bookResultsKidsModeActivitySubcomponentBuilderProvider)).put(BrowseFavoritePreferencesActivity.class, ((Provider) DaggerAppComponent.this.browseFavoritePreferencesActivitySubcomponentBuilderProvider)).put(FilterByCategoryActivity.class, ((Provider) DaggerAppComponent.this.filterByCategoryActivitySubcomponentBuilderProvider)).put(PrivacyTermsAndConditionsActivity.class, ((Provider) DaggerAppComponent.this.privacyTermsAndConditionsActivitySubcomponentBuilderProvider)).put(RecommendationsActivity.class, ((Provider) DaggerAppComponent.this.recommendationsActivitySubcomponentBuilderProvider)).put(MessagesActivity.class, ((Provider) DaggerAppComponent.this.messagesActivitySubcomponentBuilderProvider)).put(BookFeedbackActivity.class, ((Provider) DaggerAppComponent.this.bookFeedbackActivitySubcomponentBuilderProvider)).put(AudioPlayerActivity.class, ((Provider) DaggerAppComponent.this.audioPlayerActivitySubcomponentBuilderProvider)).put(LibraryEventsActivity.class, ((Provider) DaggerAppComponent.this.libraryEventsActivitySubcomponentBuilderProvider)).put(TrendingBooksActivity.class, ((Provider) DaggerAppComponent.this.trendingBooksActivitySubcomponentBuilderProvider)).put(PasscodeActivity.class, ((Provider) DaggerAppComponent.this.passcodeActivitySubcomponentBuilderProvider)).put(AudioMediaBrowserService.class, ((Provider) DaggerAppComponent.this.audioMediaBrowserServiceSubcomponentBuilderProvider)).put(HomeFragment.class, ((Provider) this.homeFragmentSubcomponentBuilderProvider)).put(CheckoutFragment.class, ((Provider) checkoutFragmentSubcomponentBuilderProvider)).put(CheckoutNfcFragment.class, ((Provider) checkoutNfcFragmentSubcomponentBuilderProvider)).put(MyBooksFragment.class, ((Provider) this.myBooksFragmentSubcomponentBuilderProvider)).put(MyBooksCurrentFragment.class, ((Provider) this.myBooksCurrentFragmentSubcomponentBuilderProvider)).put(MyBooksHoldsFragment.class, ((Provider) this.myBooksHoldsFragmentSubcomponentBuilderProvider)).put(MyBooksReceiptsFragment.class, ((Provider) this.myBooksReceiptsFragmentSubcomponentBuilderProvider)).put(MyBooksSavedFragment.class, ((Provider) this.myBooksSavedFragmentSubcomponentBuilderProvider)).put(AccountFragment.class, ((Provider) accountFragmentSubcomponentBuilderProvider)).put(AccountFragmentKidsMode.class, ((Provider) accountFragmentKidsModeSubcomponentBuilderProvider)).put(SelectLibraryFragment.class, ((Provider) this.selectLibraryFragmentSubcomponentBuilderProvider)).put(PrivacyFragment.class, ((Provider) this.privacyFragmentSubcomponentBuilderProvider)).put(CardInformationFragment.class, ((Provider) cardInformationFragmentSubcomponentBuilderProvider)).put(BrowseFragment.class, ((Provider) browseFragmentSubcomponentBuilderProvider)).put(BrowseKidsModeFragment.class, ((Provider) browseKidsModeFragmentSubcomponentBuilderProvider)).put(BrowseSubcategoryKidsModeFragment.class, ((Provider) browseSubcategoryKidsModeFragmentSubcomponentBuilderProvider)).put(BrowseFeaturedFragment.class, ((Provider) browseFeaturedFragmentSubcomponentBuilderProvider)).put(ChooseLanguageFragment.class, ((Provider) chooseLanguageFragmentSubcomponentBuilderProvider)).put(BrowseFavoritesFragment.class, ((Provider) browseFavoritesFragmentSubcomponentBuilderProvider)).put(BrowseAllFragment.class, ((Provider) browseAllFragmentSubcomponentBuilderProvider)).put(PatronRegistrationFragment.class, ((Provider) this.patronRegistrationFragmentSubcomponentBuilderProvider)).put(MessagesLibraryFragment.class, ((Provider) this.messagesLibraryFragmentSubcomponentBuilderProvider)).put(AudioPlayerTocDialogFragment.class, ((Provider) audioPlayerTocDialogFragmentSubcomponentBuilderProvider)).put(AudioPlayerTocTab1Fragment.class, ((Provider) audioPlayerTocTab1FragmentSubcomponentBuilderProvider)).put(AudioPlayerTocTab2Fragment.class, ((Provider) audioPlayerTocTab2FragmentSubcomponentBuilderProvider)).put(LibraryEventsFragment.class, ((Provider) this.libraryEventsFragmentSubcomponentBuilderProvider)).build();
    }

}
}
