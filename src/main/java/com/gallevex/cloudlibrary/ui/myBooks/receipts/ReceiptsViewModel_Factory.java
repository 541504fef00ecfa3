/*
 * Builds ReceiptsViewModel instances for dependency injection from seven providers, one per
 * constructor argument. The factory only stores the providers, and nothing is resolved until get()
 * is called. create() is a static shortcut to the constructor with the same argument order.
 */
package com.gallevex.cloudlibrary.ui.myBooks.receipts;

import android.app.Application;
import android.content.SharedPreferences;

import com.gallevex.cloudlibrary.repository.books.BooksApiRepository;
import com.gallevex.cloudlibrary.repository.books.BooksDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.receipts.ReceiptsRepository;
import com.gallevex.cloudlibrary.utils.ErrorParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptsViewModel_Factory implements Factory<ReceiptsViewModel> {
    private final Provider<Application> applicationProvider;

    /**
     * Held as a provider rather than a value, so the repository is fetched at each get() call
     * instead of when the factory is built.
     */
    private final Provider<ReceiptsRepository> receiptsRepositoryProvider;

    private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;

    private final Provider<BooksDbRepository> booksDbRepositoryProvider;

    private final Provider<BooksApiRepository> booksApiRepositoryProvider;

    private final Provider<ErrorParser> errorParserProvider;

    private final Provider<SharedPreferences> sharedPrefsProvider;

    public ReceiptsViewModel_Factory(Provider<Application> applicationProvider, Provider<ReceiptsRepository> receiptsRepositoryProvider,
                                     Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider, Provider<BooksDbRepository> booksDbRepositoryProvider, Provider<BooksApiRepository> booksApiRepositoryProvider, Provider<ErrorParser> errorParserProvider, Provider<SharedPreferences> sharedPrefsProvider) {
        this.applicationProvider = applicationProvider;
        this.receiptsRepositoryProvider = receiptsRepositoryProvider;
        this.libraryCardDbRepositoryProvider = libraryCardDbRepositoryProvider;
        this.booksDbRepositoryProvider = booksDbRepositoryProvider;
        this.booksApiRepositoryProvider = booksApiRepositoryProvider;
        this.errorParserProvider = errorParserProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
    }

    /**
     * Each call asks every provider for a value and constructs a fresh ReceiptsViewModel, so
     * whether dependencies are shared depends only on how each provider is scoped. The arguments
     * must stay in the order of the ReceiptsViewModel constructor: application, receipts repository,
     * library card DB repository, books DB repository, books API repository, error parser, shared
     * preferences.
     */
    @Override
    public ReceiptsViewModel get() {
        return new ReceiptsViewModel(applicationProvider.get(), receiptsRepositoryProvider.get(), libraryCardDbRepositoryProvider.get(), booksDbRepositoryProvider.get(), booksApiRepositoryProvider.get(), errorParserProvider.get(), sharedPrefsProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor; it keeps no state and returns a new
     * factory on every call.
     */
    public static ReceiptsViewModel_Factory create(Provider<Application> applicationProvider, Provider<ReceiptsRepository> receiptsRepositoryProvider,
                                                   Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider, Provider<BooksDbRepository> booksDbRepositoryProvider, Provider<BooksApiRepository> booksApiRepositoryProvider, Provider<ErrorParser> errorParserProvider, Provider<SharedPreferences> sharedPrefsProvider) {
        return new ReceiptsViewModel_Factory(applicationProvider, receiptsRepositoryProvider, libraryCardDbRepositoryProvider, booksDbRepositoryProvider, booksApiRepositoryProvider, errorParserProvider, sharedPrefsProvider);
    }
}
