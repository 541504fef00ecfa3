/*
 * Backs the book bag: the current card's borrowed print items, each of which the patron marks as
 * packed once it is in the bag. The list starts with the card's library row. Packing a book
 * updates its bag state on the patron account; when every book is packed the screen may go on to
 * AllDoneActivity.
 */
package com.gallevex.cloudlibrary.ui.bookBag;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gallevex.cloudlibrary.db.model.Book;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.model.BookListItem;
import com.gallevex.cloudlibrary.model.ListItemLibrary;
import com.gallevex.cloudlibrary.repository.books.BooksDbRepository;
import com.gallevex.cloudlibrary.repository.books.BooksRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardRepository;
import com.gallevex.cloudlibrary.utils.ErrorParser;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Loads in two steps, first the current card from the database and then its bag from the API.
 * libraryCard and books stay set for later pack calls.
 */
public class MyBookBagViewModel extends ViewModel {

    private final SharedPreferences sharedPreferences;
    private final BooksDbRepository booksDbRepository;
    /**
     * The remote repository, used both to load the bag and to change a book's packed state.
     */
    private final BooksRepository booksApiRepository;
    private final LibraryCardDbRepository libraryCardDbRepository;
    private final ErrorParser errorParser;

    /**
     * The first element is always the library row, followed by the books in the order the API
     * returned them.
     */
    private final MutableLiveData<List<BookListItem>> items = new MutableLiveData<>();
    /**
     * Carries the single book whose state just changed, so the adapter can redraw only that row.
     */
    private final MutableLiveData<Book> updatedBook = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isAllPacked = new MutableLiveData<>();
    private final MutableLiveData<Boolean> progressBarVisibility = new MutableLiveData<>();
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToViewCardsScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToAllDoneScreen = new MutableLiveData<>();

    /**
     * Null until the current card loads, and onPackBookClicked does nothing while it is null.
     */
    private LibraryCard libraryCard;
    /**
     * Starts empty, so areAllPacked gives false before any load.
     */
    private List<Book> books = new ArrayList<>();

    @Inject
    public MyBookBagViewModel(SharedPreferences sharedPreferences, BooksDbRepository booksDbRepository,
                              BooksRepository booksApiRepository, LibraryCardDbRepository libraryCardDbRepository,
                              ErrorParser errorParser) {
        this.sharedPreferences = sharedPreferences;
        this.booksDbRepository = booksDbRepository;
        this.booksApiRepository = booksApiRepository;
        this.libraryCardDbRepository = libraryCardDbRepository;
        this.errorParser = errorParser;
    }

    public void onScreenReady() {
        // The veil stays on for the whole two-step load. Every callback that ends the load turns
        // it off.
        progressBarVisibility.setValue(true);
        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard card) {
                // A null card is passed on to loadBookBag as is.
                libraryCard = card;
                loadBookBag();
            }

            @Override
            public void onLibraryCardNotLoaded() {
                // With no card the veil goes away and items is never set, so the screen shows no
                // rows and no error.
                progressBarVisibility.setValue(false);
            }
        });
    }

    private void loadBookBag() {
        booksApiRepository.loadBookBag(libraryCard, new BooksRepository.GetBookBagCallback() {
            @Override
            public void onBookBagLoaded(List<Book> bag) {
                progressBarVisibility.setValue(false);
                // A null bag is treated as empty, which also makes areAllPacked false.
                books = bag != null ? bag : new ArrayList<>();
                List<BookListItem> list = new ArrayList<>();
                // The library row is added even when the bag is empty.
                list.add(new ListItemLibrary(libraryCard));
                list.addAll(books);
                items.setValue(list);
                isAllPacked.setValue(areAllPacked());
            }

            @Override
            public void onBookBagNotLoaded(String errorCode, String nativeError) {
                progressBarVisibility.setValue(false);
                // The error code itself is sent to the screen, which shows it in an error dialog.
                errorMessage.setValue(errorCode);
            }
        });
    }

    /**
     * Flips the book's packed state on the patron account; the row changes only on success.
     */
    public void onPackBookClicked(Book book) {
        if (libraryCard == null) {
            return;
        }
        // The requested state is the opposite of the current one. The book object changes only
        // after the server confirms.
        boolean packed = !book.isPacked();
        progressBarVisibility.setValue(true);
        // The book is identified to the API by its catalogItemId.
        booksApiRepository.updateBookBaggedState(libraryCard, book.getCatalogItemId(), packed, new BooksRepository.UpdateBookBagBookCallback() {
            @Override
            public void onBookUpdated() {
                progressBarVisibility.setValue(false);
                // Changes the same Book object held in books and in the adapter's list, so both
                // see the new state without a reload.
                book.setPacked(packed);
                updatedBook.setValue(book);
                // Recomputed after every change. Example: with two books where one is packed,
                // packing the other makes this true, and unpacking either one then makes it false.
                isAllPacked.setValue(areAllPacked());
            }

            @Override
            public void onBookNotUpdated(String errorCode, String nativeError) {
                progressBarVisibility.setValue(false);
                errorMessage.setValue(errorCode);
            }
        });
    }

    private boolean areAllPacked() {
        // An empty bag never counts as all packed, so the done button stays disabled when there is
        // nothing to pack.
        if (books.isEmpty()) {
            return false;
        }
        for (Book book : books) {
            if (!book.isPacked()) {
                return false;
            }
        }
        return true;
    }

    public void onViewLibraryCardsClicked() {
        // The activity resets this to false after it navigates, so it works as a one-shot signal.
        shouldNavigateToViewCardsScreen.setValue(true);
    }

    public void onDoneClicked() {
        // Reset to false by the activity after AllDoneActivity is started.
        shouldNavigateToAllDoneScreen.setValue(true);
    }

    public MutableLiveData<List<BookListItem>> getItems() {
        return items;
    }

    public MutableLiveData<Book> getUpdatedBook() {
        return updatedBook;
    }

    public MutableLiveData<Boolean> getIsAllPacked() {
        return isAllPacked;
    }

    public MutableLiveData<Boolean> getProgressBarVisibility() {
        return progressBarVisibility;
    }

    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public MutableLiveData<Boolean> getShouldNavigateToViewCardsScreen() {
        return shouldNavigateToViewCardsScreen;
    }

    public MutableLiveData<Boolean> getShouldNavigateToAllDoneScreen() {
        return shouldNavigateToAllDoneScreen;
    }
}
