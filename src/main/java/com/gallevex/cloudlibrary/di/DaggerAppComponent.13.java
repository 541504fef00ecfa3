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

/*
 * Fragment subcomponent implementations and builders for the main activity, which
 * inject their fragments using the shared view model factory and image loader.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by every fragment subcomponent below each time it injects, so it must be assigned before
   * the first fragment is injected; a null here makes that get() call throw a
   * NullPointerException.
   */
  private Provider<ImageLoader> provideImageLoaderProvider;

  /**
   * Shared by all fragment subcomponents below. Every fragment injected here receives its view
   * model factory through this one provider.
   */
  private Provider<CloudLibraryViewModelFactory> cloudLibraryViewModelFactoryProvider;

  /**
   * Holds one builder and one implementation per fragment type. Each builder checks the fragment
   * and passes it to a new implementation. The implementation fills the fragment's members from
   * the two outer providers, and one of them also fills a repository.
   */
  private final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {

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

    private final class MyBooksSavedFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMyBooksSavedFragment.MyBooksSavedFragmentSubcomponent {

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
  }
}
