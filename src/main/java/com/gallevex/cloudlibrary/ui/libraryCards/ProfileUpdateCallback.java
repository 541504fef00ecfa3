/*
 * Continues a card switch once the profile request ends. Success and failure both call
 * setupLegacyLogin, so the switch callback is always reached.
 */
package com.gallevex.cloudlibrary.ui.libraryCards;

import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardRepository;

class ProfileUpdateCallback implements LibraryCardRepository.ProfileFetchedAndUpdatedCallback {

    final LibraryCardsViewModel viewModel;
    final LibraryCardsViewModel.SwitchTheCurrentCardCallback callback;
    final LibraryCard card;

    ProfileUpdateCallback(LibraryCardsViewModel viewModel, LibraryCardsViewModel.SwitchTheCurrentCardCallback callback, LibraryCard card) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.card = card;
    }

    @Override
    public void onSuccess(LibraryCard card) {
        viewModel.setupLegacyLogin(card, callback);
    }

    @Override
    public void onFailure(String reason) {
        viewModel.setupLegacyLogin(card, callback);
    }
}
