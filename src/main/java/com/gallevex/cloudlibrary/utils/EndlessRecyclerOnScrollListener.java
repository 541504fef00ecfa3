/*
 * Drives paged loading for a RecyclerView with a linear layout. On every scroll it compares the
 * adapter's item count with the count seen after the last load. It calls the subclass's onLoadMore
 * with the next page number once the last visible row comes within visibleThreshold items of the
 * end. The loading flag stays set from a request until the item count grows, so only one page is
 * asked for at a time.
 */
package com.gallevex.cloudlibrary.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Implementation of the addOnScrollListener() endless scroller.
 */
@SuppressWarnings("FieldCanBeLocal")
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

        /**
         * Page number restored whenever the list shrinks or reset is called.
         */
        private final int initialPage;
        private int previousTotal = 0; // The total number of items in the dataset after the last load
        private boolean loading = true; // True if we are still waiting for the last set of data to load.
        private int visibleThreshold = 10; // how close to the end of the list (in items) scrolling has to get before more data is loaded
        private int currentPage;

        private LinearLayoutManager mLinearLayoutManager;

        public EndlessRecyclerOnScrollListener(LinearLayoutManager linearLayoutManager, int currentPage) {
            this.mLinearLayoutManager = linearLayoutManager;
            this.currentPage = currentPage;
            this.initialPage = currentPage;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int lastVisibleItemPosition = mLinearLayoutManager.findLastVisibleItemPosition();
            int totalItemCount = mLinearLayoutManager.getItemCount();

            // A shrinking count means the data was replaced, so paging restarts from initialPage.
            // An empty list also re-arms loading, so nothing is requested until items arrive.
            if (totalItemCount < previousTotal) { // means items have changed.
                this.currentPage = initialPage;
                this.previousTotal = totalItemCount;
                if (totalItemCount == 0) {
                    this.loading = true;
                }
            }

            if (loading && (totalItemCount > previousTotal)) { // If it’s still loading, we check to see if the dataset count has changed, if so we conclude it has finished loading and update the total item count.
                loading = false;
                previousTotal = totalItemCount;
            }

            // If it isn’t currently loading, we check to see if we have breached the visibleThreshold and need to reload more data. If we do need to reload some more data, we execute onLoadMore to fetch the data.
            if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {//load more
                currentPage++;
                onLoadMore(currentPage, totalItemCount);
                loading = true;
            }
        }

        /**
         * Lets callers restart paging from the first page, waiting for the first items before any
         * load is triggered.
         */
        public void reset() {
            this.currentPage = initialPage;
            this.previousTotal = 0;
            this.loading = true;
        }

        public abstract void onLoadMore(int currentPage, int totalItems);
}
