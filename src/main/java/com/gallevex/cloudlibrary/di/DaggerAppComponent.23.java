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
 * Component behind AppComponent. The nested classes are inner, not static, so they read these
 * provider fields through the enclosing instance at the moment they inject. Any later change to a
 * field is therefore seen by every subcomponent.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared by every fragment subcomponent that injects an ImageLoader. Nothing here checks it for
   * null, so it must be assigned before any such fragment is injected. Otherwise the get call
   * throws NullPointerException.
   */
  private Provider<ImageLoader> provideImageLoaderProvider;

  /**
   * Read by every fragment subcomponent in this file, each inside its inject call. The same rule
   * applies as for the image loader provider: it must be set before the first injection.
   */
  private Provider<CloudLibraryViewModelFactory> cloudLibraryViewModelFactoryProvider;

  /**
   * Holds one builder and subcomponent pair per fragment type. Each inject call resolves its
   * dependencies at call time, so nothing is fixed when a subcomponent is built.
   */
  private final class AudioPlayerActivitySubcomponentImpl
      implements ActivityModule_ContributeAudioPlayerActivity.AudioPlayerActivitySubcomponent {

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

    private final class MyBooksSavedFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeMyBooksSavedFragment.MyBooksSavedFragmentSubcomponent {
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
      public FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment.BrowseSubcategoryKidsModeFragmentSubcomponent build() {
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
  }
}
