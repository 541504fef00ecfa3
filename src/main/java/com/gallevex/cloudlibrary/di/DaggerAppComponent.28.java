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
 * Object graph for AppComponent. The two provider fields are the only state, and every nested
 * fragment subcomponent reads them directly.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Both providers are non-final and are dereferenced at injection time, not at construction time.
   * They must be assigned before any fragment is injected, or get() throws a NullPointerException.
   */
  private Provider<CloudLibraryViewModelFactory> cloudLibraryViewModelFactoryProvider;
  private Provider<ImageLoader> provideImageLoaderProvider;

  /**
   * The nested classes are inner (non-static) classes, so they reach the enclosing component's
   * provider fields without copying them. Every fragment injected through this activity
   * subcomponent draws from the same two providers.
   */
  private final class AddLibraryCardActivitySubcomponentImpl implements ActivityModule_ContributeAddLibraryCardActivity.AddLibraryCardActivitySubcomponent {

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
     * Subcomponent for the saved-books fragment. It holds no state of its own, so one instance can
     * inject any number of fragments.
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
  }
}
