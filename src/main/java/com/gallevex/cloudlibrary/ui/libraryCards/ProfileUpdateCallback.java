/*
 * Continues a card switch once the profile request ends. Success and failure both complete the
 * switch callback, as the closure inside LibraryCardsViewModel.switchTheCurrentCard does.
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
        callback.switchTheCurrentCardComplete();
    }

    @Override
    public void onFailure(String reason) {
        callback.switchTheCurrentCardComplete();
    }
}
