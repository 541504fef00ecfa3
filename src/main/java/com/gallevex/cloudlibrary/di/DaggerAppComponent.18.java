package com.gallevex.cloudlibrary.di;
import com.gallevex.cloudlibrary.ui.account.AccountFragment;
import com.gallevex.cloudlibrary.ui.account.AccountFragmentKidsMode;
import com.gallevex.cloudlibrary.ui.account.AccountFragmentKidsMode_MembersInjector;
import com.gallevex.cloudlibrary.ui.account.AccountFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.account.helpSupport.HelpAndSupportActivity;
import com.gallevex.cloudlibrary.ui.account.helpSupport.HelpAndSupportActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.account.libraryDetails.LibraryDetailsActivity;
import com.gallevex.cloudlibrary.ui.account.libraryDetails.LibraryDetailsActivity_MembersInjector;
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
import com.gallevex.cloudlibrary.ui.events.LibraryEventsActivity;
import com.gallevex.cloudlibrary.ui.myBooks.receipts.filter.FilterReceiptsActivity;
import com.gallevex.cloudlibrary.utils.images.ImageLoader;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Each screen has a Builder that stores the screen instance and an Impl that fills
 * its fields; a Builder's build() creates a new Impl each time it is called.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read only by the kids-mode account fragment; it must be assigned before that fragment is
   * injected.
   */
  private Provider<ImageLoader> provideImageLoaderProvider;

  /**
   * Shared by every activity and fragment subcomponent in this class; each injection calls get()
   * on it, so it must be assigned before the first inject call or that call throws a
   * NullPointerException.
   */
  private Provider<CloudLibraryViewModelFactory> cloudLibraryViewModelFactoryProvider;

  /**
   * Activity-level subcomponent; the fragment subcomponents nested inside it are inner classes, so
   * they reach the outer component's providers directly instead of receiving them as arguments.
   */
  private final class LibraryEventsActivitySubcomponentImpl
      implements ActivityModule_ContributeLibraryEventsActivity.LibraryEventsActivitySubcomponent {

    /**
     * Builder for the kids-mode subcategory fragment; build() accepts only a builder that already
     * holds a non-null fragment.
     */
    private final class BrowseSubcategoryKidsModeFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment.BrowseSubcategoryKidsModeFragmentSubcomponent.Builder {
      private BrowseSubcategoryKidsModeFragment seedInstance;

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
    private FilterReceiptsActivitySubcomponentImpl(FilterReceiptsActivity arg0) {
    }

    @Override
    public void inject(FilterReceiptsActivity arg0) {
      injectFilterReceiptsActivity(arg0);
    }
  }
}
