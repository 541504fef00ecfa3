/*
 * Handles the result of a first-page magazine request on the UI thread. It records the paging
 * state on the activity and refills its magazine list when the page is 0. It then refreshes
 * whichever adapter is active, shows the list and stops the swipe-refresh spinner.
 */
package com.gallevex.cloudlibrary.ui.magazines

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gallevex.cloudlibrary.ui.magazines.utils.Magazine
import com.gallevex.cloudlibrary.ui.magazines.utils.MagazinesContents

internal class MagazineCategoryFirstPageCallback(private val activity: MagazineCategoryActivity, private val recyclerView: RecyclerView) : (MagazinesContents?, String?) -> Unit {
    override fun invoke(obtainedContents: MagazinesContents?, obtainedResponse: String?) {
        activity.runOnUiThread {
            // A null result falls back to 0 for both values, so it reads as page 0 of 0 and clears
            // the list to empty below.
            activity.lastPage = obtainedContents?.nbPages ?: 0
            activity.currentPage = obtainedContents?.page ?: 0
            if (activity.currentPage == 0) {
                activity.categoryMagazines.clear()
                activity.categoryMagazines.addAll(
                    obtainedContents?.hits?.toMutableList() ?: mutableListOf<Magazine>()
                )
            }
            // The adapter is notified even when page is not 0 and the list was left unchanged.
            if (activity.isGrid)
                activity.titleGridAdapter.notifyDataSetChanged()
            else
                activity.listAdapter.notifyDataSetChanged()
            recyclerView.visibility = View.VISIBLE
            activity.binding.swiperefresh.isRefreshing = false
        }
    }
}
