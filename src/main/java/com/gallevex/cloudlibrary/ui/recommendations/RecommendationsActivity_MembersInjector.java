/*
 * Fills the two injected fields of RecommendationsActivity, the view-model factory and the image
 * loader, from stored providers. injectMembers must run before the activity's initFields, which
 * reads viewModelFactory to get its view model and passes imageLoader to the adapter. The static
 * inject methods write the package-visible fields directly, so they can also be called without an
 * injector instance.
 */
package com.gallevex.cloudlibrary.ui.recommendations;

import androidx.lifecycle.ViewModelProvider;

import com.gallevex.cloudlibrary.utils.images.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendationsActivity_MembersInjector implements MembersInjector<RecommendationsActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public RecommendationsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<RecommendationsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new RecommendationsActivity_MembersInjector(viewModelFactoryProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(RecommendationsActivity instance) {
    // Each call pulls a value from its provider, so the activity receives whatever instance that
    // provider hands out at injection time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectViewModelFactory(RecommendationsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(RecommendationsActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
