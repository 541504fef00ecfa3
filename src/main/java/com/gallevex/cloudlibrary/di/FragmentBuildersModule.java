/*
 * Lists the fragments whose fields are filled from the dependency graph. Each abstract method
 * names one fragment type. The matching FragmentBuildersModule_Contribute module in this package
 * binds an injector builder for that fragment into a map keyed by fragment class. When a fragment
 * asks to be injected, its class is looked up in that map and a fresh subcomponent fills its
 * fields.
 */
package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.ui.account.AccountFragment;
import com.gallevex.cloudlibrary.ui.account.AccountFragmentKidsMode;
import com.gallevex.cloudlibrary.ui.audio.toc.AudioPlayerTocDialogFragment;
import com.gallevex.cloudlibrary.ui.audio.toc.AudioPlayerTocTab1Fragment;
import com.gallevex.cloudlibrary.ui.audio.toc.AudioPlayerTocTab2Fragment;
import com.gallevex.cloudlibrary.ui.browse.BrowseFragment;
import com.gallevex.cloudlibrary.ui.browse.BrowseKidsModeFragment;
import com.gallevex.cloudlibrary.ui.browse.BrowseSubcategoryKidsModeFragment;
import com.gallevex.cloudlibrary.ui.browse.all.BrowseAllFragment;
import com.gallevex.cloudlibrary.ui.browse.favorites.BrowseFavoritesFragment;
import com.gallevex.cloudlibrary.ui.browse.featured.BrowseFeaturedFragment;
import com.gallevex.cloudlibrary.ui.checkout.barcode.CheckoutFragment;
import com.gallevex.cloudlibrary.ui.checkout.nfc.CheckoutNfcFragment;
import com.gallevex.cloudlibrary.ui.events.LibraryEventsFragment;
import com.gallevex.cloudlibrary.ui.home.HomeFragment;
import com.gallevex.cloudlibrary.ui.libraryCards.add.cardInfo.CardInformationFragment;
import com.gallevex.cloudlibrary.ui.libraryCards.add.language.ChooseLanguageFragment;
import com.gallevex.cloudlibrary.ui.libraryCards.add.patronRegistration.PatronRegistrationFragment;
import com.gallevex.cloudlibrary.ui.libraryCards.add.privacy.PrivacyFragment;
import com.gallevex.cloudlibrary.ui.libraryCards.add.selectLibrary.SelectLibraryFragment;
import com.gallevex.cloudlibrary.ui.messages.MessagesLibraryFragment;
import com.gallevex.cloudlibrary.ui.messages.MessagesTwitterFragment;
import com.gallevex.cloudlibrary.ui.myBooks.MyBooksFragment;
import com.gallevex.cloudlibrary.ui.myBooks.current.MyBooksCurrentFragment;
import com.gallevex.cloudlibrary.ui.myBooks.holds.MyBooksHoldsFragment;
import com.gallevex.cloudlibrary.ui.myBooks.receipts.MyBooksReceiptsFragment;
import com.gallevex.cloudlibrary.ui.myBooks.saved.MyBooksSavedFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Dagger only reads the annotated methods and never calls them, so the class stays abstract and
 * the methods have no bodies.
 */
@Module
public abstract class FragmentBuildersModule {

    /**
     * No parameters and no listed modules, so the HomeFragment injector can use only the bindings
     * its parent component already offers.
     */
    @ContributesAndroidInjector
    abstract HomeFragment contributeHomeFragment();

    @ContributesAndroidInjector
    abstract BrowseFragment contributeBrowseFragment();

    @ContributesAndroidInjector
    abstract BrowseAllFragment contributeBrowseAllFragment();

    @ContributesAndroidInjector
    abstract BrowseFavoritesFragment contributeBrowseFavoritesFragment();

    /**
     * The companion module's name follows the method name, not the fragment type:
     * contributeFeaturedBrowseFragment pairs with
     * FragmentBuildersModule_ContributeFeaturedBrowseFragment, which serves
     * BrowseFeaturedFragment.
     */
    @ContributesAndroidInjector
    abstract BrowseFeaturedFragment contributeFeaturedBrowseFragment();

    @ContributesAndroidInjector
    abstract MyBooksFragment contributeMyBooksFragment();

    @ContributesAndroidInjector
    abstract MyBooksCurrentFragment contributeMyBooksCurrentFragment();

    @ContributesAndroidInjector
    abstract MyBooksHoldsFragment contributeMyBooksHoldsFragment();

    @ContributesAndroidInjector
    abstract MyBooksSavedFragment contributeMyBooksSavedFragment();

    @ContributesAndroidInjector
    abstract MyBooksReceiptsFragment contributeMyBooksReceiptsFragment();

    @ContributesAndroidInjector
    abstract CheckoutFragment contributeCheckoutFragment();

    @ContributesAndroidInjector
    abstract AccountFragment contributeAccountFragment();

    @ContributesAndroidInjector
    abstract SelectLibraryFragment contributeSelectLibraryFragment();

    @ContributesAndroidInjector
    abstract ChooseLanguageFragment contributeChooseLanguageFragment();

    @ContributesAndroidInjector
    abstract PatronRegistrationFragment contributePatronRegistrationFragment();

    @ContributesAndroidInjector
    abstract CardInformationFragment contributeCardInformationFragment();

    @ContributesAndroidInjector
    abstract PrivacyFragment contributePrivacyFragment();

    @ContributesAndroidInjector
    abstract MessagesLibraryFragment contributeMessagesLibraryFragment();

    /**
     * Each fragment type may appear only once. A second method returning the same type would put
     * two entries under one map key, and Dagger rejects that.
     */
    @ContributesAndroidInjector
    abstract MessagesTwitterFragment contributeMessagesTwitterFragment();

    @ContributesAndroidInjector
    abstract AccountFragmentKidsMode contributeAccountFragmentKidsMode();

    @ContributesAndroidInjector
    abstract AudioPlayerTocDialogFragment contributeAudioPlayerTocDialogFragment();

    @ContributesAndroidInjector
    abstract AudioPlayerTocTab1Fragment contributeAudioPlayerTocTab1Fragment();

    @ContributesAndroidInjector
    abstract AudioPlayerTocTab2Fragment contributeAudioPlayerTocTab2Fragment();

    @ContributesAndroidInjector
    abstract BrowseKidsModeFragment contributeBrowseKidsModeFragment();

    @ContributesAndroidInjector
    abstract BrowseSubcategoryKidsModeFragment contributeBrowseSubcategoryKidsModeFragment();

    @ContributesAndroidInjector
    abstract CheckoutNfcFragment contributeCheckoutNfcFragment();

    @ContributesAndroidInjector
    abstract LibraryEventsFragment contributeLibraryEventsFragment();
}
