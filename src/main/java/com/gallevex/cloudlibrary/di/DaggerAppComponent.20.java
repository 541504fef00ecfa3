package com.gallevex.cloudlibrary.di;
import com.gallevex.cloudlibrary.ui.audio.AudioPlayerActivity;
import com.gallevex.cloudlibrary.ui.search.basic.BasicSearchActivity;
import com.gallevex.cloudlibrary.ui.search.basic.BasicSearchActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Its subcomponent classes are inner, not static, so they can read this
 * component's providers, such as cloudLibraryViewModelFactoryProvider.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared by every activity subcomponent that injects a view model factory. Each injection calls
   * get(), so whether activities share one factory depends on how this provider is built.
   */
  private Provider<CloudLibraryViewModelFactory> cloudLibraryViewModelFactoryProvider;

  /**
   * Builds one subcomponent per BasicSearchActivity injection. seedInstance must be called before
   * build().
   */
  private final class BasicSearchActivitySubcomponentBuilder extends ActivityModule_ContributeBasicSearchActivity.BasicSearchActivitySubcomponent.Builder {
    private BasicSearchActivity seedInstance;

    @Override
    public void seedInstance(BasicSearchActivity instance) {
      // Null is rejected here, so a missing activity fails at the seeding call rather than at
      // injection time.
      this.seedInstance = Preconditions.<BasicSearchActivity>checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeBasicSearchActivity.BasicSearchActivitySubcomponent build() {
      // Throws if seedInstance was never called. A subcomponent cannot be built without its
      // activity.
      Preconditions.checkBuilderRequirement(seedInstance, BasicSearchActivity.class);
      return new BasicSearchActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * The seed activity is accepted but not stored. Injection reaches dependencies only through the
   * outer component.
   */
  private final class BasicSearchActivitySubcomponentImpl implements ActivityModule_ContributeBasicSearchActivity.BasicSearchActivitySubcomponent {
    private BasicSearchActivitySubcomponentImpl(BasicSearchActivity seedInstance) {}

    @Override
    public void inject(BasicSearchActivity basicSearchActivity) {
      injectBasicSearchActivity(basicSearchActivity);
    }

    private BasicSearchActivity injectBasicSearchActivity(BasicSearchActivity instance) {
      // A separate get() runs for every injected activity. The members injector writes the factory
      // into the activity's injectable field.
      BasicSearchActivity_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Holds one builder provider per fragment type hosted by this activity, so each fragment gets
   * its own subcomponent under this one.
   */
  private final class AudioPlayerActivitySubcomponentImpl implements ActivityModule_ContributeAudioPlayerActivity.AudioPlayerActivitySubcomponent {
    private Provider<FragmentBuildersModule_ContributeAudioPlayerTocTab1Fragment.AudioPlayerTocTab1FragmentSubcomponent.Builder> audioPlayerTocTab1FragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAudioPlayerTocTab2Fragment.AudioPlayerTocTab2FragmentSubcomponent.Builder> audioPlayerTocTab2FragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAudioPlayerTocDialogFragment.AudioPlayerTocDialogFragmentSubcomponent.Builder> audioPlayerTocDialogFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeSelectLibraryFragment.SelectLibraryFragmentSubcomponent.Builder> selectLibraryFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMessagesLibraryFragment.MessagesLibraryFragmentSubcomponent.Builder> messagesLibraryFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent.Builder> privacyFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeLibraryEventsFragment.LibraryEventsFragmentSubcomponent.Builder> libraryEventsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyBooksCurrentFragment.MyBooksCurrentFragmentSubcomponent.Builder> myBooksCurrentFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyBooksHoldsFragment.MyBooksHoldsFragmentSubcomponent.Builder> myBooksHoldsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyBooksReceiptsFragment.MyBooksReceiptsFragmentSubcomponent.Builder> myBooksReceiptsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyBooksFragment.MyBooksFragmentSubcomponent.Builder> myBooksFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyBooksSavedFragment.MyBooksSavedFragmentSubcomponent.Builder> myBooksSavedFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAccountFragment.AccountFragmentSubcomponent.Builder> accountFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributePatronRegistrationFragment.PatronRegistrationFragmentSubcomponent.Builder> patronRegistrationFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCheckoutFragment.CheckoutFragmentSubcomponent.Builder> checkoutFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCheckoutNfcFragment.CheckoutNfcFragmentSubcomponent.Builder> checkoutNfcFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBrowseFragment.BrowseFragmentSubcomponent.Builder> browseFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBrowseKidsModeFragment.BrowseKidsModeFragmentSubcomponent.Builder> browseKidsModeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBrowseSubcategoryKidsModeFragment.BrowseSubcategoryKidsModeFragmentSubcomponent.Builder> browseSubcategoryKidsModeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCardInformationFragment.CardInformationFragmentSubcomponent.Builder> cardInformationFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAccountFragmentKidsMode.AccountFragmentKidsModeSubcomponent.Builder> accountFragmentKidsModeSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBrowseFavoritesFragment.BrowseFavoritesFragmentSubcomponent.Builder> browseFavoritesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeFeaturedBrowseFragment.BrowseFeaturedFragmentSubcomponent.Builder> browseFeaturedFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBrowseAllFragment.BrowseAllFragmentSubcomponent.Builder> browseAllFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeChooseLanguageFragment.ChooseLanguageFragmentSubcomponent.Builder> chooseLanguageFragmentSubcomponentBuilderProvider;

    /**
     * initialize runs in the constructor so the builder providers above are set before any inject
     * call. Otherwise they would still be null.
     */
    private AudioPlayerActivitySubcomponentImpl(AudioPlayerActivity seedInstance) {
      initialize(seedInstance);
    }
  }
}
