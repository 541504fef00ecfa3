package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.ui.libraryCards.add.AddLibraryCardActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.add.AddLibraryCardActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.libraryCards.add.patronRegistration.PatronRegistrationFragment;
import com.gallevex.cloudlibrary.ui.libraryCards.add.patronRegistration.PatronRegistrationFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.libraryCards.add.privacy.PrivacyFragment;
import com.gallevex.cloudlibrary.ui.libraryCards.add.privacy.PrivacyFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.libraryCards.add.selectLibrary.SelectLibraryFragment;
import com.gallevex.cloudlibrary.ui.libraryCards.add.selectLibrary.SelectLibraryFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.myBooks.saved.MyBooksSavedFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements AppComponent. Nested types are inner classes, not static ones, so they can reach this
 * component's providers through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Subcomponent for one AddLibraryCardActivity. It injects the activity and supplies a builder
   * per fragment type that the activity may host. Being an inner class ties it to the enclosing
   * DaggerAppComponent instance.
   */
  private final class AddLibraryCardActivitySubcomponentImpl implements ActivityModule_ContributeAddLibraryCardActivity.AddLibraryCardActivitySubcomponent {
    /**
     * Each builder-provider field holds a Provider whose get() makes a new builder. Every fragment
     * injection therefore starts from its own builder, and no seed instance is shared between
     * fragments.
     */
    private Provider<FragmentBuildersModule_ContributeCheckoutNfcFragment.CheckoutNfcFragmentSubcomponent.Builder> checkoutNfcFragmentSubcomponentBuilderProvider;
    
    private Provider<FragmentBuildersModule_ContributeBrowseAllFragment.BrowseAllFragmentSubcomponent.Builder> browseAllFragmentSubcomponentBuilderProvider;
    
    private Provider<FragmentBuildersModule_ContributePatronRegistrationFragment.PatronRegistrationFragmentSubcomponent.Builder> patronRegistrationFragmentSubcomponentBuilderProvider;
    
    private Provider<FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;
    
    private Provider<FragmentBuildersModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent.Builder> checkoutFragmentSubcomponentBuilderProvider;
    
    private Provider<FragmentBuildersModule_ContributeMyBooksFragment.MyBooksFragmentSubcomponent.Builder> myBooksFragmentSubcomponentBuilderProvider;
    
    private Provider<FragmentBuildersModule_ContributeMyBooksCurrentFragment.MyBooksCurrentFragmentSubcomponent.Builder> myBooksCurrentFragmentSubcomponentBuilderProvider;
    
    private Provider<FragmentBuildersModule_ContributeMyBooksHoldsFragment.MyBooksHoldsFragmentSubcomponent.Builder> myBooksHoldsFragmentSubcomponentBuilderProvider;
    
    private Provider<FragmentBuildersModule_ContributeMyBooksReceiptsFragment.MyBooksReceiptsFragmentSubcomponent.Builder> myBooksReceiptsFragmentSubcomponentBuilderProvider;
    
    private Provider<FragmentBuildersModule_ContributeMyBooksSavedFragment.MyBooksSavedFragmentSubcomponent.Builder> myBooksSavedFragmentSubcomponentBuilderProvider;
    
    private Provider<FragmentBuildersModule_ContributeAccountFragment.AccountFragmentSubcomponent.Builder> accountFragmentSubcomponentBuilderProvider;
    
    private Provider<FragmentBuildersModule_ContributeAccountFragmentKidsMode.AccountFragmentKidsModeSubcomponent.Builder> accountFragmentKidsModeSubcomponentBuilderProvider;
    
    private Provider<FragmentBuildersModule_ContributeBrowseFragment.BrowseFragmentSubcomponent.Builder> browseFragmentSubcomponentBuilderProvider;
    
    private Provider<FragmentBuildersModule_ContributeCardInformationFragment.CardInformationFragmentSubcomponent.Builder> cardInformationFragmentSubcomponentBuilderProvider;
    
    private Provider<FragmentBuildersModule_ContributeBrowseKidsModeFragment.BrowseKidsModeFragmentSubcomponent.Builder> browseKidsModeFragmentSubcomponentBuilderProvider;
    
    private Provider<FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment.BrowseSubcategoryKidsModeFragmentSubcomponent.Builder> browseSubcategoryKidsModeFragmentSubcomponentBuilderProvider;
    
    private Provider<FragmentBuildersModule_ContributeFeaturedBrowseFragment.BrowseFeaturedFragmentSubcomponent.Builder> browseFeaturedFragmentSubcomponentBuilderProvider;
    
    private Provider<FragmentBuildersModule_ContributeChooseLanguageFragment.ChooseLanguageFragmentSubcomponent.Builder> chooseLanguageFragmentSubcomponentBuilderProvider;
    
    private Provider<FragmentBuildersModule_ContributeBrowseFavoritesFragment.BrowseFavoritesFragmentSubcomponent.Builder> browseFavoritesFragmentSubcomponentBuilderProvider;
    
    private Provider<FragmentBuildersModule_ContributeMessagesLibraryFragment.MessagesLibraryFragmentSubcomponent.Builder> messagesLibraryFragmentSubcomponentBuilderProvider;
    
    private Provider<FragmentBuildersModule_ContributeAudioPlayerTocDialogFragment.AudioPlayerTocDialogFragmentSubcomponent.Builder> audioPlayerTocDialogFragmentSubcomponentBuilderProvider;
    
    private Provider<FragmentBuildersModule_ContributeAudioPlayerTocTab1Fragment.AudioPlayerTocTab1FragmentSubcomponent.Builder> audioPlayerTocTab1FragmentSubcomponentBuilderProvider;
    
    private Provider<FragmentBuildersModule_ContributeAudioPlayerTocTab2Fragment.AudioPlayerTocTab2FragmentSubcomponent.Builder> audioPlayerTocTab2FragmentSubcomponentBuilderProvider;
    
    private Provider<FragmentBuildersModule_ContributeLibraryEventsFragment.LibraryEventsFragmentSubcomponent.Builder> libraryEventsFragmentSubcomponentBuilderProvider;
    
    /**
     * Assigns every fragment builder provider. None of them reads another field, and each does
     * work only when get() runs, so the order of the assignments does not matter. A field left
     * unassigned stays null until something reads it.
     */
    private void initialize(final AddLibraryCardActivity seedInstance) {
      // Anonymous Provider with no caching: each get() call returns a fresh
      // HomeFragmentSubcomponentBuilder.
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
      // Same pattern for the select-library step. Its builder type is defined further down in this
      // class.
      this.selectLibraryFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeSelectLibraryFragment.SelectLibraryFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeSelectLibraryFragment.SelectLibraryFragmentSubcomponent.Builder get() {
          return new SelectLibraryFragmentSubcomponentBuilder();
        }
      };
      // Same pattern for the privacy step. Its builder type is defined further down in this class.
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
      // Same pattern for patron registration. Its builder type is defined further down in this
      // class.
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
     * Entry point of the subcomponent interface. The instance returned by the helper is not needed
     * here.
     */
    @Override
    public void inject(AddLibraryCardActivity arg0) {
      injectAddLibraryCardActivity(arg0);
    }

    /**
     * Sets the activity's injected members and returns the same instance it was given. No new
     * object is made.
     */
    private AddLibraryCardActivity injectAddLibraryCardActivity(AddLibraryCardActivity instance) {
      // Asks the enclosing component's provider each time. Whether two screens get the same
      // factory object depends on how that provider is scoped, not on this call.
      AddLibraryCardActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
      // The dispatching injector is what fragments hosted by this activity use to get injected.
      // Without it, none of the fragment subcomponents below are reached from the activity.
      AddLibraryCardActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Subcomponent for one SelectLibraryFragment. It injects only the view model factory.
     */
    private final class SelectLibraryFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSelectLibraryFragment.SelectLibraryFragmentSubcomponent {
      /**
       * The seed instance is accepted but not stored. Injection acts only on the fragment passed
       * to inject.
       */
      private SelectLibraryFragmentSubcomponentImpl(SelectLibraryFragment seedInstance) {
      }

      @Override
      public void inject(SelectLibraryFragment arg0) {
        injectSelectLibraryFragment(arg0);
      }

      /**
       * Unlike the activity, the fragment receives no dispatching injector, so it cannot inject
       * child fragments through this path.
       */
      private SelectLibraryFragment injectSelectLibraryFragment(SelectLibraryFragment instance) {
        SelectLibraryFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for SelectLibraryFragmentSubcomponentImpl. The seed instance must be set before
     * build().
     */
    private final class SelectLibraryFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeSelectLibraryFragment.SelectLibraryFragmentSubcomponent.Builder {
      private SelectLibraryFragment seedInstance;

      /**
       * Rejects null with a NullPointerException. A second call replaces the earlier instance.
       */
      @Override
      public void seedInstance(SelectLibraryFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      /**
       * Throws IllegalStateException if seedInstance was never called, so an Impl is never built
       * without its fragment.
       */
      @Override
      public FragmentBuildersModule_ContributeSelectLibraryFragment.SelectLibraryFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, SelectLibraryFragment.class);
        return new SelectLibraryFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Subcomponent for one PrivacyFragment. It injects only the view model factory. The seed
     * instance is ignored, as in the select-library subcomponent.
     */
    private final class PrivacyFragmentSubcomponentImpl implements FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent {
      private PrivacyFragmentSubcomponentImpl(PrivacyFragment seedInstance) {
      }

      @Override
      public void inject(PrivacyFragment arg0) {
        injectPrivacyFragment(arg0);
      }

      private PrivacyFragment injectPrivacyFragment(PrivacyFragment instance) {
        PrivacyFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for PrivacyFragmentSubcomponentImpl. Passing null to seedInstance throws
     * NullPointerException. Calling build() before seedInstance throws IllegalStateException.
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
     * Subcomponent for one PatronRegistrationFragment. It injects only the view model factory from
     * the enclosing component. The seed instance is ignored.
     */
    private final class PatronRegistrationFragmentSubcomponentImpl implements FragmentBuildersModule_ContributePatronRegistrationFragment.PatronRegistrationFragmentSubcomponent {
      private PatronRegistrationFragmentSubcomponentImpl(PatronRegistrationFragment seedInstance) {
      }

      @Override
      public void inject(PatronRegistrationFragment arg0) {
        injectPatronRegistrationFragment(arg0);
      }

      private PatronRegistrationFragment injectPatronRegistrationFragment(PatronRegistrationFragment instance) {
        PatronRegistrationFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for PatronRegistrationFragmentSubcomponentImpl. It follows the same rules: a
     * non-null seed is required, and build() fails if the seed was not set.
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
     * Subcomponent for one MyBooksSavedFragment. The constructor ignores the seed instance, as the
     * others do.
     */
    private final class MyBooksSavedFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMyBooksSavedFragment.MyBooksSavedFragmentSubcomponent {
      private MyBooksSavedFragmentSubcomponentImpl(MyBooksSavedFragment seedInstance) {
      }

      /**
       * Delegates to the per-fragment injection helper. Only the fragment passed in is modified.
       */
      @Override
      public void inject(MyBooksSavedFragment arg0) {
        injectMyBooksSavedFragment(arg0);
      }
    }
  }
}
