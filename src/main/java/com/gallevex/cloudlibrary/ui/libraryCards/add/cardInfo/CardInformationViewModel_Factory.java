/*
 * Builds CardInformationViewModel instances for Dagger. It keeps one Provider per constructor
 * argument, and on each get call it asks every provider for a value and passes the values to the
 * constructor in its declared order. Whether those values are shared or new each time depends on
 * how each provider is scoped, not on this class. create is a static shortcut to the constructor.
 */
package com.gallevex.cloudlibrary.ui.libraryCards.add.cardInfo;

import android.app.Application;
import android.content.SharedPreferences;

import com.gallevex.cloudlibrary.repository.eula.EulaApiRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardApiRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.utils.ErrorParser;
import com.gallevex.cloudlibrary.utils.strings.LocaleManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers, never the built objects, so no dependency is requested until get runs.
 */
public final class CardInformationViewModel_Factory implements Factory<CardInformationViewModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider;
    private final Provider<LibraryCardApiRepository> libraryCardApiRepositoryProvider;
    private final Provider<EulaApiRepository> eulaApiRepositoryProvider;
    private final Provider<ErrorParser> errorParserProvider;
    private final Provider<LocaleManager> localeManagerProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public CardInformationViewModel_Factory(
            Provider<Application> applicationProvider,
            Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider,
            Provider<LibraryCardApiRepository> libraryCardApiRepositoryProvider,
            Provider<EulaApiRepository> eulaApiRepositoryProvider,
            Provider<ErrorParser> errorParserProvider,
            Provider<LocaleManager> localeManagerProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        this.applicationProvider = applicationProvider;
        this.libraryCardDbRepositoryProvider = libraryCardDbRepositoryProvider;
        this.libraryCardApiRepositoryProvider = libraryCardApiRepositoryProvider;
        this.eulaApiRepositoryProvider = eulaApiRepositoryProvider;
        this.errorParserProvider = errorParserProvider;
        this.localeManagerProvider = localeManagerProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    /**
     * Returns a new view model on every call and caches nothing, so any reuse of an instance must
     * come from whoever keeps the result.
     */
    @Override
    public CardInformationViewModel get() {
        // The arguments follow the view model constructor's parameter list. Adding a dependency
        // there also needs a new field, a constructor parameter and a create parameter here.
        return new CardInformationViewModel(
                applicationProvider.get(),
                libraryCardDbRepositoryProvider.get(),
                libraryCardApiRepositoryProvider.get(),
                eulaApiRepositoryProvider.get(),
                errorParserProvider.get(),
                localeManagerProvider.get(),
                sharedPreferencesProvider.get());
    }

    /**
     * Takes the same arguments in the same order as the constructor and checks none of them, so a
     * null provider only fails once get calls it.
     */
    public static CardInformationViewModel_Factory create(
            Provider<Application> applicationProvider,
            Provider<LibraryCardDbRepository> libraryCardDbRepositoryProvider,
            Provider<LibraryCardApiRepository> libraryCardApiRepositoryProvider,
            Provider<EulaApiRepository> eulaApiRepositoryProvider,
            Provider<ErrorParser> errorParserProvider,
            Provider<LocaleManager> localeManagerProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new CardInformationViewModel_Factory(
                applicationProvider,
                libraryCardDbRepositoryProvider,
                libraryCardApiRepositoryProvider,
                eulaApiRepositoryProvider,
                errorParserProvider,
                localeManagerProvider,
                sharedPreferencesProvider);
    }
}
