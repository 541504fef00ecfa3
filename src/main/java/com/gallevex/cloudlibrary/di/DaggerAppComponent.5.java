package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.CloudLibraryApp;
import com.gallevex.cloudlibrary.CloudLibraryApp_MembersInjector;
import com.gallevex.cloudlibrary.repository.books.BooksApiRepository;
import com.gallevex.cloudlibrary.ui.BaseReadBookActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.PasscodeActivity;
import com.gallevex.cloudlibrary.ui.account.notifications.NotificationsActivity;
import com.gallevex.cloudlibrary.ui.account.notifications.NotificationsActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.account.readerSettings.ReaderEBookSettingsActivity;
import com.gallevex.cloudlibrary.ui.account.readerSettings.ReaderEBookSettingsActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.home.deactivate.PendingDeactivationActivity;
import com.gallevex.cloudlibrary.ui.home.deactivate.PendingDeactivationActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.libraryCards.ViewLibraryCardsActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.ViewLibraryCardsActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.libraryCards.add.SelectActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.add.SelectActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.libraryCards.add.privacy.PrivacyActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.add.privacy.PrivacyActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.libraryCards.eula.PrivacyTermsAndConditionsActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.eula.PrivacyTermsAndConditionsActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.libraryCards.unlocking.UnlockCardActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.unlocking.UnlockCardActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.recommendations.RecommendationsActivity;
import com.gallevex.cloudlibrary.ui.recommendations.RecommendationsActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.scanner.ScanBarcodeActivity;
import com.gallevex.cloudlibrary.ui.scanner.ScanBarcodeActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.splash.SplashActivity;
import com.gallevex.cloudlibrary.ui.splash.SplashActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.trendingBooks.TrendingBooksActivity;
import com.gallevex.cloudlibrary.ui.trendingBooks.TrendingBooksActivity_MembersInjector;
import com.gallevex.cloudlibrary.utils.images.ImageLoader;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Object graph behind AppComponent. The application is injected directly, and each activity below
 * gets a Builder/Impl pair. Every pair draws on the same four provider fields, so changing a
 * provider's binding affects every activity that uses it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Whether get() returns a fresh object or a shared one is decided where each provider is bound,
   * not in this class. The injectors below call get() once for each field they fill.
   */
  private Provider<BooksApiRepository> booksApiRepositoryProvider;

  private Provider<CloudLibraryViewModelFactory> cloudLibraryViewModelFactoryProvider;

  private Provider<StringsProvider> provideStringsProvider;

  private Provider<ImageLoader> provideImageLoaderProvider;

  @Override
  public void inject(CloudLibraryApp cloudLibraryApp) {
    injectCloudLibraryApp(cloudLibraryApp);
  }

  /**
   * Fills the application's fields in the order written and returns the same instance it was
   * given. The getters run at injection time, so if one throws, the fields set before it stay set
   * and the rest stay unset.
   */
  private CloudLibraryApp injectCloudLibraryApp(CloudLibraryApp instance) {
    // Activities reach the subcomponent builders below through this injector.
    CloudLibraryApp_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    CloudLibraryApp_MembersInjector.injectBooksApiRepository(instance, booksApiRepositoryProvider.get());
    CloudLibraryApp_MembersInjector.injectLibraryCardApiRepository(instance, getLibraryCardApiRepository());
    CloudLibraryApp_MembersInjector.injectLibraryCardDbRepository(instance, getLibraryCardDbRepository());
    CloudLibraryApp_MembersInjector.injectMobileAppDocServiceApiRepository(instance, getMobileAppDocServiceApiRepository());
    // Services go through a separate injector from activities.
    CloudLibraryApp_MembersInjector.injectServiceDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfService());
    return instance;
  }

  /**
   * Builder for SplashActivity's subcomponent. The seed must be set before build(), and every
   * builder below keeps the same rule.
   */
  private final class SplashActivitySubcomponentBuilder
      extends ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public void seedInstance(SplashActivity instance) {
      // A null activity fails here with a NullPointerException, not later inside build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent build() {
      // Throws IllegalStateException naming SplashActivity if seedInstance was never called, so no
      // subcomponent is built without its activity.
      Preconditions.checkBuilderRequirement(seedInstance, SplashActivity.class);
      return new SplashActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * The seed is accepted but not stored, because nothing injected here depends on the activity
   * itself. The instance to fill arrives again through inject().
   */
  private final class SplashActivitySubcomponentImpl
      implements ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity seedInstance) {
    }

    @Override
    public void inject(SplashActivity instance) {
      injectSplashActivity(instance);
    }

    /**
     * Only the view-model factory is set, and the same instance is returned.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same contract as the SplashActivity builder: the seed must be non-null and must be set before
   * build().
   */
  private final class ViewLibraryCardsActivitySubcomponentBuilder
      extends ActivityModule_ContributeViewLibraryCardsActivity.ViewLibraryCardsActivitySubcomponent.Builder {
    private ViewLibraryCardsActivity seedInstance;

    @Override
    public void seedInstance(ViewLibraryCardsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeViewLibraryCardsActivity.ViewLibraryCardsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ViewLibraryCardsActivity.class);
      return new ViewLibraryCardsActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * The seed is unused, as in every Impl in this class.
   */
  private final class ViewLibraryCardsActivitySubcomponentImpl
      implements ActivityModule_ContributeViewLibraryCardsActivity.ViewLibraryCardsActivitySubcomponent {
    private ViewLibraryCardsActivitySubcomponentImpl(ViewLibraryCardsActivity seedInstance) {
    }

    @Override
    public void inject(ViewLibraryCardsActivity instance) {
      injectViewLibraryCardsActivity(instance);
    }

    /**
     * Besides the factory, this activity gets the library-card API repository. It comes from the
     * same getter the application uses and is fetched anew on each injection.
     */
    private ViewLibraryCardsActivity injectViewLibraryCardsActivity(ViewLibraryCardsActivity instance) {
      ViewLibraryCardsActivity_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
      ViewLibraryCardsActivity_MembersInjector.injectLibraryCardApiRepository(instance, getLibraryCardApiRepository());
      return instance;
    }
  }

  /**
   * Same seed rules as the other builders.
   */
  private final class UnlockCardActivitySubcomponentBuilder
      extends ActivityModule_ContributeUnlockCardActivity.UnlockCardActivitySubcomponent.Builder {
    private UnlockCardActivity seedInstance;

    @Override
    public void seedInstance(UnlockCardActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeUnlockCardActivity.UnlockCardActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, UnlockCardActivity.class);
      return new UnlockCardActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class UnlockCardActivitySubcomponentImpl
      implements ActivityModule_ContributeUnlockCardActivity.UnlockCardActivitySubcomponent {
    private UnlockCardActivitySubcomponentImpl(UnlockCardActivity seedInstance) {
    }

    @Override
    public void inject(UnlockCardActivity instance) {
      injectUnlockCardActivity(instance);
    }

    /**
     * Only the view-model factory is injected.
     */
    private UnlockCardActivity injectUnlockCardActivity(UnlockCardActivity instance) {
      UnlockCardActivity_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same seed rules as the other builders.
   */
  private final class TrendingBooksActivitySubcomponentBuilder
      extends ActivityModule_ContributeTrendingBooksActivity.TrendingBooksActivitySubcomponent.Builder {
    private TrendingBooksActivity seedInstance;

    @Override
    public void seedInstance(TrendingBooksActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeTrendingBooksActivity.TrendingBooksActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, TrendingBooksActivity.class);
      return new TrendingBooksActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class TrendingBooksActivitySubcomponentImpl
      implements ActivityModule_ContributeTrendingBooksActivity.TrendingBooksActivitySubcomponent {
    private TrendingBooksActivitySubcomponentImpl(TrendingBooksActivity seedInstance) {
    }

    @Override
    public void inject(TrendingBooksActivity instance) {
      injectTrendingBooksActivity(instance);
    }

    /**
     * The member declared on BaseReadBookActivity is set before the subclass's own fields. Keep
     * that order when adding fields to either class.
     */
    private TrendingBooksActivity injectTrendingBooksActivity(TrendingBooksActivity instance) {
      BaseReadBookActivity_MembersInjector.injectStringsProvider(instance, provideStringsProvider.get());
      TrendingBooksActivity_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
      TrendingBooksActivity_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      return instance;
    }
  }

  /**
   * Same seed rules as the other builders.
   */
  private final class SelectActivitySubcomponentBuilder
      extends ActivityModule_ContributeSelectActivity.SelectActivitySubcomponent.Builder {
    private SelectActivity seedInstance;

    @Override
    public void seedInstance(SelectActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeSelectActivity.SelectActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SelectActivity.class);
      return new SelectActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class SelectActivitySubcomponentImpl
      implements ActivityModule_ContributeSelectActivity.SelectActivitySubcomponent {
    private SelectActivitySubcomponentImpl(SelectActivity seedInstance) {
    }

    @Override
    public void inject(SelectActivity instance) {
      injectSelectActivity(instance);
    }

    /**
     * Only the view-model factory is injected.
     */
    private SelectActivity injectSelectActivity(SelectActivity instance) {
      SelectActivity_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same seed rules as the other builders.
   */
  private final class ScanBarcodeActivitySubcomponentBuilder
      extends ActivityModule_ContributeScanBarcodeActivity.ScanBarcodeActivitySubcomponent.Builder {
    private ScanBarcodeActivity seedInstance;

    @Override
    public void seedInstance(ScanBarcodeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeScanBarcodeActivity.ScanBarcodeActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ScanBarcodeActivity.class);
      return new ScanBarcodeActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class ScanBarcodeActivitySubcomponentImpl
      implements ActivityModule_ContributeScanBarcodeActivity.ScanBarcodeActivitySubcomponent {
    private ScanBarcodeActivitySubcomponentImpl(ScanBarcodeActivity seedInstance) {
    }

    @Override
    public void inject(ScanBarcodeActivity instance) {
      injectScanBarcodeActivity(instance);
    }

    /**
     * Only the view-model factory is injected.
     */
    private ScanBarcodeActivity injectScanBarcodeActivity(ScanBarcodeActivity instance) {
      ScanBarcodeActivity_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same seed rules as the other builders.
   */
  private final class RecommendationsActivitySubcomponentBuilder
      extends ActivityModule_ContributeRecommendationsActivity.RecommendationsActivitySubcomponent.Builder {
    private RecommendationsActivity seedInstance;

    @Override
    public void seedInstance(RecommendationsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeRecommendationsActivity.RecommendationsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RecommendationsActivity.class);
      return new RecommendationsActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class RecommendationsActivitySubcomponentImpl
      implements ActivityModule_ContributeRecommendationsActivity.RecommendationsActivitySubcomponent {
    private RecommendationsActivitySubcomponentImpl(RecommendationsActivity seedInstance) {
    }

    @Override
    public void inject(RecommendationsActivity instance) {
      injectRecommendationsActivity(instance);
    }

    /**
     * Takes the same three fields in the same order as TrendingBooksActivity, with the
     * BaseReadBookActivity member first.
     */
    private RecommendationsActivity injectRecommendationsActivity(RecommendationsActivity instance) {
      BaseReadBookActivity_MembersInjector.injectStringsProvider(instance, provideStringsProvider.get());
      RecommendationsActivity_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
      RecommendationsActivity_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      return instance;
    }
  }

  /**
   * Same seed rules as the other builders.
   */
  private final class ReaderEBookSettingsActivitySubcomponentBuilder
      extends ActivityModule_ContributeReaderEBookSettingsActivity.ReaderEBookSettingsActivitySubcomponent.Builder {
    private ReaderEBookSettingsActivity seedInstance;

    @Override
    public void seedInstance(ReaderEBookSettingsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeReaderEBookSettingsActivity.ReaderEBookSettingsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ReaderEBookSettingsActivity.class);
      return new ReaderEBookSettingsActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class ReaderEBookSettingsActivitySubcomponentImpl
      implements ActivityModule_ContributeReaderEBookSettingsActivity.ReaderEBookSettingsActivitySubcomponent {
    private ReaderEBookSettingsActivitySubcomponentImpl(ReaderEBookSettingsActivity seedInstance) {
    }

    @Override
    public void inject(ReaderEBookSettingsActivity instance) {
      injectReaderEBookSettingsActivity(instance);
    }

    /**
     * Only the view-model factory is injected.
     */
    private ReaderEBookSettingsActivity injectReaderEBookSettingsActivity(ReaderEBookSettingsActivity instance) {
      ReaderEBookSettingsActivity_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same seed rules as the other builders.
   */
  private final class PrivacyTermsAndConditionsActivitySubcomponentBuilder
      extends ActivityModule_ContributePrivacyTermsAndConditionsActivity.PrivacyTermsAndConditionsActivitySubcomponent.Builder {
    private PrivacyTermsAndConditionsActivity seedInstance;

    @Override
    public void seedInstance(PrivacyTermsAndConditionsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributePrivacyTermsAndConditionsActivity.PrivacyTermsAndConditionsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PrivacyTermsAndConditionsActivity.class);
      return new PrivacyTermsAndConditionsActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class PrivacyTermsAndConditionsActivitySubcomponentImpl
      implements ActivityModule_ContributePrivacyTermsAndConditionsActivity.PrivacyTermsAndConditionsActivitySubcomponent {
    private PrivacyTermsAndConditionsActivitySubcomponentImpl(PrivacyTermsAndConditionsActivity seedInstance) {
    }

    @Override
    public void inject(PrivacyTermsAndConditionsActivity instance) {
      injectPrivacyTermsAndConditionsActivity(instance);
    }

    /**
     * Only the view-model factory is injected.
     */
    private PrivacyTermsAndConditionsActivity injectPrivacyTermsAndConditionsActivity(
        PrivacyTermsAndConditionsActivity instance) {
      PrivacyTermsAndConditionsActivity_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same seed rules as the other builders.
   */
  private final class PrivacyActivitySubcomponentBuilder
      extends ActivityModule_ContributePrivacyActivity.PrivacyActivitySubcomponent.Builder {
    private PrivacyActivity seedInstance;

    @Override
    public void seedInstance(PrivacyActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributePrivacyActivity.PrivacyActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PrivacyActivity.class);
      return new PrivacyActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class PrivacyActivitySubcomponentImpl
      implements ActivityModule_ContributePrivacyActivity.PrivacyActivitySubcomponent {
    private PrivacyActivitySubcomponentImpl(PrivacyActivity seedInstance) {
    }

    @Override
    public void inject(PrivacyActivity instance) {
      injectPrivacyActivity(instance);
    }

    /**
     * Only the view-model factory is injected.
     */
    private PrivacyActivity injectPrivacyActivity(PrivacyActivity instance) {
      PrivacyActivity_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same seed rules as the other builders.
   */
  private final class PendingDeactivationActivitySubcomponentBuilder
      extends ActivityModule_ContributePendingDeactivationActivity.PendingDeactivationActivitySubcomponent.Builder {
    private PendingDeactivationActivity seedInstance;

    @Override
    public void seedInstance(PendingDeactivationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributePendingDeactivationActivity.PendingDeactivationActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PendingDeactivationActivity.class);
      return new PendingDeactivationActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class PendingDeactivationActivitySubcomponentImpl
      implements ActivityModule_ContributePendingDeactivationActivity.PendingDeactivationActivitySubcomponent {
    private PendingDeactivationActivitySubcomponentImpl(PendingDeactivationActivity seedInstance) {
    }

    @Override
    public void inject(PendingDeactivationActivity instance) {
      injectPendingDeactivationActivity(instance);
    }

    /**
     * Only the view-model factory is injected.
     */
    private PendingDeactivationActivity injectPendingDeactivationActivity(PendingDeactivationActivity instance) {
      PendingDeactivationActivity_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same seed rules as the other builders, even though the subcomponent it builds fills no fields.
   */
  private final class PasscodeActivitySubcomponentBuilder
      extends ActivityModule_ContributePasscodeActivity.PasscodeActivitySubcomponent.Builder {
    private PasscodeActivity seedInstance;

    @Override
    public void seedInstance(PasscodeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributePasscodeActivity.PasscodeActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PasscodeActivity.class);
      return new PasscodeActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class PasscodeActivitySubcomponentImpl
      implements ActivityModule_ContributePasscodeActivity.PasscodeActivitySubcomponent {
    private PasscodeActivitySubcomponentImpl(PasscodeActivity seedInstance) {
    }

    /**
     * Does nothing, so PasscodeActivity's fields stay exactly as they were before the call. Any
     * field later added for injection will stay unset until an assignment is placed here.
     */
    @Override
    public void inject(PasscodeActivity instance) {
    }
  }

  /**
   * Same seed rules as the other builders.
   */
  private final class NotificationsActivitySubcomponentBuilder
      extends ActivityModule_ContributeNotificationsActivity.NotificationsActivitySubcomponent.Builder {
    private NotificationsActivity seedInstance;

    @Override
    public void seedInstance(NotificationsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeNotificationsActivity.NotificationsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, NotificationsActivity.class);
      return new NotificationsActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class NotificationsActivitySubcomponentImpl
      implements ActivityModule_ContributeNotificationsActivity.NotificationsActivitySubcomponent {
    private NotificationsActivitySubcomponentImpl(NotificationsActivity seedInstance) {
    }

    @Override
    public void inject(NotificationsActivity instance) {
      injectNotificationsActivity(instance);
    }

    /**
     * Only the view-model factory is injected, and the same instance is returned.
     */
    private NotificationsActivity injectNotificationsActivity(NotificationsActivity instance) {
      NotificationsActivity_MembersInjector.injectViewModelFactory(instance, cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }
}
