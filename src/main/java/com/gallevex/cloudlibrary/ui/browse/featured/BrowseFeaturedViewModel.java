/*
 * Holds the featured-shelves state for BrowseFeaturedFragment and answers its actions. A refresh
 * loads the featured shelves from the API repository, then the current library card from the
 * database, and publishes both as one ShelvesDataModel on the inherited shelves LiveData.
 * Per-shelf pages arrive on shelfWithNewItems, and failures arrive on shelfItemsError and error.
 * Shelf taps become navigation events: see-all yields an AdvancedSearch plus a title, and a cover
 * tap yields a book-detail pair.
 */
package com.gallevex.cloudlibrary.ui.browse.featured;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.gallevex.cloudlibrary.api.model.shelf.ShelfItem;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.model.AdvancedSearch;
import com.gallevex.cloudlibrary.model.ShelfDataModel;
import com.gallevex.cloudlibrary.model.ShelvesDataModel;
import com.gallevex.cloudlibrary.repository.books.BooksDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardRepository;
import com.gallevex.cloudlibrary.repository.shelves.ShelvesApiRepository;
import com.gallevex.cloudlibrary.repository.shelves.ShelvesDbRepository;
import com.gallevex.cloudlibrary.repository.shelves.ShelvesRepository;
import com.gallevex.cloudlibrary.ui.browse.BrowseViewModel;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;

import java.util.List;

import javax.inject.Inject;

public class BrowseFeaturedViewModel extends BrowseViewModel {

    /**
     * Pairs a shelf with the page of items just loaded for it.
     */
    private final MutableLiveData<Pair<ShelfDataModel, List<ShelfItem>>> shelfWithNewItems =
            new MutableLiveData<>();
    /**
     * A search limited to one shelf, paired with that shelf's title for the next screen.
     */
    private final MutableLiveData<Pair<AdvancedSearch, String>> shouldShowBooksFromFeaturedShelf =
            new MutableLiveData<>();

    @Inject
    public BrowseFeaturedViewModel(LibraryCardDbRepository libraryCardDbRepository,
                                   ShelvesApiRepository shelvesApiRepository,
                                   ShelvesDbRepository shelvesDbRepository,
                                   BooksDbRepository booksDbRepository,
                                   StringsProvider stringsProvider) {
        super(libraryCardDbRepository, shelvesApiRepository, shelvesDbRepository, booksDbRepository, stringsProvider);
    }

    private void refreshShelves() {
        spinnerVisibility.setValue(true);
        // The card is fetched only after the shelves arrive, so the published model carries both.
        // If loading the shelves fails, the spinner is cleared and the message is published on
        // error.
        shelvesApiRepository.getAvailableFeaturedShelves(new ShelvesRepository.LoadAvailableShelvesCallback() {
            @Override
            public void onShelvesLoaded(List<ShelfDataModel> shelves) {
                libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
                    @Override
                    public void onLibraryCardLoaded(LibraryCard libraryCard) {
                        spinnerVisibility.setValue(false);
                        ShelvesDataModel shelvesDataModel = new ShelvesDataModel(libraryCard, shelves, null, 0);
                        BrowseFeaturedViewModel.this.shelves.setValue(shelvesDataModel);
                    }

                    @Override
                    public void onLibraryCardNotLoaded() {
                        spinnerVisibility.setValue(false);
                        ShelvesDataModel shelvesDataModel = new ShelvesDataModel(null, shelves, null, 0);
                        BrowseFeaturedViewModel.this.shelves.setValue(shelvesDataModel);
                    }
                });
            }

            @Override
            public void onShelvesNotLoaded(String error) {
                spinnerVisibility.setValue(false);
                BrowseFeaturedViewModel.this.error.setValue(error);
            }
        });
    }

    public void onLoadMoreItemsForShelf(int currentPage, int pageSize, ShelfDataModel shelfDataModel) {
        shelvesApiRepository.getBooksFromFeaturedShelf(shelfDataModel.getId(), currentPage, pageSize, null,
                new ShelvesRepository.LoadItemsFromShelfCallback() {
            @Override
            public void onItemsLoaded(List<ShelfItem> shelfItems, Long totalItemsCount) {
                // Only page 1 sets the shelf's item count from the reported total; later pages
                // leave it unchanged.
                if(currentPage == 1) {
                    shelfDataModel.setItemsCount(totalItemsCount);
                }
                BrowseFeaturedViewModel.this.shelfWithNewItems.setValue(new Pair<>(shelfDataModel, shelfItems));
            }

            @Override
            public void onItemsNotLoaded(String error) {
                // The shelf is always flagged so the adapter can show its retry button. The
                // message itself is published only for pages after the first, so a failed first
                // page shows just the retry button.
                BrowseFeaturedViewModel.this.shelfItemsError.setValue(shelfDataModel);
                if (currentPage > 1) {
                    BrowseFeaturedViewModel.this.error.setValue(error);
                }
            }
        });
    }

    @Override
    public void onShelfSeeAllClicked(ShelfDataModel shelfDataModel) {
        AdvancedSearch advancedSearch = new AdvancedSearch();
        // Only the shelf id is set on the search; the shelf title travels separately as the page
        // title.
        advancedSearch.setShelfId(shelfDataModel.getId());

        shouldShowBooksFromFeaturedShelf.setValue(Pair.create(advancedSearch, shelfDataModel.getTitle()));
    }

    public void onPullToRefreshTriggered() {
        refreshShelves();
    }

    @Override
    public void onBookCoverClicked(ShelfItem shelfItem) {
        shouldShowBookDetail.setValue(new Pair<>(true, shelfItem));
    }

    /**
     * Runs the same refresh as pull-to-refresh; the fragment calls it when its view is created and
     * when its tab is selected again.
     */
    public void onScreenOpened() {
        refreshShelves();
    }

    public MutableLiveData<Pair<ShelfDataModel, List<ShelfItem>>> getShelfWithNewItems() {
        return shelfWithNewItems;
    }

    public MutableLiveData<Pair<AdvancedSearch, String>> getShouldShowBooksFromFeaturedShelf() {
        return shouldShowBooksFromFeaturedShelf;
    }
}
