package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.ui.bookBag.MyBookBagActivity;
import com.gallevex.cloudlibrary.ui.bookBag.MyBookBagActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.messages.MessagesActivity;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component; its inner subcomponents are non-static, so they read the root's provider fields
 * when they inject.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read on every MyBookBagActivity injection, so it must be assigned before any subcomponent
   * calls inject.
   */
  private Provider<CloudLibraryViewModelFactory> cloudLibraryViewModelFactoryProvider;

  /**
   * Builder for a MyBookBagActivity subcomponent; seedInstance must be called before build.
   */
  private final class MyBookBagActivitySubcomponentBuilder
      extends ActivityModule_ContributeMyBookBagActivity.MyBookBagActivitySubcomponent.Builder {
    private MyBookBagActivity seedInstance;

    @Override
    public void seedInstance(MyBookBagActivity arg0) {
      // A null activity fails here, when it is seeded, instead of later at build or inject time.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityModule_ContributeMyBookBagActivity.MyBookBagActivitySubcomponent build() {
      // Guards against build() being called without seedInstance; Dagger fails fast rather than
      // building a subcomponent with no activity.
      Preconditions.checkBuilderRequirement(seedInstance, MyBookBagActivity.class);
      return new MyBookBagActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class MyBookBagActivitySubcomponentImpl
      implements ActivityModule_ContributeMyBookBagActivity.MyBookBagActivitySubcomponent {
    /**
     * The seed is not stored; injection acts only on the instance passed to inject.
     */
    private MyBookBagActivitySubcomponentImpl(MyBookBagActivity seedInstance) {
    }

    @Override
    public void inject(MyBookBagActivity arg0) {
      // The returned instance is ignored; injection only mutates the argument.
      injectMyBookBagActivity(arg0);
    }

    private MyBookBagActivity injectMyBookBagActivity(MyBookBagActivity instance) {
      // get() runs on each injection, so whether activities share one factory depends on that
      // provider's binding, not on this method.
      MyBookBagActivity_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class MessagesActivitySubcomponentImpl
      implements ActivityModule_ContributeMessagesActivity.MessagesActivitySubcomponent {
    /**
     * One builder provider per fragment type that can be injected under a MessagesActivity; each
     * fragment gets its own subcomponent from these.
     */
    private Provider<FragmentBuildersModule_ContributeAccountFragment.AccountFragmentSubcomponent.Builder> accountFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAccountFragmentKidsMode.AccountFragmentKidsModeSubcomponent.Builder> accountFragmentKidsModeSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeFeaturedBrowseFragment.BrowseFeaturedFragmentSubcomponent.Builder> browseFeaturedFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBrowseFragment.BrowseFragmentSubcomponent.Builder> browseFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBrowseAllFragment.BrowseAllFragmentSubcomponent.Builder> browseAllFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBrowseFavoritesFragment.BrowseFavoritesFragmentSubcomponent.Builder> browseFavoritesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBrowseKidsModeFragment.BrowseKidsModeFragmentSubcomponent.Builder> browseKidsModeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment.BrowseSubcategoryKidsModeFragmentSubcomponent.Builder> browseSubcategoryKidsModeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAudioPlayerTocDialogFragment.AudioPlayerTocDialogFragmentSubcomponent.Builder> audioPlayerTocDialogFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAudioPlayerTocTab1Fragment.AudioPlayerTocTab1FragmentSubcomponent.Builder> audioPlayerTocTab1FragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAudioPlayerTocTab2Fragment.AudioPlayerTocTab2FragmentSubcomponent.Builder> audioPlayerTocTab2FragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyBooksFragment.MyBooksFragmentSubcomponent.Builder> myBooksFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyBooksCurrentFragment.MyBooksCurrentFragmentSubcomponent.Builder> myBooksCurrentFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyBooksHoldsFragment.MyBooksHoldsFragmentSubcomponent.Builder> myBooksHoldsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyBooksReceiptsFragment.MyBooksReceiptsFragmentSubcomponent.Builder> myBooksReceiptsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyBooksSavedFragment.MyBooksSavedFragmentSubcomponent.Builder> myBooksSavedFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeLibraryEventsFragment.LibraryEventsFragmentSubcomponent.Builder> libraryEventsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMessagesLibraryFragment.MessagesLibraryFragmentSubcomponent.Builder> messagesLibraryFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeSelectLibraryFragment.SelectLibraryFragmentSubcomponent.Builder> selectLibraryFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributePatronRegistrationFragment.PatronRegistrationFragmentSubcomponent.Builder> patronRegistrationFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCardInformationFragment.CardInformationFragmentSubcomponent.Builder> cardInformationFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeChooseLanguageFragment.ChooseLanguageFragmentSubcomponent.Builder> chooseLanguageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent.Builder> privacyFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent.Builder> checkoutFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCheckoutNfcFragment.CheckoutNfcFragmentSubcomponent.Builder> checkoutNfcFragmentSubcomponentBuilderProvider;

    /**
     * The seed activity is passed only to initialize; no field in this class keeps a reference to
     * it.
     */
    private MessagesActivitySubcomponentImpl(MessagesActivity seedInstance) {

      initialize(seedInstance);

    }

  }

}
