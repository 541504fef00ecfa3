/*
 * Stores user-scoped values as JSON strings in the user preferences: category data, the current
 * search-services criteria and a most-recent-first history of search criteria. Getters read the
 * string, map it with PojoMapper, and fall back to null, an empty collection or a fresh object
 * when it is missing, empty or unparseable. Setters serialise and log failures rather than throw.
 * The history methods read through getSearchServicesHistory, so its filtering decides what they
 * write back.
 */
package com.quaranix.android.cloudlibrary.util;

import android.os.Environment;

import com.quaranix.android.cloudlibrary.ui.categories.bo.CategoriesInfo;
import com.quaranix.android.cloudlibrary.ui.categories.categories_expandable.bo.ExpandableListViewInnerJSON;
import com.quaranix.android.cloudlibrary.ui.categories.categories_expandable.bo.ExpandableListViewInnerLevel;
import com.quaranix.android.cloudlibrary.ui.search.SearchServicesCriteria;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.GetFeaturedCategoriesResponse;
import com.utility.android.base.datacontract.response.GetLibraryByResponseResult;
import com.utility.android.base.datacontract.shared.LibraryAttributes;
import com.utility.android.base.logging.AndroidLog;
import com.utility.android.base.network.PojoMapper;
import com.utility.android.base.shared.BasePrefs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

public class Prefs extends BasePrefs {

	private static final String TAG = "Prefs";

	private static final String CATEGORIES = "categories";
	private static final String CATEGORIES_INFO = "categories_info";
	private static final String SEARCH_SERVICES_HISTORY = "searchServicesHistory";
	private static final String SEARCH_SERVICES_CRITERIA = "searchServicesCriteria";

	public static CategoriesInfo getCategoriesInfo() {
		// Returns null when the value is missing, empty or fails to parse; callers must handle
		// that.
		String categoriesInfo = getUserPrefs().getString(CATEGORIES_INFO, null);
		if ((categoriesInfo != null) && (!categoriesInfo.isEmpty())) {
			try {
				CategoriesInfo categoriesInfoObject = PojoMapper.fromJson(categoriesInfo, CategoriesInfo.class);
				// featuredCategories can be null, this is a hack to avoid NPE
				if (categoriesInfoObject.getFeaturedCategoriesResponse() == null) {
					GetFeaturedCategoriesResponse featuredCategoriesResponse = new GetFeaturedCategoriesResponse();
					featuredCategoriesResponse.setResult(new ArrayList<>());
					categoriesInfoObject.setFeaturedCategoriesResponse(featuredCategoriesResponse);
				}
				return categoriesInfoObject;
			} catch (Exception e) {
				AndroidLog.printStackTrace(TAG, e);
				return null;
			}
		} else {
			return null;
		}
	}

	public static void setCategoriesInfoAsync(CategoriesInfo categoriesFiltered) {
			try {
				// If serialisation fails, setUserString is not reached and the previously stored
				// string stays in place.
				setUserString(CATEGORIES_INFO, PojoMapper.toJson(categoriesFiltered, false));
			} catch (Exception e) {
				AndroidLog.printStackTrace(TAG, e);
			}
	}

	public static HashMap<String, ExpandableListViewInnerLevel> getCategories() {
		// Starts as an empty map, so a missing, empty or unparseable value gives an empty map; a
		// parsed wrapper returns whatever its getResult() holds.
		HashMap<String, ExpandableListViewInnerLevel> result = new HashMap<String, ExpandableListViewInnerLevel>();
		String categories = getUserPrefs().getString(CATEGORIES, null);
		if ((categories != null) && (!categories.isEmpty())) {
			try {
				ExpandableListViewInnerJSON mapResultJSONforCategories = PojoMapper.fromJson(categories, ExpandableListViewInnerJSON.class);
				result = mapResultJSONforCategories.getResult();
			} catch (Exception e) {
				AndroidLog.printStackTrace(TAG, e);
			}
		}
		return result;
	}

	public static void setCategories(HashMap<String, ExpandableListViewInnerLevel> result) {
			try {
				ExpandableListViewInnerJSON mapResultJSONforCategories = new ExpandableListViewInnerJSON();
				mapResultJSONforCategories.setResult(result);
				setUserString(CATEGORIES, PojoMapper.toJson(mapResultJSONforCategories, false));
			} catch (Exception e) {
				AndroidLog.printStackTrace(TAG, e);
			}
	}

	public static void setCategoriesAsync(HashMap<String, ExpandableListViewInnerLevel> result) {
		// Writes to the same key through the same setUserString call as setCategories, so both
		// overwrite the same stored value.
		ExpandableListViewInnerJSON mapResultJSONforCategories = new ExpandableListViewInnerJSON();
		mapResultJSONforCategories.setResult(result);
		try {
			setUserString(CATEGORIES, PojoMapper.toJson(mapResultJSONforCategories, false));
		} catch (Exception e) {
			AndroidLog.printStackTrace(TAG, e);
		}
	}
	
	/**
	 * Get the ACSMPath of the item actually open.
	 * Path will look like ...../downloadDirectory/libraryNature-libraryId-documentId.acsm
	 * @param documentId
	 * @return ACSMPath
	 */
	public static String getACSMPath(String documentId) {
		// Example: with download directory "d", nature "n", library ID "7" and document "42", the
		// result is <external storage>/d/n-7-42.acsm; a null nature or ID appears as the text
		// "null".
		return Environment.getExternalStorageDirectory().getAbsolutePath() + "/"
                + Globals.getInstance().getAppConfig().getDownloadDirectory() + "/"
                + getLibraryNature() + "-"
                + getLibraryId() + "-"
                + documentId 
                + ".acsm";
	}
	
