/*
 * Fills the injected members of TrendingBooksActivity. injectMembers takes a value from each
 * Provider; the static inject methods assign ready values.
 */
package com.gallevex.cloudlibrary.ui.trendingBooks;

import androidx.lifecycle.ViewModelProvider;

import com.gallevex.cloudlibrary.utils.images.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger fills the two injected fields of an activity it does not construct. injectMembers sets
 * the image loader first, then the view model factory, and draws one value from each provider per
 * call.
 */
public final class TrendingBooksActivity_MembersInjector implements MembersInjector<TrendingBooksActivity> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TrendingBooksActivity_MembersInjector(Provider<ImageLoader> imageLoaderProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TrendingBooksActivity> create(Provider<ImageLoader> imageLoaderProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TrendingBooksActivity_MembersInjector(imageLoaderProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TrendingBooksActivity instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay non-private and this class must stay in the
   * activity's package.
   */
  public static void injectImageLoader(TrendingBooksActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Same direct write as above, for the factory the activity builds its view model from.
   */
  public static void injectViewModelFactory(TrendingBooksActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
