/*
 * Serves the shelves data kept on the device: cached root categories, browse preferences and
 * favorite categories, each keyed by the current library card. Every callback method does its DAO
 * work on the diskIO executor and posts the result to mainThread. The LiveData getter is the
 * exception and returns at once. getRootCategories returns cached root categories while the first
 * row's stamp is under six hours old. Otherwise it fetches them over the network through
 * getLatestRootCategories, keeps only five known root names, stamps and stores them, then reports
 * them. The remaining interface methods throw UnsupportedOperationException.
 */
package com.gallevex.cloudlibrary.repository.shelves;

import androidx.lifecycle.LiveData;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.api.LegacyService;
import com.gallevex.cloudlibrary.api.SortOptions;
import com.gallevex.cloudlibrary.api.model.CategoriesBySearchSourceResponse;
import com.gallevex.cloudlibrary.api.model.CategoriesSearchResult;
import com.gallevex.cloudlibrary.api.model.GetRootCategoriesBySourceModel;
import com.gallevex.cloudlibrary.db.dao.BrowsePreferencesDao;
import com.gallevex.cloudlibrary.db.dao.FavoriteCategoryDao;
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao;
import com.gallevex.cloudlibrary.db.dao.LibraryConfigurationDao;
import com.gallevex.cloudlibrary.db.dao.RootCategoryDao;
import com.gallevex.cloudlibrary.db.model.BrowsePreferences;
import com.gallevex.cloudlibrary.db.model.FavoriteCategory;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.db.model.LibraryConfiguration;
import com.gallevex.cloudlibrary.db.model.RootCategory;
import com.gallevex.cloudlibrary.model.SearchSource;
import com.gallevex.cloudlibrary.repository.BaseRepository;
import com.gallevex.cloudlibrary.utils.ErrorParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.joda.time.DateTime;

import retrofit2.Response;

public class ShelvesDbRepository extends BaseRepository implements ShelvesRepository
{
	@SuppressWarnings("WeakerAccess") final AppExecutors appExecutors;
    @SuppressWarnings("WeakerAccess") final RootCategoryDao rootCategoryDao;
    private final LibraryCardDao libraryCardDao;
    private final BrowsePreferencesDao preferencesDao;
    private final LibraryConfigurationDao libraryConfigurationDao;
    private final LegacyService legacyService;
    private final ErrorParser errorParser;
    private final FavoriteCategoryDao favoriteCategoryDao;

	@Inject
	public ShelvesDbRepository(AppExecutors appExecutors, RootCategoryDao rootCategoryDao, LibraryCardDao libraryCardDao, BrowsePreferencesDao preferencesDao, LibraryConfigurationDao libraryConfigurationDao, LegacyService legacyService, ErrorParser errorParser, FavoriteCategoryDao favoriteCategoryDao)
	{
		this.appExecutors = appExecutors;
		this.rootCategoryDao = rootCategoryDao;

		this.libraryCardDao = libraryCardDao;
		this.preferencesDao = preferencesDao;

        this.libraryConfigurationDao = libraryConfigurationDao;
        this.legacyService = legacyService;

		this.errorParser = errorParser;
		this.favoriteCategoryDao = favoriteCategoryDao;
	}

    /** If DB data is not available or DB data is older than 6 hours, get latest root categories and store them. */
    @Override public void getRootCategories(final LoadRootCategoriesCallback callback)
    {
        // The card and cached-category reads run on diskIO, and the cache is scoped to the current
        // card's library id.
        appExecutors.diskIO().execute(() ->
        {
            final LibraryCard libraryCard = libraryCardDao.getCurrentLibraryCard();
            final List<RootCategory> rootCategories = libraryCard != null ? rootCategoryDao.getRootCategoriesByLibraryId(libraryCard.getLibraryId()) : null;

            // Cache hit: a non-empty list whose first row passes isDataFresh is returned with no
            // network call.
            if (rootCategories != null && !rootCategories.isEmpty() && isDataFresh(rootCategories))
            {
                if (callback != null)
                    appExecutors.mainThread().execute(() -> callback.onCategoriesLoaded(rootCategories));
            }
            else
            {
                // Cache miss or stale data: fetch from the server, then store what comes back, so
                // a call within the next six hours hits the cache.
                getLatestRootCategories(new LoadRootCategoriesCallback()
                {
                    @Override public void onCategoriesLoaded(List<RootCategory> rootCategories)
                    {
                        // The fetch callback is delivered on mainThread, so this hops back to
                        // diskIO before the insert.
                        appExecutors.diskIO().execute(() ->
                        {
                            List<RootCategory> returnCategories = new ArrayList<>();

                            if (rootCategories != null && !rootCategories.isEmpty())
                            {
                                // One timestamp is shared by every row in the batch, which is why
                                // isDataFresh can judge the whole batch from the first row alone.
                                DateTime updatedTime = DateTime.now();
                                for (RootCategory category : rootCategories)
                                {
                                    category.setLastUpdated(updatedTime);
                                    returnCategories.add(category);
                                }
                                // A null or empty fetch inserts nothing and reports an empty list.
                                // Existing stale rows are left in place, so the next call fetches
                                // again.
                                rootCategoryDao.insert(returnCategories);
                            }
                            // The caller may pass a null callback just to refresh the cache, so
                            // every reply is guarded.
                            if (callback != null)
                                appExecutors.mainThread().execute(() -> callback.onCategoriesLoaded(returnCategories));
                        });
                    }

                    @Override public void onCategoriesNotLoaded(String message)
                    {
                        if (callback != null)
                            appExecutors.mainThread().execute(() -> callback.onCategoriesNotLoaded(message));
                    }
                });
            }
        });
    }

