package com.quaranix.android.cloudlibrary.ui.search;

import android.content.Context;
import android.view.View;

import com.quaranix.android.cloudlibrary.network.CreateSearchAsyncTask;
import com.quaranix.android.cloudlibrary.network.SearchAsyncTask;
import com.quaranix.android.cloudlibrary.ui.views.DocumentDataSource;
import com.quaranix.android.uipaginatedlistlibrary.IPageComplete;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.BlockingSearchResponse;
import com.utility.android.base.datacontract.response.BlockingSearchResult;
import com.utility.android.base.datacontract.response.BlockingSearchResultAdditional;
import com.utility.android.base.logging.AndroidLog;

/**
 * Data source for the documents of search results.
 * 
 * 
 */
public class SearchAdapter extends DocumentDataSource {

    private static final String TAG = SearchAdapter.class.getSimpleName();

    private BlockingSearchResult results;
    private static final int SEARCH_PAGE_SIZE = 10;
    private final transient View emptyView;

    /**
     * Constructor
     * 
     * @param context
     *            Context in which the SearchAdapter is being used.
     * @param emptyView
     *            View displayed when there are no results.
     */
    public SearchAdapter(Context context, View emptyView) {
        super(context, SEARCH_PAGE_SIZE);
        // Starts from the search results already held in Globals, so page 0 can be shown without a
        // network call.
        results = (BlockingSearchResult) Globals.getInstance()
                .getSearchResults();
        setNumberOfPages();
        this.emptyView = emptyView;
    }

    /**
     * Sets the number of pages of search results.
     * 
     * Be sure to update this whenever results is updated.
     */
    private void setNumberOfPages() {
        // With no results there are 0 pages; otherwise the count rounds up, e.g. 31 results give 4
        // pages.
        setNumOfPages(results != null ? (int) Math.ceil(results
                .getAvailableNumberOfResults() / (double) SEARCH_PAGE_SIZE) : 0);

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void makeCall(final int pageToLoad, final IPageComplete onPageComplete) {
        AndroidLog.i(TAG, "Page To Load: " + pageToLoad);
        setCurrentLoadingPage(pageToLoad); // record the current loading page
        // if this is the first page and we are not filtering, simply take the
        // items in result and place them in the adapter
        if (!isFilter && pageToLoad == 0) {
            if (results != null)
                for (BlockingSearchResultAdditional bsra : results.getResults())
                    SearchAdapter.this.add(bsra.getSearchResult());
            finishedParsing();
            onPageComplete.onWebServiceComplete();
        }

        else if (isFilter && pageToLoad == 0) {
            // create new search format
            CreateSearchAsyncTask hwc = new CreateSearchAsyncTask(getContext(),
                    Globals.getInstance().getSearchQuery(), getFilter(),
                    isInvert()) {

                @Override
                public void onPostExecute(BlockingSearchResponse response) {
                    super.onPostExecute(response);
                    if (response != null) {
                        // A filtered search with zero hits leaves the old results and the filter
                        // flag as they were, adding nothing.
                        if (response.getError() == null
                                && response.getResult()
                                        .getTotalNumberOfResults() > 0) {
                            // Clearing the flag makes later pages page through the new search ID
                            // instead of creating another search.
                            isFilter = false;
                            Globals.getInstance().setSearchResults(
                                    response.getResult());
                            results = response.getResult();
                            // The page count has to follow the new result set, or paging would use
                            // the old total.
                            setNumberOfPages();
                            for (BlockingSearchResultAdditional bsra : results
                                    .getResults())
                                SearchAdapter.this.add(bsra.getSearchResult());
                        }

                    }

                    finishedParsing();
                    onPageComplete.onWebServiceComplete();
                }
            };
            hwc.start();
        } else {
            // subsequent searches
            if (results == null)
                return;

            SearchAsyncTask sac = new SearchAsyncTask(getContext(),
                    results.getSearchID(), pageToLoad * SEARCH_PAGE_SIZE,
                    SEARCH_PAGE_SIZE) {

                @Override
                public void onPostExecute(BlockingSearchResponse response) {
                    super.onPostExecute(response);

                    if (response != null) {
                        if (response.getError() == null) {
                            for (BlockingSearchResultAdditional bsra : response
                                    .getResult().getResults())
                                SearchAdapter.this.add(bsra.getSearchResult());
                        }

                    }

                    // Runs on null and error responses too, so the list leaves its loading state.
                    finishedParsing();
                    onPageComplete.onWebServiceComplete();
                }

            };
            sac.start();
        }
    }

    @Override
    public View getEmptyView() {
        return emptyView;
    }

}
