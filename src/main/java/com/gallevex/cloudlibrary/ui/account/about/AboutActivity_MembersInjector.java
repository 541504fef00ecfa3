/*
 * Dagger members injector that puts a ViewModelProvider.Factory into AboutActivity's
 * package-private viewModelFactory field. injectMembers takes a factory from the provider on each
 * call and hands it to the static setter. This must happen before initFields uses the field.
 */
package com.gallevex.cloudlibrary.ui.account.about;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public AboutActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<AboutActivity> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new AboutActivity_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(AboutActivity instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(AboutActivity instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