    private void getLatestRootCategories(final LoadRootCategoriesCallback callback)
    {
        // Runs on networkIO because execute() on the Retrofit call blocks until the HTTP response
        // arrives.
        appExecutors.networkIO().execute(() ->
        {
            final LibraryCard libraryCard = libraryCardDao.getCurrentLibraryCard();
            if (libraryCard != null)
            {
                final LibraryConfiguration libraryConfiguration = libraryConfigurationDao.getLibraryConfiguration(libraryCard.getLibraryId());
                if (libraryConfiguration != null)
                {
                    final String url = getReaktorServiceUrl(libraryConfiguration);
                    String token = libraryCard.getReaktorToken();
                    // The search sources in the request come from the card's browse filters after
                    // the configuration's default availability filter is applied.
                    List<String> searchSources = SearchSource.getSearchSources(libraryConfiguration.applyDefaultAvailabilityFilter(libraryCard.getBrowseFilters()));

                    //get response from server
                    GetRootCategoriesBySourceModel getRootCategoriesBySourceModel = new GetRootCategoriesBySourceModel(token, searchSources);

                    try
                    {
                        Response<CategoriesBySearchSourceResponse> response = legacyService.getRootCategories(url, getRootCategoriesBySourceModel).execute();
                        if (response == null || !response.isSuccessful())
                        {
                            // A non-success status is reported as its numeric code in text form;
                            // for example, 404 becomes "404". A null response gives a null
                            // message.
                            appExecutors.mainThread().execute(() -> callback.onCategoriesNotLoaded(response != null ? "" + response.code() : null));
                            return;
                        }
                        CategoriesBySearchSourceResponse categoriesBySearchSourceResponse = response.body();

                        List<RootCategory> returnCategories = new ArrayList<>();
                        // A missing body and a missing result list both end as a successful empty
                        // list, not an error.
                        List<CategoriesSearchResult> categoriesSearchResults = categoriesBySearchSourceResponse != null ? categoriesBySearchSourceResponse.getResults() : null;
                        if (categoriesSearchResults != null)
                        {
                            for (CategoriesSearchResult result : categoriesSearchResults)
                            {
                                // Only results named after one of the five root categories are
                                // kept. Each is tagged with the card's library id, so
                                // getRootCategoriesByLibraryId returns it on later reads.
                                if (isRootCategory(result))
                                    returnCategories.add(new RootCategory(result, libraryCard.getLibraryId()));
                            }
                            appExecutors.mainThread().execute(() -> callback.onCategoriesLoaded(returnCategories));
                        }
                        else
                            appExecutors.mainThread().execute(() -> callback.onCategoriesLoaded(new ArrayList<>()));
                    }
                    catch (IOException e)
                    {
                        appExecutors.mainThread().execute(() ->
                        {
                            // Any IOException from the request becomes the message errorParser
                            // returns for the io_exception key.
                            String message = errorParser.parse("io_exception");
                            callback.onCategoriesNotLoaded(message);
                        });
                    }
                }
                else
                    appExecutors.mainThread().execute(() -> callback.onCategoriesNotLoaded(null));
            }
            else
                appExecutors.mainThread().execute(() -> callback.onCategoriesNotLoaded(null));
        });
    }

    private boolean isRootCategory(CategoriesSearchResult result)
    {
        // A case-insensitive match against the ADULT_FICTION, KIDS_NONFICTION, KIDS_FICTION,
        // TEEN_NONFICTION and TEEN_FICTION names. Any other server category is dropped.
        return result.getName().equalsIgnoreCase(com.gallevex.cloudlibrary.model.RootCategory.ADULT_FICTION.getRootCategoryName()) || result.getName().equalsIgnoreCase(com.gallevex.cloudlibrary.model.RootCategory.KIDS_NONFICTION.getRootCategoryName())
               || result.getName().equalsIgnoreCase(com.gallevex.cloudlibrary.model.RootCategory.KIDS_FICTION.getRootCategoryName()) || result.getName().equalsIgnoreCase(com.gallevex.cloudlibrary.model.RootCategory.TEEN_NONFICTION.getRootCategoryName())
               || result.getName().equalsIgnoreCase(com.gallevex.cloudlibrary.model.RootCategory.TEEN_FICTION.getRootCategoryName());
    }

