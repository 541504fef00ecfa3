/*
 * Supplies BrowseFavoritePreferencesActivity with its @Inject viewModelFactory field. The activity
 * is created by Android rather than through a constructor, so the factory is written into the
 * field afterward. A fresh value is taken from the Provider on every injectMembers call.
 */
package com.gallevex.cloudlibrary.ui.browse.favorites.preferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BrowseFavoritePreferencesActivity_MembersInjector implements MembersInjector<BrowseFavoritePreferencesActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public BrowseFavoritePreferencesActivity_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<BrowseFavoritePreferencesActivity> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new BrowseFavoritePreferencesActivity_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(BrowseFavoritePreferencesActivity instance) {
        // The Provider is asked on each call rather than once, so its scoping decides whether
        // instances share a factory.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(BrowseFavoritePreferencesActivity instance,
            ViewModelProvider.Factory viewModelFactory) {
        // A direct field write, which is why viewModelFactory in the activity cannot be private.
        instance.viewModelFactory = viewModelFactory;
    }
}
