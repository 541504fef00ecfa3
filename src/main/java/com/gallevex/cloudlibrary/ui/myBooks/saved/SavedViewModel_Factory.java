/*
 * Dagger factory that builds a SavedViewModel from 7 injected providers, passed to the
 * constructor in the order it declares them.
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

  private final Provider<BooksApiRepository> booksApiRepositoryProvider;

  private final Provider<BooksDbRepository> booksDbRepositoryProvider;

  private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;

  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<StringsProvider> stringsProviderProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  public SavedViewModel_Factory(Provider<Application> applicationProvider, Provider<BooksApiRepository> booksApiRepositoryProvider, Provider<BooksDbRepository> booksDbRepositoryProvider, Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider, Provider<ErrorParser> errorParserProvider, Provider<StringsProvider> stringsProviderProvider, Provider<SharedPreferences> sharedPrefsProvider) {
    this.applicationProvider = applicationProvider;
    this.booksApiRepositoryProvider = booksApiRepositoryProvider;
    this.booksDbRepositoryProvider = booksDbRepositoryProvider;
    this.libraryCardDbRepositoryProvider = libraryCardDbRepositoryProvider;
    this.errorParserProvider = errorParserProvider;
    this.stringsProviderProvider = stringsProviderProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public SavedViewModel get() {
    return new SavedViewModel(applicationProvider.get(), booksApiRepositoryProvider.get(), booksDbRepositoryProvider.get(), libraryCardDbRepositoryProvider.get(), errorParserProvider.get(), stringsProviderProvider.get(), sharedPrefsProvider.get());
  }

  public static SavedViewModel_Factory create(Provider<Application> applicationProvider, Provider<BooksApiRepository> booksApiRepositoryProvider, Provider<BooksDbRepository> booksDbRepositoryProvider, Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider, Provider<ErrorParser> errorParserProvider, Provider<StringsProvider> stringsProviderProvider, Provider<SharedPreferences> sharedPrefsProvider) {
    return new SavedViewModel_Factory(applicationProvider, booksApiRepositoryProvider, booksDbRepositoryProvider, libraryCardDbRepositoryProvider, errorParserProvider, stringsProviderProvider, sharedPrefsProvider);
  }
}
