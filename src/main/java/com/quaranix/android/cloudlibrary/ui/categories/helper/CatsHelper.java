/*
 * Keeps the user's favorite categories and the category filter list in memory, using one shared
 * instance. Both are loaded lazily from Prefs and written back after each change. Favorites are a
 * map keyed by web-service id. Filters are ContentCategory entries inside the featured-categories
 * result of CategoriesInfo, grouped by their parent id. Adding or removing a favorite updates the
 * map and Prefs, then starts a server task whose completion broadcasts
 * CATEGORY_DATA_HAS_CHANGED_NOTIFICATION. refreshFavoriteCategories replaces local favorites with
 * the server's list and rebuilds the MY_CATEGORY filters from it; clearCache drops the instance
 * and its cached state.
 */
package com.quaranix.android.cloudlibrary.ui.categories.helper;

import android.content.Intent;

import com.quaranix.android.cloudlibrary.network.AddFavoriteCategoriesAsyncTask;
import com.quaranix.android.cloudlibrary.network.GetFavoriteCategoriesAsyncTask;
import com.quaranix.android.cloudlibrary.network.RemoveFavoriteCategoriesAsyncTask;
import com.quaranix.android.cloudlibrary.ui.categories.bo.CategoriesInfo;
import com.quaranix.android.cloudlibrary.ui.categories.categories_expandable.bo.ExpandableListViewInnerLevel;
import com.quaranix.android.cloudlibrary.ui.categories.categories_expandable.bo.ExpandableListViewTopLevel;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.quaranix.android.uipaginatedlistlibrary.IPaginatedBusinessObject;
import com.utility.android.base.UtilityApplication;
import com.utility.android.base.cache.CacheManager;
import com.utility.android.base.cache.Clearable;
import com.utility.android.base.datacontract.response.GenericResponse;
import com.utility.android.base.datacontract.response.GetFavoriteCategoriesResponse;
import com.utility.android.base.datacontract.response.GetFeaturedCategoriesResponse;
import com.utility.android.base.datacontract.shared.ContentCategory;
import com.utility.android.base.datacontract.shared.SearchResult;
import com.utility.android.base.logging.AndroidLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * The Class CatsHelper.
 */
public class CatsHelper implements Clearable
{
    
    /** The Constant TAG. */
    private static final String      TAG                                         = "CatsHelper";
    
    /** The Constant CATEGORY_DATA_HAS_CHANGED_NOTIFICATION. */
    public static final String       CATEGORY_DATA_HAS_CHANGED_NOTIFICATION      = "CATEGORY_DATA_HAS_CHANGED_NOTIFICATION";
    
    /** Fiction Category. */
    public static final String       FICTION_CATEGORY                            = "FICTION";
    
    /** Non Fiction Category. */
    public static final String       NONFICTION_CATEGORY                         = "NONFICTION";
    
    /** Young Adult Fiction Category. */
    public static final String       YOUNG_ADULT_FICTION_CATEGORY                = "YOUNG ADULT FICTION";
    
    /** Young Adult Non Fiction Category. */
    public static final String       YOUNG_ADULT_NONFICTION_CATEGORY             = "YOUNG ADULT NONFICTION";
    
    /** Juvenile Fiction Category. */
    public static final String       JUVENILE_FICTION_CATEGORY                   = "JUVENILE FICTION";
    
    /** Juvenile Non Fiction Category. */
    public static final String       JUVENILE_NONFICTION_CATEGORY                = "JUVENILE NONFICTION";
    
    /** The Constant MY_CATEGORY. */
    public static final String       MY_CATEGORY                                 = "MY CATEGORY";
    
    /** The cats. */
    private static CatsHelper        cats                                        = null;
    
    /** The my cats. */
    private HashMap<String, ExpandableListViewInnerLevel> myCats                 = null;
    
    /** The categories info. */
    private CategoriesInfo           categoriesInfo;
    
    /**
     * Private constructor; use getInstance().
     */
    private CatsHelper()
    {
    }
    
    /**
     * Gets the single instance of CatsHelper.
     *
     * @return single instance of CatsHelper
     */
    public static CatsHelper getInstance()
    {
        // The instance is built on first use and registered with CacheManager at that moment;
        // after clearCache sets cats to null, the next call builds and registers a fresh instance.
        if (cats == null)
        {
            cats = new CatsHelper();
            CacheManager.registerClearable(cats);
        }
        
        return cats;
    }
    
    /**
     * Gets the categories.
     *
     * @return the categories
     */
    public HashMap<String, ExpandableListViewInnerLevel> getCategories()
    {
        // Returns the cached map itself rather than a copy, so callers see later adds and removes,
        // and their own changes reach this helper directly.
        return getMyCats();
    }
    
