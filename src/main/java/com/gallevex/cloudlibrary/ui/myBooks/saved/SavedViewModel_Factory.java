/*
 * Builds SavedViewModel instances for dependency injection. The constructor only stores seven
 * providers, and each get() pulls a value from every provider and passes them to the
 * SavedViewModel constructor in a fixed order. The static create method wraps the constructor, so
 * wiring code can obtain a factory without calling new.
 */
package com.gallevex.cloudlibrary.ui.myBooks.saved;

import android.app.Application;
import android.content.SharedPreferences;

import com.gallevex.cloudlibrary.repository.books.BooksApiRepository;
import com.gallevex.cloudlibrary.repository.books.BooksDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.utils.ErrorParser;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedViewModel_Factory implements Factory<SavedViewModel> {
    private final Provider<Application> applicationProvider;

    /**
     * Supplies the BooksApiRepository, which is passed after the application, ahead of the
     * BooksDbRepository, to match the view model's parameter order.
     */
    private final Provider<BooksApiRepository> booksApiRepositoryProvider;

    private final Provider<BooksDbRepository> booksDbRepositoryProvider;
    private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;
    private final Provider<ErrorParser> errorParserProvider;
    private final Provider<StringsProvider> stringsProvider;
    private final Provider<SharedPreferences> sharedPrefsProvider;


    /**
     * Only stores the providers. No provider is asked for a value until get(), so building the
     * factory resolves no dependencies.
     */
    public SavedViewModel_Factory(Provider<Application> applicationProvider, Provider<BooksApiRepository> booksApiRepositoryProvider, Provider<BooksDbRepository> booksDbRepositoryProvider, Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider, Provider<ErrorParser> errorParserProvider, Provider<StringsProvider> stringsProvider, Provider<SharedPreferences> sharedPrefsProvider) {
        this.applicationProvider = applicationProvider;
        this.booksApiRepositoryProvider = booksApiRepositoryProvider;
        this.booksDbRepositoryProvider = booksDbRepositoryProvider;
        this.libraryCardDbRepositoryProvider = libraryCardDbRepositoryProvider;
        this.errorParserProvider = errorParserProvider;
        this.stringsProvider = stringsProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
    }

    @Override
    public SavedViewModel get() {
        // The argument order must match the SavedViewModel constructor's parameters. This factory
        // keeps no instance, so every call builds a new view model from whatever the providers
        // return at that moment.
        return new SavedViewModel(applicationProvider.get(), booksApiRepositoryProvider.get(), booksDbRepositoryProvider.get(), libraryCardDbRepositoryProvider.get(), errorParserProvider.get(), stringsProvider.get(), sharedPrefsProvider.get());
    }

    public static SavedViewModel_Factory create(Provider<Application> applicationProvider, Provider<BooksApiRepository> booksApiRepositoryProvider, Provider<BooksDbRepository> booksDbRepositoryProvider, Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider, Provider<ErrorParser> errorParserProvider, Provider<StringsProvider> stringsProvider, Provider<SharedPreferences> sharedPrefsProvider) {
        return new SavedViewModel_Factory(applicationProvider, booksApiRepositoryProvider, booksDbRepositoryProvider, libraryCardDbRepositoryProvider, errorParserProvider, stringsProvider, sharedPrefsProvider);
    }
}
