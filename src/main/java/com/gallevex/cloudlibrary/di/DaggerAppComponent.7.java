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
 * Implements AppComponent by keeping one provider per contributed activity and service. The fields
 * are not final, so each must be assigned before any nested subcomponent builds its injector map;
 * a field still null at that point fails the map build.
 */
public final class DaggerAppComponent implements AppComponent {
	/**
	 * Each field supplies the Builder of one screen's subcomponent. The map below is keyed by
	 * class, so a screen listed here but never put into the map gets no injector.
	 */
	private Provider<ActivityModule_ContributeAboutActivity.AboutActivitySubcomponent.Builder> aboutActivitySubcomponentBuilderProvider;
	private Provider<ActivityModule_ContributeAddLibraryCardActivity.AddLibraryCardActivitySubcomponent.Builder> addLibraryCardActivitySubcomponentBuilderProvider;
	private Provider<ActivityModule_ContributeAdvancedSearchActivity.AdvancedSearchActivitySubcomponent.Builder> advancedSearchActivitySubcomponentBuilderProvider;
	private Provider<ActivityModule_ContributeAllDoneActivity.AllDoneActivitySubcomponent.Builder> allDoneActivitySubcomponentBuilderProvider;
	private Provider<ActivityModule_ContributeAnonymousUsageStatsActivity.AnonymousUsageStatsActivitySubcomponent.Builder> anonymousUsageStatsActivitySubcomponentBuilderProvider;
	/**
	 * The only service in the set. It is keyed beside the activities and fragments in the same
	 * map.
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
	/**
	 * MainActivity is the first key put into the map, and ImmutableMap keeps that insertion order.
	 */
	private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;
	private Provider<ActivityModule_ContributeMessagesActivity.MessagesActivitySubcomponent.Builder> messagesActivitySubcomponentBuilderProvider;

