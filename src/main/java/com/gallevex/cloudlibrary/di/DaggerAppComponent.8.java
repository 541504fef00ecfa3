package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.ui.libraryCards.add.patronRegistration.PatronRegistrationFragment;
import com.gallevex.cloudlibrary.ui.libraryCards.add.patronRegistration.PatronRegistrationFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.libraryCards.add.privacy.PrivacyFragment;
import com.gallevex.cloudlibrary.ui.libraryCards.add.privacy.PrivacyFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.libraryCards.add.selectLibrary.SelectLibraryFragment;
import com.gallevex.cloudlibrary.ui.libraryCards.add.selectLibrary.SelectLibraryFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.messages.MessagesActivity;
import com.gallevex.cloudlibrary.ui.messages.MessagesActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.myBooks.saved.MyBooksSavedFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Top-level component. Its nested subcomponents are inner classes rather than static ones because
 * they read shared bindings, such as cloudLibraryViewModelFactoryProvider, through
 * DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Subcomponent for one MessagesActivity. The builder providers below are plain fields, not final
   * ones, and stay null until initialize runs. Any lookup of a fragment builder before that point
   * throws a NullPointerException.
   */
  private final class MessagesActivitySubcomponentImpl
      implements ActivityModule_ContributeMessagesActivity.MessagesActivitySubcomponent {
    /**
     * Every one of these fields is assigned exactly once, inside initialize. Adding a fragment
     * here without assigning it there leaves that field null.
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

    // Each provider hands out a fresh builder for a fragment hosted in MessagesActivity.
    private void initialize(final MessagesActivity seedInstance) {
      // get() builds a new builder on each call instead of caching one. A builder holds a seed
      // fragment, so sharing one would let a second fragment's seedInstance overwrite the first
      // before build. The anonymous class captures this subcomponent, which the inner builder
      // classes need in order to be constructed.
      homeFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder get() {
          return new HomeFragmentSubcomponentBuilder();
        }
      };
      checkoutFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent.Builder get() {
          return new CheckoutFragmentSubcomponentBuilder();
        }
      };
      checkoutNfcFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeCheckoutNfcFragment.CheckoutNfcFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeCheckoutNfcFragment.CheckoutNfcFragmentSubcomponent.Builder get() {
          return new CheckoutNfcFragmentSubcomponentBuilder();
        }
      };
      myBooksFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeMyBooksFragment.MyBooksFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeMyBooksFragment.MyBooksFragmentSubcomponent.Builder get() {
          return new MyBooksFragmentSubcomponentBuilder();
        }
      };
      myBooksCurrentFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeMyBooksCurrentFragment.MyBooksCurrentFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeMyBooksCurrentFragment.MyBooksCurrentFragmentSubcomponent.Builder get() {
          return new MyBooksCurrentFragmentSubcomponentBuilder();
        }
      };
      myBooksHoldsFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeMyBooksHoldsFragment.MyBooksHoldsFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeMyBooksHoldsFragment.MyBooksHoldsFragmentSubcomponent.Builder get() {
          return new MyBooksHoldsFragmentSubcomponentBuilder();
        }
      };
      myBooksReceiptsFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeMyBooksReceiptsFragment.MyBooksReceiptsFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeMyBooksReceiptsFragment.MyBooksReceiptsFragmentSubcomponent.Builder get() {
          return new MyBooksReceiptsFragmentSubcomponentBuilder();
        }
      };
      myBooksSavedFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeMyBooksSavedFragment.MyBooksSavedFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeMyBooksSavedFragment.MyBooksSavedFragmentSubcomponent.Builder get() {
          return new MyBooksSavedFragmentSubcomponentBuilder();
        }
      };
      accountFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeAccountFragment.AccountFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeAccountFragment.AccountFragmentSubcomponent.Builder get() {
          return new AccountFragmentSubcomponentBuilder();
        }
      };
      accountFragmentKidsModeSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeAccountFragmentKidsMode.AccountFragmentKidsModeSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeAccountFragmentKidsMode.AccountFragmentKidsModeSubcomponent.Builder get() {
          return new AccountFragmentKidsModeSubcomponentBuilder();
        }
      };
      // Like the others, this provider is only usable after initialize has run for this
      // subcomponent.
      selectLibraryFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeSelectLibraryFragment.SelectLibraryFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeSelectLibraryFragment.SelectLibraryFragmentSubcomponent.Builder get() {
          return new SelectLibraryFragmentSubcomponentBuilder();
        }
      };
      privacyFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent.Builder get() {
          return new PrivacyFragmentSubcomponentBuilder();
        }
      };
      cardInformationFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeCardInformationFragment.CardInformationFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeCardInformationFragment.CardInformationFragmentSubcomponent.Builder get() {
          return new CardInformationFragmentSubcomponentBuilder();
        }
      };
      browseFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeBrowseFragment.BrowseFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeBrowseFragment.BrowseFragmentSubcomponent.Builder get() {
          return new BrowseFragmentSubcomponentBuilder();
        }
      };
      browseKidsModeFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeBrowseKidsModeFragment.BrowseKidsModeFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeBrowseKidsModeFragment.BrowseKidsModeFragmentSubcomponent.Builder get() {
          return new BrowseKidsModeFragmentSubcomponentBuilder();
        }
      };
      browseSubcategoryKidsModeFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment.BrowseSubcategoryKidsModeFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment.BrowseSubcategoryKidsModeFragmentSubcomponent.Builder get() {
          return new BrowseSubcategoryKidsModeFragmentSubcomponentBuilder();
        }
      };
      browseFeaturedFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeFeaturedBrowseFragment.BrowseFeaturedFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeFeaturedBrowseFragment.BrowseFeaturedFragmentSubcomponent.Builder get() {
          return new BrowseFeaturedFragmentSubcomponentBuilder();
        }
      };
      chooseLanguageFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeChooseLanguageFragment.ChooseLanguageFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeChooseLanguageFragment.ChooseLanguageFragmentSubcomponent.Builder get() {
          return new ChooseLanguageFragmentSubcomponentBuilder();
        }
      };
      browseFavoritesFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeBrowseFavoritesFragment.BrowseFavoritesFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeBrowseFavoritesFragment.BrowseFavoritesFragmentSubcomponent.Builder get() {
          return new BrowseFavoritesFragmentSubcomponentBuilder();
        }
      };
      browseAllFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeBrowseAllFragment.BrowseAllFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeBrowseAllFragment.BrowseAllFragmentSubcomponent.Builder get() {
          return new BrowseAllFragmentSubcomponentBuilder();
        }
      };
      patronRegistrationFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributePatronRegistrationFragment.PatronRegistrationFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributePatronRegistrationFragment.PatronRegistrationFragmentSubcomponent.Builder get() {
          return new PatronRegistrationFragmentSubcomponentBuilder();
        }
      };
      messagesLibraryFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeMessagesLibraryFragment.MessagesLibraryFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeMessagesLibraryFragment.MessagesLibraryFragmentSubcomponent.Builder get() {
          return new MessagesLibraryFragmentSubcomponentBuilder();
        }
      };
      audioPlayerTocDialogFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeAudioPlayerTocDialogFragment.AudioPlayerTocDialogFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeAudioPlayerTocDialogFragment.AudioPlayerTocDialogFragmentSubcomponent.Builder get() {
          return new AudioPlayerTocDialogFragmentSubcomponentBuilder();
        }
      };
      audioPlayerTocTab1FragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeAudioPlayerTocTab1Fragment.AudioPlayerTocTab1FragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeAudioPlayerTocTab1Fragment.AudioPlayerTocTab1FragmentSubcomponent.Builder get() {
          return new AudioPlayerTocTab1FragmentSubcomponentBuilder();
        }
      };
      audioPlayerTocTab2FragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeAudioPlayerTocTab2Fragment.AudioPlayerTocTab2FragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeAudioPlayerTocTab2Fragment.AudioPlayerTocTab2FragmentSubcomponent.Builder get() {
          return new AudioPlayerTocTab2FragmentSubcomponentBuilder();
        }
      };
      libraryEventsFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeLibraryEventsFragment.LibraryEventsFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeLibraryEventsFragment.LibraryEventsFragmentSubcomponent.Builder get() {
          return new LibraryEventsFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * Entry point for injecting the activity. The instance returned by the helper is discarded
     * because the activity is modified in place.
     */
    @Override
    public void inject(MessagesActivity messagesActivity) {
      injectMessagesActivity(messagesActivity);
    }

    /**
     * Sets the members the activity reads, and must finish before any hosted fragment asks the
     * activity for its injector. Until then the dispatching injector field is still unset. The
     * factory provider's get() is called on every injection. Whether two activities share one
     * factory depends on how that provider is scoped.
     */
    private MessagesActivity injectMessagesActivity(MessagesActivity instance) {
      // The dispatching injector handed to the activity is what lets fragments hosted in it reach
      // the builder providers assigned in initialize.
      MessagesActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The view-model factory comes from the top-level component, not from this subcomponent, so
      // activities and fragments draw from the same provider.
      MessagesActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Subcomponent for one SelectLibraryFragment. Injection sets only the view-model factory. The
     * seed given to the constructor is not stored, so inject works on whatever instance it is
     * passed.
     */
    private final class SelectLibraryFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSelectLibraryFragment.SelectLibraryFragmentSubcomponent {
      private SelectLibraryFragmentSubcomponentImpl(SelectLibraryFragment seedInstance) {
      }

      @Override
      public void inject(SelectLibraryFragment selectLibraryFragment) {
        injectSelectLibraryFragment(selectLibraryFragment);
      }

      /**
       * Returns the same instance it was given, after setting its members.
       */
      private SelectLibraryFragment injectSelectLibraryFragment(SelectLibraryFragment instance) {
        SelectLibraryFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the SelectLibraryFragment subcomponent. seedInstance must be called before
     * build. Calling seedInstance again replaces the earlier seed. build does not reset the seed,
     * so calling build twice yields two subcomponents for the same fragment.
     */
    private final class SelectLibraryFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeSelectLibraryFragment.SelectLibraryFragmentSubcomponent.Builder {
      private SelectLibraryFragment seedInstance;

      @Override
      public void seedInstance(SelectLibraryFragment instance) {
        // Rejects a null fragment here with a NullPointerException, so the failure points at the
        // caller instead of appearing later at build.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeSelectLibraryFragment.SelectLibraryFragmentSubcomponent build() {
        // Throws IllegalStateException naming SelectLibraryFragment if seedInstance was never
        // called. A builder taken from the provider must therefore always be seeded first.
        Preconditions.checkBuilderRequirement(seedInstance, SelectLibraryFragment.class);
        return new SelectLibraryFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Subcomponent for one PrivacyFragment. It follows the same pattern as the select-library one:
     * only the view-model factory is injected, and the seed is not kept.
     */
    private final class PrivacyFragmentSubcomponentImpl implements FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent {
      private PrivacyFragmentSubcomponentImpl(PrivacyFragment seedInstance) {
      }

      @Override
      public void inject(PrivacyFragment privacyFragment) {
        injectPrivacyFragment(privacyFragment);
      }

      private PrivacyFragment injectPrivacyFragment(PrivacyFragment instance) {
        PrivacyFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seeding rules as the select-library builder. A null seed fails immediately, and a
     * missing seed fails at build.
     */
    private final class PrivacyFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent.Builder {
      private PrivacyFragment seedInstance;

      @Override
      public void seedInstance(PrivacyFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent build() {
        // Throws IllegalStateException naming PrivacyFragment when no seed was supplied.
        Preconditions.checkBuilderRequirement(seedInstance, PrivacyFragment.class);
        return new PrivacyFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Subcomponent for one PatronRegistrationFragment. Injection sets only the view-model factory,
     * taken from the top-level component.
     */
    private final class PatronRegistrationFragmentSubcomponentImpl implements FragmentBuildersModule_ContributePatronRegistrationFragment.PatronRegistrationFragmentSubcomponent {
      private PatronRegistrationFragmentSubcomponentImpl(PatronRegistrationFragment seedInstance) {
      }

      @Override
      public void inject(PatronRegistrationFragment patronRegistrationFragment) {
        injectPatronRegistrationFragment(patronRegistrationFragment);
      }

      private PatronRegistrationFragment injectPatronRegistrationFragment(
          PatronRegistrationFragment instance) {
        PatronRegistrationFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seeding rules as the other fragment builders. Exactly one non-null seed is expected
     * before build.
     */
    private final class PatronRegistrationFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributePatronRegistrationFragment.PatronRegistrationFragmentSubcomponent.Builder {
      private PatronRegistrationFragment seedInstance;

      @Override
      public void seedInstance(PatronRegistrationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributePatronRegistrationFragment.PatronRegistrationFragmentSubcomponent build() {
        // Throws IllegalStateException naming PatronRegistrationFragment when seedInstance was not
        // called.
        Preconditions.checkBuilderRequirement(seedInstance, PatronRegistrationFragment.class);
        return new PatronRegistrationFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Subcomponent for one MyBooksSavedFragment. The constructor ignores the seed, and inject acts
     * on the instance passed to it.
     */
    private final class MyBooksSavedFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMyBooksSavedFragment.MyBooksSavedFragmentSubcomponent {
      private MyBooksSavedFragmentSubcomponentImpl(MyBooksSavedFragment seedInstance) {
      }

      @Override
      public void inject(MyBooksSavedFragment myBooksSavedFragment) {
        injectMyBooksSavedFragment(myBooksSavedFragment);
      }
    }
  }
}
