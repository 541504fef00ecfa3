/*
 * Appends one more page of search hits on the UI thread and refreshes the adapter for the current
 * layout. It also updates the paging fields, then clears the loading flag and the page-load
 * progress.
 */
package com.gallevex.cloudlibrary.ui.magazines

import android.view.View
import com.gallevex.cloudlibrary.ui.magazines.utils.MagazinesContents

internal class MagazineSearchNextPageCallback(private val activity: MagazinesActivity) : Function2<MagazinesContents?, String?, Unit> {
    override operator fun invoke(magazineResult: MagazinesContents?, erroeMsg: String?) {
        activity.runOnUiThread {
            activity.lastPage = magazineResult?.nbPages ?: 1
            // A null result defaults the page to 1 here, while the first-search callback defaults
            // it to 0.
            activity.searchPage = magazineResult?.page ?: 1
            activity.searchResult.addAll(magazineResult?.hits?.toMutableList() ?: mutableListOf())
            if (activity.isGrid)
                activity.searchTitleGridAdapter.notifyDataSetChanged()
            else
                activity.searchTitleListAdapter.notifyDataSetChanged()
            // The flag is reset only after the hits are appended and the adapter is told about
            // them.
            activity.isLoading = false
            activity.binding.loadProgress.visibility = View.GONE
        }
    }
}
