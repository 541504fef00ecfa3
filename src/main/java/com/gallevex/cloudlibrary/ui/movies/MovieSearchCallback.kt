/*
 * Replaces the activity's search results with a newly fetched page on the UI thread. It records
 * the page numbers, refreshes the adapter for the current grid or list mode, and swaps the spinner
 * for the list.
 */
package com.gallevex.cloudlibrary.ui.movies

import android.view.View

import com.gallevex.cloudlibrary.ui.movies.utils.Contents

internal class MovieSearchCallback(private val activity: MoviesActivity) :
    (Contents?, String?) -> Unit {

    override fun invoke(data: Contents?, detail: String?) {
        activity.runOnUiThread {
            // A null response counts as page 1 of 1 and leaves the results empty.
            activity.lastPage = data?.lastPage?: 1
            activity.searchPage = data?.page?: 1
            activity.searchResult.clear()
            activity.searchResult.addAll(data?.data?.toMutableList() ?: mutableListOf())
            if (activity.isGrid) {
                activity.searchTitleGridAdapter.notifyDataSetChanged()
            } else {
                activity.searchTitlelistAdapter.notifyDataSetChanged()
            }
            activity.binding.recyclerView.visibility = View.VISIBLE
            activity.binding.progress.visibility = View.GONE
        }
    }
}
