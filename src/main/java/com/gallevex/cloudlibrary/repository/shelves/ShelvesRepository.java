/*
 * Declares browse-shelf data operations as callback-based methods. They load root categories,
 * their categories and featured shelves, page titles from a shelf or a category, and keep
 * favourite categories and browse preferences. Several operations come in overloads that differ
 * only in input shape or in which callback receives the result, so a caller picks one by the
 * callback type it implements. One read, favourites by card id, returns LiveData instead of using
 * a callback.
 */
package com.gallevex.cloudlibrary.repository.shelves;

import androidx.lifecycle.LiveData;

import com.gallevex.cloudlibrary.api.SortOptions;
import com.gallevex.cloudlibrary.api.model.shelf.ShelfItem;
import com.gallevex.cloudlibrary.db.model.BrowsePreferences;
import com.gallevex.cloudlibrary.db.model.FavoriteCategory;
import com.gallevex.cloudlibrary.db.model.RootCategory;
import com.gallevex.cloudlibrary.model.ShelfDataModel;

import java.util.HashMap;
import java.util.List;

/**
 * Browse shelves: featured shelves and their titles from the shelf service, categories and
 * favourite categories from the legacy service, and the browse preferences and favourites kept on
 * the device. Results arrive on the main thread through the nested callbacks.
 */
public interface ShelvesRepository {

    void getRootCategories(LoadRootCategoriesCallback callback);

    /**
     * Takes the model RootCategory, while LoadRootCategoriesCallback delivers the db.model
     * RootCategory; the two are different types.
     */
    void getCategoriesForRootCategory(com.gallevex.cloudlibrary.model.RootCategory rootCategory, boolean isForAll, LoadAvailableShelvesCallback callback);

    void getAvailableFeaturedShelves(LoadAvailableShelvesCallback callback);

    void getBooksFromFeaturedShelf(String id, int offset, int pageSize, SortOptions sortOptions, LoadItemsFromShelfCallback callback);

    void getDefaultCategories(LoadAvailableShelvesCallback callback);

    /**
     * There are three getFavoriteCategories forms: this one delivers favourites as ShelfDataModel
     * shelves, the next delivers FavoriteCategory rows, and the int form returns them as
     * observable LiveData for one card.
     */
    void getFavoriteCategories(LoadAvailableShelvesCallback callback);

    void getFavoriteCategories(LoadFavoriteCategoriesCallback callback);

    LiveData<List<FavoriteCategory>> getFavoriteCategories(int libraryCardId);

    /**
     * The id-based add and remove report through OnFavoriteCategoryCallback, whose success and
     * failure calls both take a list of category ids. The entity-based add and the delete methods
     * below only signal completion and have no failure call.
     */
    void addFavoriteCategories(List<String> categoryIds, OnFavoriteCategoryCallback callback);

    void removeFavoriteCategories(List<String> categoryIds, OnFavoriteCategoryCallback callback);

    void addFavoriteCategories(List<FavoriteCategory> favoriteCategories, FavoritesActionCallback callback);

    void deleteAllFavoritesByCardId(int libraryCardId, FavoritesActionCallback callback);

    void deleteCategoryByCardIdAndCategoryId(int libraryCardId, String categoryId, FavoritesActionCallback callback);

    /**
     * The shorter overload takes no sort field or direction; the longer one adds sortBy and
     * invertedSort. Both take totalCount alongside offset and pageSize, and the callback's total
     * is a boxed Long, so the type permits null.
     */
    void getBooksInCategory(String categoryId, int offset, int pageSize, long totalCount, boolean includeSubCategories, LoadItemsFromShelfCallback callback);

    void getBooksInCategory(String categoryId, int offset, int pageSize, long totalCount, boolean includeSubCategories, String sortBy, boolean invertedSort,
                            LoadItemsFromShelfCallback callback);

    /**
     * Saves either one root category with its category list, or a map from root category to lists;
     * both overloads report only completion.
     */
    void saveBrowsePreferences(String rootCategory, List<String> categories, SavedPreferencesCallback callback);

    void saveBrowsePreferences(HashMap<String, List<String>> preferences, SavedPreferencesCallback callback);

    void getBrowsePreferences(com.gallevex.cloudlibrary.model.RootCategory rootCategory, LoadPreferencesCallback callback);

    void getLastSelectedBrowsePreference(LoadPreferencesCallback callback);

    interface LoadRootCategoriesCallback {
        void onCategoriesLoaded(List<RootCategory> rootCategories);

        void onCategoriesNotLoaded(String error);
    }

    interface LoadAvailableShelvesCallback {
        void onShelvesLoaded(List<ShelfDataModel> shelves);

        void onShelvesNotLoaded(String error);
    }

    interface LoadItemsFromShelfCallback {
        void onItemsLoaded(List<ShelfItem> items, Long totalItems);

        void onItemsNotLoaded(String error);
    }

    interface OnFavoriteCategoryCallback {
        void onActionDone(List<String> categoryIds);

        void onActionNotDone(List<String> categoryIds, String error);
    }

    interface FavoritesActionCallback {
        void onActionDone();
    }

    interface LoadFavoriteCategoriesCallback {
        void onFavoriteCategoriesLoaded(List<FavoriteCategory> favoriteCategories);
    }

    interface LoadPreferencesCallback {
        void onPreferencesLoaded(BrowsePreferences browsePreferences);
    }

    interface SavedPreferencesCallback {
        void onPreferencesSaved();
    }
}
