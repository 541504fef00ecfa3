package com.gallevex.cloudlibrary.di;

import android.app.Application;
import com.gallevex.cloudlibrary.ui.BaseReadBookActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.account.cellDataUsage.CellularDataUsageActivity;
import com.gallevex.cloudlibrary.ui.account.cellDataUsage.CellularDataUsageActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.bookDetail.BookDetailActivity;
import com.gallevex.cloudlibrary.ui.bookDetail.BookDetailActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.browse.all.filter.FilterByCategoryActivity;
import com.gallevex.cloudlibrary.ui.browse.all.filter.FilterByCategoryActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.browse.bookResults.BookResultsActivity;
import com.gallevex.cloudlibrary.ui.browse.bookResults.BookResultsActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.browse.bookResults.BookResultsKidsModeActivity;
import com.gallevex.cloudlibrary.ui.browse.bookResults.BookResultsKidsModeActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.browse.bookResults.filters.FilterBookResultsActivity;
import com.gallevex.cloudlibrary.ui.browse.bookResults.filters.FilterBookResultsActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.browse.favorites.preferences.BrowseFavoritePreferencesActivity;
import com.gallevex.cloudlibrary.ui.browse.favorites.preferences.BrowseFavoritePreferencesActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.checkout.barcode.security.CheckoutSecurityConfirmationActivity;
import com.gallevex.cloudlibrary.ui.checkout.barcode.security.CheckoutSecurityConfirmationActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.feedback.BookFeedbackActivity;
import com.gallevex.cloudlibrary.ui.feedback.BookFeedbackActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.libraryCards.edit.CropImageActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.edit.CropImageActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.libraryCards.edit.EditCardActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.edit.EditCardActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.myBooks.filters.FilterBooksActivity;
import com.gallevex.cloudlibrary.ui.myBooks.filters.FilterBooksActivity_MembersInjector;
import com.gallevex.cloudlibrary.ui.myBooks.receipts.filter.FilterReceiptsActivity;
import com.gallevex.cloudlibrary.ui.myBooks.receipts.filter.FilterReceiptsActivity_MembersInjector;
import com.gallevex.cloudlibrary.utils.images.ImageLoader;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider fields are declared with their element types, but they are assigned through raw factory
 * types, so those warnings are silenced for the whole class.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DaggerAppComponent implements AppComponent {
  // Held for the component's lifetime. It is never null, because Builder.build() supplies a
  // default module.
  private final AppModule appModule;

  // Shared by every activity subcomponent through DaggerAppComponent.this. All screens therefore
  // draw their view-model factory from this one provider.
  private Provider<CloudLibraryViewModelFactory> cloudLibraryViewModelFactoryProvider;

  // Read only by the three book-listing and book-detail screens that need an image loader.
  private Provider<ImageLoader> provideImageLoaderProvider;

  // Read only when injecting members of the read-book base class.
  private Provider<StringsProvider> provideStringsProvider;

  // Required at build time; Builder.build() refuses to create a component without it.
  private final Application application;

  // One builder per activity type. The seed must be supplied through seedInstance(...) before
  // build(), or build() throws.
  private final class FilterReceiptsActivitySubcomponentBuilder extends ActivityModule_ContributeFilterReceiptsActivity.FilterReceiptsActivitySubcomponent.Builder {
    private FilterReceiptsActivity seedInstance;

    @Override
    public void seedInstance(FilterReceiptsActivity instance) {
      // A null activity is rejected here with a NullPointerException, not later in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeFilterReceiptsActivity.FilterReceiptsActivitySubcomponent build() {
      // Fails with IllegalStateException when seedInstance(...) was never called. A builder can't
      // produce a subcomponent without an activity.
      Preconditions.checkBuilderRequirement(seedInstance, FilterReceiptsActivity.class);
      // Every build() call returns a new subcomponent; builders do not cache or reuse one.
      return new FilterReceiptsActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class FilterByCategoryActivitySubcomponentBuilder extends ActivityModule_ContributeFilterByCategoryActivity.FilterByCategoryActivitySubcomponent.Builder {
    private FilterByCategoryActivity seedInstance;

    @Override
    public void seedInstance(FilterByCategoryActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeFilterByCategoryActivity.FilterByCategoryActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FilterByCategoryActivity.class);
      return new FilterByCategoryActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class FilterBooksActivitySubcomponentBuilder extends ActivityModule_ContributeFilterBooksActivity.FilterBooksActivitySubcomponent.Builder {
    private FilterBooksActivity seedInstance;

    @Override
    public void seedInstance(FilterBooksActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeFilterBooksActivity.FilterBooksActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FilterBooksActivity.class);
      return new FilterBooksActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class FilterBookResultsActivitySubcomponentBuilder extends ActivityModule_ContributeFilterBookResultsActivity.FilterBookResultsActivitySubcomponent.Builder {
    private FilterBookResultsActivity seedInstance;

    @Override
    public void seedInstance(FilterBookResultsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeFilterBookResultsActivity.FilterBookResultsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FilterBookResultsActivity.class);
      return new FilterBookResultsActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class EditCardActivitySubcomponentBuilder extends ActivityModule_ContributeEditCardActivity.EditCardActivitySubcomponent.Builder {
    private EditCardActivity seedInstance;

    @Override
    public void seedInstance(EditCardActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeEditCardActivity.EditCardActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, EditCardActivity.class);
      return new EditCardActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class CropImageActivitySubcomponentBuilder extends ActivityModule_ContributeCropImageActivity.CropImageActivitySubcomponent.Builder {
    private CropImageActivity seedInstance;

    @Override
    public void seedInstance(CropImageActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeCropImageActivity.CropImageActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CropImageActivity.class);
      return new CropImageActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class CheckoutSecurityConfirmationActivitySubcomponentBuilder extends ActivityModule_ContributeSecurityConfirmationActivity.CheckoutSecurityConfirmationActivitySubcomponent.Builder {
    private CheckoutSecurityConfirmationActivity seedInstance;

    @Override
    public void seedInstance(CheckoutSecurityConfirmationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeSecurityConfirmationActivity.CheckoutSecurityConfirmationActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CheckoutSecurityConfirmationActivity.class);
      return new CheckoutSecurityConfirmationActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class CellularDataUsageActivitySubcomponentBuilder extends ActivityModule_ContributeCellularDataUsageActivity.CellularDataUsageActivitySubcomponent.Builder {
    private CellularDataUsageActivity seedInstance;

    @Override
    public void seedInstance(CellularDataUsageActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeCellularDataUsageActivity.CellularDataUsageActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CellularDataUsageActivity.class);
      return new CellularDataUsageActivitySubcomponentImpl(seedInstance);
    }
  }

  // Static because it has to exist before any component instance does. The per-activity builders
  // are inner classes instead, since each subcomponent they build reads its providers through
  // DaggerAppComponent.this.
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private Application application;

    @Override
    public DaggerAppComponent.Builder application(Application application) {
      // Rejects null right away with a NullPointerException. Calling this again replaces the
      // earlier value; the last call wins.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // The module is optional for callers. When none was set, a fresh AppModule is created here,
      // so build() never hands a null module to the constructor.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Unlike the module, the Application has no default. If application(...) was never called,
      // this throws IllegalStateException and no component is created.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // The module is resolved before the Application check, so a missing Application fails after
      // the default module has already been created.
      return new DaggerAppComponent(appModule, application);
    }
  }

  private final class BrowseFavoritePreferencesActivitySubcomponentBuilder extends ActivityModule_ContributeBrowseFavoritePreferencesActivity.BrowseFavoritePreferencesActivitySubcomponent.Builder {
    private BrowseFavoritePreferencesActivity seedInstance;

    @Override
    public void seedInstance(BrowseFavoritePreferencesActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeBrowseFavoritePreferencesActivity.BrowseFavoritePreferencesActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, BrowseFavoritePreferencesActivity.class);
      return new BrowseFavoritePreferencesActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class BookResultsKidsModeActivitySubcomponentBuilder extends ActivityModule_ContributeBookResultsKidsModeActivity.BookResultsKidsModeActivitySubcomponent.Builder {
    private BookResultsKidsModeActivity seedInstance;

    @Override
    public void seedInstance(BookResultsKidsModeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeBookResultsKidsModeActivity.BookResultsKidsModeActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, BookResultsKidsModeActivity.class);
      return new BookResultsKidsModeActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class BookResultsActivitySubcomponentBuilder extends ActivityModule_ContributeBookResultsActivity.BookResultsActivitySubcomponent.Builder {
    private BookResultsActivity seedInstance;

    @Override
    public void seedInstance(BookResultsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeBookResultsActivity.BookResultsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, BookResultsActivity.class);
      return new BookResultsActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class BookFeedbackActivitySubcomponentBuilder extends ActivityModule_ContributeBookFeedbackActivity.BookFeedbackActivitySubcomponent.Builder {
    private BookFeedbackActivity seedInstance;

    @Override
    public void seedInstance(BookFeedbackActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeBookFeedbackActivity.BookFeedbackActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, BookFeedbackActivity.class);
      return new BookFeedbackActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class BookDetailActivitySubcomponentBuilder extends ActivityModule_ContributeBookDetailActivity.BookDetailActivitySubcomponent.Builder {
    private BookDetailActivity seedInstance;

    @Override
    public void seedInstance(BookDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeBookDetailActivity.BookDetailActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, BookDetailActivity.class);
      return new BookDetailActivitySubcomponentImpl(seedInstance);
    }
  }

  // Injects only the view-model factory. This screen needs neither strings nor images.
  private final class CheckoutSecurityConfirmationActivitySubcomponentImpl implements ActivityModule_ContributeSecurityConfirmationActivity.CheckoutSecurityConfirmationActivitySubcomponent {
    /**
     * The seeded activity is accepted only to satisfy the builder contract. It is not stored, so
     * inject() works on whatever activity it is given.
     */
    private CheckoutSecurityConfirmationActivitySubcomponentImpl(CheckoutSecurityConfirmationActivity instance) {}

    @Override
    public void inject(CheckoutSecurityConfirmationActivity activity) {
      injectCheckoutSecurityConfirmationActivity(activity);
    }

    /**
     * Returns the same instance it was given, after its fields are filled.
     */
    private CheckoutSecurityConfirmationActivity injectCheckoutSecurityConfirmationActivity(CheckoutSecurityConfirmationActivity instance) {
      // Each call asks the parent's provider again. Whether two activities get the same factory
      // instance depends on how that provider is bound, not on this subcomponent.
      CheckoutSecurityConfirmationActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CellularDataUsageActivitySubcomponentImpl implements ActivityModule_ContributeCellularDataUsageActivity.CellularDataUsageActivitySubcomponent {
    private CellularDataUsageActivitySubcomponentImpl(CellularDataUsageActivity instance) {}

    @Override
    public void inject(CellularDataUsageActivity activity) {
      injectCellularDataUsageActivity(activity);
    }

    private CellularDataUsageActivity injectCellularDataUsageActivity(CellularDataUsageActivity instance) {
      CellularDataUsageActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FilterReceiptsActivitySubcomponentImpl implements ActivityModule_ContributeFilterReceiptsActivity.FilterReceiptsActivitySubcomponent {
    private FilterReceiptsActivitySubcomponentImpl(FilterReceiptsActivity instance) {}

    @Override
    public void inject(FilterReceiptsActivity activity) {
      injectFilterReceiptsActivity(activity);
    }

    private FilterReceiptsActivity injectFilterReceiptsActivity(FilterReceiptsActivity instance) {
      // Filter screens each receive just the view-model factory from the parent component.
      FilterReceiptsActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FilterByCategoryActivitySubcomponentImpl implements ActivityModule_ContributeFilterByCategoryActivity.FilterByCategoryActivitySubcomponent {
    private FilterByCategoryActivitySubcomponentImpl(FilterByCategoryActivity instance) {}

    @Override
    public void inject(FilterByCategoryActivity activity) {
      injectFilterByCategoryActivity(activity);
    }

    private FilterByCategoryActivity injectFilterByCategoryActivity(FilterByCategoryActivity instance) {
      FilterByCategoryActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FilterBooksActivitySubcomponentImpl implements ActivityModule_ContributeFilterBooksActivity.FilterBooksActivitySubcomponent {
    private FilterBooksActivitySubcomponentImpl(FilterBooksActivity instance) {}

    @Override
    public void inject(FilterBooksActivity activity) {
      injectFilterBooksActivity(activity);
    }

    private FilterBooksActivity injectFilterBooksActivity(FilterBooksActivity instance) {
      FilterBooksActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FilterBookResultsActivitySubcomponentImpl implements ActivityModule_ContributeFilterBookResultsActivity.FilterBookResultsActivitySubcomponent {
    private FilterBookResultsActivitySubcomponentImpl(FilterBookResultsActivity instance) {}

    @Override
    public void inject(FilterBookResultsActivity activity) {
      injectFilterBookResultsActivity(activity);
    }

    private FilterBookResultsActivity injectFilterBookResultsActivity(FilterBookResultsActivity instance) {
      FilterBookResultsActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class EditCardActivitySubcomponentImpl implements ActivityModule_ContributeEditCardActivity.EditCardActivitySubcomponent {
    private EditCardActivitySubcomponentImpl(EditCardActivity instance) {}

    @Override
    public void inject(EditCardActivity activity) {
      injectEditCardActivity(activity);
    }

    private EditCardActivity injectEditCardActivity(EditCardActivity instance) {
      EditCardActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CropImageActivitySubcomponentImpl implements ActivityModule_ContributeCropImageActivity.CropImageActivitySubcomponent {
    private CropImageActivitySubcomponentImpl(CropImageActivity instance) {}

    @Override
    public void inject(CropImageActivity activity) {
      injectCropImageActivity(activity);
    }

    private CropImageActivity injectCropImageActivity(CropImageActivity instance) {
      CropImageActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class BrowseFavoritePreferencesActivitySubcomponentImpl implements ActivityModule_ContributeBrowseFavoritePreferencesActivity.BrowseFavoritePreferencesActivitySubcomponent {
    private BrowseFavoritePreferencesActivitySubcomponentImpl(BrowseFavoritePreferencesActivity instance) {}

    @Override
    public void inject(BrowseFavoritePreferencesActivity activity) {
      injectBrowseFavoritePreferencesActivity(activity);
    }

    private BrowseFavoritePreferencesActivity injectBrowseFavoritePreferencesActivity(BrowseFavoritePreferencesActivity instance) {
      BrowseFavoritePreferencesActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class BookResultsKidsModeActivitySubcomponentImpl implements ActivityModule_ContributeBookResultsKidsModeActivity.BookResultsKidsModeActivitySubcomponent {
    private BookResultsKidsModeActivitySubcomponentImpl(BookResultsKidsModeActivity instance) {}

    @Override
    public void inject(BookResultsKidsModeActivity activity) {
      injectBookResultsKidsModeActivity(activity);
    }

    /**
     * Three members in a fixed order: the base-class strings provider, then the view-model
     * factory, then the image loader.
     */
    private BookResultsKidsModeActivity injectBookResultsKidsModeActivity(BookResultsKidsModeActivity instance) {
      // The base-class member is injected before the subclass members. This matches
      // field-initialisation order, so subclass injection can rely on the StringsProvider already
      // being set.
      BaseReadBookActivity_MembersInjector.injectStringsProvider(instance, DaggerAppComponent.this.provideStringsProvider.get());
      // The view-model factory is fetched from the shared parent provider at injection time.
      BookResultsKidsModeActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
      // The ImageLoader is requested last, after the factory. It is fetched fresh from the
      // provider at each injection, not cached in this subcomponent.
      BookResultsKidsModeActivity_MembersInjector.injectImageLoader(instance, DaggerAppComponent.this.provideImageLoaderProvider.get());
      return instance;
    }
  }

  private final class BookResultsActivitySubcomponentImpl implements ActivityModule_ContributeBookResultsActivity.BookResultsActivitySubcomponent {
    private BookResultsActivitySubcomponentImpl(BookResultsActivity instance) {}

    @Override
    public void inject(BookResultsActivity activity) {
      injectBookResultsActivity(activity);
    }

    /**
     * Returns the injected activity unchanged apart from its three fields.
     */
    private BookResultsActivity injectBookResultsActivity(BookResultsActivity instance) {
      // Same order as the other read-book screens: the StringsProvider on the base class first,
      // then this class's own view-model factory and image loader.
      BaseReadBookActivity_MembersInjector.injectStringsProvider(instance, DaggerAppComponent.this.provideStringsProvider.get());
      BookResultsActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
      // The image loader is requested at injection time, like the other members, not when the
      // subcomponent is built.
      BookResultsActivity_MembersInjector.injectImageLoader(instance, DaggerAppComponent.this.provideImageLoaderProvider.get());
      return instance;
    }
  }

  private final class BookFeedbackActivitySubcomponentImpl implements ActivityModule_ContributeBookFeedbackActivity.BookFeedbackActivitySubcomponent {
    private BookFeedbackActivitySubcomponentImpl(BookFeedbackActivity instance) {}

    @Override
    public void inject(BookFeedbackActivity activity) {
      injectBookFeedbackActivity(activity);
    }

    private BookFeedbackActivity injectBookFeedbackActivity(BookFeedbackActivity instance) {
      // Only the view-model factory is injected for the feedback screen.
      BookFeedbackActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class BookDetailActivitySubcomponentImpl implements ActivityModule_ContributeBookDetailActivity.BookDetailActivitySubcomponent {
    private BookDetailActivitySubcomponentImpl(BookDetailActivity instance) {}

    @Override
    public void inject(BookDetailActivity activity) {
      injectBookDetailActivity(activity);
    }

    /**
     * Fields are filled in place; the returned reference is the same activity.
     */
    private BookDetailActivity injectBookDetailActivity(BookDetailActivity instance) {
      // Base-class injection comes first here too. BookResults, BookResultsKidsMode and BookDetail
      // are the only screens that take this extra step.
      BaseReadBookActivity_MembersInjector.injectStringsProvider(instance, DaggerAppComponent.this.provideStringsProvider.get());
      BookDetailActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.cloudLibraryViewModelFactoryProvider.get());
      // The image loader comes last, after the base-class strings provider and the view-model
      // factory.
      BookDetailActivity_MembersInjector.injectImageLoader(instance, DaggerAppComponent.this.provideImageLoaderProvider.get());
      return instance;
    }
  }
}
