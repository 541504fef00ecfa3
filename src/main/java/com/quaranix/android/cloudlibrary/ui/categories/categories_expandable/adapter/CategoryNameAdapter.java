/*
 * Supplies a single page of up to 200 category rows for a categories tab, choosing the source by
 * wsId. "MY CATEGORY" lists the user's checked categories from CatsHelper synchronously.
 * "NONFICTION" fetches root categories and keeps the non-fiction ones, sorted. Any other id
 * fetches that category's subcategories. Each path clears the temp store and items, adds
 * ExpandableListViewTopLevel rows, then calls finishedParsing and the page-complete callback. Rows
 * are bound through a CategoryGridViewHolder kept as the view's tag, with the title coloured aqua
 * when CatsHelper reports it as the selected filter.
 */
package com.quaranix.android.cloudlibrary.ui.categories.categories_expandable.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quaranix.android.cloudlibrary.network.CategoriesAsyncTask;
import com.quaranix.android.cloudlibrary.network.SubCategoriesAsyncTask;
import com.quaranix.android.cloudlibrary.ui.categories.categories_expandable.bo.ExpandableListViewInnerLevel;
import com.quaranix.android.cloudlibrary.ui.categories.categories_expandable.bo.ExpandableListViewTopLevel;
import com.quaranix.android.cloudlibrary.ui.categories.helper.CatsHelper;
import com.quaranix.android.uipaginatedlistlibrary.IPageComplete;
import com.quaranix.android.uipaginatedlistlibrary.IPaginatedBusinessObject;
import com.quaranix.android.uipaginatedlistlibrary.IPaginatedDataSource;
import com.brilatec.android.mmm.R;
import com.utility.android.base.datacontract.response.GetCatalogContentCategoryRootsBySearchSourceResponse;
import com.utility.android.base.datacontract.shared.SearchResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.text.WordUtils;

public class CategoryNameAdapter extends IPaginatedDataSource {
    /**
     * These field initializers run after the superclass constructor returns, so they rely on the
     * context being available by then.
     */
    private final int colorBlack = getContext().getResources().getColor(R.color.black);
    private final int colorAqua = getContext().getResources().getColor(R.color.new_aqua);
    /**
     * The list is always one page; everything is fetched in a single call.
     */
    private static final int NUMBER_OF_PAGES = 1;
    private static final int PAGE_SIZE = 200; //a large number indicating there are not more than [PAGE_SIZE] categories to show for each categories tab
    private final String wsId;

    public CategoryNameAdapter(Context c, String wsId) {
        // PAGE_SIZE is passed as the page size for the one page.
        super(c, PAGE_SIZE);
        this.wsId = wsId;
        setNumOfPages(NUMBER_OF_PAGES);
    }

    @Override
    public void makeCall(int pageToLoad, IPageComplete onPageComplete) {
        setNumOfPages(NUMBER_OF_PAGES); //update the number of pages to NUMBER_OF_PAGES regardless all user's interactions
        setCurrentLoadingPage(NUMBER_OF_PAGES);
        // A string switch, so wsId must be non-null or this throws NullPointerException.
        switch (wsId) {
            case "MY CATEGORY":
                //only show categories which are checked by user
                Collection<ExpandableListViewInnerLevel> innerLevels = CatsHelper.getInstance().getCategories().values();
                // Both stores are cleared before adding, so repeated calls replace the rows rather
                // than append to them.
                getTempStore().clear();
                getItems().clear();
                for (ExpandableListViewInnerLevel innerLevel : innerLevels) {
                    add(ExpandableListViewTopLevel.convert(innerLevel));
                }
                // Completes immediately because this path needs no network call.
                finishedParsing();
                onPageComplete.onWebServiceComplete();
                break;
            case "NONFICTION":
                loadNonFictionData(onPageComplete);
                break;
            default:
                //load the sub categories of this category and show all of them
                new SubCategoriesAsyncTask(getContext(), wsId, 1, 0, -1) {
                    @Override
                    public void onPostExecute(List<SearchResult> searchResults) {
                        super.onPostExecute(searchResults);
                        // A null result keeps the current rows, but parsing still ends and the
                        // callback still fires, so the loading state clears.
                        if (searchResults != null) {
                            getTempStore().clear();
                            getItems().clear();
                            for (SearchResult searchResult : searchResults) {
                                addTopLevelCategoryAsChild(searchResult, searchResult.getName());
                            }
                        }
                        finishedParsing();
                        onPageComplete.onWebServiceComplete();
                    }
                }.start();
                break;
        }

    }

