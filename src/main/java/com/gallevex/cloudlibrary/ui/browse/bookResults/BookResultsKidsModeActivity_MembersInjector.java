/*
 * Fills a BookResultsKidsModeActivity's injected fields for Dagger from three Providers held since
 * construction. injectMembers calls get() on each provider once per call. The strings provider is
 * passed to BaseReadBookActivity_MembersInjector, while the view-model factory and image loader
 * are assigned through this class's static helpers.
 */
package com.gallevex.cloudlibrary.ui.browse.bookResults;

import androidx.lifecycle.ViewModelProvider;

import com.gallevex.cloudlibrary.ui.BaseReadBookActivity_MembersInjector;
import com.gallevex.cloudlibrary.utils.images.ImageLoader;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookResultsKidsModeActivity_MembersInjector implements MembersInjector<BookResultsKidsModeActivity> {
  private final Provider<StringsProvider> stringsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public BookResultsKidsModeActivity_MembersInjector(Provider<StringsProvider> stringsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.stringsProvider = stringsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<BookResultsKidsModeActivity> create(
      Provider<StringsProvider> stringsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new BookResultsKidsModeActivity_MembersInjector(stringsProvider, viewModelFactoryProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(BookResultsKidsModeActivity instance) {
    // The base activity's field is set first, then this activity's two fields.
    BaseReadBookActivity_MembersInjector.injectStringsProvider(instance, stringsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Writes the field directly, so it needs the field to be visible from this package.
   */
  public static void injectViewModelFactory(BookResultsKidsModeActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(BookResultsKidsModeActivity instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
