/*
 * Builds FilterReceiptsViewModel for dependency injection, storing the LibraryCardDbRepository
 * provider and resolving it only when get() is called; create() is a static shortcut to the
 * constructor.
 */
package com.gallevex.cloudlibrary.ui.myBooks.receipts.filter;

import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterReceiptsViewModel_Factory implements Factory<FilterReceiptsViewModel> {
    private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;

    public FilterReceiptsViewModel_Factory(Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider) {
        this.libraryCardDbRepositoryProvider = libraryCardDbRepositoryProvider;
    }

    /**
     * Every call returns a new view model after a fresh provider lookup; this factory keeps no
     * instance of its own.
     */
    @Override
    public FilterReceiptsViewModel get() {
        return new FilterReceiptsViewModel(libraryCardDbRepositoryProvider.get());
    }

    public static FilterReceiptsViewModel_Factory create(
            Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider) {
        return new FilterReceiptsViewModel_Factory(libraryCardDbRepositoryProvider);
    }
}