    /**
     * Removes the category.
     *
     * @param category the category
     */
    public void removeCategory(ExpandableListViewInnerLevel category)
    {
        // The map and Prefs change before the server call starts, so the removal shows locally
        // even if the server call never completes.
        getMyCats().remove(category.getWsId());
        Prefs.setCategoriesAsync(getMyCats());
        
        // Arrays.asList wraps the one-element array, giving a fixed-size list holding only this
        // id.
        List<String> tempList = Arrays.asList(new String[]
        { category.getWsId() });
        
        new RemoveFavoriteCategoriesAsyncTask(tempList)
        {
            @Override
            public void onPostExecute(GenericResponse result)
            {
                super.onPostExecute(result);
                // The broadcast is sent once the task finishes, whatever the response contains, so
                // listeners reload after every attempt.
                Intent intent = new Intent(CATEGORY_DATA_HAS_CHANGED_NOTIFICATION);
                UtilityApplication.getAppContext().sendBroadcast(intent);
            }
        }.start();
    }
    
    /**
     * Adds the category.
     *
     * @param category the category
     */
    public void addCategory(ExpandableListViewInnerLevel category)
    {
        // The single-argument form always sends the change to the server.
        addCategory(category, true);
    }
    
    /**
     * Adds the category.
     *
     * @param category the category
     * @param ws the ws
     */
    public void addCategory(ExpandableListViewInnerLevel category, boolean ws)
    {
        // put replaces any entry with the same wsId, so adding one category twice leaves a single
        // entry.
        getMyCats().put(category.getWsId(), category);
        Prefs.setCategoriesAsync(getMyCats());
        
        // refreshFavoriteCategories passes false because its data already came from the server;
        // with false there is no server task and no broadcast.
        if (ws)
        {
            List<String> tempList = Arrays.asList(new String[]
            { category.getWsId() });
            
            new AddFavoriteCategoriesAsyncTask(tempList)
            {
                @Override
                public void onPostExecute(GenericResponse result)
                {
                    super.onPostExecute(result);
                    Intent intent = new Intent(CATEGORY_DATA_HAS_CHANGED_NOTIFICATION);
                    UtilityApplication.getAppContext().sendBroadcast(intent);
                }
            }.start();
        }
    }
    
    /**
     * Checks if is checked.
     *
     * @param id the id
     * @return true, if checked
     */
    public boolean isChecked(String id)
    {
        // Membership is by wsId key, the same key used by addCategory and removeCategory.
        return this.getMyCats().containsKey(id);
    }
    
    /**
     * Gets the categories info.
     *
     * @return the categories info
     */
    public CategoriesInfo getCategoriesInfo()
    {
        // Loaded from Prefs only while the field is null; if Prefs also returns null, the lookup
        // is repeated on every call.
        if (categoriesInfo == null)
            categoriesInfo = Prefs.getCategoriesInfo();
        
        return categoriesInfo;
    }
    
    /**
     * Sets the categories info.
     *
     * @param info the new categories info
     */
    public void setCategoriesInfo(CategoriesInfo info)
    {
        // Passing null clears both the in-memory value and the stored copy, which is how
        // clearCache resets it.
        this.categoriesInfo = info;
        Prefs.setCategoriesInfoAsync(info);
    }
    
    /**
     * Checks for inited.
     *
     * @return true, if successful
     */
    public boolean hasInitiallyLoaded()
    {
        return getCategoriesInfo() != null; // having valid CategoryInfo means successful initialization
    }
    
    /**
     * Checks if is non fiction.
     *
     * @param category the name of category
     *
     * @return true, if non fiction
     */
    public boolean isNonFiction(SearchResult category)
    {
        // Returns true for any name outside the five listed, compared case-insensitively; for
        // example "nonfiction" gives true and "Young Adult Fiction" gives false. A null name
        // throws NullPointerException.
        return !(category.getName().equalsIgnoreCase(FICTION_CATEGORY) || category.getName().equalsIgnoreCase(JUVENILE_FICTION_CATEGORY)
                || category.getName().equalsIgnoreCase(JUVENILE_NONFICTION_CATEGORY)
                || category.getName().equalsIgnoreCase(YOUNG_ADULT_FICTION_CATEGORY) || category.getName().equalsIgnoreCase(YOUNG_ADULT_NONFICTION_CATEGORY));
    }
    
