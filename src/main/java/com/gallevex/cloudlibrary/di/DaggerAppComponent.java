package com.gallevex.cloudlibrary.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.AppExecutors_Factory;
import com.gallevex.cloudlibrary.CloudLibraryApp;
import com.gallevex.cloudlibrary.CloudLibraryApp_MembersInjector;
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
import com.gallevex.cloudlibrary.db.dao.RecommendationDao;
import com.gallevex.cloudlibrary.db.dao.RootCategoryDao;
import com.gallevex.cloudlibrary.db.dao.ScannedBookDao;
import com.gallevex.cloudlibrary.db.dao.ServiceEndPointDao;
import com.gallevex.cloudlibrary.repository.avatars.AppVisualsApiRepository;
import com.gallevex.cloudlibrary.repository.avatars.AppVisualsApiRepository_Factory;
import com.gallevex.cloudlibrary.repository.avatars.AppVisualsDbRepository;
import com.gallevex.cloudlibrary.repository.avatars.AppVisualsDbRepository_Factory;
import com.gallevex.cloudlibrary.repository.books.BooksApiRepository;
import com.gallevex.cloudlibrary.repository.books.BooksApiRepository_Factory;
import com.gallevex.cloudlibrary.repository.books.BooksDbRepository;
import com.gallevex.cloudlibrary.repository.books.BooksDbRepository_Factory;
import com.gallevex.cloudlibrary.repository.books.BooksRepository;
import com.gallevex.cloudlibrary.repository.catalog.CatalogApiRepository;
import com.gallevex.cloudlibrary.repository.catalog.CatalogApiRepository_Factory;
import com.gallevex.cloudlibrary.repository.catalog.CatalogDbRepository;
import com.gallevex.cloudlibrary.repository.catalog.CatalogDbRepository_Factory;
import com.gallevex.cloudlibrary.repository.eula.EulaApiRepository;
import com.gallevex.cloudlibrary.repository.eula.EulaApiRepository_Factory;
import com.gallevex.cloudlibrary.repository.events.LibraryEventsApiRepository;
import com.gallevex.cloudlibrary.repository.events.LibraryEventsApiRepository_Factory;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardApiRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.mads.MobileAppDocServiceApiRepository;
import com.gallevex.cloudlibrary.repository.messages.MessagesApiRepository;
import com.gallevex.cloudlibrary.repository.messages.MessagesApiRepository_Factory;
import com.gallevex.cloudlibrary.repository.nfc.NfcApiRepository;
import com.gallevex.cloudlibrary.repository.nfc.NfcApiRepository_Factory;
import com.gallevex.cloudlibrary.repository.notifications.HomeNotificationsApiRepository;
import com.gallevex.cloudlibrary.repository.notifications.HomeNotificationsApiRepository_Factory;
import com.gallevex.cloudlibrary.repository.notifications.HomeNotificationsDbRepository;
import com.gallevex.cloudlibrary.repository.notifications.HomeNotificationsDbRepository_Factory;
import com.gallevex.cloudlibrary.repository.preferences.PreferencesRepository;
import com.gallevex.cloudlibrary.repository.receipts.ReceiptsRepository;
import com.gallevex.cloudlibrary.repository.shelves.ShelvesApiRepository;
import com.gallevex.cloudlibrary.repository.shelves.ShelvesDbRepository;
import com.gallevex.cloudlibrary.repository.trendingBooks.TrendingBooksApiRepository;
import com.gallevex.cloudlibrary.repository.trendingBooks.TrendingBooksApiRepository_Factory;
import com.gallevex.cloudlibrary.services.AudioMediaBrowserService;
import com.gallevex.cloudlibrary.services.AudioMediaBrowserService_MembersInjector;
import com.gallevex.cloudlibrary.ui.BaseReadBookActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.PasscodeActivity;
import com.gallevex.cloudlibrary.ui.account.AccountFragment;
import com.gallevex.cloudlibrary.ui.account.AccountFragmentKidsMode;
import com.gallevex.cloudlibrary.ui.account.AccountFragmentKidsMode_MembersInjector;
import com.gallevex.cloudlibrary.ui.account.AccountFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.account.AccountViewModel;
import com.gallevex.cloudlibrary.ui.account.AccountViewModel_Factory;
import com.gallevex.cloudlibrary.ui.account.about.AboutActivity;
import com.gallevex.cloudlibrary.ui.account.about.AboutActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.account.about.AboutViewModel;
import com.gallevex.cloudlibrary.ui.account.about.AboutViewModel_Factory;
import com.gallevex.cloudlibrary.ui.account.anonUsageStats.AnonymousUsageStatsActivity;
import com.gallevex.cloudlibrary.ui.account.anonUsageStats.AnonymousUsageStatsActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.account.anonUsageStats.AnonymousUsageStatsViewModel;
import com.gallevex.cloudlibrary.ui.account.anonUsageStats.AnonymousUsageStatsViewModel_Factory;
import com.gallevex.cloudlibrary.ui.account.cellDataUsage.CellularDataUsageActivity;
import com.gallevex.cloudlibrary.ui.account.cellDataUsage.CellularDataUsageActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.account.cellDataUsage.CellularDataUsageViewModel;
import com.gallevex.cloudlibrary.ui.account.cellDataUsage.CellularDataUsageViewModel_Factory;
import com.gallevex.cloudlibrary.ui.account.helpSupport.HelpAndSupportActivity;
import com.gallevex.cloudlibrary.ui.account.helpSupport.HelpAndSupportActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.account.helpSupport.HelpAndSupportViewModel;
import com.gallevex.cloudlibrary.ui.account.helpSupport.HelpAndSupportViewModel_Factory;
import com.gallevex.cloudlibrary.ui.account.libraryDetails.LibraryDetailsActivity;
import com.gallevex.cloudlibrary.ui.account.libraryDetails.LibraryDetailsActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.account.libraryDetails.LibraryDetailsViewModel;
import com.gallevex.cloudlibrary.ui.account.libraryDetails.LibraryDetailsViewModel_Factory;
import com.gallevex.cloudlibrary.ui.account.notifications.NotificationsActivity;
import com.gallevex.cloudlibrary.ui.account.notifications.NotificationsActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.account.notifications.NotificationsViewModel;
import com.gallevex.cloudlibrary.ui.account.notifications.NotificationsViewModel_Factory;
import com.gallevex.cloudlibrary.ui.account.readerSettings.ReaderEBookSettingsActivity;
import com.gallevex.cloudlibrary.ui.account.readerSettings.ReaderEBookSettingsActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.account.readerSettings.ReaderEBookSettingsViewModel;
import com.gallevex.cloudlibrary.ui.account.readerSettings.ReaderEBookSettingsViewModel_Factory;
import com.gallevex.cloudlibrary.ui.audio.AudioPlayerActivity;
import com.gallevex.cloudlibrary.ui.audio.AudioPlayerActivityViewModel;
import com.gallevex.cloudlibrary.ui.audio.AudioPlayerActivityViewModel_Factory;
import com.gallevex.cloudlibrary.ui.audio.AudioPlayerActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.audio.toc.AudioPlayerTocDialogFragment;
import com.gallevex.cloudlibrary.ui.audio.toc.AudioPlayerTocDialogFragmentViewModel;
import com.gallevex.cloudlibrary.ui.audio.toc.AudioPlayerTocDialogFragmentViewModel_Factory;
import com.gallevex.cloudlibrary.ui.audio.toc.AudioPlayerTocDialogFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.audio.toc.AudioPlayerTocTab1Fragment;
import com.gallevex.cloudlibrary.ui.audio.toc.AudioPlayerTocTab1Fragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.audio.toc.AudioPlayerTocTab2Fragment;
import com.gallevex.cloudlibrary.ui.audio.toc.AudioPlayerTocTab2FragmentViewModel;
import com.gallevex.cloudlibrary.ui.audio.toc.AudioPlayerTocTab2FragmentViewModel_Factory;
import com.gallevex.cloudlibrary.ui.audio.toc.AudioPlayerTocTab2Fragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.bookBag.MyBookBagActivity;
import com.gallevex.cloudlibrary.ui.bookBag.MyBookBagActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.bookBag.MyBookBagViewModel;
import com.gallevex.cloudlibrary.ui.bookBag.MyBookBagViewModel_Factory;
import com.gallevex.cloudlibrary.ui.bookBag.allDone.AllDoneActivity;
import com.gallevex.cloudlibrary.ui.bookBag.allDone.AllDoneActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.bookBag.allDone.AllDoneViewModel;
import com.gallevex.cloudlibrary.ui.bookBag.allDone.AllDoneViewModel_Factory;
import com.gallevex.cloudlibrary.ui.bookDetail.BookDetailActivity;
import com.gallevex.cloudlibrary.ui.bookDetail.BookDetailActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.bookDetail.BookDetailViewModel;
import com.gallevex.cloudlibrary.ui.bookDetail.BookDetailViewModel_Factory;
import com.gallevex.cloudlibrary.ui.browse.BrowseBaseFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.browse.BrowseFragment;
import com.gallevex.cloudlibrary.ui.browse.BrowseFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.browse.BrowseKidsModeFragment;
import com.gallevex.cloudlibrary.ui.browse.BrowseKidsModeFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.browse.BrowseKidsModeViewModel;
import com.gallevex.cloudlibrary.ui.browse.BrowseKidsModeViewModel_Factory;
import com.gallevex.cloudlibrary.ui.browse.BrowseSubcategoryKidsModeFragment;
import com.gallevex.cloudlibrary.ui.browse.BrowseSubcategoryKidsModeFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.browse.all.BrowseAllFragment;
import com.gallevex.cloudlibrary.ui.browse.all.BrowseAllViewModel;
import com.gallevex.cloudlibrary.ui.browse.all.BrowseAllViewModel_Factory;
import com.gallevex.cloudlibrary.ui.browse.all.filter.FilterByCategoryActivity;
import com.gallevex.cloudlibrary.ui.browse.all.filter.FilterByCategoryActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.browse.all.filter.FilterByCategoryViewModel;
import com.gallevex.cloudlibrary.ui.browse.all.filter.FilterByCategoryViewModel_Factory;
import com.gallevex.cloudlibrary.ui.browse.bookResults.BookResultsActivity;
import com.gallevex.cloudlibrary.ui.browse.bookResults.BookResultsActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.browse.bookResults.BookResultsKidsModeActivity;
import com.gallevex.cloudlibrary.ui.browse.bookResults.BookResultsKidsModeActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.browse.bookResults.BookResultsViewModel;
import com.gallevex.cloudlibrary.ui.browse.bookResults.BookResultsViewModel_Factory;
import com.gallevex.cloudlibrary.ui.browse.bookResults.filters.FilterBookResultsActivity;
import com.gallevex.cloudlibrary.ui.browse.bookResults.filters.FilterBookResultsActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.browse.bookResults.filters.FilterBookResultsViewModel;
import com.gallevex.cloudlibrary.ui.browse.bookResults.filters.FilterBookResultsViewModel_Factory;
import com.gallevex.cloudlibrary.ui.browse.favorites.BrowseFavoritesFragment;
import com.gallevex.cloudlibrary.ui.browse.favorites.BrowseFavoritesViewModel;
import com.gallevex.cloudlibrary.ui.browse.favorites.BrowseFavoritesViewModel_Factory;
import com.gallevex.cloudlibrary.ui.browse.favorites.preferences.BrowseFavoritePreferencesActivity;
import com.gallevex.cloudlibrary.ui.browse.favorites.preferences.BrowseFavoritePreferencesActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.browse.favorites.preferences.BrowseFavoritePreferencesViewModel;
import com.gallevex.cloudlibrary.ui.browse.favorites.preferences.BrowseFavoritePreferencesViewModel_Factory;
import com.gallevex.cloudlibrary.ui.browse.featured.BrowseFeaturedFragment;
import com.gallevex.cloudlibrary.ui.browse.featured.BrowseFeaturedViewModel;
import com.gallevex.cloudlibrary.ui.browse.featured.BrowseFeaturedViewModel_Factory;
import com.gallevex.cloudlibrary.ui.checkout.barcode.CheckoutFragment;
import com.gallevex.cloudlibrary.ui.checkout.barcode.CheckoutFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.checkout.CheckoutViewModel;
import com.gallevex.cloudlibrary.ui.checkout.CheckoutViewModel_Factory;
import com.gallevex.cloudlibrary.ui.checkout.security.CheckoutSecurityConfirmationActivity;
import com.gallevex.cloudlibrary.ui.checkout.security.CheckoutSecurityConfirmationActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.checkout.security.CheckoutSecurityViewModel;
import com.gallevex.cloudlibrary.ui.checkout.security.CheckoutSecurityViewModel_Factory;
import com.gallevex.cloudlibrary.ui.checkout.nfc.CheckoutNfcFragment;
import com.gallevex.cloudlibrary.ui.checkout.nfc.CheckoutNfcFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.checkout.nfc.CheckoutNfcViewModel;
import com.gallevex.cloudlibrary.ui.checkout.nfc.CheckoutNfcViewModel_Factory;
import com.gallevex.cloudlibrary.ui.events.LibraryEventsActivity;
import com.gallevex.cloudlibrary.ui.events.LibraryEventsFragment;
import com.gallevex.cloudlibrary.ui.events.LibraryEventsFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.events.LibraryEventsViewModel;
import com.gallevex.cloudlibrary.ui.events.LibraryEventsViewModel_Factory;
import com.gallevex.cloudlibrary.ui.feedback.BookFeedbackActivity;
import com.gallevex.cloudlibrary.ui.feedback.BookFeedbackActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.feedback.BookFeedbackViewModel;
import com.gallevex.cloudlibrary.ui.feedback.BookFeedbackViewModel_Factory;
import com.gallevex.cloudlibrary.ui.home.HomeFragment;
import com.gallevex.cloudlibrary.ui.home.HomeFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.home.HomeViewModel;
import com.gallevex.cloudlibrary.ui.home.HomeViewModel_Factory;
import com.gallevex.cloudlibrary.ui.home.deactivate.PendingDeactivationActivity;
import com.gallevex.cloudlibrary.ui.home.deactivate.PendingDeactivationActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.home.deactivate.PendingDeactivationViewModel;
import com.gallevex.cloudlibrary.ui.home.deactivate.PendingDeactivationViewModel_Factory;
import com.gallevex.cloudlibrary.ui.libraryCards.LibraryCardsViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.LibraryCardsViewModel_Factory;
import com.gallevex.cloudlibrary.ui.libraryCards.ViewLibraryCardsActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.ViewLibraryCardsActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.libraryCards.add.AddLibraryCardActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.add.AddLibraryCardActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.libraryCards.add.AddLibraryCardViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.add.AddLibraryCardViewModel_Factory;
import com.gallevex.cloudlibrary.ui.libraryCards.add.SelectActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.add.SelectActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.libraryCards.add.SelectViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.add.SelectViewModel_Factory;
import com.gallevex.cloudlibrary.ui.libraryCards.add.cardInfo.CardInformationFragment;
import com.gallevex.cloudlibrary.ui.libraryCards.add.cardInfo.CardInformationFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.libraryCards.add.cardInfo.CardInformationViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.add.cardInfo.CardInformationViewModel_Factory;
import com.gallevex.cloudlibrary.ui.libraryCards.add.language.ChooseLanguageFragment;
import com.gallevex.cloudlibrary.ui.libraryCards.add.language.ChooseLanguageFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.libraryCards.add.language.ChooseLanguageViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.add.language.ChooseLanguageViewModel_Factory;
import com.gallevex.cloudlibrary.ui.libraryCards.add.patronRegistration.PatronRegistrationFragment;
import com.gallevex.cloudlibrary.ui.libraryCards.add.patronRegistration.PatronRegistrationFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.libraryCards.add.patronRegistration.PatronRegistrationViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.add.patronRegistration.PatronRegistrationViewModel_Factory;
import com.gallevex.cloudlibrary.ui.libraryCards.add.privacy.PrivacyActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.add.privacy.PrivacyActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.libraryCards.add.privacy.PrivacyFragment;
import com.gallevex.cloudlibrary.ui.libraryCards.add.privacy.PrivacyFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.libraryCards.add.privacy.PrivacyScreenViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.add.privacy.PrivacyScreenViewModel_Factory;
import com.gallevex.cloudlibrary.ui.libraryCards.add.privacy.PrivacyViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.add.privacy.PrivacyViewModel_Factory;
import com.gallevex.cloudlibrary.ui.libraryCards.add.selectLibrary.SelectLibraryFragment;
import com.gallevex.cloudlibrary.ui.libraryCards.add.selectLibrary.SelectLibraryFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.libraryCards.add.selectLibrary.SelectLibraryViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.add.selectLibrary.SelectLibraryViewModel_Factory;
import com.gallevex.cloudlibrary.ui.libraryCards.edit.CropImageActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.edit.CropImageActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.libraryCards.edit.CropImageViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.edit.CropImageViewModel_Factory;
import com.gallevex.cloudlibrary.ui.libraryCards.edit.EditCardActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.edit.EditCardActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.libraryCards.edit.EditCardViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.edit.EditCardViewModel_Factory;
import com.gallevex.cloudlibrary.ui.libraryCards.eula.PrivacyTermsAndConditionsActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.eula.PrivacyTermsAndConditionsActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.libraryCards.eula.PrivacyTermsAndConditionsViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.eula.PrivacyTermsAndConditionsViewModel_Factory;
import com.gallevex.cloudlibrary.ui.libraryCards.locking.LockCardActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.locking.LockCardActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.libraryCards.locking.LockCardViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.locking.LockCardViewModel_Factory;
import com.gallevex.cloudlibrary.ui.libraryCards.unlocking.UnlockCardActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.unlocking.UnlockCardActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.libraryCards.unlocking.UnlockCardViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.unlocking.UnlockCardViewModel_Factory;
import com.gallevex.cloudlibrary.ui.main.MainActivity;
import com.gallevex.cloudlibrary.ui.main.MainActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.main.MainViewModel;
import com.gallevex.cloudlibrary.ui.main.MainViewModel_Factory;
import com.gallevex.cloudlibrary.ui.messages.MessagesActivity;
import com.gallevex.cloudlibrary.ui.messages.MessagesActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.messages.MessagesLibraryFragment;
import com.gallevex.cloudlibrary.ui.messages.MessagesLibraryFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.messages.MessagesLibraryViewModel;
import com.gallevex.cloudlibrary.ui.messages.MessagesLibraryViewModel_Factory;
import com.gallevex.cloudlibrary.ui.messages.MessagesTwitterFragment;
import com.gallevex.cloudlibrary.ui.messages.MessagesTwitterFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.messages.MessagesTwitterViewModel;
import com.gallevex.cloudlibrary.ui.messages.MessagesTwitterViewModel_Factory;
import com.gallevex.cloudlibrary.ui.messages.MessagesViewModel;
import com.gallevex.cloudlibrary.ui.messages.MessagesViewModel_Factory;
import com.gallevex.cloudlibrary.ui.myBooks.MyBooksFragment;
import com.gallevex.cloudlibrary.ui.myBooks.MyBooksFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.myBooks.MyBooksViewModel;
import com.gallevex.cloudlibrary.ui.myBooks.MyBooksViewModel_Factory;
import com.gallevex.cloudlibrary.ui.myBooks.current.CurrentBooksViewModel;
import com.gallevex.cloudlibrary.ui.myBooks.current.CurrentBooksViewModel_Factory;
import com.gallevex.cloudlibrary.ui.myBooks.current.MyBooksCurrentFragment;
import com.gallevex.cloudlibrary.ui.myBooks.current.MyBooksCurrentFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.myBooks.filters.FilterBooksActivity;
import com.gallevex.cloudlibrary.ui.myBooks.filters.FilterBooksActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.myBooks.filters.FilterBooksViewModel;
import com.gallevex.cloudlibrary.ui.myBooks.filters.FilterBooksViewModel_Factory;
import com.gallevex.cloudlibrary.ui.myBooks.holds.HoldsViewModel;
import com.gallevex.cloudlibrary.ui.myBooks.holds.HoldsViewModel_Factory;
import com.gallevex.cloudlibrary.ui.myBooks.holds.MyBooksHoldsFragment;
import com.gallevex.cloudlibrary.ui.myBooks.holds.MyBooksHoldsFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.myBooks.receipts.MyBooksReceiptsFragment;
import com.gallevex.cloudlibrary.ui.myBooks.receipts.MyBooksReceiptsFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.myBooks.receipts.ReceiptsViewModel;
import com.gallevex.cloudlibrary.ui.myBooks.receipts.ReceiptsViewModel_Factory;
import com.gallevex.cloudlibrary.ui.myBooks.receipts.filter.FilterReceiptsActivity;
import com.gallevex.cloudlibrary.ui.myBooks.receipts.filter.FilterReceiptsActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.myBooks.receipts.filter.FilterReceiptsViewModel;
import com.gallevex.cloudlibrary.ui.myBooks.receipts.filter.FilterReceiptsViewModel_Factory;
import com.gallevex.cloudlibrary.ui.myBooks.saved.MyBooksSavedFragment;
import com.gallevex.cloudlibrary.ui.myBooks.saved.MyBooksSavedFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.myBooks.saved.SavedViewModel;
import com.gallevex.cloudlibrary.ui.myBooks.saved.SavedViewModel_Factory;
import com.gallevex.cloudlibrary.ui.recommendations.RecommendationsActivity;
import com.gallevex.cloudlibrary.ui.recommendations.RecommendationsActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.recommendations.RecommendationsViewModel;
import com.gallevex.cloudlibrary.ui.recommendations.RecommendationsViewModel_Factory;
import com.gallevex.cloudlibrary.ui.scanner.ScanBarcodeActivity;
import com.gallevex.cloudlibrary.ui.scanner.ScanBarcodeActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.scanner.ScanBarcodeViewModel;
import com.gallevex.cloudlibrary.ui.scanner.ScanBarcodeViewModel_Factory;
import com.gallevex.cloudlibrary.ui.search.advanced.AdvancedSearchActivity;
import com.gallevex.cloudlibrary.ui.search.advanced.AdvancedSearchActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.search.advanced.AdvancedSearchViewModel;
import com.gallevex.cloudlibrary.ui.search.advanced.AdvancedSearchViewModel_Factory;
import com.gallevex.cloudlibrary.ui.search.basic.BasicSearchActivity;
import com.gallevex.cloudlibrary.ui.search.basic.BasicSearchActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.search.basic.BasicSearchViewModel;
import com.gallevex.cloudlibrary.ui.search.basic.BasicSearchViewModel_Factory;
import com.gallevex.cloudlibrary.ui.splash.SplashActivity;
import com.gallevex.cloudlibrary.ui.splash.SplashActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.splash.SplashViewModel;
import com.gallevex.cloudlibrary.ui.splash.SplashViewModel_Factory;
import com.gallevex.cloudlibrary.ui.trendingBooks.TrendingBooksActivity;
import com.gallevex.cloudlibrary.ui.trendingBooks.TrendingBooksActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.trendingBooks.TrendingBooksViewModel;
import com.gallevex.cloudlibrary.ui.trendingBooks.TrendingBooksViewModel_Factory;
import com.gallevex.cloudlibrary.ui.tutorial.TutorialActivity;
import com.gallevex.cloudlibrary.ui.tutorial.TutorialActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.tutorial.TutorialViewModel;
import com.gallevex.cloudlibrary.ui.tutorial.TutorialViewModel_Factory;
import com.gallevex.cloudlibrary.utils.ErrorParser;
import com.gallevex.cloudlibrary.utils.images.ImageLoader;
import com.gallevex.cloudlibrary.utils.strings.LocaleManager;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Holds one javax.inject.Provider per binding; the class is final and is reached through the
 * AppComponent interface. A Provider defers building its value until get() is called, so holding
 * one here does not create the dependency.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
   * This is the BooksRepository-typed binding and is a separate field from
   * booksApiRepositoryProvider. MyBookBagViewModel receives this one while the other ViewModels
   * receive the concrete one, so swapping them changes which binding a ViewModel gets.
   */
  private Provider<BooksRepository> provideBooksApiRepositoryProvider;
    private Provider<BooksDbRepository> booksDbRepositoryProvider;

  private Provider<BooksRepository> provideBooksDbRepositoryProvider;

  private Provider<PatronProfileService> providePatronProfileServiceProvider;

  private Provider<HomeNotificationsDbRepository> homeNotificationsDbRepositoryProvider;
  /**
   * Shared by every fragment subcomponent that injects an ImageLoader. Nothing here checks it for
   * null, so it must be assigned before any such fragment is injected. Otherwise the get call
   * throws NullPointerException.
   */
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
  /**
   * Read by injectMainActivity on every injection, so it must be assigned before the first
   * MainActivity is injected; otherwise get() fails with a NullPointerException.
   */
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

  private Provider<MessagesTwitterViewModel> messagesTwitterViewModelProvider;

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
   * Held as a Provider rather than a factory instance, so each injection calls get() at that
   * moment. The field is non-final and starts as null, so any inject call that runs before it is
   * assigned throws NullPointerException.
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
   * Each field holds a Provider of a Builder rather than a Builder itself, so no subcomponent
   * builder is requested until a class of that type is injected. Any field read by an activity
   * subcomponent's injector map must be assigned before that map is built. Otherwise ImmutableMap
   * rejects the null value.
   */
  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeNotificationsActivity.NotificationsActivitySubcomponent.Builder> notificationsActivitySubcomponentBuilderProvider;
    private Provider<ActivityModule_ContributeAdvancedSearchActivity.AdvancedSearchActivitySubcomponent.Builder> advancedSearchActivitySubcomponentBuilderProvider;
    private Provider<ActivityModule_ContributeBasicSearchActivity.BasicSearchActivitySubcomponent.Builder> basicSearchActivitySubcomponentBuilderProvider;
  /**
   * These provider fields are not final and stay null until assigned. Any map built from them
   * before assignment fails, as noted at the map builder below. Each call to get() yields a
   * Builder for a new subcomponent, one per injected instance.
   */
  private Provider<ActivityModule_ContributeAboutActivity.AboutActivitySubcomponent.Builder> aboutActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeLibraryDetailsActivity.LibraryDetailsActivitySubcomponent.Builder> libraryDetailsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeLibraryEventsActivity.LibraryEventsActivitySubcomponent.Builder> libraryEventsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributePrivacyActivity.PrivacyActivitySubcomponent.Builder> privacyActivitySubcomponentBuilderProvider;
    private Provider<ActivityModule_ContributeAnonymousUsageStatsActivity.AnonymousUsageStatsActivitySubcomponent.Builder> anonymousUsageStatsActivitySubcomponentBuilderProvider;
    private Provider<ActivityModule_ContributeHelpAndSupportActivity.HelpAndSupportActivitySubcomponent.Builder> helpAndSupportActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributePendingDeactivationActivity.PendingDeactivationActivitySubcomponent.Builder> pendingDeactivationActivitySubcomponentBuilderProvider;
    private Provider<ActivityModule_ContributeCellularDataUsageActivity.CellularDataUsageActivitySubcomponent.Builder> cellularDataUsageActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributePasscodeActivity.PasscodeActivitySubcomponent.Builder> passcodeActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeTutorialActivity.TutorialActivitySubcomponent.Builder> tutorialActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeMessagesActivity.MessagesActivitySubcomponent.Builder> messagesActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeLockCardActivity.LockCardActivitySubcomponent.Builder> lockCardActivitySubcomponentBuilderProvider;
    private Provider<ActivityModule_ContributeAddLibraryCardActivity.AddLibraryCardActivitySubcomponent.Builder> addLibraryCardActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributePrivacyTermsAndConditionsActivity.PrivacyTermsAndConditionsActivitySubcomponent.Builder> privacyTermsAndConditionsActivitySubcomponentBuilderProvider;

  /**
   * This is the only service-level entry. It is keyed by AudioMediaBrowserService.class in the
   * same map as the activities and fragments, so a service class name must not collide with any
   * other key.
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
   * The module type is named ContributeSecurityConfirmationActivity, but the injector maps key
   * this provider by CheckoutSecurityConfirmationActivity.class. The key class is what matching
   * uses, not the module name.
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
    // 42 is the number of put calls below: 41 Activity entries and one Service entry. It is only a
    // sizing hint, so adding an entry without raising it still works. ImmutableMap.Builder.build
    // throws IllegalArgumentException if one class is put twice, so each Activity or Service may
    // appear only once. The raw (Provider) casts are needed because Java generics do not treat a
    // Provider of a subcomponent Builder as a Provider<AndroidInjector.Factory<?>>. They are
    // unchecked, so the compiler does not catch a builder registered under the wrong class.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(42)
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
        .put(TutorialActivity.class, (Provider) tutorialActivitySubcomponentBuilderProvider)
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
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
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
   * Same table and empty second map as the Activity injector. Of the 42 entries, only
   * AudioMediaBrowserService applies to a Service, and any other Service class cannot be injected
   * through it.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * A new CatalogApiRepository on every call. Only the providers it reads from may be scoped, so
   * callers that need one shared repository must keep the instance they get.
   */
  private CatalogApiRepository getCatalogApiRepository() {
    return new CatalogApiRepository(appExecutorsProvider.get(), provideLibraryCardDaoProvider.get(), provideErrorParserProvider.get(), provideServiceEndPointDaoProvider.get(), provideLibraryConfigurationDaoProvider.get(), provideCatalogServiceProvider.get(), provideStringsProvider.get());
  }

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
        tutorialActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeTutorialActivity.TutorialActivitySubcomponent.Builder>() {
            @Override
            public ActivityModule_ContributeTutorialActivity.TutorialActivitySubcomponent.Builder get() {
                return new TutorialActivitySubcomponentBuilder();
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
        holdsViewModelProvider = HoldsViewModel_Factory.create(provideBooksApiRepositoryProvider,
                booksDbRepositoryProvider, provideLibraryCardDbRepositoryProvider, provideErrorParserProvider, provideStringsProvider);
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
                patronBalanceServiceProvider, provideErrorParserProvider, provideServiceEndPointDaoProvider));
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
    this.eulaApiRepositoryProvider = EulaApiRepository_Factory.create(appExecutorsProvider, providePatronProfileServiceProvider, provideServiceEndPointDaoProvider);
    this.cardInformationViewModelProvider = CardInformationViewModel_Factory.create(applicationProvider, provideLibraryCardDbRepositoryProvider, provideLibraryCardApiRepositoryProvider, eulaApiRepositoryProvider, provideErrorParserProvider, provideLocaleManagerProvider, provideSharedPreferencesProvider);
    this.splashViewModelProvider = SplashViewModel_Factory.create(applicationProvider, provideLocaleManagerProvider, provideLibraryCardDbRepositoryProvider, provideLibraryCardApiRepositoryProvider, appVisualsDbRepositoryProvider, appVisualsApiRepositoryProvider, booksApiRepositoryProvider, booksDbRepositoryProvider);
    // Must stay above the notifications ViewModel, which is the only consumer captured in this
    // method.
    this.providePreferencesApiRepositoryProvider = AppModule_ProvidePreferencesApiRepositoryFactory.create(appModuleParam, appExecutorsProvider, provideErrorParserProvider, providePatronProfileServiceProvider, provideLibraryCardDaoProvider, provideServiceEndPointDaoProvider);
    this.notificationsViewModelProvider = NotificationsViewModel_Factory.create(provideLibraryCardApiRepositoryProvider, provideLibraryCardDbRepositoryProvider, providePreferencesApiRepositoryProvider, provideStringsProvider, applicationProvider);
    this.cellularDataUsageViewModelProvider = CellularDataUsageViewModel_Factory.create();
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
    this.messagesTwitterViewModelProvider = MessagesTwitterViewModel_Factory.create(messagesApiRepositoryProvider);
    this.bookFeedbackViewModelProvider = BookFeedbackViewModel_Factory.create(booksApiRepositoryProvider);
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
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(61).put(MainViewModel.class, (Provider) mainViewModelProvider).put(CheckoutViewModel.class, (Provider) checkoutViewModelProvider).put(CheckoutSecurityViewModel.class, (Provider) checkoutSecurityViewModelProvider).put(ScanBarcodeViewModel.class, (Provider) scanBarcodeViewModelProvider).put(MyBooksViewModel.class, (Provider) MyBooksViewModel_Factory.create()).put(ReceiptsViewModel.class, (Provider) receiptsViewModelProvider).put(CurrentBooksViewModel.class, (Provider) currentBooksViewModelProvider).put(HoldsViewModel.class, (Provider) holdsViewModelProvider).put(SavedViewModel.class, (Provider) savedViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(PendingDeactivationViewModel.class, (Provider) pendingDeactivationViewModelProvider).put(LibraryCardsViewModel.class, (Provider) libraryCardsViewModelProvider).put(FilterReceiptsViewModel.class, (Provider) filterReceiptsViewModelProvider).put(FilterBooksViewModel.class, (Provider) filterBooksViewModelProvider).put(FilterBookResultsViewModel.class, (Provider) filterBookResultsViewModelProvider).put(MyBookBagViewModel.class, (Provider) myBookBagViewModelProvider).put(AllDoneViewModel.class, (Provider) AllDoneViewModel_Factory.create()).put(AddLibraryCardViewModel.class, (Provider) AddLibraryCardViewModel_Factory.create()).put(LockCardViewModel.class, (Provider) lockCardViewModelProvider).put(UnlockCardViewModel.class, (Provider) unlockCardViewModelProvider).put(EditCardViewModel.class, (Provider) editCardViewModelProvider).put(AccountViewModel.class, (Provider) accountViewModelProvider).put(HelpAndSupportViewModel.class, (Provider) helpAndSupportViewModelProvider).put(ReaderEBookSettingsViewModel.class, (Provider) readerEBookSettingsViewModelProvider).put(AnonymousUsageStatsViewModel.class, (Provider) anonymousUsageStatsViewModelProvider).put(AboutViewModel.class, (Provider) AboutViewModel_Factory.create()).put(LibraryDetailsViewModel.class, (Provider) libraryDetailsViewModelProvider).put(ChooseLanguageViewModel.class, (Provider) ChooseLanguageViewModel_Factory.create()).put(SelectLibraryViewModel.class, (Provider) selectLibraryViewModelProvider).put(SelectViewModel.class, (Provider) selectViewModelProvider).put(PrivacyViewModel.class, (Provider) PrivacyViewModel_Factory.create()).put(CardInformationViewModel.class, (Provider) cardInformationViewModelProvider).put(SplashViewModel.class, (Provider) splashViewModelProvider).put(NotificationsViewModel.class, (Provider) notificationsViewModelProvider).put(CellularDataUsageViewModel.class, (Provider) cellularDataUsageViewModelProvider).put(PrivacyScreenViewModel.class, (Provider) PrivacyScreenViewModel_Factory.create()).put(CropImageViewModel.class, (Provider) CropImageViewModel_Factory.create()).put(BasicSearchViewModel.class, (Provider) basicSearchViewModelProvider).put(AdvancedSearchViewModel.class, (Provider) advancedSearchViewModelProvider).put(BookResultsViewModel.class, (Provider) bookResultsViewModelProvider).put(BrowseFavoritePreferencesViewModel.class, (Provider) browseFavoritePreferencesViewModelProvider).put(BookDetailViewModel.class, (Provider) bookDetailViewModelProvider).put(BrowseFeaturedViewModel.class, (Provider) browseFeaturedViewModelProvider).put(BrowseFavoritesViewModel.class, (Provider) browseFavoritesViewModelProvider).put(BrowseAllViewModel.class, (Provider) browseAllViewModelProvider).put(RecommendationsViewModel.class, (Provider) recommendationsViewModelProvider).put(FilterByCategoryViewModel.class, (Provider) filterByCategoryViewModelProvider).put(PrivacyTermsAndConditionsViewModel.class, (Provider) privacyTermsAndConditionsViewModelProvider).put(PatronRegistrationViewModel.class, (Provider) PatronRegistrationViewModel_Factory.create()).put(TutorialViewModel.class, (Provider) tutorialViewModelProvider).put(MessagesViewModel.class, (Provider) MessagesViewModel_Factory.create()).put(MessagesLibraryViewModel.class, (Provider) messagesLibraryViewModelProvider).put(MessagesTwitterViewModel.class, (Provider) messagesTwitterViewModelProvider).put(BookFeedbackViewModel.class, (Provider) bookFeedbackViewModelProvider).put(AudioPlayerActivityViewModel.class, (Provider) audioPlayerActivityViewModelProvider).put(AudioPlayerTocDialogFragmentViewModel.class, (Provider) AudioPlayerTocDialogFragmentViewModel_Factory.create()).put(AudioPlayerTocTab2FragmentViewModel.class, (Provider) audioPlayerTocTab2FragmentViewModelProvider).put(LibraryEventsViewModel.class, (Provider) libraryEventsViewModelProvider).put(CheckoutNfcViewModel.class, (Provider) checkoutNfcViewModelProvider).put(TrendingBooksViewModel.class, (Provider) trendingBooksViewModelProvider).put(BrowseKidsModeViewModel.class, (Provider) browseKidsModeViewModelProvider).build();
    // Must come after the map assignment above, since the factory captures that provider.
    // DoubleCheck makes it a single view-model factory per component instance, while each
    // ViewModel it produces still comes from its own provider in the map.
    this.cloudLibraryViewModelFactoryProvider = DoubleCheck.provider(CloudLibraryViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Has no provider dependencies beyond the module itself, so its position only matters to
    // fields that might read it later. It is memoized to a single loader per component.
    this.provideImageLoaderProvider = DoubleCheck.provider(AppModule_ProvideImageLoaderFactory.create(appModuleParam));
  }

  @Override
  public void inject(CloudLibraryApp cloudLibraryApp) {
    injectCloudLibraryApp(cloudLibraryApp);
  }

  /**
   * Fills the application's fields in the order written and returns the same instance it was
   * given. The getters run at injection time, so if one throws, the fields set before it stay set
   * and the rest stay unset.
   */
  private CloudLibraryApp injectCloudLibraryApp(CloudLibraryApp instance) {
    // Activities reach the subcomponent builders below through this injector.
    CloudLibraryApp_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    CloudLibraryApp_MembersInjector.injectBooksApiRepository(instance, booksApiRepositoryProvider.get());
    CloudLibraryApp_MembersInjector.injectLibraryCardApiRepository(instance, getLibraryCardApiRepository());
    CloudLibraryApp_MembersInjector.injectLibraryCardDbRepository(instance, getLibraryCardDbRepository());
    CloudLibraryApp_MembersInjector.injectMobileAppDocServiceApiRepository(instance, getMobileAppDocServiceApiRepository());
    // Services go through a separate injector from activities.
    CloudLibraryApp_MembersInjector.injectServiceDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfService());
    return instance;
  }

  /**
   * Builder for SplashActivity's subcomponent. The seed must be set before build(), and every
   * builder below keeps the same rule.
   */
  private final class SplashActivitySubcomponentBuilder
      extends ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public void seedInstance(SplashActivity instance) {
      // A null activity fails here with a NullPointerException, not later inside build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent build() {
      // Throws IllegalStateException naming SplashActivity if seedInstance was never called, so no
      // subcomponent is built without its activity.
      Preconditions.checkBuilderRequirement(seedInstance, SplashActivity.class);
      return new SplashActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * The seed is accepted but not stored, because nothing injected here depends on the activity
   * itself. The instance to fill arrives again through inject().
   */
  private final class SplashActivitySubcomponentImpl
      implements ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity seedInstance) {
    }

    @Override
    public void inject(SplashActivity instance) {
      injectSplashActivity(instance);
    }

    /**
     * Only the view-model factory is set, and the same instance is returned.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same contract as the SplashActivity builder: the seed must be non-null and must be set before
   * build().
   */
  private final class ViewLibraryCardsActivitySubcomponentBuilder
      extends ActivityModule_ContributeViewLibraryCardsActivity.ViewLibraryCardsActivitySubcomponent.Builder {
    private ViewLibraryCardsActivity seedInstance;

    @Override
    public void seedInstance(ViewLibraryCardsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeViewLibraryCardsActivity.ViewLibraryCardsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ViewLibraryCardsActivity.class);
      return new ViewLibraryCardsActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * The seed is unused, as in every Impl in this class.
   */
  private final class ViewLibraryCardsActivitySubcomponentImpl
      implements ActivityModule_ContributeViewLibraryCardsActivity.ViewLibraryCardsActivitySubcomponent {
    private ViewLibraryCardsActivitySubcomponentImpl(ViewLibraryCardsActivity seedInstance) {
    }

    @Override
    public void inject(ViewLibraryCardsActivity instance) {
      injectViewLibraryCardsActivity(instance);
    }

    /**
     * Besides the factory, this activity gets the library-card API repository. It comes from the
     * same getter the application uses and is fetched anew on each injection.
     */
    private ViewLibraryCardsActivity injectViewLibraryCardsActivity(ViewLibraryCardsActivity instance) {
      ViewLibraryCardsActivity_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
      ViewLibraryCardsActivity_MembersInjector.injectLibraryCardApiRepository(instance, getLibraryCardApiRepository());
      return instance;
    }
  }

  /**
   * Same seed rules as the other builders.
   */
  private final class UnlockCardActivitySubcomponentBuilder
      extends ActivityModule_ContributeUnlockCardActivity.UnlockCardActivitySubcomponent.Builder {
    private UnlockCardActivity seedInstance;

    @Override
    public void seedInstance(UnlockCardActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeUnlockCardActivity.UnlockCardActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, UnlockCardActivity.class);
      return new UnlockCardActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class UnlockCardActivitySubcomponentImpl
      implements ActivityModule_ContributeUnlockCardActivity.UnlockCardActivitySubcomponent {
    private UnlockCardActivitySubcomponentImpl(UnlockCardActivity seedInstance) {
    }

    @Override
    public void inject(UnlockCardActivity instance) {
      injectUnlockCardActivity(instance);
    }

    /**
     * Only the view-model factory is injected.
     */
    private UnlockCardActivity injectUnlockCardActivity(UnlockCardActivity instance) {
      UnlockCardActivity_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same seed rules as the other builders.
   */
  private final class TrendingBooksActivitySubcomponentBuilder
      extends ActivityModule_ContributeTrendingBooksActivity.TrendingBooksActivitySubcomponent.Builder {
    private TrendingBooksActivity seedInstance;

    @Override
    public void seedInstance(TrendingBooksActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeTrendingBooksActivity.TrendingBooksActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, TrendingBooksActivity.class);
      return new TrendingBooksActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class TrendingBooksActivitySubcomponentImpl
      implements ActivityModule_ContributeTrendingBooksActivity.TrendingBooksActivitySubcomponent {
    private TrendingBooksActivitySubcomponentImpl(TrendingBooksActivity seedInstance) {
    }

    @Override
    public void inject(TrendingBooksActivity instance) {
      injectTrendingBooksActivity(instance);
    }

    /**
     * The member declared on BaseReadBookActivity is set before the subclass's own fields. Keep
     * that order when adding fields to either class.
     */
    private TrendingBooksActivity injectTrendingBooksActivity(TrendingBooksActivity instance) {
      BaseReadBookActivity_MembersInjector.injectStringsProvider(instance, provideStringsProvider.get());
      TrendingBooksActivity_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
      TrendingBooksActivity_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      return instance;
    }
  }

  /**
   * Same seed rules as the other builders.
   */
  private final class SelectActivitySubcomponentBuilder
      extends ActivityModule_ContributeSelectActivity.SelectActivitySubcomponent.Builder {
    private SelectActivity seedInstance;

    @Override
    public void seedInstance(SelectActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeSelectActivity.SelectActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SelectActivity.class);
      return new SelectActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class SelectActivitySubcomponentImpl
      implements ActivityModule_ContributeSelectActivity.SelectActivitySubcomponent {
    private SelectActivitySubcomponentImpl(SelectActivity seedInstance) {
    }

    @Override
    public void inject(SelectActivity instance) {
      injectSelectActivity(instance);
    }

    /**
     * Only the view-model factory is injected.
     */
    private SelectActivity injectSelectActivity(SelectActivity instance) {
      SelectActivity_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same seed rules as the other builders.
   */
  private final class ScanBarcodeActivitySubcomponentBuilder
      extends ActivityModule_ContributeScanBarcodeActivity.ScanBarcodeActivitySubcomponent.Builder {
    private ScanBarcodeActivity seedInstance;

    @Override
    public void seedInstance(ScanBarcodeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeScanBarcodeActivity.ScanBarcodeActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ScanBarcodeActivity.class);
      return new ScanBarcodeActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class ScanBarcodeActivitySubcomponentImpl
      implements ActivityModule_ContributeScanBarcodeActivity.ScanBarcodeActivitySubcomponent {
    private ScanBarcodeActivitySubcomponentImpl(ScanBarcodeActivity seedInstance) {
    }

    @Override
    public void inject(ScanBarcodeActivity instance) {
      injectScanBarcodeActivity(instance);
    }

    /**
     * Only the view-model factory is injected.
     */
    private ScanBarcodeActivity injectScanBarcodeActivity(ScanBarcodeActivity instance) {
      ScanBarcodeActivity_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same seed rules as the other builders.
   */
  private final class RecommendationsActivitySubcomponentBuilder
      extends ActivityModule_ContributeRecommendationsActivity.RecommendationsActivitySubcomponent.Builder {
    private RecommendationsActivity seedInstance;

    @Override
    public void seedInstance(RecommendationsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeRecommendationsActivity.RecommendationsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RecommendationsActivity.class);
      return new RecommendationsActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class RecommendationsActivitySubcomponentImpl
      implements ActivityModule_ContributeRecommendationsActivity.RecommendationsActivitySubcomponent {
    private RecommendationsActivitySubcomponentImpl(RecommendationsActivity seedInstance) {
    }

    @Override
    public void inject(RecommendationsActivity instance) {
      injectRecommendationsActivity(instance);
    }

    /**
     * Takes the same three fields in the same order as TrendingBooksActivity, with the
     * BaseReadBookActivity member first.
     */
    private RecommendationsActivity injectRecommendationsActivity(RecommendationsActivity instance) {
      BaseReadBookActivity_MembersInjector.injectStringsProvider(instance, provideStringsProvider.get());
      RecommendationsActivity_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
      RecommendationsActivity_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      return instance;
    }
  }

  /**
   * Same seed rules as the other builders.
   */
  private final class ReaderEBookSettingsActivitySubcomponentBuilder
      extends ActivityModule_ContributeReaderEBookSettingsActivity.ReaderEBookSettingsActivitySubcomponent.Builder {
    private ReaderEBookSettingsActivity seedInstance;

    @Override
    public void seedInstance(ReaderEBookSettingsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeReaderEBookSettingsActivity.ReaderEBookSettingsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ReaderEBookSettingsActivity.class);
      return new ReaderEBookSettingsActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class ReaderEBookSettingsActivitySubcomponentImpl
      implements ActivityModule_ContributeReaderEBookSettingsActivity.ReaderEBookSettingsActivitySubcomponent {
    private ReaderEBookSettingsActivitySubcomponentImpl(ReaderEBookSettingsActivity seedInstance) {
    }

    @Override
    public void inject(ReaderEBookSettingsActivity instance) {
      injectReaderEBookSettingsActivity(instance);
    }

    /**
     * Only the view-model factory is injected.
     */
    private ReaderEBookSettingsActivity injectReaderEBookSettingsActivity(ReaderEBookSettingsActivity instance) {
      ReaderEBookSettingsActivity_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same seed rules as the other builders.
   */
  private final class PrivacyTermsAndConditionsActivitySubcomponentBuilder
      extends ActivityModule_ContributePrivacyTermsAndConditionsActivity.PrivacyTermsAndConditionsActivitySubcomponent.Builder {
    private PrivacyTermsAndConditionsActivity seedInstance;

    @Override
    public void seedInstance(PrivacyTermsAndConditionsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributePrivacyTermsAndConditionsActivity.PrivacyTermsAndConditionsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PrivacyTermsAndConditionsActivity.class);
      return new PrivacyTermsAndConditionsActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class PrivacyTermsAndConditionsActivitySubcomponentImpl
      implements ActivityModule_ContributePrivacyTermsAndConditionsActivity.PrivacyTermsAndConditionsActivitySubcomponent {
    private PrivacyTermsAndConditionsActivitySubcomponentImpl(PrivacyTermsAndConditionsActivity seedInstance) {
    }

    @Override
    public void inject(PrivacyTermsAndConditionsActivity instance) {
      injectPrivacyTermsAndConditionsActivity(instance);
    }

    /**
     * Only the view-model factory is injected.
     */
    private PrivacyTermsAndConditionsActivity injectPrivacyTermsAndConditionsActivity(
        PrivacyTermsAndConditionsActivity instance) {
      PrivacyTermsAndConditionsActivity_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same seed rules as the other builders.
   */
  private final class PrivacyActivitySubcomponentBuilder
      extends ActivityModule_ContributePrivacyActivity.PrivacyActivitySubcomponent.Builder {
    private PrivacyActivity seedInstance;

    @Override
    public void seedInstance(PrivacyActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributePrivacyActivity.PrivacyActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PrivacyActivity.class);
      return new PrivacyActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class PrivacyActivitySubcomponentImpl
      implements ActivityModule_ContributePrivacyActivity.PrivacyActivitySubcomponent {
    private PrivacyActivitySubcomponentImpl(PrivacyActivity seedInstance) {
    }

    @Override
    public void inject(PrivacyActivity instance) {
      injectPrivacyActivity(instance);
    }

    /**
     * Only the view-model factory is injected.
     */
    private PrivacyActivity injectPrivacyActivity(PrivacyActivity instance) {
      PrivacyActivity_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same seed rules as the other builders.
   */
  private final class PendingDeactivationActivitySubcomponentBuilder
      extends ActivityModule_ContributePendingDeactivationActivity.PendingDeactivationActivitySubcomponent.Builder {
    private PendingDeactivationActivity seedInstance;

    @Override
    public void seedInstance(PendingDeactivationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributePendingDeactivationActivity.PendingDeactivationActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PendingDeactivationActivity.class);
      return new PendingDeactivationActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class PendingDeactivationActivitySubcomponentImpl
      implements ActivityModule_ContributePendingDeactivationActivity.PendingDeactivationActivitySubcomponent {
    private PendingDeactivationActivitySubcomponentImpl(PendingDeactivationActivity seedInstance) {
    }

    @Override
    public void inject(PendingDeactivationActivity instance) {
      injectPendingDeactivationActivity(instance);
    }

    /**
     * Only the view-model factory is injected.
     */
    private PendingDeactivationActivity injectPendingDeactivationActivity(PendingDeactivationActivity instance) {
      PendingDeactivationActivity_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same seed rules as the other builders, even though the subcomponent it builds fills no fields.
   */
  private final class TutorialActivitySubcomponentBuilder extends ActivityModule_ContributeTutorialActivity.TutorialActivitySubcomponent.Builder {
    private TutorialActivity seedInstance;

    @Override
    public void seedInstance(TutorialActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityModule_ContributeTutorialActivity.TutorialActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, TutorialActivity.class);
      return new TutorialActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class TutorialActivitySubcomponentImpl implements ActivityModule_ContributeTutorialActivity.TutorialActivitySubcomponent {
    private TutorialActivitySubcomponentImpl(TutorialActivity seedInstance) {
    }

    @Override
    public void inject(TutorialActivity arg0) {
      injectTutorialActivity(arg0);
    }

    private TutorialActivity injectTutorialActivity(TutorialActivity instance) {
      TutorialActivity_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PasscodeActivitySubcomponentBuilder
      extends ActivityModule_ContributePasscodeActivity.PasscodeActivitySubcomponent.Builder {
    private PasscodeActivity seedInstance;

    @Override
    public void seedInstance(PasscodeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributePasscodeActivity.PasscodeActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PasscodeActivity.class);
      return new PasscodeActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class PasscodeActivitySubcomponentImpl
      implements ActivityModule_ContributePasscodeActivity.PasscodeActivitySubcomponent {
    private PasscodeActivitySubcomponentImpl(PasscodeActivity seedInstance) {
    }

    /**
     * Does nothing, so PasscodeActivity's fields stay exactly as they were before the call. Any
     * field later added for injection will stay unset until an assignment is placed here.
     */
    @Override
    public void inject(PasscodeActivity instance) {
    }
  }

  /**
   * Same seed rules as the other builders.
   */
  private final class NotificationsActivitySubcomponentBuilder
      extends ActivityModule_ContributeNotificationsActivity.NotificationsActivitySubcomponent.Builder {
    private NotificationsActivity seedInstance;

    @Override
    public void seedInstance(NotificationsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeNotificationsActivity.NotificationsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, NotificationsActivity.class);
      return new NotificationsActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class NotificationsActivitySubcomponentImpl
      implements ActivityModule_ContributeNotificationsActivity.NotificationsActivitySubcomponent {
    private NotificationsActivitySubcomponentImpl(NotificationsActivity seedInstance) {
    }

    @Override
    public void inject(NotificationsActivity instance) {
      injectNotificationsActivity(instance);
    }

    /**
     * Only the view-model factory is injected, and the same instance is returned.
     */
    private NotificationsActivity injectNotificationsActivity(NotificationsActivity instance) {
      NotificationsActivity_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for a MyBookBagActivity subcomponent; seedInstance must be called before build.
   */
  private final class MyBookBagActivitySubcomponentBuilder
      extends ActivityModule_ContributeMyBookBagActivity.MyBookBagActivitySubcomponent.Builder {
    private MyBookBagActivity seedInstance;

    @Override
    public void seedInstance(MyBookBagActivity arg0) {
      // A null activity fails here, when it is seeded, instead of later at build or inject time.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityModule_ContributeMyBookBagActivity.MyBookBagActivitySubcomponent build() {
      // Guards against build() being called without seedInstance; Dagger fails fast rather than
      // building a subcomponent with no activity.
      Preconditions.checkBuilderRequirement(seedInstance, MyBookBagActivity.class);
      return new MyBookBagActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class MyBookBagActivitySubcomponentImpl
      implements ActivityModule_ContributeMyBookBagActivity.MyBookBagActivitySubcomponent {
    /**
     * The seed is not stored; injection acts only on the instance passed to inject.
     */
    private MyBookBagActivitySubcomponentImpl(MyBookBagActivity seedInstance) {
    }

    @Override
    public void inject(MyBookBagActivity arg0) {
      // The returned instance is ignored; injection only mutates the argument.
      injectMyBookBagActivity(arg0);
    }

    private MyBookBagActivity injectMyBookBagActivity(MyBookBagActivity instance) {
      // get() runs on each injection, so whether activities share one factory depends on that
      // provider's binding, not on this method.
      MyBookBagActivity_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class MessagesActivitySubcomponentImpl
      implements ActivityModule_ContributeMessagesActivity.MessagesActivitySubcomponent {
    /**
     * One builder provider per fragment type that can be injected under a MessagesActivity; each
     * fragment gets its own subcomponent from these.
     */
    private Provider<FragmentBuildersModule_ContributeAccountFragment.AccountFragmentSubcomponent.Builder> accountFragmentSubcomponentBuilderProvider;
    /**
     * Every one of these fields is assigned exactly once, inside initialize. Adding a fragment
     * here without assigning it there leaves that field null.
     */
    private Provider<FragmentBuildersModule_ContributeAccountFragmentKidsMode.AccountFragmentKidsModeSubcomponent.Builder> accountFragmentKidsModeSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeFeaturedBrowseFragment.BrowseFeaturedFragmentSubcomponent.Builder> browseFeaturedFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBrowseFragment.BrowseFragmentSubcomponent.Builder> browseFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBrowseAllFragment.BrowseAllFragmentSubcomponent.Builder> browseAllFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBrowseFavoritesFragment.BrowseFavoritesFragmentSubcomponent.Builder> browseFavoritesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBrowseKidsModeFragment.BrowseKidsModeFragmentSubcomponent.Builder> browseKidsModeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment.BrowseSubcategoryKidsModeFragmentSubcomponent.Builder> browseSubcategoryKidsModeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAudioPlayerTocDialogFragment.AudioPlayerTocDialogFragmentSubcomponent.Builder> audioPlayerTocDialogFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAudioPlayerTocTab1Fragment.AudioPlayerTocTab1FragmentSubcomponent.Builder> audioPlayerTocTab1FragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAudioPlayerTocTab2Fragment.AudioPlayerTocTab2FragmentSubcomponent.Builder> audioPlayerTocTab2FragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyBooksFragment.MyBooksFragmentSubcomponent.Builder> myBooksFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyBooksCurrentFragment.MyBooksCurrentFragmentSubcomponent.Builder> myBooksCurrentFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyBooksHoldsFragment.MyBooksHoldsFragmentSubcomponent.Builder> myBooksHoldsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyBooksReceiptsFragment.MyBooksReceiptsFragmentSubcomponent.Builder> myBooksReceiptsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyBooksSavedFragment.MyBooksSavedFragmentSubcomponent.Builder> myBooksSavedFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeLibraryEventsFragment.LibraryEventsFragmentSubcomponent.Builder> libraryEventsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMessagesLibraryFragment.MessagesLibraryFragmentSubcomponent.Builder> messagesLibraryFragmentSubcomponentBuilderProvider;


    private Provider<FragmentBuildersModule_ContributeMessagesTwitterFragment.MessagesTwitterFragmentSubcomponent.Builder> messagesTwitterFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeSelectLibraryFragment.SelectLibraryFragmentSubcomponent.Builder> selectLibraryFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributePatronRegistrationFragment.PatronRegistrationFragmentSubcomponent.Builder> patronRegistrationFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCardInformationFragment.CardInformationFragmentSubcomponent.Builder> cardInformationFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeChooseLanguageFragment.ChooseLanguageFragmentSubcomponent.Builder> chooseLanguageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent.Builder> privacyFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent.Builder> checkoutFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCheckoutNfcFragment.CheckoutNfcFragmentSubcomponent.Builder> checkoutNfcFragmentSubcomponentBuilderProvider;

    /**
     * The seed activity is passed only to initialize; no field in this class keeps a reference to
     * it.
     */
    private MessagesActivitySubcomponentImpl(MessagesActivity seedInstance) {

      initialize(seedInstance);

    }

		/**
		 * Builds a fresh 69-entry map on every call: 41 activities, 1 service and 27 fragments, 41
		 * + 1 + 27 = 69. The presize of 69 is only a hint to the builder. Adding or removing a put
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
					.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(69)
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
          .put(TutorialActivity.class, (Provider) tutorialActivitySubcomponentBuilderProvider)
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
          .put(MessagesTwitterFragment.class, (Provider) messagesTwitterFragmentSubcomponentBuilderProvider)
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
					ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
		}

    // Each provider hands out a fresh builder for a fragment hosted in MessagesActivity.
    private void initialize(final MessagesActivity seedInstance) {
      // get() builds a new builder on each call instead of caching one. A builder holds a seed
      // fragment, so sharing one would let a second fragment's seedInstance overwrite the first
      // before build. The anonymous class captures this subcomponent, which the inner builder
      // classes need in order to be constructed.
      homeFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder get() {
          return new HomeFragmentSubcomponentBuilder();
        }
      };
      checkoutFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent.Builder get() {
          return new CheckoutFragmentSubcomponentBuilder();
        }
      };
      checkoutNfcFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeCheckoutNfcFragment.CheckoutNfcFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeCheckoutNfcFragment.CheckoutNfcFragmentSubcomponent.Builder get() {
          return new CheckoutNfcFragmentSubcomponentBuilder();
        }
      };
      myBooksFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeMyBooksFragment.MyBooksFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeMyBooksFragment.MyBooksFragmentSubcomponent.Builder get() {
          return new MyBooksFragmentSubcomponentBuilder();
        }
      };
      myBooksCurrentFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeMyBooksCurrentFragment.MyBooksCurrentFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeMyBooksCurrentFragment.MyBooksCurrentFragmentSubcomponent.Builder get() {
          return new MyBooksCurrentFragmentSubcomponentBuilder();
        }
      };
      myBooksHoldsFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeMyBooksHoldsFragment.MyBooksHoldsFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeMyBooksHoldsFragment.MyBooksHoldsFragmentSubcomponent.Builder get() {
          return new MyBooksHoldsFragmentSubcomponentBuilder();
        }
      };
      myBooksReceiptsFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeMyBooksReceiptsFragment.MyBooksReceiptsFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeMyBooksReceiptsFragment.MyBooksReceiptsFragmentSubcomponent.Builder get() {
          return new MyBooksReceiptsFragmentSubcomponentBuilder();
        }
      };
      myBooksSavedFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeMyBooksSavedFragment.MyBooksSavedFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeMyBooksSavedFragment.MyBooksSavedFragmentSubcomponent.Builder get() {
          return new MyBooksSavedFragmentSubcomponentBuilder();
        }
      };
      accountFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeAccountFragment.AccountFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeAccountFragment.AccountFragmentSubcomponent.Builder get() {
          return new AccountFragmentSubcomponentBuilder();
        }
      };
      accountFragmentKidsModeSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeAccountFragmentKidsMode.AccountFragmentKidsModeSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeAccountFragmentKidsMode.AccountFragmentKidsModeSubcomponent.Builder get() {
          return new AccountFragmentKidsModeSubcomponentBuilder();
        }
      };
      // Like the others, this provider is only usable after initialize has run for this
      // subcomponent.
      selectLibraryFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeSelectLibraryFragment.SelectLibraryFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeSelectLibraryFragment.SelectLibraryFragmentSubcomponent.Builder get() {
          return new SelectLibraryFragmentSubcomponentBuilder();
        }
      };
      privacyFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent.Builder get() {
          return new PrivacyFragmentSubcomponentBuilder();
        }
      };
      cardInformationFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeCardInformationFragment.CardInformationFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeCardInformationFragment.CardInformationFragmentSubcomponent.Builder get() {
          return new CardInformationFragmentSubcomponentBuilder();
        }
      };
      browseFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeBrowseFragment.BrowseFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeBrowseFragment.BrowseFragmentSubcomponent.Builder get() {
          return new BrowseFragmentSubcomponentBuilder();
        }
      };
      browseKidsModeFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeBrowseKidsModeFragment.BrowseKidsModeFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeBrowseKidsModeFragment.BrowseKidsModeFragmentSubcomponent.Builder get() {
          return new BrowseKidsModeFragmentSubcomponentBuilder();
        }
      };
      browseSubcategoryKidsModeFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment.BrowseSubcategoryKidsModeFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment.BrowseSubcategoryKidsModeFragmentSubcomponent.Builder get() {
          return new BrowseSubcategoryKidsModeFragmentSubcomponentBuilder();
        }
      };
      browseFeaturedFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeFeaturedBrowseFragment.BrowseFeaturedFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeFeaturedBrowseFragment.BrowseFeaturedFragmentSubcomponent.Builder get() {
          return new BrowseFeaturedFragmentSubcomponentBuilder();
        }
      };
      chooseLanguageFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeChooseLanguageFragment.ChooseLanguageFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeChooseLanguageFragment.ChooseLanguageFragmentSubcomponent.Builder get() {
          return new ChooseLanguageFragmentSubcomponentBuilder();
        }
      };
      browseFavoritesFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeBrowseFavoritesFragment.BrowseFavoritesFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeBrowseFavoritesFragment.BrowseFavoritesFragmentSubcomponent.Builder get() {
          return new BrowseFavoritesFragmentSubcomponentBuilder();
        }
      };
      browseAllFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeBrowseAllFragment.BrowseAllFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeBrowseAllFragment.BrowseAllFragmentSubcomponent.Builder get() {
          return new BrowseAllFragmentSubcomponentBuilder();
        }
      };
      patronRegistrationFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributePatronRegistrationFragment.PatronRegistrationFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributePatronRegistrationFragment.PatronRegistrationFragmentSubcomponent.Builder get() {
          return new PatronRegistrationFragmentSubcomponentBuilder();
        }
      };
      messagesLibraryFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeMessagesLibraryFragment.MessagesLibraryFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeMessagesLibraryFragment.MessagesLibraryFragmentSubcomponent.Builder get() {
          return new MessagesLibraryFragmentSubcomponentBuilder();
        }
      };
      messagesTwitterFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeMessagesTwitterFragment.MessagesTwitterFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeMessagesTwitterFragment.MessagesTwitterFragmentSubcomponent.Builder get() {
          return new MessagesTwitterFragmentSubcomponentBuilder();
        }
      };
      audioPlayerTocDialogFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeAudioPlayerTocDialogFragment.AudioPlayerTocDialogFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeAudioPlayerTocDialogFragment.AudioPlayerTocDialogFragmentSubcomponent.Builder get() {
          return new AudioPlayerTocDialogFragmentSubcomponentBuilder();
        }
      };
      audioPlayerTocTab1FragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeAudioPlayerTocTab1Fragment.AudioPlayerTocTab1FragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeAudioPlayerTocTab1Fragment.AudioPlayerTocTab1FragmentSubcomponent.Builder get() {
          return new AudioPlayerTocTab1FragmentSubcomponentBuilder();
        }
      };
      audioPlayerTocTab2FragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeAudioPlayerTocTab2Fragment.AudioPlayerTocTab2FragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeAudioPlayerTocTab2Fragment.AudioPlayerTocTab2FragmentSubcomponent.Builder get() {
          return new AudioPlayerTocTab2FragmentSubcomponentBuilder();
        }
      };
      libraryEventsFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeLibraryEventsFragment.LibraryEventsFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeLibraryEventsFragment.LibraryEventsFragmentSubcomponent.Builder get() {
          return new LibraryEventsFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * Entry point for injecting the activity. The instance returned by the helper is discarded
     * because the activity is modified in place.
     */
    @Override
    public void inject(MessagesActivity messagesActivity) {
      injectMessagesActivity(messagesActivity);
    }

    /**
     * Sets the members the activity reads, and must finish before any hosted fragment asks the
     * activity for its injector. Until then the dispatching injector field is still unset. The
     * factory provider's get() is called on every injection. Whether two activities share one
     * factory depends on how that provider is scoped.
     */
    private MessagesActivity injectMessagesActivity(MessagesActivity instance) {
      // The dispatching injector handed to the activity is what lets fragments hosted in it reach
      // the builder providers assigned in initialize.
      MessagesActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The view-model factory comes from the top-level component, not from this subcomponent, so
      // activities and fragments draw from the same provider.
      MessagesActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Subcomponent for one SelectLibraryFragment. Injection sets only the view-model factory. The
     * seed given to the constructor is not stored, so inject works on whatever instance it is
     * passed.
     */
    private final class SelectLibraryFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSelectLibraryFragment.SelectLibraryFragmentSubcomponent {
      private SelectLibraryFragmentSubcomponentImpl(SelectLibraryFragment seedInstance) {
      }

      @Override
      public void inject(SelectLibraryFragment selectLibraryFragment) {
        injectSelectLibraryFragment(selectLibraryFragment);
      }

      /**
       * Returns the same instance it was given, after setting its members.
       */
      private SelectLibraryFragment injectSelectLibraryFragment(SelectLibraryFragment instance) {
        SelectLibraryFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the SelectLibraryFragment subcomponent. seedInstance must be called before
     * build. Calling seedInstance again replaces the earlier seed. build does not reset the seed,
     * so calling build twice yields two subcomponents for the same fragment.
     */
    private final class SelectLibraryFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeSelectLibraryFragment.SelectLibraryFragmentSubcomponent.Builder {
      private SelectLibraryFragment seedInstance;

      @Override
      public void seedInstance(SelectLibraryFragment instance) {
        // Rejects a null fragment here with a NullPointerException, so the failure points at the
        // caller instead of appearing later at build.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeSelectLibraryFragment.SelectLibraryFragmentSubcomponent build() {
        // Throws IllegalStateException naming SelectLibraryFragment if seedInstance was never
        // called. A builder taken from the provider must therefore always be seeded first.
        Preconditions.checkBuilderRequirement(seedInstance, SelectLibraryFragment.class);
        return new SelectLibraryFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Subcomponent for one PrivacyFragment. It follows the same pattern as the select-library one:
     * only the view-model factory is injected, and the seed is not kept.
     */
    private final class PrivacyFragmentSubcomponentImpl implements FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent {
      private PrivacyFragmentSubcomponentImpl(PrivacyFragment seedInstance) {
      }

      @Override
      public void inject(PrivacyFragment privacyFragment) {
        injectPrivacyFragment(privacyFragment);
      }

      private PrivacyFragment injectPrivacyFragment(PrivacyFragment instance) {
        PrivacyFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seeding rules as the select-library builder. A null seed fails immediately, and a
     * missing seed fails at build.
     */
    private final class PrivacyFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent.Builder {
      private PrivacyFragment seedInstance;

      @Override
      public void seedInstance(PrivacyFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent build() {
        // Throws IllegalStateException naming PrivacyFragment when no seed was supplied.
        Preconditions.checkBuilderRequirement(seedInstance, PrivacyFragment.class);
        return new PrivacyFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Subcomponent for one PatronRegistrationFragment. Injection sets only the view-model factory,
     * taken from the top-level component.
     */
    private final class PatronRegistrationFragmentSubcomponentImpl implements FragmentBuildersModule_ContributePatronRegistrationFragment.PatronRegistrationFragmentSubcomponent {
      private PatronRegistrationFragmentSubcomponentImpl(PatronRegistrationFragment seedInstance) {
      }

      @Override
      public void inject(PatronRegistrationFragment patronRegistrationFragment) {
        injectPatronRegistrationFragment(patronRegistrationFragment);
      }

      private PatronRegistrationFragment injectPatronRegistrationFragment(
          PatronRegistrationFragment instance) {
        PatronRegistrationFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seeding rules as the other fragment builders. Exactly one non-null seed is expected
     * before build.
     */
    private final class PatronRegistrationFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributePatronRegistrationFragment.PatronRegistrationFragmentSubcomponent.Builder {
      private PatronRegistrationFragment seedInstance;

      @Override
      public void seedInstance(PatronRegistrationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributePatronRegistrationFragment.PatronRegistrationFragmentSubcomponent build() {
        // Throws IllegalStateException naming PatronRegistrationFragment when seedInstance was not
        // called.
        Preconditions.checkBuilderRequirement(seedInstance, PatronRegistrationFragment.class);
        return new PatronRegistrationFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Subcomponent for one MyBooksSavedFragment. The constructor ignores the seed, and inject acts
     * on the instance passed to it.
     */
    private final class MyBooksSavedFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMyBooksSavedFragment.MyBooksSavedFragmentSubcomponent {
      private MyBooksSavedFragmentSubcomponentImpl(MyBooksSavedFragment seedInstance) {
      }

      @Override
      public void inject(MyBooksSavedFragment myBooksSavedFragment) {
        injectMyBooksSavedFragment(myBooksSavedFragment);
      }
      private MyBooksSavedFragment injectMyBooksSavedFragment(MyBooksSavedFragment instance) {
        MyBooksSavedFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        MyBooksSavedFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Every fragment builder follows the same order: seedInstance(fragment), then build(), then
     * inject(fragment) on the result. Skipping seedInstance makes build() fail rather than produce
     * a half-set subcomponent.
     */
    private final class HomeFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder {
      private HomeFragment seedInstance;

      @Override
      public void seedInstance(HomeFragment instance) {
        // A null fragment is rejected here with a NullPointerException, so the later requirement
        // check in build() only fires when seedInstance was never called at all.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent build() {
        // Throws IllegalStateException when build() runs before seedInstance. Calling seedInstance
        // twice is allowed; the last fragment passed wins.
        Preconditions.checkBuilderRequirement(seedInstance, HomeFragment.class);
        // The seed only satisfies the builder contract. The constructor below does not store it,
        // so the fragment that gets injected is the one passed to inject(), not this one.
        return new HomeFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Injects HomeFragment with both the view model factory and the image loader. It has no
     * per-instance state, so one instance can inject any number of HomeFragments.
     */
    private final class HomeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragment seedInstance) {
      }

      @Override
      public void inject(HomeFragment fragment) {
        // The returned instance is dropped; injection works by mutating the fragment's members in
        // place.
        injectHomeFragment(fragment);
      }

      private HomeFragment injectHomeFragment(HomeFragment instance) {
        // The factory is set before the image loader here, but the MyBooks tabs use the reverse
        // order. Each call only assigns one member, so neither order relies on the other having
        // run.
        HomeFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        HomeFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        return instance;
      }
    }

    private final class LibraryEventsFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeLibraryEventsFragment.LibraryEventsFragmentSubcomponent.Builder {
      private LibraryEventsFragment seedInstance;

      @Override
      public void seedInstance(LibraryEventsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeLibraryEventsFragment.LibraryEventsFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, LibraryEventsFragment.class);
        return new LibraryEventsFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class LibraryEventsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLibraryEventsFragment.LibraryEventsFragmentSubcomponent {
      private LibraryEventsFragmentSubcomponentImpl(LibraryEventsFragment seedInstance) {
      }

      @Override
      public void inject(LibraryEventsFragment fragment) {
        injectLibraryEventsFragment(fragment);
      }

      private LibraryEventsFragment injectLibraryEventsFragment(LibraryEventsFragment instance) {
        LibraryEventsFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        LibraryEventsFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        return instance;
      }
    }

    private final class MessagesTwitterFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeMessagesTwitterFragment.MessagesTwitterFragmentSubcomponent.Builder {

      private MessagesTwitterFragment seedInstance;


      @Override

      public void seedInstance(MessagesTwitterFragment arg0) {

        this.seedInstance = Preconditions.checkNotNull(arg0);

      }


      @Override

      public FragmentBuildersModule_ContributeMessagesTwitterFragment.MessagesTwitterFragmentSubcomponent build() {

        Preconditions.checkBuilderRequirement(seedInstance, MessagesTwitterFragment.class);

        return new MessagesTwitterFragmentSubcomponentImpl(seedInstance);

      }

    }


    private final class MessagesTwitterFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMessagesTwitterFragment.MessagesTwitterFragmentSubcomponent {

      private MessagesTwitterFragmentSubcomponentImpl(MessagesTwitterFragment seedInstance) {

      }


      @Override

      public void inject(MessagesTwitterFragment arg0) {

        injectMessagesTwitterFragment(arg0);

      }


      private MessagesTwitterFragment injectMessagesTwitterFragment(MessagesTwitterFragment instance) {

        MessagesTwitterFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());

        return instance;

      }

    }


    private final class MessagesLibraryFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeMessagesLibraryFragment.MessagesLibraryFragmentSubcomponent.Builder {
      private MessagesLibraryFragment seedInstance;

      @Override
      public void seedInstance(MessagesLibraryFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeMessagesLibraryFragment.MessagesLibraryFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MessagesLibraryFragment.class);
        return new MessagesLibraryFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class MessagesLibraryFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMessagesLibraryFragment.MessagesLibraryFragmentSubcomponent {
      private MessagesLibraryFragmentSubcomponentImpl(MessagesLibraryFragment seedInstance) {
      }

      @Override
      public void inject(MessagesLibraryFragment fragment) {
        injectMessagesLibraryFragment(fragment);
      }

      private MessagesLibraryFragment injectMessagesLibraryFragment(MessagesLibraryFragment instance) {
        // The messages screen receives only the view model factory. Anything in it that loads
        // images has to get a loader some other way.
        MessagesLibraryFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MyBooksCurrentFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeMyBooksCurrentFragment.MyBooksCurrentFragmentSubcomponent.Builder {
      private MyBooksCurrentFragment seedInstance;

      @Override
      public void seedInstance(MyBooksCurrentFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeMyBooksCurrentFragment.MyBooksCurrentFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MyBooksCurrentFragment.class);
        return new MyBooksCurrentFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class MyBooksCurrentFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMyBooksCurrentFragment.MyBooksCurrentFragmentSubcomponent {
      private MyBooksCurrentFragmentSubcomponentImpl(MyBooksCurrentFragment seedInstance) {
      }

      @Override
      public void inject(MyBooksCurrentFragment fragment) {
        injectMyBooksCurrentFragment(fragment);
      }

      private MyBooksCurrentFragment injectMyBooksCurrentFragment(MyBooksCurrentFragment instance) {
        // The image loader goes in before the factory for this fragment and the other MyBooks
        // tabs.
        MyBooksCurrentFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        MyBooksCurrentFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MyBooksFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeMyBooksFragment.MyBooksFragmentSubcomponent.Builder {
      private MyBooksFragment seedInstance;

      @Override
      public void seedInstance(MyBooksFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeMyBooksFragment.MyBooksFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MyBooksFragment.class);
        return new MyBooksFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class MyBooksFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMyBooksFragment.MyBooksFragmentSubcomponent {
      private MyBooksFragmentSubcomponentImpl(MyBooksFragment seedInstance) {
      }

      @Override
      public void inject(MyBooksFragment fragment) {
        injectMyBooksFragment(fragment);
      }

      private MyBooksFragment injectMyBooksFragment(MyBooksFragment instance) {
        // The MyBooks container takes only the factory. Image loading lives in its tab fragments,
        // each injected through its own subcomponent.
        MyBooksFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MyBooksHoldsFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeMyBooksHoldsFragment.MyBooksHoldsFragmentSubcomponent.Builder {
      private MyBooksHoldsFragment seedInstance;

      @Override
      public void seedInstance(MyBooksHoldsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeMyBooksHoldsFragment.MyBooksHoldsFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MyBooksHoldsFragment.class);
        return new MyBooksHoldsFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class MyBooksHoldsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMyBooksHoldsFragment.MyBooksHoldsFragmentSubcomponent {
      private MyBooksHoldsFragmentSubcomponentImpl(MyBooksHoldsFragment seedInstance) {
      }

      @Override
      public void inject(MyBooksHoldsFragment fragment) {
        injectMyBooksHoldsFragment(fragment);
      }

      private MyBooksHoldsFragment injectMyBooksHoldsFragment(MyBooksHoldsFragment instance) {
        // Same two members and order as the current tab. A change to one MyBooks tab's injection
        // usually needs the same change in its siblings.
        MyBooksHoldsFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        MyBooksHoldsFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MyBooksReceiptsFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeMyBooksReceiptsFragment.MyBooksReceiptsFragmentSubcomponent.Builder {
      private MyBooksReceiptsFragment seedInstance;

      @Override
      public void seedInstance(MyBooksReceiptsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeMyBooksReceiptsFragment.MyBooksReceiptsFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MyBooksReceiptsFragment.class);
        return new MyBooksReceiptsFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class MyBooksReceiptsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMyBooksReceiptsFragment.MyBooksReceiptsFragmentSubcomponent {
      private MyBooksReceiptsFragmentSubcomponentImpl(MyBooksReceiptsFragment seedInstance) {
      }

      @Override
      public void inject(MyBooksReceiptsFragment fragment) {
        injectMyBooksReceiptsFragment(fragment);
      }

      private MyBooksReceiptsFragment injectMyBooksReceiptsFragment(MyBooksReceiptsFragment instance) {
        MyBooksReceiptsFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        MyBooksReceiptsFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MyBooksSavedFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeMyBooksSavedFragment.MyBooksSavedFragmentSubcomponent.Builder {
      private MyBooksSavedFragment seedInstance;

      @Override
      public void seedInstance(MyBooksSavedFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeMyBooksSavedFragment.MyBooksSavedFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MyBooksSavedFragment.class);
        return new MyBooksSavedFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Builder for the kids-mode subcategory screen. It pairs with the Impl further down, which
     * also injects a catalog repository.
     */
    private final class BrowseSubcategoryKidsModeFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment.BrowseSubcategoryKidsModeFragmentSubcomponent.Builder {
      private BrowseSubcategoryKidsModeFragment seedInstance;

      @Override
      public void seedInstance(BrowseSubcategoryKidsModeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment.BrowseSubcategoryKidsModeFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, BrowseSubcategoryKidsModeFragment.class);
        return new BrowseSubcategoryKidsModeFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class CardInformationFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeCardInformationFragment.CardInformationFragmentSubcomponent.Builder {
      private CardInformationFragment seedInstance;

      @Override
      public void seedInstance(CardInformationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeCardInformationFragment.CardInformationFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, CardInformationFragment.class);
        return new CardInformationFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * The only fragment here that receives a repository directly as well as the view model
     * factory.
     */
    private final class BrowseSubcategoryKidsModeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment.BrowseSubcategoryKidsModeFragmentSubcomponent {
      private BrowseSubcategoryKidsModeFragmentSubcomponentImpl(BrowseSubcategoryKidsModeFragment seedInstance) {
      }

      @Override
      public void inject(BrowseSubcategoryKidsModeFragment fragment) {
        injectBrowseSubcategoryKidsModeFragment(fragment);
      }

      private BrowseSubcategoryKidsModeFragment injectBrowseSubcategoryKidsModeFragment(BrowseSubcategoryKidsModeFragment instance) {
        // The repository comes from getCatalogApiRepository() each time rather than from a
        // provider field. Every injection therefore asks that method for its instance.
        BrowseSubcategoryKidsModeFragment_MembersInjector.injectCatalogApiRepository(instance, getCatalogApiRepository());
        // This fragment's injector names its factory member injectSetViewModelFactory, unlike the
        // injectViewModelFactory used by the others. Renaming the member means updating this call.
        BrowseSubcategoryKidsModeFragment_MembersInjector.injectSetViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class CheckoutFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent.Builder {
      private CheckoutFragment seedInstance;

      @Override
      public void seedInstance(CheckoutFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, CheckoutFragment.class);
        return new CheckoutFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class CardInformationFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeCardInformationFragment.CardInformationFragmentSubcomponent {
      private CardInformationFragmentSubcomponentImpl(CardInformationFragment seedInstance) {
      }

      @Override
      public void inject(CardInformationFragment fragment) {
        injectCardInformationFragment(fragment);
      }

      /**
       * The card information step in adding a library card gets only the factory. Its data has to
       * come through the view model.
       */
      private CardInformationFragment injectCardInformationFragment(CardInformationFragment instance) {
        CardInformationFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class CheckoutFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent {
      private CheckoutFragmentSubcomponentImpl(CheckoutFragment seedInstance) {
      }

      @Override
      public void inject(CheckoutFragment fragment) {
        injectCheckoutFragment(fragment);
      }

      /**
       * Barcode checkout is injected with the same factory as NFC checkout. The two screens share
       * no other injected member.
       */
      private CheckoutFragment injectCheckoutFragment(CheckoutFragment instance) {
        CheckoutFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class CheckoutNfcFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeCheckoutNfcFragment.CheckoutNfcFragmentSubcomponent.Builder {
      private CheckoutNfcFragment seedInstance;

      @Override
      public void seedInstance(CheckoutNfcFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeCheckoutNfcFragment.CheckoutNfcFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, CheckoutNfcFragment.class);
        return new CheckoutNfcFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class CheckoutNfcFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeCheckoutNfcFragment.CheckoutNfcFragmentSubcomponent {
      private CheckoutNfcFragmentSubcomponentImpl(CheckoutNfcFragment seedInstance) {
      }

      @Override
      public void inject(CheckoutNfcFragment fragment) {
        injectCheckoutNfcFragment(fragment);
      }

      /**
       * NFC checkout needs only the factory here. Whatever NFC handling it does is not wired
       * through this component.
       */
      private CheckoutNfcFragment injectCheckoutNfcFragment(CheckoutNfcFragment instance) {
        CheckoutNfcFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ChooseLanguageFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeChooseLanguageFragment.ChooseLanguageFragmentSubcomponent.Builder {
      private ChooseLanguageFragment seedInstance;

      @Override
      public void seedInstance(ChooseLanguageFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeChooseLanguageFragment.ChooseLanguageFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ChooseLanguageFragment.class);
        return new ChooseLanguageFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class ChooseLanguageFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeChooseLanguageFragment.ChooseLanguageFragmentSubcomponent {
      private ChooseLanguageFragmentSubcomponentImpl(ChooseLanguageFragment seedInstance) {
      }

      @Override
      public void inject(ChooseLanguageFragment fragment) {
        injectChooseLanguageFragment(fragment);
      }

      /**
       * The language step of adding a card, like the card information step, takes only the view
       * model factory.
       */
      private ChooseLanguageFragment injectChooseLanguageFragment(ChooseLanguageFragment instance) {
        ChooseLanguageFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Each builder in this file follows the same contract. seedInstance must be called with a
     * non-null fragment before build(), and a builder holds at most one seed.
     */
    private final class BrowseKidsModeFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeBrowseKidsModeFragment
              .BrowseKidsModeFragmentSubcomponent.Builder {
      private BrowseKidsModeFragment seedInstance;

      @Override
      public void seedInstance(BrowseKidsModeFragment instance) {
        // Fails fast with NullPointerException on a null fragment, so build() never sees a null
        // seed from this path.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeBrowseKidsModeFragment
              .BrowseKidsModeFragmentSubcomponent
          build() {
        // Throws IllegalStateException naming BrowseKidsModeFragment if seedInstance was never
        // called. Every build() method below works the same way for its own type.
        Preconditions.checkBuilderRequirement(seedInstance, BrowseKidsModeFragment.class);
        return new BrowseKidsModeFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class BrowseKidsModeFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeBrowseKidsModeFragment
              .BrowseKidsModeFragmentSubcomponent {
      /**
       * The seed is only required for build() to succeed. Injection acts on the instance passed to
       * inject(), which is what the fragment supplies.
       */
      private BrowseKidsModeFragmentSubcomponentImpl(BrowseKidsModeFragment seedInstance) {
      }

      @Override
      public void inject(BrowseKidsModeFragment instance) {
        // The fragment returned by the helper is discarded. Injection works only through side
        // effects on the passed instance.
        injectBrowseKidsModeFragment(instance);
      }

      /**
       * This is the only fragment here that receives the catalog API repository. The repository is
       * set before the view-model factory, matching the order of the members-injector calls.
       */
      private BrowseKidsModeFragment injectBrowseKidsModeFragment(
          BrowseKidsModeFragment instance) {
        BrowseKidsModeFragment_MembersInjector.injectCatalogApiRepository(
            instance, getCatalogApiRepository());
        BrowseKidsModeFragment_MembersInjector.injectSetViewModelFactory(
            instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class BrowseFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeBrowseFragment.BrowseFragmentSubcomponent
              .Builder {
      private BrowseFragment seedInstance;

      @Override
      public void seedInstance(BrowseFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeBrowseFragment.BrowseFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, BrowseFragment.class);
        return new BrowseFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class BrowseFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeBrowseFragment.BrowseFragmentSubcomponent {
      private BrowseFragmentSubcomponentImpl(BrowseFragment seedInstance) {
      }

      @Override
      public void inject(BrowseFragment instance) {
        injectBrowseFragment(instance);
      }

      /**
       * BrowseFragment has its own members injector. The featured, favorites and all fragments
       * below go through BrowseBaseFragment_MembersInjector instead.
       */
      private BrowseFragment injectBrowseFragment(BrowseFragment instance) {
        BrowseFragment_MembersInjector.injectViewModelFactory(
            instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class BrowseFeaturedFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeFeaturedBrowseFragment
              .BrowseFeaturedFragmentSubcomponent.Builder {
      private BrowseFeaturedFragment seedInstance;

      @Override
      public void seedInstance(BrowseFeaturedFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeFeaturedBrowseFragment
              .BrowseFeaturedFragmentSubcomponent
          build() {
        Preconditions.checkBuilderRequirement(seedInstance, BrowseFeaturedFragment.class);
        return new BrowseFeaturedFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class BrowseFeaturedFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeFeaturedBrowseFragment
              .BrowseFeaturedFragmentSubcomponent {
      private BrowseFeaturedFragmentSubcomponentImpl(BrowseFeaturedFragment seedInstance) {
      }

      @Override
      public void inject(BrowseFeaturedFragment instance) {
        injectBrowseFeaturedFragment(instance);
      }

      /**
       * Injected through BrowseBaseFragment_MembersInjector, so the view-model factory field it
       * sets is the one declared on the shared browse base type. Adding a field only to
       * BrowseFeaturedFragment would not be covered by this call.
       */
      private BrowseFeaturedFragment injectBrowseFeaturedFragment(
          BrowseFeaturedFragment instance) {
        BrowseBaseFragment_MembersInjector.injectViewModelFactory(
            instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class BrowseFavoritesFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeBrowseFavoritesFragment
              .BrowseFavoritesFragmentSubcomponent.Builder {
      private BrowseFavoritesFragment seedInstance;

      @Override
      public void seedInstance(BrowseFavoritesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeBrowseFavoritesFragment
              .BrowseFavoritesFragmentSubcomponent
          build() {
        Preconditions.checkBuilderRequirement(seedInstance, BrowseFavoritesFragment.class);
        return new BrowseFavoritesFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class BrowseFavoritesFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeBrowseFavoritesFragment
              .BrowseFavoritesFragmentSubcomponent {
      private BrowseFavoritesFragmentSubcomponentImpl(BrowseFavoritesFragment seedInstance) {
      }

      @Override
      public void inject(BrowseFavoritesFragment instance) {
        injectBrowseFavoritesFragment(instance);
      }

      /**
       * Same base-type injection as the featured fragment. Only the view-model factory is set.
       */
      private BrowseFavoritesFragment injectBrowseFavoritesFragment(
          BrowseFavoritesFragment instance) {
        BrowseBaseFragment_MembersInjector.injectViewModelFactory(
            instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class BrowseAllFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeBrowseAllFragment.BrowseAllFragmentSubcomponent
              .Builder {
      private BrowseAllFragment seedInstance;

      @Override
      public void seedInstance(BrowseAllFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeBrowseAllFragment.BrowseAllFragmentSubcomponent
          build() {
        Preconditions.checkBuilderRequirement(seedInstance, BrowseAllFragment.class);
        return new BrowseAllFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class BrowseAllFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeBrowseAllFragment.BrowseAllFragmentSubcomponent {
      private BrowseAllFragmentSubcomponentImpl(BrowseAllFragment seedInstance) {
      }

      @Override
      public void inject(BrowseAllFragment instance) {
        injectBrowseAllFragment(instance);
      }

      /**
       * Same base-type injection as the featured and favorites fragments.
       */
      private BrowseAllFragment injectBrowseAllFragment(BrowseAllFragment instance) {
        BrowseBaseFragment_MembersInjector.injectViewModelFactory(
            instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class AudioPlayerTocTab2FragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeAudioPlayerTocTab2Fragment
              .AudioPlayerTocTab2FragmentSubcomponent.Builder {
      private AudioPlayerTocTab2Fragment seedInstance;

      @Override
      public void seedInstance(AudioPlayerTocTab2Fragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeAudioPlayerTocTab2Fragment
              .AudioPlayerTocTab2FragmentSubcomponent
          build() {
        Preconditions.checkBuilderRequirement(seedInstance, AudioPlayerTocTab2Fragment.class);
        return new AudioPlayerTocTab2FragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class AudioPlayerTocTab2FragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeAudioPlayerTocTab2Fragment
              .AudioPlayerTocTab2FragmentSubcomponent {
      private AudioPlayerTocTab2FragmentSubcomponentImpl(AudioPlayerTocTab2Fragment seedInstance) {
      }

      @Override
      public void inject(AudioPlayerTocTab2Fragment instance) {
        injectAudioPlayerTocTab2Fragment(instance);
      }

      /**
       * The two table-of-contents tabs and the dialog each use their own members injector. All
       * three set only the view-model factory.
       */
      private AudioPlayerTocTab2Fragment injectAudioPlayerTocTab2Fragment(
          AudioPlayerTocTab2Fragment instance) {
        AudioPlayerTocTab2Fragment_MembersInjector.injectViewModelFactory(
            instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class AudioPlayerTocTab1FragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeAudioPlayerTocTab1Fragment
              .AudioPlayerTocTab1FragmentSubcomponent.Builder {
      private AudioPlayerTocTab1Fragment seedInstance;

      @Override
      public void seedInstance(AudioPlayerTocTab1Fragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeAudioPlayerTocTab1Fragment
              .AudioPlayerTocTab1FragmentSubcomponent
          build() {
        Preconditions.checkBuilderRequirement(seedInstance, AudioPlayerTocTab1Fragment.class);
        return new AudioPlayerTocTab1FragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class AudioPlayerTocTab1FragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeAudioPlayerTocTab1Fragment
              .AudioPlayerTocTab1FragmentSubcomponent {
      private AudioPlayerTocTab1FragmentSubcomponentImpl(AudioPlayerTocTab1Fragment seedInstance) {
      }

      @Override
      public void inject(AudioPlayerTocTab1Fragment instance) {
        injectAudioPlayerTocTab1Fragment(instance);
      }

      private AudioPlayerTocTab1Fragment injectAudioPlayerTocTab1Fragment(
          AudioPlayerTocTab1Fragment instance) {
        AudioPlayerTocTab1Fragment_MembersInjector.injectViewModelFactory(
            instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class AudioPlayerTocDialogFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeAudioPlayerTocDialogFragment
              .AudioPlayerTocDialogFragmentSubcomponent.Builder {
      private AudioPlayerTocDialogFragment seedInstance;

      @Override
      public void seedInstance(AudioPlayerTocDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeAudioPlayerTocDialogFragment
              .AudioPlayerTocDialogFragmentSubcomponent
          build() {
        Preconditions.checkBuilderRequirement(seedInstance, AudioPlayerTocDialogFragment.class);
        return new AudioPlayerTocDialogFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class AudioPlayerTocDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeAudioPlayerTocDialogFragment
              .AudioPlayerTocDialogFragmentSubcomponent {
      private AudioPlayerTocDialogFragmentSubcomponentImpl(
          AudioPlayerTocDialogFragment seedInstance) {
      }

      @Override
      public void inject(AudioPlayerTocDialogFragment instance) {
        injectAudioPlayerTocDialogFragment(instance);
      }

      private AudioPlayerTocDialogFragment injectAudioPlayerTocDialogFragment(
          AudioPlayerTocDialogFragment instance) {
        AudioPlayerTocDialogFragment_MembersInjector.injectViewModelFactory(
            instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class AccountFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeAccountFragment.AccountFragmentSubcomponent
              .Builder {
      private AccountFragment seedInstance;

      @Override
      public void seedInstance(AccountFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeAccountFragment.AccountFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, AccountFragment.class);
        return new AccountFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class AccountFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeAccountFragment.AccountFragmentSubcomponent {
      private AccountFragmentSubcomponentImpl(AccountFragment seedInstance) {
      }

      @Override
      public void inject(AccountFragment instance) {
        injectAccountFragment(instance);
      }

      /**
       * The standard account fragment receives only the view-model factory. The kids-mode variant
       * below also needs the image loader.
       */
      private AccountFragment injectAccountFragment(AccountFragment instance) {
        AccountFragment_MembersInjector.injectViewModelFactory(
            instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class AccountFragmentKidsModeSubcomponentBuilder
        extends FragmentBuildersModule_ContributeAccountFragmentKidsMode
              .AccountFragmentKidsModeSubcomponent.Builder {
      private AccountFragmentKidsMode seedInstance;

      @Override
      public void seedInstance(AccountFragmentKidsMode instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeAccountFragmentKidsMode
              .AccountFragmentKidsModeSubcomponent
          build() {
        Preconditions.checkBuilderRequirement(seedInstance, AccountFragmentKidsMode.class);
        return new AccountFragmentKidsModeSubcomponentImpl(seedInstance);
      }
    }

    private final class AccountFragmentKidsModeSubcomponentImpl
        implements FragmentBuildersModule_ContributeAccountFragmentKidsMode
              .AccountFragmentKidsModeSubcomponent {
      private AccountFragmentKidsModeSubcomponentImpl(AccountFragmentKidsMode seedInstance) {
      }

      @Override
      public void inject(AccountFragmentKidsMode instance) {
        injectAccountFragmentKidsMode(instance);
      }

      /**
       * This is the only injection in this file that uses two root providers. Both must be
       * assigned before this runs.
       */
      private AccountFragmentKidsMode injectAccountFragmentKidsMode(
          AccountFragmentKidsMode instance) {
        AccountFragmentKidsMode_MembersInjector.injectViewModelFactory(
            instance, cloudLibraryViewModelFactoryProvider.get());
        AccountFragmentKidsMode_MembersInjector.injectImageLoader(
            instance, provideImageLoaderProvider.get());
        return instance;
      }
    }

  }

  /**
   * Builder for the messages activity subcomponent, with the same seed rules as the fragment
   * builders: non-null on seedInstance, required before build().
   */
  private final class MessagesActivitySubcomponentBuilder
      extends ActivityModule_ContributeMessagesActivity.MessagesActivitySubcomponent.Builder {
    private MessagesActivity seedInstance;

    @Override
    public void seedInstance(MessagesActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeMessagesActivity.MessagesActivitySubcomponent build() {
      // Throws IllegalStateException naming MessagesActivity if build() is called without a seed.
      Preconditions.checkBuilderRequirement(seedInstance, MessagesActivity.class);
      return new MessagesActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for the main activity. It keeps one builder provider per fragment type it can
   * inject. This set is wider than the one nested under the messages activity: home, my-books,
   * checkout, events, language, messages-library and card-information fragments appear only here.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {

    /**
     * Each field below supplies builders for exactly one fragment type. Its name follows the
     * Contribute… method on FragmentBuildersModule, so renaming a module method changes both the
     * field type and the name.
     */
    private Provider<FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder>
        homeFragmentSubcomponentBuilderProvider;

    private Provider<
            FragmentBuildersModule_ContributeMyBooksFragment.MyBooksFragmentSubcomponent.Builder>
        myBooksFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyBooksCurrentFragment
            .MyBooksCurrentFragmentSubcomponent.Builder>
        myBooksCurrentFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyBooksHoldsFragment
            .MyBooksHoldsFragmentSubcomponent.Builder>
        myBooksHoldsFragmentSubcomponentBuilderProvider;

    private Provider<
            FragmentBuildersModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent.Builder>
        checkoutFragmentSubcomponentBuilderProvider;

    /**
     * The NFC checkout fragment has a builder separate from the plain checkout fragment's, so the
     * two are injected independently.
     */
    private Provider<FragmentBuildersModule_ContributeCheckoutNfcFragment.CheckoutNfcFragmentSubcomponent.Builder>
        checkoutNfcFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyBooksReceiptsFragment
            .MyBooksReceiptsFragmentSubcomponent.Builder>
        myBooksReceiptsFragmentSubcomponentBuilderProvider;

    private Provider<
            FragmentBuildersModule_ContributeBrowseKidsModeFragment
                .BrowseKidsModeFragmentSubcomponent.Builder>
        browseKidsModeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBrowseFragment.BrowseFragmentSubcomponent
                .Builder>
        browseFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeFeaturedBrowseFragment
            .BrowseFeaturedFragmentSubcomponent.Builder>
        browseFeaturedFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBrowseFavoritesFragment
            .BrowseFavoritesFragmentSubcomponent.Builder>
        browseFavoritesFragmentSubcomponentBuilderProvider;

    private Provider<
            FragmentBuildersModule_ContributeBrowseAllFragment.BrowseAllFragmentSubcomponent
                .Builder>
        browseAllFragmentSubcomponentBuilderProvider;

    /**
     * This kids-mode subcategory fragment has a builder provider here but no builder under the
     * messages activity.
     */
    private Provider<FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment.BrowseSubcategoryKidsModeFragmentSubcomponent.Builder>
        browseSubcategoryKidsModeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAudioPlayerTocTab2Fragment
            .AudioPlayerTocTab2FragmentSubcomponent.Builder>
        audioPlayerTocTab2FragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAudioPlayerTocTab1Fragment
            .AudioPlayerTocTab1FragmentSubcomponent.Builder>
        audioPlayerTocTab1FragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAudioPlayerTocDialogFragment
            .AudioPlayerTocDialogFragmentSubcomponent.Builder>
        audioPlayerTocDialogFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAccountFragment
            .AccountFragmentSubcomponent.Builder>
        accountFragmentSubcomponentBuilderProvider;

    /**
     * The kids-mode account fragment builder here serves the same fragment type as the one nested
     * in the messages activity.
     */
    private Provider<FragmentBuildersModule_ContributeAccountFragmentKidsMode.AccountFragmentKidsModeSubcomponent.Builder>
        accountFragmentKidsModeSubcomponentBuilderProvider;

    private Provider<
            FragmentBuildersModule_ContributeLibraryEventsFragment.LibraryEventsFragmentSubcomponent
                .Builder>
        libraryEventsFragmentSubcomponentBuilderProvider;

    private Provider<
            FragmentBuildersModule_ContributeChooseLanguageFragment
                .ChooseLanguageFragmentSubcomponent.Builder>
        chooseLanguageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMessagesLibraryFragment
            .MessagesLibraryFragmentSubcomponent.Builder>
        messagesLibraryFragmentSubcomponentBuilderProvider;


    private Provider<FragmentBuildersModule_ContributeMessagesTwitterFragment.MessagesTwitterFragmentSubcomponent.Builder> messagesTwitterFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCardInformationFragment
            .CardInformationFragmentSubcomponent.Builder>
        cardInformationFragmentSubcomponentBuilderProvider;
    /**
     * Fragment-level builder providers. They are read unqualified from this instance by
     * getMapOfClassOfAndProviderOfFactoryOf, unlike the activity providers, which are read through
     * DaggerAppComponent.this.
     */
    private Provider<FragmentBuildersModule_ContributeMyBooksSavedFragment.MyBooksSavedFragmentSubcomponent.Builder> myBooksSavedFragmentSubcomponentBuilderProvider;

    private Provider<
            FragmentBuildersModule_ContributePatronRegistrationFragment
                .PatronRegistrationFragmentSubcomponent.Builder>
        patronRegistrationFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent.Builder> privacyFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeSelectLibraryFragment.SelectLibraryFragmentSubcomponent.Builder> selectLibraryFragmentSubcomponentBuilderProvider;

    /**
     * The seed instance is the MainActivity being injected. It is handed to initialize(), and no
     * field in this class keeps it.
     */
    private MainActivitySubcomponentImpl(MainActivity seedInstance) {
      // initialize() must set up the fragment provider fields before any injector map is built.
      // ImmutableMap.Builder rejects null values, so an unset provider would throw
      // NullPointerException when it is put into the map.
      initialize(seedInstance);
    }

    /**
     * Builds the class-to-factory map used for dispatch. The map holds 42 outer entries (41
     * activities plus AudioMediaBrowserService) and 27 fragment entries, for 69 in all. A new
     * ImmutableMap is built on every call. The providers are read at call time, not when this
     * subcomponent is created, so the outer fields must already be set by then.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // 69 is the sizing hint and equals the number of put() calls below. A different count does
      // not change the result, only how much the builder resizes. A duplicate key, however, makes
      // build() throw IllegalArgumentException, so a class must appear only once across both the
      // activity and fragment groups.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(69)
      .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider)
      .put(CheckoutSecurityConfirmationActivity.class, (Provider) DaggerAppComponent.this.checkoutSecurityConfirmationActivitySubcomponentBuilderProvider)
      .put(ScanBarcodeActivity.class, (Provider) DaggerAppComponent.this.scanBarcodeActivitySubcomponentBuilderProvider)
      .put(ViewLibraryCardsActivity.class, (Provider) DaggerAppComponent.this.viewLibraryCardsActivitySubcomponentBuilderProvider)
      .put(PendingDeactivationActivity.class, (Provider) DaggerAppComponent.this.pendingDeactivationActivitySubcomponentBuilderProvider)
      .put(FilterReceiptsActivity.class, (Provider) DaggerAppComponent.this.filterReceiptsActivitySubcomponentBuilderProvider)
      .put(FilterBooksActivity.class, (Provider) DaggerAppComponent.this.filterBooksActivitySubcomponentBuilderProvider)
      .put(FilterBookResultsActivity.class, (Provider) DaggerAppComponent.this.filterBookResultsActivitySubcomponentBuilderProvider)
      .put(MyBookBagActivity.class, (Provider) DaggerAppComponent.this.myBookBagActivitySubcomponentBuilderProvider)
      .put(AllDoneActivity.class, (Provider) DaggerAppComponent.this.allDoneActivitySubcomponentBuilderProvider)
      .put(SelectActivity.class, (Provider) DaggerAppComponent.this.selectActivitySubcomponentBuilderProvider)
      .put(AddLibraryCardActivity.class, (Provider) DaggerAppComponent.this.addLibraryCardActivitySubcomponentBuilderProvider)
      .put(LockCardActivity.class, (Provider) DaggerAppComponent.this.lockCardActivitySubcomponentBuilderProvider)
      .put(UnlockCardActivity.class, (Provider) DaggerAppComponent.this.unlockCardActivitySubcomponentBuilderProvider)
      .put(EditCardActivity.class, (Provider) DaggerAppComponent.this.editCardActivitySubcomponentBuilderProvider)
      .put(AboutActivity.class, (Provider) DaggerAppComponent.this.aboutActivitySubcomponentBuilderProvider)
      .put(HelpAndSupportActivity.class, (Provider) DaggerAppComponent.this.helpAndSupportActivitySubcomponentBuilderProvider)
      .put(AnonymousUsageStatsActivity.class, (Provider) DaggerAppComponent.this.anonymousUsageStatsActivitySubcomponentBuilderProvider)
      .put(ReaderEBookSettingsActivity.class, (Provider) DaggerAppComponent.this.readerEBookSettingsActivitySubcomponentBuilderProvider)
      .put(LibraryDetailsActivity.class, (Provider) DaggerAppComponent.this.libraryDetailsActivitySubcomponentBuilderProvider)
      .put(PrivacyActivity.class, (Provider) DaggerAppComponent.this.privacyActivitySubcomponentBuilderProvider)
      .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider)
      .put(NotificationsActivity.class, (Provider) DaggerAppComponent.this.notificationsActivitySubcomponentBuilderProvider)
      .put(CropImageActivity.class, (Provider) DaggerAppComponent.this.cropImageActivitySubcomponentBuilderProvider)
      .put(BookDetailActivity.class, (Provider) DaggerAppComponent.this.bookDetailActivitySubcomponentBuilderProvider)
      .put(CellularDataUsageActivity.class, (Provider) DaggerAppComponent.this.cellularDataUsageActivitySubcomponentBuilderProvider)
      .put(BasicSearchActivity.class, (Provider) DaggerAppComponent.this.basicSearchActivitySubcomponentBuilderProvider)
      .put(AdvancedSearchActivity.class, (Provider) DaggerAppComponent.this.advancedSearchActivitySubcomponentBuilderProvider)
      .put(BookResultsActivity.class, (Provider) DaggerAppComponent.this.bookResultsActivitySubcomponentBuilderProvider)
      .put(BookResultsKidsModeActivity.class, (Provider) DaggerAppComponent.this.bookResultsKidsModeActivitySubcomponentBuilderProvider)
      .put(BrowseFavoritePreferencesActivity.class, (Provider) DaggerAppComponent.this.browseFavoritePreferencesActivitySubcomponentBuilderProvider)
      .put(FilterByCategoryActivity.class, (Provider) DaggerAppComponent.this.filterByCategoryActivitySubcomponentBuilderProvider)
      .put(PrivacyTermsAndConditionsActivity.class, (Provider) DaggerAppComponent.this.privacyTermsAndConditionsActivitySubcomponentBuilderProvider)
      .put(RecommendationsActivity.class, (Provider) DaggerAppComponent.this.recommendationsActivitySubcomponentBuilderProvider)
      .put(MessagesActivity.class, (Provider) DaggerAppComponent.this.messagesActivitySubcomponentBuilderProvider)
      .put(BookFeedbackActivity.class, (Provider) DaggerAppComponent.this.bookFeedbackActivitySubcomponentBuilderProvider)
      .put(AudioPlayerActivity.class, (Provider) DaggerAppComponent.this.audioPlayerActivitySubcomponentBuilderProvider)
      .put(LibraryEventsActivity.class, (Provider) DaggerAppComponent.this.libraryEventsActivitySubcomponentBuilderProvider)
      .put(TrendingBooksActivity.class, (Provider) DaggerAppComponent.this.trendingBooksActivitySubcomponentBuilderProvider)
      .put(PasscodeActivity.class, (Provider) DaggerAppComponent.this.passcodeActivitySubcomponentBuilderProvider)
          .put(TutorialActivity.class, (Provider) tutorialActivitySubcomponentBuilderProvider)
      .put(AudioMediaBrowserService.class, (Provider) DaggerAppComponent.this.audioMediaBrowserServiceSubcomponentBuilderProvider)
      .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
      .put(CheckoutFragment.class, (Provider) checkoutFragmentSubcomponentBuilderProvider)
      .put(CheckoutNfcFragment.class, (Provider) checkoutNfcFragmentSubcomponentBuilderProvider)
      .put(MyBooksFragment.class, (Provider) myBooksFragmentSubcomponentBuilderProvider)
      .put(MyBooksCurrentFragment.class, (Provider) myBooksCurrentFragmentSubcomponentBuilderProvider)
      .put(MyBooksHoldsFragment.class, (Provider) myBooksHoldsFragmentSubcomponentBuilderProvider)
      .put(MyBooksReceiptsFragment.class, (Provider) myBooksReceiptsFragmentSubcomponentBuilderProvider)
      .put(MyBooksSavedFragment.class, (Provider) myBooksSavedFragmentSubcomponentBuilderProvider)
      .put(AccountFragment.class, (Provider) accountFragmentSubcomponentBuilderProvider)
      .put(AccountFragmentKidsMode.class, (Provider) accountFragmentKidsModeSubcomponentBuilderProvider)
      .put(SelectLibraryFragment.class, (Provider) selectLibraryFragmentSubcomponentBuilderProvider)
      .put(PrivacyFragment.class, (Provider) privacyFragmentSubcomponentBuilderProvider)
      .put(CardInformationFragment.class, (Provider) cardInformationFragmentSubcomponentBuilderProvider)
      .put(BrowseFragment.class, (Provider) browseFragmentSubcomponentBuilderProvider)
      .put(BrowseKidsModeFragment.class, (Provider) browseKidsModeFragmentSubcomponentBuilderProvider)
      .put(BrowseSubcategoryKidsModeFragment.class, (Provider) browseSubcategoryKidsModeFragmentSubcomponentBuilderProvider)
      .put(BrowseFeaturedFragment.class, (Provider) browseFeaturedFragmentSubcomponentBuilderProvider)
      .put(ChooseLanguageFragment.class, (Provider) chooseLanguageFragmentSubcomponentBuilderProvider)
      .put(BrowseFavoritesFragment.class, (Provider) browseFavoritesFragmentSubcomponentBuilderProvider)
      .put(BrowseAllFragment.class, (Provider) browseAllFragmentSubcomponentBuilderProvider)
      .put(PatronRegistrationFragment.class, (Provider) patronRegistrationFragmentSubcomponentBuilderProvider)
      .put(MessagesLibraryFragment.class, (Provider) messagesLibraryFragmentSubcomponentBuilderProvider)
          .put(MessagesTwitterFragment.class, (Provider) messagesTwitterFragmentSubcomponentBuilderProvider)
      .put(AudioPlayerTocDialogFragment.class, (Provider) audioPlayerTocDialogFragmentSubcomponentBuilderProvider)
      .put(AudioPlayerTocTab1Fragment.class, (Provider) audioPlayerTocTab1FragmentSubcomponentBuilderProvider)
      .put(AudioPlayerTocTab2Fragment.class, (Provider) audioPlayerTocTab2FragmentSubcomponentBuilderProvider)
      .put(LibraryEventsFragment.class, (Provider) libraryEventsFragmentSubcomponentBuilderProvider)
      .build();
    }

    /**
     * Dispatching injector that is typed for Fragment but backed by the full map, activity and
     * service entries included. An instance is matched by its concrete runtime class, so a
     * subclass of a listed fragment gets no factory unless it has its own entry.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The second map is empty, so every binding available to this injector comes from the
      // class-keyed map built above.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Assigns every builder provider field. The seed activity is not stored or used here; only the
     * providers are set up. The fields are read lazily when a fragment is injected, so this must
     * finish before the activity's fragments ask for injection.
     */
    private void initialize(final MainActivity seedInstance) {
      this.homeFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder
                get() {
              // A new builder is returned on each call because a builder keeps the fragment passed
              // to seedInstance. Sharing one builder would let a second fragment overwrite the
              // first one's seed before build. The providers below follow the same rule.
              return new HomeFragmentSubcomponentBuilder();
            }
          };
      this.checkoutFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent
                    .Builder
                get() {
              return new CheckoutFragmentSubcomponentBuilder();
            }
          };
      this.checkoutNfcFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeCheckoutNfcFragment.CheckoutNfcFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeCheckoutNfcFragment
                    .CheckoutNfcFragmentSubcomponent.Builder
                get() {
              return new CheckoutNfcFragmentSubcomponentBuilder();
            }
          };
      this.myBooksFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeMyBooksFragment.MyBooksFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeMyBooksFragment.MyBooksFragmentSubcomponent
                    .Builder
                get() {
              return new MyBooksFragmentSubcomponentBuilder();
            }
          };
      this.myBooksCurrentFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeMyBooksCurrentFragment
                  .MyBooksCurrentFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeMyBooksCurrentFragment
                    .MyBooksCurrentFragmentSubcomponent.Builder
                get() {
              return new MyBooksCurrentFragmentSubcomponentBuilder();
            }
          };
      this.myBooksHoldsFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeMyBooksHoldsFragment.MyBooksHoldsFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeMyBooksHoldsFragment
                    .MyBooksHoldsFragmentSubcomponent.Builder
                get() {
              return new MyBooksHoldsFragmentSubcomponentBuilder();
            }
          };
      this.myBooksReceiptsFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeMyBooksReceiptsFragment
                  .MyBooksReceiptsFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeMyBooksReceiptsFragment
                    .MyBooksReceiptsFragmentSubcomponent.Builder
                get() {
              return new MyBooksReceiptsFragmentSubcomponentBuilder();
            }
          };
      this.myBooksSavedFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeMyBooksSavedFragment.MyBooksSavedFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeMyBooksSavedFragment
                    .MyBooksSavedFragmentSubcomponent.Builder
                get() {
              return new MyBooksSavedFragmentSubcomponentBuilder();
            }
          };
      this.accountFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeAccountFragment.AccountFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeAccountFragment.AccountFragmentSubcomponent
                    .Builder
                get() {
              return new AccountFragmentSubcomponentBuilder();
            }
          };
      this.accountFragmentKidsModeSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeAccountFragmentKidsMode
                  .AccountFragmentKidsModeSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeAccountFragmentKidsMode
                    .AccountFragmentKidsModeSubcomponent.Builder
                get() {
              return new AccountFragmentKidsModeSubcomponentBuilder();
            }
          };
      // Unlike most entries here, the builder for this fragment is defined in this class, just
      // below.
      this.selectLibraryFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeSelectLibraryFragment.SelectLibraryFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeSelectLibraryFragment
                    .SelectLibraryFragmentSubcomponent.Builder
                get() {
              return new SelectLibraryFragmentSubcomponentBuilder();
            }
          };
      // The builder for this fragment is defined in this class, just below.
      this.privacyFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent
                    .Builder
                get() {
              return new PrivacyFragmentSubcomponentBuilder();
            }
          };
      this.cardInformationFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeCardInformationFragment
                  .CardInformationFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeCardInformationFragment
                    .CardInformationFragmentSubcomponent.Builder
                get() {
              return new CardInformationFragmentSubcomponentBuilder();
            }
          };
      this.browseFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeBrowseFragment.BrowseFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeBrowseFragment.BrowseFragmentSubcomponent
                    .Builder
                get() {
              return new BrowseFragmentSubcomponentBuilder();
            }
          };
      this.browseKidsModeFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeBrowseKidsModeFragment
                  .BrowseKidsModeFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeBrowseKidsModeFragment
                    .BrowseKidsModeFragmentSubcomponent.Builder
                get() {
              return new BrowseKidsModeFragmentSubcomponentBuilder();
            }
          };
      this.browseSubcategoryKidsModeFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment
                  .BrowseSubcategoryKidsModeFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment
                    .BrowseSubcategoryKidsModeFragmentSubcomponent.Builder
                get() {
              return new BrowseSubcategoryKidsModeFragmentSubcomponentBuilder();
            }
          };
      this.browseFeaturedFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeFeaturedBrowseFragment
                  .BrowseFeaturedFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeFeaturedBrowseFragment
                    .BrowseFeaturedFragmentSubcomponent.Builder
                get() {
              return new BrowseFeaturedFragmentSubcomponentBuilder();
            }
          };
      this.chooseLanguageFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeChooseLanguageFragment
                  .ChooseLanguageFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeChooseLanguageFragment
                    .ChooseLanguageFragmentSubcomponent.Builder
                get() {
              return new ChooseLanguageFragmentSubcomponentBuilder();
            }
          };
      this.browseFavoritesFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeBrowseFavoritesFragment
                  .BrowseFavoritesFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeBrowseFavoritesFragment
                    .BrowseFavoritesFragmentSubcomponent.Builder
                get() {
              return new BrowseFavoritesFragmentSubcomponentBuilder();
            }
          };
      this.browseAllFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeBrowseAllFragment.BrowseAllFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeBrowseAllFragment.BrowseAllFragmentSubcomponent
                    .Builder
                get() {
              return new BrowseAllFragmentSubcomponentBuilder();
            }
          };
      // The builder for this fragment is defined in this class, just below.
      this.patronRegistrationFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributePatronRegistrationFragment
                  .PatronRegistrationFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuildersModule_ContributePatronRegistrationFragment
                    .PatronRegistrationFragmentSubcomponent.Builder
                get() {
              return new PatronRegistrationFragmentSubcomponentBuilder();
            }
          };
      this.messagesLibraryFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeMessagesLibraryFragment
                  .MessagesLibraryFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeMessagesLibraryFragment
                    .MessagesLibraryFragmentSubcomponent.Builder
                get() {
              return new MessagesLibraryFragmentSubcomponentBuilder();
            }
          };
      messagesTwitterFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeMessagesTwitterFragment.MessagesTwitterFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeMessagesTwitterFragment.MessagesTwitterFragmentSubcomponent.Builder get() {
          return new MessagesTwitterFragmentSubcomponentBuilder();
        }
      };
      this.audioPlayerTocDialogFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeAudioPlayerTocDialogFragment
                  .AudioPlayerTocDialogFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeAudioPlayerTocDialogFragment
                    .AudioPlayerTocDialogFragmentSubcomponent.Builder
                get() {
              return new AudioPlayerTocDialogFragmentSubcomponentBuilder();
            }
          };
      this.audioPlayerTocTab1FragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeAudioPlayerTocTab1Fragment
                  .AudioPlayerTocTab1FragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeAudioPlayerTocTab1Fragment
                    .AudioPlayerTocTab1FragmentSubcomponent.Builder
                get() {
              return new AudioPlayerTocTab1FragmentSubcomponentBuilder();
            }
          };
      this.audioPlayerTocTab2FragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeAudioPlayerTocTab2Fragment
                  .AudioPlayerTocTab2FragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeAudioPlayerTocTab2Fragment
                    .AudioPlayerTocTab2FragmentSubcomponent.Builder
                get() {
              return new AudioPlayerTocTab2FragmentSubcomponentBuilder();
            }
          };
      this.libraryEventsFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeLibraryEventsFragment
                  .LibraryEventsFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeLibraryEventsFragment
                    .LibraryEventsFragmentSubcomponent.Builder
                get() {
              return new LibraryEventsFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Entry point for the activity's injection. The returned instance is the same object passed
     * in, so the result is dropped.
     */
    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    /**
     * Sets three members in a fixed order: the strings provider declared on the
     * BaseReadBookActivity side first, then the fragment dispatching injector, then the view model
     * factory. Each provider's get() runs anew on every injection, so a recreated activity asks
     * the providers again rather than reusing values from the last one.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // This member belongs to BaseReadBookActivity, so that class's members injector sets it, not
      // MainActivity's.
      BaseReadBookActivity_MembersInjector.injectStringsProvider(
          instance, DaggerAppComponent.this.provideStringsProvider.get());
      // This hands the activity the injector its fragments go through. That is what makes the
      // builder providers above reachable from fragment injection.
      MainActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The factory comes from the outer component, so every fragment and activity injected here
      // draws from the same provider.
      MainActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Subcomponent for one SelectLibraryFragment. Its only job is to set the fragment's view model
     * factory.
     */
    private final class SelectLibraryFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeSelectLibraryFragment
            .SelectLibraryFragmentSubcomponent {
      /**
       * The seed is required by the builder but not kept. Injection works on whatever instance is
       * passed to inject.
       */
      private SelectLibraryFragmentSubcomponentImpl(SelectLibraryFragment seedInstance) {}

      @Override
      public void inject(SelectLibraryFragment arg0) {
        injectSelectLibraryFragment(arg0);
      }

      /**
       * Returns the same instance it received after setting its one member.
       */
      private SelectLibraryFragment injectSelectLibraryFragment(SelectLibraryFragment instance) {
        SelectLibraryFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Holds the fragment until build. seedInstance must be called with a non-null fragment first,
     * or build throws.
     */
    private final class SelectLibraryFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeSelectLibraryFragment
            .SelectLibraryFragmentSubcomponent.Builder {
      private SelectLibraryFragment seedInstance;

      @Override
      public void seedInstance(SelectLibraryFragment arg0) {
        // Dagger's checkNotNull throws NullPointerException on null, so a null seed fails here
        // rather than later inside the subcomponent.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeSelectLibraryFragment
              .SelectLibraryFragmentSubcomponent
          build() {
        // Throws IllegalStateException naming SelectLibraryFragment if seedInstance was never
        // called. Calling build again on the same builder yields another subcomponent with the
        // same seed.
        Preconditions.checkBuilderRequirement(seedInstance, SelectLibraryFragment.class);
        return new SelectLibraryFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Subcomponent for one PrivacyFragment. It only sets the view model factory, and the seed
     * passed to the constructor is not kept.
     */
    private final class PrivacyFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent {
      private PrivacyFragmentSubcomponentImpl(PrivacyFragment seedInstance) {}

      @Override
      public void inject(PrivacyFragment arg0) {
        injectPrivacyFragment(arg0);
      }

      /**
       * Returns the same instance it received after setting its one member.
       */
      private PrivacyFragment injectPrivacyFragment(PrivacyFragment instance) {
        PrivacyFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * The seed must be set with a non-null PrivacyFragment before build. A null seed throws
     * NullPointerException in seedInstance, and a missing one throws IllegalStateException in
     * build.
     */
    private final class PrivacyFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent
            .Builder {
      private PrivacyFragment seedInstance;

      @Override
      public void seedInstance(PrivacyFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent build() {
        // Fails here instead of producing a subcomponent with no seed.
        Preconditions.checkBuilderRequirement(seedInstance, PrivacyFragment.class);
        return new PrivacyFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Subcomponent for one PatronRegistrationFragment. It only sets the view model factory, and
     * the constructor argument is not kept.
     */
    private final class PatronRegistrationFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributePatronRegistrationFragment
            .PatronRegistrationFragmentSubcomponent {
      private PatronRegistrationFragmentSubcomponentImpl(PatronRegistrationFragment seedInstance) {}

      @Override
      public void inject(PatronRegistrationFragment arg0) {
        injectPatronRegistrationFragment(arg0);
      }

      /**
       * Returns the same instance it received after setting its one member.
       */
      private PatronRegistrationFragment injectPatronRegistrationFragment(
          PatronRegistrationFragment instance) {
        PatronRegistrationFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the other builders: seedInstance with a non-null fragment, then build.
     */
    private final class PatronRegistrationFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributePatronRegistrationFragment
            .PatronRegistrationFragmentSubcomponent.Builder {
      private PatronRegistrationFragment seedInstance;

      @Override
      public void seedInstance(PatronRegistrationFragment arg0) {
        // A null fragment throws NullPointerException here.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributePatronRegistrationFragment
              .PatronRegistrationFragmentSubcomponent
          build() {
        // Throws IllegalStateException naming PatronRegistrationFragment when build is reached
        // without a seed.
        Preconditions.checkBuilderRequirement(seedInstance, PatronRegistrationFragment.class);
        return new PatronRegistrationFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Subcomponent for one MyBooksSavedFragment. The constructor argument is not kept, and inject
     * works on the instance it is given.
     */
    private final class MyBooksSavedFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeMyBooksSavedFragment
            .MyBooksSavedFragmentSubcomponent {
      private MyBooksSavedFragmentSubcomponentImpl(MyBooksSavedFragment seedInstance) {}

      @Override
      public void inject(MyBooksSavedFragment arg0) {
        // Delegates to the member setter for this fragment; its return value is dropped.
        injectMyBooksSavedFragment(arg0);
      }

      /**
       * Sets the image loader and then the view model factory on the given fragment. It returns
       * the same instance, not a copy.
       */
      private MyBooksSavedFragment injectMyBooksSavedFragment(MyBooksSavedFragment instance) {
        // Each get() asks the provider at injection time. Whether two fragments end up sharing one
        // loader depends on how that provider is bound, not on this class.
        MyBooksSavedFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        MyBooksSavedFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Must be seeded with a fragment before build(). Seeding again replaces the stored fragment,
     * so only the last one reaches build().
     */
    private final class MyBooksSavedFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeMyBooksSavedFragment.MyBooksSavedFragmentSubcomponent.Builder {
      private MyBooksSavedFragment seedInstance;

      @Override
      public void seedInstance(MyBooksSavedFragment arg0) {
        // A null fragment is rejected here at seeding time with a NullPointerException, so the
        // check in build() only catches a builder that was never seeded.
        seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeMyBooksSavedFragment.MyBooksSavedFragmentSubcomponent build() {
        // Fails with an IllegalStateException naming the fragment class if seedInstance was never
        // called, and in that case no subcomponent is created.
        Preconditions.checkBuilderRequirement(seedInstance, MyBooksSavedFragment.class);
        // The fragment is handed over only to satisfy the constructor. The implementations shown
        // keep no reference to it, and they inject whichever fragment is passed to inject().
        return new MyBooksSavedFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class MyBooksReceiptsFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeMyBooksReceiptsFragment.MyBooksReceiptsFragmentSubcomponent.Builder {
      private MyBooksReceiptsFragment seedInstance;

      @Override
      public void seedInstance(MyBooksReceiptsFragment arg0) {
        seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeMyBooksReceiptsFragment.MyBooksReceiptsFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MyBooksReceiptsFragment.class);
        return new MyBooksReceiptsFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class MyBooksReceiptsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMyBooksReceiptsFragment.MyBooksReceiptsFragmentSubcomponent {
      /**
       * The seed is accepted and dropped. It only proves that build() was given a non-null
       * fragment, and nothing here depends on it afterwards.
       */
      private MyBooksReceiptsFragmentSubcomponentImpl(MyBooksReceiptsFragment seedInstance) {

      }

      /**
       * Injects the fragment passed in, which need not be the one used to seed the builder.
       */
      @Override
      public void inject(MyBooksReceiptsFragment arg0) {
        injectMyBooksReceiptsFragment(arg0);
      }

      /**
       * Same two members as the saved-books fragment: image loader first, then view model factory.
       */
      private MyBooksReceiptsFragment injectMyBooksReceiptsFragment(MyBooksReceiptsFragment instance) {
        MyBooksReceiptsFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        MyBooksReceiptsFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MyBooksHoldsFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeMyBooksHoldsFragment.MyBooksHoldsFragmentSubcomponent.Builder {
      private MyBooksHoldsFragment seedInstance;

      @Override
      public void seedInstance(MyBooksHoldsFragment arg0) {
        seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeMyBooksHoldsFragment.MyBooksHoldsFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MyBooksHoldsFragment.class);
        return new MyBooksHoldsFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class MyBooksHoldsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMyBooksHoldsFragment.MyBooksHoldsFragmentSubcomponent {
      private MyBooksHoldsFragmentSubcomponentImpl(MyBooksHoldsFragment seedInstance) {

      }

      @Override
      public void inject(MyBooksHoldsFragment arg0) {
        injectMyBooksHoldsFragment(arg0);
      }

      /**
       * Holds fragments get both an image loader and a view model factory.
       */
      private MyBooksHoldsFragment injectMyBooksHoldsFragment(MyBooksHoldsFragment instance) {
        MyBooksHoldsFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        MyBooksHoldsFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MyBooksFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeMyBooksFragment.MyBooksFragmentSubcomponent.Builder {
      private MyBooksFragment seedInstance;

      @Override
      public void seedInstance(MyBooksFragment arg0) {
        seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeMyBooksFragment.MyBooksFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MyBooksFragment.class);
        return new MyBooksFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class MyBooksFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMyBooksFragment.MyBooksFragmentSubcomponent {
      private MyBooksFragmentSubcomponentImpl(MyBooksFragment seedInstance) {

      }

      @Override
      public void inject(MyBooksFragment arg0) {
        injectMyBooksFragment(arg0);
      }

      /**
       * Only the view model factory is set here. This fragment takes no image loader from this
       * subcomponent.
       */
      private MyBooksFragment injectMyBooksFragment(MyBooksFragment instance) {
        MyBooksFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MyBooksCurrentFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeMyBooksCurrentFragment.MyBooksCurrentFragmentSubcomponent.Builder {
      private MyBooksCurrentFragment seedInstance;

      @Override
      public void seedInstance(MyBooksCurrentFragment arg0) {
        seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeMyBooksCurrentFragment.MyBooksCurrentFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MyBooksCurrentFragment.class);
        return new MyBooksCurrentFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class MyBooksCurrentFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMyBooksCurrentFragment.MyBooksCurrentFragmentSubcomponent {
      private MyBooksCurrentFragmentSubcomponentImpl(MyBooksCurrentFragment seedInstance) {

      }

      @Override
      public void inject(MyBooksCurrentFragment arg0) {
        injectMyBooksCurrentFragment(arg0);
      }

      /**
       * Current-books fragments get the image loader and then the view model factory.
       */
      private MyBooksCurrentFragment injectMyBooksCurrentFragment(MyBooksCurrentFragment instance) {
        MyBooksCurrentFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        MyBooksCurrentFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MessagesTwitterFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeMessagesTwitterFragment.MessagesTwitterFragmentSubcomponent.Builder {

      private MessagesTwitterFragment seedInstance;


      @Override

      public void seedInstance(MessagesTwitterFragment arg0) {

        this.seedInstance = Preconditions.checkNotNull(arg0);

      }


      @Override

      public FragmentBuildersModule_ContributeMessagesTwitterFragment.MessagesTwitterFragmentSubcomponent build() {

        Preconditions.checkBuilderRequirement(seedInstance, MessagesTwitterFragment.class);

        return new MessagesTwitterFragmentSubcomponentImpl(seedInstance);

      }

    }


    private final class MessagesTwitterFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMessagesTwitterFragment.MessagesTwitterFragmentSubcomponent {

      private MessagesTwitterFragmentSubcomponentImpl(MessagesTwitterFragment seedInstance) {

      }


      @Override

      public void inject(MessagesTwitterFragment arg0) {

        injectMessagesTwitterFragment(arg0);

      }


      private MessagesTwitterFragment injectMessagesTwitterFragment(MessagesTwitterFragment instance) {

        MessagesTwitterFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());

        return instance;

      }

    }


    private final class MessagesLibraryFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeMessagesLibraryFragment.MessagesLibraryFragmentSubcomponent.Builder {
      private MessagesLibraryFragment seedInstance;

      @Override
      public void seedInstance(MessagesLibraryFragment arg0) {
        seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeMessagesLibraryFragment.MessagesLibraryFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MessagesLibraryFragment.class);
        return new MessagesLibraryFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class MessagesLibraryFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMessagesLibraryFragment.MessagesLibraryFragmentSubcomponent {
      private MessagesLibraryFragmentSubcomponentImpl(MessagesLibraryFragment seedInstance) {

      }

      @Override
      public void inject(MessagesLibraryFragment arg0) {
        injectMessagesLibraryFragment(arg0);
      }

      /**
       * Only the view model factory is supplied. Adding an image loader to this fragment would
       * need a matching call here.
       */
      private MessagesLibraryFragment injectMessagesLibraryFragment(MessagesLibraryFragment instance) {
        MessagesLibraryFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class LibraryEventsFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeLibraryEventsFragment.LibraryEventsFragmentSubcomponent.Builder {
      private LibraryEventsFragment seedInstance;

      @Override
      public void seedInstance(LibraryEventsFragment arg0) {
        seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeLibraryEventsFragment.LibraryEventsFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, LibraryEventsFragment.class);
        return new LibraryEventsFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class LibraryEventsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLibraryEventsFragment.LibraryEventsFragmentSubcomponent {
      private LibraryEventsFragmentSubcomponentImpl(LibraryEventsFragment seedInstance) {

      }

      @Override
      public void inject(LibraryEventsFragment arg0) {
        injectLibraryEventsFragment(arg0);
      }

      /**
       * Here the factory is set before the image loader, the reverse of the my-books fragments.
       * Both calls finish before inject() returns.
       */
      private LibraryEventsFragment injectLibraryEventsFragment(LibraryEventsFragment instance) {
        LibraryEventsFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        LibraryEventsFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        return instance;
      }
    }

    private final class HomeFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder {
      private HomeFragment seedInstance;

      @Override
      public void seedInstance(HomeFragment arg0) {
        seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, HomeFragment.class);
        return new HomeFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class HomeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragment seedInstance) {

      }

      @Override
      public void inject(HomeFragment arg0) {
        injectHomeFragment(arg0);
      }

      /**
       * Home receives the view model factory and then the image loader, in the same order as the
       * events fragment.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        HomeFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        HomeFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        return instance;
      }
    }

    private final class ChooseLanguageFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeChooseLanguageFragment.ChooseLanguageFragmentSubcomponent.Builder {
      private ChooseLanguageFragment seedInstance;

      @Override
      public void seedInstance(ChooseLanguageFragment arg0) {
        seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeChooseLanguageFragment.ChooseLanguageFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ChooseLanguageFragment.class);
        return new ChooseLanguageFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class ChooseLanguageFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeChooseLanguageFragment.ChooseLanguageFragmentSubcomponent {
      private ChooseLanguageFragmentSubcomponentImpl(ChooseLanguageFragment seedInstance) {

      }

      @Override
      public void inject(ChooseLanguageFragment arg0) {
        injectChooseLanguageFragment(arg0);
      }

      /**
       * Only the view model factory is set for the language chooser.
       */
      private ChooseLanguageFragment injectChooseLanguageFragment(ChooseLanguageFragment instance) {
        ChooseLanguageFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class CheckoutNfcFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeCheckoutNfcFragment.CheckoutNfcFragmentSubcomponent.Builder {
      private CheckoutNfcFragment seedInstance;

      @Override
      public void seedInstance(CheckoutNfcFragment arg0) {
        seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeCheckoutNfcFragment.CheckoutNfcFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, CheckoutNfcFragment.class);
        return new CheckoutNfcFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class CheckoutNfcFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeCheckoutNfcFragment.CheckoutNfcFragmentSubcomponent {
      private CheckoutNfcFragmentSubcomponentImpl(CheckoutNfcFragment seedInstance) {

      }

      @Override
      public void inject(CheckoutNfcFragment arg0) {
        injectCheckoutNfcFragment(arg0);
      }

      /**
       * The NFC checkout fragment takes only the view model factory.
       */
      private CheckoutNfcFragment injectCheckoutNfcFragment(CheckoutNfcFragment instance) {
        CheckoutNfcFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class CheckoutFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent.Builder {
      private CheckoutFragment seedInstance;

      @Override
      public void seedInstance(CheckoutFragment arg0) {
        seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, CheckoutFragment.class);
        return new CheckoutFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class CheckoutFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent {
      private CheckoutFragmentSubcomponentImpl(CheckoutFragment seedInstance) {

      }

      @Override
      public void inject(CheckoutFragment arg0) {
        injectCheckoutFragment(arg0);
      }

      /**
       * The barcode checkout fragment takes only the view model factory, the same as the NFC
       * variant.
       */
      private CheckoutFragment injectCheckoutFragment(CheckoutFragment instance) {
        CheckoutFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class CardInformationFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeCardInformationFragment.CardInformationFragmentSubcomponent.Builder {
      private CardInformationFragment seedInstance;

      @Override
      public void seedInstance(CardInformationFragment arg0) {
        seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeCardInformationFragment.CardInformationFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, CardInformationFragment.class);
        return new CardInformationFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class CardInformationFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeCardInformationFragment.CardInformationFragmentSubcomponent {
      private CardInformationFragmentSubcomponentImpl(CardInformationFragment seedInstance) {

      }

      @Override
      public void inject(CardInformationFragment arg0) {
        injectCardInformationFragment(arg0);
      }

      /**
       * The card information fragment takes only the view model factory.
       */
      private CardInformationFragment injectCardInformationFragment(CardInformationFragment instance) {
        CardInformationFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class BrowseSubcategoryKidsModeFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment.BrowseSubcategoryKidsModeFragmentSubcomponent.Builder {
      private BrowseSubcategoryKidsModeFragment seedInstance;

      @Override
      public void seedInstance(BrowseSubcategoryKidsModeFragment arg0) {
        seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment.BrowseSubcategoryKidsModeFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, BrowseSubcategoryKidsModeFragment.class);
        return new BrowseSubcategoryKidsModeFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class BrowseSubcategoryKidsModeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment.BrowseSubcategoryKidsModeFragmentSubcomponent {
      private BrowseSubcategoryKidsModeFragmentSubcomponentImpl(BrowseSubcategoryKidsModeFragment seedInstance) {

      }

      @Override
      public void inject(BrowseSubcategoryKidsModeFragment arg0) {
        injectBrowseSubcategoryKidsModeFragment(arg0);
      }

      /**
       * This is the only fragment here that also receives a catalog API repository. That
       * repository comes from getCatalogApiRepository() on each injection, not from a stored
       * provider field.
       */
      private BrowseSubcategoryKidsModeFragment injectBrowseSubcategoryKidsModeFragment(BrowseSubcategoryKidsModeFragment instance) {
        // The repository is set before the view model factory, so both are present once inject()
        // returns.
        BrowseSubcategoryKidsModeFragment_MembersInjector.injectCatalogApiRepository(instance, getCatalogApiRepository());
        // The member injector method for this fragment is named injectSetViewModelFactory, unlike
        // the injectViewModelFactory used for the other fragments. Its value still comes from the
        // shared factory provider.
        BrowseSubcategoryKidsModeFragment_MembersInjector.injectSetViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class BrowseKidsModeFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeBrowseKidsModeFragment.BrowseKidsModeFragmentSubcomponent {
      /**
       * The seed is accepted and then discarded. It exists only so build() can insist that one was
       * supplied, and injection works on whatever fragment is passed to inject.
       */
      private BrowseKidsModeFragmentSubcomponentImpl(BrowseKidsModeFragment seedInstance) {}

      @Override
      public void inject(BrowseKidsModeFragment fragment) {
        // The returned instance is dropped. The fragment is filled in place, so callers keep their
        // own reference.
        injectBrowseKidsModeFragment(fragment);
      }

      private BrowseKidsModeFragment
      injectBrowseKidsModeFragment(BrowseKidsModeFragment instance) {
        // Two members are set here: the catalog repository and then the view model factory. Each
        // value is fetched when this runs, not when the subcomponent was built.
        BrowseKidsModeFragment_MembersInjector.injectCatalogApiRepository(
            instance, DaggerAppComponent.this.getCatalogApiRepository());
        BrowseKidsModeFragment_MembersInjector.injectSetViewModelFactory(
            instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * One builder serves one fragment. seedInstance stores into a plain mutable field, so reusing
     * a builder for a second fragment overwrites the first seed.
     */
    private final class BrowseKidsModeFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeBrowseKidsModeFragment.BrowseKidsModeFragmentSubcomponent.Builder {
      private BrowseKidsModeFragment seedInstance;

      @Override
      public void seedInstance(BrowseKidsModeFragment fragment) {
        // A null fragment fails here with NullPointerException, at the point of seeding rather
        // than later inside build().
        seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public FragmentBuildersModule_ContributeBrowseKidsModeFragment.BrowseKidsModeFragmentSubcomponent build() {
        // If seedInstance was never called, this throws IllegalStateException naming
        // BrowseKidsModeFragment, and no subcomponent is created.
        Preconditions.checkBuilderRequirement(seedInstance, BrowseKidsModeFragment.class);
        return new BrowseKidsModeFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class BrowseFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeBrowseFragment.BrowseFragmentSubcomponent {
      private BrowseFragmentSubcomponentImpl(BrowseFragment seedInstance) {}

      @Override
      public void inject(BrowseFragment fragment) {
        injectBrowseFragment(fragment);
      }

      /**
       * BrowseFragment gets only the view model factory. The catalog repository goes to the
       * kids-mode variant alone.
       */
      private BrowseFragment injectBrowseFragment(BrowseFragment instance) {
        BrowseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class BrowseFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeBrowseFragment.BrowseFragmentSubcomponent.Builder {
      private BrowseFragment seedInstance;

      @Override
      public void seedInstance(BrowseFragment fragment) {
        seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public FragmentBuildersModule_ContributeBrowseFragment.BrowseFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, BrowseFragment.class);
        return new BrowseFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class BrowseFeaturedFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeFeaturedBrowseFragment.BrowseFeaturedFragmentSubcomponent {
      private BrowseFeaturedFragmentSubcomponentImpl(BrowseFeaturedFragment seedInstance) {}

      @Override
      public void inject(BrowseFeaturedFragment fragment) {
        injectBrowseFeaturedFragment(fragment);
      }

      private BrowseFeaturedFragment
      injectBrowseFeaturedFragment(BrowseFeaturedFragment instance) {
        // This goes through BrowseBaseFragment_MembersInjector, not one tied to this fragment. The
        // factory field belongs to the shared base, and the Favorites and All fragments are
        // injected the same way.
        BrowseBaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class BrowseFeaturedFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeFeaturedBrowseFragment.BrowseFeaturedFragmentSubcomponent.Builder {
      private BrowseFeaturedFragment seedInstance;

      @Override
      public void seedInstance(BrowseFeaturedFragment fragment) {
        seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public FragmentBuildersModule_ContributeFeaturedBrowseFragment.BrowseFeaturedFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, BrowseFeaturedFragment.class);
        return new BrowseFeaturedFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class BrowseFavoritesFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeBrowseFavoritesFragment.BrowseFavoritesFragmentSubcomponent {
      private BrowseFavoritesFragmentSubcomponentImpl(BrowseFavoritesFragment seedInstance) {}

      @Override
      public void inject(BrowseFavoritesFragment fragment) {
        injectBrowseFavoritesFragment(fragment);
      }

      private BrowseFavoritesFragment
      injectBrowseFavoritesFragment(BrowseFavoritesFragment instance) {
        BrowseBaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class BrowseFavoritesFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeBrowseFavoritesFragment.BrowseFavoritesFragmentSubcomponent.Builder {
      private BrowseFavoritesFragment seedInstance;

      @Override
      public void seedInstance(BrowseFavoritesFragment fragment) {
        seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public FragmentBuildersModule_ContributeBrowseFavoritesFragment.BrowseFavoritesFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, BrowseFavoritesFragment.class);
        return new BrowseFavoritesFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class BrowseAllFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeBrowseAllFragment.BrowseAllFragmentSubcomponent {
      private BrowseAllFragmentSubcomponentImpl(BrowseAllFragment seedInstance) {}

      @Override
      public void inject(BrowseAllFragment fragment) {
        injectBrowseAllFragment(fragment);
      }

      private BrowseAllFragment injectBrowseAllFragment(BrowseAllFragment instance) {
        BrowseBaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class BrowseAllFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeBrowseAllFragment.BrowseAllFragmentSubcomponent.Builder {
      private BrowseAllFragment seedInstance;

      @Override
      public void seedInstance(BrowseAllFragment fragment) {
        seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public FragmentBuildersModule_ContributeBrowseAllFragment.BrowseAllFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, BrowseAllFragment.class);
        return new BrowseAllFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class AudioPlayerTocTab2FragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeAudioPlayerTocTab2Fragment.AudioPlayerTocTab2FragmentSubcomponent {
      private AudioPlayerTocTab2FragmentSubcomponentImpl(AudioPlayerTocTab2Fragment seedInstance) {}

      @Override
      public void inject(AudioPlayerTocTab2Fragment fragment) {
        injectAudioPlayerTocTab2Fragment(fragment);
      }

      private AudioPlayerTocTab2Fragment
      injectAudioPlayerTocTab2Fragment(AudioPlayerTocTab2Fragment instance) {
        // Both table-of-contents tabs and the dialog each call get() separately. Whether they end
        // up with the same factory object depends on how the provider is bound.
        AudioPlayerTocTab2Fragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class AudioPlayerTocTab2FragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeAudioPlayerTocTab2Fragment.AudioPlayerTocTab2FragmentSubcomponent.Builder {
      private AudioPlayerTocTab2Fragment seedInstance;

      @Override
      public void seedInstance(AudioPlayerTocTab2Fragment fragment) {
        seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public FragmentBuildersModule_ContributeAudioPlayerTocTab2Fragment.AudioPlayerTocTab2FragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, AudioPlayerTocTab2Fragment.class);
        return new AudioPlayerTocTab2FragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class AudioPlayerTocTab1FragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeAudioPlayerTocTab1Fragment.AudioPlayerTocTab1FragmentSubcomponent {
      private AudioPlayerTocTab1FragmentSubcomponentImpl(AudioPlayerTocTab1Fragment seedInstance) {}

      @Override
      public void inject(AudioPlayerTocTab1Fragment fragment) {
        injectAudioPlayerTocTab1Fragment(fragment);
      }

      private AudioPlayerTocTab1Fragment
      injectAudioPlayerTocTab1Fragment(AudioPlayerTocTab1Fragment instance) {
        AudioPlayerTocTab1Fragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class AudioPlayerTocTab1FragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeAudioPlayerTocTab1Fragment.AudioPlayerTocTab1FragmentSubcomponent.Builder {
      private AudioPlayerTocTab1Fragment seedInstance;

      @Override
      public void seedInstance(AudioPlayerTocTab1Fragment fragment) {
        seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public FragmentBuildersModule_ContributeAudioPlayerTocTab1Fragment.AudioPlayerTocTab1FragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, AudioPlayerTocTab1Fragment.class);
        return new AudioPlayerTocTab1FragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class AudioPlayerTocDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeAudioPlayerTocDialogFragment.AudioPlayerTocDialogFragmentSubcomponent {
      private AudioPlayerTocDialogFragmentSubcomponentImpl(AudioPlayerTocDialogFragment seedInstance) {}

      @Override
      public void inject(AudioPlayerTocDialogFragment fragment) {
        injectAudioPlayerTocDialogFragment(fragment);
      }

      private AudioPlayerTocDialogFragment
      injectAudioPlayerTocDialogFragment(AudioPlayerTocDialogFragment instance) {
        AudioPlayerTocDialogFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class AudioPlayerTocDialogFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeAudioPlayerTocDialogFragment.AudioPlayerTocDialogFragmentSubcomponent.Builder {
      private AudioPlayerTocDialogFragment seedInstance;

      @Override
      public void seedInstance(AudioPlayerTocDialogFragment fragment) {
        seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public FragmentBuildersModule_ContributeAudioPlayerTocDialogFragment.AudioPlayerTocDialogFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, AudioPlayerTocDialogFragment.class);
        return new AudioPlayerTocDialogFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class AccountFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeAccountFragment.AccountFragmentSubcomponent {
      private AccountFragmentSubcomponentImpl(AccountFragment seedInstance) {}

      @Override
      public void inject(AccountFragment fragment) {
        injectAccountFragment(fragment);
      }

      /**
       * AccountFragment receives only the factory. The kids-mode account screen also needs the
       * image loader.
       */
      private AccountFragment injectAccountFragment(AccountFragment instance) {
        AccountFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class AccountFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeAccountFragment.AccountFragmentSubcomponent.Builder {
      private AccountFragment seedInstance;

      @Override
      public void seedInstance(AccountFragment fragment) {
        seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public FragmentBuildersModule_ContributeAccountFragment.AccountFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, AccountFragment.class);
        return new AccountFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class AccountFragmentKidsModeSubcomponentImpl
        implements FragmentBuildersModule_ContributeAccountFragmentKidsMode.AccountFragmentKidsModeSubcomponent {
      private AccountFragmentKidsModeSubcomponentImpl(AccountFragmentKidsMode seedInstance) {}

      @Override
      public void inject(AccountFragmentKidsMode fragment) {
        injectAccountFragmentKidsMode(fragment);
      }

      private AccountFragmentKidsMode
      injectAccountFragmentKidsMode(AccountFragmentKidsMode instance) {
        // Two members are set, each from its own provider. If either provider is unassigned,
        // injection stops at that line, and any member set before it stays in place.
        AccountFragmentKidsMode_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
        // This is the only shown use of provideImageLoaderProvider. Changing its binding affects
        // this screen first.
        AccountFragmentKidsMode_MembersInjector.injectImageLoader(
            instance, DaggerAppComponent.this.provideImageLoaderProvider.get());
        return instance;
      }
    }

    private final class AccountFragmentKidsModeSubcomponentBuilder
        extends FragmentBuildersModule_ContributeAccountFragmentKidsMode.AccountFragmentKidsModeSubcomponent.Builder {
      private AccountFragmentKidsMode seedInstance;

      @Override
      public void seedInstance(AccountFragmentKidsMode fragment) {
        seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public FragmentBuildersModule_ContributeAccountFragmentKidsMode.AccountFragmentKidsModeSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, AccountFragmentKidsMode.class);
        return new AccountFragmentKidsModeSubcomponentImpl(seedInstance);
      }
    }
  }

  /**
   * This builder sits at component level, outside MainActivitySubcomponentImpl, because it is what
   * creates that subcomponent. It follows the same seed-then-build rule as the fragment builders.
   */
  private final class MainActivitySubcomponentBuilder
      extends ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public void seedInstance(MainActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_ContributeMainActivity.MainActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
      // A new MainActivitySubcomponentImpl is created on every build() call. Its fragment builders
      // are inner classes of that instance.
      return new MainActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class LockCardActivitySubcomponentImpl
      implements ActivityModule_ContributeLockCardActivity.LockCardActivitySubcomponent {
    /**
     * As with the fragment implementations, the activity passed to the constructor is not kept.
     */
    private LockCardActivitySubcomponentImpl(LockCardActivity seedInstance) {}

    @Override
    public void inject(LockCardActivity activity) {
      injectLockCardActivity(activity);
    }

    private LockCardActivity injectLockCardActivity(LockCardActivity instance) {
      // LockCardActivity gets only the view model factory, read from the outer component at
      // injection time.
      LockCardActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class LockCardActivitySubcomponentBuilder
      extends ActivityModule_ContributeLockCardActivity.LockCardActivitySubcomponent.Builder {
    private LockCardActivity seedInstance;

    @Override
    public void seedInstance(LockCardActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_ContributeLockCardActivity.LockCardActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, LockCardActivity.class);
      return new LockCardActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for LibraryEventsActivity. It holds one builder provider per fragment type it can
   * host, and several of those types repeat the ones under MainActivity.
   */
  private final class LibraryEventsActivitySubcomponentImpl
      implements ActivityModule_ContributeLibraryEventsActivity.LibraryEventsActivitySubcomponent {

    /**
     * Providers of builders are held here rather than builders themselves, because a builder keeps
     * its seed in mutable state. Each fragment needs its own builder, taken from get() when that
     * fragment is injected.
     */
    private Provider<FragmentBuildersModule_ContributeCardInformationFragment.CardInformationFragmentSubcomponent.Builder>
        cardInformationFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCheckoutNfcFragment.CheckoutNfcFragmentSubcomponent.Builder>
        checkoutNfcFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent.Builder>
        checkoutFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeChooseLanguageFragment.ChooseLanguageFragmentSubcomponent.Builder>
        chooseLanguageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment.BrowseSubcategoryKidsModeFragmentSubcomponent.Builder>
        browseSubcategoryKidsModeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBrowseKidsModeFragment.BrowseKidsModeFragmentSubcomponent.Builder>
        browseKidsModeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBrowseFragment.BrowseFragmentSubcomponent.Builder>
        browseFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeFeaturedBrowseFragment.BrowseFeaturedFragmentSubcomponent.Builder>
        browseFeaturedFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBrowseFavoritesFragment.BrowseFavoritesFragmentSubcomponent.Builder>
        browseFavoritesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBrowseAllFragment.BrowseAllFragmentSubcomponent.Builder>
        browseAllFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAudioPlayerTocTab2Fragment.AudioPlayerTocTab2FragmentSubcomponent.Builder>
        audioPlayerTocTab2FragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAudioPlayerTocTab1Fragment.AudioPlayerTocTab1FragmentSubcomponent.Builder>
        audioPlayerTocTab1FragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAudioPlayerTocDialogFragment.AudioPlayerTocDialogFragmentSubcomponent.Builder>
        audioPlayerTocDialogFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAccountFragment.AccountFragmentSubcomponent.Builder>
        accountFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAccountFragmentKidsMode.AccountFragmentKidsModeSubcomponent.Builder>
        accountFragmentKidsModeSubcomponentBuilderProvider;
    /**
     * Fragment-level builder providers live here rather than on the app component. As a result,
     * each LibraryEventsActivity instance gets its own set, and the injector map refers to them
     * through this.
     */
    private Provider<FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeLibraryEventsFragment.LibraryEventsFragmentSubcomponent.Builder> libraryEventsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMessagesLibraryFragment.MessagesLibraryFragmentSubcomponent.Builder> messagesLibraryFragmentSubcomponentBuilderProvider;


    private Provider<FragmentBuildersModule_ContributeMessagesTwitterFragment.MessagesTwitterFragmentSubcomponent.Builder> messagesTwitterFragmentSubcomponentBuilderProvider;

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
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(69).put(MainActivity.class, ((Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider)).put(CheckoutSecurityConfirmationActivity.class, ((Provider) DaggerAppComponent.this.checkoutSecurityConfirmationActivitySubcomponentBuilderProvider)).put(ScanBarcodeActivity.class, ((Provider) DaggerAppComponent.this.scanBarcodeActivitySubcomponentBuilderProvider)).put(ViewLibraryCardsActivity.class, ((Provider) DaggerAppComponent.this.viewLibraryCardsActivitySubcomponentBuilderProvider)).put(PendingDeactivationActivity.class, ((Provider) DaggerAppComponent.this.pendingDeactivationActivitySubcomponentBuilderProvider)).put(FilterReceiptsActivity.class, ((Provider) DaggerAppComponent.this.filterReceiptsActivitySubcomponentBuilderProvider)).put(FilterBooksActivity.class, ((Provider) DaggerAppComponent.this.filterBooksActivitySubcomponentBuilderProvider)).put(FilterBookResultsActivity.class, ((Provider) DaggerAppComponent.this.filterBookResultsActivitySubcomponentBuilderProvider)).put(MyBookBagActivity.class, ((Provider) DaggerAppComponent.this.myBookBagActivitySubcomponentBuilderProvider)).put(AllDoneActivity.class, ((Provider) DaggerAppComponent.this.allDoneActivitySubcomponentBuilderProvider)).put(SelectActivity.class, ((Provider) DaggerAppComponent.this.selectActivitySubcomponentBuilderProvider)).put(AddLibraryCardActivity.class, ((Provider) DaggerAppComponent.this.addLibraryCardActivitySubcomponentBuilderProvider)).put(LockCardActivity.class, ((Provider) DaggerAppComponent.this.lockCardActivitySubcomponentBuilderProvider)).put(UnlockCardActivity.class, ((Provider) DaggerAppComponent.this.unlockCardActivitySubcomponentBuilderProvider)).put(EditCardActivity.class, ((Provider) DaggerAppComponent.this.editCardActivitySubcomponentBuilderProvider)).put(AboutActivity.class, ((Provider) DaggerAppComponent.this.aboutActivitySubcomponentBuilderProvider)).put(HelpAndSupportActivity.class, ((Provider) DaggerAppComponent.this.helpAndSupportActivitySubcomponentBuilderProvider)).put(AnonymousUsageStatsActivity.class, ((Provider) DaggerAppComponent.this.anonymousUsageStatsActivitySubcomponentBuilderProvider)).put(ReaderEBookSettingsActivity.class, ((Provider) DaggerAppComponent.this.readerEBookSettingsActivitySubcomponentBuilderProvider)).put(LibraryDetailsActivity.class, ((Provider) DaggerAppComponent.this.libraryDetailsActivitySubcomponentBuilderProvider)).put(PrivacyActivity.class, ((Provider) DaggerAppComponent.this.privacyActivitySubcomponentBuilderProvider)).put(SplashActivity.class, ((Provider) DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider)).put(NotificationsActivity.class, ((Provider) DaggerAppComponent.this.notificationsActivitySubcomponentBuilderProvider)).put(CropImageActivity.class, ((Provider) DaggerAppComponent.this.cropImageActivitySubcomponentBuilderProvider)).put(BookDetailActivity.class, ((Provider) DaggerAppComponent.this.bookDetailActivitySubcomponentBuilderProvider)).put(CellularDataUsageActivity.class, ((Provider) DaggerAppComponent.this.cellularDataUsageActivitySubcomponentBuilderProvider)).put(BasicSearchActivity.class, ((Provider) DaggerAppComponent.this.basicSearchActivitySubcomponentBuilderProvider)).put(AdvancedSearchActivity.class, ((Provider) DaggerAppComponent.this.advancedSearchActivitySubcomponentBuilderProvider)).put(BookResultsActivity.class, ((Provider) DaggerAppComponent.this.bookResultsActivitySubcomponentBuilderProvider)).put(BookResultsKidsModeActivity.class, ((Provider) DaggerAppComponent.this.bookResultsKidsModeActivitySubcomponentBuilderProvider)).put(BrowseFavoritePreferencesActivity.class, ((Provider) DaggerAppComponent.this.browseFavoritePreferencesActivitySubcomponentBuilderProvider)).put(FilterByCategoryActivity.class, ((Provider) DaggerAppComponent.this.filterByCategoryActivitySubcomponentBuilderProvider)).put(PrivacyTermsAndConditionsActivity.class, ((Provider) DaggerAppComponent.this.privacyTermsAndConditionsActivitySubcomponentBuilderProvider)).put(RecommendationsActivity.class, ((Provider) DaggerAppComponent.this.recommendationsActivitySubcomponentBuilderProvider)).put(MessagesActivity.class, ((Provider) DaggerAppComponent.this.messagesActivitySubcomponentBuilderProvider)).put(BookFeedbackActivity.class, ((Provider) DaggerAppComponent.this.bookFeedbackActivitySubcomponentBuilderProvider)).put(AudioPlayerActivity.class, ((Provider) DaggerAppComponent.this.audioPlayerActivitySubcomponentBuilderProvider)).put(LibraryEventsActivity.class, ((Provider) DaggerAppComponent.this.libraryEventsActivitySubcomponentBuilderProvider)).put(TrendingBooksActivity.class, ((Provider) DaggerAppComponent.this.trendingBooksActivitySubcomponentBuilderProvider)).put(PasscodeActivity.class, ((Provider) DaggerAppComponent.this.passcodeActivitySubcomponentBuilderProvider))
          .put(TutorialActivity.class, (Provider) tutorialActivitySubcomponentBuilderProvider).put(AudioMediaBrowserService.class, ((Provider) DaggerAppComponent.this.audioMediaBrowserServiceSubcomponentBuilderProvider)).put(HomeFragment.class, ((Provider) this.homeFragmentSubcomponentBuilderProvider)).put(CheckoutFragment.class, ((Provider) checkoutFragmentSubcomponentBuilderProvider)).put(CheckoutNfcFragment.class, ((Provider) checkoutNfcFragmentSubcomponentBuilderProvider)).put(MyBooksFragment.class, ((Provider) this.myBooksFragmentSubcomponentBuilderProvider)).put(MyBooksCurrentFragment.class, ((Provider) this.myBooksCurrentFragmentSubcomponentBuilderProvider)).put(MyBooksHoldsFragment.class, ((Provider) this.myBooksHoldsFragmentSubcomponentBuilderProvider)).put(MyBooksReceiptsFragment.class, ((Provider) this.myBooksReceiptsFragmentSubcomponentBuilderProvider)).put(MyBooksSavedFragment.class, ((Provider) this.myBooksSavedFragmentSubcomponentBuilderProvider)).put(AccountFragment.class, ((Provider) accountFragmentSubcomponentBuilderProvider)).put(AccountFragmentKidsMode.class, ((Provider) accountFragmentKidsModeSubcomponentBuilderProvider)).put(SelectLibraryFragment.class, ((Provider) this.selectLibraryFragmentSubcomponentBuilderProvider)).put(PrivacyFragment.class, ((Provider) this.privacyFragmentSubcomponentBuilderProvider)).put(CardInformationFragment.class, ((Provider) cardInformationFragmentSubcomponentBuilderProvider)).put(BrowseFragment.class, ((Provider) browseFragmentSubcomponentBuilderProvider)).put(BrowseKidsModeFragment.class, ((Provider) browseKidsModeFragmentSubcomponentBuilderProvider)).put(BrowseSubcategoryKidsModeFragment.class, ((Provider) browseSubcategoryKidsModeFragmentSubcomponentBuilderProvider)).put(BrowseFeaturedFragment.class, ((Provider) browseFeaturedFragmentSubcomponentBuilderProvider)).put(ChooseLanguageFragment.class, ((Provider) chooseLanguageFragmentSubcomponentBuilderProvider)).put(BrowseFavoritesFragment.class, ((Provider) browseFavoritesFragmentSubcomponentBuilderProvider)).put(BrowseAllFragment.class, ((Provider) browseAllFragmentSubcomponentBuilderProvider)).put(PatronRegistrationFragment.class, ((Provider) this.patronRegistrationFragmentSubcomponentBuilderProvider)).put(MessagesLibraryFragment.class, ((Provider) this.messagesLibraryFragmentSubcomponentBuilderProvider))
          .put(MessagesTwitterFragment.class, (Provider) messagesTwitterFragmentSubcomponentBuilderProvider).put(AudioPlayerTocDialogFragment.class, ((Provider) audioPlayerTocDialogFragmentSubcomponentBuilderProvider)).put(AudioPlayerTocTab1Fragment.class, ((Provider) audioPlayerTocTab1FragmentSubcomponentBuilderProvider)).put(AudioPlayerTocTab2Fragment.class, ((Provider) audioPlayerTocTab2FragmentSubcomponentBuilderProvider)).put(LibraryEventsFragment.class, ((Provider) this.libraryEventsFragmentSubcomponentBuilderProvider)).build();
    }

    /**
     * A new dispatching injector is built on every call, so each injected activity gets its own
     * instance. The second map is empty, so lookups go only by fragment class through the first
     * map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A fragment whose class has no entry in the first map cannot be injected through this
      // injector; DispatchingAndroidInjector rejects it with an IllegalArgumentException.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * This assigns every builder provider and must finish before inject is called. The anonymous
     * providers below are inner classes, so the builders they create can reach this subcomponent's
     * and the root's fields.
     */
    private void initialize(final LibraryEventsActivity seedInstance) {
      // get() returns a fresh builder on each call, never a shared one. A builder keeps a single
      // seed, and sharing it would let one fragment's seed leak into another's build.
      this.homeFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder get() {
          return new HomeFragmentSubcomponentBuilder();
        }
      };
      this.checkoutFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent.Builder get() {
          return new CheckoutFragmentSubcomponentBuilder();
        }
      };
      this.checkoutNfcFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeCheckoutNfcFragment.CheckoutNfcFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeCheckoutNfcFragment.CheckoutNfcFragmentSubcomponent.Builder get() {
          return new CheckoutNfcFragmentSubcomponentBuilder();
        }
      };
      this.myBooksFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeMyBooksFragment.MyBooksFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeMyBooksFragment.MyBooksFragmentSubcomponent.Builder get() {
          return new MyBooksFragmentSubcomponentBuilder();
        }
      };
      this.myBooksCurrentFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeMyBooksCurrentFragment.MyBooksCurrentFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeMyBooksCurrentFragment.MyBooksCurrentFragmentSubcomponent.Builder get() {
          return new MyBooksCurrentFragmentSubcomponentBuilder();
        }
      };
      this.myBooksHoldsFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeMyBooksHoldsFragment.MyBooksHoldsFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeMyBooksHoldsFragment.MyBooksHoldsFragmentSubcomponent.Builder get() {
          return new MyBooksHoldsFragmentSubcomponentBuilder();
        }
      };
      this.myBooksReceiptsFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeMyBooksReceiptsFragment.MyBooksReceiptsFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeMyBooksReceiptsFragment.MyBooksReceiptsFragmentSubcomponent.Builder get() {
          return new MyBooksReceiptsFragmentSubcomponentBuilder();
        }
      };
      this.myBooksSavedFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeMyBooksSavedFragment.MyBooksSavedFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeMyBooksSavedFragment.MyBooksSavedFragmentSubcomponent.Builder get() {
          return new MyBooksSavedFragmentSubcomponentBuilder();
        }
      };
      this.accountFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeAccountFragment.AccountFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeAccountFragment.AccountFragmentSubcomponent.Builder get() {
          return new AccountFragmentSubcomponentBuilder();
        }
      };
      this.accountFragmentKidsModeSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeAccountFragmentKidsMode.AccountFragmentKidsModeSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeAccountFragmentKidsMode.AccountFragmentKidsModeSubcomponent.Builder get() {
          return new AccountFragmentKidsModeSubcomponentBuilder();
        }
      };
      // This and the next provider are used in this file by the builders defined below. Their
      // fields must exist for these assignments to compile.
      this.selectLibraryFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeSelectLibraryFragment.SelectLibraryFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeSelectLibraryFragment.SelectLibraryFragmentSubcomponent.Builder get() {
          return new SelectLibraryFragmentSubcomponentBuilder();
        }
      };
      this.privacyFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent.Builder get() {
          return new PrivacyFragmentSubcomponentBuilder();
        }
      };
      this.cardInformationFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeCardInformationFragment.CardInformationFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeCardInformationFragment.CardInformationFragmentSubcomponent.Builder get() {
          return new CardInformationFragmentSubcomponentBuilder();
        }
      };
      this.browseFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeBrowseFragment.BrowseFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeBrowseFragment.BrowseFragmentSubcomponent.Builder get() {
          return new BrowseFragmentSubcomponentBuilder();
        }
      };
      this.browseKidsModeFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeBrowseKidsModeFragment.BrowseKidsModeFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeBrowseKidsModeFragment.BrowseKidsModeFragmentSubcomponent.Builder get() {
          return new BrowseKidsModeFragmentSubcomponentBuilder();
        }
      };
      this.browseSubcategoryKidsModeFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment.BrowseSubcategoryKidsModeFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment.BrowseSubcategoryKidsModeFragmentSubcomponent.Builder get() {
          return new BrowseSubcategoryKidsModeFragmentSubcomponentBuilder();
        }
      };
      this.browseFeaturedFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeFeaturedBrowseFragment.BrowseFeaturedFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeFeaturedBrowseFragment.BrowseFeaturedFragmentSubcomponent.Builder get() {
          return new BrowseFeaturedFragmentSubcomponentBuilder();
        }
      };
      this.chooseLanguageFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeChooseLanguageFragment.ChooseLanguageFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeChooseLanguageFragment.ChooseLanguageFragmentSubcomponent.Builder get() {
          return new ChooseLanguageFragmentSubcomponentBuilder();
        }
      };
      this.browseFavoritesFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeBrowseFavoritesFragment.BrowseFavoritesFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeBrowseFavoritesFragment.BrowseFavoritesFragmentSubcomponent.Builder get() {
          return new BrowseFavoritesFragmentSubcomponentBuilder();
        }
      };
      this.browseAllFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeBrowseAllFragment.BrowseAllFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeBrowseAllFragment.BrowseAllFragmentSubcomponent.Builder get() {
          return new BrowseAllFragmentSubcomponentBuilder();
        }
      };
      this.patronRegistrationFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributePatronRegistrationFragment.PatronRegistrationFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributePatronRegistrationFragment.PatronRegistrationFragmentSubcomponent.Builder get() {
          return new PatronRegistrationFragmentSubcomponentBuilder();
        }
      };
      this.messagesLibraryFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeMessagesLibraryFragment.MessagesLibraryFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeMessagesLibraryFragment.MessagesLibraryFragmentSubcomponent.Builder get() {
          return new MessagesLibraryFragmentSubcomponentBuilder();
        }
      };
      messagesTwitterFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeMessagesTwitterFragment.MessagesTwitterFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeMessagesTwitterFragment.MessagesTwitterFragmentSubcomponent.Builder get() {
          return new MessagesTwitterFragmentSubcomponentBuilder();
        }
      };
      this.audioPlayerTocDialogFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeAudioPlayerTocDialogFragment.AudioPlayerTocDialogFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeAudioPlayerTocDialogFragment.AudioPlayerTocDialogFragmentSubcomponent.Builder get() {
          return new AudioPlayerTocDialogFragmentSubcomponentBuilder();
        }
      };
      this.audioPlayerTocTab1FragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeAudioPlayerTocTab1Fragment.AudioPlayerTocTab1FragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeAudioPlayerTocTab1Fragment.AudioPlayerTocTab1FragmentSubcomponent.Builder get() {
          return new AudioPlayerTocTab1FragmentSubcomponentBuilder();
        }
      };
      this.audioPlayerTocTab2FragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeAudioPlayerTocTab2Fragment.AudioPlayerTocTab2FragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeAudioPlayerTocTab2Fragment.AudioPlayerTocTab2FragmentSubcomponent.Builder get() {
          return new AudioPlayerTocTab2FragmentSubcomponentBuilder();
        }
      };
      this.libraryEventsFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeLibraryEventsFragment.LibraryEventsFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeLibraryEventsFragment.LibraryEventsFragmentSubcomponent.Builder get() {
          return new LibraryEventsFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * Entry point the activity uses to receive its members. Fragments dispatched through the
     * activity's injector depend on this having run first.
     */
    @Override
    public void inject(LibraryEventsActivity activity) {
      injectLibraryEventsActivity(activity);
    }

    /**
     * LibraryEventsActivity declares no injected members, so nothing is set on it.
     */
    private LibraryEventsActivity injectLibraryEventsActivity(LibraryEventsActivity instance) {
      return instance;
    }

    /**
     * Builds the subcomponent for a single SelectLibraryFragment. The caller must call
     * seedInstance with that fragment before build.
     */
    private final class SelectLibraryFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeSelectLibraryFragment.SelectLibraryFragmentSubcomponent.Builder {
      private SelectLibraryFragment seedInstance;

      @Override
      public void seedInstance(SelectLibraryFragment arg0) {
        // checkNotNull throws a NullPointerException on a null fragment, so a null seed is never
        // stored.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeSelectLibraryFragment.SelectLibraryFragmentSubcomponent build() {
        // Throws an IllegalStateException naming SelectLibraryFragment if build runs before
        // seedInstance. Calling seedInstance twice is allowed, and the last fragment wins.
        Preconditions.checkBuilderRequirement(seedInstance, SelectLibraryFragment.class);
        return new SelectLibraryFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Same contract as the SelectLibraryFragment builder: seed once with a non-null
     * PrivacyFragment, then build.
     */
    private final class PrivacyFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent.Builder {
      private PrivacyFragment seedInstance;

      @Override
      public void seedInstance(PrivacyFragment arg0) {
        // Rejects null with a NullPointerException before it can reach build.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent build() {
        // Fails with an IllegalStateException naming PrivacyFragment when no seed was supplied.
        Preconditions.checkBuilderRequirement(seedInstance, PrivacyFragment.class);
        return new PrivacyFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Same contract for PatronRegistrationFragment: seedInstance must precede build.
     */
    private final class PatronRegistrationFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributePatronRegistrationFragment.PatronRegistrationFragmentSubcomponent.Builder {
      private PatronRegistrationFragment seedInstance;

      @Override
      public void seedInstance(PatronRegistrationFragment arg0) {
        // Rejects null with a NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributePatronRegistrationFragment.PatronRegistrationFragmentSubcomponent build() {
        // Fails with an IllegalStateException naming PatronRegistrationFragment when no seed was
        // supplied.
        Preconditions.checkBuilderRequirement(seedInstance, PatronRegistrationFragment.class);
        return new PatronRegistrationFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Injects a SelectLibraryFragment. The seed passed to the constructor is not stored, so the
     * fragment passed to inject is the one that receives the members.
     */
    private final class SelectLibraryFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSelectLibraryFragment.SelectLibraryFragmentSubcomponent {
      private SelectLibraryFragmentSubcomponentImpl(SelectLibraryFragment seedInstance) {
      }

      @Override
      public void inject(SelectLibraryFragment fragment) {
        // The fragment passed here is the one that receives the members, whatever was given as the
        // seed.
        injectSelectLibraryFragment(fragment);
      }

      private SelectLibraryFragment injectSelectLibraryFragment(SelectLibraryFragment instance) {
        // The view model factory is obtained from the root provider on every injection. Whether
        // the same factory instance comes back each time depends on how that provider is bound.
        SelectLibraryFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Injects a PrivacyFragment the same way. Only the fragment passed to inject is modified.
     */
    private final class PrivacyFragmentSubcomponentImpl implements FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent {
      private PrivacyFragmentSubcomponentImpl(PrivacyFragment seedInstance) {
      }

      @Override
      public void inject(PrivacyFragment fragment) {
        injectPrivacyFragment(fragment);
      }

      private PrivacyFragment injectPrivacyFragment(PrivacyFragment instance) {
        // Asks the root provider for a factory each time this fragment is injected.
        PrivacyFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Injects a PatronRegistrationFragment. The seed is not kept, and the inject argument is the
     * target.
     */
    private final class PatronRegistrationFragmentSubcomponentImpl implements FragmentBuildersModule_ContributePatronRegistrationFragment.PatronRegistrationFragmentSubcomponent {
      private PatronRegistrationFragmentSubcomponentImpl(PatronRegistrationFragment seedInstance) {
      }

      @Override
      public void inject(PatronRegistrationFragment fragment) {
        injectPatronRegistrationFragment(fragment);
      }

      private PatronRegistrationFragment injectPatronRegistrationFragment(
          PatronRegistrationFragment instance) {
        // Asks the root provider for a factory each time this fragment is injected.
        PatronRegistrationFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Subcomponent type for MyBooksSavedFragment. Its constructor keeps nothing from the seed.
     */
    private final class MyBooksSavedFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMyBooksSavedFragment.MyBooksSavedFragmentSubcomponent {
      private MyBooksSavedFragmentSubcomponentImpl(MyBooksSavedFragment seedInstance) {
      }


      @Override
      public void inject(MyBooksSavedFragment arg0) {
        injectMyBooksSavedFragment(arg0);
      }

      /**
       * Sets the image loader, then the view-model factory. Both are in place only after inject
       * returns, so the fragment must not use them before that call.
       */
      private MyBooksSavedFragment injectMyBooksSavedFragment(MyBooksSavedFragment instance) {
        // Each injection calls get() on the shared providers at that moment. This subcomponent
        // caches nothing, so the fragment gets whatever the provider hands out on that call.
        MyBooksSavedFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        MyBooksSavedFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the saved-books subcomponent. The fragment is its one required input, and it
     * must be seeded before build().
     */
    private final class MyBooksSavedFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeMyBooksSavedFragment.MyBooksSavedFragmentSubcomponent.Builder {
      private MyBooksSavedFragment seedInstance;

      @Override
      public void seedInstance(MyBooksSavedFragment arg0) {
        // Preconditions.checkNotNull throws NullPointerException on a null fragment, and the
        // earlier seed stays in place. A later non-null call replaces the earlier seed.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeMyBooksSavedFragment.MyBooksSavedFragmentSubcomponent build() {
        // Throws IllegalStateException if seedInstance was never called, because the field is
        // still null. build() can be called again, and each call returns a new subcomponent over
        // the same seed.
        Preconditions.checkBuilderRequirement(seedInstance, MyBooksSavedFragment.class);
        return new MyBooksSavedFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Injects a MyBooksReceiptsFragment with the image loader and the view-model factory.
     */
    private final class MyBooksReceiptsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMyBooksReceiptsFragment.MyBooksReceiptsFragmentSubcomponent {
      private MyBooksReceiptsFragmentSubcomponentImpl(MyBooksReceiptsFragment arg0) {
      }


      @Override
      public void inject(MyBooksReceiptsFragment arg0) {
        injectMyBooksReceiptsFragment(arg0);
      }

      private MyBooksReceiptsFragment injectMyBooksReceiptsFragment(MyBooksReceiptsFragment instance) {
        MyBooksReceiptsFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        MyBooksReceiptsFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same rules as the saved-books builder: a null seed throws at once, and a missing seed throws
     * at build().
     */
    private final class MyBooksReceiptsFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeMyBooksReceiptsFragment.MyBooksReceiptsFragmentSubcomponent.Builder {
      private MyBooksReceiptsFragment seedInstance;

      @Override
      public void seedInstance(MyBooksReceiptsFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeMyBooksReceiptsFragment.MyBooksReceiptsFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MyBooksReceiptsFragment.class);
        return new MyBooksReceiptsFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Injects a MyBooksHoldsFragment with the image loader and the view-model factory.
     */
    private final class MyBooksHoldsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMyBooksHoldsFragment.MyBooksHoldsFragmentSubcomponent {
      private MyBooksHoldsFragmentSubcomponentImpl(MyBooksHoldsFragment arg0) {
      }


      @Override
      public void inject(MyBooksHoldsFragment arg0) {
        injectMyBooksHoldsFragment(arg0);
      }

      private MyBooksHoldsFragment injectMyBooksHoldsFragment(MyBooksHoldsFragment instance) {
        MyBooksHoldsFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        MyBooksHoldsFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed rules as the saved-books builder.
     */
    private final class MyBooksHoldsFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeMyBooksHoldsFragment.MyBooksHoldsFragmentSubcomponent.Builder {
      private MyBooksHoldsFragment seedInstance;

      @Override
      public void seedInstance(MyBooksHoldsFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeMyBooksHoldsFragment.MyBooksHoldsFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MyBooksHoldsFragment.class);
        return new MyBooksHoldsFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Injects the parent My Books fragment with the view-model factory only.
     */
    private final class MyBooksFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMyBooksFragment.MyBooksFragmentSubcomponent {
      private MyBooksFragmentSubcomponentImpl(MyBooksFragment arg0) {
      }


      @Override
      public void inject(MyBooksFragment arg0) {
        injectMyBooksFragment(arg0);
      }

      private MyBooksFragment injectMyBooksFragment(MyBooksFragment instance) {
        // No image loader is set for this fragment, unlike its current, holds, receipts and saved
        // tabs.
        MyBooksFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed rules as the saved-books builder.
     */
    private final class MyBooksFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeMyBooksFragment.MyBooksFragmentSubcomponent.Builder {
      private MyBooksFragment seedInstance;

      @Override
      public void seedInstance(MyBooksFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeMyBooksFragment.MyBooksFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MyBooksFragment.class);
        return new MyBooksFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Injects a MyBooksCurrentFragment with the image loader and the view-model factory.
     */
    private final class MyBooksCurrentFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMyBooksCurrentFragment.MyBooksCurrentFragmentSubcomponent {
      private MyBooksCurrentFragmentSubcomponentImpl(MyBooksCurrentFragment arg0) {
      }


      @Override
      public void inject(MyBooksCurrentFragment arg0) {
        injectMyBooksCurrentFragment(arg0);
      }

      private MyBooksCurrentFragment injectMyBooksCurrentFragment(MyBooksCurrentFragment instance) {
        MyBooksCurrentFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        MyBooksCurrentFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed rules as the saved-books builder.
     */
    private final class MyBooksCurrentFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeMyBooksCurrentFragment.MyBooksCurrentFragmentSubcomponent.Builder {
      private MyBooksCurrentFragment seedInstance;

      @Override
      public void seedInstance(MyBooksCurrentFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeMyBooksCurrentFragment.MyBooksCurrentFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MyBooksCurrentFragment.class);
        return new MyBooksCurrentFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Injects a MessagesLibraryFragment with the view-model factory only.
     */
    private final class MessagesLibraryFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMessagesLibraryFragment.MessagesLibraryFragmentSubcomponent {
      private MessagesLibraryFragmentSubcomponentImpl(MessagesLibraryFragment arg0) {
      }


      @Override
      public void inject(MessagesLibraryFragment arg0) {
        injectMessagesLibraryFragment(arg0);
      }

      private MessagesLibraryFragment injectMessagesLibraryFragment(MessagesLibraryFragment instance) {
        MessagesLibraryFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed rules as the saved-books builder.
     */
    private final class MessagesTwitterFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeMessagesTwitterFragment.MessagesTwitterFragmentSubcomponent.Builder {
      private MessagesTwitterFragment seedInstance;

      @Override
      public void seedInstance(MessagesTwitterFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeMessagesTwitterFragment.MessagesTwitterFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MessagesTwitterFragment.class);
        return new MessagesTwitterFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class MessagesTwitterFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMessagesTwitterFragment.MessagesTwitterFragmentSubcomponent {
      private MessagesTwitterFragmentSubcomponentImpl(MessagesTwitterFragment seedInstance) {
      }

      @Override
      public void inject(MessagesTwitterFragment arg0) {
        injectMessagesTwitterFragment(arg0);
      }

      private MessagesTwitterFragment injectMessagesTwitterFragment(MessagesTwitterFragment instance) {
        MessagesTwitterFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MessagesLibraryFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeMessagesLibraryFragment.MessagesLibraryFragmentSubcomponent.Builder {
      private MessagesLibraryFragment seedInstance;

      @Override
      public void seedInstance(MessagesLibraryFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeMessagesLibraryFragment.MessagesLibraryFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MessagesLibraryFragment.class);
        return new MessagesLibraryFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Injects a LibraryEventsFragment with the view-model factory and the image loader.
     */
    private final class LibraryEventsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLibraryEventsFragment.LibraryEventsFragmentSubcomponent {
      private LibraryEventsFragmentSubcomponentImpl(LibraryEventsFragment arg0) {
      }


      @Override
      public void inject(LibraryEventsFragment arg0) {
        injectLibraryEventsFragment(arg0);
      }

      private LibraryEventsFragment injectLibraryEventsFragment(LibraryEventsFragment instance) {
        // The view-model factory is set before the image loader here, the reverse of the My Books
        // fragments. Each is a separate member assignment, and both are done before inject
        // returns.
        LibraryEventsFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        LibraryEventsFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        return instance;
      }
    }

    /**
     * Same seed rules as the saved-books builder.
     */
    private final class LibraryEventsFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeLibraryEventsFragment.LibraryEventsFragmentSubcomponent.Builder {
      private LibraryEventsFragment seedInstance;

      @Override
      public void seedInstance(LibraryEventsFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeLibraryEventsFragment.LibraryEventsFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, LibraryEventsFragment.class);
        return new LibraryEventsFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Injects a HomeFragment with the view-model factory and the image loader.
     */
    private final class HomeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragment arg0) {
      }


      @Override
      public void inject(HomeFragment arg0) {
        injectHomeFragment(arg0);
      }

      private HomeFragment injectHomeFragment(HomeFragment instance) {
        // Same order as the events fragment: the factory first, then the image loader.
        HomeFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        HomeFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        return instance;
      }
    }

    /**
     * Same seed rules as the saved-books builder.
     */
    private final class HomeFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder {
      private HomeFragment seedInstance;

      @Override
      public void seedInstance(HomeFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, HomeFragment.class);
        return new HomeFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Injects a ChooseLanguageFragment with the view-model factory only.
     */
    private final class ChooseLanguageFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeChooseLanguageFragment.ChooseLanguageFragmentSubcomponent {
      private ChooseLanguageFragmentSubcomponentImpl(ChooseLanguageFragment arg0) {
      }


      @Override
      public void inject(ChooseLanguageFragment arg0) {
        injectChooseLanguageFragment(arg0);
      }

      private ChooseLanguageFragment injectChooseLanguageFragment(ChooseLanguageFragment instance) {
        ChooseLanguageFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed rules as the saved-books builder.
     */
    private final class ChooseLanguageFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeChooseLanguageFragment.ChooseLanguageFragmentSubcomponent.Builder {
      private ChooseLanguageFragment seedInstance;

      @Override
      public void seedInstance(ChooseLanguageFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeChooseLanguageFragment.ChooseLanguageFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ChooseLanguageFragment.class);
        return new ChooseLanguageFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Injects a CheckoutNfcFragment with the view-model factory only.
     */
    private final class CheckoutNfcFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeCheckoutNfcFragment.CheckoutNfcFragmentSubcomponent {
      private CheckoutNfcFragmentSubcomponentImpl(CheckoutNfcFragment arg0) {
      }


      @Override
      public void inject(CheckoutNfcFragment arg0) {
        injectCheckoutNfcFragment(arg0);
      }

      private CheckoutNfcFragment injectCheckoutNfcFragment(CheckoutNfcFragment instance) {
        CheckoutNfcFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed rules as the saved-books builder.
     */
    private final class CheckoutNfcFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeCheckoutNfcFragment.CheckoutNfcFragmentSubcomponent.Builder {
      private CheckoutNfcFragment seedInstance;

      @Override
      public void seedInstance(CheckoutNfcFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeCheckoutNfcFragment.CheckoutNfcFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, CheckoutNfcFragment.class);
        return new CheckoutNfcFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Injects the barcode CheckoutFragment with the view-model factory only.
     */
    private final class CheckoutFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent {
      private CheckoutFragmentSubcomponentImpl(CheckoutFragment arg0) {
      }


      @Override
      public void inject(CheckoutFragment arg0) {
        injectCheckoutFragment(arg0);
      }

      private CheckoutFragment injectCheckoutFragment(CheckoutFragment instance) {
        CheckoutFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed rules as the saved-books builder.
     */
    private final class CheckoutFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent.Builder {
      private CheckoutFragment seedInstance;

      @Override
      public void seedInstance(CheckoutFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, CheckoutFragment.class);
        return new CheckoutFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Injects a CardInformationFragment with the view-model factory only.
     */
    private final class CardInformationFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeCardInformationFragment.CardInformationFragmentSubcomponent {
      private CardInformationFragmentSubcomponentImpl(CardInformationFragment arg0) {
      }


      @Override
      public void inject(CardInformationFragment arg0) {
        injectCardInformationFragment(arg0);
      }

      private CardInformationFragment injectCardInformationFragment(CardInformationFragment instance) {
        CardInformationFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed rules as the saved-books builder.
     */
    private final class CardInformationFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeCardInformationFragment.CardInformationFragmentSubcomponent.Builder {
      private CardInformationFragment seedInstance;

      @Override
      public void seedInstance(CardInformationFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeCardInformationFragment.CardInformationFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, CardInformationFragment.class);
        return new CardInformationFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Injects a BrowseSubcategoryKidsModeFragment with a catalog repository and the view-model
     * factory, in that order.
     */
    private final class BrowseSubcategoryKidsModeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment.BrowseSubcategoryKidsModeFragmentSubcomponent {
      private BrowseSubcategoryKidsModeFragmentSubcomponentImpl(BrowseSubcategoryKidsModeFragment arg0) {
      }


      @Override
      public void inject(BrowseSubcategoryKidsModeFragment arg0) {
        injectBrowseSubcategoryKidsModeFragment(arg0);
      }

      private BrowseSubcategoryKidsModeFragment injectBrowseSubcategoryKidsModeFragment(BrowseSubcategoryKidsModeFragment instance) {
        // The catalog repository comes from a getCatalogApiRepository() call on every injection,
        // not from a provider field like the two shared members.
        BrowseSubcategoryKidsModeFragment_MembersInjector.injectCatalogApiRepository(instance, getCatalogApiRepository());
        // This fragment's setter is injectSetViewModelFactory, not injectViewModelFactory; it
        // receives the same shared factory provider as the other fragments.
        BrowseSubcategoryKidsModeFragment_MembersInjector.injectSetViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed rules as the saved-books builder.
     */
    private final class BrowseSubcategoryKidsModeFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment.BrowseSubcategoryKidsModeFragmentSubcomponent.Builder {
      private BrowseSubcategoryKidsModeFragment seedInstance;

      @Override
      public void seedInstance(BrowseSubcategoryKidsModeFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment.BrowseSubcategoryKidsModeFragmentSubcomponent build() {
        // Fails with an exception naming BrowseSubcategoryKidsModeFragment if build() is reached
        // while seedInstance is still null, so a subcomponent is never created without a target
        // fragment.
        Preconditions.checkBuilderRequirement(seedInstance, BrowseSubcategoryKidsModeFragment.class);
        return new BrowseSubcategoryKidsModeFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Injects BrowseKidsModeFragment. It is the only fragment here that also receives a catalog
     * repository, and that value comes from getCatalogApiRepository() rather than from a provider
     * field.
     */
    private final class BrowseKidsModeFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeBrowseKidsModeFragment.BrowseKidsModeFragmentSubcomponent {
      /**
       * The fragment argument is accepted but not stored; the real target arrives later through
       * inject, so building and injecting are two separate steps.
       */
      private BrowseKidsModeFragmentSubcomponentImpl(BrowseKidsModeFragment arg0) {
      }

      @Override
      public void inject(BrowseKidsModeFragment arg0) {
        // The returned instance is ignored; the fragment is changed in place.
        injectBrowseKidsModeFragment(arg0);
      }

      /**
       * Sets the catalog repository first and the view-model factory second; each value is taken
       * from its source at the moment this fragment is injected, not when the subcomponent was
       * built.
       */
      private BrowseKidsModeFragment injectBrowseKidsModeFragment(BrowseKidsModeFragment instance) {
        BrowseKidsModeFragment_MembersInjector.injectCatalogApiRepository(instance, getCatalogApiRepository());
        BrowseKidsModeFragment_MembersInjector.injectSetViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class BrowseKidsModeFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeBrowseKidsModeFragment.BrowseKidsModeFragmentSubcomponent.Builder {
      private BrowseKidsModeFragment seedInstance;

      @Override
      public void seedInstance(BrowseKidsModeFragment arg0) {
        // Rejects null immediately, so a missing fragment is reported here rather than later in
        // build().
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeBrowseKidsModeFragment.BrowseKidsModeFragmentSubcomponent build() {
        // Throws if seedInstance was never called; calling seedInstance again before build()
        // replaces the earlier fragment.
        Preconditions.checkBuilderRequirement(seedInstance, BrowseKidsModeFragment.class);
        return new BrowseKidsModeFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class BrowseFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeBrowseFragment.BrowseFragmentSubcomponent {
      private BrowseFragmentSubcomponentImpl(BrowseFragment arg0) {
      }

      @Override
      public void inject(BrowseFragment arg0) {
        injectBrowseFragment(arg0);
      }

      private BrowseFragment injectBrowseFragment(BrowseFragment instance) {
        // BrowseFragment has its own injector, unlike the featured, favorites and all-browse
        // fragments, which share the base-class injector.
        BrowseFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class BrowseFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeBrowseFragment.BrowseFragmentSubcomponent.Builder {
      private BrowseFragment seedInstance;

      @Override
      public void seedInstance(BrowseFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeBrowseFragment.BrowseFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, BrowseFragment.class);
        return new BrowseFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class BrowseFeaturedFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeFeaturedBrowseFragment.BrowseFeaturedFragmentSubcomponent {
      private BrowseFeaturedFragmentSubcomponentImpl(BrowseFeaturedFragment arg0) {
      }

      @Override
      public void inject(BrowseFeaturedFragment arg0) {
        injectBrowseFeaturedFragment(arg0);
      }

      private BrowseFeaturedFragment injectBrowseFeaturedFragment(BrowseFeaturedFragment instance) {
        // Featured, favorites and all-browse fragments are filled through the BrowseBaseFragment
        // injector rather than one of their own, so a field added only to one of these subclasses
        // is not injected here.
        BrowseBaseFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class BrowseFeaturedFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeFeaturedBrowseFragment.BrowseFeaturedFragmentSubcomponent.Builder {
      private BrowseFeaturedFragment seedInstance;

      @Override
      public void seedInstance(BrowseFeaturedFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeFeaturedBrowseFragment.BrowseFeaturedFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, BrowseFeaturedFragment.class);
        return new BrowseFeaturedFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class BrowseFavoritesFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeBrowseFavoritesFragment.BrowseFavoritesFragmentSubcomponent {
      private BrowseFavoritesFragmentSubcomponentImpl(BrowseFavoritesFragment arg0) {
      }

      @Override
      public void inject(BrowseFavoritesFragment arg0) {
        injectBrowseFavoritesFragment(arg0);
      }

      private BrowseFavoritesFragment injectBrowseFavoritesFragment(BrowseFavoritesFragment instance) {
        BrowseBaseFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class BrowseFavoritesFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeBrowseFavoritesFragment.BrowseFavoritesFragmentSubcomponent.Builder {
      private BrowseFavoritesFragment seedInstance;

      @Override
      public void seedInstance(BrowseFavoritesFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeBrowseFavoritesFragment.BrowseFavoritesFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, BrowseFavoritesFragment.class);
        return new BrowseFavoritesFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class BrowseAllFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeBrowseAllFragment.BrowseAllFragmentSubcomponent {
      private BrowseAllFragmentSubcomponentImpl(BrowseAllFragment arg0) {
      }

      @Override
      public void inject(BrowseAllFragment arg0) {
        injectBrowseAllFragment(arg0);
      }

      private BrowseAllFragment injectBrowseAllFragment(BrowseAllFragment instance) {
        BrowseBaseFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class BrowseAllFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeBrowseAllFragment.BrowseAllFragmentSubcomponent.Builder {
      private BrowseAllFragment seedInstance;

      @Override
      public void seedInstance(BrowseAllFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeBrowseAllFragment.BrowseAllFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, BrowseAllFragment.class);
        return new BrowseAllFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class AudioPlayerTocTab2FragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeAudioPlayerTocTab2Fragment.AudioPlayerTocTab2FragmentSubcomponent {
      private AudioPlayerTocTab2FragmentSubcomponentImpl(AudioPlayerTocTab2Fragment arg0) {
      }

      @Override
      public void inject(AudioPlayerTocTab2Fragment arg0) {
        injectAudioPlayerTocTab2Fragment(arg0);
      }

      private AudioPlayerTocTab2Fragment injectAudioPlayerTocTab2Fragment(AudioPlayerTocTab2Fragment instance) {
        // Both table-of-contents tabs and the dialog receive only the view-model factory; none of
        // them gets the image loader.
        AudioPlayerTocTab2Fragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class AudioPlayerTocTab2FragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeAudioPlayerTocTab2Fragment.AudioPlayerTocTab2FragmentSubcomponent.Builder {
      private AudioPlayerTocTab2Fragment seedInstance;

      @Override
      public void seedInstance(AudioPlayerTocTab2Fragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeAudioPlayerTocTab2Fragment.AudioPlayerTocTab2FragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, AudioPlayerTocTab2Fragment.class);
        return new AudioPlayerTocTab2FragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class AudioPlayerTocTab1FragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeAudioPlayerTocTab1Fragment.AudioPlayerTocTab1FragmentSubcomponent {
      private AudioPlayerTocTab1FragmentSubcomponentImpl(AudioPlayerTocTab1Fragment arg0) {
      }

      @Override
      public void inject(AudioPlayerTocTab1Fragment arg0) {
        injectAudioPlayerTocTab1Fragment(arg0);
      }

      private AudioPlayerTocTab1Fragment injectAudioPlayerTocTab1Fragment(AudioPlayerTocTab1Fragment instance) {
        AudioPlayerTocTab1Fragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class AudioPlayerTocTab1FragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeAudioPlayerTocTab1Fragment.AudioPlayerTocTab1FragmentSubcomponent.Builder {
      private AudioPlayerTocTab1Fragment seedInstance;

      @Override
      public void seedInstance(AudioPlayerTocTab1Fragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeAudioPlayerTocTab1Fragment.AudioPlayerTocTab1FragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, AudioPlayerTocTab1Fragment.class);
        return new AudioPlayerTocTab1FragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class AudioPlayerTocDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeAudioPlayerTocDialogFragment.AudioPlayerTocDialogFragmentSubcomponent {
      private AudioPlayerTocDialogFragmentSubcomponentImpl(AudioPlayerTocDialogFragment arg0) {
      }

      @Override
      public void inject(AudioPlayerTocDialogFragment arg0) {
        injectAudioPlayerTocDialogFragment(arg0);
      }

      private AudioPlayerTocDialogFragment injectAudioPlayerTocDialogFragment(AudioPlayerTocDialogFragment instance) {
        AudioPlayerTocDialogFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class AudioPlayerTocDialogFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeAudioPlayerTocDialogFragment.AudioPlayerTocDialogFragmentSubcomponent.Builder {
      private AudioPlayerTocDialogFragment seedInstance;

      @Override
      public void seedInstance(AudioPlayerTocDialogFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeAudioPlayerTocDialogFragment.AudioPlayerTocDialogFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, AudioPlayerTocDialogFragment.class);
        return new AudioPlayerTocDialogFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Account fragment for the regular mode; unlike the kids-mode variant it receives only the
     * view-model factory.
     */
    private final class AccountFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeAccountFragment.AccountFragmentSubcomponent {
      private AccountFragmentSubcomponentImpl(AccountFragment arg0) {
      }

      @Override
      public void inject(AccountFragment arg0) {
        injectAccountFragment(arg0);
      }

      private AccountFragment injectAccountFragment(AccountFragment instance) {
        AccountFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class AccountFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeAccountFragment.AccountFragmentSubcomponent.Builder {
      private AccountFragment seedInstance;

      @Override
      public void seedInstance(AccountFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeAccountFragment.AccountFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, AccountFragment.class);
        return new AccountFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class AccountFragmentKidsModeSubcomponentImpl
        implements FragmentBuildersModule_ContributeAccountFragmentKidsMode.AccountFragmentKidsModeSubcomponent {
      private AccountFragmentKidsModeSubcomponentImpl(AccountFragmentKidsMode arg0) {
      }

      @Override
      public void inject(AccountFragmentKidsMode arg0) {
        injectAccountFragmentKidsMode(arg0);
      }

      /**
       * Two fields are filled in a fixed order: the view-model factory first, then the image
       * loader. Both providers must already be set, or the matching get() throws a
       * NullPointerException.
       */
      private AccountFragmentKidsMode injectAccountFragmentKidsMode(
          AccountFragmentKidsMode instance) {
        AccountFragmentKidsMode_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        AccountFragmentKidsMode_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        return instance;
      }
    }

    private final class AccountFragmentKidsModeSubcomponentBuilder
        extends FragmentBuildersModule_ContributeAccountFragmentKidsMode.AccountFragmentKidsModeSubcomponent.Builder {
      private AccountFragmentKidsMode seedInstance;

      @Override
      public void seedInstance(AccountFragmentKidsMode arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeAccountFragmentKidsMode.AccountFragmentKidsModeSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, AccountFragmentKidsMode.class);
        return new AccountFragmentKidsModeSubcomponentImpl(seedInstance);
      }
    }
  }

  /**
   * Creates the activity subcomponent; every fragment subcomponent nested in
   * LibraryEventsActivitySubcomponentImpl exists only through an instance created here.
   */
  private final class LibraryEventsActivitySubcomponentBuilder
      extends ActivityModule_ContributeLibraryEventsActivity.LibraryEventsActivitySubcomponent.Builder {
    private LibraryEventsActivity seedInstance;

    @Override
    public void seedInstance(LibraryEventsActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityModule_ContributeLibraryEventsActivity.LibraryEventsActivitySubcomponent build() {
      // Throws if seedInstance was not called first, so no LibraryEventsActivity subcomponent is
      // created without an activity.
      Preconditions.checkBuilderRequirement(seedInstance, LibraryEventsActivity.class);
      return new LibraryEventsActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Activity-level subcomponent for library details; it injects only the view-model factory and
   * keeps no state of its own.
   */
  private final class LibraryDetailsActivitySubcomponentImpl
      implements ActivityModule_ContributeLibraryDetailsActivity.LibraryDetailsActivitySubcomponent {
    private LibraryDetailsActivitySubcomponentImpl(LibraryDetailsActivity arg0) {
    }

    @Override
    public void inject(LibraryDetailsActivity arg0) {
      injectLibraryDetailsActivity(arg0);
    }

    /**
     * Each call takes a fresh get() from the shared factory provider, so the activity receives
     * whatever that provider yields at injection time.
     */
    private LibraryDetailsActivity injectLibraryDetailsActivity(LibraryDetailsActivity instance) {
      LibraryDetailsActivity_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class LibraryDetailsActivitySubcomponentBuilder
      extends ActivityModule_ContributeLibraryDetailsActivity.LibraryDetailsActivitySubcomponent.Builder {
    private LibraryDetailsActivity seedInstance;

    @Override
    public void seedInstance(LibraryDetailsActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityModule_ContributeLibraryDetailsActivity.LibraryDetailsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, LibraryDetailsActivity.class);
      return new LibraryDetailsActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Help-and-support screen; injection follows the same one-field pattern as the library details
   * activity.
   */
  private final class HelpAndSupportActivitySubcomponentImpl
      implements ActivityModule_ContributeHelpAndSupportActivity.HelpAndSupportActivitySubcomponent {
    private HelpAndSupportActivitySubcomponentImpl(HelpAndSupportActivity arg0) {
    }

    @Override
    public void inject(HelpAndSupportActivity arg0) {
      injectHelpAndSupportActivity(arg0);
    }

    private HelpAndSupportActivity injectHelpAndSupportActivity(HelpAndSupportActivity instance) {
      HelpAndSupportActivity_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class HelpAndSupportActivitySubcomponentBuilder
      extends ActivityModule_ContributeHelpAndSupportActivity.HelpAndSupportActivitySubcomponent.Builder {
    private HelpAndSupportActivity seedInstance;

    @Override
    public void seedInstance(HelpAndSupportActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityModule_ContributeHelpAndSupportActivity.HelpAndSupportActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, HelpAndSupportActivity.class);
      return new HelpAndSupportActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Activity-level subcomponent for filtering receipts; the activity passed to the constructor is
   * not kept.
   */
  private final class FilterReceiptsActivitySubcomponentImpl
      implements ActivityModule_ContributeFilterReceiptsActivity.FilterReceiptsActivitySubcomponent {
    private FilterReceiptsActivitySubcomponentImpl(FilterReceiptsActivity instance) {}

    @Override
    public void inject(FilterReceiptsActivity activity) {
      injectFilterReceiptsActivity(activity);
    }

    private FilterReceiptsActivity injectFilterReceiptsActivity(FilterReceiptsActivity instance) {
      // Filter screens each receive just the view-model factory from the parent component.
      FilterReceiptsActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  // One builder per activity type. The seed must be supplied through seedInstance(...) before
  // build(), or build() throws.
  private final class FilterReceiptsActivitySubcomponentBuilder extends ActivityModule_ContributeFilterReceiptsActivity.FilterReceiptsActivitySubcomponent.Builder {
    private FilterReceiptsActivity seedInstance;

    @Override
    public void seedInstance(FilterReceiptsActivity instance) {
      // A null activity is rejected here with a NullPointerException, not later in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeFilterReceiptsActivity.FilterReceiptsActivitySubcomponent build() {
      // Fails with IllegalStateException when seedInstance(...) was never called. A builder can't
      // produce a subcomponent without an activity.
      Preconditions.checkBuilderRequirement(seedInstance, FilterReceiptsActivity.class);
      // Every build() call returns a new subcomponent; builders do not cache or reuse one.
      return new FilterReceiptsActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class FilterByCategoryActivitySubcomponentBuilder extends ActivityModule_ContributeFilterByCategoryActivity.FilterByCategoryActivitySubcomponent.Builder {
    private FilterByCategoryActivity seedInstance;

    @Override
    public void seedInstance(FilterByCategoryActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeFilterByCategoryActivity.FilterByCategoryActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FilterByCategoryActivity.class);
      return new FilterByCategoryActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class FilterBooksActivitySubcomponentBuilder extends ActivityModule_ContributeFilterBooksActivity.FilterBooksActivitySubcomponent.Builder {
    private FilterBooksActivity seedInstance;

    @Override
    public void seedInstance(FilterBooksActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeFilterBooksActivity.FilterBooksActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FilterBooksActivity.class);
      return new FilterBooksActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class FilterBookResultsActivitySubcomponentBuilder extends ActivityModule_ContributeFilterBookResultsActivity.FilterBookResultsActivitySubcomponent.Builder {
    private FilterBookResultsActivity seedInstance;

    @Override
    public void seedInstance(FilterBookResultsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeFilterBookResultsActivity.FilterBookResultsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FilterBookResultsActivity.class);
      return new FilterBookResultsActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class EditCardActivitySubcomponentBuilder extends ActivityModule_ContributeEditCardActivity.EditCardActivitySubcomponent.Builder {
    private EditCardActivity seedInstance;

    @Override
    public void seedInstance(EditCardActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeEditCardActivity.EditCardActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, EditCardActivity.class);
      return new EditCardActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class CropImageActivitySubcomponentBuilder extends ActivityModule_ContributeCropImageActivity.CropImageActivitySubcomponent.Builder {
    private CropImageActivity seedInstance;

    @Override
    public void seedInstance(CropImageActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeCropImageActivity.CropImageActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CropImageActivity.class);
      return new CropImageActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class CheckoutSecurityConfirmationActivitySubcomponentBuilder extends ActivityModule_ContributeSecurityConfirmationActivity.CheckoutSecurityConfirmationActivitySubcomponent.Builder {
    private CheckoutSecurityConfirmationActivity seedInstance;

    @Override
    public void seedInstance(CheckoutSecurityConfirmationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeSecurityConfirmationActivity.CheckoutSecurityConfirmationActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CheckoutSecurityConfirmationActivity.class);
      return new CheckoutSecurityConfirmationActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class CellularDataUsageActivitySubcomponentBuilder extends ActivityModule_ContributeCellularDataUsageActivity.CellularDataUsageActivitySubcomponent.Builder {
    private CellularDataUsageActivity seedInstance;

    @Override
    public void seedInstance(CellularDataUsageActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeCellularDataUsageActivity.CellularDataUsageActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CellularDataUsageActivity.class);
      return new CellularDataUsageActivitySubcomponentImpl(seedInstance);
    }
  }

  // Static because it has to exist before any component instance does. The per-activity builders
  // are inner classes instead, since each subcomponent they build reads its providers through
  // DaggerAppComponent.this.
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private Application application;

    @Override
    public DaggerAppComponent.Builder application(Application application) {
      // Rejects null right away with a NullPointerException. Calling this again replaces the
      // earlier value; the last call wins.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // The module is optional for callers. When none was set, a fresh AppModule is created here,
      // so build() never hands a null module to the constructor.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Unlike the module, the Application has no default. If application(...) was never called,
      // this throws IllegalStateException and no component is created.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // The module is resolved before the Application check, so a missing Application fails after
      // the default module has already been created.
      return new DaggerAppComponent(appModule, application);
    }
  }

  private final class BrowseFavoritePreferencesActivitySubcomponentBuilder extends ActivityModule_ContributeBrowseFavoritePreferencesActivity.BrowseFavoritePreferencesActivitySubcomponent.Builder {
    private BrowseFavoritePreferencesActivity seedInstance;

    @Override
    public void seedInstance(BrowseFavoritePreferencesActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeBrowseFavoritePreferencesActivity.BrowseFavoritePreferencesActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, BrowseFavoritePreferencesActivity.class);
      return new BrowseFavoritePreferencesActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class BookResultsKidsModeActivitySubcomponentBuilder extends ActivityModule_ContributeBookResultsKidsModeActivity.BookResultsKidsModeActivitySubcomponent.Builder {
    private BookResultsKidsModeActivity seedInstance;

    @Override
    public void seedInstance(BookResultsKidsModeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeBookResultsKidsModeActivity.BookResultsKidsModeActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, BookResultsKidsModeActivity.class);
      return new BookResultsKidsModeActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class BookResultsActivitySubcomponentBuilder extends ActivityModule_ContributeBookResultsActivity.BookResultsActivitySubcomponent.Builder {
    private BookResultsActivity seedInstance;

    @Override
    public void seedInstance(BookResultsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeBookResultsActivity.BookResultsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, BookResultsActivity.class);
      return new BookResultsActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class BookFeedbackActivitySubcomponentBuilder extends ActivityModule_ContributeBookFeedbackActivity.BookFeedbackActivitySubcomponent.Builder {
    private BookFeedbackActivity seedInstance;

    @Override
    public void seedInstance(BookFeedbackActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeBookFeedbackActivity.BookFeedbackActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, BookFeedbackActivity.class);
      return new BookFeedbackActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class BookDetailActivitySubcomponentBuilder extends ActivityModule_ContributeBookDetailActivity.BookDetailActivitySubcomponent.Builder {
    private BookDetailActivity seedInstance;

    @Override
    public void seedInstance(BookDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeBookDetailActivity.BookDetailActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, BookDetailActivity.class);
      return new BookDetailActivitySubcomponentImpl(seedInstance);
    }
  }

  // Injects only the view-model factory. This screen needs neither strings nor images.
  private final class CheckoutSecurityConfirmationActivitySubcomponentImpl implements ActivityModule_ContributeSecurityConfirmationActivity.CheckoutSecurityConfirmationActivitySubcomponent {
    /**
     * The seeded activity is accepted only to satisfy the builder contract. It is not stored, so
     * inject() works on whatever activity it is given.
     */
    private CheckoutSecurityConfirmationActivitySubcomponentImpl(CheckoutSecurityConfirmationActivity instance) {}

    @Override
    public void inject(CheckoutSecurityConfirmationActivity activity) {
      injectCheckoutSecurityConfirmationActivity(activity);
    }

    /**
     * Returns the same instance it was given, after its fields are filled.
     */
    private CheckoutSecurityConfirmationActivity injectCheckoutSecurityConfirmationActivity(CheckoutSecurityConfirmationActivity instance) {
      // Each call asks the parent's provider again. Whether two activities get the same factory
      // instance depends on how that provider is bound, not on this subcomponent.
      CheckoutSecurityConfirmationActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CellularDataUsageActivitySubcomponentImpl implements ActivityModule_ContributeCellularDataUsageActivity.CellularDataUsageActivitySubcomponent {
    private CellularDataUsageActivitySubcomponentImpl(CellularDataUsageActivity instance) {}

    @Override
    public void inject(CellularDataUsageActivity activity) {
      injectCellularDataUsageActivity(activity);
    }

    private CellularDataUsageActivity injectCellularDataUsageActivity(CellularDataUsageActivity instance) {
      CellularDataUsageActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FilterByCategoryActivitySubcomponentImpl implements ActivityModule_ContributeFilterByCategoryActivity.FilterByCategoryActivitySubcomponent {
    private FilterByCategoryActivitySubcomponentImpl(FilterByCategoryActivity instance) {}

    @Override
    public void inject(FilterByCategoryActivity activity) {
      injectFilterByCategoryActivity(activity);
    }

    private FilterByCategoryActivity injectFilterByCategoryActivity(FilterByCategoryActivity instance) {
      FilterByCategoryActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FilterBooksActivitySubcomponentImpl implements ActivityModule_ContributeFilterBooksActivity.FilterBooksActivitySubcomponent {
    private FilterBooksActivitySubcomponentImpl(FilterBooksActivity instance) {}

    @Override
    public void inject(FilterBooksActivity activity) {
      injectFilterBooksActivity(activity);
    }

    private FilterBooksActivity injectFilterBooksActivity(FilterBooksActivity instance) {
      FilterBooksActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FilterBookResultsActivitySubcomponentImpl implements ActivityModule_ContributeFilterBookResultsActivity.FilterBookResultsActivitySubcomponent {
    private FilterBookResultsActivitySubcomponentImpl(FilterBookResultsActivity instance) {}

    @Override
    public void inject(FilterBookResultsActivity activity) {
      injectFilterBookResultsActivity(activity);
    }

    private FilterBookResultsActivity injectFilterBookResultsActivity(FilterBookResultsActivity instance) {
      FilterBookResultsActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class EditCardActivitySubcomponentImpl implements ActivityModule_ContributeEditCardActivity.EditCardActivitySubcomponent {
    private EditCardActivitySubcomponentImpl(EditCardActivity instance) {}

    @Override
    public void inject(EditCardActivity activity) {
      injectEditCardActivity(activity);
    }

    private EditCardActivity injectEditCardActivity(EditCardActivity instance) {
      EditCardActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CropImageActivitySubcomponentImpl implements ActivityModule_ContributeCropImageActivity.CropImageActivitySubcomponent {
    private CropImageActivitySubcomponentImpl(CropImageActivity instance) {}

    @Override
    public void inject(CropImageActivity activity) {
      injectCropImageActivity(activity);
    }

    private CropImageActivity injectCropImageActivity(CropImageActivity instance) {
      CropImageActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class BrowseFavoritePreferencesActivitySubcomponentImpl implements ActivityModule_ContributeBrowseFavoritePreferencesActivity.BrowseFavoritePreferencesActivitySubcomponent {
    private BrowseFavoritePreferencesActivitySubcomponentImpl(BrowseFavoritePreferencesActivity instance) {}

    @Override
    public void inject(BrowseFavoritePreferencesActivity activity) {
      injectBrowseFavoritePreferencesActivity(activity);
    }

    private BrowseFavoritePreferencesActivity injectBrowseFavoritePreferencesActivity(BrowseFavoritePreferencesActivity instance) {
      BrowseFavoritePreferencesActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class BookResultsKidsModeActivitySubcomponentImpl implements ActivityModule_ContributeBookResultsKidsModeActivity.BookResultsKidsModeActivitySubcomponent {
    private BookResultsKidsModeActivitySubcomponentImpl(BookResultsKidsModeActivity instance) {}

    @Override
    public void inject(BookResultsKidsModeActivity activity) {
      injectBookResultsKidsModeActivity(activity);
    }

    /**
     * Three members in a fixed order: the base-class strings provider, then the view-model
     * factory, then the image loader.
     */
    private BookResultsKidsModeActivity injectBookResultsKidsModeActivity(BookResultsKidsModeActivity instance) {
      // The base-class member is injected before the subclass members. This matches
      // field-initialisation order, so subclass injection can rely on the StringsProvider already
      // being set.
      BaseReadBookActivity_MembersInjector.injectStringsProvider(instance, DaggerAppComponent.this.provideStringsProvider.get());
      // The view-model factory is fetched from the shared parent provider at injection time.
      BookResultsKidsModeActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
      // The ImageLoader is requested last, after the factory. It is fetched fresh from the
      // provider at each injection, not cached in this subcomponent.
      BookResultsKidsModeActivity_MembersInjector.injectImageLoader(instance, DaggerAppComponent.this.provideImageLoaderProvider.get());
      return instance;
    }
  }

  private final class BookResultsActivitySubcomponentImpl implements ActivityModule_ContributeBookResultsActivity.BookResultsActivitySubcomponent {
    private BookResultsActivitySubcomponentImpl(BookResultsActivity instance) {}

    @Override
    public void inject(BookResultsActivity activity) {
      injectBookResultsActivity(activity);
    }

    /**
     * Returns the injected activity unchanged apart from its three fields.
     */
    private BookResultsActivity injectBookResultsActivity(BookResultsActivity instance) {
      // Same order as the other read-book screens: the StringsProvider on the base class first,
      // then this class's own view-model factory and image loader.
      BaseReadBookActivity_MembersInjector.injectStringsProvider(instance, DaggerAppComponent.this.provideStringsProvider.get());
      BookResultsActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
      // The image loader is requested at injection time, like the other members, not when the
      // subcomponent is built.
      BookResultsActivity_MembersInjector.injectImageLoader(instance, DaggerAppComponent.this.provideImageLoaderProvider.get());
      return instance;
    }
  }

  private final class BookFeedbackActivitySubcomponentImpl implements ActivityModule_ContributeBookFeedbackActivity.BookFeedbackActivitySubcomponent {
    private BookFeedbackActivitySubcomponentImpl(BookFeedbackActivity instance) {}

    @Override
    public void inject(BookFeedbackActivity activity) {
      injectBookFeedbackActivity(activity);
    }

    private BookFeedbackActivity injectBookFeedbackActivity(BookFeedbackActivity instance) {
      // Only the view-model factory is injected for the feedback screen.
      BookFeedbackActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class BookDetailActivitySubcomponentImpl implements ActivityModule_ContributeBookDetailActivity.BookDetailActivitySubcomponent {
    private BookDetailActivitySubcomponentImpl(BookDetailActivity instance) {}

    @Override
    public void inject(BookDetailActivity activity) {
      injectBookDetailActivity(activity);
    }

    /**
     * Fields are filled in place; the returned reference is the same activity.
     */
    private BookDetailActivity injectBookDetailActivity(BookDetailActivity instance) {
      // Base-class injection comes first here too. BookResults, BookResultsKidsMode and BookDetail
      // are the only screens that take this extra step.
      BaseReadBookActivity_MembersInjector.injectStringsProvider(instance, DaggerAppComponent.this.provideStringsProvider.get());
      BookDetailActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
      // The image loader comes last, after the base-class strings provider and the view-model
      // factory.
      BookDetailActivity_MembersInjector.injectImageLoader(instance, DaggerAppComponent.this.provideImageLoaderProvider.get());
      return instance;
    }
  }

  /**
   * Builds one subcomponent per BasicSearchActivity injection. seedInstance must be called before
   * build().
   */
  private final class BasicSearchActivitySubcomponentBuilder extends ActivityModule_ContributeBasicSearchActivity.BasicSearchActivitySubcomponent.Builder {
    private BasicSearchActivity seedInstance;

    @Override
    public void seedInstance(BasicSearchActivity instance) {
      // Null is rejected here, so a missing activity fails at the seeding call rather than at
      // injection time.
      this.seedInstance = Preconditions.<BasicSearchActivity>checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeBasicSearchActivity.BasicSearchActivitySubcomponent build() {
      // Throws if seedInstance was never called. A subcomponent cannot be built without its
      // activity.
      Preconditions.checkBuilderRequirement(seedInstance, BasicSearchActivity.class);
      return new BasicSearchActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * The seed activity is accepted but not stored. Injection reaches dependencies only through the
   * outer component.
   */
  private final class BasicSearchActivitySubcomponentImpl implements ActivityModule_ContributeBasicSearchActivity.BasicSearchActivitySubcomponent {
    private BasicSearchActivitySubcomponentImpl(BasicSearchActivity seedInstance) {}

    @Override
    public void inject(BasicSearchActivity basicSearchActivity) {
      injectBasicSearchActivity(basicSearchActivity);
    }

    private BasicSearchActivity injectBasicSearchActivity(BasicSearchActivity instance) {
      // A separate get() runs for every injected activity. The members injector writes the factory
      // into the activity's injectable field.
      BasicSearchActivity_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Holds one builder provider per fragment type hosted by this activity, so each fragment gets
   * its own subcomponent under this one.
   */
  private final class AudioPlayerActivitySubcomponentImpl implements ActivityModule_ContributeAudioPlayerActivity.AudioPlayerActivitySubcomponent {

    private Provider<FragmentBuildersModule_ContributeAudioPlayerTocTab1Fragment.AudioPlayerTocTab1FragmentSubcomponent.Builder> audioPlayerTocTab1FragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAudioPlayerTocTab2Fragment.AudioPlayerTocTab2FragmentSubcomponent.Builder> audioPlayerTocTab2FragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAudioPlayerTocDialogFragment.AudioPlayerTocDialogFragmentSubcomponent.Builder> audioPlayerTocDialogFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeSelectLibraryFragment.SelectLibraryFragmentSubcomponent.Builder> selectLibraryFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMessagesLibraryFragment.MessagesLibraryFragmentSubcomponent.Builder> messagesLibraryFragmentSubcomponentBuilderProvider;


    private Provider<FragmentBuildersModule_ContributeMessagesTwitterFragment.MessagesTwitterFragmentSubcomponent.Builder> messagesTwitterFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent.Builder> privacyFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeLibraryEventsFragment.LibraryEventsFragmentSubcomponent.Builder> libraryEventsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyBooksCurrentFragment.MyBooksCurrentFragmentSubcomponent.Builder> myBooksCurrentFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyBooksHoldsFragment.MyBooksHoldsFragmentSubcomponent.Builder> myBooksHoldsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyBooksReceiptsFragment.MyBooksReceiptsFragmentSubcomponent.Builder> myBooksReceiptsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyBooksFragment.MyBooksFragmentSubcomponent.Builder> myBooksFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyBooksSavedFragment.MyBooksSavedFragmentSubcomponent.Builder> myBooksSavedFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAccountFragment.AccountFragmentSubcomponent.Builder> accountFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributePatronRegistrationFragment.PatronRegistrationFragmentSubcomponent.Builder> patronRegistrationFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent.Builder> checkoutFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCheckoutNfcFragment.CheckoutNfcFragmentSubcomponent.Builder> checkoutNfcFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBrowseFragment.BrowseFragmentSubcomponent.Builder> browseFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBrowseKidsModeFragment.BrowseKidsModeFragmentSubcomponent.Builder> browseKidsModeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment.BrowseSubcategoryKidsModeFragmentSubcomponent.Builder> browseSubcategoryKidsModeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCardInformationFragment.CardInformationFragmentSubcomponent.Builder> cardInformationFragmentSubcomponentBuilderProvider;
    /**
     * The builder providers below stay null until initialize() runs. Injection paths that reach
     * them before then fail with a NullPointerException.
     */
    private Provider<FragmentBuildersModule_ContributeAccountFragmentKidsMode.AccountFragmentKidsModeSubcomponent.Builder> accountFragmentKidsModeSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBrowseFavoritesFragment.BrowseFavoritesFragmentSubcomponent.Builder> browseFavoritesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeFeaturedBrowseFragment.BrowseFeaturedFragmentSubcomponent.Builder> browseFeaturedFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBrowseAllFragment.BrowseAllFragmentSubcomponent.Builder> browseAllFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeChooseLanguageFragment.ChooseLanguageFragmentSubcomponent.Builder> chooseLanguageFragmentSubcomponentBuilderProvider;

    /**
     * initialize runs in the constructor so the builder providers above are set before any inject
     * call. Otherwise they would still be null.
     */
    private AudioPlayerActivitySubcomponentImpl(AudioPlayerActivity seedInstance) {
      initialize(seedInstance);
    }
    /**
     * The suppression is kept so that the method stays free of warnings from the raw types and
     * casts used in the map it calls.
     */
    @SuppressWarnings("unchecked")
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new map and a new injector are built on every call, and neither is cached. The map holds
      // providers, not builders, so a subcomponent builder is obtained only when an instance of a
      // mapped class is injected. The second argument is the map keyed by class name strings,
      // which is always empty here, so lookup goes only by the Class key. Although the injector is
      // typed for Fragment, the map also contains activity and service keys; those entries can
      // never match a fragment and are simply not used by this injector. Lookup is by exact
      // runtime class, so a fragment subclass without its own entry is not covered by its parent's
      // entry.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.of());
    }

    // Maps each injectable activity, service and fragment class to the builder provider of its subcomponent.
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // Guava's ImmutableMap.Builder.build() throws IllegalArgumentException when a key is put
      // twice, so each class may appear only once; it also throws NullPointerException on a null
      // value, so every provider field read here must already be assigned when this runs. The
      // expected size 69 is only a capacity hint and matches the current entries: 41 activities, 1
      // service and 27 fragments. Adding or removing an entry without changing it still works,
      // with a little resizing or spare capacity. Each raw (Provider) cast is needed because a
      // Provider of a specific subcomponent builder is not a Provider<AndroidInjector.Factory<?>>
      // under Java's invariant generics. The cast is unchecked, so a builder that is not usable as
      // an AndroidInjector.Factory fails only when that class is injected, as a
      // ClassCastException, not at compile time.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(69).put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider).put(CheckoutSecurityConfirmationActivity.class, (Provider) checkoutSecurityConfirmationActivitySubcomponentBuilderProvider).put(ScanBarcodeActivity.class, (Provider) scanBarcodeActivitySubcomponentBuilderProvider).put(ViewLibraryCardsActivity.class, (Provider) viewLibraryCardsActivitySubcomponentBuilderProvider).put(PendingDeactivationActivity.class, (Provider) pendingDeactivationActivitySubcomponentBuilderProvider).put(FilterReceiptsActivity.class, (Provider) filterReceiptsActivitySubcomponentBuilderProvider).put(FilterBooksActivity.class, (Provider) filterBooksActivitySubcomponentBuilderProvider).put(FilterBookResultsActivity.class, (Provider) filterBookResultsActivitySubcomponentBuilderProvider).put(MyBookBagActivity.class, (Provider) myBookBagActivitySubcomponentBuilderProvider).put(AllDoneActivity.class, (Provider) allDoneActivitySubcomponentBuilderProvider).put(SelectActivity.class, (Provider) selectActivitySubcomponentBuilderProvider).put(AddLibraryCardActivity.class, (Provider) addLibraryCardActivitySubcomponentBuilderProvider).put(LockCardActivity.class, (Provider) lockCardActivitySubcomponentBuilderProvider).put(UnlockCardActivity.class, (Provider) unlockCardActivitySubcomponentBuilderProvider).put(EditCardActivity.class, (Provider) editCardActivitySubcomponentBuilderProvider).put(AboutActivity.class, (Provider) aboutActivitySubcomponentBuilderProvider).put(HelpAndSupportActivity.class, (Provider) helpAndSupportActivitySubcomponentBuilderProvider).put(AnonymousUsageStatsActivity.class, (Provider) anonymousUsageStatsActivitySubcomponentBuilderProvider).put(ReaderEBookSettingsActivity.class, (Provider) readerEBookSettingsActivitySubcomponentBuilderProvider).put(LibraryDetailsActivity.class, (Provider) libraryDetailsActivitySubcomponentBuilderProvider).put(PrivacyActivity.class, (Provider) privacyActivitySubcomponentBuilderProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider).put(NotificationsActivity.class, (Provider) notificationsActivitySubcomponentBuilderProvider).put(CropImageActivity.class, (Provider) cropImageActivitySubcomponentBuilderProvider).put(BookDetailActivity.class, (Provider) bookDetailActivitySubcomponentBuilderProvider).put(CellularDataUsageActivity.class, (Provider) cellularDataUsageActivitySubcomponentBuilderProvider).put(BasicSearchActivity.class, (Provider) basicSearchActivitySubcomponentBuilderProvider).put(AdvancedSearchActivity.class, (Provider) advancedSearchActivitySubcomponentBuilderProvider).put(BookResultsActivity.class, (Provider) bookResultsActivitySubcomponentBuilderProvider).put(BookResultsKidsModeActivity.class, (Provider) bookResultsKidsModeActivitySubcomponentBuilderProvider).put(BrowseFavoritePreferencesActivity.class, (Provider) browseFavoritePreferencesActivitySubcomponentBuilderProvider).put(FilterByCategoryActivity.class, (Provider) filterByCategoryActivitySubcomponentBuilderProvider).put(PrivacyTermsAndConditionsActivity.class, (Provider) privacyTermsAndConditionsActivitySubcomponentBuilderProvider).put(RecommendationsActivity.class, (Provider) recommendationsActivitySubcomponentBuilderProvider).put(MessagesActivity.class, (Provider) messagesActivitySubcomponentBuilderProvider).put(BookFeedbackActivity.class, (Provider) bookFeedbackActivitySubcomponentBuilderProvider).put(AudioPlayerActivity.class, (Provider) audioPlayerActivitySubcomponentBuilderProvider).put(LibraryEventsActivity.class, (Provider) libraryEventsActivitySubcomponentBuilderProvider).put(TrendingBooksActivity.class, (Provider) trendingBooksActivitySubcomponentBuilderProvider).put(PasscodeActivity.class, (Provider) passcodeActivitySubcomponentBuilderProvider)
          .put(TutorialActivity.class, (Provider) tutorialActivitySubcomponentBuilderProvider).put(AudioMediaBrowserService.class, (Provider) audioMediaBrowserServiceSubcomponentBuilderProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(CheckoutFragment.class, (Provider) checkoutFragmentSubcomponentBuilderProvider).put(CheckoutNfcFragment.class, (Provider) checkoutNfcFragmentSubcomponentBuilderProvider).put(MyBooksFragment.class, (Provider) myBooksFragmentSubcomponentBuilderProvider).put(MyBooksCurrentFragment.class, (Provider) myBooksCurrentFragmentSubcomponentBuilderProvider).put(MyBooksHoldsFragment.class, (Provider) myBooksHoldsFragmentSubcomponentBuilderProvider).put(MyBooksReceiptsFragment.class, (Provider) myBooksReceiptsFragmentSubcomponentBuilderProvider).put(MyBooksSavedFragment.class, (Provider) myBooksSavedFragmentSubcomponentBuilderProvider).put(AccountFragment.class, (Provider) accountFragmentSubcomponentBuilderProvider).put(AccountFragmentKidsMode.class, (Provider) accountFragmentKidsModeSubcomponentBuilderProvider).put(SelectLibraryFragment.class, (Provider) selectLibraryFragmentSubcomponentBuilderProvider).put(PrivacyFragment.class, (Provider) privacyFragmentSubcomponentBuilderProvider).put(CardInformationFragment.class, (Provider) cardInformationFragmentSubcomponentBuilderProvider).put(BrowseFragment.class, (Provider) browseFragmentSubcomponentBuilderProvider).put(BrowseKidsModeFragment.class, (Provider) browseKidsModeFragmentSubcomponentBuilderProvider).put(BrowseSubcategoryKidsModeFragment.class, (Provider) browseSubcategoryKidsModeFragmentSubcomponentBuilderProvider).put(BrowseFeaturedFragment.class, (Provider) browseFeaturedFragmentSubcomponentBuilderProvider).put(ChooseLanguageFragment.class, (Provider) chooseLanguageFragmentSubcomponentBuilderProvider).put(BrowseFavoritesFragment.class, (Provider) browseFavoritesFragmentSubcomponentBuilderProvider).put(BrowseAllFragment.class, (Provider) browseAllFragmentSubcomponentBuilderProvider).put(PatronRegistrationFragment.class, (Provider) patronRegistrationFragmentSubcomponentBuilderProvider).put(MessagesLibraryFragment.class, (Provider) messagesLibraryFragmentSubcomponentBuilderProvider)
          .put(MessagesTwitterFragment.class, (Provider) messagesTwitterFragmentSubcomponentBuilderProvider).put(AudioPlayerTocDialogFragment.class, (Provider) audioPlayerTocDialogFragmentSubcomponentBuilderProvider).put(AudioPlayerTocTab1Fragment.class, (Provider) audioPlayerTocTab1FragmentSubcomponentBuilderProvider).put(AudioPlayerTocTab2Fragment.class, (Provider) audioPlayerTocTab2FragmentSubcomponentBuilderProvider).put(LibraryEventsFragment.class, (Provider) libraryEventsFragmentSubcomponentBuilderProvider).build();
    }

    // Each provider hands out a fresh builder for its fragment subcomponent.
    private void initialize(final AudioPlayerActivity seedInstance) {
      // Because every get() returns a new builder, the fragment seeded into one builder is never
      // seen by a builder handed to another fragment. The assignments do not depend on each other,
      // so their order can change freely. Every field read by the injection methods must still be
      // set before any injection runs, since fields not assigned here stay null.
      this.homeFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder get() {
          return new HomeFragmentSubcomponentBuilder();
        }
      };
      this.checkoutFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent.Builder get() {
          return new CheckoutFragmentSubcomponentBuilder();
        }
      };
      this.checkoutNfcFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeCheckoutNfcFragment.CheckoutNfcFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeCheckoutNfcFragment.CheckoutNfcFragmentSubcomponent.Builder get() {
          return new CheckoutNfcFragmentSubcomponentBuilder();
        }
      };
      this.myBooksFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeMyBooksFragment.MyBooksFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeMyBooksFragment.MyBooksFragmentSubcomponent.Builder get() {
          return new MyBooksFragmentSubcomponentBuilder();
        }
      };
      this.myBooksCurrentFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeMyBooksCurrentFragment.MyBooksCurrentFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeMyBooksCurrentFragment.MyBooksCurrentFragmentSubcomponent.Builder get() {
          return new MyBooksCurrentFragmentSubcomponentBuilder();
        }
      };
      this.myBooksHoldsFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeMyBooksHoldsFragment.MyBooksHoldsFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeMyBooksHoldsFragment.MyBooksHoldsFragmentSubcomponent.Builder get() {
          return new MyBooksHoldsFragmentSubcomponentBuilder();
        }
      };
      this.myBooksReceiptsFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeMyBooksReceiptsFragment.MyBooksReceiptsFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeMyBooksReceiptsFragment.MyBooksReceiptsFragmentSubcomponent.Builder get() {
          return new MyBooksReceiptsFragmentSubcomponentBuilder();
        }
      };
      this.myBooksSavedFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeMyBooksSavedFragment.MyBooksSavedFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeMyBooksSavedFragment.MyBooksSavedFragmentSubcomponent.Builder get() {
          return new MyBooksSavedFragmentSubcomponentBuilder();
        }
      };
      this.accountFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeAccountFragment.AccountFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeAccountFragment.AccountFragmentSubcomponent.Builder get() {
          return new AccountFragmentSubcomponentBuilder();
        }
      };
      this.accountFragmentKidsModeSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeAccountFragmentKidsMode.AccountFragmentKidsModeSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeAccountFragmentKidsMode.AccountFragmentKidsModeSubcomponent.Builder get() {
          return new AccountFragmentKidsModeSubcomponentBuilder();
        }
      };
      this.selectLibraryFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeSelectLibraryFragment.SelectLibraryFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeSelectLibraryFragment.SelectLibraryFragmentSubcomponent.Builder get() {
          return new SelectLibraryFragmentSubcomponentBuilder();
        }
      };
      this.privacyFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent.Builder get() {
          return new PrivacyFragmentSubcomponentBuilder();
        }
      };
      this.cardInformationFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeCardInformationFragment.CardInformationFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeCardInformationFragment.CardInformationFragmentSubcomponent.Builder get() {
          return new CardInformationFragmentSubcomponentBuilder();
        }
      };
      this.browseFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeBrowseFragment.BrowseFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeBrowseFragment.BrowseFragmentSubcomponent.Builder get() {
          return new BrowseFragmentSubcomponentBuilder();
        }
      };
      this.browseKidsModeFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeBrowseKidsModeFragment.BrowseKidsModeFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeBrowseKidsModeFragment.BrowseKidsModeFragmentSubcomponent.Builder get() {
          return new BrowseKidsModeFragmentSubcomponentBuilder();
        }
      };
      this.browseSubcategoryKidsModeFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment.BrowseSubcategoryKidsModeFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment.BrowseSubcategoryKidsModeFragmentSubcomponent.Builder get() {
          return new BrowseSubcategoryKidsModeFragmentSubcomponentBuilder();
        }
      };
      this.browseFeaturedFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeFeaturedBrowseFragment.BrowseFeaturedFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeFeaturedBrowseFragment.BrowseFeaturedFragmentSubcomponent.Builder get() {
          return new BrowseFeaturedFragmentSubcomponentBuilder();
        }
      };
      this.chooseLanguageFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeChooseLanguageFragment.ChooseLanguageFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeChooseLanguageFragment.ChooseLanguageFragmentSubcomponent.Builder get() {
          return new ChooseLanguageFragmentSubcomponentBuilder();
        }
      };
      this.browseFavoritesFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeBrowseFavoritesFragment.BrowseFavoritesFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeBrowseFavoritesFragment.BrowseFavoritesFragmentSubcomponent.Builder get() {
          return new BrowseFavoritesFragmentSubcomponentBuilder();
        }
      };
      this.browseAllFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeBrowseAllFragment.BrowseAllFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeBrowseAllFragment.BrowseAllFragmentSubcomponent.Builder get() {
          return new BrowseAllFragmentSubcomponentBuilder();
        }
      };
      this.patronRegistrationFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributePatronRegistrationFragment.PatronRegistrationFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributePatronRegistrationFragment.PatronRegistrationFragmentSubcomponent.Builder get() {
          return new PatronRegistrationFragmentSubcomponentBuilder();
        }
      };
      this.messagesLibraryFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeMessagesLibraryFragment.MessagesLibraryFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeMessagesLibraryFragment.MessagesLibraryFragmentSubcomponent.Builder get() {
          return new MessagesLibraryFragmentSubcomponentBuilder();
        }
      };
      messagesTwitterFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeMessagesTwitterFragment.MessagesTwitterFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeMessagesTwitterFragment.MessagesTwitterFragmentSubcomponent.Builder get() {
          return new MessagesTwitterFragmentSubcomponentBuilder();
        }
      };
      this.audioPlayerTocDialogFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeAudioPlayerTocDialogFragment.AudioPlayerTocDialogFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeAudioPlayerTocDialogFragment.AudioPlayerTocDialogFragmentSubcomponent.Builder get() {
          return new AudioPlayerTocDialogFragmentSubcomponentBuilder();
        }
      };
      this.audioPlayerTocTab1FragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeAudioPlayerTocTab1Fragment.AudioPlayerTocTab1FragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeAudioPlayerTocTab1Fragment.AudioPlayerTocTab1FragmentSubcomponent.Builder get() {
          return new AudioPlayerTocTab1FragmentSubcomponentBuilder();
        }
      };
      this.audioPlayerTocTab2FragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeAudioPlayerTocTab2Fragment.AudioPlayerTocTab2FragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeAudioPlayerTocTab2Fragment.AudioPlayerTocTab2FragmentSubcomponent.Builder get() {
          return new AudioPlayerTocTab2FragmentSubcomponentBuilder();
        }
      };
      this.libraryEventsFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeLibraryEventsFragment.LibraryEventsFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeLibraryEventsFragment.LibraryEventsFragmentSubcomponent.Builder get() {
          return new LibraryEventsFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * Entry point called with the activity to inject. The returned instance is discarded, so
     * callers must rely on the members being set on the object they passed in.
     */
    @Override
    public void inject(AudioPlayerActivity arg0) {
      injectAudioPlayerActivity(arg0);
    }

    /**
     * Fills the activity's injectable members in a fixed order: fragment injector, image loader,
     * view-model factory. The instance passed in is returned unchanged apart from those members.
     */
    private AudioPlayerActivity injectAudioPlayerActivity(AudioPlayerActivity instance) {
      // The fragment dispatching injector is handed to the activity so that fragments hosted by it
      // can find their own subcomponent builders through it.
      AudioPlayerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // get() is called once per injection. Whether two activities share one ImageLoader depends
      // on how that provider is scoped, not on this method.
      AudioPlayerActivity_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      AudioPlayerActivity_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * One builder serves one fragment. seedInstance() must be called before build(), and the
     * seeded fragment is what the resulting subcomponent is created for.
     */
    private final class SelectLibraryFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeSelectLibraryFragment.SelectLibraryFragmentSubcomponent.Builder {
      private SelectLibraryFragment seedInstance;

      @Override
      public void seedInstance(SelectLibraryFragment arg0) {
        // A null fragment is rejected here with a NullPointerException, so the failure points at
        // the caller rather than surfacing later inside build(). Calling this twice keeps only the
        // last fragment passed in.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      /**
       * Creates the subcomponent only after the seeded fragment has been checked.
       */
      @Override
      public FragmentBuildersModule_ContributeSelectLibraryFragment.SelectLibraryFragmentSubcomponent build() {
        // Throws IllegalStateException if seedInstance() was never called, so a builder cannot
        // produce a subcomponent with no fragment behind it. build() may be called more than once,
        // and each call returns a new subcomponent over the same seeded fragment.
        Preconditions.checkBuilderRequirement(seedInstance, SelectLibraryFragment.class);
        return new SelectLibraryFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Same contract as the select-library builder: seed first with a non-null fragment, then
     * build. Building without a seed throws IllegalStateException.
     */
    private final class PrivacyFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent.Builder {
      private PrivacyFragment seedInstance;

      @Override
      public void seedInstance(PrivacyFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, PrivacyFragment.class);
        return new PrivacyFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Same contract as the other fragment builders: a non-null fragment must be seeded before
     * build(), or build() throws IllegalStateException.
     */
    private final class PatronRegistrationFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributePatronRegistrationFragment.PatronRegistrationFragmentSubcomponent.Builder {
      private PatronRegistrationFragment seedInstance;

      @Override
      public void seedInstance(PatronRegistrationFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributePatronRegistrationFragment.PatronRegistrationFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, PatronRegistrationFragment.class);
        return new PatronRegistrationFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Subcomponent created per select-library fragment by its builder. Injection reads the
     * view-model factory from the enclosing component at call time.
     */
    private final class SelectLibraryFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSelectLibraryFragment.SelectLibraryFragmentSubcomponent {
      private SelectLibraryFragmentSubcomponentImpl(SelectLibraryFragment seedInstance) {

      }

      @Override
      public void inject(SelectLibraryFragment arg0) {
        injectSelectLibraryFragment(arg0);
      }

      /**
       * Only the view-model factory is injected into this fragment. Other members it declares are
       * left as they are.
       */
      private SelectLibraryFragment injectSelectLibraryFragment(SelectLibraryFragment instance) {
        // A new get() is made on every injection, so reinjecting the same fragment fetches the
        // factory again rather than reusing an earlier one.
        SelectLibraryFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Subcomponent for the privacy fragment. Like the select-library one, it injects only the
     * view-model factory, read from the enclosing component at call time.
     */
    private final class PrivacyFragmentSubcomponentImpl implements FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent {
      private PrivacyFragmentSubcomponentImpl(PrivacyFragment seedInstance) {

      }

      @Override
      public void inject(PrivacyFragment arg0) {
        injectPrivacyFragment(arg0);
      }

      private PrivacyFragment injectPrivacyFragment(PrivacyFragment instance) {
        // The factory comes from the outer component's provider, so all fragments under this
        // activity draw from the same source.
        PrivacyFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Subcomponent for the patron registration fragment. It injects only the view-model factory,
     * fetched anew on each inject call.
     */
    private final class PatronRegistrationFragmentSubcomponentImpl implements FragmentBuildersModule_ContributePatronRegistrationFragment.PatronRegistrationFragmentSubcomponent {
      private PatronRegistrationFragmentSubcomponentImpl(PatronRegistrationFragment seedInstance) {

      }

      @Override
      public void inject(PatronRegistrationFragment arg0) {
        injectPatronRegistrationFragment(arg0);
      }

      private PatronRegistrationFragment injectPatronRegistrationFragment(PatronRegistrationFragment instance) {
        // A fresh get() is made per injection, the same as for the other fragments.
        PatronRegistrationFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MyBooksSavedFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMyBooksSavedFragment.MyBooksSavedFragmentSubcomponent {
      private MyBooksSavedFragmentSubcomponentImpl(MyBooksSavedFragment seedInstance) {

      }

      @Override
      public void inject(MyBooksSavedFragment fragment) {
        injectMyBooksSavedFragment(fragment);
      }

      /**
       * Same order as MyBooksCurrentFragment: image loader first, then factory.
       */
      private MyBooksSavedFragment injectMyBooksSavedFragment(MyBooksSavedFragment instance) {
        MyBooksSavedFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        MyBooksSavedFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * The builder checks that a fragment was seeded before it builds. build does not clear the
     * seed, so calling it again returns another subcomponent for the same fragment.
     */
    private final class CheckoutNfcFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeCheckoutNfcFragment.CheckoutNfcFragmentSubcomponent.Builder {
      private CheckoutNfcFragment seedInstance;

      @Override
      public void seedInstance(CheckoutNfcFragment instance) {
        // A null fragment is rejected here with NullPointerException. The field can therefore only
        // be null if this method was never called. Calling it again replaces the earlier fragment.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeCheckoutNfcFragment.CheckoutNfcFragmentSubcomponent build() {
        // Throws IllegalStateException naming CheckoutNfcFragment when seedInstance was never
        // called. This is the only check between a missing seed and a built subcomponent.
        Preconditions.checkBuilderRequirement(seedInstance, CheckoutNfcFragment.class);
        return new CheckoutNfcFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class CheckoutNfcFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeCheckoutNfcFragment.CheckoutNfcFragmentSubcomponent {
      private CheckoutNfcFragmentSubcomponentImpl(CheckoutNfcFragment seedInstance) {
      }

      @Override
      public void inject(CheckoutNfcFragment fragment) {
        // The helper returns the instance so it can be chained, and that return value is dropped
        // here. All members are set before inject returns.
        injectCheckoutNfcFragment(fragment);
      }

      private CheckoutNfcFragment injectCheckoutNfcFragment(CheckoutNfcFragment instance) {
        // The factory is fetched from the provider on every injection, not once per subcomponent.
        // Whether two fragments share one factory therefore depends on how that binding is scoped.
        CheckoutNfcFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the CheckoutNfcFragment builder: null seeds are rejected, and build fails
     * if nothing was seeded.
     */
    private final class CheckoutFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent.Builder {
      private CheckoutFragment seedInstance;

      @Override
      public void seedInstance(CheckoutFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, CheckoutFragment.class);
        return new CheckoutFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class CheckoutFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent {
      private CheckoutFragmentSubcomponentImpl(CheckoutFragment seedInstance) {
      }

      @Override
      public void inject(CheckoutFragment fragment) {
        injectCheckoutFragment(fragment);
      }

      private CheckoutFragment injectCheckoutFragment(CheckoutFragment instance) {
        // Only the view model factory is injected; this fragment takes no image loader.
        CheckoutFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ChooseLanguageFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeChooseLanguageFragment.ChooseLanguageFragmentSubcomponent.Builder {
      private ChooseLanguageFragment seedInstance;

      @Override
      public void seedInstance(ChooseLanguageFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeChooseLanguageFragment.ChooseLanguageFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ChooseLanguageFragment.class);
        return new ChooseLanguageFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class ChooseLanguageFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeChooseLanguageFragment.ChooseLanguageFragmentSubcomponent {
      private ChooseLanguageFragmentSubcomponentImpl(ChooseLanguageFragment seedInstance) {
      }

      @Override
      public void inject(ChooseLanguageFragment fragment) {
        injectChooseLanguageFragment(fragment);
      }

      private ChooseLanguageFragment injectChooseLanguageFragment(ChooseLanguageFragment instance) {
        ChooseLanguageFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same builder contract as above, keyed to HomeFragment.
     */
    private final class HomeFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder {
      private HomeFragment seedInstance;

      @Override
      public void seedInstance(HomeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, HomeFragment.class);
        return new HomeFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class HomeFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragment seedInstance) {
      }

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      /**
       * HomeFragment takes two members, set in this order. If the image loader provider is null,
       * the fragment is left with the factory set and no image loader.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        HomeFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        HomeFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        return instance;
      }
    }

    private final class LibraryEventsFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeLibraryEventsFragment.LibraryEventsFragmentSubcomponent.Builder {
      private LibraryEventsFragment seedInstance;

      @Override
      public void seedInstance(LibraryEventsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeLibraryEventsFragment.LibraryEventsFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, LibraryEventsFragment.class);
        return new LibraryEventsFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class LibraryEventsFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeLibraryEventsFragment.LibraryEventsFragmentSubcomponent {
      private LibraryEventsFragmentSubcomponentImpl(LibraryEventsFragment seedInstance) {
      }

      @Override
      public void inject(LibraryEventsFragment fragment) {
        injectLibraryEventsFragment(fragment);
      }

      /**
       * Same two members and the same order as HomeFragment. A failure on the second write leaves
       * the first one in place.
       */
      private LibraryEventsFragment injectLibraryEventsFragment(LibraryEventsFragment instance) {
        LibraryEventsFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        LibraryEventsFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        return instance;
      }
    }

    private final class MessagesTwitterFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeMessagesTwitterFragment.MessagesTwitterFragmentSubcomponent.Builder {

      private MessagesTwitterFragment seedInstance;


      @Override

      public void seedInstance(MessagesTwitterFragment arg0) {

        this.seedInstance = Preconditions.checkNotNull(arg0);

      }


      @Override

      public FragmentBuildersModule_ContributeMessagesTwitterFragment.MessagesTwitterFragmentSubcomponent build() {

        Preconditions.checkBuilderRequirement(seedInstance, MessagesTwitterFragment.class);

        return new MessagesTwitterFragmentSubcomponentImpl(seedInstance);

      }

    }


    private final class MessagesTwitterFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMessagesTwitterFragment.MessagesTwitterFragmentSubcomponent {

      private MessagesTwitterFragmentSubcomponentImpl(MessagesTwitterFragment seedInstance) {

      }


      @Override

      public void inject(MessagesTwitterFragment arg0) {

        injectMessagesTwitterFragment(arg0);

      }


      private MessagesTwitterFragment injectMessagesTwitterFragment(MessagesTwitterFragment instance) {

        MessagesTwitterFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());

        return instance;

      }

    }


    private final class MessagesLibraryFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeMessagesLibraryFragment.MessagesLibraryFragmentSubcomponent.Builder {
      private MessagesLibraryFragment seedInstance;

      @Override
      public void seedInstance(MessagesLibraryFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeMessagesLibraryFragment.MessagesLibraryFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MessagesLibraryFragment.class);
        return new MessagesLibraryFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class MessagesLibraryFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeMessagesLibraryFragment.MessagesLibraryFragmentSubcomponent {
      private MessagesLibraryFragmentSubcomponentImpl(MessagesLibraryFragment seedInstance) {
      }

      @Override
      public void inject(MessagesLibraryFragment fragment) {
        injectMessagesLibraryFragment(fragment);
      }

      private MessagesLibraryFragment injectMessagesLibraryFragment(MessagesLibraryFragment instance) {
        MessagesLibraryFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MyBooksCurrentFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeMyBooksCurrentFragment.MyBooksCurrentFragmentSubcomponent.Builder {
      private MyBooksCurrentFragment seedInstance;

      @Override
      public void seedInstance(MyBooksCurrentFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeMyBooksCurrentFragment.MyBooksCurrentFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MyBooksCurrentFragment.class);
        return new MyBooksCurrentFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class MyBooksCurrentFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeMyBooksCurrentFragment.MyBooksCurrentFragmentSubcomponent {
      private MyBooksCurrentFragmentSubcomponentImpl(MyBooksCurrentFragment seedInstance) {
      }

      @Override
      public void inject(MyBooksCurrentFragment fragment) {
        injectMyBooksCurrentFragment(fragment);
      }

      /**
       * Here the image loader is written before the factory, the reverse of HomeFragment and
       * LibraryEventsFragment. The two writes do not depend on each other. A null factory provider
       * leaves the fragment with an image loader but no factory.
       */
      private MyBooksCurrentFragment injectMyBooksCurrentFragment(MyBooksCurrentFragment instance) {
        MyBooksCurrentFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        MyBooksCurrentFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MyBooksFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeMyBooksFragment.MyBooksFragmentSubcomponent.Builder {
      private MyBooksFragment seedInstance;

      @Override
      public void seedInstance(MyBooksFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeMyBooksFragment.MyBooksFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MyBooksFragment.class);
        return new MyBooksFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class MyBooksFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeMyBooksFragment.MyBooksFragmentSubcomponent {
      private MyBooksFragmentSubcomponentImpl(MyBooksFragment seedInstance) {
      }

      @Override
      public void inject(MyBooksFragment fragment) {
        injectMyBooksFragment(fragment);
      }

      /**
       * MyBooksFragment takes only the factory, unlike the tab fragments MyBooksCurrent, Holds,
       * Receipts and Saved, which also take an image loader.
       */
      private MyBooksFragment injectMyBooksFragment(MyBooksFragment instance) {
        MyBooksFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MyBooksHoldsFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeMyBooksHoldsFragment.MyBooksHoldsFragmentSubcomponent.Builder {
      private MyBooksHoldsFragment seedInstance;

      @Override
      public void seedInstance(MyBooksHoldsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeMyBooksHoldsFragment.MyBooksHoldsFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MyBooksHoldsFragment.class);
        return new MyBooksHoldsFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class MyBooksHoldsFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeMyBooksHoldsFragment.MyBooksHoldsFragmentSubcomponent {
      private MyBooksHoldsFragmentSubcomponentImpl(MyBooksHoldsFragment seedInstance) {
      }

      @Override
      public void inject(MyBooksHoldsFragment fragment) {
        injectMyBooksHoldsFragment(fragment);
      }

      /**
       * Same order as MyBooksCurrentFragment: image loader first, then factory.
       */
      private MyBooksHoldsFragment injectMyBooksHoldsFragment(MyBooksHoldsFragment instance) {
        MyBooksHoldsFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        MyBooksHoldsFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MyBooksReceiptsFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeMyBooksReceiptsFragment.MyBooksReceiptsFragmentSubcomponent.Builder {
      private MyBooksReceiptsFragment seedInstance;

      @Override
      public void seedInstance(MyBooksReceiptsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeMyBooksReceiptsFragment.MyBooksReceiptsFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MyBooksReceiptsFragment.class);
        return new MyBooksReceiptsFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class MyBooksReceiptsFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeMyBooksReceiptsFragment.MyBooksReceiptsFragmentSubcomponent {
      private MyBooksReceiptsFragmentSubcomponentImpl(MyBooksReceiptsFragment seedInstance) {
      }

      @Override
      public void inject(MyBooksReceiptsFragment fragment) {
        injectMyBooksReceiptsFragment(fragment);
      }

      /**
       * Same order as MyBooksCurrentFragment: image loader first, then factory.
       */
      private MyBooksReceiptsFragment injectMyBooksReceiptsFragment(MyBooksReceiptsFragment instance) {
        MyBooksReceiptsFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        MyBooksReceiptsFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MyBooksSavedFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeMyBooksSavedFragment.MyBooksSavedFragmentSubcomponent.Builder {
      private MyBooksSavedFragment seedInstance;

      @Override
      public void seedInstance(MyBooksSavedFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeMyBooksSavedFragment.MyBooksSavedFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MyBooksSavedFragment.class);
        return new MyBooksSavedFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class CardInformationFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeCardInformationFragment.CardInformationFragmentSubcomponent.Builder {
      private CardInformationFragment seedInstance;

      @Override
      public void seedInstance(CardInformationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeCardInformationFragment.CardInformationFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, CardInformationFragment.class);
        return new CardInformationFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class CardInformationFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeCardInformationFragment.CardInformationFragmentSubcomponent {
      private CardInformationFragmentSubcomponentImpl(CardInformationFragment seedInstance) {
      }

      @Override
      public void inject(CardInformationFragment fragment) {
        injectCardInformationFragment(fragment);
      }

      /**
       * Only the view model factory is injected into the card information screen.
       */
      private CardInformationFragment injectCardInformationFragment(CardInformationFragment instance) {
        CardInformationFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same builder contract as the others. The null check and the build check still apply although
     * the subcomponent below injects different members.
     */
    private final class BrowseSubcategoryKidsModeFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment.BrowseSubcategoryKidsModeFragmentSubcomponent.Builder {
      private BrowseSubcategoryKidsModeFragment seedInstance;

      @Override
      public void seedInstance(BrowseSubcategoryKidsModeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment.BrowseSubcategoryKidsModeFragmentSubcomponent build(
          ) {
        Preconditions.checkBuilderRequirement(seedInstance, BrowseSubcategoryKidsModeFragment.class);
        return new BrowseSubcategoryKidsModeFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class BrowseSubcategoryKidsModeFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment.BrowseSubcategoryKidsModeFragmentSubcomponent {
      private BrowseSubcategoryKidsModeFragmentSubcomponentImpl(BrowseSubcategoryKidsModeFragment seedInstance) {
      }

      @Override
      public void inject(BrowseSubcategoryKidsModeFragment fragment) {
        injectBrowseSubcategoryKidsModeFragment(fragment);
      }

      /**
       * Injects two members in order: the repository first, then the factory. If the factory
       * provider is null, the repository is already set when the exception is thrown.
       */
      private BrowseSubcategoryKidsModeFragment injectBrowseSubcategoryKidsModeFragment(
          BrowseSubcategoryKidsModeFragment instance) {
        // Unlike every other fragment here, the repository comes from a getCatalogApiRepository
        // call made on each injection rather than from a provider field. Each injection makes its
        // own call.
        BrowseSubcategoryKidsModeFragment_MembersInjector.injectCatalogApiRepository(instance, getCatalogApiRepository());
        // The injector method for the factory is named injectSetViewModelFactory, not
        // injectViewModelFactory as elsewhere. Renaming the member on the fragment changes which
        // injector method must be called.
        BrowseSubcategoryKidsModeFragment_MembersInjector.injectSetViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class BrowseAllFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeBrowseAllFragment.BrowseAllFragmentSubcomponent.Builder {
      private BrowseAllFragment seedInstance;

      @Override
      public void seedInstance(BrowseAllFragment arg0) {
        // Null is rejected at once with NullPointerException, not later at build(). A second call
        // replaces the earlier seed.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeBrowseAllFragment.BrowseAllFragmentSubcomponent build(
          ) {
        // This throws IllegalStateException naming BrowseAllFragment if seedInstance was never
        // called.
        Preconditions.checkBuilderRequirement(seedInstance, BrowseAllFragment.class);
        return new BrowseAllFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class BrowseAllFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeBrowseAllFragment.BrowseAllFragmentSubcomponent {
      /**
       * The seed is accepted but not stored. The object to fill is passed again to inject(), so
       * the seeded and injected instances need not be the same.
       */
      private BrowseAllFragmentSubcomponentImpl(BrowseAllFragment seedInstance) {
      }

      @Override
      public void inject(BrowseAllFragment arg0) {
        injectBrowseAllFragment(arg0);
      }

      /**
       * The factory field is declared on the shared browse base class, so the base class's
       * injector is used. Featured and Favorites are filled the same way.
       */
      private BrowseAllFragment injectBrowseAllFragment(BrowseAllFragment instance) {
        // get() is called on every injection. Whether two fragments receive the same factory
        // depends on how that provider is bound.
        BrowseBaseFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class BrowseFeaturedFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFeaturedBrowseFragment.BrowseFeaturedFragmentSubcomponent {
      private BrowseFeaturedFragmentSubcomponentImpl(BrowseFeaturedFragment seedInstance) {
      }

      @Override
      public void inject(BrowseFeaturedFragment arg0) {
        injectBrowseFeaturedFragment(arg0);
      }

      private BrowseFeaturedFragment injectBrowseFeaturedFragment(BrowseFeaturedFragment instance) {
        // This uses the same base-class injector as BrowseAllFragment, so changing the base field
        // affects all three browse tabs.
        BrowseBaseFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class BrowseFeaturedFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeFeaturedBrowseFragment.BrowseFeaturedFragmentSubcomponent.Builder {
      private BrowseFeaturedFragment seedInstance;

      @Override
      public void seedInstance(BrowseFeaturedFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeFeaturedBrowseFragment.BrowseFeaturedFragmentSubcomponent build(
          ) {
        Preconditions.checkBuilderRequirement(seedInstance, BrowseFeaturedFragment.class);
        return new BrowseFeaturedFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class AccountFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeAccountFragment.AccountFragmentSubcomponent {
      private AccountFragmentSubcomponentImpl(AccountFragment seedInstance) {
      }

      @Override
      public void inject(AccountFragment arg0) {
        injectAccountFragment(arg0);
      }

      private AccountFragment injectAccountFragment(AccountFragment instance) {
        // Account screens use their own injector because the factory member is declared on
        // AccountFragment itself.
        AccountFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class AccountFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeAccountFragment.AccountFragmentSubcomponent.Builder {
      private AccountFragment seedInstance;

      @Override
      public void seedInstance(AccountFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeAccountFragment.AccountFragmentSubcomponent build(
          ) {
        Preconditions.checkBuilderRequirement(seedInstance, AccountFragment.class);
        return new AccountFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class AudioPlayerTocTab1FragmentSubcomponentImpl implements FragmentBuildersModule_ContributeAudioPlayerTocTab1Fragment.AudioPlayerTocTab1FragmentSubcomponent {
      private AudioPlayerTocTab1FragmentSubcomponentImpl(AudioPlayerTocTab1Fragment seedInstance) {
      }

      @Override
      public void inject(AudioPlayerTocTab1Fragment arg0) {
        injectAudioPlayerTocTab1Fragment(arg0);
      }

      private AudioPlayerTocTab1Fragment injectAudioPlayerTocTab1Fragment(
          AudioPlayerTocTab1Fragment instance) {
        // Only the view-model factory is supplied. Any other dependency this tab needs must be
        // declared on the class before it is filled here.
        AudioPlayerTocTab1Fragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class AudioPlayerTocTab1FragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeAudioPlayerTocTab1Fragment.AudioPlayerTocTab1FragmentSubcomponent.Builder {
      private AudioPlayerTocTab1Fragment seedInstance;

      @Override
      public void seedInstance(AudioPlayerTocTab1Fragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeAudioPlayerTocTab1Fragment.AudioPlayerTocTab1FragmentSubcomponent build(
          ) {
        Preconditions.checkBuilderRequirement(seedInstance, AudioPlayerTocTab1Fragment.class);
        return new AudioPlayerTocTab1FragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class BrowseFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeBrowseFragment.BrowseFragmentSubcomponent {
      private BrowseFragmentSubcomponentImpl(BrowseFragment seedInstance) {
      }

      @Override
      public void inject(BrowseFragment arg0) {
        injectBrowseFragment(arg0);
      }

      private BrowseFragment injectBrowseFragment(BrowseFragment instance) {
        // BrowseFragment has its own injector, not BrowseBaseFragment's, so it is filled through
        // its own declaration.
        BrowseFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class AccountFragmentKidsModeSubcomponentBuilder extends FragmentBuildersModule_ContributeAccountFragmentKidsMode.AccountFragmentKidsModeSubcomponent.Builder {
      private AccountFragmentKidsMode seedInstance;

      @Override
      public void seedInstance(AccountFragmentKidsMode arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeAccountFragmentKidsMode.AccountFragmentKidsModeSubcomponent build(
          ) {
        Preconditions.checkBuilderRequirement(seedInstance, AccountFragmentKidsMode.class);
        return new AccountFragmentKidsModeSubcomponentImpl(seedInstance);
      }
    }

    private final class BrowseFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeBrowseFragment.BrowseFragmentSubcomponent.Builder {
      private BrowseFragment seedInstance;

      @Override
      public void seedInstance(BrowseFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeBrowseFragment.BrowseFragmentSubcomponent build(
          ) {
        Preconditions.checkBuilderRequirement(seedInstance, BrowseFragment.class);
        return new BrowseFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class BrowseKidsModeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeBrowseKidsModeFragment.BrowseKidsModeFragmentSubcomponent {
      private BrowseKidsModeFragmentSubcomponentImpl(BrowseKidsModeFragment seedInstance) {
      }

      @Override
      public void inject(BrowseKidsModeFragment arg0) {
        injectBrowseKidsModeFragment(arg0);
      }

      private BrowseKidsModeFragment injectBrowseKidsModeFragment(BrowseKidsModeFragment instance) {
        // The catalog repository is obtained by a call each time a fragment is injected, not from
        // a stored provider field. Both members are set before inject() returns.
        BrowseKidsModeFragment_MembersInjector.injectCatalogApiRepository(instance, getCatalogApiRepository());
        BrowseKidsModeFragment_MembersInjector.injectSetViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class AccountFragmentKidsModeSubcomponentImpl implements FragmentBuildersModule_ContributeAccountFragmentKidsMode.AccountFragmentKidsModeSubcomponent {
      private AccountFragmentKidsModeSubcomponentImpl(AccountFragmentKidsMode seedInstance) {
      }

      @Override
      public void inject(AccountFragmentKidsMode arg0) {
        injectAccountFragmentKidsMode(arg0);
      }

      private AccountFragmentKidsMode injectAccountFragmentKidsMode(
          AccountFragmentKidsMode instance) {
        // Kids-mode account gets two members. The image loader comes from a root provider, and the
        // factory comes from the same provider as the other screens.
        AccountFragmentKidsMode_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        AccountFragmentKidsMode_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        return instance;
      }
    }

    private final class BrowseKidsModeFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeBrowseKidsModeFragment.BrowseKidsModeFragmentSubcomponent.Builder {
      private BrowseKidsModeFragment seedInstance;

      @Override
      public void seedInstance(BrowseKidsModeFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeBrowseKidsModeFragment.BrowseKidsModeFragmentSubcomponent build(
          ) {
        Preconditions.checkBuilderRequirement(seedInstance, BrowseKidsModeFragment.class);
        return new BrowseKidsModeFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class AudioPlayerTocDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeAudioPlayerTocDialogFragment.AudioPlayerTocDialogFragmentSubcomponent {
      private AudioPlayerTocDialogFragmentSubcomponentImpl(
          AudioPlayerTocDialogFragment seedInstance) {
      }

      @Override
      public void inject(AudioPlayerTocDialogFragment arg0) {
        injectAudioPlayerTocDialogFragment(arg0);
      }

      private AudioPlayerTocDialogFragment injectAudioPlayerTocDialogFragment(
          AudioPlayerTocDialogFragment instance) {
        // The dialog and both TOC tabs are filled from the same factory provider.
        AudioPlayerTocDialogFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class AudioPlayerTocDialogFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeAudioPlayerTocDialogFragment.AudioPlayerTocDialogFragmentSubcomponent.Builder {
      private AudioPlayerTocDialogFragment seedInstance;

      @Override
      public void seedInstance(AudioPlayerTocDialogFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeAudioPlayerTocDialogFragment.AudioPlayerTocDialogFragmentSubcomponent build(
          ) {
        Preconditions.checkBuilderRequirement(seedInstance, AudioPlayerTocDialogFragment.class);
        return new AudioPlayerTocDialogFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class BrowseFavoritesFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeBrowseFavoritesFragment.BrowseFavoritesFragmentSubcomponent {
      private BrowseFavoritesFragmentSubcomponentImpl(BrowseFavoritesFragment seedInstance) {
      }

      @Override
      public void inject(BrowseFavoritesFragment arg0) {
        injectBrowseFavoritesFragment(arg0);
      }

      private BrowseFavoritesFragment injectBrowseFavoritesFragment(BrowseFavoritesFragment instance) {
        // This matches the other browse tabs: only the base-class factory member is set.
        BrowseBaseFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class AudioPlayerTocTab2FragmentSubcomponentImpl implements FragmentBuildersModule_ContributeAudioPlayerTocTab2Fragment.AudioPlayerTocTab2FragmentSubcomponent {
      private AudioPlayerTocTab2FragmentSubcomponentImpl(AudioPlayerTocTab2Fragment seedInstance) {
      }

      @Override
      public void inject(AudioPlayerTocTab2Fragment arg0) {
        injectAudioPlayerTocTab2Fragment(arg0);
      }

      private AudioPlayerTocTab2Fragment injectAudioPlayerTocTab2Fragment(
          AudioPlayerTocTab2Fragment instance) {
        // Same pattern as tab 1. Each tab is injected separately, so each one triggers its own
        // get() on the provider.
        AudioPlayerTocTab2Fragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class AudioPlayerTocTab2FragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeAudioPlayerTocTab2Fragment.AudioPlayerTocTab2FragmentSubcomponent.Builder {
      private AudioPlayerTocTab2Fragment seedInstance;

      @Override
      public void seedInstance(AudioPlayerTocTab2Fragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeAudioPlayerTocTab2Fragment.AudioPlayerTocTab2FragmentSubcomponent build(
          ) {
        Preconditions.checkBuilderRequirement(seedInstance, AudioPlayerTocTab2Fragment.class);
        return new AudioPlayerTocTab2FragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class BrowseFavoritesFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeBrowseFavoritesFragment.BrowseFavoritesFragmentSubcomponent.Builder {
      private BrowseFavoritesFragment seedInstance;

      @Override
      public void seedInstance(BrowseFavoritesFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeBrowseFavoritesFragment.BrowseFavoritesFragmentSubcomponent build(
          ) {
        Preconditions.checkBuilderRequirement(seedInstance, BrowseFavoritesFragment.class);
        return new BrowseFavoritesFragmentSubcomponentImpl(seedInstance);
      }
    }
  }

  /**
   * Builder for the activity subcomponent. It is declared on the root because the activity is
   * seeded from application scope. The fragment builders live inside the result.
   */
  private final class AudioPlayerActivitySubcomponentBuilder extends ActivityModule_ContributeAudioPlayerActivity.AudioPlayerActivitySubcomponent.Builder {
    private AudioPlayerActivity seedInstance;

    @Override
    public void seedInstance(AudioPlayerActivity arg0) {
      // Null is rejected at once. A later call overwrites the earlier seed.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityModule_ContributeAudioPlayerActivity.AudioPlayerActivitySubcomponent build() {
      // This throws IllegalStateException if build() runs before seedInstance().
      Preconditions.checkBuilderRequirement(seedInstance, AudioPlayerActivity.class);
      // Every build() returns a new subcomponent, so fragment builders are never shared between
      // two activity instances built this way.
      return new AudioPlayerActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Service subcomponent, declared on the root rather than under an activity. It can only reach
   * root-level providers.
   */
  private final class AudioMediaBrowserServiceSubcomponentImpl implements ServiceModule_ContributeAudioMediaBrowserService.AudioMediaBrowserServiceSubcomponent {
    private AudioMediaBrowserServiceSubcomponentImpl(AudioMediaBrowserService seedInstance) {
    }

    @Override
    public void inject(AudioMediaBrowserService arg0) {
      injectAudioMediaBrowserService(arg0);
    }

    private AudioMediaBrowserService injectAudioMediaBrowserService(
        AudioMediaBrowserService instance) {
      // The explicit DaggerAppComponent.this reaches the root's provider fields from this inner
      // class.
      AudioMediaBrowserService_MembersInjector.injectBooksApiRepository(instance, DaggerAppComponent.this.booksApiRepositoryProvider.get());
      AudioMediaBrowserService_MembersInjector.injectBooksDbRepository(instance, DaggerAppComponent.this.booksDbRepositoryProvider.get());
      // This repository is created by a method call on each injection instead of coming from a
      // stored provider. Two service instances therefore go through that call separately.
      AudioMediaBrowserService_MembersInjector.injectMobileAppDocServiceApiRepository(instance, getMobileAppDocServiceApiRepository());
      return instance;
    }
  }

  private final class AudioMediaBrowserServiceSubcomponentBuilder extends ServiceModule_ContributeAudioMediaBrowserService.AudioMediaBrowserServiceSubcomponent.Builder {
    private AudioMediaBrowserService seedInstance;

    @Override
    public void seedInstance(AudioMediaBrowserService arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ServiceModule_ContributeAudioMediaBrowserService.AudioMediaBrowserServiceSubcomponent build(
        ) {
      // build() fails with IllegalStateException naming AudioMediaBrowserService if no seed was
      // set.
      Preconditions.checkBuilderRequirement(seedInstance, AudioMediaBrowserService.class);
      return new AudioMediaBrowserServiceSubcomponentImpl(seedInstance);
    }
  }

  /**
   * The activity needs only the view-model factory.
   */
  private final class AnonymousUsageStatsActivitySubcomponentImpl implements ActivityModule_ContributeAnonymousUsageStatsActivity.AnonymousUsageStatsActivitySubcomponent {
    private AnonymousUsageStatsActivitySubcomponentImpl(
        AnonymousUsageStatsActivity seedInstance) {
    }

    @Override
    public void inject(AnonymousUsageStatsActivity arg0) {
      injectAnonymousUsageStatsActivity(arg0);
    }

    private AnonymousUsageStatsActivity injectAnonymousUsageStatsActivity(
        AnonymousUsageStatsActivity instance) {
      // get() runs on each injection, so a recreated activity asks the provider again.
      AnonymousUsageStatsActivity_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class AnonymousUsageStatsActivitySubcomponentBuilder extends ActivityModule_ContributeAnonymousUsageStatsActivity.AnonymousUsageStatsActivitySubcomponent.Builder {
    private AnonymousUsageStatsActivity seedInstance;

    @Override
    public void seedInstance(AnonymousUsageStatsActivity arg0) {
      // Null is rejected immediately with NullPointerException. Repeated calls keep the last seed.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityModule_ContributeAnonymousUsageStatsActivity.AnonymousUsageStatsActivitySubcomponent build(

    ) {
      // Throws IllegalStateException naming AnonymousUsageStatsActivity if no seed instance was
      // set before build.
      Preconditions.checkBuilderRequirement(seedInstance, AnonymousUsageStatsActivity.class);
      return new AnonymousUsageStatsActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injects AllDoneActivity. The seed instance passed to the constructor is not kept, so injection
   * works only on the activity handed to inject.
   */
  private final class AllDoneActivitySubcomponentImpl implements ActivityModule_ContributeAllDoneActivity.AllDoneActivitySubcomponent {
    private AllDoneActivitySubcomponentImpl(AllDoneActivity seedInstance) {

    }

    @Override
    public void inject(AllDoneActivity arg0) {
      // The returned instance is discarded; injection mutates the argument in place.
      injectAllDoneActivity(arg0);
    }

    private AllDoneActivity injectAllDoneActivity(AllDoneActivity instance) {
      // get() runs at injection time, so a provider set up after this subcomponent was built is
      // still seen here.
      AllDoneActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class AllDoneActivitySubcomponentBuilder extends ActivityModule_ContributeAllDoneActivity.AllDoneActivitySubcomponent.Builder {
    private AllDoneActivity seedInstance;

    @Override
    public void seedInstance(AllDoneActivity arg0) {
      // Rejects null at seeding time with NullPointerException, so build never sees a null
      // activity. Calling this again replaces the earlier seed.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityModule_ContributeAllDoneActivity.AllDoneActivitySubcomponent build() {
      // Throws IllegalStateException if seedInstance was never called, so a subcomponent is never
      // built without its activity.
      Preconditions.checkBuilderRequirement(seedInstance, AllDoneActivity.class);
      return new AllDoneActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injects AdvancedSearchActivity. As with AllDoneActivity, the constructor does not store the
   * seed instance.
   */
  private final class AdvancedSearchActivitySubcomponentImpl implements ActivityModule_ContributeAdvancedSearchActivity.AdvancedSearchActivitySubcomponent {
    private AdvancedSearchActivitySubcomponentImpl(AdvancedSearchActivity seedInstance) {

    }

    @Override
    public void inject(AdvancedSearchActivity arg0) {
      // The returned instance is discarded; injection mutates the argument in place.
      injectAdvancedSearchActivity(arg0);
    }

    private AdvancedSearchActivity injectAdvancedSearchActivity(AdvancedSearchActivity instance) {
      // Same shared factory provider as the other activities. Swapping it here alone would split
      // their view model sources.
      AdvancedSearchActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class AdvancedSearchActivitySubcomponentBuilder extends ActivityModule_ContributeAdvancedSearchActivity.AdvancedSearchActivitySubcomponent.Builder {
    private AdvancedSearchActivity seedInstance;

    @Override
    public void seedInstance(AdvancedSearchActivity arg0) {
      // Null fails here with NullPointerException rather than later in build.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityModule_ContributeAdvancedSearchActivity.AdvancedSearchActivitySubcomponent build(

    ) {
      // Throws IllegalStateException if no seed instance was given.
      Preconditions.checkBuilderRequirement(seedInstance, AdvancedSearchActivity.class);
      return new AdvancedSearchActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for AddLibraryCardActivity holding one builder provider per fragment
   * subcomponent, so fragments hosted in this activity get their own builders.
   */
  private final class AddLibraryCardActivitySubcomponentImpl implements ActivityModule_ContributeAddLibraryCardActivity.AddLibraryCardActivitySubcomponent {
    
    private Provider<FragmentBuildersModule_ContributeAccountFragmentKidsMode.AccountFragmentKidsModeSubcomponent.Builder> accountFragmentKidsModeSubcomponentBuilderProvider;
    
    private Provider<FragmentBuildersModule_ContributeAccountFragment.AccountFragmentSubcomponent.Builder> accountFragmentSubcomponentBuilderProvider;
    
    private Provider<FragmentBuildersModule_ContributeAudioPlayerTocDialogFragment.AudioPlayerTocDialogFragmentSubcomponent.Builder> audioPlayerTocDialogFragmentSubcomponentBuilderProvider;
    
    private Provider<FragmentBuildersModule_ContributeAudioPlayerTocTab1Fragment.AudioPlayerTocTab1FragmentSubcomponent.Builder> audioPlayerTocTab1FragmentSubcomponentBuilderProvider;
    
    private Provider<FragmentBuildersModule_ContributeAudioPlayerTocTab2Fragment.AudioPlayerTocTab2FragmentSubcomponent.Builder> audioPlayerTocTab2FragmentSubcomponentBuilderProvider;
    
    private Provider<FragmentBuildersModule_ContributeBrowseAllFragment.BrowseAllFragmentSubcomponent.Builder> browseAllFragmentSubcomponentBuilderProvider;
    
    private Provider<FragmentBuildersModule_ContributeBrowseFavoritesFragment.BrowseFavoritesFragmentSubcomponent.Builder> browseFavoritesFragmentSubcomponentBuilderProvider;
    
    private Provider<FragmentBuildersModule_ContributeFeaturedBrowseFragment.BrowseFeaturedFragmentSubcomponent.Builder> browseFeaturedFragmentSubcomponentBuilderProvider;
    
    private Provider<FragmentBuildersModule_ContributeBrowseFragment.BrowseFragmentSubcomponent.Builder> browseFragmentSubcomponentBuilderProvider;
    
    private Provider<FragmentBuildersModule_ContributeBrowseKidsModeFragment.BrowseKidsModeFragmentSubcomponent.Builder> browseKidsModeFragmentSubcomponentBuilderProvider;
    
    private Provider<FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment.BrowseSubcategoryKidsModeFragmentSubcomponent.Builder> browseSubcategoryKidsModeFragmentSubcomponentBuilderProvider;
    
    private Provider<FragmentBuildersModule_ContributeCardInformationFragment.CardInformationFragmentSubcomponent.Builder> cardInformationFragmentSubcomponentBuilderProvider;
    
    private Provider<FragmentBuildersModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent.Builder> checkoutFragmentSubcomponentBuilderProvider;
    /**
     * Each builder-provider field holds a Provider whose get() makes a new builder. Every fragment
     * injection therefore starts from its own builder, and no seed instance is shared between
     * fragments.
     */
    private Provider<FragmentBuildersModule_ContributeCheckoutNfcFragment.CheckoutNfcFragmentSubcomponent.Builder> checkoutNfcFragmentSubcomponentBuilderProvider;
    
    private Provider<FragmentBuildersModule_ContributeChooseLanguageFragment.ChooseLanguageFragmentSubcomponent.Builder> chooseLanguageFragmentSubcomponentBuilderProvider;
    
    private Provider<FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;
    
    private Provider<FragmentBuildersModule_ContributeLibraryEventsFragment.LibraryEventsFragmentSubcomponent.Builder> libraryEventsFragmentSubcomponentBuilderProvider;
    
    private Provider<FragmentBuildersModule_ContributeMessagesLibraryFragment.MessagesLibraryFragmentSubcomponent.Builder> messagesLibraryFragmentSubcomponentBuilderProvider;

    
    private Provider<FragmentBuildersModule_ContributeMessagesTwitterFragment.MessagesTwitterFragmentSubcomponent.Builder> messagesTwitterFragmentSubcomponentBuilderProvider;
    
    private Provider<FragmentBuildersModule_ContributeMyBooksCurrentFragment.MyBooksCurrentFragmentSubcomponent.Builder> myBooksCurrentFragmentSubcomponentBuilderProvider;
    
    private Provider<FragmentBuildersModule_ContributeMyBooksFragment.MyBooksFragmentSubcomponent.Builder> myBooksFragmentSubcomponentBuilderProvider;
    
    private Provider<FragmentBuildersModule_ContributeMyBooksHoldsFragment.MyBooksHoldsFragmentSubcomponent.Builder> myBooksHoldsFragmentSubcomponentBuilderProvider;
    
    private Provider<FragmentBuildersModule_ContributeMyBooksReceiptsFragment.MyBooksReceiptsFragmentSubcomponent.Builder> myBooksReceiptsFragmentSubcomponentBuilderProvider;
    
    private Provider<FragmentBuildersModule_ContributeMyBooksSavedFragment.MyBooksSavedFragmentSubcomponent.Builder> myBooksSavedFragmentSubcomponentBuilderProvider;
    
    private Provider<FragmentBuildersModule_ContributePatronRegistrationFragment.PatronRegistrationFragmentSubcomponent.Builder> patronRegistrationFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent.Builder> privacyFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeSelectLibraryFragment.SelectLibraryFragmentSubcomponent.Builder> selectLibraryFragmentSubcomponentBuilderProvider;

    private AddLibraryCardActivitySubcomponentImpl(AddLibraryCardActivity seedInstance) {
      // Runs during construction, before any field access, so the providers above must not be read
      // before this constructor returns.
      initialize(seedInstance);
    }
    /**
     * Keys are concrete classes. Values are providers of injector factories for that class.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(69).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider).put(CheckoutSecurityConfirmationActivity.class, (Provider) DaggerAppComponent.this.checkoutSecurityConfirmationActivitySubcomponentBuilderProvider).put(ScanBarcodeActivity.class, (Provider) DaggerAppComponent.this.scanBarcodeActivitySubcomponentBuilderProvider).put(ViewLibraryCardsActivity.class, (Provider) DaggerAppComponent.this.viewLibraryCardsActivitySubcomponentBuilderProvider).put(PendingDeactivationActivity.class, (Provider) DaggerAppComponent.this.pendingDeactivationActivitySubcomponentBuilderProvider).put(FilterReceiptsActivity.class, (Provider) DaggerAppComponent.this.filterReceiptsActivitySubcomponentBuilderProvider).put(FilterBooksActivity.class, (Provider) DaggerAppComponent.this.filterBooksActivitySubcomponentBuilderProvider).put(FilterBookResultsActivity.class, (Provider) DaggerAppComponent.this.filterBookResultsActivitySubcomponentBuilderProvider).put(MyBookBagActivity.class, (Provider) DaggerAppComponent.this.myBookBagActivitySubcomponentBuilderProvider).put(AllDoneActivity.class, (Provider) DaggerAppComponent.this.allDoneActivitySubcomponentBuilderProvider).put(SelectActivity.class, (Provider) DaggerAppComponent.this.selectActivitySubcomponentBuilderProvider).put(AddLibraryCardActivity.class, (Provider) DaggerAppComponent.this.addLibraryCardActivitySubcomponentBuilderProvider).put(LockCardActivity.class, (Provider) DaggerAppComponent.this.lockCardActivitySubcomponentBuilderProvider).put(UnlockCardActivity.class, (Provider) DaggerAppComponent.this.unlockCardActivitySubcomponentBuilderProvider).put(EditCardActivity.class, (Provider) DaggerAppComponent.this.editCardActivitySubcomponentBuilderProvider).put(AboutActivity.class, (Provider) DaggerAppComponent.this.aboutActivitySubcomponentBuilderProvider).put(HelpAndSupportActivity.class, (Provider) DaggerAppComponent.this.helpAndSupportActivitySubcomponentBuilderProvider).put(AnonymousUsageStatsActivity.class, (Provider) DaggerAppComponent.this.anonymousUsageStatsActivitySubcomponentBuilderProvider).put(ReaderEBookSettingsActivity.class, (Provider) DaggerAppComponent.this.readerEBookSettingsActivitySubcomponentBuilderProvider).put(LibraryDetailsActivity.class, (Provider) DaggerAppComponent.this.libraryDetailsActivitySubcomponentBuilderProvider).put(PrivacyActivity.class, (Provider) DaggerAppComponent.this.privacyActivitySubcomponentBuilderProvider).put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider).put(NotificationsActivity.class, (Provider) DaggerAppComponent.this.notificationsActivitySubcomponentBuilderProvider).put(CropImageActivity.class, (Provider) DaggerAppComponent.this.cropImageActivitySubcomponentBuilderProvider).put(BookDetailActivity.class, (Provider) DaggerAppComponent.this.bookDetailActivitySubcomponentBuilderProvider).put(CellularDataUsageActivity.class, (Provider) DaggerAppComponent.this.cellularDataUsageActivitySubcomponentBuilderProvider).put(BasicSearchActivity.class, (Provider) DaggerAppComponent.this.basicSearchActivitySubcomponentBuilderProvider).put(AdvancedSearchActivity.class, (Provider) DaggerAppComponent.this.advancedSearchActivitySubcomponentBuilderProvider).put(BookResultsActivity.class, (Provider) DaggerAppComponent.this.bookResultsActivitySubcomponentBuilderProvider).put(BookResultsKidsModeActivity.class, (Provider) DaggerAppComponent.this.bookResultsKidsModeActivitySubcomponentBuilderProvider).put(BrowseFavoritePreferencesActivity.class, (Provider) DaggerAppComponent.this.browseFavoritePreferencesActivitySubcomponentBuilderProvider).put(FilterByCategoryActivity.class, (Provider) DaggerAppComponent.this.filterByCategoryActivitySubcomponentBuilderProvider).put(PrivacyTermsAndConditionsActivity.class, (Provider) DaggerAppComponent.this.privacyTermsAndConditionsActivitySubcomponentBuilderProvider).put(RecommendationsActivity.class, (Provider) DaggerAppComponent.this.recommendationsActivitySubcomponentBuilderProvider).put(MessagesActivity.class, (Provider) DaggerAppComponent.this.messagesActivitySubcomponentBuilderProvider).put(BookFeedbackActivity.class, (Provider) DaggerAppComponent.this.bookFeedbackActivitySubcomponentBuilderProvider).put(AudioPlayerActivity.class, (Provider) DaggerAppComponent.this.audioPlayerActivitySubcomponentBuilderProvider).put(LibraryEventsActivity.class, (Provider) DaggerAppComponent.this.libraryEventsActivitySubcomponentBuilderProvider).put(TrendingBooksActivity.class, (Provider) DaggerAppComponent.this.trendingBooksActivitySubcomponentBuilderProvider).put(PasscodeActivity.class, (Provider) DaggerAppComponent.this.passcodeActivitySubcomponentBuilderProvider)
          .put(TutorialActivity.class, (Provider) tutorialActivitySubcomponentBuilderProvider).put(AudioMediaBrowserService.class, (Provider) DaggerAppComponent.this.audioMediaBrowserServiceSubcomponentBuilderProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(CheckoutFragment.class, (Provider) checkoutFragmentSubcomponentBuilderProvider).put(CheckoutNfcFragment.class, (Provider) checkoutNfcFragmentSubcomponentBuilderProvider).put(MyBooksFragment.class, (Provider) myBooksFragmentSubcomponentBuilderProvider).put(MyBooksCurrentFragment.class, (Provider) myBooksCurrentFragmentSubcomponentBuilderProvider).put(MyBooksHoldsFragment.class, (Provider) myBooksHoldsFragmentSubcomponentBuilderProvider).put(MyBooksReceiptsFragment.class, (Provider) myBooksReceiptsFragmentSubcomponentBuilderProvider).put(MyBooksSavedFragment.class, (Provider) myBooksSavedFragmentSubcomponentBuilderProvider).put(AccountFragment.class, (Provider) accountFragmentSubcomponentBuilderProvider).put(AccountFragmentKidsMode.class, (Provider) accountFragmentKidsModeSubcomponentBuilderProvider).put(SelectLibraryFragment.class, (Provider) selectLibraryFragmentSubcomponentBuilderProvider).put(PrivacyFragment.class, (Provider) privacyFragmentSubcomponentBuilderProvider).put(CardInformationFragment.class, (Provider) cardInformationFragmentSubcomponentBuilderProvider).put(BrowseFragment.class, (Provider) browseFragmentSubcomponentBuilderProvider).put(BrowseKidsModeFragment.class, (Provider) browseKidsModeFragmentSubcomponentBuilderProvider).put(BrowseSubcategoryKidsModeFragment.class, (Provider) browseSubcategoryKidsModeFragmentSubcomponentBuilderProvider).put(BrowseFeaturedFragment.class, (Provider) browseFeaturedFragmentSubcomponentBuilderProvider).put(ChooseLanguageFragment.class, (Provider) chooseLanguageFragmentSubcomponentBuilderProvider).put(BrowseFavoritesFragment.class, (Provider) browseFavoritesFragmentSubcomponentBuilderProvider).put(BrowseAllFragment.class, (Provider) browseAllFragmentSubcomponentBuilderProvider).put(PatronRegistrationFragment.class, (Provider) patronRegistrationFragmentSubcomponentBuilderProvider).put(MessagesLibraryFragment.class, (Provider) messagesLibraryFragmentSubcomponentBuilderProvider)
          .put(MessagesTwitterFragment.class, (Provider) messagesTwitterFragmentSubcomponentBuilderProvider).put(AudioPlayerTocDialogFragment.class, (Provider) audioPlayerTocDialogFragmentSubcomponentBuilderProvider).put(AudioPlayerTocTab1Fragment.class, (Provider) audioPlayerTocTab1FragmentSubcomponentBuilderProvider).put(AudioPlayerTocTab2Fragment.class, (Provider) audioPlayerTocTab2FragmentSubcomponentBuilderProvider).put(LibraryEventsFragment.class, (Provider) libraryEventsFragmentSubcomponentBuilderProvider).build();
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
    
    /**
     * Assigns every fragment builder provider. None of them reads another field, and each does
     * work only when get() runs, so the order of the assignments does not matter. A field left
     * unassigned stays null until something reads it.
     */
    private void initialize(final AddLibraryCardActivity seedInstance) {
      // Anonymous Provider with no caching: each get() call returns a fresh
      // HomeFragmentSubcomponentBuilder.
      this.homeFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder get() {
          return new HomeFragmentSubcomponentBuilder();
        }
      };
      this.checkoutFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent.Builder get() {
          return new CheckoutFragmentSubcomponentBuilder();
        }
      };
      this.checkoutNfcFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeCheckoutNfcFragment.CheckoutNfcFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeCheckoutNfcFragment.CheckoutNfcFragmentSubcomponent.Builder get() {
          return new CheckoutNfcFragmentSubcomponentBuilder();
        }
      };
      this.myBooksFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeMyBooksFragment.MyBooksFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeMyBooksFragment.MyBooksFragmentSubcomponent.Builder get() {
          return new MyBooksFragmentSubcomponentBuilder();
        }
      };
      this.myBooksCurrentFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeMyBooksCurrentFragment.MyBooksCurrentFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeMyBooksCurrentFragment.MyBooksCurrentFragmentSubcomponent.Builder get() {
          return new MyBooksCurrentFragmentSubcomponentBuilder();
        }
      };
      this.myBooksHoldsFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeMyBooksHoldsFragment.MyBooksHoldsFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeMyBooksHoldsFragment.MyBooksHoldsFragmentSubcomponent.Builder get() {
          return new MyBooksHoldsFragmentSubcomponentBuilder();
        }
      };
      this.myBooksReceiptsFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeMyBooksReceiptsFragment.MyBooksReceiptsFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeMyBooksReceiptsFragment.MyBooksReceiptsFragmentSubcomponent.Builder get() {
          return new MyBooksReceiptsFragmentSubcomponentBuilder();
        }
      };
      this.myBooksSavedFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeMyBooksSavedFragment.MyBooksSavedFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeMyBooksSavedFragment.MyBooksSavedFragmentSubcomponent.Builder get() {
          return new MyBooksSavedFragmentSubcomponentBuilder();
        }
      };
      this.accountFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeAccountFragment.AccountFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeAccountFragment.AccountFragmentSubcomponent.Builder get() {
          return new AccountFragmentSubcomponentBuilder();
        }
      };
      this.accountFragmentKidsModeSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeAccountFragmentKidsMode.AccountFragmentKidsModeSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeAccountFragmentKidsMode.AccountFragmentKidsModeSubcomponent.Builder get() {
          return new AccountFragmentKidsModeSubcomponentBuilder();
        }
      };
      // Same pattern for the select-library step. Its builder type is defined further down in this
      // class.
      this.selectLibraryFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeSelectLibraryFragment.SelectLibraryFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeSelectLibraryFragment.SelectLibraryFragmentSubcomponent.Builder get() {
          return new SelectLibraryFragmentSubcomponentBuilder();
        }
      };
      // Same pattern for the privacy step. Its builder type is defined further down in this class.
      this.privacyFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent.Builder get() {
          return new PrivacyFragmentSubcomponentBuilder();
        }
      };
      this.cardInformationFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeCardInformationFragment.CardInformationFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeCardInformationFragment.CardInformationFragmentSubcomponent.Builder get() {
          return new CardInformationFragmentSubcomponentBuilder();
        }
      };
      this.browseFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeBrowseFragment.BrowseFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeBrowseFragment.BrowseFragmentSubcomponent.Builder get() {
          return new BrowseFragmentSubcomponentBuilder();
        }
      };
      this.browseKidsModeFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeBrowseKidsModeFragment.BrowseKidsModeFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeBrowseKidsModeFragment.BrowseKidsModeFragmentSubcomponent.Builder get() {
          return new BrowseKidsModeFragmentSubcomponentBuilder();
        }
      };
      this.browseSubcategoryKidsModeFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment.BrowseSubcategoryKidsModeFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment.BrowseSubcategoryKidsModeFragmentSubcomponent.Builder get() {
          return new BrowseSubcategoryKidsModeFragmentSubcomponentBuilder();
        }
      };
      this.browseFeaturedFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeFeaturedBrowseFragment.BrowseFeaturedFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeFeaturedBrowseFragment.BrowseFeaturedFragmentSubcomponent.Builder get() {
          return new BrowseFeaturedFragmentSubcomponentBuilder();
        }
      };
      this.chooseLanguageFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeChooseLanguageFragment.ChooseLanguageFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeChooseLanguageFragment.ChooseLanguageFragmentSubcomponent.Builder get() {
          return new ChooseLanguageFragmentSubcomponentBuilder();
        }
      };
      this.browseFavoritesFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeBrowseFavoritesFragment.BrowseFavoritesFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeBrowseFavoritesFragment.BrowseFavoritesFragmentSubcomponent.Builder get() {
          return new BrowseFavoritesFragmentSubcomponentBuilder();
        }
      };
      this.browseAllFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeBrowseAllFragment.BrowseAllFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeBrowseAllFragment.BrowseAllFragmentSubcomponent.Builder get() {
          return new BrowseAllFragmentSubcomponentBuilder();
        }
      };
      // Same pattern for patron registration. Its builder type is defined further down in this
      // class.
      this.patronRegistrationFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributePatronRegistrationFragment.PatronRegistrationFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributePatronRegistrationFragment.PatronRegistrationFragmentSubcomponent.Builder get() {
          return new PatronRegistrationFragmentSubcomponentBuilder();
        }
      };
      this.messagesLibraryFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeMessagesLibraryFragment.MessagesLibraryFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeMessagesLibraryFragment.MessagesLibraryFragmentSubcomponent.Builder get() {
          return new MessagesLibraryFragmentSubcomponentBuilder();
        }
      };
      messagesTwitterFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeMessagesTwitterFragment.MessagesTwitterFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeMessagesTwitterFragment.MessagesTwitterFragmentSubcomponent.Builder get() {
          return new MessagesTwitterFragmentSubcomponentBuilder();
        }
      };
      this.audioPlayerTocDialogFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeAudioPlayerTocDialogFragment.AudioPlayerTocDialogFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeAudioPlayerTocDialogFragment.AudioPlayerTocDialogFragmentSubcomponent.Builder get() {
          return new AudioPlayerTocDialogFragmentSubcomponentBuilder();
        }
      };
      this.audioPlayerTocTab1FragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeAudioPlayerTocTab1Fragment.AudioPlayerTocTab1FragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeAudioPlayerTocTab1Fragment.AudioPlayerTocTab1FragmentSubcomponent.Builder get() {
          return new AudioPlayerTocTab1FragmentSubcomponentBuilder();
        }
      };
      this.audioPlayerTocTab2FragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeAudioPlayerTocTab2Fragment.AudioPlayerTocTab2FragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeAudioPlayerTocTab2Fragment.AudioPlayerTocTab2FragmentSubcomponent.Builder get() {
          return new AudioPlayerTocTab2FragmentSubcomponentBuilder();
        }
      };
      this.libraryEventsFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeLibraryEventsFragment.LibraryEventsFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeLibraryEventsFragment.LibraryEventsFragmentSubcomponent.Builder get() {
          return new LibraryEventsFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * Entry point of the subcomponent interface. The instance returned by the helper is not needed
     * here.
     */
    @Override
    public void inject(AddLibraryCardActivity arg0) {
      injectAddLibraryCardActivity(arg0);
    }

    /**
     * Sets the activity's injected members and returns the same instance it was given. No new
     * object is made.
     */
    private AddLibraryCardActivity injectAddLibraryCardActivity(AddLibraryCardActivity instance) {
      // Asks the enclosing component's provider each time. Whether two screens get the same
      // factory object depends on how that provider is scoped, not on this call.
      AddLibraryCardActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
      // The dispatching injector is what fragments hosted by this activity use to get injected.
      // Without it, none of the fragment subcomponents below are reached from the activity.
      AddLibraryCardActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Subcomponent for one SelectLibraryFragment. It injects only the view model factory.
     */
    private final class SelectLibraryFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSelectLibraryFragment.SelectLibraryFragmentSubcomponent {
      /**
       * The seed instance is accepted but not stored. Injection acts only on the fragment passed
       * to inject.
       */
      private SelectLibraryFragmentSubcomponentImpl(SelectLibraryFragment seedInstance) {
      }

      @Override
      public void inject(SelectLibraryFragment arg0) {
        injectSelectLibraryFragment(arg0);
      }

      /**
       * Unlike the activity, the fragment receives no dispatching injector, so it cannot inject
       * child fragments through this path.
       */
      private SelectLibraryFragment injectSelectLibraryFragment(SelectLibraryFragment instance) {
        SelectLibraryFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for SelectLibraryFragmentSubcomponentImpl. The seed instance must be set before
     * build().
     */
    private final class SelectLibraryFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeSelectLibraryFragment.SelectLibraryFragmentSubcomponent.Builder {
      private SelectLibraryFragment seedInstance;

      /**
       * Rejects null with a NullPointerException. A second call replaces the earlier instance.
       */
      @Override
      public void seedInstance(SelectLibraryFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      /**
       * Throws IllegalStateException if seedInstance was never called, so an Impl is never built
       * without its fragment.
       */
      @Override
      public FragmentBuildersModule_ContributeSelectLibraryFragment.SelectLibraryFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, SelectLibraryFragment.class);
        return new SelectLibraryFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Subcomponent for one PrivacyFragment. It injects only the view model factory. The seed
     * instance is ignored, as in the select-library subcomponent.
     */
    private final class PrivacyFragmentSubcomponentImpl implements FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent {
      private PrivacyFragmentSubcomponentImpl(PrivacyFragment seedInstance) {
      }

      @Override
      public void inject(PrivacyFragment arg0) {
        injectPrivacyFragment(arg0);
      }

      private PrivacyFragment injectPrivacyFragment(PrivacyFragment instance) {
        PrivacyFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for PrivacyFragmentSubcomponentImpl. Passing null to seedInstance throws
     * NullPointerException. Calling build() before seedInstance throws IllegalStateException.
     */
    private final class PrivacyFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent.Builder {
      private PrivacyFragment seedInstance;

      @Override
      public void seedInstance(PrivacyFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, PrivacyFragment.class);
        return new PrivacyFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Subcomponent for one PatronRegistrationFragment. It injects only the view model factory from
     * the enclosing component. The seed instance is ignored.
     */
    private final class PatronRegistrationFragmentSubcomponentImpl implements FragmentBuildersModule_ContributePatronRegistrationFragment.PatronRegistrationFragmentSubcomponent {
      private PatronRegistrationFragmentSubcomponentImpl(PatronRegistrationFragment seedInstance) {
      }

      @Override
      public void inject(PatronRegistrationFragment arg0) {
        injectPatronRegistrationFragment(arg0);
      }

      private PatronRegistrationFragment injectPatronRegistrationFragment(PatronRegistrationFragment instance) {
        PatronRegistrationFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for PatronRegistrationFragmentSubcomponentImpl. It follows the same rules: a
     * non-null seed is required, and build() fails if the seed was not set.
     */
    private final class PatronRegistrationFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributePatronRegistrationFragment.PatronRegistrationFragmentSubcomponent.Builder {
      private PatronRegistrationFragment seedInstance;

      @Override
      public void seedInstance(PatronRegistrationFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributePatronRegistrationFragment.PatronRegistrationFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, PatronRegistrationFragment.class);
        return new PatronRegistrationFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Subcomponent for one MyBooksSavedFragment. The constructor ignores the seed instance, as the
     * others do.
     */
    private final class MyBooksSavedFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMyBooksSavedFragment.MyBooksSavedFragmentSubcomponent {
      /**
       * The seed is accepted but not kept. inject() works on whichever fragment it is handed,
       * which need not be the one used to build this subcomponent.
       */
      private MyBooksSavedFragmentSubcomponentImpl(MyBooksSavedFragment seedInstance) {}

      @Override
      public void inject(MyBooksSavedFragment fragment) {
        injectMyBooksSavedFragment(fragment);
      }

      /**
       * Returns the same instance it received. inject() ignores the result, so the return value is
       * only a convenience for chaining.
       */
      private MyBooksSavedFragment injectMyBooksSavedFragment(MyBooksSavedFragment instance) {
        // get() runs once per member on every injection. Injecting two fragments asks each
        // provider twice, and whether they receive the same object depends only on how the
        // provider is bound.
        MyBooksSavedFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        MyBooksSavedFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the saved-books subcomponent. Call seedInstance with a non-null fragment, then
     * build(). Skipping the first step makes build() throw.
     */
    private final class MyBooksSavedFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeMyBooksSavedFragment.MyBooksSavedFragmentSubcomponent.Builder {
      private MyBooksSavedFragment seedInstance;

      @Override
      public void seedInstance(MyBooksSavedFragment instance) {
        // A null fragment is rejected here with a NullPointerException, so build() never sees a
        // half-filled builder because of a null argument.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeMyBooksSavedFragment.MyBooksSavedFragmentSubcomponent build() {
        // Throws IllegalStateException if seedInstance was never called. Each successful build()
        // returns a new subcomponent object, even when the seed is unchanged.
        Preconditions.checkBuilderRequirement(seedInstance, MyBooksSavedFragment.class);
        return new MyBooksSavedFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Builder for the receipts subcomponent. It follows the same seed-then-build rule as the other
     * builders.
     */
    private final class MyBooksReceiptsFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeMyBooksReceiptsFragment.MyBooksReceiptsFragmentSubcomponent.Builder {
      private MyBooksReceiptsFragment seedInstance;

      @Override
      public void seedInstance(MyBooksReceiptsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeMyBooksReceiptsFragment.MyBooksReceiptsFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MyBooksReceiptsFragment.class);
        return new MyBooksReceiptsFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless subcomponent. It supplies an image loader and a view model factory on each
     * inject() call.
     */
    private final class MyBooksReceiptsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMyBooksReceiptsFragment.MyBooksReceiptsFragmentSubcomponent {
      private MyBooksReceiptsFragmentSubcomponentImpl(MyBooksReceiptsFragment seedInstance) {}

      @Override
      public void inject(MyBooksReceiptsFragment fragment) {
        injectMyBooksReceiptsFragment(fragment);
      }

      private MyBooksReceiptsFragment injectMyBooksReceiptsFragment(MyBooksReceiptsFragment instance) {
        MyBooksReceiptsFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        MyBooksReceiptsFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the holds subcomponent. It follows the same seed-then-build rule.
     */
    private final class MyBooksHoldsFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeMyBooksHoldsFragment.MyBooksHoldsFragmentSubcomponent.Builder {
      private MyBooksHoldsFragment seedInstance;

      @Override
      public void seedInstance(MyBooksHoldsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeMyBooksHoldsFragment.MyBooksHoldsFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MyBooksHoldsFragment.class);
        return new MyBooksHoldsFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless subcomponent. It supplies an image loader and a view model factory on each
     * inject() call.
     */
    private final class MyBooksHoldsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMyBooksHoldsFragment.MyBooksHoldsFragmentSubcomponent {
      private MyBooksHoldsFragmentSubcomponentImpl(MyBooksHoldsFragment seedInstance) {}

      @Override
      public void inject(MyBooksHoldsFragment fragment) {
        injectMyBooksHoldsFragment(fragment);
      }

      private MyBooksHoldsFragment injectMyBooksHoldsFragment(MyBooksHoldsFragment instance) {
        MyBooksHoldsFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        MyBooksHoldsFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MyBooksFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeMyBooksFragment.MyBooksFragmentSubcomponent.Builder {
      private MyBooksFragment seedInstance;

      @Override
      public void seedInstance(MyBooksFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeMyBooksFragment.MyBooksFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MyBooksFragment.class);
        return new MyBooksFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class MyBooksFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMyBooksFragment.MyBooksFragmentSubcomponent {
      private MyBooksFragmentSubcomponentImpl(MyBooksFragment seedInstance) {}

      @Override
      public void inject(MyBooksFragment fragment) {
        injectMyBooksFragment(fragment);
      }

      private MyBooksFragment injectMyBooksFragment(MyBooksFragment instance) {
        // This fragment receives only the view model factory. A new injected member on
        // MyBooksFragment needs its own call added here, or that member stays unset after
        // inject().
        MyBooksFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the current-books subcomponent. It follows the same seed-then-build rule.
     */
    private final class MyBooksCurrentFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeMyBooksCurrentFragment.MyBooksCurrentFragmentSubcomponent.Builder {
      private MyBooksCurrentFragment seedInstance;

      @Override
      public void seedInstance(MyBooksCurrentFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeMyBooksCurrentFragment.MyBooksCurrentFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MyBooksCurrentFragment.class);
        return new MyBooksCurrentFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless subcomponent. It supplies an image loader and a view model factory on each
     * inject() call.
     */
    private final class MyBooksCurrentFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMyBooksCurrentFragment.MyBooksCurrentFragmentSubcomponent {
      private MyBooksCurrentFragmentSubcomponentImpl(MyBooksCurrentFragment seedInstance) {}

      @Override
      public void inject(MyBooksCurrentFragment fragment) {
        injectMyBooksCurrentFragment(fragment);
      }

      private MyBooksCurrentFragment injectMyBooksCurrentFragment(MyBooksCurrentFragment instance) {
        MyBooksCurrentFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        MyBooksCurrentFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MessagesTwitterFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeMessagesTwitterFragment.MessagesTwitterFragmentSubcomponent.Builder {

      private MessagesTwitterFragment seedInstance;


      @Override

      public void seedInstance(MessagesTwitterFragment arg0) {

        this.seedInstance = Preconditions.checkNotNull(arg0);

      }


      @Override

      public FragmentBuildersModule_ContributeMessagesTwitterFragment.MessagesTwitterFragmentSubcomponent build() {

        Preconditions.checkBuilderRequirement(seedInstance, MessagesTwitterFragment.class);

        return new MessagesTwitterFragmentSubcomponentImpl(seedInstance);

      }

    }


    private final class MessagesTwitterFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMessagesTwitterFragment.MessagesTwitterFragmentSubcomponent {

      private MessagesTwitterFragmentSubcomponentImpl(MessagesTwitterFragment seedInstance) {

      }


      @Override

      public void inject(MessagesTwitterFragment arg0) {

        injectMessagesTwitterFragment(arg0);

      }


      private MessagesTwitterFragment injectMessagesTwitterFragment(MessagesTwitterFragment instance) {

        MessagesTwitterFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());

        return instance;

      }

    }


    private final class MessagesLibraryFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeMessagesLibraryFragment.MessagesLibraryFragmentSubcomponent.Builder {
      private MessagesLibraryFragment seedInstance;

      @Override
      public void seedInstance(MessagesLibraryFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeMessagesLibraryFragment.MessagesLibraryFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MessagesLibraryFragment.class);
        return new MessagesLibraryFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class MessagesLibraryFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMessagesLibraryFragment.MessagesLibraryFragmentSubcomponent {
      private MessagesLibraryFragmentSubcomponentImpl(MessagesLibraryFragment seedInstance) {}

      @Override
      public void inject(MessagesLibraryFragment fragment) {
        injectMessagesLibraryFragment(fragment);
      }

      private MessagesLibraryFragment injectMessagesLibraryFragment(MessagesLibraryFragment instance) {
        // Only the view model factory is set. No image loader is supplied to this fragment.
        MessagesLibraryFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class LibraryEventsFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeLibraryEventsFragment.LibraryEventsFragmentSubcomponent.Builder {
      private LibraryEventsFragment seedInstance;

      @Override
      public void seedInstance(LibraryEventsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeLibraryEventsFragment.LibraryEventsFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, LibraryEventsFragment.class);
        return new LibraryEventsFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class LibraryEventsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLibraryEventsFragment.LibraryEventsFragmentSubcomponent {
      private LibraryEventsFragmentSubcomponentImpl(LibraryEventsFragment seedInstance) {}

      @Override
      public void inject(LibraryEventsFragment fragment) {
        injectLibraryEventsFragment(fragment);
      }

      private LibraryEventsFragment injectLibraryEventsFragment(LibraryEventsFragment instance) {
        // Here the factory is set before the image loader, the reverse of the MyBooks fragments.
        // Each call sets a single member from its own provider.
        LibraryEventsFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        LibraryEventsFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        return instance;
      }
    }

    private final class HomeFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder {
      private HomeFragment seedInstance;

      @Override
      public void seedInstance(HomeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, HomeFragment.class);
        return new HomeFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class HomeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragment seedInstance) {}

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      /**
       * Both members are taken from the enclosing component's providers, so the home fragment
       * shares those sources with every other fragment here.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        HomeFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        HomeFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        return instance;
      }
    }

    private final class ChooseLanguageFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeChooseLanguageFragment.ChooseLanguageFragmentSubcomponent.Builder {
      private ChooseLanguageFragment seedInstance;

      @Override
      public void seedInstance(ChooseLanguageFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeChooseLanguageFragment.ChooseLanguageFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ChooseLanguageFragment.class);
        return new ChooseLanguageFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class ChooseLanguageFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeChooseLanguageFragment.ChooseLanguageFragmentSubcomponent {
      private ChooseLanguageFragmentSubcomponentImpl(ChooseLanguageFragment seedInstance) {}

      @Override
      public void inject(ChooseLanguageFragment fragment) {
        injectChooseLanguageFragment(fragment);
      }

      private ChooseLanguageFragment injectChooseLanguageFragment(ChooseLanguageFragment instance) {
        // Only the view model factory is injected. A fragment injected here that expects an image
        // loader would find it unset.
        ChooseLanguageFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class CheckoutNfcFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeCheckoutNfcFragment.CheckoutNfcFragmentSubcomponent.Builder {
      private CheckoutNfcFragment seedInstance;

      @Override
      public void seedInstance(CheckoutNfcFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeCheckoutNfcFragment.CheckoutNfcFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, CheckoutNfcFragment.class);
        return new CheckoutNfcFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class CheckoutNfcFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeCheckoutNfcFragment.CheckoutNfcFragmentSubcomponent {
      private CheckoutNfcFragmentSubcomponentImpl(CheckoutNfcFragment seedInstance) {}

      @Override
      public void inject(CheckoutNfcFragment fragment) {
        injectCheckoutNfcFragment(fragment);
      }

      private CheckoutNfcFragment injectCheckoutNfcFragment(CheckoutNfcFragment instance) {
        // Only the view model factory is injected. This mirrors the barcode checkout fragment
        // below.
        CheckoutNfcFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class CheckoutFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent.Builder {
      private CheckoutFragment seedInstance;

      @Override
      public void seedInstance(CheckoutFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, CheckoutFragment.class);
        return new CheckoutFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class CheckoutFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent {
      private CheckoutFragmentSubcomponentImpl(CheckoutFragment seedInstance) {}

      @Override
      public void inject(CheckoutFragment fragment) {
        injectCheckoutFragment(fragment);
      }

      private CheckoutFragment injectCheckoutFragment(CheckoutFragment instance) {
        // Only the view model factory is injected, the same as for the NFC checkout fragment.
        CheckoutFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class CardInformationFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeCardInformationFragment.CardInformationFragmentSubcomponent.Builder {
      private CardInformationFragment seedInstance;

      @Override
      public void seedInstance(CardInformationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeCardInformationFragment.CardInformationFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, CardInformationFragment.class);
        return new CardInformationFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class CardInformationFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeCardInformationFragment.CardInformationFragmentSubcomponent {
      private CardInformationFragmentSubcomponentImpl(CardInformationFragment seedInstance) {}

      @Override
      public void inject(CardInformationFragment fragment) {
        injectCardInformationFragment(fragment);
      }

      private CardInformationFragment injectCardInformationFragment(CardInformationFragment instance) {
        // Only the view model factory is injected into the card information fragment.
        CardInformationFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the kids-mode browse subcomponent. A null seed fails in seedInstance, and a
     * missing seed fails in build().
     */
    private final class BrowseSubcategoryKidsModeFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment.BrowseSubcategoryKidsModeFragmentSubcomponent.Builder {
      private BrowseSubcategoryKidsModeFragment seedInstance;

      @Override
      public void seedInstance(BrowseSubcategoryKidsModeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment.BrowseSubcategoryKidsModeFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, BrowseSubcategoryKidsModeFragment.class);
        return new BrowseSubcategoryKidsModeFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Unlike the other subcomponents, this one also supplies a catalog repository alongside the
     * view model factory.
     */
    private final class BrowseSubcategoryKidsModeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment.BrowseSubcategoryKidsModeFragmentSubcomponent {
      private BrowseSubcategoryKidsModeFragmentSubcomponentImpl(BrowseSubcategoryKidsModeFragment seedInstance) {}

      @Override
      public void inject(BrowseSubcategoryKidsModeFragment fragment) {
        injectBrowseSubcategoryKidsModeFragment(fragment);
      }

      private BrowseSubcategoryKidsModeFragment injectBrowseSubcategoryKidsModeFragment(BrowseSubcategoryKidsModeFragment instance) {
        // The catalog repository comes from a getCatalogApiRepository() call on each injection
        // rather than from a stored provider field. Every injection of this fragment makes that
        // call again.
        BrowseSubcategoryKidsModeFragment_MembersInjector.injectCatalogApiRepository(instance, getCatalogApiRepository());
        // The setter for this fragment is named injectSetViewModelFactory, unlike the
        // injectViewModelFactory used everywhere else. Keep it matched to this fragment's own
        // members injector.
        BrowseSubcategoryKidsModeFragment_MembersInjector.injectSetViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the activity builder: a null seed is rejected immediately, and build()
     * fails if no seed was given.
     */
    private final class AccountFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeAccountFragment.AccountFragmentSubcomponent.Builder {
      private AccountFragment seedInstance;

      @Override
      public void seedInstance(AccountFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeAccountFragment.AccountFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, AccountFragment.class);
        return new AccountFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class AccountFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeAccountFragment.AccountFragmentSubcomponent {
      /**
       * The seed is accepted but not stored. The fragment to fill is the argument later passed to
       * inject, which need not be this seed.
       */
      private AccountFragmentSubcomponentImpl(AccountFragment seedInstance) {}

      @Override
      public void inject(AccountFragment arg0) {
        injectAccountFragment(arg0);
      }

      /**
       * Asks the provider for a factory at each injection. Whether two injections share one
       * factory depends on how the provider is bound.
       */
      private AccountFragment injectAccountFragment(AccountFragment instance) {
        AccountFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class AccountFragmentKidsModeSubcomponentBuilder
        extends FragmentBuildersModule_ContributeAccountFragmentKidsMode.AccountFragmentKidsModeSubcomponent.Builder {
      private AccountFragmentKidsMode seedInstance;

      @Override
      public void seedInstance(AccountFragmentKidsMode arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeAccountFragmentKidsMode.AccountFragmentKidsModeSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, AccountFragmentKidsMode.class);
        return new AccountFragmentKidsModeSubcomponentImpl(seedInstance);
      }
    }

    private final class AccountFragmentKidsModeSubcomponentImpl
        implements FragmentBuildersModule_ContributeAccountFragmentKidsMode.AccountFragmentKidsModeSubcomponent {
      private AccountFragmentKidsModeSubcomponentImpl(AccountFragmentKidsMode seedInstance) {}

      @Override
      public void inject(AccountFragmentKidsMode arg0) {
        injectAccountFragmentKidsMode(arg0);
      }

      /**
       * This is the only injector that also needs the image loader. A provider that is still unset
       * here fails this fragment alone.
       */
      private AccountFragmentKidsMode injectAccountFragmentKidsMode(AccountFragmentKidsMode instance) {
        AccountFragmentKidsMode_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        AccountFragmentKidsMode_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        return instance;
      }
    }

    private final class AudioPlayerTocDialogFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeAudioPlayerTocDialogFragment.AudioPlayerTocDialogFragmentSubcomponent.Builder {
      private AudioPlayerTocDialogFragment seedInstance;

      @Override
      public void seedInstance(AudioPlayerTocDialogFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeAudioPlayerTocDialogFragment.AudioPlayerTocDialogFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, AudioPlayerTocDialogFragment.class);
        return new AudioPlayerTocDialogFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class AudioPlayerTocDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeAudioPlayerTocDialogFragment.AudioPlayerTocDialogFragmentSubcomponent {
      private AudioPlayerTocDialogFragmentSubcomponentImpl(AudioPlayerTocDialogFragment seedInstance) {}

      @Override
      public void inject(AudioPlayerTocDialogFragment arg0) {
        injectAudioPlayerTocDialogFragment(arg0);
      }

      private AudioPlayerTocDialogFragment injectAudioPlayerTocDialogFragment(AudioPlayerTocDialogFragment instance) {
        // Each injector below delegates the actual assignment to the fragment's own members
        // injector. The value it passes is fetched from the provider at the moment inject runs.
        AudioPlayerTocDialogFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class AudioPlayerTocTab1FragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeAudioPlayerTocTab1Fragment.AudioPlayerTocTab1FragmentSubcomponent.Builder {
      private AudioPlayerTocTab1Fragment seedInstance;

      @Override
      public void seedInstance(AudioPlayerTocTab1Fragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeAudioPlayerTocTab1Fragment.AudioPlayerTocTab1FragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, AudioPlayerTocTab1Fragment.class);
        return new AudioPlayerTocTab1FragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class AudioPlayerTocTab1FragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeAudioPlayerTocTab1Fragment.AudioPlayerTocTab1FragmentSubcomponent {
      private AudioPlayerTocTab1FragmentSubcomponentImpl(AudioPlayerTocTab1Fragment seedInstance) {}

      @Override
      public void inject(AudioPlayerTocTab1Fragment arg0) {
        injectAudioPlayerTocTab1Fragment(arg0);
      }

      private AudioPlayerTocTab1Fragment injectAudioPlayerTocTab1Fragment(AudioPlayerTocTab1Fragment instance) {
        AudioPlayerTocTab1Fragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class AudioPlayerTocTab2FragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeAudioPlayerTocTab2Fragment.AudioPlayerTocTab2FragmentSubcomponent.Builder {
      private AudioPlayerTocTab2Fragment seedInstance;

      @Override
      public void seedInstance(AudioPlayerTocTab2Fragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeAudioPlayerTocTab2Fragment.AudioPlayerTocTab2FragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, AudioPlayerTocTab2Fragment.class);
        return new AudioPlayerTocTab2FragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class AudioPlayerTocTab2FragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeAudioPlayerTocTab2Fragment.AudioPlayerTocTab2FragmentSubcomponent {
      private AudioPlayerTocTab2FragmentSubcomponentImpl(AudioPlayerTocTab2Fragment seedInstance) {}

      @Override
      public void inject(AudioPlayerTocTab2Fragment arg0) {
        injectAudioPlayerTocTab2Fragment(arg0);
      }

      private AudioPlayerTocTab2Fragment injectAudioPlayerTocTab2Fragment(AudioPlayerTocTab2Fragment instance) {
        AudioPlayerTocTab2Fragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class BrowseAllFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeBrowseAllFragment.BrowseAllFragmentSubcomponent.Builder {
      private BrowseAllFragment seedInstance;

      @Override
      public void seedInstance(BrowseAllFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeBrowseAllFragment.BrowseAllFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, BrowseAllFragment.class);
        return new BrowseAllFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class BrowseAllFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeBrowseAllFragment.BrowseAllFragmentSubcomponent {
      private BrowseAllFragmentSubcomponentImpl(BrowseAllFragment seedInstance) {}

      @Override
      public void inject(BrowseAllFragment arg0) {
        injectBrowseAllFragment(arg0);
      }

      private BrowseAllFragment injectBrowseAllFragment(BrowseAllFragment instance) {
        // The members injector comes from BrowseBaseFragment, so the factory lands in a member
        // declared on that shared base class. The favorites and featured fragments below do the
        // same. If that member moves out of the base class, these three injectors must change
        // together.
        BrowseBaseFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class BrowseFavoritesFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeBrowseFavoritesFragment.BrowseFavoritesFragmentSubcomponent.Builder {
      private BrowseFavoritesFragment seedInstance;

      @Override
      public void seedInstance(BrowseFavoritesFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeBrowseFavoritesFragment.BrowseFavoritesFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, BrowseFavoritesFragment.class);
        return new BrowseFavoritesFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class BrowseFavoritesFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeBrowseFavoritesFragment.BrowseFavoritesFragmentSubcomponent {
      private BrowseFavoritesFragmentSubcomponentImpl(BrowseFavoritesFragment seedInstance) {}

      @Override
      public void inject(BrowseFavoritesFragment arg0) {
        injectBrowseFavoritesFragment(arg0);
      }

      private BrowseFavoritesFragment injectBrowseFavoritesFragment(BrowseFavoritesFragment instance) {
        BrowseBaseFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class BrowseFeaturedFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeFeaturedBrowseFragment.BrowseFeaturedFragmentSubcomponent.Builder {
      private BrowseFeaturedFragment seedInstance;

      @Override
      public void seedInstance(BrowseFeaturedFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeFeaturedBrowseFragment.BrowseFeaturedFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, BrowseFeaturedFragment.class);
        return new BrowseFeaturedFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class BrowseFeaturedFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeFeaturedBrowseFragment.BrowseFeaturedFragmentSubcomponent {
      private BrowseFeaturedFragmentSubcomponentImpl(BrowseFeaturedFragment seedInstance) {}

      @Override
      public void inject(BrowseFeaturedFragment arg0) {
        injectBrowseFeaturedFragment(arg0);
      }

      private BrowseFeaturedFragment injectBrowseFeaturedFragment(BrowseFeaturedFragment instance) {
        BrowseBaseFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class BrowseFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeBrowseFragment.BrowseFragmentSubcomponent.Builder {
      private BrowseFragment seedInstance;

      @Override
      public void seedInstance(BrowseFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeBrowseFragment.BrowseFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, BrowseFragment.class);
        return new BrowseFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class BrowseFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeBrowseFragment.BrowseFragmentSubcomponent {
      private BrowseFragmentSubcomponentImpl(BrowseFragment seedInstance) {}

      @Override
      public void inject(BrowseFragment arg0) {
        injectBrowseFragment(arg0);
      }

      private BrowseFragment injectBrowseFragment(BrowseFragment instance) {
        // Unlike the three browse tabs, this fragment has its own members injector. The factory
        // here is not set through the base-class path.
        BrowseFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class BrowseKidsModeFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeBrowseKidsModeFragment.BrowseKidsModeFragmentSubcomponent.Builder {
      private BrowseKidsModeFragment seedInstance;

      @Override
      public void seedInstance(BrowseKidsModeFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeBrowseKidsModeFragment.BrowseKidsModeFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, BrowseKidsModeFragment.class);
        return new BrowseKidsModeFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class BrowseKidsModeFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeBrowseKidsModeFragment.BrowseKidsModeFragmentSubcomponent {
      private BrowseKidsModeFragmentSubcomponentImpl(BrowseKidsModeFragment seedInstance) {}

      @Override
      public void inject(BrowseKidsModeFragment arg0) {
        injectBrowseKidsModeFragment(arg0);
      }

      /**
       * The two values are injected in a fixed order. The repository comes first, so it is already
       * assigned when the view model factory is handed over.
       */
      private BrowseKidsModeFragment injectBrowseKidsModeFragment(BrowseKidsModeFragment instance) {
        // Resolved through a method on the outer component rather than a provider field. A new
        // lookup therefore happens on each injection.
        BrowseKidsModeFragment_MembersInjector.injectCatalogApiRepository(instance, getCatalogApiRepository());
        // Handed over through a setter-style member, unlike the plain view model factory members
        // of the other fragments.
        BrowseKidsModeFragment_MembersInjector.injectSetViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Collects the one activity instance that build() needs. A builder left without a seed cannot
   * produce a subcomponent.
   */
  private final class AddLibraryCardActivitySubcomponentBuilder
      extends ActivityModule_ContributeAddLibraryCardActivity.AddLibraryCardActivitySubcomponent.Builder {
    private AddLibraryCardActivity seedInstance;

    @Override
    public void seedInstance(AddLibraryCardActivity arg0) {
      // Rejects null right away, so a null activity fails here with a NullPointerException and is
      // never stored.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityModule_ContributeAddLibraryCardActivity.AddLibraryCardActivitySubcomponent build() {
      // Throws IllegalStateException if seedInstance was never called. This stops a subcomponent
      // from being built for no activity.
      Preconditions.checkBuilderRequirement(seedInstance, AddLibraryCardActivity.class);
      return new AddLibraryCardActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * A top-level activity subcomponent, a sibling of the add-card one rather than nested in it. No
   * fragment subcomponents hang from this one.
   */
  private final class AboutActivitySubcomponentBuilder
      extends ActivityModule_ContributeAboutActivity.AboutActivitySubcomponent.Builder {
    private AboutActivity seedInstance;

    @Override
    public void seedInstance(AboutActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityModule_ContributeAboutActivity.AboutActivitySubcomponent build() {
      // If build() is called before seedInstance, it throws instead of creating a subcomponent
      // with no activity.
      Preconditions.checkBuilderRequirement(seedInstance, AboutActivity.class);
      return new AboutActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class AboutActivitySubcomponentImpl
      implements ActivityModule_ContributeAboutActivity.AboutActivitySubcomponent {
    /**
     * The seed is dropped. Only the view model factory is filled in, and it comes from the root
     * component.
     */
    private AboutActivitySubcomponentImpl(AboutActivity seedInstance) {}

    @Override
    public void inject(AboutActivity arg0) {
      injectAboutActivity(arg0);
    }

    /**
     * Returns the same instance it was given. inject ignores the result, so all the work lies in
     * the member assignment.
     */
    private AboutActivity injectAboutActivity(AboutActivity instance) {
      AboutActivity_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }
}
