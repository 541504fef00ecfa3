/*
 * Lists every activity that gets its fields injected through dagger.android. Each abstract method
 * is never called. Its return type tells Dagger to create a subcomponent for that activity and put
 * the subcomponent's injector factory into a map keyed by activity class, where the dispatching
 * injector looks it up when the activity is injected. MainActivity, AddLibraryCardActivity and
 * MessagesActivity also install FragmentBuildersModule in their subcomponents, so fragments they
 * host can be injected with access to the activity's bindings. The rest see only what the parent
 * component provides.
 */
package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.ui.PasscodeActivity;
import com.gallevex.cloudlibrary.ui.account.about.AboutActivity;
import com.gallevex.cloudlibrary.ui.account.anonUsageStats.AnonymousUsageStatsActivity;
import com.gallevex.cloudlibrary.ui.account.cellDataUsage.CellularDataUsageActivity;
import com.gallevex.cloudlibrary.ui.account.helpSupport.HelpAndSupportActivity;
import com.gallevex.cloudlibrary.ui.account.libraryDetails.LibraryDetailsActivity;
import com.gallevex.cloudlibrary.ui.account.notifications.NotificationsActivity;
import com.gallevex.cloudlibrary.ui.account.readerSettings.ReaderEBookSettingsActivity;
import com.gallevex.cloudlibrary.ui.audio.AudioPlayerActivity;
import com.gallevex.cloudlibrary.ui.bookBag.MyBookBagActivity;
import com.gallevex.cloudlibrary.ui.bookBag.allDone.AllDoneActivity;
import com.gallevex.cloudlibrary.ui.bookDetail.BookDetailActivity;
import com.gallevex.cloudlibrary.ui.browse.all.filter.FilterByCategoryActivity;
import com.gallevex.cloudlibrary.ui.browse.bookResults.BookResultsActivity;
import com.gallevex.cloudlibrary.ui.browse.bookResults.BookResultsKidsModeActivity;
import com.gallevex.cloudlibrary.ui.browse.bookResults.filters.FilterBookResultsActivity;
import com.gallevex.cloudlibrary.ui.browse.favorites.preferences.BrowseFavoritePreferencesActivity;
import com.gallevex.cloudlibrary.ui.checkout.security.CheckoutSecurityConfirmationActivity;
import com.gallevex.cloudlibrary.ui.events.LibraryEventsActivity;
import com.gallevex.cloudlibrary.ui.feedback.BookFeedbackActivity;
import com.gallevex.cloudlibrary.ui.home.deactivate.PendingDeactivationActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.ViewLibraryCardsActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.add.AddLibraryCardActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.add.SelectActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.add.privacy.PrivacyActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.edit.CropImageActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.edit.EditCardActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.eula.PrivacyTermsAndConditionsActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.locking.LockCardActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.unlocking.UnlockCardActivity;
import com.gallevex.cloudlibrary.ui.main.MainActivity;
import com.gallevex.cloudlibrary.ui.messages.MessagesActivity;
import com.gallevex.cloudlibrary.ui.myBooks.filters.FilterBooksActivity;
import com.gallevex.cloudlibrary.ui.myBooks.receipts.filter.FilterReceiptsActivity;
import com.gallevex.cloudlibrary.ui.recommendations.RecommendationsActivity;
import com.gallevex.cloudlibrary.ui.scanner.ScanBarcodeActivity;
import com.gallevex.cloudlibrary.ui.search.advanced.AdvancedSearchActivity;
import com.gallevex.cloudlibrary.ui.search.basic.BasicSearchActivity;
import com.gallevex.cloudlibrary.ui.splash.SplashActivity;
import com.gallevex.cloudlibrary.ui.trendingBooks.TrendingBooksActivity;
import com.gallevex.cloudlibrary.ui.tutorial.TutorialActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Its bindings exist only in a component that includes this module. An activity without a method
 * here fails at runtime, because no injector factory is bound for its class.
 */
@Module
public abstract class ActivityModule {

    /**
     * With no modules listed, the subcomponent adds nothing beyond the activity instance itself to
     * the parent component's bindings.
     */
    @ContributesAndroidInjector
    abstract SplashActivity contributeSplashActivity();

    /**
     * FragmentBuildersModule is installed inside MainActivity's subcomponent, so fragment
     * injectors declared there resolve within this activity's scope.
     */
    @ContributesAndroidInjector(modules = FragmentBuildersModule.class)
    abstract MainActivity contributeMainActivity();

    /**
     * Shares FragmentBuildersModule with MainActivity, giving each of these activities its own set
     * of the fragment injector bindings.
     */
    @ContributesAndroidInjector(modules = FragmentBuildersModule.class)
    abstract AddLibraryCardActivity contributeAddLibraryCardActivity();