	/**
	 * Get the last search criteria made for services like overdrive or audio
	 * @return the last search criteria made
	 */
	public static SearchServicesCriteria getSearchServicesCriteria() {
		String criteriaPrefs = getUserPrefs().getString(SEARCH_SERVICES_CRITERIA, null);
		SearchServicesCriteria criteria;
		if ((criteriaPrefs != null) && (!criteriaPrefs.isEmpty())) {
			try {
				// Only IOException is caught here; a value that fails to parse gives default
				// criteria rather than an error.
				criteria = PojoMapper.fromJson(criteriaPrefs, SearchServicesCriteria.class);
			} catch (IOException e) {
				criteria = new SearchServicesCriteria();
			}
		} else {
			criteria = new SearchServicesCriteria();
		}
		return criteria;
	}

	/**
	 * Set the last search criteria made for services like overdrive or audio
	 * @param searchCriteria
	 */
	public static void setSearchServicesCriteria(SearchServicesCriteria searchCriteria) {
		try {
			setUserString(SEARCH_SERVICES_CRITERIA, PojoMapper.toJson(searchCriteria, false));
		} catch (IOException e) {
			AndroidLog.printStackTrace(TAG, e);
		}
	}

	/**
	 * Get list of the 10 last search services history 
	 */
	public static List<SearchServicesCriteria> getSearchServicesHistory() {
		List<SearchServicesCriteria> returnList = new ArrayList<SearchServicesCriteria>();
		String criteriaPrefs =  getUserPrefs().getString(SEARCH_SERVICES_HISTORY, null);
		if ((criteriaPrefs != null) && (!criteriaPrefs.isEmpty())) {
			try {
				// A parse failure is logged and leaves the returned list empty.
				for (SearchServicesCriteria element : PojoMapper.fromJsonList(criteriaPrefs, SearchServicesCriteria.class)) {
					// Search type 1 is only kept while the search service is enabled
					if (element.getSearchType() == 1) {
						// The enabled flag is looked up again from the stored library information
						// for each type-1 entry.
						if (isSearchServiceEnabled()) {
							returnList.add(element);
						}
					} else {
						returnList.add(element);
					}
				}
			} catch (JSONException | IOException e) {
				AndroidLog.d(TAG, e.getLocalizedMessage());
			}
		}
		return returnList;
	}

	/**
	 * Set list of the 10 last search services history
	 * @param searchHistory has been added
	 */
	public static void addSearchServicesHistory(SearchServicesCriteria searchHistory) {
		// Because the history is read through the filtering getter, type-1 entries hidden while
		// the service is disabled are not written back and are dropped from storage.
		List<SearchServicesCriteria> prefSearchs = getSearchServicesHistory();
		List<SearchServicesCriteria> lastSearchs = new ArrayList<SearchServicesCriteria>();
		// Add the new searchHistory at first
		lastSearchs.add(searchHistory);
		// cpt counts entries already in the new list, including the new one, so at most 10 are
		// written. Example: with 12 stored entries, one of them equal to searchHistory, the new
		// entry goes first, the duplicate is skipped and the next 9 distinct entries follow.
		int cpt = 1;
		for (SearchServicesCriteria s : prefSearchs) {
			if ((cpt < 10) && (! s.equals(searchHistory))) {
				lastSearchs.add(s);
				cpt++;
			}
		}
		try {
			setUserString(SEARCH_SERVICES_HISTORY, PojoMapper.toJson(lastSearchs, false));
		} catch (IOException e) {
			AndroidLog.printStackTrace(TAG, e);
		}
	}

	/**
	 * Remove the search criteria given from Services history
	 * @param searchCriteria
	 * @return the new history log
	 */
	public static List<SearchServicesCriteria> removeSearchServicesHistory (SearchServicesCriteria searchCriteria) {
		// Same filtering as addSearchServicesHistory applies, and every entry equal to
		// searchCriteria is removed, not just the first.
		List<SearchServicesCriteria> prefSearchs = getSearchServicesHistory();
		List<SearchServicesCriteria> lastSearchs = new ArrayList<SearchServicesCriteria>();
		for (SearchServicesCriteria s : prefSearchs) {
			if (! s.equals(searchCriteria)) {
				lastSearchs.add(s);
			}
		}
		try {
			setUserString(SEARCH_SERVICES_HISTORY, PojoMapper.toJson(lastSearchs, false));
		} catch (IOException e) {
			AndroidLog.printStackTrace(TAG, e);
		}
		// Returns the built list even when the write failed, so the caller's copy can differ from
		// what is stored.
		return lastSearchs;
	}
	
	public static void clearSearchServicesHistory() {
		// apply() makes the removal visible to readers of these preferences at once and writes it
		// to disk in the background.
		getUserPrefs().edit().remove(SEARCH_SERVICES_HISTORY).apply();
	}
	
	public static boolean isSearchServiceEnabled() {
		// A missing link, either no library information or no attributes, counts as disabled.
		GetLibraryByResponseResult libraryInformation = Prefs.getLibraryInformation(); 
		if (libraryInformation != null) {
			LibraryAttributes attribute = libraryInformation.getAttributes();
			if (attribute != null) {
				return attribute.isSearchServiceEnabled();
			}
		}
		return false;
	}
}
