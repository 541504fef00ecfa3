package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.ui.audio.AudioPlayerActivity;
import com.gallevex.cloudlibrary.ui.audio.AudioPlayerActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.libraryCards.add.patronRegistration.PatronRegistrationFragment;
import com.gallevex.cloudlibrary.ui.libraryCards.add.patronRegistration.PatronRegistrationFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.libraryCards.add.privacy.PrivacyFragment;
import com.gallevex.cloudlibrary.ui.libraryCards.add.privacy.PrivacyFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.libraryCards.add.selectLibrary.SelectLibraryFragment;
import com.gallevex.cloudlibrary.ui.libraryCards.add.selectLibrary.SelectLibraryFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.myBooks.saved.MyBooksSavedFragment;
import com.gallevex.cloudlibrary.utils.images.ImageLoader;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component of the app. Activity and fragment subcomponents are inner classes, so they
 * resolve shared bindings such as the image loader through this instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared by every subcomponent nested in this component. It must be assigned before any activity
   * injection reads it, or get() fails on a null provider.
   */
  private Provider<ImageLoader> provideImageLoaderProvider;

  /**
   * Activity-level subcomponent for AudioPlayerActivity. It is a non-static inner class, so it
   * reads the outer component's providers, such as provideImageLoaderProvider, directly instead of
   * receiving copies.
   */
  private final class AudioPlayerActivitySubcomponentImpl
      implements ActivityModule_ContributeAudioPlayerActivity.AudioPlayerActivitySubcomponent {
    /**
     * The builder providers below stay null until initialize() runs. Injection paths that reach
     * them before then fail with a NullPointerException.
     */
    private Provider<FragmentBuildersModule_ContributeAccountFragmentKidsMode.AccountFragmentKidsModeSubcomponent.Builder> accountFragmentKidsModeSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAccountFragment.AccountFragmentSubcomponent.Builder> accountFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAudioPlayerTocDialogFragment.AudioPlayerTocDialogFragmentSubcomponent.Builder> audioPlayerTocDialogFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAudioPlayerTocTab1Fragment.AudioPlayerTocTab1FragmentSubcomponent.Builder> audioPlayerTocTab1FragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAudioPlayerTocTab2Fragment.AudioPlayerTocTab2FragmentSubcomponent.Builder> audioPlayerTocTab2FragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBrowseAllFragment.BrowseAllFragmentSubcomponent.Builder> browseAllFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBrowseFavoritesFragment.BrowseFavoritesFragmentSubcomponent.Builder> browseFavoritesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeFeaturedBrowseFragment.BrowseFeaturedFragmentSubcomponent.Builder> browseFeaturedFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBrowseFragment.BrowseFragmentSubcomponent.Builder> browseFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBrowseKidsModeFragment.BrowseKidsModeFragmentSubcomponent.Builder> browseKidsModeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment.BrowseSubcategoryKidsModeFragmentSubcomponent.Builder> browseSubcategoryKidsModeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCardInformationFragment.CardInformationFragmentSubcomponent.Builder> cardInformationFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent.Builder> checkoutFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCheckoutNfcFragment.CheckoutNfcFragmentSubcomponent.Builder> checkoutNfcFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeChooseLanguageFragment.ChooseLanguageFragmentSubcomponent.Builder> chooseLanguageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeLibraryEventsFragment.LibraryEventsFragmentSubcomponent.Builder> libraryEventsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMessagesLibraryFragment.MessagesLibraryFragmentSubcomponent.Builder> messagesLibraryFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyBooksCurrentFragment.MyBooksCurrentFragmentSubcomponent.Builder> myBooksCurrentFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyBooksFragment.MyBooksFragmentSubcomponent.Builder> myBooksFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyBooksHoldsFragment.MyBooksHoldsFragmentSubcomponent.Builder> myBooksHoldsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyBooksReceiptsFragment.MyBooksReceiptsFragmentSubcomponent.Builder> myBooksReceiptsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyBooksSavedFragment.MyBooksSavedFragmentSubcomponent.Builder> myBooksSavedFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributePatronRegistrationFragment.PatronRegistrationFragmentSubcomponent.Builder> patronRegistrationFragmentSubcomponentBuilderProvider;

    // Each provider hands out a fresh builder for its fragment subcomponent.
    private void initialize(final AudioPlayerActivity seedInstance) {
      // Because every get() returns a new builder, the fragment seeded into one builder is never
      // seen by a builder handed to another fragment. The assignments do not depend on each other,
      // so their order can change freely. Every field read by the injection methods must still be
      // set before any injection runs, since fields not assigned here stay null.
      this.homeFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder get() {
          return new HomeFragmentSubcomponentBuilder();
        }
      };
      this.checkoutFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent.Builder get() {
          return new CheckoutFragmentSubcomponentBuilder();
        }
      };
      this.checkoutNfcFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeCheckoutNfcFragment.CheckoutNfcFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeCheckoutNfcFragment.CheckoutNfcFragmentSubcomponent.Builder get() {
          return new CheckoutNfcFragmentSubcomponentBuilder();
        }
      };
      this.myBooksFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeMyBooksFragment.MyBooksFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeMyBooksFragment.MyBooksFragmentSubcomponent.Builder get() {
          return new MyBooksFragmentSubcomponentBuilder();
        }
      };
      this.myBooksCurrentFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeMyBooksCurrentFragment.MyBooksCurrentFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeMyBooksCurrentFragment.MyBooksCurrentFragmentSubcomponent.Builder get() {
          return new MyBooksCurrentFragmentSubcomponentBuilder();
        }
      };
      this.myBooksHoldsFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeMyBooksHoldsFragment.MyBooksHoldsFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeMyBooksHoldsFragment.MyBooksHoldsFragmentSubcomponent.Builder get() {
          return new MyBooksHoldsFragmentSubcomponentBuilder();
        }
      };
      this.myBooksReceiptsFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeMyBooksReceiptsFragment.MyBooksReceiptsFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeMyBooksReceiptsFragment.MyBooksReceiptsFragmentSubcomponent.Builder get() {
          return new MyBooksReceiptsFragmentSubcomponentBuilder();
        }
      };
      this.myBooksSavedFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeMyBooksSavedFragment.MyBooksSavedFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeMyBooksSavedFragment.MyBooksSavedFragmentSubcomponent.Builder get() {
          return new MyBooksSavedFragmentSubcomponentBuilder();
        }
      };
      this.accountFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeAccountFragment.AccountFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeAccountFragment.AccountFragmentSubcomponent.Builder get() {
          return new AccountFragmentSubcomponentBuilder();
        }
      };
      this.accountFragmentKidsModeSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeAccountFragmentKidsMode.AccountFragmentKidsModeSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeAccountFragmentKidsMode.AccountFragmentKidsModeSubcomponent.Builder get() {
          return new AccountFragmentKidsModeSubcomponentBuilder();
        }
      };
      this.selectLibraryFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeSelectLibraryFragment.SelectLibraryFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeSelectLibraryFragment.SelectLibraryFragmentSubcomponent.Builder get() {
          return new SelectLibraryFragmentSubcomponentBuilder();
        }
      };
      this.privacyFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent.Builder get() {
          return new PrivacyFragmentSubcomponentBuilder();
        }
      };
      this.cardInformationFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeCardInformationFragment.CardInformationFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeCardInformationFragment.CardInformationFragmentSubcomponent.Builder get() {
          return new CardInformationFragmentSubcomponentBuilder();
        }
      };
      this.browseFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeBrowseFragment.BrowseFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeBrowseFragment.BrowseFragmentSubcomponent.Builder get() {
          return new BrowseFragmentSubcomponentBuilder();
        }
      };
      this.browseKidsModeFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeBrowseKidsModeFragment.BrowseKidsModeFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeBrowseKidsModeFragment.BrowseKidsModeFragmentSubcomponent.Builder get() {
          return new BrowseKidsModeFragmentSubcomponentBuilder();
        }
      };
      this.browseSubcategoryKidsModeFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment.BrowseSubcategoryKidsModeFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment.BrowseSubcategoryKidsModeFragmentSubcomponent.Builder get() {
          return new BrowseSubcategoryKidsModeFragmentSubcomponentBuilder();
        }
      };
      this.browseFeaturedFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeFeaturedBrowseFragment.BrowseFeaturedFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeFeaturedBrowseFragment.BrowseFeaturedFragmentSubcomponent.Builder get() {
          return new BrowseFeaturedFragmentSubcomponentBuilder();
        }
      };
      this.chooseLanguageFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeChooseLanguageFragment.ChooseLanguageFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeChooseLanguageFragment.ChooseLanguageFragmentSubcomponent.Builder get() {
          return new ChooseLanguageFragmentSubcomponentBuilder();
        }
      };
      this.browseFavoritesFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeBrowseFavoritesFragment.BrowseFavoritesFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeBrowseFavoritesFragment.BrowseFavoritesFragmentSubcomponent.Builder get() {
          return new BrowseFavoritesFragmentSubcomponentBuilder();
        }
      };
      this.browseAllFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeBrowseAllFragment.BrowseAllFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeBrowseAllFragment.BrowseAllFragmentSubcomponent.Builder get() {
          return new BrowseAllFragmentSubcomponentBuilder();
        }
      };
      this.patronRegistrationFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributePatronRegistrationFragment.PatronRegistrationFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributePatronRegistrationFragment.PatronRegistrationFragmentSubcomponent.Builder get() {
          return new PatronRegistrationFragmentSubcomponentBuilder();
        }
      };
      this.messagesLibraryFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeMessagesLibraryFragment.MessagesLibraryFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeMessagesLibraryFragment.MessagesLibraryFragmentSubcomponent.Builder get() {
          return new MessagesLibraryFragmentSubcomponentBuilder();
        }
      };
      this.audioPlayerTocDialogFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeAudioPlayerTocDialogFragment.AudioPlayerTocDialogFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeAudioPlayerTocDialogFragment.AudioPlayerTocDialogFragmentSubcomponent.Builder get() {
          return new AudioPlayerTocDialogFragmentSubcomponentBuilder();
        }
      };
      this.audioPlayerTocTab1FragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeAudioPlayerTocTab1Fragment.AudioPlayerTocTab1FragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeAudioPlayerTocTab1Fragment.AudioPlayerTocTab1FragmentSubcomponent.Builder get() {
          return new AudioPlayerTocTab1FragmentSubcomponentBuilder();
        }
      };
      this.audioPlayerTocTab2FragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeAudioPlayerTocTab2Fragment.AudioPlayerTocTab2FragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeAudioPlayerTocTab2Fragment.AudioPlayerTocTab2FragmentSubcomponent.Builder get() {
          return new AudioPlayerTocTab2FragmentSubcomponentBuilder();
        }
      };
      this.libraryEventsFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeLibraryEventsFragment.LibraryEventsFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeLibraryEventsFragment.LibraryEventsFragmentSubcomponent.Builder get() {
          return new LibraryEventsFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * Entry point called with the activity to inject. The returned instance is discarded, so
     * callers must rely on the members being set on the object they passed in.
     */
    @Override
    public void inject(AudioPlayerActivity arg0) {
      injectAudioPlayerActivity(arg0);
    }

    /**
     * Fills the activity's injectable members in a fixed order: fragment injector, image loader,
     * view-model factory. The instance passed in is returned unchanged apart from those members.
     */
    private AudioPlayerActivity injectAudioPlayerActivity(AudioPlayerActivity instance) {
      // The fragment dispatching injector is handed to the activity so that fragments hosted by it
      // can find their own subcomponent builders through it.
      AudioPlayerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // get() is called once per injection. Whether two activities share one ImageLoader depends
      // on how that provider is scoped, not on this method.
      AudioPlayerActivity_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      AudioPlayerActivity_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * One builder serves one fragment. seedInstance() must be called before build(), and the
     * seeded fragment is what the resulting subcomponent is created for.
     */
    private final class SelectLibraryFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeSelectLibraryFragment.SelectLibraryFragmentSubcomponent.Builder {
      private SelectLibraryFragment seedInstance;

      @Override
      public void seedInstance(SelectLibraryFragment arg0) {
        // A null fragment is rejected here with a NullPointerException, so the failure points at
        // the caller rather than surfacing later inside build(). Calling this twice keeps only the
        // last fragment passed in.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      /**
       * Creates the subcomponent only after the seeded fragment has been checked.
       */
      @Override
      public FragmentBuildersModule_ContributeSelectLibraryFragment.SelectLibraryFragmentSubcomponent build() {
        // Throws IllegalStateException if seedInstance() was never called, so a builder cannot
        // produce a subcomponent with no fragment behind it. build() may be called more than once,
        // and each call returns a new subcomponent over the same seeded fragment.
        Preconditions.checkBuilderRequirement(seedInstance, SelectLibraryFragment.class);
        return new SelectLibraryFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Same contract as the select-library builder: seed first with a non-null fragment, then
     * build. Building without a seed throws IllegalStateException.
     */
    private final class PrivacyFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent.Builder {
      private PrivacyFragment seedInstance;

      @Override
      public void seedInstance(PrivacyFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, PrivacyFragment.class);
        return new PrivacyFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Same contract as the other fragment builders: a non-null fragment must be seeded before
     * build(), or build() throws IllegalStateException.
     */
    private final class PatronRegistrationFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributePatronRegistrationFragment.PatronRegistrationFragmentSubcomponent.Builder {
      private PatronRegistrationFragment seedInstance;

      @Override
      public void seedInstance(PatronRegistrationFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributePatronRegistrationFragment.PatronRegistrationFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, PatronRegistrationFragment.class);
        return new PatronRegistrationFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Subcomponent created per select-library fragment by its builder. Injection reads the
     * view-model factory from the enclosing component at call time.
     */
    private final class SelectLibraryFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSelectLibraryFragment.SelectLibraryFragmentSubcomponent {
      private SelectLibraryFragmentSubcomponentImpl(SelectLibraryFragment seedInstance) {

      }

      @Override
      public void inject(SelectLibraryFragment arg0) {
        injectSelectLibraryFragment(arg0);
      }

      /**
       * Only the view-model factory is injected into this fragment. Other members it declares are
       * left as they are.
       */
      private SelectLibraryFragment injectSelectLibraryFragment(SelectLibraryFragment instance) {
        // A new get() is made on every injection, so reinjecting the same fragment fetches the
        // factory again rather than reusing an earlier one.
        SelectLibraryFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Subcomponent for the privacy fragment. Like the select-library one, it injects only the
     * view-model factory, read from the enclosing component at call time.
     */
    private final class PrivacyFragmentSubcomponentImpl implements FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent {
      private PrivacyFragmentSubcomponentImpl(PrivacyFragment seedInstance) {

      }

      @Override
      public void inject(PrivacyFragment arg0) {
        injectPrivacyFragment(arg0);
      }

      private PrivacyFragment injectPrivacyFragment(PrivacyFragment instance) {
        // The factory comes from the outer component's provider, so all fragments under this
        // activity draw from the same source.
        PrivacyFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Subcomponent for the patron registration fragment. It injects only the view-model factory,
     * fetched anew on each inject call.
     */
    private final class PatronRegistrationFragmentSubcomponentImpl implements FragmentBuildersModule_ContributePatronRegistrationFragment.PatronRegistrationFragmentSubcomponent {
      private PatronRegistrationFragmentSubcomponentImpl(PatronRegistrationFragment seedInstance) {

      }

      @Override
      public void inject(PatronRegistrationFragment arg0) {
        injectPatronRegistrationFragment(arg0);
      }

      private PatronRegistrationFragment injectPatronRegistrationFragment(PatronRegistrationFragment instance) {
        // A fresh get() is made per injection, the same as for the other fragments.
        PatronRegistrationFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MyBooksSavedFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMyBooksSavedFragment.MyBooksSavedFragmentSubcomponent {
      private MyBooksSavedFragmentSubcomponentImpl(MyBooksSavedFragment seedInstance) {

      }
    }
  }
}
