/*
 * Handles a follow-up page result on the UI thread. It updates the paging state, appends the new
 * hits to the activity's list and refreshes the active adapter. Last, it clears the loading flag
 * and hides the progress view.
 */
package com.gallevex.cloudlibrary.ui.magazines

import android.view.View
import com.gallevex.cloudlibrary.ui.magazines.utils.Magazine
import com.gallevex.cloudlibrary.ui.magazines.utils.MagazinesContents

internal class MagazineCategoryNextPageCallback(private val activity: MagazineCategoryActivity) : (MagazinesContents?, String?) -> Unit {
    override fun invoke(obtainedContents: MagazinesContents?, obtainedResponse: String?) {
        activity.runOnUiThread {
            // Unlike the first-page callback, a null result defaults both values to 1, making
            // current and last page equal.
            activity.lastPage = obtainedContents?.nbPages ?: 1
            activity.currentPage = obtainedContents?.page ?: 1

            // Hits are appended after the earlier pages, and a null result adds nothing.
            activity.categoryMagazines.addAll(
                obtainedContents?.hits?.toMutableList() ?: mutableListOf<Magazine>()
            )
            if (activity.isGrid)
                activity.titleGridAdapter.notifyDataSetChanged()
            else
                activity.listAdapter.notifyDataSetChanged()
            activity.isLoading = false
            activity.binding.loadProgress.visibility = View.GONE
        }
    }
}
