/*
 * Fills the two injected fields of MyBooksReceiptsFragment from providers. Each injectMembers call
 * takes one fresh value from each provider and writes it straight into the fragment's
 * package-visible fields. The static helpers set a single field without needing an injector
 * instance.
 */
package com.gallevex.cloudlibrary.ui.myBooks.receipts;

import androidx.lifecycle.ViewModelProvider;

import com.gallevex.cloudlibrary.utils.images.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBooksReceiptsFragment_MembersInjector implements MembersInjector<MyBooksReceiptsFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MyBooksReceiptsFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyBooksReceiptsFragment> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MyBooksReceiptsFragment_MembersInjector(imageLoaderProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyBooksReceiptsFragment instance) {
    // Both fields must be set before onCreateView. It needs the factory to build the view model,
    // and initFields hands imageLoader to the adapter.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectImageLoader(MyBooksReceiptsFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectViewModelFactory(MyBooksReceiptsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
