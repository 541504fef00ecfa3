package com.gallevex.cloudlibrary.di;

import androidx.fragment.app.Fragment;
import com.gallevex.cloudlibrary.ui.events.LibraryEventsActivity;
import com.gallevex.cloudlibrary.ui.events.LibraryEventsActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.libraryCards.add.patronRegistration.PatronRegistrationFragment;
import com.gallevex.cloudlibrary.ui.libraryCards.add.patronRegistration.PatronRegistrationFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.libraryCards.add.privacy.PrivacyFragment;
import com.gallevex.cloudlibrary.ui.libraryCards.add.privacy.PrivacyFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.libraryCards.add.selectLibrary.SelectLibraryFragment;
import com.gallevex.cloudlibrary.ui.libraryCards.add.selectLibrary.SelectLibraryFragment_MembersInjector;
import com.gallevex.cloudlibrary.ui.myBooks.saved.MyBooksSavedFragment;
import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root implementation of AppComponent. Each activity gets its own subcomponent implemented as an
 * inner class, so fragment wiring can reach the root's providers directly.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Subcomponent for one LibraryEventsActivity. It holds one builder provider per fragment type
   * that this activity can host, and it uses them to inject those fragments once the activity is
   * injected.
   */
  private final class LibraryEventsActivitySubcomponentImpl implements ActivityModule_ContributeLibraryEventsActivity.LibraryEventsActivitySubcomponent {
    /**
     * Each of these fields is filled by initialize. Until that has run they are null, and any
     * dispatch that reaches them fails with a NullPointerException.
     */
    private Provider<FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent.Builder> checkoutFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCheckoutNfcFragment.CheckoutNfcFragmentSubcomponent.Builder> checkoutNfcFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyBooksFragment.MyBooksFragmentSubcomponent.Builder> myBooksFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyBooksCurrentFragment.MyBooksCurrentFragmentSubcomponent.Builder> myBooksCurrentFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyBooksHoldsFragment.MyBooksHoldsFragmentSubcomponent.Builder> myBooksHoldsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyBooksReceiptsFragment.MyBooksReceiptsFragmentSubcomponent.Builder> myBooksReceiptsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyBooksSavedFragment.MyBooksSavedFragmentSubcomponent.Builder> myBooksSavedFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAccountFragment.AccountFragmentSubcomponent.Builder> accountFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAccountFragmentKidsMode.AccountFragmentKidsModeSubcomponent.Builder> accountFragmentKidsModeSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCardInformationFragment.CardInformationFragmentSubcomponent.Builder> cardInformationFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBrowseFragment.BrowseFragmentSubcomponent.Builder> browseFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBrowseKidsModeFragment.BrowseKidsModeFragmentSubcomponent.Builder> browseKidsModeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment.BrowseSubcategoryKidsModeFragmentSubcomponent.Builder> browseSubcategoryKidsModeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeFeaturedBrowseFragment.BrowseFeaturedFragmentSubcomponent.Builder> browseFeaturedFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeChooseLanguageFragment.ChooseLanguageFragmentSubcomponent.Builder> chooseLanguageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBrowseFavoritesFragment.BrowseFavoritesFragmentSubcomponent.Builder> browseFavoritesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBrowseAllFragment.BrowseAllFragmentSubcomponent.Builder> browseAllFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributePatronRegistrationFragment.PatronRegistrationFragmentSubcomponent.Builder> patronRegistrationFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMessagesLibraryFragment.MessagesLibraryFragmentSubcomponent.Builder> messagesLibraryFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAudioPlayerTocDialogFragment.AudioPlayerTocDialogFragmentSubcomponent.Builder> audioPlayerTocDialogFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAudioPlayerTocTab1Fragment.AudioPlayerTocTab1FragmentSubcomponent.Builder> audioPlayerTocTab1FragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAudioPlayerTocTab2Fragment.AudioPlayerTocTab2FragmentSubcomponent.Builder> audioPlayerTocTab2FragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeLibraryEventsFragment.LibraryEventsFragmentSubcomponent.Builder> libraryEventsFragmentSubcomponentBuilderProvider;

    /**
     * A new dispatching injector is built on every call, so each injected activity gets its own
     * instance. The second map is empty, so lookups go only by fragment class through the first
     * map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A fragment whose class has no entry in the first map cannot be injected through this
      // injector; DispatchingAndroidInjector rejects it with an IllegalArgumentException.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * This assigns every builder provider and must finish before inject is called. The anonymous
     * providers below are inner classes, so the builders they create can reach this subcomponent's
     * and the root's fields.
     */
    private void initialize(final LibraryEventsActivity seedInstance) {
      // get() returns a fresh builder on each call, never a shared one. A builder keeps a single
      // seed, and sharing it would let one fragment's seed leak into another's build.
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
      // This and the next provider are used in this file by the builders defined below. Their
      // fields must exist for these assignments to compile.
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
     * Entry point the activity uses to receive its members. Fragments dispatched through the
     * activity's injector depend on this having run first.
     */
    @Override
    public void inject(LibraryEventsActivity activity) {
      injectLibraryEventsActivity(activity);
    }

    /**
     * Sets the fragment dispatching injector on the activity. Fragment injection later goes
     * through that field, so skipping this step leaves fragments without their dependencies.
     */
    private LibraryEventsActivity injectLibraryEventsActivity(LibraryEventsActivity instance) {
      LibraryEventsActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Builds the subcomponent for a single SelectLibraryFragment. The caller must call
     * seedInstance with that fragment before build.
     */
    private final class SelectLibraryFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeSelectLibraryFragment.SelectLibraryFragmentSubcomponent.Builder {
      private SelectLibraryFragment seedInstance;

      @Override
      public void seedInstance(SelectLibraryFragment arg0) {
        // checkNotNull throws a NullPointerException on a null fragment, so a null seed is never
        // stored.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeSelectLibraryFragment.SelectLibraryFragmentSubcomponent build() {
        // Throws an IllegalStateException naming SelectLibraryFragment if build runs before
        // seedInstance. Calling seedInstance twice is allowed, and the last fragment wins.
        Preconditions.checkBuilderRequirement(seedInstance, SelectLibraryFragment.class);
        return new SelectLibraryFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Same contract as the SelectLibraryFragment builder: seed once with a non-null
     * PrivacyFragment, then build.
     */
    private final class PrivacyFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent.Builder {
      private PrivacyFragment seedInstance;

      @Override
      public void seedInstance(PrivacyFragment arg0) {
        // Rejects null with a NullPointerException before it can reach build.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent build() {
        // Fails with an IllegalStateException naming PrivacyFragment when no seed was supplied.
        Preconditions.checkBuilderRequirement(seedInstance, PrivacyFragment.class);
        return new PrivacyFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Same contract for PatronRegistrationFragment: seedInstance must precede build.
     */
    private final class PatronRegistrationFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributePatronRegistrationFragment.PatronRegistrationFragmentSubcomponent.Builder {
      private PatronRegistrationFragment seedInstance;

      @Override
      public void seedInstance(PatronRegistrationFragment arg0) {
        // Rejects null with a NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributePatronRegistrationFragment.PatronRegistrationFragmentSubcomponent build() {
        // Fails with an IllegalStateException naming PatronRegistrationFragment when no seed was
        // supplied.
        Preconditions.checkBuilderRequirement(seedInstance, PatronRegistrationFragment.class);
        return new PatronRegistrationFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Injects a SelectLibraryFragment. The seed passed to the constructor is not stored, so the
     * fragment passed to inject is the one that receives the members.
     */
    private final class SelectLibraryFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSelectLibraryFragment.SelectLibraryFragmentSubcomponent {
      private SelectLibraryFragmentSubcomponentImpl(SelectLibraryFragment seedInstance) {
      }

      @Override
      public void inject(SelectLibraryFragment fragment) {
        // The fragment passed here is the one that receives the members, whatever was given as the
        // seed.
        injectSelectLibraryFragment(fragment);
      }

      private SelectLibraryFragment injectSelectLibraryFragment(SelectLibraryFragment instance) {
        // The view model factory is obtained from the root provider on every injection. Whether
        // the same factory instance comes back each time depends on how that provider is bound.
        SelectLibraryFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Injects a PrivacyFragment the same way. Only the fragment passed to inject is modified.
     */
    private final class PrivacyFragmentSubcomponentImpl implements FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent {
      private PrivacyFragmentSubcomponentImpl(PrivacyFragment seedInstance) {
      }

      @Override
      public void inject(PrivacyFragment fragment) {
        injectPrivacyFragment(fragment);
      }

      private PrivacyFragment injectPrivacyFragment(PrivacyFragment instance) {
        // Asks the root provider for a factory each time this fragment is injected.
        PrivacyFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Injects a PatronRegistrationFragment. The seed is not kept, and the inject argument is the
     * target.
     */
    private final class PatronRegistrationFragmentSubcomponentImpl implements FragmentBuildersModule_ContributePatronRegistrationFragment.PatronRegistrationFragmentSubcomponent {
      private PatronRegistrationFragmentSubcomponentImpl(PatronRegistrationFragment seedInstance) {
      }

      @Override
      public void inject(PatronRegistrationFragment fragment) {
        injectPatronRegistrationFragment(fragment);
      }

      private PatronRegistrationFragment injectPatronRegistrationFragment(
          PatronRegistrationFragment instance) {
        // Asks the root provider for a factory each time this fragment is injected.
        PatronRegistrationFragment_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Subcomponent type for MyBooksSavedFragment. Its constructor keeps nothing from the seed.
     */
    private final class MyBooksSavedFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMyBooksSavedFragment.MyBooksSavedFragmentSubcomponent {
      private MyBooksSavedFragmentSubcomponentImpl(MyBooksSavedFragment seedInstance) {
      }
    }
  }
}
