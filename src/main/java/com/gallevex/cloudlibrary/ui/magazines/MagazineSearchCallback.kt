/*
 * Shows the first page of a search on the UI thread. It stores the page count and current page,
 * replaces the activity's results with the new hits and refreshes whichever adapter matches the
 * grid or list mode. Then it shows the list and hides the progress view.
 */
package com.gallevex.cloudlibrary.ui.magazines

import android.view.View
import com.gallevex.cloudlibrary.ui.magazines.utils.MagazinesContents

internal class MagazineSearchCallback(private val activity: MagazinesActivity) : Function2<MagazinesContents?, String?, Unit> {
    override operator fun invoke(magazineResult: MagazinesContents?, erroeMsg: String?) {
        activity.runOnUiThread {
            activity.lastPage = magazineResult?.nbPages ?: 1
            activity.searchPage = magazineResult?.page ?: 0
            // Clearing before adding replaces the old results, and a null result leaves the list
            // empty.
            activity.searchResult.clear()
            activity.searchResult.addAll(magazineResult?.hits?.toMutableList() ?: mutableListOf())
            if (activity.isGrid)
                activity.searchTitleGridAdapter.notifyDataSetChanged()
            else
                activity.searchTitleListAdapter.notifyDataSetChanged()

            activity.binding.recyclerView.visibility = View.VISIBLE
            activity.binding.progress.visibility = View.GONE
        }
    }
}
