/*
 * Injects this activity's dependencies through Dagger's MembersInjector. injectMembers takes one
 * instance from each provider: it sets the base class's strings provider through the base
 * injector, then the view model factory and the image loader. The static setters assign the
 * package-private fields directly. The factory and loader must be in place before initFields
 * builds the view model and adapter.
 */
package com.gallevex.cloudlibrary.ui.browse.bookResults;

import androidx.lifecycle.ViewModelProvider;

import com.gallevex.cloudlibrary.ui.BaseReadBookActivity_MembersInjector;
import com.gallevex.cloudlibrary.utils.images.ImageLoader;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookResultsActivity_MembersInjector implements MembersInjector<BookResultsActivity> {
  private final Provider<StringsProvider> stringsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public BookResultsActivity_MembersInjector(Provider<StringsProvider> stringsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.stringsProvider = stringsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<BookResultsActivity> create(
      Provider<StringsProvider> stringsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new BookResultsActivity_MembersInjector(stringsProvider, viewModelFactoryProvider, imageLoaderProvider);
  }

  /**
   * Each injectMembers call fetches fresh values from the providers.
   */
  @Override
  public void injectMembers(BookResultsActivity instance) {
    BaseReadBookActivity_MembersInjector.injectStringsProvider(instance, stringsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectViewModelFactory(BookResultsActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(BookResultsActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
