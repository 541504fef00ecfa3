/*
 * Resumes a card action after its access code is accepted. Given the card re-read by id, it
 * switches to it, reloads the card list or removes it, according to the unlock type, by calling
 * package-private members of LibraryCardsViewModel.
 */
package com.gallevex.cloudlibrary.ui.libraryCards;

import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardRepository;
import com.gallevex.cloudlibrary.ui.libraryCards.unlocking.UnlockType;

class CardUnlockedCallback implements LibraryCardRepository.GetLibraryCardCallback {

    final LibraryCardsViewModel viewModel;
    final UnlockType unlockType;

    CardUnlockedCallback(LibraryCardsViewModel viewModel, UnlockType unlockType) {
        this.viewModel = viewModel;
        this.unlockType = unlockType;
    }

    @Override
    public void onLibraryCardLoaded(LibraryCard card) {
        switch (unlockType) {
            case SWITCH:
                // SWITCH publishes the card on switchCard from the completion callback. It sets
                // shouldRestartApp right after starting the switch, without waiting for it.
                viewModel.switchTheCurrentCard(card, () -> {
                    viewModel.switchCard.setValue(card);
                });

                viewModel.shouldRestartApp.setValue(true);
                break;
            case EDIT:
            // EDIT and UNLOCK both just reload the list and current card from the database.
            case UNLOCK:
                viewModel.loadLibraryCardsFromDb();
                break;
            case REMOVE:
                viewModel.removeCard(card);
                break;
        }
    }

    @Override
    public void onLibraryCardNotLoaded() {
        //empty
    }
}
