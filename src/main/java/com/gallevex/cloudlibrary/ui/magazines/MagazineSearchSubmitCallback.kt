/*
 * Handles a submitted search on the UI thread. It records the paging values, refreshes the adapter
 * for the current layout, toggles the no-results text and shows the given RecyclerView in place of
 * the progress view.
 */
package com.gallevex.cloudlibrary.ui.magazines

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gallevex.cloudlibrary.ui.magazines.utils.MagazinesContents

internal class MagazineSearchSubmitCallback(private val activity: MagazinesActivity, private val recyclerView: RecyclerView) : Function2<MagazinesContents?, String?, Unit> {
    override operator fun invoke(magazineResult: MagazinesContents?, erroeMsg: String?) {
        activity.runOnUiThread {
            activity.lastPage = magazineResult?.nbPages ?: 1
            activity.searchPage = magazineResult?.page ?: 1
            // Results are replaced only for page 0. A null result defaults the page to 1, so it
            // leaves the old list in place.
            if(activity.searchPage == 0) {
                activity.searchResult.clear()
                activity.searchResult.addAll(magazineResult?.hits?.toMutableList() ?: mutableListOf())
            }
            if (activity.isGrid)
                activity.searchTitleGridAdapter.notifyDataSetChanged()
            else
                activity.searchTitleListAdapter.notifyDataSetChanged()
            // Null hits compare as not equal to 0, so the no-results text is hidden in that case.
            if(magazineResult?.hits?.size == 0)
                activity.binding.txtNoMovieResults.visibility = View.VISIBLE
            else
                activity.binding.txtNoMovieResults.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            activity.binding.progress.visibility = View.GONE
        }
    }
}