    /**
     * Should initialize favorites.
     * 
     * @return true if favorites are initialized
     */
    public boolean shouldLoadFavoritesTab()
    {
        // The favorites tab is worth loading only when at least one favorite exists.
        return !getMyCats().isEmpty();
    }
    
    /**
     * Gets the search result list.
     *
     * @param parent the parent
     * @return the search result list
     */
    public List<ContentCategory> getSearchResultList(String parent)
    {
        // Builds a new list on each call; with no info or no featured result it is returned empty.
        List<ContentCategory> list = new ArrayList<ContentCategory>();
        CategoriesInfo info = getCategoriesInfo();
        
        if (info != null && info.getFeaturedCategoriesResponse() != null && info.getFeaturedCategoriesResponse().getResult() != null)
        {
            for (ContentCategory cat : info.getFeaturedCategoriesResponse().getResult())
            {
                // Entries with a non-empty parent, or any query other than NONFICTION, are kept
                // only when their parent matches the query, ignoring case. Parentless entries are
                // kept only for NONFICTION. Example: A (parent null), B ("FICTION") and C
                // ("NONFICTION") give [A, C] for "NONFICTION" and [B] for "fiction". parent must
                // not be null.
                if ((cat.getParentID() != null && !cat.getParentID().isEmpty()) || !parent.equalsIgnoreCase(NONFICTION_CATEGORY))
                {
                    if (cat.getParentID() != null && cat.getParentID().equalsIgnoreCase(MY_CATEGORY) && parent.equalsIgnoreCase(MY_CATEGORY))
                    {
                        list.add(cat);
                    }
                    else if (cat.getParentID() != null && cat.getParentID().equalsIgnoreCase(parent))
                    {
                        list.add(cat);
                    }
                }
                else
                {
                    list.add(cat);
                }
            }
        }
        
        return list;
    }
    
    /**
     * Adds the category filter.
     *
     * @param parent the parent
     * @param category the category
     */
    public void addCategoryFilter(String parent, ExpandableListViewInnerLevel category)
    {
        // Does nothing when no CategoriesInfo exists. It does not look for an existing entry;
        // refreshFavoriteCategories calls categoryFilterContains first to avoid duplicates.
        CategoriesInfo info = getCategoriesInfo();
        
        if (info != null)
        {
            ContentCategory cat = new ContentCategory();
            cat.setChildrenIDs(new ArrayList<String>());
            cat.setID(category.getWsId());
            cat.setName(category.getDisplayName());
            cat.setParentID(parent);
            cat.setI18nKey(category.getI18nKey());
            
            // Inserted at index 0, so the newest filter comes first in the list and in
            // getSearchResultList output.
            info.getFeaturedCategoriesResponse().getResult().add(0, cat);
            Prefs.setCategoriesInfoAsync(info);
        }
    }
    
    /**
     * Removes the category filter.
     *
     * @param parent the parent
     * @param id the id
     */
    public void removeCategoryFilter(String parent, String id)
    {
        CategoriesInfo info = getCategoriesInfo();
        
        if (info != null)
        {
            List<ContentCategory> catList = info.getFeaturedCategoriesResponse().getResult();
            
            // Removes only the first match. The id is compared ignoring case and the parent
            // case-sensitively. Breaking right after remove also avoids skipping the element that
            // shifts into index i.
            for (int i = 0; i < catList.size(); i++)
            {
                if (catList.get(i).getID().equalsIgnoreCase(id) && catList.get(i).getParentID().equals(parent))
                {
                    catList.remove(i);
                    break;
                }
            }
            
            // The info is saved again even when nothing matched.
            Prefs.setCategoriesInfoAsync(info);
        }
    }
    
    /**
     * Category filter contains.
     * 
     * @param parent the parent
     * @param id the id
     * @return true if category filter contains id of parent
     */
    public boolean categoryFilterContains(String parent, String id)
    {
        // Uses the same rule as removeCategoryFilter: id ignoring case, parent exact. Null
        // entries, and entries with a null id or parent, never match.
        boolean contains = false;
        
        CategoriesInfo info = getCategoriesInfo();
        
        if (info != null)
        {
            List<ContentCategory> catList = info.getFeaturedCategoriesResponse().getResult();
            
            if (catList != null)
            {
                for (int i = 0; i < catList.size(); i++)
                {
                    ContentCategory cat = catList.get(i);
                    if (cat != null)
                    {
                        String catId = cat.getID();
                        String catParent = cat.getParentID();
                        
                        if (catId != null && catParent != null)
                        {
                            if (catId.equalsIgnoreCase(id) && catParent.equals(parent))
                            {
                                contains = true;
                                break;
                            }
                        }
                    }
                }
            }
        }
        
        return contains;
    }
    
