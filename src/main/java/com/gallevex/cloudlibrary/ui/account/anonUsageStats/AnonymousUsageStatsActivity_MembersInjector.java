/*
 * Dagger members injector for AnonymousUsageStatsActivity that sets the package-private
 * viewModelFactory field from a provider. injectMembers fetches a factory on every call and
 * delegates to the static setter. This must happen before initFields, which passes the field to
 * ViewModelProviders to build the view model.
 */
package com.gallevex.cloudlibrary.ui.account.anonUsageStats;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnonymousUsageStatsActivity_MembersInjector implements MembersInjector<AnonymousUsageStatsActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public AnonymousUsageStatsActivity_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<AnonymousUsageStatsActivity> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new AnonymousUsageStatsActivity_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(AnonymousUsageStatsActivity instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(AnonymousUsageStatsActivity instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
