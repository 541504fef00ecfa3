package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.repository.books.BooksApiRepository;
import com.gallevex.cloudlibrary.repository.books.BooksDbRepository;
import com.gallevex.cloudlibrary.services.AudioMediaBrowserService;
import com.gallevex.cloudlibrary.services.AudioMediaBrowserService_MembersInjector;
import com.gallevex.cloudlibrary.ui.account.AccountFragment;
import com.gallevex.cloudlibrary.ui.account.AccountFragmentKidsMode;
import com.gallevex.cloudlibrary.ui.account.AccountFragmentKidsMode_MembersInjector;
import com.gallevex.cloudlibrary.ui.account.AccountFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.account.anonUsageStats.AnonymousUsageStatsActivity;
import com.gallevex.cloudlibrary.ui.account.anonUsageStats.AnonymousUsageStatsActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.audio.AudioPlayerActivity;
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
import com.gallevex.cloudlibrary.ui.browse.BrowseSubcategoryKidsModeFragment;
import com.gallevex.cloudlibrary.ui.browse.all.BrowseAllFragment;
import com.gallevex.cloudlibrary.ui.browse.favorites.BrowseFavoritesFragment;
import com.gallevex.cloudlibrary.ui.browse.featured.BrowseFeaturedFragment;
import com.gallevex.cloudlibrary.utils.images.ImageLoader;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Its providers are shared by every nested subcomponent, which reaches them
 * through the enclosing instance. Each subcomponent comes from a builder that must be given its
 * non-null Android object before build().
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These provider fields are not final and are not initialized in this class. They must be
   * assigned before any inject call runs, or get() on a null field throws NullPointerException.
   */
  private Provider<BooksApiRepository> booksApiRepositoryProvider;

  private Provider<BooksDbRepository> booksDbRepositoryProvider;

  private Provider<CloudLibraryViewModelFactory> cloudLibraryViewModelFactoryProvider;

  private Provider<ImageLoader> provideImageLoaderProvider;

  /**
   * The fragment builders and implementations are nested here, so they can only be created from an
   * activity subcomponent. They still read the root's provider fields through the enclosing
   * instances.
   */
  private final class AudioPlayerActivitySubcomponentImpl implements ActivityModule_ContributeAudioPlayerActivity.AudioPlayerActivitySubcomponent {
    private final class BrowseSubcategoryKidsModeFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment.BrowseSubcategoryKidsModeFragmentSubcomponent.Builder {
      private BrowseSubcategoryKidsModeFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment.BrowseSubcategoryKidsModeFragmentSubcomponent build(
          ) {
        Preconditions.checkBuilderRequirement(seedInstance, BrowseSubcategoryKidsModeFragment.class);
        return new BrowseSubcategoryKidsModeFragmentSubcomponentImpl(seedInstance);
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
  }
}
