/*
 * Handles the response to one subcategory preview request among several. Every instance shares a
 * download counter and a list of row positions to remove. Each response, whether success or
 * failure, advances the counter. Results with items fill that preview and refresh its row, while
 * empty results and failures queue the row's position. When the counter reaches the number of
 * subcategory previews, the callback that arrives last removes the queued rows and updates the
 * empty-state text.
 */
package com.gallevex.cloudlibrary.ui.browse

import android.view.View
import android.widget.TextView

import com.gallevex.cloudlibrary.R
import com.gallevex.cloudlibrary.api.model.catalog.CatalogItemSearch
import com.gallevex.cloudlibrary.api.model.catalog.SearchResultResponse
import com.gallevex.cloudlibrary.model.BookResult
import com.gallevex.cloudlibrary.repository.catalog.CatalogRepository

import java.util.concurrent.atomic.AtomicReference

class SubcategoryPreviewResultsCallback internal constructor(private val downloadCounter: AtomicReference<Int?>, private val category: SubcategoryPreview, private val adapter: SubCategoryAdapter, private val positionsToRemove: AtomicReference<MutableList<Int>?>, private val fragment: BrowseSubcategoryKidsModeFragment) : CatalogRepository.GetBookResultsCallback {
    override fun onBookResultsLoaded(searchResultResponse: SearchResultResponse) {
        // The shared counter must be set to a non-null start value before requests begin, or this
        // line throws.
        downloadCounter.set(downloadCounter.get()!! + 1)
        val catalogItems: List<CatalogItemSearch>? = searchResultResponse.getCatalogItems()
        val bookResults: MutableList<BookResult> = ArrayList<BookResult>()
        // A null or empty item list counts as no results, and the row is queued for removal
        // instead of updated.
        if (!catalogItems.isNullOrEmpty()) {
            for (catalogItem in catalogItems) {
                val bookResult = BookResult(catalogItem)
                bookResults.add(bookResult)
            }
            category.previewBooks = bookResults
            category.totalCount = searchResultResponse.getTotalItems().toInt()
            // The row is written back at its original index. This holds because no rows are
            // removed until every response has arrived.
            adapter.mItemList!![category.position] = category
            adapter.notifyItemChanged(category.position)
        } else {
            positionsToRemove.get()!!.add(category.position)
        }
        // With 4 previews, only the fourth response to arrive runs this block, whichever request
        // it belongs to.
        if (downloadCounter.get() == fragment.subcategoryPreviews.size) {
            // Remove from the highest position down so earlier indices stay valid
            if (positionsToRemove.get()!!.size > 1) {
                // Take queued positions 1 and 3. Removing 3 first keeps 1 pointing at the same
                // row, but removing 1 first would shift the old row 3 to index 2.
                positionsToRemove.get()!!.sortWith(DescendingOrderOnResultsLoaded<Int>())
            }
            for (position in positionsToRemove.get()!!) {
                adapter.mItemList!!.removeAt(position)
                adapter.notifyItemRemoved(position)
            }
            if (adapter.mItemList!!.isEmpty()) {
                fragment.binding?.txtNoBookResultsBrowseKidsModeSubcategory?.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Mirrors the success path's counting and removal, except that every failure queues its row,
     * and the empty state uses the failure reason.
     */
    override fun onBookResultsNotLoaded(reason: String, rawError: String) {
        downloadCounter.set(downloadCounter.get()!! + 1)
        positionsToRemove.get()!!.add(category.position)
        if (downloadCounter.get() == fragment.subcategoryPreviews.size) {
            if (positionsToRemove.get()!!.size > 1) {
                positionsToRemove.get()!!.sortWith(DescendingOrderOnResultsNotLoaded<Int>())
            }
            for (position in positionsToRemove.get()!!) {
                adapter.mItemList!!.removeAt(position)
                adapter.notifyItemRemoved(position)
            }
            if (adapter.mItemList!!.isEmpty()) {
                val txtNoBookResultsBrowseKidsMode: TextView? =
                    fragment.binding?.txtNoBookResultsBrowseKidsModeSubcategory
                // Only an exact match on this reason text is replaced by the localized no-internet
                // string. Any other reason is shown as given.
                if (reason == "No internet connection. Please enable wi-fi or cellular data and try again.") {
                    txtNoBookResultsBrowseKidsMode?.setText(
                        fragment.context?.getString(R.string.no_internet_connection)
                    )
                } else {
                    txtNoBookResultsBrowseKidsMode?.text = reason
                }
                txtNoBookResultsBrowseKidsMode?.setVisibility(View.VISIBLE)
            } else {
                val txtNoBookResultsBrowseKidsMode: TextView? =
                    fragment.binding?.txtNoBookResultsBrowseKidsModeSubcategory
                txtNoBookResultsBrowseKidsMode?.setVisibility(View.GONE)
            }
        }
    }

}