    /**
     * Find content category.
     * 
     * @param id the id
     * @return content category id
     */
    public ContentCategory findContentCategory(String id)
    {
        // Matches the id exactly, under any parent, and returns the first hit or null;
        // refreshFavoriteCategories uses it to find a favorite's parent name.
        ContentCategory result = null;
        
        CategoriesInfo info = getCategoriesInfo();
        
        if (info != null)
        {
            List<ContentCategory> catList = info.getFeaturedCategoriesResponse().getResult();
            
            if (catList != null)
            {
                for (int i = 0; i < catList.size(); i++)
                {
                    ContentCategory cat = catList.get(i);
                    if (cat != null)
                    {
                        String catId = cat.getID();
                        
                        if (catId != null)
                        {
                            if (catId.equals(id))
                            {
                                result = cat;
                                break;
                            }
                        }
                    }
                }
            }
        }
        
        return result;
    }
    
    /**
     * Checks if is selected filter category.
     * 
     * @param parent the parent
     * @param id the id
     * @return true if category is selected filter
     */
    public boolean isSelectedFilterCategory(String parent, String id)
    {
        // Unlike categoryFilterContains, the parent is compared ignoring case, and an entry with
        // no parent counts as NONFICTION. Example: entry id "abc" with a null parent matches
        // ("NONFICTION", "ABC") but not ("nonfiction", "abc"), because that check uses equals.
        CategoriesInfo info = getCategoriesInfo();
        
        if (info != null && info.getFeaturedCategoriesResponse() != null && info.getFeaturedCategoriesResponse().getResult() != null)
        {
            List<ContentCategory> catList = info.getFeaturedCategoriesResponse().getResult();
            
            for (int i = 0; i < catList.size(); i++)
            {
                if (catList.get(i).getID().equalsIgnoreCase(id)
                        && ((catList.get(i).getParentID() != null && catList.get(i).getParentID().equalsIgnoreCase(parent)) || (catList.get(i).getParentID() == null && parent.equals(NONFICTION_CATEGORY))))
                {
                    return true;
                }
            }
        }
        
        return false;
    }
    
    /**
     * Toggle category filter.
     * 
     * @param parent the parent
     * @param category the category
     * @return true if add filter button select must be toggled
     */
    public boolean toggleCategoryFilter(String parent, ExpandableListViewTopLevel category)
    {
        // Stays false on the add path, so the method returns true only when an existing filter was
        // found and removed.
        boolean toggle = false;
        
        CategoriesInfo info = getCategoriesInfo();
        
        if (info != null && info.getFeaturedCategoriesResponse() != null && info.getFeaturedCategoriesResponse().getResult() != null)
        {
            List<ContentCategory> catList = info.getFeaturedCategoriesResponse().getResult();
            
            for (int i = 0; i < catList.size(); i++)
            {
                // Same match as isSelectedFilterCategory, except that a parentless entry matches
                // NONFICTION ignoring case here.
                if (catList.get(i).getID().equalsIgnoreCase(category.getGroupWSId())
                        && ((catList.get(i).getParentID() != null && catList.get(i).getParentID().equalsIgnoreCase(parent)) || (catList.get(i).getParentID() == null && parent.equalsIgnoreCase(NONFICTION_CATEGORY))))
                {
                    // Returning right after remove keeps the loop from reading a shifted list; the
                    // change is saved first.
                    catList.remove(i);
                    Prefs.setCategoriesInfoAsync(info);
                    return true;
                }
            }
            
            // if not found in filter list then add filter and toggle add button
            List<String> children = new ArrayList<String>();
            
            // Loaded children supply their ids. With no loaded children but more pages pending,
            // the "hasMoreToLoad" marker is stored instead; otherwise the list stays empty.
            if (category.getChildren() != null && !category.getChildren().isEmpty())
            {
                for (IPaginatedBusinessObject child : category.getChildren())
                {
                    children.add(child.getGroupWSId());
                }
            }
            else
            {
                if (category.isHasMoreToLoad())
                {
                    children.add("hasMoreToLoad");
                }
            }
            
            // create copy of filter and add to categories response
            ContentCategory cat = new ContentCategory();
            cat.setChildrenIDs(children);
            cat.setID(category.getGroupWSId());
            cat.setName(category.getDisplayName());
            cat.setParentID(parent);
            cat.setI18nKey(category.getI18nKey());
            
            // The new filter goes to the head of the list and is saved, mirroring
            // addCategoryFilter.
            info.getFeaturedCategoriesResponse().getResult().add(0, cat);
            Prefs.setCategoriesInfoAsync(info);
        }
        
        return toggle;
    }

