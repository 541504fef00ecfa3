/*
 * Fills the viewModelFactory and imageLoader fields of a BookDetailActivity from two Providers.
 * injectMembers asks each Provider for a value at call time, the view model factory first and then
 * the image loader, and writes the values straight into the activity's fields. The static inject
 * methods do the same assignments without an injector instance. create is a static alternative to
 * the constructor.
 */
package com.gallevex.cloudlibrary.ui.bookDetail;

import androidx.lifecycle.ViewModelProvider;

import com.gallevex.cloudlibrary.utils.images.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookDetailActivity_MembersInjector implements MembersInjector<BookDetailActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    public BookDetailActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                              Provider<ImageLoader> imageLoaderProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public void injectMembers(BookDetailActivity instance) {

        // get() runs on every injection, so whether instances are shared depends on how each
        // Provider is scoped.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
    }

    public static MembersInjector<BookDetailActivity> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        return new BookDetailActivity_MembersInjector(
                viewModelFactoryProvider, imageLoaderProvider);
    }

    public static void injectViewModelFactory(BookDetailActivity instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectImageLoader(BookDetailActivity instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
