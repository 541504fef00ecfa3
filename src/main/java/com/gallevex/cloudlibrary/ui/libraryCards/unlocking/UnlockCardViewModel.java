/*
 * Holds the state of the card access-code screen and checks the entered code against the stored
 * card through LibraryCardDbRepository. onScreenReady must run first: it stores the card id and
 * unlock type and loads the card. onActionBtnClicked picks a handler by type. Each handler clears
 * the errors, checks that the code is exactly 4 characters long, and then asks the repository
 * whether it is correct. The results reach the activity as Boolean LiveData flags for errors and
 * for navigation.
 */
package com.gallevex.cloudlibrary.ui.libraryCards.unlocking;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardRepository;

import javax.inject.Inject;

public class UnlockCardViewModel extends ViewModel {

    /**
     * The loaded card acts as a gate: validateAccessCode only asks the repository to check a code
     * once this holds a non-null value.
     */
    private final MutableLiveData<LibraryCard> libraryCard = new MutableLiveData<>();
    private final MutableLiveData<Boolean> navigateToCardsListScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> navigateToEditCardScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldSwitchCard = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowWrongCodeError = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowAccessCodeLengthError = new MutableLiveData<>();

    private final LibraryCardDbRepository libraryCardDbRepository;

    /**
     * Both fields are set only by onScreenReady, and onActionBtnClicked switches on unlockType, so
     * a click before onScreenReady would switch on null.
     */
    private int cardId;
    private UnlockType unlockType;

    @Inject
    public UnlockCardViewModel(LibraryCardDbRepository libraryCardDbRepository) {
        this.libraryCardDbRepository = libraryCardDbRepository;
    }

    public void onScreenReady(int cardId, UnlockType unlockType) {
        this.cardId = cardId;
        this.unlockType = unlockType;

        libraryCardDbRepository.getLibraryCardById(cardId, new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard card) {
                libraryCard.setValue(card);
            }

            // If the card fails to load, libraryCard stays null, so every later valid-length code
            // gets no answer and no error.
            @Override
            public void onLibraryCardNotLoaded() {

            }
        });
    }

    public void onActionBtnClicked(String accessCode) {
        // UNLOCK and any other value reach the default branch.
        switch (unlockType) {
            case SWITCH:
                onSwitchCardBtnClicked(accessCode);
                break;
            case EDIT:
                onEditCardBtnClicked(accessCode);
                break;
            case REMOVE:
                onRemoveCardBtnClicked(accessCode);
                break;
            default:
                onUnlockBtnClicked(accessCode);
                break;
        }
    }

    private void onUnlockBtnClicked(String accessCode) {
        clearAllErrors();

        validateAccessCode(accessCode, new LibraryCardRepository.AccessCodeVerificationCallback() {
            @Override
            public void onValidAccessCode() {
                // The flag to leave the screen is set as soon as the unlock request is made; the
                // completion callback passed in unlockCardWithId is empty.
                unlockCardWithId(cardId);
                navigateToCardsListScreen.setValue(true);
            }

            @Override
            public void onInvalidAccessCode() {
                shouldShowWrongCodeError.setValue(true);
            }
        });
    }

    private void onEditCardBtnClicked(String accessCode) {
        clearAllErrors();

        validateAccessCode(accessCode, new LibraryCardRepository.AccessCodeVerificationCallback() {
            @Override
            public void onValidAccessCode() {
                navigateToEditCardScreen.setValue(true);
            }

            @Override
            public void onInvalidAccessCode() {
                shouldShowWrongCodeError.setValue(true);
            }
        });
    }

    private void onRemoveCardBtnClicked(String accessCode) {
        clearAllErrors();

        validateAccessCode(accessCode, new LibraryCardRepository.AccessCodeVerificationCallback() {
            @Override
            public void onValidAccessCode() {
                // This branch only signals navigation; it does no repository work after a correct
                // code.
                navigateToCardsListScreen.setValue(true);
            }

            @Override
            public void onInvalidAccessCode() {
                shouldShowWrongCodeError.setValue(true);
            }
        });
    }

    private void onSwitchCardBtnClicked(String accessCode) {
        clearAllErrors();

        validateAccessCode(accessCode, new LibraryCardRepository.AccessCodeVerificationCallback() {
            @Override
            public void onValidAccessCode() {
                shouldSwitchCard.setValue(true);
            }

            @Override
            public void onInvalidAccessCode() {
                shouldShowWrongCodeError.setValue(true);
            }
        });
    }

    /**
     * The code must be non-null and exactly 4 characters long: "123" and "12345" set the length
     * error, and "1234" goes to the repository. Length is the only local check, and
     * isAccessCodeCorrect decides which callback method runs.
     */
    private void validateAccessCode(String accessCode, LibraryCardRepository.AccessCodeVerificationCallback callback) {
        if (!isEmpty(accessCode) && accessCode.length() == 4) {
            if (libraryCard.getValue() != null) {
                libraryCardDbRepository.isAccessCodeCorrect(cardId, accessCode, callback);
            }
        } else {
            shouldShowAccessCodeLengthError.setValue(true);
        }
    }

    private void unlockCardWithId(int cardId) {
        libraryCardDbRepository.unlockCardById(cardId, () -> {

        });
    }

    /**
     * The length flag is cleared before the wrong-code flag. Each false value makes its observer
     * in the activity clear the shared error text.
     */
    private void clearAllErrors() {
        shouldShowAccessCodeLengthError.setValue(false);
        shouldShowWrongCodeError.setValue(false);
    }

    private boolean isEmpty(String text) {
        // A null string and "" both count as empty.
        return text == null || text.length() == 0;
    }

    public MutableLiveData<LibraryCard> getLibraryCard() {
        return libraryCard;
    }

    public MutableLiveData<Boolean> getNavigateToCardsListScreen() {
        return navigateToCardsListScreen;
    }

    public MutableLiveData<Boolean> getShouldShowWrongCodeError() {
        return shouldShowWrongCodeError;
    }

    public MutableLiveData<Boolean> getShouldShowAccessCodeLengthError() {
        return shouldShowAccessCodeLengthError;
    }

    public MutableLiveData<Boolean> getNavigateToEditCardScreen() {
        return navigateToEditCardScreen;
    }

    public MutableLiveData<Boolean> getShouldSwitchCard() {
        return shouldSwitchCard;
    }
}
