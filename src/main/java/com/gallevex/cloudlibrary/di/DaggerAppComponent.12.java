package com.gallevex.cloudlibrary.di;
import com.gallevex.cloudlibrary.ui.BaseReadBookActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.libraryCards.add.patronRegistration.PatronRegistrationFragment;
import com.gallevex.cloudlibrary.ui.libraryCards.add.patronRegistration.PatronRegistrationFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.libraryCards.add.privacy.PrivacyFragment;
import com.gallevex.cloudlibrary.ui.libraryCards.add.privacy.PrivacyFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.libraryCards.add.selectLibrary.SelectLibraryFragment;
import com.gallevex.cloudlibrary.ui.libraryCards.add.selectLibrary.SelectLibraryFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.main.MainActivity;
import com.gallevex.cloudlibrary.ui.main.MainActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.myBooks.saved.MyBooksSavedFragment;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for the app. Nested subcomponents reach its app-wide providers through
 * DaggerAppComponent.this, so every provider read below must be assigned before any activity or
 * fragment is injected.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by injectMainActivity on every injection, so it must be assigned before the first
   * MainActivity is injected; otherwise get() fails with a NullPointerException.
   */
  private Provider<StringsProvider> provideStringsProvider;

  /**
   * A non-static inner class, so it and the fragment subcomponents nested in it can use the outer
   * component's providers without passing them in. One instance serves the MainActivity it was
   * built for.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * Each of these fields holds a provider whose get() returns a new builder on every call. All
     * of them stay null until initialize runs.
     */
    private Provider<FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder>
        homeFragmentSubcomponentBuilderProvider;

    private Provider<
            FragmentBuildersModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent.Builder>
        checkoutFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCheckoutNfcFragment
            .CheckoutNfcFragmentSubcomponent.Builder>
        checkoutNfcFragmentSubcomponentBuilderProvider;

    private Provider<
            FragmentBuildersModule_ContributeMyBooksFragment.MyBooksFragmentSubcomponent.Builder>
        myBooksFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyBooksCurrentFragment
            .MyBooksCurrentFragmentSubcomponent.Builder>
        myBooksCurrentFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyBooksHoldsFragment
            .MyBooksHoldsFragmentSubcomponent.Builder>
        myBooksHoldsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyBooksReceiptsFragment
            .MyBooksReceiptsFragmentSubcomponent.Builder>
        myBooksReceiptsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyBooksSavedFragment
            .MyBooksSavedFragmentSubcomponent.Builder>
        myBooksSavedFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAccountFragment
            .AccountFragmentSubcomponent.Builder>
        accountFragmentSubcomponentBuilderProvider;

    private Provider<
            FragmentBuildersModule_ContributeAccountFragmentKidsMode
                .AccountFragmentKidsModeSubcomponent.Builder>
        accountFragmentKidsModeSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCardInformationFragment
            .CardInformationFragmentSubcomponent.Builder>
        cardInformationFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBrowseFragment.BrowseFragmentSubcomponent
                .Builder>
        browseFragmentSubcomponentBuilderProvider;

    private Provider<
            FragmentBuildersModule_ContributeBrowseKidsModeFragment
                .BrowseKidsModeFragmentSubcomponent.Builder>
        browseKidsModeFragmentSubcomponentBuilderProvider;

    private Provider<
            FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment
                .BrowseSubcategoryKidsModeFragmentSubcomponent.Builder>
        browseSubcategoryKidsModeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeFeaturedBrowseFragment
            .BrowseFeaturedFragmentSubcomponent.Builder>
        browseFeaturedFragmentSubcomponentBuilderProvider;

    private Provider<
            FragmentBuildersModule_ContributeChooseLanguageFragment
                .ChooseLanguageFragmentSubcomponent.Builder>
        chooseLanguageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBrowseFavoritesFragment
            .BrowseFavoritesFragmentSubcomponent.Builder>
        browseFavoritesFragmentSubcomponentBuilderProvider;

    private Provider<
            FragmentBuildersModule_ContributeBrowseAllFragment.BrowseAllFragmentSubcomponent
                .Builder>
        browseAllFragmentSubcomponentBuilderProvider;

    private Provider<
            FragmentBuildersModule_ContributePatronRegistrationFragment
                .PatronRegistrationFragmentSubcomponent.Builder>
        patronRegistrationFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMessagesLibraryFragment
            .MessagesLibraryFragmentSubcomponent.Builder>
        messagesLibraryFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAudioPlayerTocDialogFragment
            .AudioPlayerTocDialogFragmentSubcomponent.Builder>
        audioPlayerTocDialogFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAudioPlayerTocTab1Fragment
            .AudioPlayerTocTab1FragmentSubcomponent.Builder>
        audioPlayerTocTab1FragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAudioPlayerTocTab2Fragment
            .AudioPlayerTocTab2FragmentSubcomponent.Builder>
        audioPlayerTocTab2FragmentSubcomponentBuilderProvider;

    private Provider<
            FragmentBuildersModule_ContributeLibraryEventsFragment.LibraryEventsFragmentSubcomponent
                .Builder>
        libraryEventsFragmentSubcomponentBuilderProvider;

    /**
     * Assigns every builder provider field. The seed activity is not stored or used here; only the
     * providers are set up. The fields are read lazily when a fragment is injected, so this must
     * finish before the activity's fragments ask for injection.
     */
    private void initialize(final MainActivity seedInstance) {
      this.homeFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder
                get() {
              // A new builder is returned on each call because a builder keeps the fragment passed
              // to seedInstance. Sharing one builder would let a second fragment overwrite the
              // first one's seed before build. The providers below follow the same rule.
              return new HomeFragmentSubcomponentBuilder();
            }
          };
      this.checkoutFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent
                    .Builder
                get() {
              return new CheckoutFragmentSubcomponentBuilder();
            }
          };
      this.checkoutNfcFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeCheckoutNfcFragment.CheckoutNfcFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeCheckoutNfcFragment
                    .CheckoutNfcFragmentSubcomponent.Builder
                get() {
              return new CheckoutNfcFragmentSubcomponentBuilder();
            }
          };
      this.myBooksFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeMyBooksFragment.MyBooksFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeMyBooksFragment.MyBooksFragmentSubcomponent
                    .Builder
                get() {
              return new MyBooksFragmentSubcomponentBuilder();
            }
          };
      this.myBooksCurrentFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeMyBooksCurrentFragment
                  .MyBooksCurrentFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeMyBooksCurrentFragment
                    .MyBooksCurrentFragmentSubcomponent.Builder
                get() {
              return new MyBooksCurrentFragmentSubcomponentBuilder();
            }
          };
      this.myBooksHoldsFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeMyBooksHoldsFragment.MyBooksHoldsFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeMyBooksHoldsFragment
                    .MyBooksHoldsFragmentSubcomponent.Builder
                get() {
              return new MyBooksHoldsFragmentSubcomponentBuilder();
            }
          };
      this.myBooksReceiptsFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeMyBooksReceiptsFragment
                  .MyBooksReceiptsFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeMyBooksReceiptsFragment
                    .MyBooksReceiptsFragmentSubcomponent.Builder
                get() {
              return new MyBooksReceiptsFragmentSubcomponentBuilder();
            }
          };
      this.myBooksSavedFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeMyBooksSavedFragment.MyBooksSavedFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeMyBooksSavedFragment
                    .MyBooksSavedFragmentSubcomponent.Builder
                get() {
              return new MyBooksSavedFragmentSubcomponentBuilder();
            }
          };
      this.accountFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeAccountFragment.AccountFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeAccountFragment.AccountFragmentSubcomponent
                    .Builder
                get() {
              return new AccountFragmentSubcomponentBuilder();
            }
          };
      this.accountFragmentKidsModeSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeAccountFragmentKidsMode
                  .AccountFragmentKidsModeSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeAccountFragmentKidsMode
                    .AccountFragmentKidsModeSubcomponent.Builder
                get() {
              return new AccountFragmentKidsModeSubcomponentBuilder();
            }
          };
      // Unlike most entries here, the builder for this fragment is defined in this class, just
      // below.
      this.selectLibraryFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeSelectLibraryFragment.SelectLibraryFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeSelectLibraryFragment
                    .SelectLibraryFragmentSubcomponent.Builder
                get() {
              return new SelectLibraryFragmentSubcomponentBuilder();
            }
          };
      // The builder for this fragment is defined in this class, just below.
      this.privacyFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent
                    .Builder
                get() {
              return new PrivacyFragmentSubcomponentBuilder();
            }
          };
      this.cardInformationFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeCardInformationFragment
                  .CardInformationFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeCardInformationFragment
                    .CardInformationFragmentSubcomponent.Builder
                get() {
              return new CardInformationFragmentSubcomponentBuilder();
            }
          };
      this.browseFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeBrowseFragment.BrowseFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeBrowseFragment.BrowseFragmentSubcomponent
                    .Builder
                get() {
              return new BrowseFragmentSubcomponentBuilder();
            }
          };
      this.browseKidsModeFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeBrowseKidsModeFragment
                  .BrowseKidsModeFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeBrowseKidsModeFragment
                    .BrowseKidsModeFragmentSubcomponent.Builder
                get() {
              return new BrowseKidsModeFragmentSubcomponentBuilder();
            }
          };
      this.browseSubcategoryKidsModeFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment
                  .BrowseSubcategoryKidsModeFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment
                    .BrowseSubcategoryKidsModeFragmentSubcomponent.Builder
                get() {
              return new BrowseSubcategoryKidsModeFragmentSubcomponentBuilder();
            }
          };
      this.browseFeaturedFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeFeaturedBrowseFragment
                  .BrowseFeaturedFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeFeaturedBrowseFragment
                    .BrowseFeaturedFragmentSubcomponent.Builder
                get() {
              return new BrowseFeaturedFragmentSubcomponentBuilder();
            }
          };
      this.chooseLanguageFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeChooseLanguageFragment
                  .ChooseLanguageFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeChooseLanguageFragment
                    .ChooseLanguageFragmentSubcomponent.Builder
                get() {
              return new ChooseLanguageFragmentSubcomponentBuilder();
            }
          };
      this.browseFavoritesFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeBrowseFavoritesFragment
                  .BrowseFavoritesFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeBrowseFavoritesFragment
                    .BrowseFavoritesFragmentSubcomponent.Builder
                get() {
              return new BrowseFavoritesFragmentSubcomponentBuilder();
            }
          };
      this.browseAllFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeBrowseAllFragment.BrowseAllFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeBrowseAllFragment.BrowseAllFragmentSubcomponent
                    .Builder
                get() {
              return new BrowseAllFragmentSubcomponentBuilder();
            }
          };
      // The builder for this fragment is defined in this class, just below.
      this.patronRegistrationFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributePatronRegistrationFragment
                  .PatronRegistrationFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuildersModule_ContributePatronRegistrationFragment
                    .PatronRegistrationFragmentSubcomponent.Builder
                get() {
              return new PatronRegistrationFragmentSubcomponentBuilder();
            }
          };
      this.messagesLibraryFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeMessagesLibraryFragment
                  .MessagesLibraryFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeMessagesLibraryFragment
                    .MessagesLibraryFragmentSubcomponent.Builder
                get() {
              return new MessagesLibraryFragmentSubcomponentBuilder();
            }
          };
      this.audioPlayerTocDialogFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeAudioPlayerTocDialogFragment
                  .AudioPlayerTocDialogFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeAudioPlayerTocDialogFragment
                    .AudioPlayerTocDialogFragmentSubcomponent.Builder
                get() {
              return new AudioPlayerTocDialogFragmentSubcomponentBuilder();
            }
          };
      this.audioPlayerTocTab1FragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeAudioPlayerTocTab1Fragment
                  .AudioPlayerTocTab1FragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeAudioPlayerTocTab1Fragment
                    .AudioPlayerTocTab1FragmentSubcomponent.Builder
                get() {
              return new AudioPlayerTocTab1FragmentSubcomponentBuilder();
            }
          };
      this.audioPlayerTocTab2FragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeAudioPlayerTocTab2Fragment
                  .AudioPlayerTocTab2FragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeAudioPlayerTocTab2Fragment
                    .AudioPlayerTocTab2FragmentSubcomponent.Builder
                get() {
              return new AudioPlayerTocTab2FragmentSubcomponentBuilder();
            }
          };
      this.libraryEventsFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeLibraryEventsFragment
                  .LibraryEventsFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeLibraryEventsFragment
                    .LibraryEventsFragmentSubcomponent.Builder
                get() {
              return new LibraryEventsFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Entry point for the activity's injection. The returned instance is the same object passed
     * in, so the result is dropped.
     */
    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    /**
     * Sets three members in a fixed order: the strings provider declared on the
     * BaseReadBookActivity side first, then the fragment dispatching injector, then the view model
     * factory. Each provider's get() runs anew on every injection, so a recreated activity asks
     * the providers again rather than reusing values from the last one.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // This member belongs to BaseReadBookActivity, so that class's members injector sets it, not
      // MainActivity's.
      BaseReadBookActivity_MembersInjector.injectStringsProvider(
          instance, DaggerAppComponent.this.provideStringsProvider.get());
      // This hands the activity the injector its fragments go through. That is what makes the
      // builder providers above reachable from fragment injection.
      MainActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The factory comes from the outer component, so every fragment and activity injected here
      // draws from the same provider.
      MainActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Subcomponent for one SelectLibraryFragment. Its only job is to set the fragment's view model
     * factory.
     */
    private final class SelectLibraryFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeSelectLibraryFragment
            .SelectLibraryFragmentSubcomponent {
      /**
       * The seed is required by the builder but not kept. Injection works on whatever instance is
       * passed to inject.
       */
      private SelectLibraryFragmentSubcomponentImpl(SelectLibraryFragment seedInstance) {}

      @Override
      public void inject(SelectLibraryFragment arg0) {
        injectSelectLibraryFragment(arg0);
      }

      /**
       * Returns the same instance it received after setting its one member.
       */
      private SelectLibraryFragment injectSelectLibraryFragment(SelectLibraryFragment instance) {
        SelectLibraryFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Holds the fragment until build. seedInstance must be called with a non-null fragment first,
     * or build throws.
     */
    private final class SelectLibraryFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeSelectLibraryFragment
            .SelectLibraryFragmentSubcomponent.Builder {
      private SelectLibraryFragment seedInstance;

      @Override
      public void seedInstance(SelectLibraryFragment arg0) {
        // Dagger's checkNotNull throws NullPointerException on null, so a null seed fails here
        // rather than later inside the subcomponent.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeSelectLibraryFragment
              .SelectLibraryFragmentSubcomponent
          build() {
        // Throws IllegalStateException naming SelectLibraryFragment if seedInstance was never
        // called. Calling build again on the same builder yields another subcomponent with the
        // same seed.
        Preconditions.checkBuilderRequirement(seedInstance, SelectLibraryFragment.class);
        return new SelectLibraryFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Subcomponent for one PrivacyFragment. It only sets the view model factory, and the seed
     * passed to the constructor is not kept.
     */
    private final class PrivacyFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent {
      private PrivacyFragmentSubcomponentImpl(PrivacyFragment seedInstance) {}

      @Override
      public void inject(PrivacyFragment arg0) {
        injectPrivacyFragment(arg0);
      }

      /**
       * Returns the same instance it received after setting its one member.
       */
      private PrivacyFragment injectPrivacyFragment(PrivacyFragment instance) {
        PrivacyFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * The seed must be set with a non-null PrivacyFragment before build. A null seed throws
     * NullPointerException in seedInstance, and a missing one throws IllegalStateException in
     * build.
     */
    private final class PrivacyFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent
            .Builder {
      private PrivacyFragment seedInstance;

      @Override
      public void seedInstance(PrivacyFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent build() {
        // Fails here instead of producing a subcomponent with no seed.
        Preconditions.checkBuilderRequirement(seedInstance, PrivacyFragment.class);
        return new PrivacyFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Subcomponent for one PatronRegistrationFragment. It only sets the view model factory, and
     * the constructor argument is not kept.
     */
    private final class PatronRegistrationFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributePatronRegistrationFragment
            .PatronRegistrationFragmentSubcomponent {
      private PatronRegistrationFragmentSubcomponentImpl(PatronRegistrationFragment seedInstance) {}

      @Override
      public void inject(PatronRegistrationFragment arg0) {
        injectPatronRegistrationFragment(arg0);
      }

      /**
       * Returns the same instance it received after setting its one member.
       */
      private PatronRegistrationFragment injectPatronRegistrationFragment(
          PatronRegistrationFragment instance) {
        PatronRegistrationFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the other builders: seedInstance with a non-null fragment, then build.
     */
    private final class PatronRegistrationFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributePatronRegistrationFragment
            .PatronRegistrationFragmentSubcomponent.Builder {
      private PatronRegistrationFragment seedInstance;

      @Override
      public void seedInstance(PatronRegistrationFragment arg0) {
        // A null fragment throws NullPointerException here.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributePatronRegistrationFragment
              .PatronRegistrationFragmentSubcomponent
          build() {
        // Throws IllegalStateException naming PatronRegistrationFragment when build is reached
        // without a seed.
        Preconditions.checkBuilderRequirement(seedInstance, PatronRegistrationFragment.class);
        return new PatronRegistrationFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Subcomponent for one MyBooksSavedFragment. The constructor argument is not kept, and inject
     * works on the instance it is given.
     */
    private final class MyBooksSavedFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeMyBooksSavedFragment
            .MyBooksSavedFragmentSubcomponent {
      private MyBooksSavedFragmentSubcomponentImpl(MyBooksSavedFragment seedInstance) {}

      @Override
      public void inject(MyBooksSavedFragment arg0) {
        // Delegates to the member setter for this fragment; its return value is dropped.
        injectMyBooksSavedFragment(arg0);
      }
    }
  }
}
