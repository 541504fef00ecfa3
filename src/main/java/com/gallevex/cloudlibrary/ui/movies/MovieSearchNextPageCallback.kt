/*
 * Appends a further page of search results on the UI thread and refreshes the adapter for the
 * current layout. It then clears the loading flag and hides the bottom progress bar.
 */
package com.gallevex.cloudlibrary.ui.movies

import android.view.View

import com.gallevex.cloudlibrary.ui.movies.utils.Contents

internal class MovieSearchNextPageCallback(private val activity: MoviesActivity) :
    (Contents?, String?) -> Unit {

    override fun invoke(data: Contents?, detail: String?) {
        activity.runOnUiThread {
            activity.lastPage = data?.lastPage?: 1
            activity.searchPage = data?.page?: 1
            // Nothing is cleared here: new items go after the existing ones.
            activity.searchResult.addAll(data?.data?.toMutableList() ?: mutableListOf())
            if (activity.isGrid) {
                activity.searchTitleGridAdapter.notifyDataSetChanged()
            } else {
                activity.searchTitlelistAdapter.notifyDataSetChanged()
            }
            activity.isLoading = false
            activity.binding.loadProgress.visibility = View.GONE
        }
    }
}