    /**
     * Returns whether the categories were updated within the last 6 hours.
     */
    private boolean isDataFresh(List<RootCategory> rootCategories)
    {
        // Only the first row's stamp is checked. Example: for a stamp of 09:00 checked at 15:00,
        // the cutoff is 09:00, the stamp is not before it, and the data is fresh. Checked at
        // 15:01, the cutoff is 09:01, so the data is stale. A null stamp counts as stale.
        return rootCategories != null && !rootCategories.isEmpty() && rootCategories.get(0).getLastUpdated() != null && !rootCategories.get(0).getLastUpdated().isBefore(DateTime.now().minusHours(6));
    }

    /** Unselect the last selected preference and save the new one as selected. */
    @SuppressWarnings("ConstantConditions")
	@Override public void saveBrowsePreferences(final String rootCategory, final List<String> categories, final SavedPreferencesCallback callback)
	{
		appExecutors.diskIO().execute(() ->
        {
            LibraryCard libraryCard = libraryCardDao.getCurrentLibraryCard();
            // The previous selection is written back with its selected flag cleared before the new
            // row is inserted. Without this step, the old row would still carry the flag alongside
            // the new one.
            BrowsePreferences lastSelectedBrowsePreferences = preferencesDao.getLastSelectedBrowsePreference(libraryCard.getId());
            if (lastSelectedBrowsePreferences != null)
            {
                lastSelectedBrowsePreferences.setSelected(false);
                preferencesDao.insert(lastSelectedBrowsePreferences);
            }
            // update browse preferences
            BrowsePreferences browsePreferences = new BrowsePreferences(libraryCard.getId(), rootCategory, categories, true);
            preferencesDao.insert(browsePreferences);
            appExecutors.mainThread().execute(callback::onPreferencesSaved);
        });
	}

    @SuppressWarnings("ConstantConditions")
    @Override public void saveBrowsePreferences(final HashMap<String, List<String>> preferences, final SavedPreferencesCallback callback)
    {
        appExecutors.diskIO().execute(() ->
        {
            LibraryCard libraryCard = libraryCardDao.getCurrentLibraryCard();
        	// Each map entry becomes one preference row. The iterator removes each entry after it
        	// is inserted, so the caller's map is empty once the task finishes.
        	for (Iterator<Map.Entry<String, List<String>>> iterator = preferences.entrySet().iterator(); iterator.hasNext(); )
            {
                Map.Entry<String, List<String>> entry = iterator.next();
                BrowsePreferences preference = new BrowsePreferences(libraryCard.getId(), entry.getKey(), entry.getValue());
                // Only the adult-fiction entry is stored as selected, so after a bulk save it is
                // the card's selected root category. Every other entry is stored unselected.
                if (preference.getRootCategory().equalsIgnoreCase(com.gallevex.cloudlibrary.model.RootCategory.ADULT_FICTION.getRootCategoryName()))
                    preference.setSelected(true);
                else
                    preference.setSelected(false);
                preferencesDao.insert(preference);
                // This removal goes through the iterator rather than the map, which avoids a
                // ConcurrentModificationException while looping.
                iterator.remove();
            }
			appExecutors.mainThread().execute(callback::onPreferencesSaved);
        });
    }

    /** Get browse preferences based on current library Card and Root category*/
    @SuppressWarnings("ConstantConditions")
	@Override public void getBrowsePreferences(final com.gallevex.cloudlibrary.model.RootCategory rootCategory, final LoadPreferencesCallback callback)
    {
        appExecutors.diskIO().execute(() ->
        {
            LibraryCard libraryCard = libraryCardDao.getCurrentLibraryCard();
            // The lookup uses the card id plus the root category's display name, so it finds only
            // rows saved under that same name string.
            final BrowsePreferences browsePreferences = preferencesDao.getBrowsePreferences(libraryCard.getId(), rootCategory.getRootCategoryName());
            appExecutors.mainThread().execute(() -> callback.onPreferencesLoaded(browsePreferences));
        });
    }

	/** Get last selected Browse preference for current library card */
	@SuppressWarnings("ConstantConditions")
	@Override public void getLastSelectedBrowsePreference(final LoadPreferencesCallback callback)
	{
		appExecutors.diskIO().execute(() ->
        {
            LibraryCard libraryCard = libraryCardDao.getCurrentLibraryCard();
            // The result is whatever the DAO returns for the card, null included, and it is handed
            // to the callback unchanged.
            final BrowsePreferences browsePreferences = preferencesDao.getLastSelectedBrowsePreference(libraryCard.getId());
            appExecutors.mainThread().execute(() -> callback.onPreferencesLoaded(browsePreferences));
        });
	}

