/*
 * Dagger members injector for MyBooksCurrentFragment: it holds one provider for the image loader
 * and one for the ViewModel factory. injectMembers takes a value from each and assigns the
 * package-visible @Inject fields. It has to run before onCreateView, which uses both fields.
 */
package com.gallevex.cloudlibrary.ui.myBooks.current;

import androidx.lifecycle.ViewModelProvider;

import com.gallevex.cloudlibrary.utils.images.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBooksCurrentFragment_MembersInjector implements MembersInjector<MyBooksCurrentFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MyBooksCurrentFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyBooksCurrentFragment> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MyBooksCurrentFragment_MembersInjector(imageLoaderProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyBooksCurrentFragment instance) {
    // Each call asks the providers again, so every fragment gets whatever the providers return at
    // that moment.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The static injectors let callers set a single field from a value they already have.
   */
  public static void injectImageLoader(MyBooksCurrentFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectViewModelFactory(MyBooksCurrentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
