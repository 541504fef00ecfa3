package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.ui.account.anonUsageStats.AnonymousUsageStatsActivity;
import com.gallevex.cloudlibrary.ui.bookBag.allDone.AllDoneActivity;
import com.gallevex.cloudlibrary.ui.bookBag.allDone.AllDoneActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.libraryCards.add.AddLibraryCardActivity;
import com.gallevex.cloudlibrary.ui.search.advanced.AdvancedSearchActivity;
import com.gallevex.cloudlibrary.ui.search.advanced.AdvancedSearchActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component; the activity subcomponents below reach its view model factory provider through
 * DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read afresh by every injection. Whether each activity gets the same factory instance depends
   * on this provider's scope, not on the subcomponents.
   */
  private Provider<CloudLibraryViewModelFactory> cloudLibraryViewModelFactoryProvider;

  private final class AnonymousUsageStatsActivitySubcomponentBuilder extends ActivityModule_ContributeAnonymousUsageStatsActivity.AnonymousUsageStatsActivitySubcomponent.Builder {
    private AnonymousUsageStatsActivity seedInstance;

    @Override
    public ActivityModule_ContributeAnonymousUsageStatsActivity.AnonymousUsageStatsActivitySubcomponent build(

    ) {
      // Throws IllegalStateException naming AnonymousUsageStatsActivity if no seed instance was
      // set before build.
      Preconditions.checkBuilderRequirement(seedInstance, AnonymousUsageStatsActivity.class);
      return new AnonymousUsageStatsActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injects AllDoneActivity. The seed instance passed to the constructor is not kept, so injection
   * works only on the activity handed to inject.
   */
  private final class AllDoneActivitySubcomponentImpl implements ActivityModule_ContributeAllDoneActivity.AllDoneActivitySubcomponent {
    private AllDoneActivitySubcomponentImpl(AllDoneActivity seedInstance) {

    }

    @Override
    public void inject(AllDoneActivity arg0) {
      // The returned instance is discarded; injection mutates the argument in place.
      injectAllDoneActivity(arg0);
    }

    private AllDoneActivity injectAllDoneActivity(AllDoneActivity instance) {
      // get() runs at injection time, so a provider set up after this subcomponent was built is
      // still seen here.
      AllDoneActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class AllDoneActivitySubcomponentBuilder extends ActivityModule_ContributeAllDoneActivity.AllDoneActivitySubcomponent.Builder {
    private AllDoneActivity seedInstance;

    @Override
    public void seedInstance(AllDoneActivity arg0) {
      // Rejects null at seeding time with NullPointerException, so build never sees a null
      // activity. Calling this again replaces the earlier seed.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityModule_ContributeAllDoneActivity.AllDoneActivitySubcomponent build() {
      // Throws IllegalStateException if seedInstance was never called, so a subcomponent is never
      // built without its activity.
      Preconditions.checkBuilderRequirement(seedInstance, AllDoneActivity.class);
      return new AllDoneActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injects AdvancedSearchActivity. As with AllDoneActivity, the constructor does not store the
   * seed instance.
   */
  private final class AdvancedSearchActivitySubcomponentImpl implements ActivityModule_ContributeAdvancedSearchActivity.AdvancedSearchActivitySubcomponent {
    private AdvancedSearchActivitySubcomponentImpl(AdvancedSearchActivity seedInstance) {

    }

    @Override
    public void inject(AdvancedSearchActivity arg0) {
      // The returned instance is discarded; injection mutates the argument in place.
      injectAdvancedSearchActivity(arg0);
    }

    private AdvancedSearchActivity injectAdvancedSearchActivity(AdvancedSearchActivity instance) {
      // Same shared factory provider as the other activities. Swapping it here alone would split
      // their view model sources.
      AdvancedSearchActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class AdvancedSearchActivitySubcomponentBuilder extends ActivityModule_ContributeAdvancedSearchActivity.AdvancedSearchActivitySubcomponent.Builder {
    private AdvancedSearchActivity seedInstance;

    @Override
    public void seedInstance(AdvancedSearchActivity arg0) {
      // Null fails here with NullPointerException rather than later in build.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityModule_ContributeAdvancedSearchActivity.AdvancedSearchActivitySubcomponent build(

    ) {
      // Throws IllegalStateException if no seed instance was given.
      Preconditions.checkBuilderRequirement(seedInstance, AdvancedSearchActivity.class);
      return new AdvancedSearchActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for AddLibraryCardActivity holding one builder provider per fragment
   * subcomponent, so fragments hosted in this activity get their own builders.
   */
  private final class AddLibraryCardActivitySubcomponentImpl implements ActivityModule_ContributeAddLibraryCardActivity.AddLibraryCardActivitySubcomponent {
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

    private Provider<FragmentBuildersModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent.Builder> privacyFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeSelectLibraryFragment.SelectLibraryFragmentSubcomponent.Builder> selectLibraryFragmentSubcomponentBuilderProvider;

    private AddLibraryCardActivitySubcomponentImpl(AddLibraryCardActivity seedInstance) {
      // Runs during construction, before any field access, so the providers above must not be read
      // before this constructor returns.
      initialize(seedInstance);
    }
  }
}
