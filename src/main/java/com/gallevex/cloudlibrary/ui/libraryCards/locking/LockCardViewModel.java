/*
 * Holds the lock-card screen's state. onScreenReady stores the card id and loads the card into a
 * LiveData for the layout. onSaveBtnClicked checks the two codes and sets one LiveData flag for
 * each rule that fails. On success it asks the repository to lock the card and signals navigation
 * back to the card list.
 */
package com.gallevex.cloudlibrary.ui.libraryCards.locking;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardRepository;

import javax.inject.Inject;

public class LockCardViewModel extends ViewModel {

    private int cardId;
    private LibraryCardDbRepository libraryCardDbRepository;

    private MutableLiveData<LibraryCard> libraryCard = new MutableLiveData<>();
    private MutableLiveData<Boolean> navigateToCardsListScreen = new MutableLiveData<>();

    private MutableLiveData<Boolean> shouldShowCodesNotMatchError = new MutableLiveData<>();
    private MutableLiveData<Boolean> shouldShowAccessCodeLengthError = new MutableLiveData<>();
    private MutableLiveData<Boolean> shouldShowConfirmAccessCodeLengthError = new MutableLiveData<>();

    @Inject
    public LockCardViewModel(LibraryCardDbRepository libraryCardDbRepository) {
        this.libraryCardDbRepository = libraryCardDbRepository;
    }

    public void onScreenReady(int cardId) {
        // Stored because onSaveBtnClicked locks this id later. If the card fails to load,
        // libraryCard stays empty but the id is still kept.
        this.cardId = cardId;

        libraryCardDbRepository.getLibraryCardById(cardId, new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard card) {
                libraryCard.setValue(card);
            }

            @Override
            public void onLibraryCardNotLoaded() {

            }
        });
    }

    public void onSaveBtnClicked(String accessCode, String confirmAccessCode) {
        // Clearing first means each attempt shows only the errors for the current input.
        clearAllErrors();
        boolean areInputsValid = true;

        // All three checks run even after one fails, so every problem is reported at once. For
        // example, with "123" and "1234" the mismatch and access-code length errors are set, while
        // the confirm-length check passes.
        if (!accessCode.equals(confirmAccessCode)) {
            areInputsValid = false;
            shouldShowCodesNotMatchError.setValue(true);
        }

        // Length is counted in chars and no digit check happens here, so any four characters pass.
        if (isEmpty(accessCode) || accessCode.length() != 4) {
            areInputsValid = false;
            shouldShowAccessCodeLengthError.setValue(true);
        }

        if (isEmpty(confirmAccessCode) || confirmAccessCode.length() != 4) {
            areInputsValid = false;
            shouldShowConfirmAccessCodeLengthError.setValue(true);
        }

        if (areInputsValid) {
            lockCardWithId(cardId, accessCode);
            // Navigation is signalled as soon as the lock request is handed to the repository. The
            // callback in lockCardWithId is empty, so nothing waits for the result of locking.
            navigateToCardsListScreen.setValue(true);
        }
    }

    private void lockCardWithId(int cardId, String accessCode) {
        libraryCardDbRepository.lockCardById(cardId, accessCode, () -> {});
    }

    private void clearAllErrors() {
        shouldShowAccessCodeLengthError.setValue(false);
        shouldShowCodesNotMatchError.setValue(false);
        shouldShowConfirmAccessCodeLengthError.setValue(false);
    }

    private boolean isEmpty(String string) {
        return (string == null || string.length() == 0);
    }

    public MutableLiveData<LibraryCard> getLibraryCard() {
        return libraryCard;
    }

    public MutableLiveData<Boolean> getNavigateToCardsListScreen() {
        return navigateToCardsListScreen;
    }

    public MutableLiveData<Boolean> getShouldShowCodesNotMatchError() {
        return shouldShowCodesNotMatchError;
    }

    public MutableLiveData<Boolean> getShouldShowAccessCodeLengthError() {
        return shouldShowAccessCodeLengthError;
    }

    public MutableLiveData<Boolean> getShouldShowConfirmAccessCodeLengthError() {
        return shouldShowConfirmAccessCodeLengthError;
    }
}