    /**
     * Each activity class may appear only once; a second method returning the same type adds a
     * duplicate map key, which Dagger rejects at build time.
     */
    @ContributesAndroidInjector
    abstract SelectActivity contributeSelectActivity();

    @ContributesAndroidInjector
    abstract PrivacyActivity contributePrivacyActivity();

    @ContributesAndroidInjector
    abstract HelpAndSupportActivity contributeHelpAndSupportActivity();

    @ContributesAndroidInjector
    abstract ViewLibraryCardsActivity contributeViewLibraryCardsActivity();

    @ContributesAndroidInjector
    abstract EditCardActivity contributeEditCardActivity();

    @ContributesAndroidInjector
    abstract CropImageActivity contributeCropImageActivity();

    @ContributesAndroidInjector
    abstract MyBookBagActivity contributeMyBookBagActivity();

    @ContributesAndroidInjector
    abstract UnlockCardActivity contributeUnlockCardActivity();

    @ContributesAndroidInjector
    abstract BasicSearchActivity contributeBasicSearchActivity();

    @ContributesAndroidInjector
    abstract AdvancedSearchActivity contributeAdvancedSearchActivity();

    @ContributesAndroidInjector
    abstract TutorialActivity contributeTutorialActivity();

    @ContributesAndroidInjector
    abstract AllDoneActivity contributeAllDoneActivity();

    /**
     * The method name does not match the class CheckoutSecurityConfirmationActivity; only the
     * return type chooses the map key, so names are free.
     */
    @ContributesAndroidInjector
    abstract CheckoutSecurityConfirmationActivity contributeSecurityConfirmationActivity();

    /**
     * Third and last entry with FragmentBuildersModule; the fragment injector bindings from that
     * module are bound only in these three activity subcomponents.
     */
    @ContributesAndroidInjector(modules = FragmentBuildersModule.class)
    abstract MessagesActivity contributeMessagesActivity();

    @ContributesAndroidInjector
    abstract RecommendationsActivity contributeRecommendationsActivity();

    @ContributesAndroidInjector
    abstract BookFeedbackActivity contributeBookFeedbackActivity();

    @ContributesAndroidInjector
    abstract BookDetailActivity contributeBookDetailActivity();

    @ContributesAndroidInjector
    abstract FilterBooksActivity contributeFilterBooksActivity();

    @ContributesAndroidInjector
    abstract FilterReceiptsActivity contributeFilterReceiptsActivity();

    /**
     * Like most entries, this activity's subcomponent installs no modules, so anything it injects
     * must come from the parent component.
     */
    @ContributesAndroidInjector
    abstract ScanBarcodeActivity contributeScanBarcodeActivity();

    @ContributesAndroidInjector
    abstract FilterByCategoryActivity contributeFilterByCategoryActivity();

    @ContributesAndroidInjector
    abstract BrowseFavoritePreferencesActivity contributeBrowseFavoritePreferencesActivity();

    @ContributesAndroidInjector
    abstract BookResultsActivity contributeBookResultsActivity();

    @ContributesAndroidInjector
    abstract FilterBookResultsActivity contributeFilterBookResultsActivity();

    @ContributesAndroidInjector
    abstract PendingDeactivationActivity contributePendingDeactivationActivity();

    @ContributesAndroidInjector
    abstract LockCardActivity contributeLockCardActivity();

    @ContributesAndroidInjector
    abstract NotificationsActivity contributeNotificationsActivity();

    @ContributesAndroidInjector
    abstract PrivacyTermsAndConditionsActivity contributePrivacyTermsAndConditionsActivity();

    @ContributesAndroidInjector
    abstract ReaderEBookSettingsActivity contributeReaderEBookSettingsActivity();

    @ContributesAndroidInjector
    abstract LibraryDetailsActivity contributeLibraryDetailsActivity();

    @ContributesAndroidInjector
    abstract CellularDataUsageActivity contributeCellularDataUsageActivity();

    @ContributesAndroidInjector
    abstract AnonymousUsageStatsActivity contributeAnonymousUsageStatsActivity();

    /**
     * Adding an activity means adding a method like this one; the annotation alone is enough, and
     * no body or implementation is written.
     */
    @ContributesAndroidInjector
    abstract AboutActivity contributeAboutActivity();

    @ContributesAndroidInjector(modules = FragmentBuildersModule.class)
    abstract AudioPlayerActivity contributeAudioPlayerActivity();

    @ContributesAndroidInjector(modules = FragmentBuildersModule.class)
    abstract LibraryEventsActivity contributeLibraryEventsActivity();

    @ContributesAndroidInjector
    abstract TrendingBooksActivity contributeTrendingBooksActivity();

    @ContributesAndroidInjector
    abstract PasscodeActivity contributePasscodeActivity();

    @ContributesAndroidInjector
    abstract BookResultsKidsModeActivity contributeBookResultsKidsModeActivity();
}
