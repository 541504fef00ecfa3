/*
 * Holds the current library card for the details screen as LiveData. The card is filled
 * asynchronously from the card database repository each time onScreenReady runs.
 */
package com.gallevex.cloudlibrary.ui.account.libraryDetails;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardRepository;

import javax.inject.Inject;

public class LibraryDetailsViewModel extends ViewModel {
    private final MutableLiveData<LibraryCard> currentLibraryCard = new MutableLiveData<>();
    private LibraryCardDbRepository libraryCardDbRepository;

    @Inject
    public LibraryDetailsViewModel(LibraryCardDbRepository libraryCardDbRepository) {
        this.libraryCardDbRepository = libraryCardDbRepository;
    }

    public void onScreenReady() {
        loadLibraryCurrentCard();
    }

    private void loadLibraryCurrentCard() {
        // The result arrives through a callback. setValue only works on the main thread, so this
        // relies on the repository calling back there.
        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard libraryCard) {
                // A null card or a failed load leaves the last emitted card in place, so the
                // screen keeps showing it rather than clearing.
                if (libraryCard != null) {
                    currentLibraryCard.setValue(libraryCard);
                }
            }

            @Override
            public void onLibraryCardNotLoaded() {
            }
        });
    }

    public MutableLiveData<LibraryCard> getCurrentLibraryCard() {
        return currentLibraryCard;
    }
}