    /**
     * A row is marked as having more to load only when the result lists at least one child id. Its
     * children start as an empty list.
     */
    private void addTopLevelCategoryAsChild(SearchResult fiction, String name) {
        ExpandableListViewTopLevel toAdd = new ExpandableListViewTopLevel();
        toAdd.setChildren(new ArrayList<ExpandableListViewInnerLevel>());
        boolean childExist = fiction.getChildrenIDs() != null && fiction.getChildrenIDs().size() > 0;
        toAdd.setHasMoreToLoad(childExist);
        toAdd.setGroupWSId(fiction.getID());
        toAdd.setName(name);
        toAdd.setSize(fiction.getSize());
        toAdd.setI18nKey(fiction.getI18nKey());
        add(toAdd);
    }

    /**
     * Fetches all root categories and keeps those CatsHelper classes as non-fiction.
     */
    private void loadNonFictionData(final IPageComplete onPageComplete) {
        new CategoriesAsyncTask(getContext()) {
            @Override
            public void onPostExecute(GetCatalogContentCategoryRootsBySearchSourceResponse response) {
                super.onPostExecute(response);
                // A null response adds nothing but still completes the page below.
                if (response != null) {
                    List<ExpandableListViewTopLevel> nonfictionList = new ArrayList<>();
                    getTempStore().clear();
                    getItems().clear();
                    for (SearchResult myTitle : response.getResult()) {
                        if (CatsHelper.getInstance().isNonFiction(myTitle)) {
                            ExpandableListViewTopLevel toAdd = new ExpandableListViewTopLevel();
                            boolean childExist = myTitle.getChildrenIDs() != null && !myTitle.getChildrenIDs().isEmpty();
                            toAdd.setHasMoreToLoad(childExist);
                            toAdd.setGroupWSId(myTitle.getID());
                            // The name is lower-cased and then title-cased, so "WORLD HISTORY"
                            // becomes "World History".
                            toAdd.setName(WordUtils.capitalizeFully(myTitle.getName().toLowerCase()));
                            toAdd.setSize(myTitle.getSize());
                            toAdd.setChildren(new ArrayList<ExpandableListViewInnerLevel>());
                            toAdd.setI18nKey(myTitle.getI18nKey());
                            nonfictionList.add(toAdd);
                        }
                    }
                    //sort the non-fiction list
                    Collections.sort(nonfictionList);

                    // Rows are added only after sorting, so they appear in the order given by
                    // ExpandableListViewTopLevel's natural ordering.
                    for (ExpandableListViewTopLevel nonfiction : nonfictionList) {
                        add(nonfiction);
                    }
                }
                finishedParsing();
                onPageComplete.onWebServiceComplete();
            }
        }.start();
    }

    @Override
    public View getView(ViewGroup parent) {

        return getLayoutInflater().inflate(
                R.layout.category_name_row, parent, false);
    }

    @Override
    public View getLoading(ViewGroup parent) {
        return getLayoutInflater().inflate(
                R.layout.list_pagination_load, parent, false);
    }

    @Override
    public View getSelect(ViewGroup parent) {
        return getLayoutInflater().inflate(
                R.layout.list_pagination_select, parent, false);
    }

    @Override
    public void initializeView(View v) {
        // The holder is stored as the view's tag, so setValues can reach the text view without
        // another lookup.
        final CategoryGridViewHolder vh = new CategoryGridViewHolder();
        vh.categoryTitleTV = ((TextView) v.findViewById(R.id.category_name_row_tv));
        // The id stays null until setValues binds a row.
        vh.groupWSId = null;
        v.setTag(vh);

    }

    @Override
    public void setValues(IPaginatedBusinessObject pbo, View v, int position) {
        // Expects a view prepared by initializeView and an ExpandableListViewTopLevel item;
        // anything else fails the casts.
        final CategoryGridViewHolder vh = (CategoryGridViewHolder) v.getTag();
        ExpandableListViewTopLevel level = (ExpandableListViewTopLevel) pbo;
        vh.categoryTitleTV.setText(level.getDisplayName());
        // Records the bound category id on the holder so code holding the view can read it.
        vh.groupWSId = level.getGroupWSId();

        /* set the font color based on selected filter category */
        if (CatsHelper.getInstance().isSelectedFilterCategory(wsId, level.getGroupWSId())) {
            vh.categoryTitleTV.setTextColor(colorAqua);
        } else {
            vh.categoryTitleTV.setTextColor(colorBlack);
        }
    }

    @Override
    public View getEmptyView() {
        // No empty view is supplied.
        return null;
    }
}
