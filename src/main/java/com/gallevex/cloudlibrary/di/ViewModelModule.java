/*
 * Registers the app's screen ViewModels with Dagger so they are built through the dependency graph
 * rather than constructed by hand. One binding hands out CloudLibraryViewModelFactory wherever a
 * ViewModelProvider.Factory is requested. Every other method adds one entry to a single Dagger
 * multibound map, keyed by the class named in ViewModelKey. Nothing here runs as ordinary code:
 * Dagger reads the annotations at compile time and generates the wiring, so the order of the
 * methods carries no meaning.
 */
package com.gallevex.cloudlibrary.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.gallevex.cloudlibrary.ui.account.AccountViewModel;
import com.gallevex.cloudlibrary.ui.account.about.AboutViewModel;
import com.gallevex.cloudlibrary.ui.account.anonUsageStats.AnonymousUsageStatsViewModel;
import com.gallevex.cloudlibrary.ui.account.cellDataUsage.CellularDataUsageViewModel;
import com.gallevex.cloudlibrary.ui.account.helpSupport.HelpAndSupportViewModel;
import com.gallevex.cloudlibrary.ui.account.libraryDetails.LibraryDetailsViewModel;
import com.gallevex.cloudlibrary.ui.account.notifications.NotificationsViewModel;
import com.gallevex.cloudlibrary.ui.account.readerSettings.ReaderEBookSettingsViewModel;
import com.gallevex.cloudlibrary.ui.audio.AudioPlayerActivityViewModel;
import com.gallevex.cloudlibrary.ui.audio.toc.AudioPlayerTocDialogFragmentViewModel;
import com.gallevex.cloudlibrary.ui.audio.toc.AudioPlayerTocTab2FragmentViewModel;
import com.gallevex.cloudlibrary.ui.bookBag.MyBookBagViewModel;
import com.gallevex.cloudlibrary.ui.bookBag.allDone.AllDoneViewModel;
import com.gallevex.cloudlibrary.ui.bookDetail.BookDetailViewModel;
import com.gallevex.cloudlibrary.ui.browse.BrowseKidsModeViewModel;
import com.gallevex.cloudlibrary.ui.browse.all.BrowseAllViewModel;
import com.gallevex.cloudlibrary.ui.browse.all.filter.FilterByCategoryViewModel;
import com.gallevex.cloudlibrary.ui.browse.bookResults.BookResultsViewModel;
import com.gallevex.cloudlibrary.ui.browse.bookResults.filters.FilterBookResultsViewModel;
import com.gallevex.cloudlibrary.ui.browse.favorites.BrowseFavoritesViewModel;
import com.gallevex.cloudlibrary.ui.browse.favorites.preferences.BrowseFavoritePreferencesViewModel;
import com.gallevex.cloudlibrary.ui.browse.featured.BrowseFeaturedViewModel;
import com.gallevex.cloudlibrary.ui.checkout.CheckoutViewModel;
import com.gallevex.cloudlibrary.ui.checkout.security.CheckoutSecurityViewModel;
import com.gallevex.cloudlibrary.ui.checkout.nfc.CheckoutNfcViewModel;
import com.gallevex.cloudlibrary.ui.events.LibraryEventsViewModel;
import com.gallevex.cloudlibrary.ui.feedback.BookFeedbackViewModel;
import com.gallevex.cloudlibrary.ui.home.HomeViewModel;
import com.gallevex.cloudlibrary.ui.home.deactivate.PendingDeactivationViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.LibraryCardsViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.add.AddLibraryCardViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.add.SelectViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.add.cardInfo.CardInformationViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.add.language.ChooseLanguageViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.add.patronRegistration.PatronRegistrationViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.add.privacy.PrivacyScreenViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.add.privacy.PrivacyViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.add.selectLibrary.SelectLibraryViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.edit.CropImageViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.edit.EditCardViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.eula.PrivacyTermsAndConditionsViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.locking.LockCardViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.unlocking.UnlockCardViewModel;
import com.gallevex.cloudlibrary.ui.main.MainViewModel;
import com.gallevex.cloudlibrary.ui.messages.MessagesLibraryViewModel;
import com.gallevex.cloudlibrary.ui.messages.MessagesTwitterViewModel;
import com.gallevex.cloudlibrary.ui.messages.MessagesViewModel;
import com.gallevex.cloudlibrary.ui.myBooks.MyBooksViewModel;
import com.gallevex.cloudlibrary.ui.myBooks.current.CurrentBooksViewModel;
import com.gallevex.cloudlibrary.ui.myBooks.filters.FilterBooksViewModel;
import com.gallevex.cloudlibrary.ui.myBooks.holds.HoldsViewModel;
import com.gallevex.cloudlibrary.ui.myBooks.receipts.ReceiptsViewModel;
import com.gallevex.cloudlibrary.ui.myBooks.receipts.filter.FilterReceiptsViewModel;
import com.gallevex.cloudlibrary.ui.myBooks.saved.SavedViewModel;
import com.gallevex.cloudlibrary.ui.recommendations.RecommendationsViewModel;
import com.gallevex.cloudlibrary.ui.scanner.ScanBarcodeViewModel;
import com.gallevex.cloudlibrary.ui.search.advanced.AdvancedSearchViewModel;
import com.gallevex.cloudlibrary.ui.search.basic.BasicSearchViewModel;
import com.gallevex.cloudlibrary.ui.splash.SplashViewModel;
import com.gallevex.cloudlibrary.ui.trendingBooks.TrendingBooksViewModel;
import com.gallevex.cloudlibrary.ui.tutorial.TutorialViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
abstract class ViewModelModule {

