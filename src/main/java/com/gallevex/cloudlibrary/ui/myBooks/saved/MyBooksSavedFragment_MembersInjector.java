/*
 * Dagger MembersInjector that fills MyBooksSavedFragment's two @Inject fields, imageLoader and
 * viewModelFactory, from their Providers. Each injectMembers call takes one instance from each
 * provider and assigns it straight to the fields, which are package-visible for this reason.
 * Injection must happen before onCreateView, because that method builds the view model from
 * viewModelFactory.
 */
package com.gallevex.cloudlibrary.ui.myBooks.saved;

import androidx.lifecycle.ViewModelProvider;

import com.gallevex.cloudlibrary.utils.images.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBooksSavedFragment_MembersInjector implements MembersInjector<MyBooksSavedFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MyBooksSavedFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyBooksSavedFragment> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MyBooksSavedFragment_MembersInjector(imageLoaderProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyBooksSavedFragment instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * These static setters let other injection code set a single field from a ready instance,
   * without a Provider.
   */
  public static void injectImageLoader(
      MyBooksSavedFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectViewModelFactory(
      MyBooksSavedFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
