package com.gallevex.cloudlibrary.di;
import com.gallevex.cloudlibrary.ui.account.AccountFragment;
import com.gallevex.cloudlibrary.ui.account.AccountFragmentKidsMode;
import com.gallevex.cloudlibrary.ui.account.AccountFragmentKidsMode_MembersInjector;
import com.gallevex.cloudlibrary.ui.account.AccountFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.audio.toc.AudioPlayerTocDialogFragment;
import com.gallevex.cloudlibrary.ui.audio.toc.AudioPlayerTocDialogFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.audio.toc.AudioPlayerTocTab1Fragment;
import com.gallevex.cloudlibrary.ui.audio.toc.AudioPlayerTocTab1Fragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.audio.toc.AudioPlayerTocTab2Fragment;
import com.gallevex.cloudlibrary.ui.audio.toc.AudioPlayerTocTab2Fragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.browse.BrowseBaseFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.browse.BrowseFragment;
import com.gallevex.cloudlibrary.ui.browse.BrowseFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.browse.BrowseKidsModeFragment;
import com.gallevex.cloudlibrary.ui.browse.BrowseKidsModeFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.browse.all.BrowseAllFragment;
import com.gallevex.cloudlibrary.ui.browse.favorites.BrowseFavoritesFragment;
import com.gallevex.cloudlibrary.ui.browse.featured.BrowseFeaturedFragment;
import com.gallevex.cloudlibrary.ui.messages.MessagesActivity;
import com.gallevex.cloudlibrary.utils.images.ImageLoader;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component of the app graph. The nested activity and fragment types are inner, not static,
 * classes so they can read the two provider fields below. Both fields must hold a provider before
 * any fragment is injected, or the get() calls further down throw NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Read at every fragment injection rather than captured when a subcomponent is built. Swapping
   * this provider therefore affects every later inject call, including ones on subcomponents that
   * already exist.
   */
  private Provider<CloudLibraryViewModelFactory> cloudLibraryViewModelFactoryProvider;
  /**
   * Only the kids-mode account fragment reads this provider.
   */
  private Provider<ImageLoader> provideImageLoaderProvider;

  /**
   * Subcomponent for MessagesActivity. The fragment builders and implementations nested here are
   * the fragment types this activity can inject.
   */
  private final class MessagesActivitySubcomponentImpl
      implements ActivityModule_ContributeMessagesActivity.MessagesActivitySubcomponent {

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

    private Provider<FragmentBuildersModule_ContributeMyBooksFragment.MyBooksFragmentSubcomponent.Builder>
        myBooksFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyBooksCurrentFragment.MyBooksCurrentFragmentSubcomponent.Builder>
        myBooksCurrentFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyBooksHoldsFragment.MyBooksHoldsFragmentSubcomponent.Builder>
        myBooksHoldsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent.Builder>
        checkoutFragmentSubcomponentBuilderProvider;

    /**
     * The NFC checkout fragment has a builder separate from the plain checkout fragment's, so the
     * two are injected independently.
     */
    private Provider<FragmentBuildersModule_ContributeCheckoutNfcFragment.CheckoutNfcFragmentSubcomponent.Builder>
        checkoutNfcFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyBooksReceiptsFragment.MyBooksReceiptsFragmentSubcomponent.Builder>
        myBooksReceiptsFragmentSubcomponentBuilderProvider;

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

    /**
     * This kids-mode subcategory fragment has a builder provider here but no builder under the
     * messages activity.
     */
    private Provider<FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment.BrowseSubcategoryKidsModeFragmentSubcomponent.Builder>
        browseSubcategoryKidsModeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAudioPlayerTocTab2Fragment.AudioPlayerTocTab2FragmentSubcomponent.Builder>
        audioPlayerTocTab2FragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAudioPlayerTocTab1Fragment.AudioPlayerTocTab1FragmentSubcomponent.Builder>
        audioPlayerTocTab1FragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAudioPlayerTocDialogFragment.AudioPlayerTocDialogFragmentSubcomponent.Builder>
        audioPlayerTocDialogFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAccountFragment.AccountFragmentSubcomponent.Builder>
        accountFragmentSubcomponentBuilderProvider;

    /**
     * The kids-mode account fragment builder here serves the same fragment type as the one nested
     * in the messages activity.
     */
    private Provider<FragmentBuildersModule_ContributeAccountFragmentKidsMode.AccountFragmentKidsModeSubcomponent.Builder>
        accountFragmentKidsModeSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeLibraryEventsFragment.LibraryEventsFragmentSubcomponent.Builder>
        libraryEventsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeChooseLanguageFragment.ChooseLanguageFragmentSubcomponent.Builder>
        chooseLanguageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMessagesLibraryFragment.MessagesLibraryFragmentSubcomponent.Builder>
        messagesLibraryFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCardInformationFragment.CardInformationFragmentSubcomponent.Builder>
        cardInformationFragmentSubcomponentBuilderProvider;
  }
}
