/*
 * Holds the browse screen's shared state and turns user actions into one-shot navigation events.
 * The current library card is read from the card repository as LiveData, and the favorite
 * categories are derived from it, queried again whenever the card changes. Click handlers only set
 * values on MutableLiveData fields. The hosting fragments observe those fields and carry out the
 * navigation, while subclasses fill the protected fields such as shelves, spinnerVisibility and
 * error. The getters hand out the mutable objects so that an observer can reset an event to null
 * once it has handled it.
 */
package com.gallevex.cloudlibrary.ui.browse;

import android.os.SystemClock;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.gallevex.cloudlibrary.api.model.shelf.ShelfItem;
import com.gallevex.cloudlibrary.db.model.FavoriteCategory;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.model.AdvancedSearch;
import com.gallevex.cloudlibrary.model.OpenBookRequest;
import com.gallevex.cloudlibrary.model.ShelfDataModel;
import com.gallevex.cloudlibrary.model.ShelvesDataModel;
import com.gallevex.cloudlibrary.repository.books.BooksDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardRepository;
import com.gallevex.cloudlibrary.repository.shelves.ShelvesApiRepository;
import com.gallevex.cloudlibrary.repository.shelves.ShelvesDbRepository;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;
import com.utility.android.base.shared.BasePrefs;

import java.util.Date;
import java.util.List;

/**
 * Abstract so that each browse tab, such as the one using BrowseAllViewModel, supplies its own
 * loading logic while sharing these handlers and events.
 */
public abstract class BrowseViewModel extends ViewModel {

    protected final LibraryCardDbRepository libraryCardDbRepository;
    private final StringsProvider stringsProvider;
    protected final ShelvesApiRepository shelvesApiRepository;
    private final BooksDbRepository booksDbRepository;
    /**
     * Time of the last search tap, taken from SystemClock.elapsedRealtime(), used to drop repeated
     * taps.
     */
    private long mLastClickTime = 0L;

    protected final LiveData<LibraryCard> libraryCard;
    private final LiveData<List<FavoriteCategory>> favoriteCategories;

    public BrowseViewModel(LibraryCardDbRepository libraryCardDbRepository, ShelvesApiRepository shelvesApiRepository,
                           ShelvesDbRepository shelvesDbRepository, BooksDbRepository booksDbRepository, StringsProvider stringsProvider) {
        this.libraryCardDbRepository = libraryCardDbRepository;
        this.shelvesApiRepository = shelvesApiRepository;
        libraryCard = libraryCardDbRepository.getCurrentLibraryCard();
        // switchMap drops the previous category query and starts a new one each time the card
        // emits. When there is no card, -1 is passed in place of a card id.
        favoriteCategories = Transformations.switchMap(libraryCard, card ->
                shelvesDbRepository.getFavoriteCategories(card != null ? card.getId() : -1));
        this.booksDbRepository = booksDbRepository;
        this.stringsProvider = stringsProvider;
    }

    // region Event triggered by users

