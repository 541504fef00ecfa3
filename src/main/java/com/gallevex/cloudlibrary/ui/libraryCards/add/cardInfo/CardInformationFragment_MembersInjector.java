/*
 * Injects a view-model factory into a CardInformationFragment. The instance method pulls a fresh
 * ViewModelProvider.Factory from the held Provider on every call and passes it to the static
 * setter. That setter writes the fragment's viewModelFactory field directly. The field is filled
 * after construction, so the fragment must not read it before injection has run.
 */
package com.gallevex.cloudlibrary.ui.libraryCards.add.cardInfo;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardInformationFragment_MembersInjector implements MembersInjector<CardInformationFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public CardInformationFragment_MembersInjector(Provider<ViewModelProvider.Factory> provider) {
        this.viewModelFactoryProvider = provider;
    }

    public static MembersInjector<CardInformationFragment> create(Provider<ViewModelProvider.Factory> provider) {
        return new CardInformationFragment_MembersInjector(provider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(CardInformationFragment cardInformationFragment) {
        injectViewModelFactory(cardInformationFragment, this.viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(CardInformationFragment cardInformationFragment, ViewModelProvider.Factory factory) {
        cardInformationFragment.viewModelFactory = factory;
    }
}
