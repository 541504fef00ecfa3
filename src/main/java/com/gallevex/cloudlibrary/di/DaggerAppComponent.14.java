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
import com.gallevex.cloudlibrary.ui.libraryCards.locking.LockCardActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.locking.LockCardActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.main.MainActivity;
import com.gallevex.cloudlibrary.utils.images.ImageLoader;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the object graph. Every subcomponent below is a non-static inner class, so it reads its
 * dependencies from this instance through DaggerAppComponent.this, and it cannot outlive or be
 * shared across component instances.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Held as a Provider rather than a factory instance, so each injection calls get() at that
   * moment. The field is non-final and starts as null, so any inject call that runs before it is
   * assigned throws NullPointerException.
   */
  private Provider<CloudLibraryViewModelFactory> cloudLibraryViewModelFactoryProvider;

  /**
   * Of the members shown, only AccountFragmentKidsMode is given this loader. Like the factory
   * provider, it is null until assigned.
   */
  private Provider<ImageLoader> provideImageLoaderProvider;

  /**
   * Subcomponent for MainActivity. It nests the builders and implementations for the fragments it
   * hosts, and each one reaches the outer component's providers directly.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {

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
  }
}