    /**
     * Any constructor or field asking for ViewModelProvider.Factory receives a
     * CloudLibraryViewModelFactory built by Dagger, handed out directly under the interface type
     * with no generated wrapper. ViewModelProvider calls a factory's create method only when its
     * store holds no instance for the requested class yet. First requests therefore reach the
     * factory, while later requests against the same store reuse the stored ViewModel.
     */
    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(CloudLibraryViewModelFactory factory);

    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel.class)
    abstract ViewModel bindSplashViewModel(SplashViewModel splashViewModel);

    /**
     * The parameter type must be assignable to the ViewModel return type or Dagger rejects the
     * method. The key and the parameter are independent: the key is what a lookup matches, while
     * the parameter decides which class is built. Keeping them the same class is what makes a
     * lookup for TutorialViewModel.class return a TutorialViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TutorialViewModel.class)
    abstract ViewModel bindTutorialViewModel(TutorialViewModel tutorialViewModel);

    /**
     * Keys must be unique across the whole map. Registering the same class twice, here or in
     * another module contributing to the same map in one component, is a Dagger compile error.
     * Adding a screen therefore means one new method with a key not used elsewhere.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddLibraryCardViewModel.class)
    abstract ViewModel bindAddLibraryCardViewModel(AddLibraryCardViewModel addLibraryCardViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SelectLibraryViewModel.class)
    abstract ViewModel bindSelectLibraryViewModel(SelectLibraryViewModel selectLibraryViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SelectViewModel.class)
    abstract ViewModel bindSelectViewModel(SelectViewModel selectViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(EditCardViewModel.class)
    abstract ViewModel bindEditCardViewModel(EditCardViewModel editCardViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(LibraryCardsViewModel.class)
    abstract ViewModel bindLibraryCardsViewModel(LibraryCardsViewModel libraryCardsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(CardInformationViewModel.class)
    abstract ViewModel bindCardInformationViewModel(CardInformationViewModel cardInformationViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PatronRegistrationViewModel.class)
    abstract ViewModel bindPatronRegistrationViewModel(PatronRegistrationViewModel patronRegistrationViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PrivacyScreenViewModel.class)
    abstract ViewModel bindPrivacyScreenViewModel(PrivacyScreenViewModel privacyScreenViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PrivacyViewModel.class)
    abstract ViewModel bindPrivacyViewModel(PrivacyViewModel privacyViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ChooseLanguageViewModel.class)
    abstract ViewModel bindChooseLanguageViewModel(ChooseLanguageViewModel chooseLanguageViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(UnlockCardViewModel.class)
    abstract ViewModel bindUnlockCardViewModel(UnlockCardViewModel unlockCardViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(LockCardViewModel.class)
    abstract ViewModel bindLockCardViewModel(LockCardViewModel lockCardViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel.class)
    abstract ViewModel bindHomeViewModel(HomeViewModel homeViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(CheckoutNfcViewModel.class)
    abstract ViewModel bindCheckoutNfcViewModel(CheckoutNfcViewModel checkoutNfcViewModel);

    /**
     * Removing any of these methods leaves the class without a map entry, so a plain Map lookup
     * for it returns null. The build would still succeed, because nothing here forces a screen's
     * class to be present in the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CheckoutViewModel.class)
    abstract ViewModel bindCheckoutViewModel(CheckoutViewModel checkoutViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(CheckoutSecurityViewModel.class)
    abstract ViewModel bindCheckoutSecurityViewModel(CheckoutSecurityViewModel checkoutSecurityViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PendingDeactivationViewModel.class)
    abstract ViewModel bindPendingDeactivationViewModel(PendingDeactivationViewModel pendingDeactivationViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(TrendingBooksViewModel.class)
    abstract ViewModel bindTrendingBooksViewModel(TrendingBooksViewModel trendingBooksViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(RecommendationsViewModel.class)
    abstract ViewModel bindRecommendationsViewModel(RecommendationsViewModel recommendationsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(CurrentBooksViewModel.class)
    abstract ViewModel bindCurrentBooksViewModel(CurrentBooksViewModel currentBooksViewModel);

    /**
     * Only the key and the parameter type matter to Dagger. The method name differing from the
     * bound class, AudioPlayerActivityViewModel, has no effect on what gets built or how it is
     * found.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AudioPlayerActivityViewModel.class)
    abstract ViewModel bindAudioPlayerViewModel(AudioPlayerActivityViewModel audioPlayerActivityViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MessagesViewModel.class)
    abstract ViewModel bindMessagesViewModel(MessagesViewModel messagesViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MessagesLibraryViewModel.class)
    abstract ViewModel bindMessagesLibraryViewModel(MessagesLibraryViewModel messagesLibraryViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MessagesTwitterViewModel.class)
    abstract ViewModel bindMessagesTwitterViewModel(MessagesTwitterViewModel messagesTwitterViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(BookDetailViewModel.class)
    abstract ViewModel bindBookDetailViewModel(BookDetailViewModel bookDetailViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(BookFeedbackViewModel.class)
    abstract ViewModel bindBookFeedbackViewModel(BookFeedbackViewModel bookFeedbackViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(BasicSearchViewModel.class)
    abstract ViewModel bindBasicSearchViewModel(BasicSearchViewModel basicSearchViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AdvancedSearchViewModel.class)
    abstract ViewModel bindAdvancedSearchViewModel(AdvancedSearchViewModel advancedSearchViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(BookResultsViewModel.class)
    abstract ViewModel bindBookResultsViewModel(BookResultsViewModel bookResultsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FilterBookResultsViewModel.class)
    abstract ViewModel bindFilterBookResultsViewModel(FilterBookResultsViewModel filterBookResultsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PrivacyTermsAndConditionsViewModel.class)
    abstract ViewModel bindPrivacyTermsAndConditionsViewModel(PrivacyTermsAndConditionsViewModel privacyTermsAndConditionsViewModel);

    /**
     * Dagger validates each bound class's constructor dependencies when it checks the graph at
     * compile time. A missing binding for any parameter of MainViewModel, or of any other class
     * bound here, fails the build instead of failing a screen at runtime.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel.class)
    abstract ViewModel bindMainViewModel(MainViewModel mainViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ScanBarcodeViewModel.class)
    abstract ViewModel bindScanBarcodeViewModel(ScanBarcodeViewModel scanBarcodeViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MyBooksViewModel.class)
    abstract ViewModel bindMyBooksViewModel(MyBooksViewModel myBooksViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(HoldsViewModel.class)
    abstract ViewModel bindHoldsViewModel(HoldsViewModel holdsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SavedViewModel.class)
    abstract ViewModel bindSavedViewModel(SavedViewModel savedViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ReceiptsViewModel.class)
    abstract ViewModel bindReceiptsViewModel(ReceiptsViewModel receiptsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FilterBooksViewModel.class)
    abstract ViewModel bindFilterBooksViewModel(FilterBooksViewModel filterBooksViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FilterReceiptsViewModel.class)
    abstract ViewModel bindFilterReceiptsViewModel(FilterReceiptsViewModel filterReceiptsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MyBookBagViewModel.class)
    abstract ViewModel bindMyBookBagViewModel(MyBookBagViewModel myBookBagViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(LibraryEventsViewModel.class)
    abstract ViewModel bindLibraryEventsViewModel(LibraryEventsViewModel libraryEventsViewModel);

    /**
     * Method names only need to be unique within this module and are never used for lookup.
     * Renaming this method or the one for BrowseKidsModeViewModel changes no behavior.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BrowseAllViewModel.class)
    abstract ViewModel bindBrowsAllViewModel(BrowseAllViewModel browseAllViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(BrowseFeaturedViewModel.class)
    abstract ViewModel bindBrowseFeaturedViewModel(BrowseFeaturedViewModel browseFeaturedViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FilterByCategoryViewModel.class)
    abstract ViewModel bindFilterByCategoryViewModel(FilterByCategoryViewModel filterByCategoryViewModel);

    /**
     * Unlike its neighbours this method has no bind prefix. The annotations alone make it a map
     * contribution, so it is wired exactly like the others.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BrowseKidsModeViewModel.class)
    abstract ViewModel browseKidsModeViewModel(BrowseKidsModeViewModel browseKidsModeViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AllDoneViewModel.class)
    abstract ViewModel bindAllDoneViewModel(AllDoneViewModel allDoneViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AccountViewModel.class)
    abstract ViewModel bindAccountViewModel(AccountViewModel accountViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(HelpAndSupportViewModel.class)
    abstract ViewModel bindHelpAndSupportViewModel(HelpAndSupportViewModel helpAndSupportViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(LibraryDetailsViewModel.class)
    abstract ViewModel bindLibraryDetailsViewModel(LibraryDetailsViewModel libraryDetailsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NotificationsViewModel.class)
    abstract ViewModel bindNotificationsViewModel(NotificationsViewModel notificationsViewModel);

    /**
     * Dialog fragments and tab fragments use the same map as activities, with one entry per class.
     * Two screens asking for the same ViewModel class share this entry. Whether they share an
     * instance depends on which ViewModelStoreOwner each passes to ViewModelProvider, not on
     * anything declared here.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AudioPlayerTocDialogFragmentViewModel.class)
    abstract ViewModel bindAudioPlayerTocDialogFragmentViewModel(AudioPlayerTocDialogFragmentViewModel audioPlayerTocDialogFragmentViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AudioPlayerTocTab2FragmentViewModel.class)
    abstract ViewModel bindAudioPlayerTocTab2FragmentViewModel(AudioPlayerTocTab2FragmentViewModel audioPlayerTocTab2FragmentViewModel);

    /**
     * Entries need not sit beside related ones. CropImageViewModel comes from the card-editing
     * package yet is declared far from EditCardViewModel, and the map's contents are the same
     * whatever the declaration order.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CropImageViewModel.class)
    abstract ViewModel bindCropImageViewModel(CropImageViewModel cropImageViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AboutViewModel.class)
    abstract ViewModel bindAboutViewModel(AboutViewModel aboutViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ReaderEBookSettingsViewModel.class)
    abstract ViewModel bindReaderEBookSettingsViewModel(ReaderEBookSettingsViewModel readerEBookSettingsViewModel);

    /**
     * Each bound class is created only when requested, so listing many ViewModels here costs
     * nothing at startup. A screen that never asks for AnonymousUsageStatsViewModel never triggers
     * its construction or that of its dependencies.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AnonymousUsageStatsViewModel.class)
    abstract ViewModel bindAnonymousUsageStatsViewModel(AnonymousUsageStatsViewModel anonymousUsageStatsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(CellularDataUsageViewModel.class)
    abstract ViewModel bindCellularDataUsageViewModel(CellularDataUsageViewModel cellularDataUsageViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(BrowseFavoritesViewModel.class)
    abstract ViewModel bindBrowseFavoritesViewModel(BrowseFavoritesViewModel browseFavoritesViewModel);

    /**
     * Last entry. A new ViewModel is registered by adding another method with the same three
     * annotations anywhere in this class, and the map gains that entry without edits to the other
     * methods in this module.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BrowseFavoritePreferencesViewModel.class)
    abstract ViewModel bindBrowseFavoritePreferencesViewModel(BrowseFavoritePreferencesViewModel browseFavoritePreferencesViewModel);
}
