/*
 * Applies a category page result on the UI thread: it stores the page numbers on the activity,
 * replaces the movie list when page 1 arrives, refreshes the adapter for the current layout and
 * stops the pull-to-refresh spinner; the error argument is not read.
 */
package com.gallevex.cloudlibrary.ui.movies

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gallevex.cloudlibrary.ui.movies.utils.Contents
import com.gallevex.cloudlibrary.ui.movies.utils.Movie

internal class CategoryFirstPageCallback(
    private val activity: CategoryActivity,
    private val recyclerView: RecyclerView
) : Function2<Contents?, String?, Unit> {
    override operator fun invoke(contents: Contents?, error: String?) {
        activity.runOnUiThread(java.lang.Runnable {
            // A null result falls back to page 1 of 1, so a failed load still takes the first-page
            // branch and empties the list.
            activity.lastPage = contents?.lastPage ?: 1
            activity.currentPage = contents?.page ?: 1
            // Only the first page replaces the list contents
            if (activity.currentPage == 1) {
                activity.categoryMovies.clear()
                activity.categoryMovies.addAll(
                    contents?.data?.toMutableList() ?: mutableListOf<Movie>()
                )
            }
            if (activity.isGrid) {
                activity.titleGridAdapter.notifyDataSetChanged()
            } else {
                activity.listAdapter.notifyDataSetChanged()
            }
            // The list shows even when the result is null or empty.
            recyclerView.visibility = View.VISIBLE
            activity.binding.swiperefresh.isRefreshing = false
        })
    }
}
