/*
 * Appends a further page of category movies on the UI thread: it updates the page counters,
 * refreshes the adapter for the current layout, then clears the loading flag and hides the
 * progress bar.
 */
package com.gallevex.cloudlibrary.ui.movies

import android.view.View
import com.gallevex.cloudlibrary.ui.movies.utils.Contents
import com.gallevex.cloudlibrary.ui.movies.utils.Movie

internal class CategoryNextPageCallback(private val activity: CategoryActivity) :
    Function2<Contents?, String?, Unit> {
    override operator fun invoke(contents: Contents?, error: String?) {
        activity.runOnUiThread(java.lang.Runnable {
            activity.lastPage = contents?.lastPage ?: 1
            activity.currentPage = contents?.page ?: 1
            // Unlike the first-page callback, this never clears the list, so a null result adds
            // nothing while the page numbers still reset to 1.
            activity.categoryMovies.addAll(
                contents?.data?.toMutableList() ?: mutableListOf<Movie>()
            )
            if (activity.isGrid) {
                activity.titleGridAdapter.notifyDataSetChanged()
            } else {
                activity.listAdapter.notifyDataSetChanged()
            }
            activity.isLoading = false
            activity.binding.loadProgress.visibility = View.GONE
        })
    }
}
