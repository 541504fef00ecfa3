package com.gallevex.cloudlibrary.di;
import com.gallevex.cloudlibrary.ui.account.AccountFragment;
import com.gallevex.cloudlibrary.ui.account.AccountFragmentKidsMode;
import com.gallevex.cloudlibrary.ui.account.AccountFragmentKidsMode_MembersInjector;
import com.gallevex.cloudlibrary.ui.account.AccountFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.account.about.AboutActivity;
import com.gallevex.cloudlibrary.ui.account.about.AboutActivity_MembersInjector;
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
import com.gallevex.cloudlibrary.ui.libraryCards.add.AddLibraryCardActivity;
import com.gallevex.cloudlibrary.utils.images.ImageLoader;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Every subcomponent below is a non-static inner class, so each one reads this
 * instance's provider fields when it injects rather than keeping its own copy.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by every injector below. The field is non-final and a Java field defaults to null, so it
   * must be assigned before any subcomponent injects, or the get() call throws a
   * NullPointerException.
   */
  private Provider<CloudLibraryViewModelFactory> cloudLibraryViewModelFactoryProvider;

  /**
   * Only the kids-mode account fragment reads this. The same rule applies: it must be set before
   * that fragment is injected.
   */
  private Provider<ImageLoader> provideImageLoaderProvider;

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
   * The fragment subcomponents are nested inside this activity's subcomponent. They can only be
   * reached through it, and they still resolve their dependencies from the outer component's
   * providers.
   */
  private final class AddLibraryCardActivitySubcomponentImpl
      implements ActivityModule_ContributeAddLibraryCardActivity.AddLibraryCardActivitySubcomponent {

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