    @SuppressWarnings("ConstantConditions")
	@Override public void getFavoriteCategories(final LoadFavoriteCategoriesCallback callback)
	{
		appExecutors.diskIO().execute(() ->
        {
            LibraryCard libraryCard = libraryCardDao.getCurrentLibraryCard();
            // Favorites are read for the current card; the LiveData overload below takes the card
            // id from the caller instead.
            final List<FavoriteCategory> favoriteCategories = favoriteCategoryDao.getFavoriteCategoriesByCardId(libraryCard.getId());
            appExecutors.mainThread().execute(() -> callback.onFavoriteCategoriesLoaded(favoriteCategories));
        });
	}

    @Override public LiveData<List<FavoriteCategory>> getFavoriteCategories(final int libraryCardId)
    {
        // Returns the DAO's LiveData directly, with no executor hop. Observers receive the list,
        // and any later changes, through the LiveData.
        return favoriteCategoryDao.getFavoriteCategoriesByCardIdLiveData(libraryCardId);
    }

    @Override public void deleteAllFavoritesByCardId(int cardId, final FavoritesActionCallback callback)
    {
        appExecutors.diskIO().execute(() ->
        {
            // The deletion always runs. callback may be null, and onActionDone is posted only when
            // one is given.
            favoriteCategoryDao.deleteAllCategoriesByCardId(cardId);
            if (callback != null)
                appExecutors.mainThread().execute(callback::onActionDone);
        });
    }

    @Override
    public void addFavoriteCategories(final List<FavoriteCategory> categories, final FavoritesActionCallback callback)
    {
        appExecutors.diskIO().execute(() ->
        {
            // The whole list is handed to the DAO in one insert call, with the same null-callback
            // rule as the deletion above.
            favoriteCategoryDao.insert(categories);
            if (callback != null)
                appExecutors.mainThread().execute(callback::onActionDone);
        });
    }

    @Override public void deleteCategoryByCardIdAndCategoryId(final int cardId, final String categoryId, final FavoritesActionCallback callback)
    {
        appExecutors.diskIO().execute(() ->
        {
            // Removes one favorite for the given card and category id, with the same null-callback
            // rule.
            favoriteCategoryDao.deleteCategoryByCardIdAndCategoryId(cardId, categoryId);
            if (callback != null)
                appExecutors.mainThread().execute(callback::onActionDone);
        });
    }

    /** This method is not supported by the database repository */
    @Override public void getAvailableFeaturedShelves(LoadAvailableShelvesCallback callback)
    {
        // Throws on every call, as do the overrides below, so these operations must never be
        // routed to this class; no callback is invoked.
        throw new UnsupportedOperationException();
    }

    /** This method is not supported by the database repository */
    @Override public void getBooksFromFeaturedShelf(String id, int page, int maxResults, SortOptions sortOption, LoadItemsFromShelfCallback callback)
    {
        throw new UnsupportedOperationException();
    }

    /** This method is not supported by the database repository */
    @Override public void getCategoriesForRootCategory(com.gallevex.cloudlibrary.model.RootCategory rootCategory, boolean includeCategories, LoadAvailableShelvesCallback callback)
    {
        throw new UnsupportedOperationException();
    }

    /** This method is not supported by the database repository */
    @Override public void getBooksInCategory(String category, int page, int maxResults, long fetchTime, boolean checkFetchTime, LoadItemsFromShelfCallback callback)
    {
        throw new UnsupportedOperationException();
    }

    /** This method is not supported by the database repository */
    @Override public void getBooksInCategory(String category, int offset, int maxResults, long fetchTime, boolean searchInOtherCatalog, String sortField, boolean sortByDescending, LoadItemsFromShelfCallback callback)
    {
        throw new UnsupportedOperationException();
    }

    /** This method is not supported by the database repository */
    @Override public void addFavoriteCategories(List<String> categoryIds, OnFavoriteCategoryCallback callback)
    {
        throw new UnsupportedOperationException();
    }

    /** This method is not supported by the database repository */
    @Override public void removeFavoriteCategories(List<String> categoryIds, OnFavoriteCategoryCallback callback)
    {
        throw new UnsupportedOperationException();
    }

    /** This method is not supported by the database repository */
    @Override public void getDefaultCategories(LoadAvailableShelvesCallback callback)
    {
        // Like the other unsupported overrides, this throws before touching the callback.
        throw new UnsupportedOperationException();
    }

    @Override
    public void getFavoriteCategories(LoadAvailableShelvesCallback callback) {
        throw new UnsupportedOperationException();
    }
}
