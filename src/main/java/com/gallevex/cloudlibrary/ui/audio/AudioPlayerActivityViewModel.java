/*
 * Loads the current library card, then that card's currently reading books, and publishes the book
 * whose loan id matches through shouldShowBookData. The loaded card is kept so the two
 * cellular-network flags can be read and switched on later. onScreenReady must have run, and its
 * card lookup must have finished, before the flag getters report the card's values or the update
 * methods do anything. Until then the getters return false and the updaters do nothing. Failures
 * of the card lookup, the book lookup and the card save are dropped without any callback.
 */
package com.gallevex.cloudlibrary.ui.audio;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gallevex.cloudlibrary.db.model.Book;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.repository.books.BooksDbRepository;
import com.gallevex.cloudlibrary.repository.books.BooksRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * Finds the loaned audiobook of the current card for AudioPlayerActivity and keeps the card's
 * cellular-data settings for streaming and downloading.
 */
public class AudioPlayerActivityViewModel extends ViewModel {

    private final LibraryCardDbRepository libraryCardDbRepository;
    private final BooksDbRepository booksDbRepository;

    private final MutableLiveData<Book> shouldShowBookData = new MutableLiveData<>();
    /**
     * Set only in onScreenReady's card callback. It is null until then, which every getter and
     * updater checks.
     */
    private LibraryCard libraryCard;

    @Inject
    public AudioPlayerActivityViewModel(LibraryCardDbRepository libraryCardDbRepository, BooksDbRepository booksDbRepository) {
        this.libraryCardDbRepository = libraryCardDbRepository;
        this.booksDbRepository = booksDbRepository;
    }

    public void onScreenReady(String loanId) {
        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard card) {
                libraryCard = card;
                booksDbRepository.loadCurrentlyReadingBooks(card.getId(), new BooksRepository.GetBooksCallback() {
                    @Override
                    public void onBooksLoaded(List<Book> books) {
                        for (Book book : books) {
                            // A null loanId matches no book, so nothing is posted. The first
                            // matching book wins, and any later book with the same loan id is
                            // ignored.
                            if (loanId != null && loanId.equals(book.getLoanID())) {
                                // LiveData.setValue is only allowed on the main thread, so this
                                // callback has to arrive there.
                                shouldShowBookData.setValue(book);
                                return;
                            }
                        }
                    }

                    @Override
                    public void onBooksNotLoaded(String errorCode, String nativeError) {
                    }
                });
            }

            @Override
            public void onLibraryCardNotLoaded() {
            }
        });
    }

    public MutableLiveData<Book> getShouldShowBookData() {
        return shouldShowBookData;
    }

    public boolean isAllowDownloadOverCellNetwork() {
        // Returns false before the card is loaded, so an unknown card counts as not allowing
        // downloads over cellular.
        return libraryCard != null && libraryCard.isAllowDownloadOverCellNetwork();
    }

    public boolean isAllowStreamingOverCellNetwork() {
        return libraryCard != null && libraryCard.isAllowStreamingOverCellNetwork();
    }

    public void updateLibraryCardDownloadingCellNetwork(Runnable onUpdated) {
        if (libraryCard != null) {
            // The flag is only ever switched on here, never off. The in-memory card changes before
            // the save, so the getter reports true even if the save then fails.
            libraryCard.setAllowDownloadOverCellNetwork(true);
            updateCard(onUpdated);
        }
    }

    public void updateLibraryCardStreamingCellNetwork(Runnable onUpdated) {
        if (libraryCard != null) {
            libraryCard.setAllowStreamingOverCellNetwork(true);
            updateCard(onUpdated);
        }
    }

    private void updateCard(Runnable onUpdated) {
        // Saves the whole held card object, so both flags are written with the values it holds at
        // this moment.
        libraryCardDbRepository.updateCard(libraryCard, new LibraryCardRepository.UpdateLibraryCardsCallback() {
            @Override
            public void onCardsUpdated() {
                // onUpdated runs only when the save succeeds; a failure calls nothing back.
                onUpdated.run();
            }

            @Override
            public void onCardsNotUpdated(String message) {
            }
        });
    }
}
