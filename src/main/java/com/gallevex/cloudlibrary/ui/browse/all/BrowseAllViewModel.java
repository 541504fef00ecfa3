/*
 * Drives the browse-all screen: it loads the shelves of the user's chosen root category, pages
 * books into single shelves, expands subcategories and toggles favorite categories. Each result is
 * published through LiveData for the screen to observe. Opening the screen or pulling to refresh
 * reads the last saved browse preference. When none exists, DefaultShelvesCallback and
 * RootCategoriesCallback first build and save defaults, then call back into setupShelvesData.
 * setupShelvesData asks the API for the root category's shelves, then fetches the current library
 * card, and only then hides the spinner and publishes a ShelvesDataModel. Favorite state comes
 * from the inherited favorite categories and is written onto the ShelfDataModel objects
 * themselves.
 */
package com.gallevex.cloudlibrary.ui.browse.all;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.gallevex.cloudlibrary.api.model.shelf.ShelfItem;
import com.gallevex.cloudlibrary.db.model.BrowsePreferences;
import com.gallevex.cloudlibrary.db.model.FavoriteCategory;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class BrowseAllViewModel extends BrowseViewModel {
    /**
     * Package-private so DefaultShelvesCallback and RootCategoriesCallback can read and save
     * browse preferences through the same repository the superclass receives.
     */
    final ShelvesDbRepository shelvesDbRepository;
    /**
     * Emits a shelf paired with the page of books just loaded for it by onLoadMoreItemsForShelf.
     */
    private final MutableLiveData<Pair<ShelfDataModel, List<ShelfItem>>> shelfWithNewItems = new MutableLiveData<>();
    /**
     * Re-emits a shelf whose favorite flag or running-action flag changed, so its row can be
     * redrawn.
     */
    private final MutableLiveData<ShelfDataModel> shouldUpdateShelf = new MutableLiveData<>();
    /**
     * Emits a parent shelf paired with its child categories, each already marked favorite or not.
     */
    private final MutableLiveData<Pair<ShelfDataModel, List<ShelfDataModel>>> subcategoriesForShelf = new MutableLiveData<>();
    /**
     * Emits the shelf the user asked to unfavorite. Removal happens only when the screen answers
     * with removeFavoriteCategoryConfirmed; canceledFavoriteCategory clears the pending state
     * instead.
     */
    private final MutableLiveData<ShelfDataModel> shouldShowRemoveFavoriteConfirmation = new MutableLiveData<>();

    @Inject
    public BrowseAllViewModel(LibraryCardDbRepository libraryCardDbRepository,
                              ShelvesApiRepository shelvesApiRepository,
                              ShelvesDbRepository shelvesDbRepository,
                              BooksDbRepository booksDbRepository,
                              StringsProvider stringsProvider) {
        super(libraryCardDbRepository, shelvesApiRepository, shelvesDbRepository, booksDbRepository, stringsProvider);
        this.shelvesDbRepository = shelvesDbRepository;
    }

    /**
     * Shows the spinner, then branches on whether a browse preference has been saved. With none,
     * first-time defaults must be built; otherwise the saved preference is applied directly.
     * Whichever callback ends the chain is the one that turns the spinner off.
     */
    private void refreshShelves() {
        spinnerVisibility.setValue(true);
        shelvesDbRepository.getLastSelectedBrowsePreference(browsePreferences -> {
            if (browsePreferences == null)
                loadDefaultCategories();
            else
                setupShelvesData(browsePreferences);
        });
    }

    /**
     * Loads every category under the preference's root and publishes only the selected ones,
     * together with the current library card and their combined book count. A null preference
     * falls back to adult fiction and gives an empty shelf list with a count of zero.
     * Package-private so RootCategoriesCallback can call it after saving defaults.
     */
    final void setupShelvesData(final BrowsePreferences browsePreferences) {
        RootCategory rootCategory = browsePreferences != null ? RootCategory.getCategoryType(browsePreferences.getRootCategory())
                : RootCategory.ADULT_FICTION;
        shelvesApiRepository.getCategoriesForRootCategory(
                rootCategory,
                false,
                new ShelvesRepository.LoadAvailableShelvesCallback() {
                    @Override
                    public void onShelvesLoaded(List<ShelfDataModel> shelves) {
                        // The library card is fetched only after the shelves arrive, because
                        // ShelvesDataModel needs both; the spinner stays on until this second step
                        // answers.
                        libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
                            @Override
                            public void onLibraryCardLoaded(LibraryCard libraryCard) {
                                spinnerVisibility.setValue(false);
                                RootCategory rootCategory = browsePreferences != null ? RootCategory.getCategoryType(browsePreferences.getRootCategory())
                                        : RootCategory.ADULT_FICTION;
                                ShelvesDataModel shelvesToShow = new ShelvesDataModel(libraryCard,
                                        getPreferredShelves(shelves, browsePreferences),
                                        rootCategory,
                                        getTotalBooksCountInCategory(shelves, browsePreferences));
                                // Qualified with the outer instance because the callback's own
                                // shelves parameter would otherwise shadow the inherited field.
                                BrowseAllViewModel.this.shelves.setValue(shelvesToShow);
                            }

                            @Override
                            public void onLibraryCardNotLoaded() {
                                spinnerVisibility.setValue(false);
                            }
                        });
                    }

                    @Override
                    public void onShelvesNotLoaded(String error) {
                        spinnerVisibility.setValue(false);
                        BrowseAllViewModel.this.error.setValue(error);
                    }
                }
        );
    }

    /**
     * Fetches the children of one shelf's category and marks each child favorite when its id
     * appears among the favorite categories. It then publishes them paired with the parent shelf,
     * so the screen knows which shelf they belong under.
     */
    public void onLoadSubcategories(final ShelfDataModel shelfDataModel) {
        shelvesApiRepository.getCategoryChildren(
                shelfDataModel.getId(),
                shelfDataModel.getRootCategory(),
                new ShelvesRepository.LoadAvailableShelvesCallback() {
                    @Override
                    public void onShelvesLoaded(List<ShelfDataModel> shelves) {
                        // Built once per response, so each child check is a map lookup rather than
                        // a scan of the favorites list.
                        HashMap<String, String> favorites = getFavoritesHashMap();
                        for (ShelfDataModel shelf : shelves) {
                            shelf.setFavorite(favorites.containsKey(shelf.getId()));
                        }
                        subcategoriesForShelf.setValue(new Pair<>(shelfDataModel, shelves));
                    }

                    @Override
                    public void onShelvesNotLoaded(String error) {
                        BrowseAllViewModel.this.error.setValue(error);
                    }
                }
        );
    }

    /**
     * Turns the inherited favorite-categories LiveData into a lookup keyed by category id; key and
     * value are the same id, so only key presence matters. When the LiveData or its value is null
     * the map is empty and every shelf is treated as not favorite.
     */
    private HashMap<String, String> getFavoritesHashMap() {
        HashMap<String, String> hashMap = new HashMap<>();
        if (getFavoriteCategories() != null && getFavoriteCategories().getValue() != null) {
            for (FavoriteCategory favoriteCategory : getFavoriteCategories().getValue()) {
                hashMap.put(favoriteCategory.getCategoryId(), favoriteCategory.getCategoryId());
            }
        }
        return hashMap;
    }

    /**
     * Starts the first-run chain: default categories from the API, then root categories from the
     * database, then saving and re-reading the preferences.
     */
    private void loadDefaultCategories() {
        shelvesApiRepository.getDefaultCategories(new DefaultShelvesCallback(this));
    }

    /**
     * Maps each of the six root category names to the ids of the default categories that belong
     * under it; RootCategoriesCallback saves this map as the browse preferences. Only adult
     * nonfiction uses a catch-all rule instead of a parent match.
     */
    final HashMap<String, List<String>> getDefaultPreferences(List<com.gallevex.cloudlibrary.db.model.RootCategory> rootCategories,
                                                              List<ShelfDataModel> defaultCategories) {
        HashMap<String, List<String>> browsePreferencesHashMap = new HashMap<>();
        browsePreferencesHashMap.put(RootCategory.ADULT_FICTION.getRootCategoryName(),
                getDefaultCategoriesIdsForRootCategory(rootCategories, defaultCategories, RootCategory.ADULT_FICTION));
        browsePreferencesHashMap.put(RootCategory.ADULT_NONFICTION.getRootCategoryName(),
                getDefaultAdultNonFictionCategoriesIds(rootCategories, defaultCategories));
        browsePreferencesHashMap.put(RootCategory.TEEN_FICTION.getRootCategoryName(),
                getDefaultCategoriesIdsForRootCategory(rootCategories, defaultCategories, RootCategory.TEEN_FICTION));
        browsePreferencesHashMap.put(RootCategory.TEEN_NONFICTION.getRootCategoryName(),
                getDefaultCategoriesIdsForRootCategory(rootCategories, defaultCategories, RootCategory.TEEN_NONFICTION));
        browsePreferencesHashMap.put(RootCategory.KIDS_FICTION.getRootCategoryName(),
                getDefaultCategoriesIdsForRootCategory(rootCategories, defaultCategories, RootCategory.KIDS_FICTION));
        browsePreferencesHashMap.put(RootCategory.KIDS_NONFICTION.getRootCategoryName(),
                getDefaultCategoriesIdsForRootCategory(rootCategories, defaultCategories, RootCategory.KIDS_NONFICTION));
        return browsePreferencesHashMap;
    }

    // Default categories whose parent is none of the root categories go to adult nonfiction.
    private List<String> getDefaultAdultNonFictionCategoriesIds(List<com.gallevex.cloudlibrary.db.model.RootCategory> rootCategories,
                                                                List<ShelfDataModel> defaultCategories) {
        List<String> ids = new ArrayList<>();
        // For example, with root ids R1 and R2 and defaults whose parent ids are R1, r2 and X,
        // only the X default is added, because the parent comparison ignores case.
        for (ShelfDataModel defaultShelfCategory : defaultCategories) {
            boolean doesNotBelongToAnyParent = true;
            for (com.gallevex.cloudlibrary.db.model.RootCategory rootCategory : rootCategories) {
                if (rootCategory.getCategoryId().equalsIgnoreCase(defaultShelfCategory.getParentId())) {
                    doesNotBelongToAnyParent = false;
                    break;
                }
            }
            if (doesNotBelongToAnyParent)
                ids.add(defaultShelfCategory.getId());
        }
        return ids;
    }

    /**
     * Finds the first root category whose name matches the enum's name, ignoring case, and
     * collects the defaults whose parent ids include that root's id. If no root category has that
     * name, the list is empty. The break stops after the first match even if names repeat.
     */
    private List<String> getDefaultCategoriesIdsForRootCategory(List<com.gallevex.cloudlibrary.db.model.RootCategory> rootCategories,
                                                                List<ShelfDataModel> defaultCategories,
                                                                RootCategory rootCategoryEnum) {
        List<String> ids = new ArrayList<>();
        for (com.gallevex.cloudlibrary.db.model.RootCategory rootCategory : rootCategories) {
            if (rootCategory.getCategoryName().equalsIgnoreCase(rootCategoryEnum.getRootCategoryName())) {
                for (ShelfDataModel defaultCategory : defaultCategories) {
                    if (defaultCategory.containsParentId(rootCategory.getCategoryId()))
                        ids.add(defaultCategory.getId());
                }
                break;
            }
        }
        return ids;
    }

    /**
     * Keeps the API's order and keeps only shelves whose id is a key in the preference's selected
     * categories, setting each kept shelf's favorite flag in place. A null preference gives an
     * empty list.
     */
    private List<ShelfDataModel> getPreferredShelves(final List<ShelfDataModel> shelves, final BrowsePreferences browsePreferences) {
        List<ShelfDataModel> shelfDataModels = new ArrayList<>();
        if (browsePreferences != null) {
            HashMap<String, String> selectedCategories = browsePreferences.getSelectedCategoriesHashMap();
            HashMap<String, String> favorites = getFavoritesHashMap();
            for (ShelfDataModel shelf : shelves) {
                if (selectedCategories.containsKey(shelf.getId())) {
                    shelf.setFavorite(favorites.containsKey(shelf.getId()));
                    shelfDataModels.add(shelf);
                }
            }
        }
        return shelfDataModels;

    }

    /**
     * Sums itemsCount over the same selected shelves that getPreferredShelves keeps. For example,
     * selected shelves holding 12 and 30 items give 42, and a null preference gives 0.
     */
    private int getTotalBooksCountInCategory(final List<ShelfDataModel> shelves, final BrowsePreferences browsePreferences) {
        int totalBooksCountInAllShelves = 0;
        if (browsePreferences != null) {
            HashMap<String, String> selectedCategories = browsePreferences.getSelectedCategoriesHashMap();
            for (ShelfDataModel shelf : shelves) {
                if (selectedCategories.containsKey(shelf.getId())) {
                    totalBooksCountInAllShelves = (int) (totalBooksCountInAllShelves + shelf.getItemsCount());
                }
            }
            return totalBooksCountInAllShelves;
        } else {
            return 0;
        }
    }

    /**
     * Requests one page of books for a shelf, starting at currentPage times pageSize; for example,
     * page 2 with a page size of 20 asks from offset 40. The flag before the callback is true only
     * for shelves that are not sub-shelves.
     */
    public void onLoadMoreItemsForShelf(final int currentPage,
                                        final int pageSize,
                                        final long remainingItem,
                                        final ShelfDataModel shelf) {
        shelvesApiRepository.getBooksInCategory(
                shelf.getId(),
                currentPage * pageSize,
                pageSize,
                remainingItem,
                !shelf.isSubShelf(),
                new ShelvesRepository.LoadItemsFromShelfCallback() {
                    @Override
                    public void onItemsLoaded(List<ShelfItem> items, Long totalItems) {
                        // Only a page-1 response writes the server's total onto the shelf; other
                        // pages leave the stored count as it is.
                        if (currentPage == 1)
                            shelf.setItemsCount(totalItems);
                        shelfWithNewItems.setValue(new Pair<>(shelf, items));
                    }

                    @Override
                    public void onItemsNotLoaded(String error) {
                        // Every failure marks the shelf's items as failed, but a general error
                        // message is raised only when a page after the first fails.
                        shelfItemsError.setValue(shelf);
                        if (currentPage > 1)
                            BrowseAllViewModel.this.error.setValue(error);
                    }
                }
        );
    }

    /**
     * Adding happens at once, while removal first asks the screen for confirmation.
     */
    public void onFavoriteShelfClicked(ShelfDataModel shelfDataModel) {
        if (shelfDataModel.isFavorite()) {
            removeFavoriteCategory(shelfDataModel);
        } else {
            addFavoriteCategory(shelfDataModel);
        }
    }

    /**
     * Used when a favorite change is abandoned: it clears the running flag and re-emits the shelf
     * without touching its favorite state.
     */
    public void canceledFavoriteCategory(final ShelfDataModel shelfDataModel) {
        shelfDataModel.setFavoriteActionRunning(false);
        shouldUpdateShelf.setValue(shelfDataModel);
    }

    private void addFavoriteCategory(final ShelfDataModel shelfDataModel) {
        shelvesApiRepository.addFavoriteCategories(
                Collections.singletonList(shelfDataModel.getId()),
                new ShelvesRepository.OnFavoriteCategoryCallback() {
                    @Override
                    public void onActionDone(List<String> categoryIds) {
                        // An empty id list is treated as no change: the shelf is left as it was
                        // and nothing is published. Otherwise the favorite flag is flipped from
                        // its current value rather than set.
                        if (categoryIds.size() > 0) {
                            shelfDataModel.setFavorite(!shelfDataModel.isFavorite());
                            shelfDataModel.setFavoriteActionRunning(false);
                            shouldUpdateShelf.setValue(shelfDataModel);
                        }
                    }

                    @Override
                    public void onActionNotDone(List<String> categoryIds, String errorMessage) {
                        // On failure the favorite flag is kept and the running flag cleared. The
                        // shelf is re-emitted so its row stops showing progress, and the message
                        // goes to the shared error LiveData.
                        shelfDataModel.setFavoriteActionRunning(false);
                        shouldUpdateShelf.setValue(shelfDataModel);
                        error.setValue(errorMessage);
                    }
                }
        );
    }

    private void removeFavoriteCategory(ShelfDataModel shelfDataModel) {
        shouldShowRemoveFavoriteConfirmation.setValue(shelfDataModel);
    }

    /**
     * Runs the removal once the user confirms. Its callbacks mirror addFavoriteCategory, flipping
     * the flag on a non-empty result and restoring the row on failure.
     */
    public void removeFavoriteCategoryConfirmed(final ShelfDataModel shelfDataModel) {
        shelvesApiRepository.removeFavoriteCategories(
                Collections.singletonList(shelfDataModel.getId()),
                new ShelvesRepository.OnFavoriteCategoryCallback() {
                    @Override
                    public void onActionDone(List<String> categoryIds) {
                        if (categoryIds.size() > 0) {
                            shelfDataModel.setFavorite(!shelfDataModel.isFavorite());
                            shelfDataModel.setFavoriteActionRunning(false);
                            shouldUpdateShelf.setValue(shelfDataModel);
                        }
                    }

                    @Override
                    public void onActionNotDone(List<String> categoryIds, String errorMessage) {
                        shelfDataModel.setFavoriteActionRunning(false);
                        shouldUpdateShelf.setValue(shelfDataModel);
                        error.setValue(errorMessage);
                    }
                }
        );
    }

    /**
     * Pull-to-refresh and opening the screen both restart the full load from the saved preference.
     */
    public void onPullToRefreshTriggered() {
        refreshShelves();
    }

    @Override
    public void onBookCoverClicked(ShelfItem shelfItem) {
        // Emits the tapped item paired with true on the inherited shouldShowBookDetail LiveData.
        shouldShowBookDetail.setValue(new Pair<Boolean, ShelfItem>(true, shelfItem));
    }

    /**
     * The getters return the LiveData instances that the screen observes.
     */
    public MutableLiveData<Pair<ShelfDataModel, List<ShelfItem>>> getShelfWithNewItems() {
        return shelfWithNewItems;
    }

    public MutableLiveData<ShelfDataModel> getShouldUpdateShelf() {
        return shouldUpdateShelf;
    }

    public MutableLiveData<Pair<ShelfDataModel, List<ShelfDataModel>>> getSubcategoriesForShelf() {
        return subcategoriesForShelf;
    }

    public MutableLiveData<ShelfDataModel> getShouldShowRemoveFavoriteConfirmation() {
        return shouldShowRemoveFavoriteConfirmation;
    }

    public void onScreenOpened() {
        refreshShelves();
    }
}
