/*
 * Fills the holds fragment's two injected fields from providers. injectMembers takes one instance
 * from each provider and assigns it directly to the fragment's package-visible fields. The static
 * helpers let each field be set on its own.
 */
package com.gallevex.cloudlibrary.ui.myBooks.holds;

import androidx.lifecycle.ViewModelProvider;

import com.gallevex.cloudlibrary.utils.images.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field; each provider is queried once for every injectMembers
 * call.
 */
public final class MyBooksHoldsFragment_MembersInjector
    implements MembersInjector<MyBooksHoldsFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MyBooksHoldsFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyBooksHoldsFragment> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MyBooksHoldsFragment_MembersInjector(imageLoaderProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyBooksHoldsFragment instance) {
    // The image loader and view model factory are assigned here, so both must be set before the
    // fragment creates its view.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectImageLoader(MyBooksHoldsFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectViewModelFactory(MyBooksHoldsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
