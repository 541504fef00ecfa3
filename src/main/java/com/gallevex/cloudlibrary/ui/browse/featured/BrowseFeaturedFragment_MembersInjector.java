/*
 * Dagger members injector for BrowseFeaturedFragment. It pulls a ViewModelProvider.Factory from
 * the stored provider and passes it to the base fragment's injection helper, which sets the
 * viewModelFactory field. Injection must run before onCreateView, because the fragment builds its
 * view model from that factory.
 */
package com.gallevex.cloudlibrary.ui.browse.featured;

import androidx.lifecycle.ViewModelProvider;

import com.gallevex.cloudlibrary.ui.browse.BrowseBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowseFeaturedFragment_MembersInjector implements MembersInjector<BrowseFeaturedFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public BrowseFeaturedFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(BrowseFeaturedFragment instance) {
        // get() is called on every injection, so each fragment instance receives whatever the
        // provider supplies at that moment.
        BrowseBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static MembersInjector<BrowseFeaturedFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new BrowseFeaturedFragment_MembersInjector(viewModelFactoryProvider);
    }
}