    public void onFilterClicked() {
        // Loads the card through a callback rather than reading libraryCard.getValue(), so the
        // filter screen gets the stored browse filters even if the LiveData has not emitted yet.
        // If no card loads, nothing is navigated.
        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
            @Override
            public void onLibraryCardLoaded(LibraryCard libraryCard) {
                shouldNavigateToFilter.setValue(libraryCard.getBrowseFilters());
            }

            @Override
            public void onLibraryCardNotLoaded() {
            }
        });
    }

    public void onSearchClicked() {
        // A tap counts only if at least 1000 ms have passed since the previous tap. The time is
        // recorded on every tap, including ignored ones, so for taps at 0, 600 and 1200 ms only
        // the first fires, because 1200 - 600 = 600 is still under the limit.
        if (SystemClock.elapsedRealtime() - mLastClickTime >= 1000){
            shouldNavigateToBasicSearch.setValue(true);
        }
        mLastClickTime = SystemClock.elapsedRealtime();
    }

    public void onFabClicked() {
        // Id of the last read document, read from shared prefs. Null means there is nothing to
        // reopen, so the current books list is shown instead.
        final String checkedOutDocumentId = BasePrefs.getLastReadUserDocument();
        if (checkedOutDocumentId != null) {
            booksDbRepository.loadLegacyLoanedDocumentForLoanId(checkedOutDocumentId, loanedDocument -> {
                // The book is reopened directly only if its loan record is found and its due date
                // is now or later. A missing record, a missing due date or an expired loan all
                // fall back to the current books list.
                if (loanedDocument != null && loanedDocument.getDueDate() != null && loanedDocument.getDueDate().getTime() >= new Date().getTime()){
                    // The request also carries whether the card disables the device lock while
                    // reading. This is false while the card has not loaded.
                    shouldOpenBook.setValue(new OpenBookRequest(loanedDocument, libraryCard != null && libraryCard.getValue() != null && libraryCard.getValue().isDisableDeviceLockWhenReading()));
                } else {
                    shouldShowCurrentBooksList.setValue(true);
                }
            });
        } else {
            shouldShowCurrentBooksList.setValue(true);
        }
    }

    public void onViewCardButtonClicked() {
        navigateToViewCardsScreen.setValue(true);
    }

    public void onBookCoverClicked(ShelfItem book) {
        shouldShowBookDetail.setValue(new Pair<>(true, book));
    }

    public void onShelfSeeAllClicked(ShelfDataModel shelfDataModel) {
        AdvancedSearch advancedSearch = new AdvancedSearch();
        advancedSearch.setShelfId(shelfDataModel.getId());
        advancedSearch.setTotalBookCount(shelfDataModel.getItemsCount());
        String title = shelfDataModel.getTitle();

        // A non-empty translation of the i18n key replaces the shelf's own title. A null key, or a
        // null or empty translation, keeps the raw title.
        String i18n = shelfDataModel.getI18nKey();
        if (i18n != null) {
            String translatedTitle = stringsProvider.getString(i18n);
            if (translatedTitle != null && !translatedTitle.isEmpty()) {
                title = translatedTitle;
            }
        }

        // Emits the search (shelf id and total book count) together with its display title as one
        // pair.
        getShouldShowBooksFromLegacyShelf().setValue(Pair.create(advancedSearch, title));
    }

    public void onFilterCategoriesClicked() {
        shouldNavigateToFilterByCategoryScreen.setValue(true);
    }

    public boolean isFilterApplied() {
        boolean isFilterApplied = false;
        final LibraryCard loadedLibraryCard = libraryCard.getValue();
        if (loadedLibraryCard != null) {
            final String filters = loadedLibraryCard.getBrowseFilters();
            if (filters != null && filters.length() > 0) {
                // "Any" is the stored value meaning no filter. Null or empty filters also count as
                // none, and the result is false while the card LiveData has no value.
                isFilterApplied = !filters.equals("Any");
            }
        }
        return isFilterApplied;
    }

    public void onSetupFavoritesClicked() {
        navigateToSetupFavoritesWithoutTutorial.setValue(true);
    }

    // endregion

    // region Navigation

    protected final MutableLiveData<String> error = new MutableLiveData<>();
    /**
     * Set by subclasses. Observers clear it back to null after handling it, so each error fires
     * once.
     */
    public MutableLiveData<String> getError() {
        return error;
    }

    private final MutableLiveData<Boolean> shouldNavigateToBasicSearch = new MutableLiveData<>();
    public MutableLiveData<Boolean> getShouldNavigateToBasicSearch() {
        return shouldNavigateToBasicSearch;
    }

    private final MutableLiveData<String> shouldNavigateToFilter = new MutableLiveData<>();
    public MutableLiveData<String> getShouldNavigateToFilter() {
        return shouldNavigateToFilter;
    }

    protected final MutableLiveData<Boolean> navigateToViewCardsScreen = new MutableLiveData<>();
    public MutableLiveData<Boolean> getNavigateToViewCardsScreen() {
        return navigateToViewCardsScreen;
    }

    protected final MutableLiveData<Boolean> spinnerVisibility = new MutableLiveData<>();
    public MutableLiveData<Boolean> getSpinnerVisibility() {
        return spinnerVisibility;
    }

    public LiveData<LibraryCard> getLibraryCard() {
        return libraryCard;
    }

    /**
     * Filled by subclasses. The fragment redraws the whole shelf list on each new value.
     */
    protected final MutableLiveData<ShelvesDataModel> shelves = new MutableLiveData<>();

    public MutableLiveData<ShelvesDataModel> getShelves() {
        return shelves;
    }

    /**
     * Holds the shelf whose page load failed, so the list can swap that shelf's loading indicator
     * for a retry button.
     */
    protected final MutableLiveData<ShelfDataModel> shelfItemsError = new MutableLiveData<>();
    public MutableLiveData<ShelfDataModel> getShelfItemsError() {
        return shelfItemsError;
    }

    /**
     * onBookCoverClicked always sets the first element to true.
     */
    protected final MutableLiveData<Pair<Boolean, ShelfItem>> shouldShowBookDetail = new MutableLiveData<>();
    public MutableLiveData<Pair<Boolean, ShelfItem>> getShouldShowBookDetail() {
        return shouldShowBookDetail;
    }

    private final MutableLiveData<Pair<AdvancedSearch, String>> shouldShowBooksFromLegacyShelf = new MutableLiveData<>();
    public MutableLiveData<Pair<AdvancedSearch, String>> getShouldShowBooksFromLegacyShelf() {
        return shouldShowBooksFromLegacyShelf;
    }

    private final MutableLiveData<Boolean> shouldNavigateToFilterByCategoryScreen = new MutableLiveData<>();
    public MutableLiveData<Boolean> getShouldNavigateToFilterByCategoryScreen() {
        return shouldNavigateToFilterByCategoryScreen;
    }

    public LiveData<List<FavoriteCategory>> getFavoriteCategories() {
        return favoriteCategories;
    }

    private final MutableLiveData<OpenBookRequest> shouldOpenBook = new MutableLiveData<>();
    public MutableLiveData<OpenBookRequest> getShouldOpenBook() {
        return shouldOpenBook;
    }

    private final MutableLiveData<Boolean> shouldShowCurrentBooksList = new MutableLiveData<>();
    public MutableLiveData<Boolean> getShouldShowCurrentBooksList() {
        return shouldShowCurrentBooksList;
    }

    private final MutableLiveData<Boolean> navigateToSetupFavoritesWithoutTutorial = new MutableLiveData<>();
    public MutableLiveData<Boolean> getNavigateToSetupFavoritesWithoutTutorial() {
        return navigateToSetupFavoritesWithoutTutorial;
    }

    // endregion
}
