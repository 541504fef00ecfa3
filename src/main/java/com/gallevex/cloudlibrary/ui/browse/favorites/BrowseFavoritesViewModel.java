/*
 * Runs the favourites browse screen, publishing every outcome as LiveData that the screen
 * observes. refreshShelves asks the API for the favourite categories and then reads the current
 * library card; it publishes both together in the inherited shelves field and sets
 * shelvesVisibility. onLoadMoreItemsForShelf first checks that a shelf still exists upstream,
 * updating its item count, and only then requests a page of its books; a shelf that no longer
 * exists is reported through shouldRemoveShelf instead. Removing a favourite takes two steps, a
 * click that asks for confirmation and a confirmation that calls the API, and it ends in a fresh
 * refreshShelves.
 */
package com.gallevex.cloudlibrary.ui.browse.favorites;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.gallevex.cloudlibrary.api.model.shelf.ShelfItem;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.model.RootCategory;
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

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class BrowseFavoritesViewModel extends BrowseViewModel {

    /**
     * True when the latest refresh returned at least one favourite category, false when it
     * returned none.
     */
    private final MutableLiveData<Boolean> shelvesVisibility = new MutableLiveData<>();
    /**
     * Carries the id of a shelf that the screen should drop, either because it no longer exists
     * upstream or because it was removed from favourites.
     */
    private final MutableLiveData<String> shouldRemoveShelf = new MutableLiveData<>();
    /**
     * Carries a shelf whose favourite action ended without a change, so the screen can redraw it
     * in its idle state.
     */
    private final MutableLiveData<ShelfDataModel> shouldResetShelf = new MutableLiveData<>();
    /**
     * Pairs a shelf with the page of items just fetched for it, so the screen knows which row to
     * extend.
     */
    private final MutableLiveData<Pair<ShelfDataModel, List<ShelfItem>>> shelfWithNewItems =
        new MutableLiveData<>();
    private final MutableLiveData<Boolean> navigateToSetupFavorites = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToSearch = new MutableLiveData<>();
    private final MutableLiveData<Boolean> navigateToSetupFavoritesWithoutTutorial =
        new MutableLiveData<>();
    /**
     * Set only for shelves that are already favourites; the screen answers through
     * onFavoriteShelfConfirmed or onCanceledFavoriteCategory.
     */
    private final MutableLiveData<ShelfDataModel> shouldShowRemoveFavoriteConfirmation =
        new MutableLiveData<>();

    @Inject
    public BrowseFavoritesViewModel(LibraryCardDbRepository libraryCardDbRepository, ShelvesApiRepository shelvesApiRepository, ShelvesDbRepository shelvesDbRepository, BooksDbRepository booksDbRepository, StringsProvider stringsProvider) {
        super(libraryCardDbRepository, shelvesApiRepository, shelvesDbRepository, booksDbRepository, stringsProvider);
    }

    public void onScreenOpened() {
        refreshShelves();
    }

    /**
     * The spinner is shown before the request and is hidden in onLibraryCardLoaded,
     * onLibraryCardNotLoaded or onShelvesNotLoaded. A missing card only hides the spinner and
     * publishes no shelves.
     */
    private void refreshShelves() {
        spinnerVisibility.setValue(true);
        shelvesApiRepository.getFavoriteCategories(
            new ShelvesRepository.LoadAvailableShelvesCallback() {
                @Override
                public void onShelvesLoaded(List<ShelfDataModel> shelves) {
                    libraryCardDbRepository.getCurrentLibraryCard(
                        new LibraryCardRepository.GetLibraryCardCallback() {
                            @Override
                            public void onLibraryCardLoaded(LibraryCard libraryCard) {
                                spinnerVisibility.setValue(false);
                                ShelvesDataModel shelvesDataModel = new ShelvesDataModel(
                                    libraryCard,
                                    shelves,
                                    null,
                                    0
                                );
                                // The qualified this is needed because the callback parameter
                                // named shelves shadows the inherited field.
                                BrowseFavoritesViewModel.this.shelves.setValue(
                                    shelvesDataModel
                                );
                                // For example, an empty favourites list gives size 0, so
                                // areCategoriesAvailable is false and shelvesVisibility is false.
                                boolean areCategoriesAvailable =
                                    shelvesDataModel.getShelfDataModel().size() > 0;
                                shelvesVisibility.setValue(areCategoriesAvailable);
                            }

                            @Override
                            public void onLibraryCardNotLoaded() {
                                spinnerVisibility.setValue(false);
                            }
                        }
                    );
                }

                @Override
                public void onShelvesNotLoaded(String errorMessage) {
                    spinnerVisibility.setValue(false);
                    error.setValue(errorMessage);
                }
            }
        );
    }

    /**
     * Loads one page of items for a shelf that is already shown. The item offset is page times
     * page size, so page 2 with 10 items per shelf requests from offset 20. shelfOffset is passed
     * through to the API unchanged. The shelf object is changed in place, because its item count
     * is overwritten from the fresh category data.
     */
    public void onLoadMoreItemsForShelf(
        final int page,
        final int maxItemsPerShelf,
        final long shelfOffset,
        final ShelfDataModel shelf
    ) {
        final int offset = page * maxItemsPerShelf;
        final String shelfId = shelf.getId();

        // ADULT_NONFICTION shelves are checked against every category of their root category. All
        // other shelves are checked only against the children of their first parent.
        if (shelf.getRootCategory() == RootCategory.ADULT_NONFICTION) {
            shelvesApiRepository.getCategoriesForRootCategory(
                shelf.getRootCategory(),
                false,
                new ShelvesRepository.LoadAvailableShelvesCallback() {
                    @Override
                    public void onShelvesLoaded(List<ShelfDataModel> allCategories) {

                        // Only the first category whose id matches is used; it supplies the fresh
                        // item count before any items are requested.
                        boolean doesCategoryExist = false;
                        for (ShelfDataModel model : allCategories) {
                            if (model.getId().equals(shelfId)) {
                                doesCategoryExist = true;
                                shelf.setItemsCount(model.getItemsCount());
                                break;
                            }
                        }

                        // When the id is missing, the removal event is the only result and no item
                        // request is made.
                        if (doesCategoryExist == false) {
                            BrowseFavoritesViewModel.this.shouldRemoveShelf.setValue(shelfId);
                        } else {
                            // The last argument is true only for top-level shelves, because it is
                            // the negation of isSubShelf.
                            shelvesApiRepository.getBooksInCategory(
                                shelfId,
                                offset,
                                maxItemsPerShelf,
                                shelfOffset,
                                !shelf.isSubShelf(),
                                new ShelvesRepository.LoadItemsFromShelfCallback() {
                                    @Override
                                    public void onItemsLoaded(
                                        List<ShelfItem> shelfItems,
                                        Long offset
                                    ) {
                                        // The callback's own offset parameter hides the outer
                                        // offset and is not used here.
                                        shelfWithNewItems.setValue(
                                            new Pair<>(shelf, shelfItems)
                                        );
                                    }

                                    @Override
                                    public void onItemsNotLoaded(
                                        final String errorMessage
                                    ) {
                                        // The shelf-level error is always published. The
                                        // screen-wide error is raised only when page is above 1,
                                        // so a failure on page 0 or 1 shows only on the shelf
                                        // itself.
                                        shelfItemsError.setValue(shelf);
                                        if (page > 1) {
                                            BrowseFavoritesViewModel.this.error.setValue(
                                                    errorMessage
                                                );
                                        }
                                    }
                                }
                            );
                        }
                    }

                    @Override
                    public void onShelvesNotLoaded(String errorMessage) {
                        // Hides the spinner here, although this method never shows it.
                        spinnerVisibility.setValue(false);
                        error.setValue(errorMessage);
                    }
                }
            );
        } else {
            // Requires at least one parent id, since get(0) on an empty list throws
            // IndexOutOfBoundsException.
            String parentId = shelf.getParentIds().get(0);
            shelvesApiRepository.getCategoryChildren(
                parentId,
                shelf.getRootCategory(),
                new ShelvesRepository.LoadAvailableShelvesCallback() {
                    @Override
                    public void onShelvesLoaded(List<ShelfDataModel> shelves) {
                        boolean doesCategoryExist = false;

                        for (ShelfDataModel model : shelves) {
                            if (model.getId().equals(shelfId)) {
                                doesCategoryExist = true;
                                shelf.setItemsCount(model.getItemsCount());

                                // The items request starts inside the loop, and the break below
                                // ensures that only the first matching child triggers it.
                                shelvesApiRepository.getBooksInCategory(
                                    shelfId,
                                    offset,
                                    maxItemsPerShelf,
                                    shelfOffset,
                                    !shelf.isSubShelf(),
                                    new ShelvesRepository.LoadItemsFromShelfCallback() {
                                        @Override
                                        public void onItemsLoaded(
                                            List<ShelfItem> shelfItems,
                                            Long offset
                                        ) {
                                            shelfWithNewItems.setValue(
                                                new Pair<>(shelf, shelfItems)
                                            );
                                        }

                                        @Override
                                        public void onItemsNotLoaded(
                                            String errorMessage
                                        ) {
                                            shelfItemsError.setValue(shelf);
                                            if (page > 1) {
                                                BrowseFavoritesViewModel.this.error.setValue(
                                                        errorMessage
                                                    );
                                            }
                                        }
                                    }
                                );
                                break;
                            }
                        }
                        // Reached with the flag still false only when no child matched, so the
                        // shelf is removed and no items are requested.
                        if (doesCategoryExist == false) {
                            BrowseFavoritesViewModel.this.shouldRemoveShelf.setValue(shelfId);
                        }
                    }

                    @Override
                    public void onShelvesNotLoaded(String errorMessage) {
                        // Unlike the ADULT_NONFICTION branch, this failure path does not touch the
                        // spinner.
                        BrowseFavoritesViewModel.this.error.setValue(errorMessage);
                    }
                }
            );
        }
    }

    /**
     * Clicks on shelves that are not favourites are ignored; a favourite first asks for
     * confirmation instead of being removed straight away.
     */
    public void onFavoriteShelfClicked(ShelfDataModel model) {
        if (model.isFavorite()) {
            shouldShowRemoveFavoriteConfirmation.setValue(model);
        }
    }

    /**
     * isFavorite is checked again, so confirming a shelf that is no longer a favourite does
     * nothing. The id is sent as a one-element list.
     */
    public void onFavoriteShelfConfirmed(ShelfDataModel model) {
        if (model.isFavorite()) {
            shelvesApiRepository.removeFavoriteCategories(
                Collections.singletonList(model.getId()),
                new ShelvesRepository.OnFavoriteCategoryCallback() {
                    @Override
                    public void onActionDone(List<String> categories) {
                        // Only the first returned id is emitted for removal. An empty list skips
                        // that event, but the refresh still runs in both cases.
                        if (categories.size() > 0) {
                            shouldRemoveShelf.setValue(categories.get(0));
                        }
                        refreshShelves();
                    }

                    @Override
                    public void onActionNotDone(
                        List<String> categoryCodes,
                        String errorMessage
                    ) {
                        // A failure clears the running flag before emitting, so the redrawn shelf
                        // is in its idle state.
                        model.setFavoriteActionRunning(false);
                        shouldResetShelf.setValue(model);
                    }
                }
            );
        }
    }

    /**
     * Cancelling follows the same reset path as a failed removal: the running flag is cleared and
     * then shouldResetShelf is emitted.
     */
    public void onCanceledFavoriteCategory(ShelfDataModel dataModel) {
        dataModel.setFavoriteActionRunning(false);
        shouldResetShelf.setValue(dataModel);
    }

    /**
     * Picks between the two setup navigation events; both carry true, so observers only need to
     * tell which event fired.
     */
    public void onSetupFavoritesClicked(boolean areTooltipsAvailable) {
        if (areTooltipsAvailable) {
            navigateToSetupFavorites.setValue(true);
        } else {
            navigateToSetupFavoritesWithoutTutorial.setValue(true);
        }
    }

    @Override
    public void onSearchClicked() {
        // Emits a navigation event instead of navigating directly, leaving the move to search to
        // the screen.
        shouldNavigateToSearch.setValue(true);
    }

    public void onPullToRefreshTriggered() {
        // Uses the same load as onScreenOpened, so a pull shows the spinner again and replaces the
        // shelves.
        refreshShelves();
    }

    //region Getters
    public MutableLiveData<Boolean> getNavigateToSetupFavorites() {
        return navigateToSetupFavorites;
    }

    /**
     * Returns the inherited field; the getters hand out the mutable LiveData itself, not read-only
     * views.
     */
    @Override
    public MutableLiveData<Boolean> getSpinnerVisibility() {
        return spinnerVisibility;
    }

    @Override
    public MutableLiveData<String> getError() {
        return error;
    }

    /**
     * This override returns the inherited libraryCard LiveData; refreshShelves puts its card into
     * the ShelvesDataModel and does not set this field.
     */
    @Override
    public LiveData<LibraryCard> getLibraryCard() {
        return libraryCard;
    }

    @Override
    public MutableLiveData<Boolean> getNavigateToViewCardsScreen() {
        return navigateToViewCardsScreen;
    }

    public MutableLiveData<Boolean> getShouldNavigateToSearch() {
        return shouldNavigateToSearch;
    }

    public MutableLiveData<Pair<ShelfDataModel, List<ShelfItem>>> getShelfWithNewItems() {
        return shelfWithNewItems;
    }

    public MutableLiveData<Boolean> getShelvesVisibility() {
        return shelvesVisibility;
    }

    @Override
    public MutableLiveData<Boolean> getNavigateToSetupFavoritesWithoutTutorial() {
        return navigateToSetupFavoritesWithoutTutorial;
    }

    public MutableLiveData<String> getShouldRemoveShelf() {
        return shouldRemoveShelf;
    }

    public MutableLiveData<ShelfDataModel> getShouldResetShelf() {
        return shouldResetShelf;
    }

    public MutableLiveData<ShelfDataModel> getShouldShowRemoveFavoriteConfirmation() {
        return shouldShowRemoveFavoriteConfirmation;
    }

    //endregion
}
