package com.gallevex.cloudlibrary.di;
import com.gallevex.cloudlibrary.ui.browse.BrowseSubcategoryKidsModeFragment;
import com.gallevex.cloudlibrary.ui.browse.BrowseSubcategoryKidsModeFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.checkout.barcode.CheckoutFragment;
import com.gallevex.cloudlibrary.ui.checkout.barcode.CheckoutFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.checkout.nfc.CheckoutNfcFragment;
import com.gallevex.cloudlibrary.ui.checkout.nfc.CheckoutNfcFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.events.LibraryEventsFragment;
import com.gallevex.cloudlibrary.ui.events.LibraryEventsFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.home.HomeFragment;
import com.gallevex.cloudlibrary.ui.home.HomeFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.libraryCards.add.cardInfo.CardInformationFragment;
import com.gallevex.cloudlibrary.ui.libraryCards.add.cardInfo.CardInformationFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.libraryCards.add.language.ChooseLanguageFragment;
import com.gallevex.cloudlibrary.ui.libraryCards.add.language.ChooseLanguageFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.messages.MessagesLibraryFragment;
import com.gallevex.cloudlibrary.ui.messages.MessagesLibraryFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.myBooks.MyBooksFragment;
import com.gallevex.cloudlibrary.ui.myBooks.MyBooksFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.myBooks.current.MyBooksCurrentFragment;
import com.gallevex.cloudlibrary.ui.myBooks.current.MyBooksCurrentFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.myBooks.holds.MyBooksHoldsFragment;
import com.gallevex.cloudlibrary.ui.myBooks.holds.MyBooksHoldsFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.myBooks.receipts.MyBooksReceiptsFragment;
import com.gallevex.cloudlibrary.ui.myBooks.receipts.MyBooksReceiptsFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.myBooks.saved.MyBooksSavedFragment;
import com.gallevex.cloudlibrary.ui.myBooks.saved.MyBooksSavedFragment_MembersInjector;
import com.gallevex.cloudlibrary.utils.images.ImageLoader;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for the app. The image loader and view model factory providers are fields here,
 * and every fragment subcomponent nested below draws on them.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by the fragment injectors, never by the fragments themselves. Each injection calls get()
   * again, so whether fragments share one loader depends on how this provider is bound.
   */
  private Provider<ImageLoader> provideImageLoaderProvider;

  /**
   * Every fragment injector below pulls its view model factory from this provider. A null value
   * here would only show up when a fragment is injected, not when the component is built.
   */
  private Provider<CloudLibraryViewModelFactory> cloudLibraryViewModelFactoryProvider;

  /**
   * Activity-level subcomponent holding a Builder/Impl pair per fragment. The classes are
   * non-static inner classes, so each one reaches the outer component's provider fields without
   * holding its own copies.
   */
  private final class MessagesActivitySubcomponentImpl implements ActivityModule_ContributeMessagesActivity.MessagesActivitySubcomponent {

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

    private final class MyBooksSavedFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMyBooksSavedFragment.MyBooksSavedFragmentSubcomponent {
      private MyBooksSavedFragment injectMyBooksSavedFragment(MyBooksSavedFragment instance) {
        MyBooksSavedFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        MyBooksSavedFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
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
  }
}
