/*
 * Handles a submitted search on the UI thread by storing the page numbers and refreshing the
 * adapter for the current layout. It also toggles a no-results message and reveals the given
 * RecyclerView.
 */
package com.gallevex.cloudlibrary.ui.movies

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.gallevex.cloudlibrary.ui.movies.utils.Contents

internal class MovieSearchSubmitCallback(private val activity: MoviesActivity, private val recyclerView: RecyclerView) :
    (Contents?, String?) -> Unit {

    override fun invoke(data: Contents?, detail: String?) {
        activity.runOnUiThread {
            activity.lastPage = data?.lastPage?: 1
            activity.searchPage = data?.page?: 1
            // Results are replaced only for page 1, and a null response also counts as page 1. A
            // later page leaves the list as it was.
            if (activity.searchPage == 1) {
                activity.searchResult.clear()
                activity.searchResult.addAll(data?.data?.toMutableList() ?: mutableListOf())
            }
            if (activity.isGrid) {
                activity.searchTitleGridAdapter.notifyDataSetChanged()
            } else {
                activity.searchTitlelistAdapter.notifyDataSetChanged()
            }
            // The message shows only for a non-null, empty data list. For null data the size is
            // null, which never equals 0, so the message is hidden.
            if (data?.data?.size == 0) {
                activity.binding.txtNoMovieResults.visibility = View.VISIBLE
            } else {
                activity.binding.txtNoMovieResults.visibility = View.GONE
            }
            recyclerView.visibility = View.VISIBLE
            activity.binding.progress.visibility = View.GONE
        }
    }
}