    /**
     * Clears the cache.
     */
    @Override
    public void clearCache()
    {
        // setCategoriesInfo(null) also clears the stored info. Clearing cats makes the next
        // getInstance create a new helper. getMyCats().clear() empties only this instance's map
        // (loading it first if it was never read), and the stored favorites are not rewritten
        // here.
        AndroidLog.i(TAG, "Clear Preferences Cache!");
        setCategoriesInfo(null);
        cats = null;
        getMyCats().clear();
    }
    
    /**
     * Gets the my cats.
     *
     * @return the my cats
     */
    private HashMap<String, ExpandableListViewInnerLevel> getMyCats()
    {
        // Every favorites access goes through here, so the map is read from Prefs once, before its
        // first use.
        if (myCats == null)
            myCats = Prefs.getCategories();
        
        return myCats;
    }
    
    /**
     * Refreshes the Favorite Categories from the Server.
     */
    public void refreshFavoriteCategories()
    {
        // start() only launches the request; all work happens later in onPostExecute, and a null
        // result leaves local data unchanged.
        GetFavoriteCategoriesAsyncTask favoritesAsyncTask = new GetFavoriteCategoriesAsyncTask()
        {
            @Override
            public void onPostExecute(GetFavoriteCategoriesResponse result)
            {
                super.onPostExecute(result);
                if (result != null)
                {
                    // Local favorites are emptied and saved with the non-async setter before the
                    // server's list is added back one by one.
                    getMyCats().clear();
                    Prefs.setCategories(getMyCats());
                    
                    List<String> toRemove = new ArrayList<String>();
                    
                    CategoriesInfo info = getCategoriesInfo();
                    
                    if (info != null)
                    {
                        GetFeaturedCategoriesResponse featuredCategoriesResponse = info.getFeaturedCategoriesResponse();
                        
                        if (featuredCategoriesResponse != null)
                        {
                            /*
                             * First, we remove any filters (if available) that have parentId equal MY_CATEGORY, so we can reapply the filter for "My 
                             * Categories" tab.
                             */
                            List<ContentCategory> result2 = featuredCategoriesResponse.getResult();
                            
                            // Ids are collected first and removed in a second loop because
                            // removeCategoryFilter removes from this same list, and removing
                            // during the for-each would break the iteration.
                            for (ContentCategory cat : result2)
                            {
                                String parentID = cat.getParentID();
                                if (parentID != null && parentID.equals(MY_CATEGORY))
                                {
                                    toRemove.add(cat.getID());
                                }
                            }
                            
                            for (String id : toRemove)
                            {
                                removeCategoryFilter(MY_CATEGORY, id);
                            }
                        }
                    }
                    
                    // Each server favorite becomes a local entry, added through addCategory with
                    // no server call, and gets a MY_CATEGORY filter if none exists for its id.
                    for (SearchResult category : result.getResult())
                    {
                        ExpandableListViewInnerLevel cat = new ExpandableListViewInnerLevel();
                        String wsId = category.getID();
                        cat.setWsId(wsId);
                        cat.setNumericId(category.getId());
                        cat.setSize(category.getSize());
                        Object parentID = category.getParentID();
                        cat.setName(category.getName());
                        
                        if (parentID != null && parentID instanceof String)
                        {
                            // When the parent id names a known category, the display name gets the
                            // parent prefix; for example parent "Mystery" and child "Cozy" become
                            // "Mystery: Cozy". Otherwise the plain name set above stays.
                            ContentCategory parentCategory = findContentCategory((String) parentID);
                            if (parentCategory != null)
                            {
                                cat.setName(parentCategory.getName() + ": " + category.getName());
                            }
                        }
                        
                        cat.setI18nKey(category.getI18nKey());
                        // Each addCategory call also queues a Prefs save of the whole map.
                        addCategory(cat, false);
                        
                        if (categoryFilterContains(CatsHelper.MY_CATEGORY, wsId) == false)
                        {
                            addCategoryFilter(CatsHelper.MY_CATEGORY, cat);
                        }
                    }
                    
                    // The broadcast goes out only when filter data exists; otherwise favorites are
                    // updated without notifying listeners.
                    if (info != null && info.getFeaturedCategoriesResponse() != null)
                    {
                        // let any fragments that display this list refresh with this data
                        Intent intent = new Intent(CatsHelper.CATEGORY_DATA_HAS_CHANGED_NOTIFICATION);
                        UtilityApplication.getAppContext().sendBroadcast(intent);
                    }
                }
            }
        };
        
        favoritesAsyncTask.start();
    }
}
