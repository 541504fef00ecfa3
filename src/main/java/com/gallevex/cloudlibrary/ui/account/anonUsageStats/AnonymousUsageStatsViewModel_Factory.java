/*
 * Dagger factory for AnonymousUsageStatsViewModel. It keeps a provider for
 * LibraryCardDbRepository, and on each get call it asks the provider for a repository and builds a
 * new view model with it. Unlike the About factory, create returns a new factory object every time
 * rather than a shared one.
 */
package com.gallevex.cloudlibrary.ui.account.anonUsageStats;

import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnonymousUsageStatsViewModel_Factory implements Factory<AnonymousUsageStatsViewModel> {
    private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;

    public AnonymousUsageStatsViewModel_Factory(
            Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider) {
        this.libraryCardDbRepositoryProvider = libraryCardDbRepositoryProvider;
    }

    @Override
    public AnonymousUsageStatsViewModel get() {
        return new AnonymousUsageStatsViewModel(libraryCardDbRepositoryProvider.get());
    }

    public static AnonymousUsageStatsViewModel_Factory create(
            Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider) {
        return new AnonymousUsageStatsViewModel_Factory(libraryCardDbRepositoryProvider);
    }
}
