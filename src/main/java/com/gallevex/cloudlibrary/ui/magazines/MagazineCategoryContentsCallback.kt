/*
 * Turns one category's search contents into a swimlane when there are hits, adds it to the
 * activity and shows it through loadUI. Empty hits, null hits or null contents add nothing. On
 * every path, finishLoad runs either directly or as loadUI's completion, but it only ends the
 * refresh for the callback built with the last index.
 */
package com.gallevex.cloudlibrary.ui.magazines

import com.gallevex.cloudlibrary.ui.magazines.utils.MagazineCategory
import com.gallevex.cloudlibrary.ui.magazines.utils.MagazinesContents
import com.gallevex.cloudlibrary.ui.magazines.utils.MagazinesSwimlane
import timber.log.Timber

internal class MagazineCategoryContentsCallback (private val activity: MagazinesActivity,
                                     private val category: MagazineCategory,
                                     private val categoryList: List<MagazineCategory>,
                                     private val index: Int) : Function2<MagazinesContents?, String?, Unit> {
    /**
     * The error message is not read; null contents go to the run branch below.
     */
    override fun invoke(magazinesContents: MagazinesContents?, erroeMsg: String?) = magazinesContents?.let {
        val swimlane = magazinesContents.hits?.run {
            if (this.isNotEmpty()) {
                if (magazinesContents.hits?.run {this.isNotEmpty()} == true)
                    // A null or non-numeric is_fav maps to 0.
                    MagazinesSwimlane(category.name,
                        category.category_id?.toInt(),
                        magazinesContents.hits,
                        category.is_fav?.toIntOrNull() ?: 0)
                else null
            } else null
        }

        if(swimlane != null) {
            activity.categories.add(swimlane)
            activity.loadUI(swimlane) { finishLoad(categoryList, index, activity) }
        } else
            finishLoad(categoryList, index, activity)

    }?: run {
        finishLoad(categoryList, index, activity)
    }

    companion object {

        // Once the last category is loaded, stop refreshing and re-enable the menu items.
        private fun finishLoad(categoryList: List<MagazineCategory>, index: Int, activity: MagazinesActivity) {
            // The check uses only this callback's own index, so the refresh ends when the last
            // category's callback gets here, whatever the state of the other categories. For
            // example, with 5 categories only index 4 finishes, and index 3 does nothing.
            if (categoryList.size==index+1)
                activity.runOnUiThread {
                    Timber.tag("code=").d("finished loading data")
                    activity.binding.swiperefresh.isRefreshing = false
                    activity.binding.swiperefresh.isEnabled = true
                    activity.actionMenu?.let { menu ->
                        val size = menu.size()
                        for (i in 0 until size) {
                            menu.getItem(i).let { item ->
                                with(item) {
                                    isEnabled = true
                                    // Setting a null action view drops any custom view on the
                                    // item, so it shows as a plain menu item again.
                                    actionView = null
                                }
                            }
                        }
                    }
                }
        }
    }
}
