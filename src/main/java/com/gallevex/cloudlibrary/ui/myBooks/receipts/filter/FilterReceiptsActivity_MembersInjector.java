/*
 * Assigns the view model factory to a FilterReceiptsActivity, taking a value from the provider on
 * each injectMembers call. The activity's field is package-private so this same-package class can
 * write it. Injection must happen before initFields reads the field to build the
 * FilterReceiptsViewModel.
 */
package com.gallevex.cloudlibrary.ui.myBooks.receipts.filter;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterReceiptsActivity_MembersInjector implements MembersInjector<FilterReceiptsActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public FilterReceiptsActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<FilterReceiptsActivity> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new FilterReceiptsActivity_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(FilterReceiptsActivity instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Static, so a caller that already holds a factory can inject it without building a members
     * injector.
     */
    public static void injectViewModelFactory(FilterReceiptsActivity instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