	/**
	 * A non-static inner class, so it reads the outer component's provider fields directly. They
	 * are read each time the map is built, never copied ahead of time.
	 */
	private final class MessagesActivitySubcomponentImpl
			implements ActivityModule_ContributeMessagesActivity.MessagesActivitySubcomponent {

		/**
		 * Builds a fresh 67-entry map on every call: 40 activities, 1 service and 26 fragments, 40
		 * + 1 + 26 = 67. The presize of 67 is only a hint to the builder. Adding or removing a put
		 * without changing it still works and only costs a resize or some spare space. Keys must
		 * be unique: ImmutableMap.Builder throws IllegalArgumentException at build() if one class
		 * is put twice. Values must be non-null: a provider field not yet assigned makes put throw
		 * NullPointerException. Pairs with similar names are distinct keys and must each stay, for
		 * example PrivacyActivity and PrivacyFragment, or LibraryEventsActivity and
		 * LibraryEventsFragment. The raw (Provider) casts are needed because Provider is
		 * invariant. A Provider of a specific Builder type is not a
		 * Provider<AndroidInjector.Factory<?>>, so the compiler cannot check the element type. If
		 * a provider's builder does not implement AndroidInjector.Factory, the mistake surfaces
		 * only when the injector calls it, as a ClassCastException, and not here.
		 */
		private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
			return ImmutableMap
					.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(67)
					.put(MainActivity.class,
							(Provider) mainActivitySubcomponentBuilderProvider)
					.put(CheckoutSecurityConfirmationActivity.class,
							(Provider) checkoutSecurityConfirmationActivitySubcomponentBuilderProvider)
					.put(ScanBarcodeActivity.class,
							(Provider) scanBarcodeActivitySubcomponentBuilderProvider)
					.put(ViewLibraryCardsActivity.class,
							(Provider) viewLibraryCardsActivitySubcomponentBuilderProvider)
					.put(PendingDeactivationActivity.class,
							(Provider) pendingDeactivationActivitySubcomponentBuilderProvider)
					.put(FilterReceiptsActivity.class,
							(Provider) filterReceiptsActivitySubcomponentBuilderProvider)
					.put(FilterBooksActivity.class,
							(Provider) filterBooksActivitySubcomponentBuilderProvider)
					.put(FilterBookResultsActivity.class,
							(Provider) filterBookResultsActivitySubcomponentBuilderProvider)
					.put(MyBookBagActivity.class,
							(Provider) myBookBagActivitySubcomponentBuilderProvider)
					.put(AllDoneActivity.class,
							(Provider) allDoneActivitySubcomponentBuilderProvider)
					.put(SelectActivity.class,
							(Provider) selectActivitySubcomponentBuilderProvider)
					.put(AddLibraryCardActivity.class,
							(Provider) addLibraryCardActivitySubcomponentBuilderProvider)
					.put(LockCardActivity.class,
							(Provider) lockCardActivitySubcomponentBuilderProvider)
					.put(UnlockCardActivity.class,
							(Provider) unlockCardActivitySubcomponentBuilderProvider)
					.put(EditCardActivity.class,
							(Provider) editCardActivitySubcomponentBuilderProvider)
					.put(AboutActivity.class,
							(Provider) aboutActivitySubcomponentBuilderProvider)
					.put(HelpAndSupportActivity.class,
							(Provider) helpAndSupportActivitySubcomponentBuilderProvider)
					.put(AnonymousUsageStatsActivity.class,
							(Provider) anonymousUsageStatsActivitySubcomponentBuilderProvider)
					.put(ReaderEBookSettingsActivity.class,
							(Provider) readerEBookSettingsActivitySubcomponentBuilderProvider)
					.put(LibraryDetailsActivity.class,
							(Provider) libraryDetailsActivitySubcomponentBuilderProvider)
					.put(PrivacyActivity.class,
							(Provider) privacyActivitySubcomponentBuilderProvider)
					.put(SplashActivity.class,
							(Provider) splashActivitySubcomponentBuilderProvider)
					.put(NotificationsActivity.class,
							(Provider) notificationsActivitySubcomponentBuilderProvider)
					.put(CropImageActivity.class,
							(Provider) cropImageActivitySubcomponentBuilderProvider)
					.put(BookDetailActivity.class,
							(Provider) bookDetailActivitySubcomponentBuilderProvider)
					.put(CellularDataUsageActivity.class,
							(Provider) cellularDataUsageActivitySubcomponentBuilderProvider)
					.put(BasicSearchActivity.class,
							(Provider) basicSearchActivitySubcomponentBuilderProvider)
					.put(AdvancedSearchActivity.class,
							(Provider) advancedSearchActivitySubcomponentBuilderProvider)
					.put(BookResultsActivity.class,
							(Provider) bookResultsActivitySubcomponentBuilderProvider)
					.put(BookResultsKidsModeActivity.class,
							(Provider) bookResultsKidsModeActivitySubcomponentBuilderProvider)
					.put(BrowseFavoritePreferencesActivity.class,
							(Provider) browseFavoritePreferencesActivitySubcomponentBuilderProvider)
					.put(FilterByCategoryActivity.class,
							(Provider) filterByCategoryActivitySubcomponentBuilderProvider)
					.put(PrivacyTermsAndConditionsActivity.class,
							(Provider) privacyTermsAndConditionsActivitySubcomponentBuilderProvider)
					.put(RecommendationsActivity.class,
							(Provider) recommendationsActivitySubcomponentBuilderProvider)
					.put(MessagesActivity.class, (Provider) messagesActivitySubcomponentBuilderProvider)
					.put(BookFeedbackActivity.class,
							(Provider) bookFeedbackActivitySubcomponentBuilderProvider)
					.put(AudioPlayerActivity.class,
							(Provider) audioPlayerActivitySubcomponentBuilderProvider)
					.put(LibraryEventsActivity.class,
							(Provider) libraryEventsActivitySubcomponentBuilderProvider)
					.put(TrendingBooksActivity.class,
							(Provider) trendingBooksActivitySubcomponentBuilderProvider)
					.put(PasscodeActivity.class,
							(Provider) passcodeActivitySubcomponentBuilderProvider)
					.put(AudioMediaBrowserService.class,
							(Provider) audioMediaBrowserServiceSubcomponentBuilderProvider)
					.put(HomeFragment.class,
							(Provider) homeFragmentSubcomponentBuilderProvider)
					.put(CheckoutFragment.class,
							(Provider) checkoutFragmentSubcomponentBuilderProvider)
					.put(CheckoutNfcFragment.class,
							(Provider) checkoutNfcFragmentSubcomponentBuilderProvider)
					.put(MyBooksFragment.class,
							(Provider) myBooksFragmentSubcomponentBuilderProvider)
					.put(MyBooksCurrentFragment.class,
							(Provider) myBooksCurrentFragmentSubcomponentBuilderProvider)
					.put(MyBooksHoldsFragment.class,
							(Provider) myBooksHoldsFragmentSubcomponentBuilderProvider)
					.put(MyBooksReceiptsFragment.class,
							(Provider) myBooksReceiptsFragmentSubcomponentBuilderProvider)
					.put(MyBooksSavedFragment.class,
							(Provider) myBooksSavedFragmentSubcomponentBuilderProvider)
					.put(AccountFragment.class,
							(Provider) accountFragmentSubcomponentBuilderProvider)
					.put(AccountFragmentKidsMode.class,
							(Provider) accountFragmentKidsModeSubcomponentBuilderProvider)
					.put(SelectLibraryFragment.class,
							(Provider) selectLibraryFragmentSubcomponentBuilderProvider)
					.put(PrivacyFragment.class,
							(Provider) privacyFragmentSubcomponentBuilderProvider)
					.put(CardInformationFragment.class,
							(Provider) cardInformationFragmentSubcomponentBuilderProvider)
					.put(BrowseFragment.class,
							(Provider) browseFragmentSubcomponentBuilderProvider)
					.put(BrowseKidsModeFragment.class,
							(Provider) browseKidsModeFragmentSubcomponentBuilderProvider)
					.put(BrowseSubcategoryKidsModeFragment.class,
							(Provider) browseSubcategoryKidsModeFragmentSubcomponentBuilderProvider)
					.put(BrowseFeaturedFragment.class,
							(Provider) browseFeaturedFragmentSubcomponentBuilderProvider)
					.put(ChooseLanguageFragment.class,
							(Provider) chooseLanguageFragmentSubcomponentBuilderProvider)
					.put(BrowseFavoritesFragment.class,
							(Provider) browseFavoritesFragmentSubcomponentBuilderProvider)
					.put(BrowseAllFragment.class,
							(Provider) browseAllFragmentSubcomponentBuilderProvider)
					.put(PatronRegistrationFragment.class,
							(Provider) patronRegistrationFragmentSubcomponentBuilderProvider)
					.put(MessagesLibraryFragment.class,
							(Provider) messagesLibraryFragmentSubcomponentBuilderProvider)
					.put(AudioPlayerTocDialogFragment.class,
							(Provider) audioPlayerTocDialogFragmentSubcomponentBuilderProvider)
					.put(AudioPlayerTocTab1Fragment.class,
							(Provider) audioPlayerTocTab1FragmentSubcomponentBuilderProvider)
					.put(AudioPlayerTocTab2Fragment.class,
							(Provider) audioPlayerTocTab2FragmentSubcomponentBuilderProvider)
					.put(LibraryEventsFragment.class,
							(Provider) libraryEventsFragmentSubcomponentBuilderProvider).build();
		}

		/**
		 * Creates a new DispatchingAndroidInjector for androidx Fragment on every call, wrapping a
		 * freshly built map. Nothing is cached, so a caller that keeps the result keeps that
		 * snapshot of providers. It is typed to Fragment but fed the whole map, activity and
		 * service keys included. Lookup is by the injected instance's class, so for a Fragment
		 * only the fragment keys can ever match.
		 */
		private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
			// The second map is passed empty, so the class-keyed map from the method above is the
			// only source of injector factories. A fragment class that is not among its keys has
			// no factory here.
			return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
					getMapOfClassOfAndProviderOfFactoryOf(),
					ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
		}
	}
}
